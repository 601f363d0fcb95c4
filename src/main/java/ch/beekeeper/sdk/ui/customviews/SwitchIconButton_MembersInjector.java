/*
 * A Dagger MembersInjector for SwitchIconButton. It keeps one colors provider; injectMembers takes
 * one value from it and writes it into the button through injectColors.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built SwitchIconButton directly.
 */
public final class SwitchIconButton_MembersInjector implements MembersInjector<SwitchIconButton> {
	private final Provider<BeekeeperColors> colorsProvider;

	public SwitchIconButton_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
		this.colorsProvider = colorsProvider;
	}

	public static MembersInjector<SwitchIconButton> create(Provider<BeekeeperColors> colorsProvider) {
		return new SwitchIconButton_MembersInjector(colorsProvider);
	}

	@Override
	public void injectMembers(SwitchIconButton instance) {
		// The provider is asked once per call; whether the result is shared between buttons is up
		// to the provider.
		injectColors(instance, colorsProvider.get());
	}

	/**
	 * A direct field write, allowed because a public lateinit property's backing field is public;
	 * it can also be called on its own.
	 */
	public static void injectColors(SwitchIconButton instance, BeekeeperColors colors) {
		instance.colors = colors;
	}
}
