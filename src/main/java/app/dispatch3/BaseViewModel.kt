package app.dispatch3

import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models. Activities run work that must outlive a configuration change
 * in its viewModelScope.
 */
open class BaseViewModel : ViewModel()
