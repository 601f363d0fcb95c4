/*
 * Fills the colors field of a MessageBubbleView after its constructor has run, because views that
 * Android inflates cannot take dependencies as constructor arguments.
 */
package ch.beekeeper.features.chat.ui.chat.views;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a MessageBubbleView that Android or its parent created, by writing its fields.
 */
public final class MessageBubbleView_MembersInjector implements MembersInjector<MessageBubbleView> {
  private final Provider<BeekeeperColors> colorsProvider;

  public MessageBubbleView_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<MessageBubbleView> create(Provider<BeekeeperColors> colorsProvider) {
    return new MessageBubbleView_MembersInjector(colorsProvider);
  }

  @Override
  public void injectMembers(MessageBubbleView instance) {
    // Asks the provider on every call, so whether views share one BeekeeperColors depends on how
    // the provider is scoped.
    injectColors(instance, colorsProvider.get());
  }

  public static void injectColors(MessageBubbleView instance, BeekeeperColors colors) {
    instance.colors = colors;
  }
}
