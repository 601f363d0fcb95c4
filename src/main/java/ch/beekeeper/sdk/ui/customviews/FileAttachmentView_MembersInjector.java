/*
 * Sets FileAttachmentView's colors field from a stored BeekeeperColors provider. create and the
 * constructor only keep the provider; injectMembers calls get() once for each view injected.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built FileAttachmentView directly.
 */
public final class FileAttachmentView_MembersInjector implements MembersInjector<FileAttachmentView> {
	private final Provider<BeekeeperColors> colorsProvider;

	public FileAttachmentView_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
		this.colorsProvider = colorsProvider;
	}

	public static MembersInjector<FileAttachmentView> create(Provider<BeekeeperColors> colorsProvider) {
		return new FileAttachmentView_MembersInjector(colorsProvider);
	}

	@Override
	public void injectMembers(FileAttachmentView instance) {
		injectColors(instance, colorsProvider.get());
	}

	/**
	 * Writes the lateinit field directly; FileAttachmentView's init reads this field right after
	 * injection.
	 */
	public static void injectColors(FileAttachmentView instance, BeekeeperColors colors) {
		instance.colors = colors;
	}
}
