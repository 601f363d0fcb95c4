package ch.beekeeper.features.chat.ui.chat.usecases

import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class CreateTaskLinkUseCase @Inject constructor()
