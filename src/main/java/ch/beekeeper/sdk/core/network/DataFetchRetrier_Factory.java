package ch.beekeeper.sdk.core.network;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DataFetchRetrier from nothing, asked in constructor order; a new instance on every get().
 */
public final class DataFetchRetrier_Factory implements Factory<DataFetchRetrier> {
  public DataFetchRetrier_Factory() {
  }

  @Override
  public DataFetchRetrier get() {
    return newInstance();
  }

  public static DataFetchRetrier_Factory create() {
    return new DataFetchRetrier_Factory();
  }

  public static DataFetchRetrier newInstance() {
    return new DataFetchRetrier();
  }
}
