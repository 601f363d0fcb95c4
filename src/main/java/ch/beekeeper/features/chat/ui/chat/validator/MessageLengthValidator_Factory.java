package ch.beekeeper.features.chat.ui.chat.validator;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MessageLengthValidator from nothing, asked in constructor order; a new instance on every get().
 */
public final class MessageLengthValidator_Factory implements Factory<MessageLengthValidator> {
  public MessageLengthValidator_Factory() {
  }

  @Override
  public MessageLengthValidator get() {
    return newInstance();
  }

  public static MessageLengthValidator_Factory create() {
    return new MessageLengthValidator_Factory();
  }

  public static MessageLengthValidator newInstance() {
    return new MessageLengthValidator();
  }
}
