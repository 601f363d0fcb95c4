/*
 * Fills the three injected fields of a ChatFragment that already exists, because the fragment is
 * not built through a constructor that could take them. injectMembers reads the jump-to-bottom
 * scroll helper, the push notification handler and the scheduler provider from their providers in
 * that order. It hands each value to its static setter, which only assigns that one field. The
 * setters can also be called on their own with values from elsewhere, and create is just the
 * constructor behind a static method.
 */
package ch.beekeeper.features.chat.ui.chat;

import ch.beekeeper.features.chat.ui.chat.views.helpers.JumpToBottomScrollHelper;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a ChatFragment that Android or its parent created, by writing its fields.
 */
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<JumpToBottomScrollHelper> jumpToBottomScrollHelperProvider;

  private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Only stores the providers; nothing is asked of them until injectMembers runs.
   */
  public ChatFragment_MembersInjector(Provider<JumpToBottomScrollHelper> jumpToBottomScrollHelperProvider, Provider<PushNotificationHandler> pushNotificationHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.jumpToBottomScrollHelperProvider = jumpToBottomScrollHelperProvider;
    this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static MembersInjector<ChatFragment> create(Provider<JumpToBottomScrollHelper> jumpToBottomScrollHelperProvider, Provider<PushNotificationHandler> pushNotificationHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ChatFragment_MembersInjector(jumpToBottomScrollHelperProvider, pushNotificationHandlerProvider, schedulerProviderProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Each call asks every provider again, so injecting the same fragment twice sets its fields
    // anew.
    injectJumpToBottomScrollHelper(instance, jumpToBottomScrollHelperProvider.get());
    injectPushNotificationHandler(instance, pushNotificationHandlerProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
  }

  public static void injectJumpToBottomScrollHelper(ChatFragment instance, JumpToBottomScrollHelper jumpToBottomScrollHelper) {
    instance.jumpToBottomScrollHelper = jumpToBottomScrollHelper;
  }

  public static void injectPushNotificationHandler(ChatFragment instance, PushNotificationHandler pushNotificationHandler) {
    instance.pushNotificationHandler = pushNotificationHandler;
  }

  public static void injectSchedulerProvider(ChatFragment instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
