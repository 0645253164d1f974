// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served): the
// per-binding holder of instance binding adapters. The app's bindings call none, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
