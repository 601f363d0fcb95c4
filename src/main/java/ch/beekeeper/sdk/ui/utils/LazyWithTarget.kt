package ch.beekeeper.sdk.ui.utils

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A lazy delegate whose initializer gets the object that holds the property, so it can be
 * declared before that object is ready (a fragment's view model, made on first read).
 */
class LazyWithTarget<in R, out T>(private val initializer: (R, KProperty<*>) -> T) : ReadOnlyProperty<R, T> {

    private object Uninitialized

    private var value: Any? = Uninitialized

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        if (value === Uninitialized) value = initializer(thisRef, property)
        return value as T
    }
}
