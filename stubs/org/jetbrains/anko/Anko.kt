// Stand-in for the two Anko helpers the code calls (Anko is no longer published): run a block on a
// background thread, and append text that carries spans.
package org.jetbrains.anko

import android.text.SpannableStringBuilder
import android.text.Spanned

import java.util.concurrent.Executors
import java.util.concurrent.Future

private val executor = Executors.newCachedThreadPool { task -> Thread(task, "doAsync").apply { isDaemon = true } }

fun <T> T.doAsync(task: T.() -> Unit): Future<Unit> = executor.submit<Unit> { task() }

/**
 * Appends the text and spans all of it with each of the given spans.
 */
fun SpannableStringBuilder.append(text: CharSequence, vararg spans: Any): SpannableStringBuilder {
    val start = length
    append(text)
    spans.forEach { setSpan(it, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    return this
}
