/*
 * Fills the three injectable fields of a MessageBarView that already exists, using Dagger
 * providers. The constructor or create stores one provider per dependency. injectMembers then
 * calls get on each provider and passes the value to a static setter, in this order: scheduler
 * provider, colors, supported HTML tags.
 */
package ch.beekeeper.features.chat.ui.chat.views;

import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.utils.html.SupportedHtmlTags;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers only. No value is resolved until injectMembers runs, so each injection receives
 * whatever instance the binding supplies at that moment.
 */
public final class MessageBarView_MembersInjector implements MembersInjector<MessageBarView> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<SupportedHtmlTags> supportedTagsProvider;

  public MessageBarView_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<BeekeeperColors> colorsProvider,
      Provider<SupportedHtmlTags> supportedTagsProvider) {
    this.schedulerProvider = schedulerProvider;
    this.colorsProvider = colorsProvider;
    this.supportedTagsProvider = supportedTagsProvider;
  }

  public static MembersInjector<MessageBarView> create(
      Provider<SchedulerProvider> schedulerProvider, Provider<BeekeeperColors> colorsProvider,
      Provider<SupportedHtmlTags> supportedTagsProvider) {
    return new MessageBarView_MembersInjector(schedulerProvider, colorsProvider, supportedTagsProvider);}

  @Override
  public void injectMembers(MessageBarView instance) {
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectColors(instance, colorsProvider.get());
    injectSupportedTags(instance, supportedTagsProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field on MessageBarView must not be
   * private for this line to compile.
   */
  public static void injectSchedulerProvider(MessageBarView instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectColors(MessageBarView instance, BeekeeperColors colors) {
    instance.colors = colors;
  }

  public static void injectSupportedTags(MessageBarView instance,
      SupportedHtmlTags supportedTags) {
    instance.supportedTags = supportedTags;
  }
}
