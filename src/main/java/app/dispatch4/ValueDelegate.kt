package app.dispatch4

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A list adapter's rows: setting them tells [adapter] what changed (DiffUtil, rows matched by
 * [sameItem], redrawn where they differ).
 */
fun <T> valueDelegate(adapter: RecyclerView.Adapter<*>, initial: List<T>, sameItem: (Any?, Any?) -> Boolean): ReadWriteProperty<Any?, List<T>> =
    object : ReadWriteProperty<Any?, List<T>> {
        private var value = initial

        override fun getValue(thisRef: Any?, property: KProperty<*>): List<T> = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: List<T>) {
            val old = this.value
            this.value = value
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = value.size
                override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = sameItem(old[oldPosition], value[newPosition])
                override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == value[newPosition]
            }).dispatchUpdatesTo(adapter)
        }
    }
