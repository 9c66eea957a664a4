package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * Stand-in for androidx.databinding:databinding-adapters' CompoundButtonBindingAdapter: the checked
 * setter and the checked-change listener that the bindings' two-way android:checked use.
 */
public class CompoundButtonBindingAdapter {

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /** Sets a checked-change listener that calls listener (if any) and then attrChange. */
    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener((button, isChecked) -> {
                if (listener != null) {
                    listener.onCheckedChanged(button, isChecked);
                }
                attrChange.onChange();
            });
        }
    }
}
