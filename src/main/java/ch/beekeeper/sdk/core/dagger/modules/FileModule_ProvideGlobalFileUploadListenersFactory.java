/*
 * Supplies the set of upload listeners used globally for file uploads, which FileModule builds
 * from a PostMediaUploadListener resolved when get() runs. The module is reached through its
 * INSTANCE field rather than a static method, unlike the CoreModule factories.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.sdk.core.domains.files.utils.UploadListener;
import ch.beekeeper.sdk.core.domains.streams.posts.PostMediaUploadListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class FileModule_ProvideGlobalFileUploadListenersFactory implements Factory<Set<UploadListener>> {
  private final Provider<PostMediaUploadListener> postMediaUploadListenerProvider;

  public FileModule_ProvideGlobalFileUploadListenersFactory(
      Provider<PostMediaUploadListener> postMediaUploadListenerProvider) {
    this.postMediaUploadListenerProvider = postMediaUploadListenerProvider;
  }

  @Override
  public Set<UploadListener> get() {
    // The PostMediaUploadListener is resolved anew on each call, and the returned set is whatever
    // FileModule builds from it.
    return provideGlobalFileUploadListeners(postMediaUploadListenerProvider.get());
  }

  public static FileModule_ProvideGlobalFileUploadListenersFactory create(
      Provider<PostMediaUploadListener> postMediaUploadListenerProvider) {
    return new FileModule_ProvideGlobalFileUploadListenersFactory(postMediaUploadListenerProvider);
  }

  public static Set<UploadListener> provideGlobalFileUploadListeners(
      PostMediaUploadListener postMediaUploadListener) {
    // A null set from FileModule throws NullPointerException here; an empty set passes the check.
    return Preconditions.checkNotNullFromProvides(FileModule.INSTANCE.provideGlobalFileUploadListeners(postMediaUploadListener));
  }
}
