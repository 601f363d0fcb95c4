/*
 * Sets CircularButton's colors field from a stored BeekeeperColors provider. Construction only
 * keeps the provider, and injectMembers resolves it with get() on each call.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built CircularButton directly.
 */
public final class CircularButton_MembersInjector implements MembersInjector<CircularButton> {
	private final Provider<BeekeeperColors> colorsProvider;

	public CircularButton_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
		this.colorsProvider = colorsProvider;
	}

	public static MembersInjector<CircularButton> create(Provider<BeekeeperColors> colorsProvider) {
		return new CircularButton_MembersInjector(colorsProvider);
	}

	@Override
	public void injectMembers(CircularButton instance) {
		injectColors(instance, colorsProvider.get());
	}

	/**
	 * Writes the field directly, with no null check on colors.
	 */
	public static void injectColors(CircularButton instance, BeekeeperColors colors) {
		instance.colors = colors;
	}
}
