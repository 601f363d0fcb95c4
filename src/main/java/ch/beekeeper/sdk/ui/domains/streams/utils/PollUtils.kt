/*
 * Converts poll options to and from a Bundle as three parallel lists of ids, texts and vote
 * counts, and compares two option lists. toBundle and fromBundle share the same keys, and
 * fromBundle expects lists of equal length, as toBundle writes them.
 */
package ch.beekeeper.sdk.ui.domains.streams.utils

import android.os.Bundle
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PollOptionRealmModel

object PollUtils {

    private const val KEY_IDS = "ids"
    private const val KEYS_TEXTS = "texts"
    private const val KEYS_VOTES = "votes"

    /**
     * Walks the options once, so index i in each list belongs to the same option; an empty input
     * gives three empty lists.
     */
    fun toBundle(options: List<PollOptionRealmModel>): Bundle {
        val ids = ArrayList<Int>()
        val texts = ArrayList<String>()
        val votes = ArrayList<Int>()

        for (option in options) {
            ids.add(option.id)
            texts.add(option.text)
            votes.add(option.voteCount)
        }

        return Bundle().apply {
            putIntegerArrayList(KEY_IDS, ids)
            putStringArrayList(KEYS_TEXTS, texts)
            putIntegerArrayList(KEYS_VOTES, votes)
        }
    }

    fun fromBundle(bundle: Bundle): List<PollOptionRealmModel> {
        val ids = bundle.getIntegerArrayList(KEY_IDS)
        val texts = bundle.getStringArrayList(KEYS_TEXTS)
        val votes = bundle.getIntegerArrayList(KEYS_VOTES)
        // Returns an empty list if any key is missing; otherwise indexes all three lists by the
        // positions of ids, so texts and votes must be at least as long.
        if (ids != null && texts != null && votes != null) {
            return (ids.indices).map { i ->
                PollOptionRealmModel(ids[i], texts[i], votes[i])
            }
        }
        return emptyList()
    }

    /**
     * Compares options in order by id and text only, so two lists that differ just in vote counts
     * count as equal; lists of different size differ at once.
     */
    fun equals(options1: List<PollOptionRealmModel>, options2: List<PollOptionRealmModel>): Boolean {
        if (options1.size != options2.size) {
            return false
        }

        val iterator1 = options1.iterator()
        val iterator2 = options2.iterator()
        while (iterator1.hasNext() && iterator2.hasNext()) {
            val e1 = iterator1.next()
            val e2 = iterator2.next()
            if (e1.text != e2.text || e1.id != e2.id) {
                return false
            }
        }
        return true
    }
}
