/*
 * Writes the permission checker that FileConfirmationFragment declares. The fields it inherits
 * from BaseFragment are set by BaseFragment's own setters, not here.
 */
package ch.beekeeper.sdk.ui.fragments;

import ch.beekeeper.sdk.ui.utils.PermissionChecker;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a FileConfirmationFragment that Android or its parent created, by writing its fields.
 */
public final class FileConfirmationFragment_MembersInjector implements MembersInjector<FileConfirmationFragment> {
  private final Provider<PermissionChecker> permissionCheckerProvider;

  public FileConfirmationFragment_MembersInjector(Provider<PermissionChecker> permissionCheckerProvider) {
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  public static MembersInjector<FileConfirmationFragment> create(Provider<PermissionChecker> permissionCheckerProvider) {
    return new FileConfirmationFragment_MembersInjector(permissionCheckerProvider);
  }

  @Override
  public void injectMembers(FileConfirmationFragment instance) {
    // Makes one provider request per call and assigns the result straight to the lateinit field,
    // replacing any value it held.
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  /**
   * Static, so a caller that already holds a checker can set the field without building an
   * injector.
   */
  public static void injectPermissionChecker(FileConfirmationFragment instance, PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
