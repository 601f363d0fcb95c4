/*
 * Dagger factory for EmojiConverter, which has no dependencies. create() returns one shared
 * factory held in a lazily loaded holder class, and each get() builds a new converter.
 */
package ch.beekeeper.sdk.ui.utils.emoji.converter;

import dagger.internal.Factory;

public final class EmojiConverter_Factory implements Factory<EmojiConverter> {
  @Override
  public EmojiConverter get() {
    return newInstance();
  }

  public static EmojiConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmojiConverter newInstance() {
    return new EmojiConverter();
  }

  private static final class InstanceHolder {
    private static final EmojiConverter_Factory INSTANCE = new EmojiConverter_Factory();
  }
}
