/*
 * Builds the preference editor for the dependency graph: each get() resolves the context and
 * constructs a new editor, which opens its shared-preferences file in its constructor.
 */
package ch.beekeeper.sdk.ui.pushnotifications;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationPermissionPreferenceEditor_Factory implements Factory<NotificationPermissionPreferenceEditor> {
  private final Provider<Context> contextProvider;

  public NotificationPermissionPreferenceEditor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPermissionPreferenceEditor get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationPermissionPreferenceEditor_Factory create(Provider<Context> contextProvider) {
    return new NotificationPermissionPreferenceEditor_Factory(contextProvider);
  }

  /**
   * Static so a caller with a context in hand can build the editor without a provider.
   */
  public static NotificationPermissionPreferenceEditor newInstance(Context context) {
    return new NotificationPermissionPreferenceEditor(context);
  }
}
