/*
 * A Dagger MembersInjector for ThemedProgressSpinner. It keeps one colors provider; injectMembers
 * takes one value from it and writes it into the spinner through injectColors.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built ThemedProgressSpinner directly.
 */
public final class ThemedProgressSpinner_MembersInjector implements MembersInjector<ThemedProgressSpinner> {
	private final Provider<BeekeeperColors> colorsProvider;

	public ThemedProgressSpinner_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
		this.colorsProvider = colorsProvider;
	}

	public static MembersInjector<ThemedProgressSpinner> create(Provider<BeekeeperColors> colorsProvider) {
		return new ThemedProgressSpinner_MembersInjector(colorsProvider);
	}

	@Override
	public void injectMembers(ThemedProgressSpinner instance) {
		// The provider is asked once per call; whether results are shared between spinners is up
		// to the provider.
		injectColors(instance, colorsProvider.get());
	}

	/**
	 * A direct write into the lateinit field, whose backing field is public because the property
	 * is public.
	 */
	public static void injectColors(ThemedProgressSpinner instance, BeekeeperColors colors) {
		instance.colors = colors;
	}
}
