/*
 * Gives typed access to the views of the content_buy_ignition_cutoff_package layout, along with
 * static ways to create that access. The inflate and bind overloads go through ViewDataBinding's
 * inflateInternal or bind with this layout's id. Either route produces the concrete subclass,
 * whose constructor finds each view and passes it to this class's constructor to be stored in a
 * public final field. No bindable variable is declared here, so callers read and change the views
 * directly through those fields.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

/**
 * Kept abstract because the invalidation and rebind logic is supplied by the subclass the
 * framework creates for this layout; holders use only the fields and the static factories.
 */
public abstract class ContentBuyIgnitionCutoffPackageBinding extends ViewDataBinding {

    @NonNull
    public final TextView buyIgnitionLockPackageDescription;
    @NonNull
    public final ImageView carImageView;
    @NonNull
    public final TextView carNameTextView;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final TextView numberOfIgnitionLocksTextView;
    /**
     * The layout's root view, taken from slot 0 of the mapped view array. It is exposed here as a
     * field instead of being held privately by the subclass.
     */
    @NonNull
    public final ConstraintLayout parentView;
    @NonNull
    public final Button paymentButton;
    @NonNull
    public final TextView priceTextView;
    @NonNull
    public final TextView registrationNumberTextView;
    @NonNull
    public final TextView serialNumberTextView;
    /**
     * The numbered text views and the two plain View fields are exposed like every other field;
     * nothing in this class reads them.
     */
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final View view18;
    @NonNull
    public final View view19;
    @NonNull
    public final WebView webView;

    /**
     * Receives every view already found and cast by the subclass, in alphabetical parameter order,
     * and passes only the count of observed fields on to ViewDataBinding.
     */
    protected ContentBuyIgnitionCutoffPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView buyIgnitionLockPackageDescription, ImageView carImageView, TextView carNameTextView,
            ConstraintLayout constraintLayout2, TextView numberOfIgnitionLocksTextView,
            ConstraintLayout parentView, Button paymentButton, TextView priceTextView,
            TextView registrationNumberTextView, TextView serialNumberTextView, TextView textView20,
            TextView textView23, TextView textView26, TextView textView33, TextView textView34, View view18,
            View view19, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyIgnitionLockPackageDescription = buyIgnitionLockPackageDescription;
        this.carImageView = carImageView;
        this.carNameTextView = carNameTextView;
        this.constraintLayout2 = constraintLayout2;
        this.numberOfIgnitionLocksTextView = numberOfIgnitionLocksTextView;
        this.parentView = parentView;
        this.paymentButton = paymentButton;
        this.priceTextView = priceTextView;
        this.registrationNumberTextView = registrationNumberTextView;
        this.serialNumberTextView = serialNumberTextView;
        this.textView20 = textView20;
        this.textView23 = textView23;
        this.textView26 = textView26;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.view18 = view18;
        this.view19 = view19;
        this.webView = webView;
    }

    /**
     * Uses the default component registered with DataBindingUtil. With attachToRoot true the
     * inflated root is added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ContentBuyIgnitionCutoffPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentBuyIgnitionCutoffPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout named by this id and returns the binding created for
        // it, typed as this class.
        return ViewDataBinding.<ContentBuyIgnitionCutoffPackageBinding>inflateInternal(inflater, R.layout.content_buy_ignition_cutoff_package, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root is detached until the
     * caller adds it somewhere.
     */
    @NonNull
    public static ContentBuyIgnitionCutoffPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentBuyIgnitionCutoffPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ContentBuyIgnitionCutoffPackageBinding>inflateInternal(inflater, R.layout.content_buy_ignition_cutoff_package, null, false, component);
    }

    /**
     * For a view already inflated from this layout, instead of inflating a new one; uses the
     * default component.
     */
    @NonNull
    public static ContentBuyIgnitionCutoffPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentBuyIgnitionCutoffPackageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passing the layout id tells the framework which binding class to build around the
        // existing view.
        return ViewDataBinding.<ContentBuyIgnitionCutoffPackageBinding>bind(component, view, R.layout.content_buy_ignition_cutoff_package);
    }
}
