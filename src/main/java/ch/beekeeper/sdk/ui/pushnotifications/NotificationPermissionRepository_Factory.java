/*
 * Builds the notification permission repository for the dependency graph: create() keeps a
 * provider for the preference editor and one for the clock, and each get() resolves both and
 * passes them to newInstance(), which constructs a new repository.
 */
package ch.beekeeper.sdk.ui.pushnotifications;

import ch.beekeeper.sdk.core.utils.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationPermissionRepository_Factory implements Factory<NotificationPermissionRepository> {
  private final Provider<NotificationPermissionPreferenceEditor> preferenceEditorProvider;

  private final Provider<Clock> clockProvider;

  public NotificationPermissionRepository_Factory(Provider<NotificationPermissionPreferenceEditor> preferenceEditorProvider, Provider<Clock> clockProvider) {
    this.preferenceEditorProvider = preferenceEditorProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public NotificationPermissionRepository get() {
    // The editor is resolved before the clock, since Java evaluates arguments left to right.
    return newInstance(preferenceEditorProvider.get(), clockProvider.get());
  }

  public static NotificationPermissionRepository_Factory create(Provider<NotificationPermissionPreferenceEditor> preferenceEditorProvider, Provider<Clock> clockProvider) {
    return new NotificationPermissionRepository_Factory(preferenceEditorProvider, clockProvider);
  }

  /**
   * Static entry point for callers that already hold both values.
   */
  public static NotificationPermissionRepository newInstance(NotificationPermissionPreferenceEditor preferenceEditor, Clock clock) {
    return new NotificationPermissionRepository(preferenceEditor, clock);
  }
}
