/*
 * A Dagger MembersInjector for TruncatingTextView. It keeps one colors provider; injectMembers
 * takes one value from it and writes it into the view's colors field through injectColors.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built TruncatingTextView directly.
 */
public final class TruncatingTextView_MembersInjector implements MembersInjector<TruncatingTextView> {
	private final Provider<BeekeeperColors> colorsProvider;

	public TruncatingTextView_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
		this.colorsProvider = colorsProvider;
	}

	public static MembersInjector<TruncatingTextView> create(Provider<BeekeeperColors> colorsProvider) {
		return new TruncatingTextView_MembersInjector(colorsProvider);
	}

	@Override
	public void injectMembers(TruncatingTextView instance) {
		// The provider is asked on each call; whether views share one colors object is up to the
		// provider.
		injectColors(instance, colorsProvider.get());
	}

	/**
	 * A direct field write, possible from Java because a public lateinit property's backing field
	 * is public.
	 */
	public static void injectColors(TruncatingTextView instance, BeekeeperColors colors) {
		instance.colors = colors;
	}
}
