package ch.beekeeper.features.chat.ui.chat.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.network.HttpHeaderBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import javax.inject.Inject

/**
 * A photo in a message; its address needs the signed-in session. Named by the chat graph, which
 * injects the session.
 */
class MessagePhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    @Inject
    lateinit var userSession: UserSession

    init {
        if (!isInEditMode) provideChatComponent(context).inject(this)
        adjustViewBounds = true
    }

    /**
     * Loads the photo at [url] with the session's credentials.
     */
    fun show(url: String, glide: RequestManager) {
        val headers = LazyHeaders.Builder()
        HttpHeaderBuilder(context).authorization(userSession.apiCredentials.token).build().forEach { (name, value) -> headers.addHeader(name, value) }
        glide.load(GlideUrl(url, headers.build())).into(this)
    }
}
