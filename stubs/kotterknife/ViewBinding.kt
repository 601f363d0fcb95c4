// Stand-in for kotterknife (a view-binding helper served only from JitPack): the bindView property
// delegates the code calls, which look a view up by id on first use.
package kotterknife

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> = Lazy { _, property -> findViewById<V>(id) ?: missing(id, property) }

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> = Lazy { _, property -> findViewById<V>(id) ?: missing(id, property) }

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
    Lazy { _, property -> itemView.findViewById<V>(id) ?: missing(id, property) }

/**
 * A fragment's view is made anew each time it is created, so the view is looked up on every read.
 */
fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> =
    ReadOnlyProperty { _, property -> requireView().findViewById<V>(id) ?: missing(id, property) }

private fun missing(id: Int, property: KProperty<*>): Nothing =
    throw IllegalStateException("View ID $id for '${property.name}' not found.")

private class Lazy<in T, out V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    private var value: Any? = Unset

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value === Unset) value = initializer(thisRef, property)
        return value as V
    }

    private object Unset
}
