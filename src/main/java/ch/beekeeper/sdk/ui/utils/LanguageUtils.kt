package ch.beekeeper.sdk.ui.utils

/**
 * The app language is read through the core's LanguageUtils, under the name the UI code imports.
 */
typealias LanguageUtils = ch.beekeeper.sdk.core.utils.LanguageUtils
