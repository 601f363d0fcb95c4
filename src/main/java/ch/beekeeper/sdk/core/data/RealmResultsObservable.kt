package ch.beekeeper.sdk.core.data

import android.os.Handler
import android.os.Looper
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmType
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults

/**
 * Emits detached copies of the query's results on subscription and after each commit that changes
 * them. The realm stays open until the subscription is disposed.
 */
class RealmResultsObservable<T : RealmObject>(
    private val realmFactory: RealmFactory,
    private val realmType: RealmType,
    private val query: (Realm) -> RealmQuery<T>,
) : Observable<List<T>>() {

    override fun subscribeActual(observer: Observer<in List<T>>) {
        val realm = try {
            realmFactory.createInstance(realmType)
        } catch (e: Exception) {
            observer.onSubscribe(Disposables.disposed())
            observer.onError(e)
            return
        }
        val results = query(realm).findAll()
        // A commit on another thread may call the listener while the subscription is disposed.
        // A realm is closed on the thread that opened it, so a disposal from another thread
        // posts the close to the opening thread's looper.
        val looper = Looper.myLooper()
        val disposable = Disposables.fromAction {
            synchronized(realm) {
                if (looper == null || looper.thread == Thread.currentThread()) realm.close()
                else Handler(looper).post { realm.close() }
            }
        }
        val listener = RealmChangeListener<RealmResults<T>> {
            synchronized(realm) {
                if (!disposable.isDisposed) observer.onNext(realm.copyFromRealm(it))
            }
        }
        observer.onSubscribe(disposable)
        // A subscription disposed at once, as by a chain cancelled meanwhile, has closed the realm.
        synchronized(realm) {
            if (disposable.isDisposed) return
            results.addChangeListener(listener)
            observer.onNext(realm.copyFromRealm(results))
        }
    }
}
