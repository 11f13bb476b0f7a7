// Members the code calls on Android's View under names the framework lacks (the app's view helpers).
package android.view

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}
