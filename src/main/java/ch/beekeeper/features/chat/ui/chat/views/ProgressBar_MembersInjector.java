/*
 * Writes BeekeeperColors into the chat ProgressBar wrapper, which reads colors.link only later,
 * each time setPercentage gets a non-null value.
 */
package ch.beekeeper.features.chat.ui.chat.views;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a ProgressBar that Android or its parent created, by writing its fields.
 */
public final class ProgressBar_MembersInjector implements MembersInjector<ProgressBar> {
  /**
   * Held for the injector's lifetime and queried once for each injectMembers call.
   */
  private final Provider<BeekeeperColors> colorsProvider;

  public ProgressBar_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<ProgressBar> create(Provider<BeekeeperColors> colorsProvider) {
    return new ProgressBar_MembersInjector(colorsProvider);
  }

  @Override
  public void injectMembers(ProgressBar instance) {
    injectColors(instance, colorsProvider.get());
  }

  /**
   * Assigns the field directly, so a second injection replaces the colours the view already had.
   */
  public static void injectColors(ProgressBar instance, BeekeeperColors colors) {
    instance.colors = colors;
  }
}
