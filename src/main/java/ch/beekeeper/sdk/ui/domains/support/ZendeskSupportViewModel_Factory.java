/*
 * Hands the dependency graph a builder for the view model, whose constructor only takes a
 * coroutine scope: get() resolves the scope provider and newInstance() calls the constructor with
 * it.
 */
package ch.beekeeper.sdk.ui.domains.support;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ZendeskSupportViewModel from its one provider, asked in constructor order; a new instance on every get().
 */
public final class ZendeskSupportViewModel_Factory implements Factory<ZendeskSupportViewModel> {
  /**
   * Named for a main scope; which scope and dispatcher it really is depends on the graph's
   * binding.
   */
  private final Provider<CoroutineScope> mainScopeProvider;

  public ZendeskSupportViewModel_Factory(Provider<CoroutineScope> mainScopeProvider) {
    this.mainScopeProvider = mainScopeProvider;
  }

  @Override
  public ZendeskSupportViewModel get() {
    return newInstance(mainScopeProvider.get());
  }

  public static ZendeskSupportViewModel_Factory create(Provider<CoroutineScope> mainScopeProvider) {
    return new ZendeskSupportViewModel_Factory(mainScopeProvider);
  }

  public static ZendeskSupportViewModel newInstance(CoroutineScope mainScope) {
    return new ZendeskSupportViewModel(mainScope);
  }
}
