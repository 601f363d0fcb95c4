package ch.beekeeper.sdk.ui.dagger

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

/**
 * The key of a view model in the map that the view model factories take, which is keyed by view
 * model classes (a ClassKey would key it by any class).
 */
@MapKey
@Target(AnnotationTarget.FUNCTION)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
