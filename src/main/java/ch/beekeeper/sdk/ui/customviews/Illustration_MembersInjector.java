/*
 * Sets Illustration's colors field from a stored BeekeeperColors provider. Construction only keeps
 * the provider, and injectMembers resolves it with get() each time it runs.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built Illustration directly.
 */
public final class Illustration_MembersInjector implements MembersInjector<Illustration> {
	private final Provider<BeekeeperColors> colorsProvider;

	public Illustration_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
		this.colorsProvider = colorsProvider;
	}

	public static MembersInjector<Illustration> create(Provider<BeekeeperColors> colorsProvider) {
		return new Illustration_MembersInjector(colorsProvider);
	}

	@Override
	public void injectMembers(Illustration instance) {
		injectColors(instance, colorsProvider.get());
	}

	/**
	 * Writes the field directly; setIconWithColor later reads it to tint the icon.
	 */
	public static void injectColors(Illustration instance, BeekeeperColors colors) {
		instance.colors = colors;
	}
}
