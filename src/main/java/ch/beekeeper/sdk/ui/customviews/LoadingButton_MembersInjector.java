/*
 * Sets LoadingButton's colors field from a stored BeekeeperColors provider. create and the
 * constructor only keep the provider, and injectMembers resolves it with get() every time it runs.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built LoadingButton directly.
 */
public final class LoadingButton_MembersInjector implements MembersInjector<LoadingButton> {
	private final Provider<BeekeeperColors> colorsProvider;

	public LoadingButton_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
		this.colorsProvider = colorsProvider;
	}

	public static MembersInjector<LoadingButton> create(Provider<BeekeeperColors> colorsProvider) {
		return new LoadingButton_MembersInjector(colorsProvider);
	}

	@Override
	public void injectMembers(LoadingButton instance) {
		injectColors(instance, colorsProvider.get());
	}

	/**
	 * Writes the lateinit field directly, with no null check.
	 */
	public static void injectColors(LoadingButton instance, BeekeeperColors colors) {
		instance.colors = colors;
	}
}
