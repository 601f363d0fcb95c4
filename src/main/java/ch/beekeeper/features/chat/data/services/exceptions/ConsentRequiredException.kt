package ch.beekeeper.features.chat.data.services.exceptions

/**
 * The server translates messages only after the user consented to inline translations.
 */
class ConsentRequiredException : Exception("Consent to inline translations is required")
