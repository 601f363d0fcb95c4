/*
 * Sets the colors field of a MessageVoiceRecordingPlayButton whose constructor already ran. The
 * button reads colors.link to tint its icon in setPlaying, which its own init block calls right
 * after requesting injection, so the field must be set by then.
 */
package ch.beekeeper.features.chat.ui.chat.views;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a MessageVoiceRecordingPlayButton that Android or its parent created, by writing its fields.
 */
public final class MessageVoiceRecordingPlayButton_MembersInjector implements MembersInjector<MessageVoiceRecordingPlayButton> {
  private final Provider<BeekeeperColors> colorsProvider;

  public MessageVoiceRecordingPlayButton_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<MessageVoiceRecordingPlayButton> create(Provider<BeekeeperColors> colorsProvider) {
    return new MessageVoiceRecordingPlayButton_MembersInjector(colorsProvider);
  }

  @Override
  public void injectMembers(MessageVoiceRecordingPlayButton instance) {
    // Looks the colours up when injectMembers runs, not when the injector is created.
    injectColors(instance, colorsProvider.get());
  }

  public static void injectColors(MessageVoiceRecordingPlayButton instance, BeekeeperColors colors) {
    instance.colors = colors;
  }
}
