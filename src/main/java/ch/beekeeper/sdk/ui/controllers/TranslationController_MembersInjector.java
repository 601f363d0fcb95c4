package ch.beekeeper.sdk.ui.controllers;

import ch.beekeeper.sdk.core.utils.LanguageUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a TranslationController that Android or its parent created, by writing its fields.
 */
public final class TranslationController_MembersInjector implements MembersInjector<TranslationController> {
  private final Provider<LanguageUtils> languageUtilsProvider;

  public TranslationController_MembersInjector(Provider<LanguageUtils> languageUtilsProvider) {
    this.languageUtilsProvider = languageUtilsProvider;
  }

  public static MembersInjector<TranslationController> create(Provider<LanguageUtils> languageUtilsProvider) {
    return new TranslationController_MembersInjector(languageUtilsProvider);
  }

  @Override
  public void injectMembers(TranslationController instance) {
    injectLanguageUtils(instance, languageUtilsProvider.get());
  }

  public static void injectLanguageUtils(TranslationController instance, LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }
}
