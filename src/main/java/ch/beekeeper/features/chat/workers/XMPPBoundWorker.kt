package ch.beekeeper.features.chat.workers

import android.content.Context
import androidx.work.WorkerParameters
import ch.beekeeper.features.chat.xmpp.XMPPSessionService
import ch.beekeeper.features.chat.xmpp.usecases.CanConnectToXmppUseCase
import ch.beekeeper.sdk.core.utils.services.ServiceConnectionManager
import ch.beekeeper.sdk.core.utils.workers.BaseRxWorker
import ch.beekeeper.sdk.core.utils.workers.WorkUtil
import io.reactivex.Single
import javax.inject.Inject

/**
 * A worker that needs the chat connection: it keeps the XMPP session service bound while its work
 * runs, and does nothing where chats cannot connect.
 */
abstract class XMPPBoundWorker(context: Context, params: WorkerParameters) : BaseRxWorker(context, params) {

    @Inject
    lateinit var workUtil: WorkUtil

    @Inject
    lateinit var canConnectToXmppUseCase: CanConnectToXmppUseCase

    abstract fun executeWorkWithXMPP(): Single<Result>

    final override fun executeWork(): Single<Result> =
        canConnectToXmppUseCase().flatMap { canConnect ->
            if (canConnect) {
                val serviceConnection = ServiceConnectionManager(applicationContext, XMPPSessionService::class.java)
                Single.defer {
                    serviceConnection.bindService()
                    executeWorkWithXMPP()
                }.doFinally { serviceConnection.unbindService() }
            } else {
                Single.just(Result.success())
            }
        }
}
