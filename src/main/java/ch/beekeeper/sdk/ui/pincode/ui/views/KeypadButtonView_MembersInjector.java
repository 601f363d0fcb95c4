/*
 * Fills the colors field of KeypadButtonView: injectMembers resolves the colours provider on each
 * call and passes the value to injectColors, the single place that writes the field.
 */
package ch.beekeeper.sdk.ui.pincode.ui.views;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a KeypadButtonView that Android or its parent created, by writing its fields.
 */
public final class KeypadButtonView_MembersInjector implements MembersInjector<KeypadButtonView> {
  private final Provider<BeekeeperColors> colorsProvider;

  public KeypadButtonView_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<KeypadButtonView> create(Provider<BeekeeperColors> colorsProvider) {
    return new KeypadButtonView_MembersInjector(colorsProvider);
  }

  @Override
  public void injectMembers(KeypadButtonView instance) {
    injectColors(instance, colorsProvider.get());
  }

  public static void injectColors(KeypadButtonView instance, BeekeeperColors colors) {
    // The field is a lateinit property, so the view must not read it before this assignment runs.
    instance.colors = colors;
  }
}
