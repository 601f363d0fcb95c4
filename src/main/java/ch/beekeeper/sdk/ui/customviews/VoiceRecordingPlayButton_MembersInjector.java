/*
 * A Dagger MembersInjector for VoiceRecordingPlayButton. It keeps one colors provider;
 * injectMembers takes one value from it and writes it into the button through injectColors.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built VoiceRecordingPlayButton directly.
 */
public final class VoiceRecordingPlayButton_MembersInjector implements MembersInjector<VoiceRecordingPlayButton> {
	private final Provider<BeekeeperColors> colorsProvider;

	public VoiceRecordingPlayButton_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
		this.colorsProvider = colorsProvider;
	}

	public static MembersInjector<VoiceRecordingPlayButton> create(Provider<BeekeeperColors> colorsProvider) {
		return new VoiceRecordingPlayButton_MembersInjector(colorsProvider);
	}

	@Override
	public void injectMembers(VoiceRecordingPlayButton instance) {
		// Asks the provider once per call, so two buttons mean two get calls; whether they return
		// the same object is up to the provider.
		injectColors(instance, colorsProvider.get());
	}

	/**
	 * A direct field write, allowed because a public lateinit property's backing field is public;
	 * it can also be called alone.
	 */
	public static void injectColors(VoiceRecordingPlayButton instance, BeekeeperColors colors) {
		instance.colors = colors;
	}
}
