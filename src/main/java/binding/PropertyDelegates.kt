package binding

import androidx.databinding.BaseObservable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object PropertyDelegates {

    /**
     * A property of an observable view state that holds [initial] and, when set to a different
     * value, notifies the binding of the BR field [id].
     */
    fun <T> bindable(id: Int, initial: T): ReadWriteProperty<BaseObservable, T> =
        object : ReadWriteProperty<BaseObservable, T> {
            private var value = initial

            override fun getValue(thisRef: BaseObservable, property: KProperty<*>): T = value

            override fun setValue(thisRef: BaseObservable, property: KProperty<*>, value: T) {
                if (this.value != value) {
                    this.value = value
                    thisRef.notifyPropertyChanged(id)
                }
            }
        }
}
