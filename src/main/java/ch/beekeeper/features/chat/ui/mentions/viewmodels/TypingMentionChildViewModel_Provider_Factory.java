/*
 * Wraps the view model's own provider into TypingMentionChildViewModel.Provider. get() and
 * newInstance hand that provider on unresolved, so a view model is built, and bound to a
 * destroyer, only when Provider.get(destroyer) is called.
 */
package ch.beekeeper.features.chat.ui.mentions.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TypingMentionChildViewModel.Provider from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class TypingMentionChildViewModel_Provider_Factory implements Factory<TypingMentionChildViewModel.Provider> {
  private final Provider<TypingMentionChildViewModel> providerProvider;

  public TypingMentionChildViewModel_Provider_Factory(Provider<TypingMentionChildViewModel> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public TypingMentionChildViewModel.Provider get() {
    // Each later Provider.get(destroyer) asks this provider anew.
    return newInstance(providerProvider);
  }

  public static TypingMentionChildViewModel_Provider_Factory create(Provider<TypingMentionChildViewModel> providerProvider) {
    return new TypingMentionChildViewModel_Provider_Factory(providerProvider);
  }

  public static TypingMentionChildViewModel.Provider newInstance(Provider<TypingMentionChildViewModel> provider) {
    return new TypingMentionChildViewModel.Provider(provider);
  }
}
