/*
 * Holds only the KClass of the view model type VM.
 */
package app.viewmodel2

import kotlin.reflect.KClass

class LazyViewModel<out VM : Any>(val viewModelClass: KClass<out VM>)
