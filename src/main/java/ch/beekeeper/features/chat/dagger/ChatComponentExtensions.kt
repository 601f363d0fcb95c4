package ch.beekeeper.features.chat.dagger

import android.content.Context
import ch.beekeeper.features.chat.dagger.components.ChatComponent
import ch.beekeeper.features.chat.dagger.components.ChatComponentProvider
import ch.beekeeper.features.chat.dagger.components.subcomponents.ChatFragmentSubcomponent
import ch.beekeeper.features.chat.dagger.components.subcomponents.ChatServiceSubcomponent

/** The application's one chat graph. */
fun provideChatComponent(context: Context): ChatComponent = ChatComponentProvider.get(context)

/** A chat service subcomponent of the application's one chat graph, for services, workers and receivers. */
fun Context.provideChatServiceSubcomponent(): ChatServiceSubcomponent = provideChatComponent(this).getChatServiceSubcomponent()

/** The same, for the callers that pass the context as an argument. */
@JvmName("provideChatServiceSubcomponentOf")
fun provideChatServiceSubcomponent(context: Context): ChatServiceSubcomponent = context.provideChatServiceSubcomponent()

/** A chat fragment subcomponent of the application's one chat graph. */
fun provideChatFragmentSubcomponent(context: Context): ChatFragmentSubcomponent = provideChatComponent(context).getChatFragmentSubcomponent()
