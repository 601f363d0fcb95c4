package ch.beekeeper.sdk.core.utils.file

/**
 * File helpers that are injected, so that the use cases working on files can be tested with
 * other ones.
 */
interface FileUtils
