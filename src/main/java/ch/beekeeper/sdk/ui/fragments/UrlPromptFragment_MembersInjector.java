package ch.beekeeper.sdk.ui.fragments;

import ch.beekeeper.sdk.ui.domains.prompts.usecases.AddPromptEventUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a UrlPromptFragment that Android or its parent created, by writing its fields.
 */
public final class UrlPromptFragment_MembersInjector implements MembersInjector<UrlPromptFragment> {
  private final Provider<AddPromptEventUseCase> addPromptEventUseCaseProvider;

  public UrlPromptFragment_MembersInjector(Provider<AddPromptEventUseCase> addPromptEventUseCaseProvider) {
    this.addPromptEventUseCaseProvider = addPromptEventUseCaseProvider;
  }

  public static MembersInjector<UrlPromptFragment> create(Provider<AddPromptEventUseCase> addPromptEventUseCaseProvider) {
    return new UrlPromptFragment_MembersInjector(addPromptEventUseCaseProvider);
  }

  @Override
  public void injectMembers(UrlPromptFragment instance) {
    injectAddPromptEventUseCase(instance, addPromptEventUseCaseProvider.get());
  }

  public static void injectAddPromptEventUseCase(UrlPromptFragment instance, AddPromptEventUseCase addPromptEventUseCase) {
    instance.addPromptEventUseCase = addPromptEventUseCase;
  }
}
