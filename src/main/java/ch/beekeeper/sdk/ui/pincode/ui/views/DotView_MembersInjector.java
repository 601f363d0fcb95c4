/*
 * Fills the colors field of DotView: injectMembers asks the provider once per call and writes the
 * result through injectColors, which the graph can also call directly with a value it already
 * holds.
 */
package ch.beekeeper.sdk.ui.pincode.ui.views;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a DotView that Android or its parent created, by writing its fields.
 */
public final class DotView_MembersInjector implements MembersInjector<DotView> {
  private final Provider<BeekeeperColors> colorsProvider;

  public DotView_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<DotView> create(Provider<BeekeeperColors> colorsProvider) {
    return new DotView_MembersInjector(colorsProvider);
  }

  @Override
  public void injectMembers(DotView instance) {
    injectColors(instance, colorsProvider.get());
  }

  public static void injectColors(DotView instance, BeekeeperColors colors) {
    // The field is lateinit, so reading it before this runs throws.
    instance.colors = colors;
  }
}
