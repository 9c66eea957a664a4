/*
 * Exposes the views of the tutorial layout, a pager with a page indicator plus previous, next and
 * cancel controls, together with the tutorial view model bound to it. The static inflate and bind
 * methods pass the layout id to the library, which builds the binding and supplies each view to
 * the constructor. Overloads without a component argument use the library's default component.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.tutorial.ITutorialViewModel;

import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;

public abstract class ContentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTutorialButton;

  @NonNull
  public final ExtensiblePageIndicator flexibleIndicator;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ViewPager tutorialViewPager;

  /**
   * Last model passed to setData; it stays null until a model is set.
   */
  @Bindable
  protected ITutorialViewModel mData;

  /**
   * Assigns each located view to its final field. previousButton and nextButton are both
   * ImageView, so passing them in the wrong order compiles but swaps them.
   */
  protected ContentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTutorialButton, ExtensiblePageIndicator flexibleIndicator,
      ImageView nextButton, ImageView previousButton, ViewPager tutorialViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTutorialButton = cancelTutorialButton;
    this.flexibleIndicator = flexibleIndicator;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.tutorialViewPager = tutorialViewPager;
  }

  /**
   * The subclass decides whether storing the model triggers any view update.
   */
  public abstract void setData(@Nullable ITutorialViewModel data);

  @Nullable
  public ITutorialViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only lends layout parameters, and the caller adds the
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentTutorialBinding>inflateInternal(inflater, R.layout.content_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ContentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentTutorialBinding>inflateInternal(inflater, R.layout.content_tutorial, null, false, component);
  }

  public static ContentTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds; the cast narrows its base return
    // type.
    return (ContentTutorialBinding)bind(component, view, R.layout.content_tutorial);
  }
}
