/*
 * Supplies the too-big-medium dialog use case with the Context its constructor takes, asking the
 * Context provider again on every get(). Which Context comes back depends on how that provider is
 * bound.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetMediumTooBigDialogUseCase from its one provider, asked in constructor order; a new instance on every get().
 */
public final class GetMediumTooBigDialogUseCase_Factory implements Factory<GetMediumTooBigDialogUseCase> {
  private final Provider<Context> contextProvider;

  public GetMediumTooBigDialogUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetMediumTooBigDialogUseCase get() {
    // Returns a new use case on each call, holding the Context the provider returns at that
    // moment.
    return newInstance(contextProvider.get());
  }

  public static GetMediumTooBigDialogUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetMediumTooBigDialogUseCase_Factory(contextProvider);
  }

  public static GetMediumTooBigDialogUseCase newInstance(Context context) {
    return new GetMediumTooBigDialogUseCase(context);
  }
}
