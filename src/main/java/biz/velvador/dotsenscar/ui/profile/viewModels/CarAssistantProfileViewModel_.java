/*
 * Binds the profile screen's widgets into the fields of CarAssistantProfileViewModel and runs its
 * setup hooks in a fixed order. Each constructor stores the context and calls init. init registers
 * this object with the current OnViewChangedNotifier, copies the context into the inherited
 * context field and runs onInjectDependencies. When a notifier it is registered with reports that
 * views exist, onViewChanged looks up each widget by id and then calls afterViews, so afterViews
 * can rely on those fields being set. Instances come only from the two getInstance_ factories,
 * because both constructors are private.
 */
package biz.velvador.dotsenscar.ui.profile.viewModels;

import android.content.Context;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.account.RoundedImageView;

import com.google.android.material.tabs.TabLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantProfileViewModel_
        extends CarAssistantProfileViewModel
        implements OnViewChangedListener {
    
    private Context appContext;
    
    private Object rootFragment;
    
    /**
     * Private so that every instance is created through getInstance_, and so always passes through
     * init.
     */
    private CarAssistantProfileViewModel_(Context context) {
        super();
        appContext = context;
        init();
    }

    private CarAssistantProfileViewModel_(Context context, Object rootFragment) {
        super();
        appContext = context;
        this.rootFragment = rootFragment;
        init();
    }

    public static CarAssistantProfileViewModel_ getInstance_(Context context) {
        return new CarAssistantProfileViewModel_(context);
    }

    public static CarAssistantProfileViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantProfileViewModel_(context, rootFragment);
    }

    private void init() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set after registration but before onInjectDependencies, so injection code can already
        // read the context.
        context = appContext;
        onInjectDependencies();
    }

    /**
     * Replacing the context runs all of init again, so registration and onInjectDependencies
     * happen a second time for the new context.
     */
    public void rebind(Context context) {
        appContext = context;
        init();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup goes through hasViews, so an id missing from the host's layout leaves its
        // field null, while an id that belongs to another widget type throws at the cast.
        parentViewProfile = ((CoordinatorLayout) hasViews.internalFindViewById(R.id.parentViewProfile) );
        logout = ((TextView) hasViews.internalFindViewById(R.id.logout) );
        profilePicture = ((RoundedImageView) hasViews.internalFindViewById(R.id.userProfilePhoto) );
        userFullName = ((TextView) hasViews.internalFindViewById(R.id.content_profile_full_name) );
        userEmail = ((TextView) hasViews.internalFindViewById(R.id.content_profile_email) );
        userPhone = ((TextView) hasViews.internalFindViewById(R.id.content_profile_phone_number) );
        profileViewPager = ((ViewPager) hasViews.internalFindViewById(R.id.profileViewPager) );
        profileTabLayout = ((TabLayout) hasViews.internalFindViewById(R.id.profile_tab_layout) );
        // Called last so every widget field above is already assigned when it runs.
        afterViews();
    }

}
