package ch.beekeeper.sdk.core.domains.prompts.triggers

// Trigger that never fires.
object UnsupportedTrigger : PromptTrigger() {

    /**
     * The result never depends on the context, so nothing passed in is read.
     */
    override fun evaluate(context: TriggerContext): Boolean = false
}
