/*
 * Defines the chat-scoped Dagger graph, assembled from ChatModule and ChatViewModelModule on top
 * of the bindings exported by UIComponent. Framework-created objects such as views, initializers
 * and a worker are passed to its inject methods so their @Inject members get filled from this
 * graph. Activity, fragment and service code reaches the same bindings through the subcomponents
 * it hands out. The Builder must receive both the Application and a UIComponent before build is
 * called.
 */
package ch.beekeeper.features.chat.dagger.components

import android.app.Application
import ch.beekeeper.features.chat.dagger.ChatViewModelProviderFactory
import ch.beekeeper.features.chat.dagger.components.subcomponents.ChatActivitySubcomponent
import ch.beekeeper.features.chat.dagger.components.subcomponents.ChatFragmentSubcomponent
import ch.beekeeper.features.chat.dagger.components.subcomponents.ChatServiceSubcomponent
import ch.beekeeper.features.chat.dagger.modules.ChatModule
import ch.beekeeper.features.chat.dagger.modules.ChatViewModelModule
import ch.beekeeper.features.chat.dagger.scopes.ChatScope
import ch.beekeeper.features.chat.initialization.ChatSharingTargetRegistrator
import ch.beekeeper.features.chat.initialization.TabRegistrator
import ch.beekeeper.features.chat.routing.RoutingInitializer
import ch.beekeeper.features.chat.ui.chat.views.CustomKeyboard
import ch.beekeeper.features.chat.ui.chat.views.MessageBarView
import ch.beekeeper.features.chat.ui.chat.views.MessageBubbleView
import ch.beekeeper.features.chat.ui.chat.views.MessagePhotoView
import ch.beekeeper.features.chat.ui.chat.views.MessageVoiceRecordingPlayButton
import ch.beekeeper.features.chat.ui.chat.views.MessageVoiceRecordingView
import ch.beekeeper.features.chat.ui.chat.views.ProgressBar
import ch.beekeeper.features.chat.ui.chat.views.RepliedMessageView
import ch.beekeeper.features.chat.ui.chat.views.html.EnterLinkView
import ch.beekeeper.features.chat.ui.chat.views.html.PreviewLinkView
import ch.beekeeper.features.chat.ui.chat.views.html.RtfComposerView
import ch.beekeeper.features.chat.workers.sending.usecases.MessageSendingSchedulerUseCase
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor
import ch.beekeeper.features.chat.xmpp.XMPPInitializer
import ch.beekeeper.sdk.ui.dagger.components.UIComponent
import dagger.BindsInstance
import dagger.Component

@ChatScope
@Component(
    modules = [ChatModule::class, ChatViewModelModule::class],
    dependencies = [UIComponent::class]
)
interface ChatComponent {

    fun inject(startMessageSendingWorker: MessageSendingSchedulerUseCase.StartMessageSendingWorker)

    fun inject(xmppInitializer: XMPPInitializer)

    fun inject(routingInitializer: RoutingInitializer)

    fun inject(tabRegistrator: TabRegistrator)

    fun inject(chatSharingTargetRegistrator: ChatSharingTargetRegistrator)

    fun inject(messageVoiceRecordingView: MessageVoiceRecordingView)

    fun inject(messageVoiceRecordingPlayButton: MessageVoiceRecordingPlayButton)

    fun inject(progressBar: ProgressBar)

    fun inject(messageBubbleView: MessageBubbleView)

    fun inject(customKeyboard: CustomKeyboard)

    fun inject(messageBarView: MessageBarView)

    fun inject(rtfComposerView: RtfComposerView)

    fun inject(repliedMessageView: RepliedMessageView)

    fun inject(messagePhotoView: MessagePhotoView)

    fun inject(previewLinkView: PreviewLinkView)

    fun inject(enterLinkView: EnterLinkView)

    fun getChatFragmentSubcomponent(): ChatFragmentSubcomponent

    fun getChatActivitySubcomponent(): ChatActivitySubcomponent

    fun getChatServiceSubcomponent(): ChatServiceSubcomponent

    fun chatViewModelProviderFactory(): ChatViewModelProviderFactory

    fun xmppConnectionMonitor(): XMPPConnectionMonitor

    @Component.Builder
    interface Builder {

        /**
         * The given Application becomes injectable anywhere in the graph. Because the parameter is
         * non-null, build throws IllegalStateException if this call is skipped.
         */
        @BindsInstance
        fun application(application: Application): Builder

        /**
         * Supplies the bindings exposed by UIComponent's provision methods. It is required, and
         * the generated build throws IllegalStateException when it is missing.
         */
        fun uiComponent(uiComponent: UIComponent): Builder

        fun build(): ChatComponent
    }
}
