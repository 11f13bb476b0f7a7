// What the data binding compiler generates for an app (no annotation processor runs here): the
// component interface that ViewDataBinding's constructors name; the app declares no binding adapters
// that need one, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
