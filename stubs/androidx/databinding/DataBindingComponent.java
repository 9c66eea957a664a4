package androidx.databinding;

/**
 * Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent: the type of the
 * component handed through the bindings. This app has no binding adapters that need one, so it is
 * empty and always null.
 */
public interface DataBindingComponent {
}
