/*
 * Dagger factory for ObserveFilteredMoreItemsUseCase: create() keeps a Context provider and a
 * GetMoreAdapterItemsUseCase provider, and get() resolves both in that order and passes them to
 * newInstance(), which calls the constructor. Each get() builds a new use case.
 */
package ch.beekeeper.sdk.ui.domains.more.adapters;

import android.content.Context;
import ch.beekeeper.sdk.ui.domains.more.usecases.GetMoreAdapterItemsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveFilteredMoreItemsUseCase_Factory implements Factory<ObserveFilteredMoreItemsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<GetMoreAdapterItemsUseCase> getMoreAdapterItemsUseCaseProvider;

  /**
   * Stores the providers only; none is called before get().
   */
  public ObserveFilteredMoreItemsUseCase_Factory(Provider<Context> contextProvider,
      Provider<GetMoreAdapterItemsUseCase> getMoreAdapterItemsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getMoreAdapterItemsUseCaseProvider = getMoreAdapterItemsUseCaseProvider;
  }

  @Override
  public ObserveFilteredMoreItemsUseCase get() {
    // The Context comes from its provider at each call, so the use case localizes with whatever
    // Context that provider returns.
    return newInstance(contextProvider.get(), getMoreAdapterItemsUseCaseProvider.get());
  }

  public static ObserveFilteredMoreItemsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<GetMoreAdapterItemsUseCase> getMoreAdapterItemsUseCaseProvider) {
    return new ObserveFilteredMoreItemsUseCase_Factory(contextProvider, getMoreAdapterItemsUseCaseProvider);
  }

  public static ObserveFilteredMoreItemsUseCase newInstance(Context context,
      GetMoreAdapterItemsUseCase getMoreAdapterItemsUseCase) {
    return new ObserveFilteredMoreItemsUseCase(context, getMoreAdapterItemsUseCase);
  }
}
