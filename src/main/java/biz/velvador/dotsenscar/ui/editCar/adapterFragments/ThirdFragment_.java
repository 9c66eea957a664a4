/*
 * Extends ThirdFragment with the AndroidAnnotations view-binding hooks. onCreate installs this
 * fragment's own OnViewChangedNotifier while construction runs, onCreateView keeps the inflated
 * root so internalFindViewById can search it, and onViewCreated tells registered listeners that
 * views are ready. onDestroyView drops the root reference. A static builder creates instances
 * carrying an arguments bundle, and a per-instance map stores beans keyed by class.
 */
package biz.velvador.dotsenscar.ui.editCar.adapterFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ThirdFragment_
    extends ThirdFragment
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    private View contentView_;

    public ThirdFragment_() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is static shared state. Swapping it in before init_ and super.onCreate
        // makes any listener registered during that time attach to this fragment, and restoring
        // the previous one afterwards leaves other screens' registrations untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public<T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups made outside that
        // window find nothing.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are notified only after super.onViewCreated returns and contentView_ is
        // already set, so their lookups through internalFindViewById reach the inflated views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ThirdFragment_.FragmentBuilder_ builder() {
        return new ThirdFragment_.FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T >T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ThirdFragment_.FragmentBuilder_, ThirdFragment>
    {


        @Override
        public ThirdFragment build() {
            ThirdFragment_ fragment_ = new ThirdFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
