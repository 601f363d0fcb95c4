/*
 * Sets BaseMentionEditText's colors field from a stored BeekeeperColors provider. create and the
 * constructor only store the provider, and injectMembers calls get() once for each injected
 * instance.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built BaseMentionEditText directly.
 */
public final class BaseMentionEditText_MembersInjector implements MembersInjector<BaseMentionEditText> {
	private final Provider<BeekeeperColors> colorsProvider;

	public BaseMentionEditText_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
		this.colorsProvider = colorsProvider;
	}

	public static MembersInjector<BaseMentionEditText> create(Provider<BeekeeperColors> colorsProvider) {
		return new BaseMentionEditText_MembersInjector(colorsProvider);
	}

	@Override
	public void injectMembers(BaseMentionEditText instance) {
		injectColors(instance, colorsProvider.get());
	}

	/**
	 * A direct field write; instances of BaseMentionEditText subclasses can be passed here as
	 * well.
	 */
	public static void injectColors(BaseMentionEditText instance, BeekeeperColors colors) {
		instance.colors = colors;
	}
}
