package ch.beekeeper.sdk.ui.utils.audio

/**
 * Named by the UI graph, which builds it; the first commit calls none of its members yet.
 */
class AudioRecorderFactory
