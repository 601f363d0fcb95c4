/*
 * A Dagger MembersInjector for ThemedSwitch. It keeps a colors provider; injectMembers takes one
 * value from it and stores it through injectColors.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built ThemedSwitch directly.
 */
public final class ThemedSwitch_MembersInjector implements MembersInjector<ThemedSwitch> {
	private final Provider<BeekeeperColors> colorsProvider;

	public ThemedSwitch_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
		this.colorsProvider = colorsProvider;
	}

	public static MembersInjector<ThemedSwitch> create(Provider<BeekeeperColors> colorsProvider) {
		return new ThemedSwitch_MembersInjector(colorsProvider);
	}

	@Override
	public void injectMembers(ThemedSwitch instance) {
		// Each call asks the provider again; whether the same object comes back is up to the
		// provider.
		injectColors(instance, colorsProvider.get());
	}

	/**
	 * A direct field write, allowed because the lateinit property's backing field is public.
	 */
	public static void injectColors(ThemedSwitch instance, BeekeeperColors colors) {
		instance.colors = colors;
	}
}
