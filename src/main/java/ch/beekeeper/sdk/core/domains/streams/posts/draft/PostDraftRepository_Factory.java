/*
 * Dagger factory for PostDraftRepository. get() asks each provider once per call, the draft DAO
 * first and then the media DAO, and passes both to newInstance. The component can also call
 * newInstance directly when it already holds the two DAOs.
 */
package ch.beekeeper.sdk.core.domains.streams.posts.draft;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds PostDraftRepository from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class PostDraftRepository_Factory implements Factory<PostDraftRepository> {
  private final Provider<PostDraftDAO> postDraftDAOProvider;

  private final Provider<MediumWrapperDAO> mediumWrapperDAOProvider;

  public PostDraftRepository_Factory(Provider<PostDraftDAO> postDraftDAOProvider, Provider<MediumWrapperDAO> mediumWrapperDAOProvider) {
    this.postDraftDAOProvider = postDraftDAOProvider;
    this.mediumWrapperDAOProvider = mediumWrapperDAOProvider;
  }

  @Override
  public PostDraftRepository get() {
    return newInstance(postDraftDAOProvider.get(), mediumWrapperDAOProvider.get());
  }

  /**
   * create only stores the providers, and no DAO is requested until get() runs.
   */
  public static PostDraftRepository_Factory create(Provider<PostDraftDAO> postDraftDAOProvider, Provider<MediumWrapperDAO> mediumWrapperDAOProvider) {
    return new PostDraftRepository_Factory(postDraftDAOProvider, mediumWrapperDAOProvider);
  }

  /**
   * Skips the providers and builds the repository straight from DAOs already in hand.
   */
  public static PostDraftRepository newInstance(PostDraftDAO postDraftDAO, MediumWrapperDAO mediumWrapperDAO) {
    return new PostDraftRepository(postDraftDAO, mediumWrapperDAO);
  }
}
