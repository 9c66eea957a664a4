/*
 * Shows a vertical list built by ProfilePaymentsAdapter from the shared DataHolder. onCreateView
 * injects the DataHolder and EventBus through the application component, inflates the layout and
 * attaches the adapter, which receives the whole holder. Each time the fragment starts, onStart
 * asks that adapter to redraw every row, so changes made to the holder while the fragment was
 * stopped appear again.
 */
package biz.velvador.dotsenscar.ui.profile.viewModels.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.adapters.ProfilePaymentsAdapter;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import javax.inject.Inject;

public class ProfilePaymentsFragment extends Fragment
{

    private int page;
    private String title;

    @Inject
    public EventBus eventBus;

    @Inject
    DataHolder holder;

    /**
     * Kept as a field so onStart can reach the adapter after onCreateView has returned.
     */
    private RecyclerView paymentCarsRecyclerView;

    public void onInjectDependencies(){
    }

    public void onViewCreated(View view, Bundle savedInstanceState){
    }

    public void onViewsReady()
    {
        // Only logs, at error level, that the views are ready.
        Log.e("ProfilePaymentsFr", "OnViewReady");
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onStart()
    {
        // Relies on onCreateView having set the field and its adapter, which Fragment's lifecycle
        // runs before onStart. A full refresh is used because no details of what changed are
        // tracked here.
        paymentCarsRecyclerView.getAdapter().notifyDataSetChanged();

        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    public View onCreateView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {

        // Must come before the adapter is constructed below, because the adapter is given holder,
        // which is null until injection.
        DotSensCarApplication_.getInstance().component().inject(this);

        View view = inflater.inflate(R.layout.profile_payment_fragment, parent, false);

        paymentCarsRecyclerView = (RecyclerView) view.findViewById(R.id.paymentCarsRecyclerView);

        ProfilePaymentsAdapter adapter = new ProfilePaymentsAdapter(holder, getContext());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        layoutManager.setOrientation(RecyclerView.VERTICAL);
        paymentCarsRecyclerView.setLayoutManager(layoutManager);

        paymentCarsRecyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

}
