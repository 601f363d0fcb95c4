package ch.beekeeper.sdk.core.domains.prompts.triggers

/**
 * What a prompt trigger is evaluated against.
 */
class TriggerContext
