package ch.beekeeper.features.chat.data.daos

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The number of chats with unread messages, for the red dot on the chats tab.
 */
interface RedDotDAO {

    fun getObservableRedDotCount(): Observable<Long>

    fun getRedDotCount(): Single<Long>

    fun storeRedDotCount(count: Long): Completable
}
