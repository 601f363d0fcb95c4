/*
 * Gives an EnterLinkView its BeekeeperColors after construction. The view's init block colours its
 * Add and Cancel buttons from colors.link right after requesting injection, so the field must be
 * set by then.
 */
package ch.beekeeper.features.chat.ui.chat.views.html;

import ch.beekeeper.features.chat.ui.chat.views.html.EnterLinkView;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a EnterLinkView that Android or its parent created, by writing its fields.
 */
public final class EnterLinkView_MembersInjector implements MembersInjector<EnterLinkView> {
  private final Provider<BeekeeperColors> colorsProvider;

  public EnterLinkView_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
    this.colorsProvider = colorsProvider;
  }

  /**
   * A static factory that does the same as the constructor; the provider is stored and first
   * called in injectMembers.
   */
  public static MembersInjector<EnterLinkView> create(Provider<BeekeeperColors> colorsProvider) {
    return new EnterLinkView_MembersInjector(colorsProvider);
  }

  @Override
  public void injectMembers(EnterLinkView instance) {
    injectColors(instance, colorsProvider.get());
  }

  public static void injectColors(EnterLinkView instance, BeekeeperColors colors) {
    instance.colors = colors;
  }
}
