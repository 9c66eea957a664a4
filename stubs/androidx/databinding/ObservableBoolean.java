package androidx.databinding;

/**
 * Stand-in for androidx.databinding:databinding-runtime's ObservableBoolean: holds a boolean and
 * notifies its callbacks when it changes.
 */
public class ObservableBoolean extends BaseObservable {

    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
