package views

typealias FragmentViewBindingDelegate<T> = viewbinding.FragmentViewBindingDelegate<T>
