package ch.beekeeper.sdk.core.domains.prompts.triggers

/**
 * Decides whether a prompt is to be shown in a given context.
 */
abstract class PromptTrigger {

    abstract fun evaluate(context: TriggerContext): Boolean
}
