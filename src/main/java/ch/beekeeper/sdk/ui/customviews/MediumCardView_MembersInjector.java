/*
 * A Dagger MembersInjector for MediumCardView. The constructor, or create, keeps a UserPreferences
 * provider. injectMembers takes one value from that provider and stores it in the view's
 * preferences field through injectPreferences.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.core.preferences.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built MediumCardView directly.
 */
public final class MediumCardView_MembersInjector implements MembersInjector<MediumCardView> {
	private final Provider<UserPreferences> preferencesProvider;

	public MediumCardView_MembersInjector(Provider<UserPreferences> preferencesProvider) {
		this.preferencesProvider = preferencesProvider;
	}

	public static MembersInjector<MediumCardView> create(Provider<UserPreferences> preferencesProvider) {
		return new MediumCardView_MembersInjector(preferencesProvider);
	}

	@Override
	public void injectMembers(MediumCardView instance) {
		// The provider is asked on every call, so injecting two views asks it twice; whether both
		// get the same object is up to the provider.
		injectPreferences(instance, preferencesProvider.get());
	}

	/**
	 * A plain field write, possible from Java because a public lateinit property's backing field
	 * is public.
	 */
	public static void injectPreferences(MediumCardView instance, UserPreferences preferences) {
		instance.preferences = preferences;
	}
}
