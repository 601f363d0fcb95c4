/*
 * Sets BottomNavigationTab's colors and schedulerProvider fields from two stored providers.
 * Construction only keeps the providers; injectMembers resolves the colours first and then the
 * scheduler provider, on every call.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built BottomNavigationTab directly.
 */
public final class BottomNavigationTab_MembersInjector implements MembersInjector<BottomNavigationTab> {
	private final Provider<BeekeeperColors> colorsProvider;
	/**
	 * Supplies the SchedulerProvider that injectSchedulerProvider writes into the tab.
	 */
	private final Provider<SchedulerProvider> schedulerProviderProvider;

	public BottomNavigationTab_MembersInjector(Provider<BeekeeperColors> colorsProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
		this.colorsProvider = colorsProvider;
		this.schedulerProviderProvider = schedulerProviderProvider;
	}

	public static MembersInjector<BottomNavigationTab> create(Provider<BeekeeperColors> colorsProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
		return new BottomNavigationTab_MembersInjector(colorsProvider, schedulerProviderProvider);
	}

	/**
	 * Each call makes one get() per provider, so injecting two tabs asks each provider twice.
	 */
	@Override
	public void injectMembers(BottomNavigationTab instance) {
		injectColors(instance, colorsProvider.get());
		injectSchedulerProvider(instance, schedulerProviderProvider.get());
	}

	public static void injectColors(BottomNavigationTab instance, BeekeeperColors colors) {
		instance.colors = colors;
	}

	/**
	 * Writes the lateinit field directly, with no null check.
	 */
	public static void injectSchedulerProvider(BottomNavigationTab instance, SchedulerProvider schedulerProvider) {
		instance.schedulerProvider = schedulerProvider;
	}
}
