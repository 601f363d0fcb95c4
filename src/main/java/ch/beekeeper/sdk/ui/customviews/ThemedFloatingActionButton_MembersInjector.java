/*
 * A Dagger MembersInjector for ThemedFloatingActionButton. The constructor, or create, keeps a
 * colors provider. injectMembers takes one value from it and stores it in the button's colors
 * field through injectColors.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built ThemedFloatingActionButton directly.
 */
public final class ThemedFloatingActionButton_MembersInjector implements MembersInjector<ThemedFloatingActionButton> {
	private final Provider<BeekeeperColors> colorsProvider;

	public ThemedFloatingActionButton_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
		this.colorsProvider = colorsProvider;
	}

	public static MembersInjector<ThemedFloatingActionButton> create(Provider<BeekeeperColors> colorsProvider) {
		return new ThemedFloatingActionButton_MembersInjector(colorsProvider);
	}

	@Override
	public void injectMembers(ThemedFloatingActionButton instance) {
		// Each call asks the provider again; whether every button gets the same object is up to
		// the provider.
		injectColors(instance, colorsProvider.get());
	}

	/**
	 * A direct field write, possible from Java because a public lateinit property's backing field
	 * is public; it can also be used on its own.
	 */
	public static void injectColors(ThemedFloatingActionButton instance, BeekeeperColors colors) {
		instance.colors = colors;
	}
}
