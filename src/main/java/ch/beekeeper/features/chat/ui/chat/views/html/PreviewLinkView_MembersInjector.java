/*
 * Writes the colors field of a PreviewLinkView: injectMembers takes one BeekeeperColors from the
 * held provider and hands it to the static injectColors, which assigns the field.
 */
package ch.beekeeper.features.chat.ui.chat.views.html;

import ch.beekeeper.features.chat.ui.chat.views.html.PreviewLinkView;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a PreviewLinkView that Android or its parent created, by writing its fields.
 */
public final class PreviewLinkView_MembersInjector implements MembersInjector<PreviewLinkView> {
  private final Provider<BeekeeperColors> colorsProvider;

  public PreviewLinkView_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<PreviewLinkView> create(Provider<BeekeeperColors> colorsProvider) {
    return new PreviewLinkView_MembersInjector(colorsProvider);
  }

  @Override
  public void injectMembers(PreviewLinkView instance) {
    // The provider is asked once for each injected view, so whether views share one colours object
    // depends on how that provider is scoped.
    injectColors(instance, colorsProvider.get());
  }

  public static void injectColors(PreviewLinkView instance, BeekeeperColors colors) {
    instance.colors = colors;
  }
}
