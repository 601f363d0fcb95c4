package ch.beekeeper.features.chat.usecases.mentions;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds RemoveModifiedMentionUseCase from nothing, asked in constructor order; a new instance on every get().
 */
public final class RemoveModifiedMentionUseCase_Factory implements Factory<RemoveModifiedMentionUseCase> {
  public RemoveModifiedMentionUseCase_Factory() {
  }

  @Override
  public RemoveModifiedMentionUseCase get() {
    return newInstance();
  }

  public static RemoveModifiedMentionUseCase_Factory create() {
    return new RemoveModifiedMentionUseCase_Factory();
  }

  public static RemoveModifiedMentionUseCase newInstance() {
    return new RemoveModifiedMentionUseCase();
  }
}
