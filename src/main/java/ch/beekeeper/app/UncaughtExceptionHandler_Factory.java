/*
 * Builds UncaughtExceptionHandler objects for the Dagger graph from four providers: app
 * preferences, user preferences, a scheduler source and a Realm file manager. create wraps the
 * providers, and get resolves all four and hands them to newInstance, which calls the handler's
 * constructor.
 */
package ch.beekeeper.app;

import ch.beekeeper.sdk.core.database.RealmFileManager;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UncaughtExceptionHandler_Factory implements Factory<UncaughtExceptionHandler> {
	/**
	 * Providers are held unresolved, so no dependency is created until get runs.
	 */
	private final Provider<AppPreferences> appPreferencesProvider;
	private final Provider<UserPreferences> userPreferencesProvider;
	private final Provider<SchedulerProvider> schedulerProvider;
	private final Provider<RealmFileManager> realmFileManagerProvider;

	public UncaughtExceptionHandler_Factory(Provider<AppPreferences> appPreferencesProvider, Provider<UserPreferences> userPreferencesProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RealmFileManager> realmFileManagerProvider) {
		this.appPreferencesProvider = appPreferencesProvider;
		this.userPreferencesProvider = userPreferencesProvider;
		this.schedulerProvider = schedulerProvider;
		this.realmFileManagerProvider = realmFileManagerProvider;
	}

	/**
	 * Each call resolves the four providers in argument order and constructs a new handler. This
	 * method keeps no instance, so repeated calls return distinct handlers.
	 */
	@Override
	public UncaughtExceptionHandler get() {
		return newInstance(appPreferencesProvider.get(), userPreferencesProvider.get(), schedulerProvider.get(), realmFileManagerProvider.get());
	}

	public static UncaughtExceptionHandler_Factory create(Provider<AppPreferences> appPreferencesProvider, Provider<UserPreferences> userPreferencesProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RealmFileManager> realmFileManagerProvider) {
		return new UncaughtExceptionHandler_Factory(appPreferencesProvider, userPreferencesProvider, schedulerProvider, realmFileManagerProvider);
	}

	/**
	 * Builds a handler from values that are already resolved, bypassing the providers. The
	 * argument order follows the handler's constructor.
	 */
	public static UncaughtExceptionHandler newInstance(AppPreferences appPreferences, UserPreferences userPreferences, SchedulerProvider schedulerProvider, RealmFileManager realmFileManager) {
		return new UncaughtExceptionHandler(appPreferences, userPreferences, schedulerProvider, realmFileManager);
	}
}
