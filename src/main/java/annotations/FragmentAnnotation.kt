package annotations

/** Marks a fragment class that the app shows on its own (the free trial dialog). */
@Target(AnnotationTarget.CLASS)
annotation class FragmentAnnotation
