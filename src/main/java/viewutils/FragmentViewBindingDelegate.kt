package viewutils

typealias FragmentViewBindingDelegate<T> = viewbinding.FragmentViewBindingDelegate<T>
