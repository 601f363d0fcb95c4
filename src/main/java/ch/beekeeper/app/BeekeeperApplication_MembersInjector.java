/*
 * Fills the dependency fields of a BeekeeperApplication from twelve Dagger providers. The graph
 * builds an injector through create and then calls injectMembers on the application instance. That
 * method asks each provider for a value and passes it to the matching static inject method, which
 * writes one field directly. The static methods can also be called alone to set a single field
 * without the providers. Each write is a plain assignment from another class, so the application's
 * fields must not be private or final.
 */
package ch.beekeeper.app;

import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor;
import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.authentication.PeriodicClientConfigUpdater;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadUserSessionUseCase;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter;
import ch.beekeeper.sdk.ui.pincode.AppLockRouter;
import ch.beekeeper.sdk.ui.utils.AppStateHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeekeeperApplication_MembersInjector implements MembersInjector<BeekeeperApplication> {
	/**
	 * Each provider is stored unresolved, and get() is called only inside injectMembers, so
	 * building the injector creates none of the twelve dependencies.
	 */
	private final Provider<BeekeeperConfig> configProvider;
	private final Provider<UserPreferences> preferencesProvider;
	private final Provider<Analytics> analyticsProvider;
	private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;
	private final Provider<FileDownloadWorker.Starter> fileDownloadWorkerStarterProvider;
	private final Provider<FileUploadStarter> fileUploadStarterProvider;
	private final Provider<UncaughtExceptionHandler> uncaughtExceptionHandlerProvider;
	private final Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider;
	private final Provider<AppLockRouter> appLockRouterProvider;
	private final Provider<PeriodicClientConfigUpdater> periodicClientConfigUpdaterProvider;
	private final Provider<LoadUserSessionUseCase> loadUserSessionUseCaseProvider;
	private final Provider<AppStateHelper> appStateHelperProvider;

	/**
	 * Stores the providers as given, without calling or checking them. A null provider only fails
	 * later, with a NullPointerException when injectMembers calls its get().
	 */
	public BeekeeperApplication_MembersInjector(Provider<BeekeeperConfig> configProvider, Provider<UserPreferences> preferencesProvider, Provider<Analytics> analyticsProvider, Provider<AppLifecycleObserver> appLifecycleObserverProvider, Provider<FileDownloadWorker.Starter> fileDownloadWorkerStarterProvider, Provider<FileUploadStarter> fileUploadStarterProvider, Provider<UncaughtExceptionHandler> uncaughtExceptionHandlerProvider, Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider, Provider<AppLockRouter> appLockRouterProvider, Provider<PeriodicClientConfigUpdater> periodicClientConfigUpdaterProvider, Provider<LoadUserSessionUseCase> loadUserSessionUseCaseProvider, Provider<AppStateHelper> appStateHelperProvider) {
		this.configProvider = configProvider;
		this.preferencesProvider = preferencesProvider;
		this.analyticsProvider = analyticsProvider;
		this.appLifecycleObserverProvider = appLifecycleObserverProvider;
		this.fileDownloadWorkerStarterProvider = fileDownloadWorkerStarterProvider;
		this.fileUploadStarterProvider = fileUploadStarterProvider;
		this.uncaughtExceptionHandlerProvider = uncaughtExceptionHandlerProvider;
		this.xmppConnectionMonitorProvider = xmppConnectionMonitorProvider;
		this.appLockRouterProvider = appLockRouterProvider;
		this.periodicClientConfigUpdaterProvider = periodicClientConfigUpdaterProvider;
		this.loadUserSessionUseCaseProvider = loadUserSessionUseCaseProvider;
		this.appStateHelperProvider = appStateHelperProvider;
	}

	/**
	 * Static entry point used in place of the constructor. It adds no logic, so both paths yield
	 * equivalent injectors holding the same provider references.
	 */
	public static MembersInjector<BeekeeperApplication> create(Provider<BeekeeperConfig> configProvider, Provider<UserPreferences> preferencesProvider, Provider<Analytics> analyticsProvider, Provider<AppLifecycleObserver> appLifecycleObserverProvider, Provider<FileDownloadWorker.Starter> fileDownloadWorkerStarterProvider, Provider<FileUploadStarter> fileUploadStarterProvider, Provider<UncaughtExceptionHandler> uncaughtExceptionHandlerProvider, Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider, Provider<AppLockRouter> appLockRouterProvider, Provider<PeriodicClientConfigUpdater> periodicClientConfigUpdaterProvider, Provider<LoadUserSessionUseCase> loadUserSessionUseCaseProvider, Provider<AppStateHelper> appStateHelperProvider) {
		return new BeekeeperApplication_MembersInjector(configProvider, preferencesProvider, analyticsProvider, appLifecycleObserverProvider, fileDownloadWorkerStarterProvider, fileUploadStarterProvider, uncaughtExceptionHandlerProvider, xmppConnectionMonitorProvider, appLockRouterProvider, periodicClientConfigUpdaterProvider, loadUserSessionUseCaseProvider, appStateHelperProvider);
	}

	/**
	 * Resolves and assigns the twelve fields one at a time in this fixed order. Whether a get()
	 * returns a new or a shared object is decided by its provider, not here. If any get() throws,
	 * the fields assigned before it stay set and the later ones keep their old values, so the
	 * instance is left partly injected. For example, a failure at the uncaught exception handler
	 * leaves config through the file upload starter set and the remaining six untouched.
	 */
	@Override
	public void injectMembers(BeekeeperApplication instance) {
		injectConfig(instance, configProvider.get());
		injectPreferences(instance, preferencesProvider.get());
		injectAnalytics(instance, analyticsProvider.get());
		injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
		injectFileDownloadWorkerStarter(instance, fileDownloadWorkerStarterProvider.get());
		injectFileUploadStarter(instance, fileUploadStarterProvider.get());
		// The value comes from the provider passed in; this class does not tie it to
		// UncaughtExceptionHandler_Factory.
		injectUncaughtExceptionHandler(instance, uncaughtExceptionHandlerProvider.get());
		injectXmppConnectionMonitor(instance, xmppConnectionMonitorProvider.get());
		injectAppLockRouter(instance, appLockRouterProvider.get());
		injectPeriodicClientConfigUpdater(instance, periodicClientConfigUpdaterProvider.get());
		injectLoadUserSessionUseCase(instance, loadUserSessionUseCaseProvider.get());
		injectAppStateHelper(instance, appStateHelperProvider.get());
	}

	/**
	 * Each static inject method writes exactly one field and returns, with no null check, so
	 * passing null leaves that field null.
	 */
	public static void injectConfig(BeekeeperApplication instance, BeekeeperConfig config) {
		instance.config = config;
	}

	public static void injectPreferences(BeekeeperApplication instance, UserPreferences preferences) {
		instance.preferences = preferences;
	}

	public static void injectAnalytics(BeekeeperApplication instance, Analytics analytics) {
		instance.analytics = analytics;
	}

	public static void injectAppLifecycleObserver(BeekeeperApplication instance, AppLifecycleObserver appLifecycleObserver) {
		instance.appLifecycleObserver = appLifecycleObserver;
	}

	public static void injectFileDownloadWorkerStarter(BeekeeperApplication instance, FileDownloadWorker.Starter fileDownloadWorkerStarter) {
		instance.fileDownloadWorkerStarter = fileDownloadWorkerStarter;
	}

	public static void injectFileUploadStarter(BeekeeperApplication instance, FileUploadStarter fileUploadStarter) {
		instance.fileUploadStarter = fileUploadStarter;
	}

	/**
	 * The unqualified type resolves to the UncaughtExceptionHandler class in this package, the
	 * same type UncaughtExceptionHandler_Factory constructs.
	 */
	public static void injectUncaughtExceptionHandler(BeekeeperApplication instance, UncaughtExceptionHandler uncaughtExceptionHandler) {
		instance.uncaughtExceptionHandler = uncaughtExceptionHandler;
	}

	public static void injectXmppConnectionMonitor(BeekeeperApplication instance, XMPPConnectionMonitor xmppConnectionMonitor) {
		instance.xmppConnectionMonitor = xmppConnectionMonitor;
	}

	public static void injectAppLockRouter(BeekeeperApplication instance, AppLockRouter appLockRouter) {
		instance.appLockRouter = appLockRouter;
	}

	public static void injectPeriodicClientConfigUpdater(BeekeeperApplication instance, PeriodicClientConfigUpdater periodicClientConfigUpdater) {
		instance.periodicClientConfigUpdater = periodicClientConfigUpdater;
	}

	public static void injectLoadUserSessionUseCase(BeekeeperApplication instance, LoadUserSessionUseCase loadUserSessionUseCase) {
		instance.loadUserSessionUseCase = loadUserSessionUseCase;
	}

	/**
	 * This is the last assignment injectMembers makes. Adding a field to inject means adding a
	 * provider field, constructor and create parameters, a line in injectMembers and a method like
	 * this one.
	 */
	public static void injectAppStateHelper(BeekeeperApplication instance, AppStateHelper appStateHelper) {
		instance.appStateHelper = appStateHelper;
	}
}
