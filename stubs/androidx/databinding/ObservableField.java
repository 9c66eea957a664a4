package androidx.databinding;

/**
 * Stand-in for androidx.databinding:databinding-runtime's ObservableField: holds one value and
 * notifies its callbacks when another value is set.
 */
public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    /** Notifies only when the new value is another object than the one held. */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
