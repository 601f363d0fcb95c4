/*
 * Supplies OnMentionSuggestionSelectedUseCase instances whose only dependency is the set of
 * supported HTML tags, read from the stored provider on every get call.
 */
package ch.beekeeper.features.chat.usecases.mentions;

import ch.beekeeper.sdk.ui.utils.html.SupportedHtmlTags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnMentionSuggestionSelectedUseCase_Factory implements Factory<OnMentionSuggestionSelectedUseCase> {
  private final Provider<SupportedHtmlTags> supportedTagsProvider;

  public OnMentionSuggestionSelectedUseCase_Factory(Provider<SupportedHtmlTags> supportedTagsProvider) {
    this.supportedTagsProvider = supportedTagsProvider;
  }

  /**
   * Nothing is cached here: two get calls produce two distinct use cases, though they share one
   * SupportedHtmlTags if that provider returns the same object.
   */
  @Override
  public OnMentionSuggestionSelectedUseCase get() {
    return newInstance(supportedTagsProvider.get());
  }

  public static OnMentionSuggestionSelectedUseCase_Factory create(
      Provider<SupportedHtmlTags> supportedTagsProvider) {
    return new OnMentionSuggestionSelectedUseCase_Factory(supportedTagsProvider);
  }

  public static OnMentionSuggestionSelectedUseCase newInstance(SupportedHtmlTags supportedTags) {
    return new OnMentionSuggestionSelectedUseCase(supportedTags);
  }
}
