package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/**
 * Stand-in for androidx.databinding:databinding-adapters' TextViewBindingAdapter: the text setter
 * and the text-change watcher that the bindings' two-way android:text use.
 */
public class TextViewBindingAdapter {

    /** Key of the view's tag that holds the watcher set here (type 0xff: no aapt id is this one). */
    private static final int TEXT_WATCHER_TAG_KEY = 0x7fff0002;

    /** The bindings only ever pass null for these three, so they carry no methods here. */
    public interface BeforeTextChanged {
    }

    public interface OnTextChanged {
    }

    public interface AfterTextChanged {
    }

    /** Sets the text unless the view already shows it, so typing keeps its cursor. */
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(text == null ? "" : text, view.getText())) {
            view.setText(text);
        }
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** Replaces the watcher set here before by one that calls textAttrChanged on each text change. */
    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
            AfterTextChanged after, InverseBindingListener textAttrChanged) {
        TextWatcher previous = (TextWatcher) view.getTag(TEXT_WATCHER_TAG_KEY);
        if (previous != null) {
            view.removeTextChangedListener(previous);
        }
        TextWatcher watcher = null;
        if (textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    textAttrChanged.onChange();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            view.addTextChangedListener(watcher);
        }
        view.setTag(TEXT_WATCHER_TAG_KEY, watcher);
    }
}
