package ch.beekeeper.features.chat.dagger.modules;

import ch.beekeeper.sdk.ui.utils.html.SupportedHtmlTags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvideSupportedHtmlTagsFactory implements Factory<SupportedHtmlTags> {
  @Override
  public SupportedHtmlTags get() {
    return provideSupportedHtmlTags();
  }

  public static ChatModule_ProvideSupportedHtmlTagsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportedHtmlTags provideSupportedHtmlTags() {
    return Preconditions.checkNotNullFromProvides(ChatModule.provideSupportedHtmlTags());
  }

  private static final class InstanceHolder {
    private static final ChatModule_ProvideSupportedHtmlTagsFactory INSTANCE = new ChatModule_ProvideSupportedHtmlTagsFactory();
  }
}
