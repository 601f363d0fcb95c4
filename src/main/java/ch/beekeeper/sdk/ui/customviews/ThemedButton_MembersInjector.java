/*
 * A Dagger MembersInjector for ThemedButton. It keeps a colors provider; injectMembers takes one
 * value from it and stores it in the button's colors field through injectColors.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built ThemedButton directly.
 */
public final class ThemedButton_MembersInjector implements MembersInjector<ThemedButton> {
	private final Provider<BeekeeperColors> colorsProvider;

	public ThemedButton_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
		this.colorsProvider = colorsProvider;
	}

	public static MembersInjector<ThemedButton> create(Provider<BeekeeperColors> colorsProvider) {
		return new ThemedButton_MembersInjector(colorsProvider);
	}

	@Override
	public void injectMembers(ThemedButton instance) {
		// Each call asks the provider anew; whether the same colors object comes back is up to the
		// provider.
		injectColors(instance, colorsProvider.get());
	}

	/**
	 * A direct write, which works because the lateinit property's backing field is public.
	 */
	public static void injectColors(ThemedButton instance, BeekeeperColors colors) {
		instance.colors = colors;
	}
}
