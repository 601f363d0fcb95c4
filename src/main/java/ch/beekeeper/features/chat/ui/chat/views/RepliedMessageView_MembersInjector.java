/*
 * Sets the colors field of a RepliedMessageView that was already constructed, so the view gets the
 * injected colours even though Android builds it through its own constructor.
 */
package ch.beekeeper.features.chat.ui.chat.views;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a RepliedMessageView that Android or its parent created, by writing its fields.
 */
public final class RepliedMessageView_MembersInjector implements MembersInjector<RepliedMessageView> {
  private final Provider<BeekeeperColors> colorsProvider;

  public RepliedMessageView_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<RepliedMessageView> create(Provider<BeekeeperColors> colorsProvider) {
    return new RepliedMessageView_MembersInjector(colorsProvider);
  }

  @Override
  public void injectMembers(RepliedMessageView instance) {
    // Each call asks the provider for the colours and writes them straight into the view's field
    // through injectColors.
    injectColors(instance, colorsProvider.get());
  }

  public static void injectColors(RepliedMessageView instance, BeekeeperColors colors) {
    instance.colors = colors;
  }
}
