/*
 * Lets a Dagger graph build OnMentionClickedUseCase on demand: create or the constructor stores a
 * provider for the tracking use case and one for the clickability check, and get pulls an object
 * from each and hands both to newInstance, which calls the constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds OnMentionClickedUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class OnMentionClickedUseCase_Factory implements Factory<OnMentionClickedUseCase> {
  /**
   * Source of the use case that records the mention tap before the clickability check runs.
   */
  private final Provider<TrackChatMentionClickedUseCase> trackChatMentionClickedUseCaseProvider;

  private final Provider<IsMentionClickableUseCase> isMentionClickableUseCaseProvider;

  public OnMentionClickedUseCase_Factory(Provider<TrackChatMentionClickedUseCase> trackChatMentionClickedUseCaseProvider, Provider<IsMentionClickableUseCase> isMentionClickableUseCaseProvider) {
    this.trackChatMentionClickedUseCaseProvider = trackChatMentionClickedUseCaseProvider;
    this.isMentionClickableUseCaseProvider = isMentionClickableUseCaseProvider;
  }

  @Override
  public OnMentionClickedUseCase get() {
    // This factory caches nothing, so whether two use cases share their dependencies depends only
    // on what the providers return.
    return newInstance(trackChatMentionClickedUseCaseProvider.get(), isMentionClickableUseCaseProvider.get());
  }

  public static OnMentionClickedUseCase_Factory create(Provider<TrackChatMentionClickedUseCase> trackChatMentionClickedUseCaseProvider, Provider<IsMentionClickableUseCase> isMentionClickableUseCaseProvider) {
    return new OnMentionClickedUseCase_Factory(trackChatMentionClickedUseCaseProvider, isMentionClickableUseCaseProvider);
  }

  public static OnMentionClickedUseCase newInstance(TrackChatMentionClickedUseCase trackChatMentionClickedUseCase, IsMentionClickableUseCase isMentionClickableUseCase) {
    return new OnMentionClickedUseCase(trackChatMentionClickedUseCase, isMentionClickableUseCase);
  }
}
