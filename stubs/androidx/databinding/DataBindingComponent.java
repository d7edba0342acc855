// Stands in for androidx.databinding's runtime (databinding-runtime, not served): the component
// interface a binding receives; the app declares no binding-adapter getters on it.
package androidx.databinding;

public interface DataBindingComponent {
}
