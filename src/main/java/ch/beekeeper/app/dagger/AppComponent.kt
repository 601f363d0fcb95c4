/*
 * Dagger component of the app scope that depends on the UI and chat components, takes the
 * Application through its builder and injects BeekeeperApplication; build() needs the application
 * and both dependency components set.
 */
package ch.beekeeper.app.dagger

import android.app.Application
import ch.beekeeper.app.BeekeeperApplication
import ch.beekeeper.features.chat.dagger.components.ChatComponent
import ch.beekeeper.sdk.ui.dagger.components.UIComponent
import dagger.BindsInstance
import dagger.Component

/**
 * The app's graph: it joins the UI and chat graphs and injects the application.
 */
@AppScope
@Component(dependencies = [UIComponent::class, ChatComponent::class])
interface AppComponent {

    fun inject(application: BeekeeperApplication)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        fun uiComponent(uiComponent: UIComponent): Builder

        fun chatComponent(chatComponent: ChatComponent): Builder

        fun build(): AppComponent
    }
}
