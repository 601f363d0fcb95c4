/*
 * Writes the colors field of a RtfComposerView: injectMembers takes one BeekeeperColors from the
 * held provider and passes it to the static injectColors, which assigns the lateinit property
 * directly.
 */
package ch.beekeeper.features.chat.ui.chat.views.html;

import ch.beekeeper.features.chat.ui.chat.views.html.RtfComposerView;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a RtfComposerView that Android or its parent created, by writing its fields.
 */
public final class RtfComposerView_MembersInjector implements MembersInjector<RtfComposerView> {
  private final Provider<BeekeeperColors> colorsProvider;

  public RtfComposerView_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<RtfComposerView> create(Provider<BeekeeperColors> colorsProvider) {
    return new RtfComposerView_MembersInjector(colorsProvider);
  }

  @Override
  public void injectMembers(RtfComposerView instance) {
    injectColors(instance, colorsProvider.get());
  }

  public static void injectColors(RtfComposerView instance, BeekeeperColors colors) {
    // This must happen before setTagsInUse paints any toggle, since that reads colors;
    // RtfComposerView asks for injection in its init block.
    instance.colors = colors;
  }
}
