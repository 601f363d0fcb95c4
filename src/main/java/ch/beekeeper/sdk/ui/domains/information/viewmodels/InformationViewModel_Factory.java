/*
 * Dagger factory for InformationViewModel: create() takes five providers in constructor order and
 * keeps them, and get() resolves each and passes the values to newInstance(), which calls the
 * constructor. Every dependency flows through get(), so the view model receives whatever the
 * providers return at that moment. Callers that already hold all five values can use newInstance()
 * alone.
 */
package ch.beekeeper.sdk.ui.domains.information.viewmodels;

import android.app.Application;
import ch.beekeeper.sdk.ui.domains.information.usecases.BeekeeperPrivacyPolicyNameUseCase;
import ch.beekeeper.sdk.ui.domains.information.usecases.CompanyNameUseCase;
import ch.beekeeper.sdk.ui.domains.information.usecases.CompanyPrivacyPolicyNameUseCase;
import ch.beekeeper.sdk.ui.domains.information.usecases.VersionNameUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds InformationViewModel from its 5 providers, asked in constructor order; a new instance on every get().
 */
public final class InformationViewModel_Factory implements Factory<InformationViewModel> {
  /**
   * Providers rather than values, so resolution waits until a view model is actually built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BeekeeperPrivacyPolicyNameUseCase> beekeeperPrivacyPolicyNameUseCaseProvider;

  private final Provider<CompanyPrivacyPolicyNameUseCase> companyPrivacyPolicyNameUseCaseProvider;

  private final Provider<CompanyNameUseCase> companyNameUseCaseProvider;

  private final Provider<VersionNameUseCase> versionNameUseCaseProvider;

  /**
   * Only stores the five providers; none is called here.
   */
  public InformationViewModel_Factory(Provider<Application> applicationProvider, Provider<BeekeeperPrivacyPolicyNameUseCase> beekeeperPrivacyPolicyNameUseCaseProvider, Provider<CompanyPrivacyPolicyNameUseCase> companyPrivacyPolicyNameUseCaseProvider, Provider<CompanyNameUseCase> companyNameUseCaseProvider, Provider<VersionNameUseCase> versionNameUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.beekeeperPrivacyPolicyNameUseCaseProvider = beekeeperPrivacyPolicyNameUseCaseProvider;
    this.companyPrivacyPolicyNameUseCaseProvider = companyPrivacyPolicyNameUseCaseProvider;
    this.companyNameUseCaseProvider = companyNameUseCaseProvider;
    this.versionNameUseCaseProvider = versionNameUseCaseProvider;
  }

  @Override
  public InformationViewModel get() {
    // Resolves the providers left to right: application, Beekeeper policy, company policy, company
    // name, version. The five types differ, so a value placed in the wrong slot fails to compile
    // instead of mixing dependencies.
    return newInstance(applicationProvider.get(), beekeeperPrivacyPolicyNameUseCaseProvider.get(), companyPrivacyPolicyNameUseCaseProvider.get(), companyNameUseCaseProvider.get(), versionNameUseCaseProvider.get());
  }

  /**
   * Static twin of the constructor, taking the providers in the same order.
   */
  public static InformationViewModel_Factory create(Provider<Application> applicationProvider, Provider<BeekeeperPrivacyPolicyNameUseCase> beekeeperPrivacyPolicyNameUseCaseProvider, Provider<CompanyPrivacyPolicyNameUseCase> companyPrivacyPolicyNameUseCaseProvider, Provider<CompanyNameUseCase> companyNameUseCaseProvider, Provider<VersionNameUseCase> versionNameUseCaseProvider) {
    return new InformationViewModel_Factory(applicationProvider, beekeeperPrivacyPolicyNameUseCaseProvider, companyPrivacyPolicyNameUseCaseProvider, companyNameUseCaseProvider, versionNameUseCaseProvider);
  }

  /**
   * Takes resolved values and so skips the providers entirely; its parameter order must stay in
   * step with the InformationViewModel constructor.
   */
  public static InformationViewModel newInstance(Application application, BeekeeperPrivacyPolicyNameUseCase beekeeperPrivacyPolicyNameUseCase, CompanyPrivacyPolicyNameUseCase companyPrivacyPolicyNameUseCase, CompanyNameUseCase companyNameUseCase, VersionNameUseCase versionNameUseCase) {
    return new InformationViewModel(application, beekeeperPrivacyPolicyNameUseCase, companyPrivacyPolicyNameUseCase, companyNameUseCase, versionNameUseCase);
  }
}
