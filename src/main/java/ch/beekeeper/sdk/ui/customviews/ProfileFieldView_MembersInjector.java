/*
 * A Dagger MembersInjector for ProfileFieldView. It keeps one colors provider; injectMembers takes
 * one value from it and writes it into the view through injectColors.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built ProfileFieldView directly.
 */
public final class ProfileFieldView_MembersInjector implements MembersInjector<ProfileFieldView> {
	private final Provider<BeekeeperColors> colorsProvider;

	public ProfileFieldView_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
		this.colorsProvider = colorsProvider;
	}

	public static MembersInjector<ProfileFieldView> create(Provider<BeekeeperColors> colorsProvider) {
		return new ProfileFieldView_MembersInjector(colorsProvider);
	}

	@Override
	public void injectMembers(ProfileFieldView instance) {
		// Asks the provider on each call; whether every view gets the same colors object is up to
		// the provider.
		injectColors(instance, colorsProvider.get());
	}

	/**
	 * Direct field write, possible from Java because a public lateinit property's backing field is
	 * public; it can also be used alone.
	 */
	public static void injectColors(ProfileFieldView instance, BeekeeperColors colors) {
		instance.colors = colors;
	}
}
