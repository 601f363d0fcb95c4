/*
 * Dagger factory in which get() resolves both dependencies afresh and passes them through
 * newInstance, so any reuse comes only from what the providers themselves return. create() wraps
 * two providers, while newInstance() takes values that are already resolved.
 */
package ch.beekeeper.sdk.core.domains.streams.posts;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds PostRepository from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class PostRepository_Factory implements Factory<PostRepository> {
  private final Provider<PostDAO> postDAOProvider;

  private final Provider<PostServiceProvider> postServiceProvider;

  public PostRepository_Factory(Provider<PostDAO> postDAOProvider, Provider<PostServiceProvider> postServiceProvider) {
    this.postDAOProvider = postDAOProvider;
    this.postServiceProvider = postServiceProvider;
  }

  @Override
  public PostRepository get() {
    // Each call asks both providers again; a scoped provider may hand back the same object every
    // time.
    return newInstance(postDAOProvider.get(), postServiceProvider.get());
  }

  public static PostRepository_Factory create(Provider<PostDAO> postDAOProvider, Provider<PostServiceProvider> postServiceProvider) {
    return new PostRepository_Factory(postDAOProvider, postServiceProvider);
  }

  public static PostRepository newInstance(PostDAO postDAO, PostServiceProvider postService) {
    return new PostRepository(postDAO, postService);
  }
}
