/*
 * Supplies the colors field of a MessageVoiceRecordingView after construction. The view's init
 * block tints its seek bar from colors.link right after requesting injection, so injection has to
 * come first there.
 */
package ch.beekeeper.features.chat.ui.chat.views;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a MessageVoiceRecordingView that Android or its parent created, by writing its fields.
 */
public final class MessageVoiceRecordingView_MembersInjector implements MembersInjector<MessageVoiceRecordingView> {
  private final Provider<BeekeeperColors> colorsProvider;

  public MessageVoiceRecordingView_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
    this.colorsProvider = colorsProvider;
  }

  /**
   * Builds the same thing as the public constructor; the provider is only stored here and is not
   * called until injectMembers.
   */
  public static MembersInjector<MessageVoiceRecordingView> create(Provider<BeekeeperColors> colorsProvider) {
    return new MessageVoiceRecordingView_MembersInjector(colorsProvider);
  }

  @Override
  public void injectMembers(MessageVoiceRecordingView instance) {
    injectColors(instance, colorsProvider.get());
  }

  public static void injectColors(MessageVoiceRecordingView instance, BeekeeperColors colors) {
    instance.colors = colors;
  }
}
