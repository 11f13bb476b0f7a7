package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Makes view models of [viewModelClass] with [creator], for screens whose view model takes
 * constructor arguments.
 */
class ViewModelFactory<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val creator: () -> VM,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(viewModelClass.java)) {
            "Unknown ViewModel class ${modelClass.name}"
        }
        return creator() as T
    }
}
