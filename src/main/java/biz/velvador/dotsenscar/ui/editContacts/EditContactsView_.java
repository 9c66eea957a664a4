/*
 * Concrete form of the contacts-edit activity. Before running the parent's onCreate, it swaps in
 * its own OnViewChangedNotifier and assigns viewModel from
 * CarAssistantEditContactsViewModel_.getInstance_, so the parent finds a ready view model. Each
 * setContentView override forwards to the parent, then notifies view-changed listeners. Static
 * intent methods return an IntentBuilder_ that launches this activity from a Context, a framework
 * Fragment or a support Fragment. The bean map lets collaborators store and fetch one object per
 * class.
 */
package biz.velvador.dotsenscar.ui.editContacts;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import biz.velvador.dotsenscar.ui.editContacts.viewModels.CarAssistantEditContactsViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditContactsView_
        extends EditContactsView
        implements BeanHolder, HasViews {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * getBean returns null for any class never stored with putBean.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored once the parent's onCreate finishes, so the swap lasts
        // only for initialisation.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Must run before super.onCreate, which reads viewModel at once.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: asking for the wrong view type fails only when the caller uses the
        // result.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        viewModel = CarAssistantEditContactsViewModel_.getInstance_(this, null);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static EditContactsView_.IntentBuilder_ intent(Context context) {
        return new EditContactsView_.IntentBuilder_(context);
    }

    public static EditContactsView_.IntentBuilder_ intent(Fragment fragment) {
        return new EditContactsView_.IntentBuilder_(fragment);
    }

    public static EditContactsView_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new EditContactsView_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<IntentBuilder_> {

        private Fragment fragment;
        private androidx.fragment.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, EditContactsView_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), EditContactsView_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), EditContactsView_.class);
            fragmentSupport = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport != null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else {
                if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Returned after every branch, wrapping the builder's context.
            return new PostActivityStarter(context);
        }

    }
}
