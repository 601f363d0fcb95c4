/*
 * Hands a CustomKeyboard its colors from a Provider. injectMembers fetches one value per call, and
 * injectColors writes it straight into the view's colors field, which CustomKeyboard declares for
 * injection.
 */
package ch.beekeeper.features.chat.ui.chat.views;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a CustomKeyboard that Android or its parent created, by writing its fields.
 */
public final class CustomKeyboard_MembersInjector implements MembersInjector<CustomKeyboard> {
  private final Provider<BeekeeperColors> colorsProvider;

  public CustomKeyboard_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<CustomKeyboard> create(Provider<BeekeeperColors> colorsProvider) {
    return new CustomKeyboard_MembersInjector(colorsProvider);
  }

  @Override
  public void injectMembers(CustomKeyboard instance) {
    // The provider is asked again on each injection.
    injectColors(instance, colorsProvider.get());
  }

  public static void injectColors(CustomKeyboard instance, BeekeeperColors colors) {
    instance.colors = colors;
  }
}
