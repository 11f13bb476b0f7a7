package viewstate

import androidx.databinding.BaseObservable

/**
 * Base of the view states bound to layouts: an observable whose properties, delegated to
 * binding.PropertyDelegates.bindable, notify their BR id when set.
 */
abstract class BaseViewState : BaseObservable()
