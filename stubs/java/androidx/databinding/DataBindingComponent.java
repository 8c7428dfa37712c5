// Stands in for androidx.databinding:databinding-runtime (no served version holds it): the
// component generated bindings are handed; this app's binding adapters need no instances from it.
package androidx.databinding;

public interface DataBindingComponent {
}
