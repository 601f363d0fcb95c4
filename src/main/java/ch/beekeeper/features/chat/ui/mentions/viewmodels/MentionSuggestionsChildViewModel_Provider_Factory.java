/*
 * Wraps the view model's own provider into MentionSuggestionsChildViewModel.Provider without
 * resolving it. A view model is built, and bound to a destroyer, only when Provider.get(destroyer)
 * runs.
 */
package ch.beekeeper.features.chat.ui.mentions.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MentionSuggestionsChildViewModel.Provider from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class MentionSuggestionsChildViewModel_Provider_Factory implements Factory<MentionSuggestionsChildViewModel.Provider> {
  private final Provider<MentionSuggestionsChildViewModel> providerProvider;

  public MentionSuggestionsChildViewModel_Provider_Factory(Provider<MentionSuggestionsChildViewModel> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public MentionSuggestionsChildViewModel.Provider get() {
    // The provider itself is handed on, not a view model, so each later Provider.get(destroyer)
    // asks it anew.
    return newInstance(providerProvider);
  }

  public static MentionSuggestionsChildViewModel_Provider_Factory create(Provider<MentionSuggestionsChildViewModel> providerProvider) {
    return new MentionSuggestionsChildViewModel_Provider_Factory(providerProvider);
  }

  public static MentionSuggestionsChildViewModel.Provider newInstance(Provider<MentionSuggestionsChildViewModel> provider) {
    return new MentionSuggestionsChildViewModel.Provider(provider);
  }
}
