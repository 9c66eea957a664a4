/*
 * Declares the binding for the car information layout and exposes its views as final, non-null
 * fields: two purchase ImageButtons, a ScrollView, many AppCompatTextViews for car fields and date
 * or days-left values, several TableRows, and a few plain TextViews and one View. It holds an
 * ICarDetailsViewModel as bindable data, and a concrete subclass implements setData. Static
 * inflate overloads create the view tree from info_main_layout, and bind overloads attach a
 * binding to a view already inflated from it. The overloads without a component argument delegate
 * to the deprecated ones with the default component from DataBindingUtil.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.carDetails.ICarDetailsViewModel;

public abstract class InfoMainLayoutBinding extends ViewDataBinding {
    /**
     * Button fields are exposed as ImageButton, so callers can attach click listeners without
     * casting.
     */
    @NonNull
    public final ImageButton buyContractButton;
    @NonNull
    public final ImageButton buyIgnitionLockPackageButton;
    @NonNull
    public final AppCompatTextView carCutOffIgnitions;
    /**
     * Held as a ScrollView, not as a text view like the other carDetails fields.
     */
    @NonNull
    public final ScrollView carDetails;
    @NonNull
    public final AppCompatTextView carDetailsAssistance;
    @NonNull
    public final AppCompatTextView carDetailsBrand;
    @NonNull
    public final AppCompatTextView carDetailsContractExpirationDate;
    @NonNull
    public final AppCompatTextView carDetailsContractExpirationDays;
    @NonNull
    public final AppCompatTextView carDetailsCounter;
    /**
     * Date and days-left values use separate views, each with its own field, so each can be set
     * alone.
     */
    @NonNull
    public final AppCompatTextView carDetailsDiagDate;
    @NonNull
    public final AppCompatTextView carDetailsDiagDateDaysLeft;
    @NonNull
    public final AppCompatTextView carDetailsDotsens;
    @NonNull
    public final AppCompatTextView carDetailsInspectionDate;
    /**
     * The field name carDetailsInspectionDateeDaysLeft must match its parameter and assignment
     * below; renaming one alone breaks compilation.
     */
    @NonNull
    public final AppCompatTextView carDetailsInspectionDateeDaysLeft;
    @NonNull
    public final AppCompatTextView carDetailsModel;
    @NonNull
    public final AppCompatTextView carDetailsName;
    @NonNull
    public final AppCompatTextView carDetailsPolDate;
    @NonNull
    public final AppCompatTextView carDetailsPolDateDaysLeft;
    @NonNull
    public final AppCompatTextView carDetailsRegistration;
    @NonNull
    public final AppCompatTextView carDetailsRun;
    @NonNull
    public final AppCompatTextView carDetailsVin;
    @NonNull
    public final AppCompatTextView carDetailsYear;
    @NonNull
    public final AppCompatTextView carSerialNumber;
    /**
     * TableRow fields reference whole rows rather than single cells.
     */
    @NonNull
    public final TableRow cutOffIgnitionRow;
    @NonNull
    public final TextView ignitionBlockDescription;
    /**
     * The spelling nextMaintanceDateRow is used the same way in field, parameter and assignment.
     */
    @NonNull
    public final TableRow nextMaintanceDateRow;
    @NonNull
    public final TableRow nextMaintanceKmRow;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final TextView textView44;
    @NonNull
    public final View view8;
    /**
     * Null until the subclass setData stores a view model.
     */
    @Bindable
    protected ICarDetailsViewModel mData;
    /**
     * Parameters arrive in alphabetical order by field name, and the subclass must pass its views
     * in exactly this order. Two adjacent parameters of the same type, such as the date and days
     * views, can be swapped without any compile error.
     */
    protected InfoMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton buyContractButton, ImageButton buyIgnitionLockPackageButton,
            AppCompatTextView carCutOffIgnitions, ScrollView carDetails,
            AppCompatTextView carDetailsAssistance, AppCompatTextView carDetailsBrand,
            AppCompatTextView carDetailsContractExpirationDate,
            AppCompatTextView carDetailsContractExpirationDays,
            AppCompatTextView carDetailsCounter, AppCompatTextView carDetailsDiagDate,
            AppCompatTextView carDetailsDiagDateDaysLeft, AppCompatTextView carDetailsDotsens,
            AppCompatTextView carDetailsInspectionDate,
            AppCompatTextView carDetailsInspectionDateeDaysLeft,
            AppCompatTextView carDetailsModel, AppCompatTextView carDetailsName,
            AppCompatTextView carDetailsPolDate, AppCompatTextView carDetailsPolDateDaysLeft,
            AppCompatTextView carDetailsRegistration, AppCompatTextView carDetailsRun,
            AppCompatTextView carDetailsVin, AppCompatTextView carDetailsYear,
            AppCompatTextView carSerialNumber, TableRow cutOffIgnitionRow,
            TextView ignitionBlockDescription, TableRow nextMaintanceDateRow,
            TableRow nextMaintanceKmRow, TextView textView28, TextView textView44, View view8) {
        // The superclass receives the component, the root and the local field count before any
        // view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view field is assigned once here; the fields are final, so the references stay
        // fixed for the life of the binding.
        this.buyContractButton = buyContractButton;
        this.buyIgnitionLockPackageButton = buyIgnitionLockPackageButton;
        this.carCutOffIgnitions = carCutOffIgnitions;
        this.carDetails = carDetails;
        this.carDetailsAssistance = carDetailsAssistance;
        this.carDetailsBrand = carDetailsBrand;
        this.carDetailsContractExpirationDate = carDetailsContractExpirationDate;
        this.carDetailsContractExpirationDays = carDetailsContractExpirationDays;
        this.carDetailsCounter = carDetailsCounter;
        this.carDetailsDiagDate = carDetailsDiagDate;
        this.carDetailsDiagDateDaysLeft = carDetailsDiagDateDaysLeft;
        this.carDetailsDotsens = carDetailsDotsens;
        this.carDetailsInspectionDate = carDetailsInspectionDate;
        this.carDetailsInspectionDateeDaysLeft = carDetailsInspectionDateeDaysLeft;
        this.carDetailsModel = carDetailsModel;
        this.carDetailsName = carDetailsName;
        this.carDetailsPolDate = carDetailsPolDate;
        this.carDetailsPolDateDaysLeft = carDetailsPolDateDaysLeft;
        this.carDetailsRegistration = carDetailsRegistration;
        this.carDetailsRun = carDetailsRun;
        this.carDetailsVin = carDetailsVin;
        this.carDetailsYear = carDetailsYear;
        this.carSerialNumber = carSerialNumber;
        this.cutOffIgnitionRow = cutOffIgnitionRow;
        this.ignitionBlockDescription = ignitionBlockDescription;
        this.nextMaintanceDateRow = nextMaintanceDateRow;
        this.nextMaintanceKmRow = nextMaintanceKmRow;
        this.textView28 = textView28;
        this.textView44 = textView44;
        this.view8 = view8;
    }
    /**
     * Abstract; the subclass decides how a new view model is stored and whether a rebind follows.
     */
    public abstract void setData(@Nullable ICarDetailsViewModel Data);
    @Nullable
    public ICarDetailsViewModel getData() {
        return mData;
    }
    @NonNull
    public static InfoMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InfoMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated tree
        // is added to it.
        return ViewDataBinding.<InfoMainLayoutBinding>inflateInternal(inflater, R.layout.info_main_layout, root, attachToRoot, component);
    }
    @NonNull
    public static InfoMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InfoMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and attachToRoot false return a detached tree with no parent-derived layout
        // params.
        return ViewDataBinding.<InfoMainLayoutBinding>inflateInternal(inflater, R.layout.info_main_layout, null, false, component);
    }
    @NonNull
    public static InfoMainLayoutBinding bind(@NonNull View view) {
        // Uses the default component for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InfoMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up for info_main_layout, and the cast assumes the view was
        // inflated from that layout.
        return (InfoMainLayoutBinding)bind(component, view, R.layout.info_main_layout);
    }
}
