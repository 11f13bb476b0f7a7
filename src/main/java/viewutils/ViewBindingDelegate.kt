package viewutils

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The ViewBinding of an activity, inflated with the binding class's static inflate(LayoutInflater)
 * and set as the activity's content. That happens when the activity is created, or earlier on the
 * first read.
 */
class ViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
) : ReadOnlyProperty<ComponentActivity, T> {

    private var binding: T? = null

    operator fun provideDelegate(thisRef: ComponentActivity, property: KProperty<*>): ViewBindingDelegate<T> {
        thisRef.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) getValue(thisRef, property)
        })
        return this
    }

    override fun getValue(thisRef: ComponentActivity, property: KProperty<*>): T {
        binding?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val bound = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, thisRef.layoutInflater) as T
        binding = bound
        thisRef.setContentView(bound.root)
        return bound
    }
}
