package ch.beekeeper.sdk.ui.utils.extensions

import android.content.Context

import ch.beekeeper.sdk.ui.dagger.components.UIComponent
import ch.beekeeper.sdk.ui.dagger.components.UIComponentProvider
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIActivitySubcomponent
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIFragmentSubcomponent
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIServiceSubcomponent

/**
 * The application's one UI graph and its subcomponents. Each is called as an extension of the
 * context and as a plain function taking it; the plain forms carry other JVM names.
 */
fun Context.provideUIComponent(): UIComponent = UIComponentProvider.get(this)

fun Context.provideUIActivitySubcomponent(): UIActivitySubcomponent = provideUIComponent().getUiActivitySubcomponent()

fun Context.provideUIFragmentSubcomponent(): UIFragmentSubcomponent = provideUIComponent().getUiFragmentSubcomponent()

fun Context.provideUIServiceSubcomponent(): UIServiceSubcomponent = provideUIComponent().getUiServiceSubcomponent()

@JvmName("provideUIComponentOf")
fun provideUIComponent(context: Context): UIComponent = context.provideUIComponent()

@JvmName("provideUIFragmentSubcomponentOf")
fun provideUIFragmentSubcomponent(context: Context): UIFragmentSubcomponent = context.provideUIFragmentSubcomponent()

@JvmName("provideUIServiceSubcomponentOf")
fun provideUIServiceSubcomponent(context: Context): UIServiceSubcomponent = context.provideUIServiceSubcomponent()
