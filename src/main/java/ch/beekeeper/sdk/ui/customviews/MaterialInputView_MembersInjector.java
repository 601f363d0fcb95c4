/*
 * A Dagger MembersInjector for MaterialInputView. The constructor, or create, keeps a colors
 * provider. injectMembers takes one BeekeeperColors from that provider and writes it into the view
 * through injectColors.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built MaterialInputView directly.
 */
public final class MaterialInputView_MembersInjector implements MembersInjector<MaterialInputView> {
	private final Provider<BeekeeperColors> colorsProvider;

	public MaterialInputView_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
		this.colorsProvider = colorsProvider;
	}

	public static MembersInjector<MaterialInputView> create(Provider<BeekeeperColors> colorsProvider) {
		return new MaterialInputView_MembersInjector(colorsProvider);
	}

	@Override
	public void injectMembers(MaterialInputView instance) {
		// The provider is asked again on every call; whether the same colors object comes back
		// each time is up to the provider.
		injectColors(instance, colorsProvider.get());
	}

	/**
	 * Writes the field directly, which Java can do because a public lateinit property's backing
	 * field is public; it can also be called on its own, without a provider.
	 */
	public static void injectColors(MaterialInputView instance, BeekeeperColors colors) {
		instance.colors = colors;
	}
}
