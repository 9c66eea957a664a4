/*
 * Builds the settings menu for the profile screen. onCreateView injects DataHolder and EventBus
 * through the application component, stores the context, creates the subscription container once
 * and inflates the layout. onViewsReady then builds a ProfileMenuAdapter over a menu list and sets
 * it on menuRecyclerView with a vertical layout. The menu is a fixed set of nine entries whose
 * labels come from string resources, so context must already be set when the list is built.
 * Injection also runs from onInjectDependencies, so the injected fields can be assigned twice with
 * whatever the component provides.
 */
package biz.velvador.dotsenscar.ui.profile.viewModels.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.ui.about.AboutView_;
import biz.velvador.dotsenscar.ui.appOptions.AppOptionsView_;
import biz.velvador.dotsenscar.ui.editContacts.EditContactsView_;
import biz.velvador.dotsenscar.ui.editUserProfile.EditProfileView_;
import biz.velvador.dotsenscar.ui.profile.ProfileMenuAdapter;
import biz.velvador.dotsenscar.ui.profile.ProfileMenuItem;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class ProfileSettingsFragment extends Fragment
{


    /**
     * Both model and holder are injected with a DataHolder; only model is passed to the menu
     * adapter.
     */
    @Inject
    public DataHolder model;

    @Inject
    DataHolder holder;

    RecyclerView menuRecyclerView;

    public Context context;

    ConstraintLayout parentViewProfile;

    @Inject
    public EventBus eventBus;

    /**
     * Starts out false, meaning the UI is unblocked when the fragment is created.
     */
    public ObservableField<Boolean> uiBlocked = new ObservableField<>(false);

    /**
     * Created lazily in onCreateView; the null check keeps a single container for the fragment's
     * lifetime, even if its view is rebuilt.
     */
    private CompositeSubscription subscriptions;

    /**
     * Makes the same component call that onCreateView repeats, so injection happens whichever of
     * the two runs first.
     */
    public void onInjectDependencies(){

        DotSensCarApplication_.getInstance().component().inject(this);
    }

    public void onViewCreated(View view, Bundle savedInstanceState){
    }

    public void onViewsReady()
    {
        // Needs context, which onCreateView assigns, and menuRecyclerView to be set before this
        // runs; both adapter and layout manager take the stored context rather than calling
        // getContext.
        ProfileMenuAdapter adapter = new ProfileMenuAdapter(model, context);
        adapter.menuItems = generatedProfileMenuList();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        layoutManager.setOrientation(RecyclerView.VERTICAL);
        menuRecyclerView.setLayoutManager(layoutManager);

        menuRecyclerView.setAdapter(adapter);
    }

    /**
     * Entries are added in the order the adapter receives them. Each passes a number first and
     * then a label, followed by either nothing, a view class to open, or a second string resource.
     * Every label is read through context, so this must only run after onCreateView has assigned
     * it.
     */
    public ArrayList<ProfileMenuItem> generatedProfileMenuList(){

        ArrayList<ProfileMenuItem> menuList= new ArrayList<>();

        menuList.add(
        new ProfileMenuItem(0,
                context.getResources().getString(R.string.title_activity_edit_profile),
                EditProfileView_.class));

        menuList.add(
                new ProfileMenuItem(4,
                        context.getResources().getString(R.string.pin)));

        menuList.add(
                new ProfileMenuItem(0,
                        context.getResources().getString(R.string.profile_notification_people),
                        EditContactsView_.class));

        menuList.add(
                new ProfileMenuItem(0,
                        context.getResources().getString(R.string.user_app_settings_title),
                        AppOptionsView_.class));

        menuList.add(
                new ProfileMenuItem(0,
                        context.getResources().getString(R.string.profile_app_version),
                        AboutView_.class));

        // This entry and the regulations entry below pass a second string resource instead of a
        // view class.
        menuList.add(
                new ProfileMenuItem(1,
                        context.getResources().getString(R.string.profile_about),
                        context.getResources().getString(R.string.link_website)));

        menuList.add(
                new ProfileMenuItem(3,
                        context.getResources().getString(R.string.profile_contact)));

        menuList.add(
                new ProfileMenuItem(1,
                        context.getResources().getString(R.string.application_regulations),
                        context.getResources().getString(R.string.application_regulations_url)));

        // Added last, so it is the final item in the list handed to the adapter.
        menuList.add(
                new ProfileMenuItem(5,
                        context.getResources().getString(R.string.delete_account)));

        return menuList;
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    public View onCreateView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {

        DotSensCarApplication_.getInstance().component().inject(this);
        // Stored for onViewsReady and generatedProfileMenuList, which both read the field rather
        // than asking the fragment again.
        context = getContext();

        if (subscriptions == null)
            subscriptions = new CompositeSubscription();

        View view = inflater.inflate(R.layout.profile_user_fragment, parent, false);

        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

}
