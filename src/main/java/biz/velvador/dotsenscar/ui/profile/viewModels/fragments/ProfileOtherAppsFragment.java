/*
 * Shows a fixed list of other applications on the profile screen. onCreateView first injects the
 * shared DataHolder and EventBus through the application component. It then refills
 * holder.otherApps with five entries built from string and drawable resources, inflates the layout
 * and passes that list to a ProfileOtherAppsAdapter inside a vertical RecyclerView. Because the
 * list lives in the shared holder, any other code reading holder.otherApps sees these entries once
 * the view has been created. The other lifecycle overrides only call through to Fragment.
 */
package biz.velvador.dotsenscar.ui.profile.viewModels.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.adapters.ProfileOtherAppsAdapter;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.otherApps.OtherApp;

import javax.inject.Inject;

public class ProfileOtherAppsFragment extends Fragment
{


    private int page;
    private String title;

    /**
     * Assigned by the component inject call in onCreateView, not by onInjectDependencies, which is
     * empty in this class.
     */
    @Inject
    public EventBus eventBus;

    @Inject
    DataHolder holder;

    /**
     * Empty here; a subclass calls it during onCreate, before any view exists, so the injection
     * lives in onCreateView instead.
     */
    public void onInjectDependencies(){
    }

    public void onViewCreated(View view, Bundle savedInstanceState){
    }

    /**
     * Empty here; a subclass reaches it through the view-changed notification that follows
     * onViewCreated.
     */
    public void onViewsReady()
    {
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

        // Has to run before the next line touches holder, since holder is null until injection
        // assigns it.
        DotSensCarApplication_.getInstance().component().inject(this);

        // Clearing first keeps the list at exactly five entries each time the view is recreated,
        // for example on return from the back stack; without it every recreation would append
        // another five.
        holder.otherApps.clear();

        // Each entry takes a title, a subtitle, a logo drawable, a store listing address and a
        // package name. getContext must be non-null here, which holds while onCreateView runs for
        // an attached fragment.
        OtherApp smartHomeApp =
                new OtherApp(getContext().getResources().getString(R.string.smart_home_title),
                        getContext().getResources().getString(R.string.smart_home_subtitle),
                        R.drawable.app_smarthome_logo,
                        "https://play.google.com/store/apps/details?id=io.treesat.smarthome",
                        "io.treesat.smarthome");

        OtherApp click2OpenApp = new OtherApp(getContext().getResources().getString(R.string.click2open_title),
                getContext().getResources().getString(R.string.click2Oopen_subtitle),
                R.drawable.app_click2open_logo,
                "https://play.google.com/store/apps/details?id=io.treesat.click2open",
                "io.treesat.click2open");

        OtherApp emioAssistApp = new OtherApp(getContext().getResources().getString(R.string.emio_title),
                getContext().getResources().getString(R.string.emio_subtitle),
                R.drawable.app_emio_logo,
                "https://play.google.com/store/apps/details?id=io.treesat.emioassist",
                "io.treesat.emioassist");

        OtherApp pinsApp = new OtherApp(getContext().getResources().getString(R.string.pins_title),
                getContext().getResources().getString(R.string.pins_subtitle),
                R.drawable.app_pins_logo,
                "https://play.google.com/store/apps/details?id=io.treesat.pins",
                "io.treesat.pins");


        OtherApp fmApp = new OtherApp(getContext().getResources().getString(R.string.fm_title),
                getContext().getResources().getString(R.string.fm_subtitle),
                R.drawable.app_fm_logo,
                "https://play.google.com/store/apps/details?id=io.treesat.fmdriver",
                "io.treesat.fmdriver");

        // The insertion order is the order in which the adapter receives the entries.
        holder.otherApps.add(smartHomeApp);
        holder.otherApps.add(click2OpenApp);
        holder.otherApps.add(emioAssistApp);
        holder.otherApps.add(pinsApp);
        holder.otherApps.add(fmApp);

        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_other_apps, parent, false);

        RecyclerView recyclerView = view.findViewById(R.id.other_apps_recyclerview);

        // Keeps the list out of nested scrolling, so an enclosing scrolling parent handles the
        // scroll gestures.
        recyclerView.setNestedScrollingEnabled(false);

        // The adapter is handed holder.otherApps directly rather than a separate local list.
        ProfileOtherAppsAdapter adapter = new ProfileOtherAppsAdapter(holder.otherApps,getContext());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

}
