/*
 * Callers subscribe to permissionResponses, call requestCamera or requestMicrophoneAccess, and
 * pass the fragment's onRequestPermissionsResult on to handle. Both paths emit a
 * PermissionResponse tagged with the requestCode. Because responses is a PublishSubject, a
 * subscriber sees only answers emitted after it subscribes, and that includes the immediate answer
 * for an already granted permission.
 */
package ch.beekeeper.sdk.ui.utils

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Asks for runtime permissions and publishes each answer. A permission that is already granted is
 * answered at once, without asking.
 */
class PermissionManager {

    /**
     * requestCode lets each subscriber pick out the answer to its own request.
     */
    data class PermissionResponse(val requestCode: Int, val isGranted: Boolean)

    private val responses = PublishSubject.create<PermissionResponse>()

    val permissionResponses: Observable<PermissionResponse> get() = responses

    fun requestCamera(fragment: Fragment, requestCode: Int) = request(fragment, Manifest.permission.CAMERA, requestCode)

    fun requestMicrophoneAccess(fragment: Fragment, requestCode: Int = REQUEST_MICROPHONE) =
        request(fragment, Manifest.permission.RECORD_AUDIO, requestCode)

    /**
     * Hands on the answer that the fragment received in onRequestPermissionsResult.
     */
    fun handle(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // A request that was interrupted arrives with empty arrays; it is dropped instead of being
        // reported as denied.
        if (permissions.isEmpty()) return
        // Granted only when every result is granted: for example, [GRANTED, DENIED] gives false,
        // and so does an empty grantResults.
        responses.onNext(PermissionResponse(requestCode, grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }))
    }

    @Suppress("DEPRECATION")
    private fun request(fragment: Fragment, permission: String, requestCode: Int) {
        // When the permission is already held, the dialog is skipped and true is emitted at once,
        // on the calling thread.
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            responses.onNext(PermissionResponse(requestCode, true))
        } else {
            fragment.requestPermissions(arrayOf(permission), requestCode)
        }
    }

    companion object {
        /**
         * Default code for microphone requests; subscribers compare it with
         * PermissionResponse.requestCode.
         */
        const val REQUEST_MICROPHONE = 1301
    }
}
