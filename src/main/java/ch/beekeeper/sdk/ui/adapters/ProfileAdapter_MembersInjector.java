/*
 * Holds one Provider for the colors field; each injectMembers call asks it for a value and hands
 * that to injectColors. injectColors is static and can also set the field directly with any value.
 */
package ch.beekeeper.sdk.ui.adapters;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built ProfileAdapter directly.
 */
public final class ProfileAdapter_MembersInjector implements MembersInjector<ProfileAdapter> {
	private final Provider<BeekeeperColors> colorsProvider;

	public ProfileAdapter_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
		this.colorsProvider = colorsProvider;
	}

	public static MembersInjector<ProfileAdapter> create(Provider<BeekeeperColors> colorsProvider) {
		return new ProfileAdapter_MembersInjector(colorsProvider);
	}

	@Override
	public void injectMembers(ProfileAdapter instance) {
		injectColors(instance, colorsProvider.get());
	}

	public static void injectColors(ProfileAdapter instance, BeekeeperColors colors) {
		// A plain assignment with no null check.
		instance.colors = colors;
	}
}
