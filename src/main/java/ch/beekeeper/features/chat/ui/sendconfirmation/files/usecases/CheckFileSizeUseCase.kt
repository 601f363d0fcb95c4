package ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases

import android.net.Uri
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.usecases.SingleParamsUseCase
import ch.beekeeper.sdk.core.utils.file.FileUtils
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Single
import javax.inject.Inject

/**
 * Splits picked files into those that may be sent and those above the size limit of chat
 * attachments. A file whose size can't be read may be sent; the upload tells then.
 */
class CheckFileSizeUseCase @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val fileUtils: FileUtils,
    userPreferences: UserPreferences,
) : SingleParamsUseCase<List<Uri>, CheckFileSizeUseCase.Result>() {

    data class Result(val allowed: List<Uri>, val tooBig: List<Uri>)

    override fun buildUseCase(params: List<Uri>): Single<Result> = Single.fromCallable {
        val (allowed, tooBig) = params.partition { (fileUtils.getSize(it) ?: 0L) <= MAX_FILE_SIZE }
        Result(allowed, tooBig)
    }.subscribeOn(schedulerProvider.io())

    companion object {
        const val MAX_FILE_SIZE = 100L * 1024 * 1024
    }
}
