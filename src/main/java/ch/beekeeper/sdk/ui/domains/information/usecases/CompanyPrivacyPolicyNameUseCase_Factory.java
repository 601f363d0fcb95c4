/*
 * Dagger factory for CompanyPrivacyPolicyNameUseCase: create() keeps the feature-flag and
 * company-name providers, and get() resolves both and hands them to newInstance(), which runs the
 * constructor.
 */
package ch.beekeeper.sdk.ui.domains.information.usecases;

import ch.beekeeper.sdk.core.utils.FeatureFlags;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CompanyPrivacyPolicyNameUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class CompanyPrivacyPolicyNameUseCase_Factory implements Factory<CompanyPrivacyPolicyNameUseCase> {
  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<CompanyNameUseCase> companyNameUseCaseProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public CompanyPrivacyPolicyNameUseCase_Factory(Provider<FeatureFlags> featureFlagsProvider, Provider<CompanyNameUseCase> companyNameUseCaseProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.companyNameUseCaseProvider = companyNameUseCaseProvider;
  }

  @Override
  public CompanyPrivacyPolicyNameUseCase get() {
    // Both providers are asked in constructor order, feature flags first, and once per get(), so
    // two calls may receive different dependencies if the providers are unscoped.
    return newInstance(featureFlagsProvider.get(), companyNameUseCaseProvider.get());
  }

  public static CompanyPrivacyPolicyNameUseCase_Factory create(Provider<FeatureFlags> featureFlagsProvider, Provider<CompanyNameUseCase> companyNameUseCaseProvider) {
    return new CompanyPrivacyPolicyNameUseCase_Factory(featureFlagsProvider, companyNameUseCaseProvider);
  }

  /**
   * Builds directly from ready values, with no providers involved.
   */
  public static CompanyPrivacyPolicyNameUseCase newInstance(FeatureFlags featureFlags, CompanyNameUseCase companyNameUseCase) {
    return new CompanyPrivacyPolicyNameUseCase(featureFlags, companyNameUseCase);
  }
}
