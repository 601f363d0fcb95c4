package ch.beekeeper.sdk.ui.pushnotifications

import android.net.Uri
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat

/**
 * One Person for each sender and avatar, so that the messages of one sender stay together in a
 * messaging style. An icon fetched once is kept when a later fetch gives none.
 */
class PersonCache {

    private val persons = mutableMapOf<Pair<String, Uri?>, Person>()

    @Synchronized
    fun getPerson(name: String, avatarUri: Uri?, icon: IconCompat?): Person {
        val key = name to avatarUri
        val cached = persons[key]
        if (cached != null && (icon == null || cached.icon != null)) {
            return cached
        }
        return Person.Builder()
            .setName(name)
            .setKey(avatarUri?.toString() ?: name)
            .setIcon(icon ?: cached?.icon)
            .build()
            .also { persons[key] = it }
    }
}
