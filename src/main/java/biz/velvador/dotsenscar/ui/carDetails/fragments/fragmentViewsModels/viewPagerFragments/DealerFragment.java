/*
 * Shows the dealer of the car chosen in the hosting activity and wires four contact buttons to
 * call, email, website and map actions. After the view is created, the fragment injects its
 * DataHolder, reads the "carID" intent extra, looks up the car and then that car's dealer, and
 * hands each view to a bind method. Text and photo bindings subscribe to observables over the
 * dealer's fields and go into one composite, while button click streams go into another. Both
 * composites are cleared in onDestroyView, which unsubscribes every callback that holds the old
 * layout's views.
 */
package biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.viewPagerFragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.helpers.Connectivity;
import biz.velvador.dotsenscar.helpers.PermissionsUtility;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.helpers.Utility;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.dealers.IDealer;
import biz.velvador.dotsenscar.model.devices.DotsensCar;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class DealerFragment extends Fragment {

    /**
     * Passed to PermissionsUtility with the CALL_PHONE request so the result of this request can
     * be told apart from other permission requests.
     */
    private static int REQUEST_CODE_ASK_PERMISSIONS_PHONE = 124;

    /**
     * Holds the subscriptions that push dealer field values into the text and image views. It is
     * cleared rather than unsubscribed, so in RxJava the same composite still accepts new
     * subscriptions when the view is created again.
     */
    private CompositeSubscription dealerSubscriptions = new CompositeSubscription();
    /**
     * Holds the click subscriptions of the phone, email, website and map buttons, kept apart from
     * the field bindings and cleared together with them.
     */
    private CompositeSubscription buttonsSubscriptions = new CompositeSubscription();

    @Inject
    DataHolder holder;

    public DealerFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a fragment with no arguments; the car to show is taken from the activity intent in
     * onViewCreated, not from fragment arguments.
     */
    public static DealerFragment newInstance(int param1, String param2) {
        DealerFragment fragment = new DealerFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dealer_main_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection runs here, so holder is null until the view exists and must not be read in
        // onCreate or onCreateView.
        DotSensCarApplication_.getInstance().component()
                .inject(this);

        // A missing extra gives 0. If no car is found for the id, or the car's dealerId matches no
        // dealer, nothing is bound, so the views keep their layout content and the buttons do
        // nothing.
        Integer carID = getActivity().getIntent().getIntExtra("carID", 0);
        final TextView name = (TextView) view.findViewById(R.id.dealer_name);
        final TextView address = (TextView) view.findViewById(R.id.dealer_address);
        final TextView post = (TextView) view.findViewById(R.id.dealer_post);
        final TextView description = (TextView) view.findViewById(R.id.dealer_description);
        final ImageView phoneButton = (ImageView) view.findViewById(R.id.phoneButton);
        final ImageView emailButton = (ImageView) view.findViewById(R.id.emailButton);
        final ImageView wwwButton = (ImageView) view.findViewById(R.id.wwwButton);
        final ImageView mapButton = (ImageView) view.findViewById(R.id.mapButton);
        final ImageView dealerImage = (ImageView) view.findViewById(R.id.dealerImage);

        DotsensCar car = this.holder.getCarById(carID);

        if (car != null) {
            IDealer dealer = this.holder.getDealerById(car.dealerId);
            if (dealer != null) {
                bindDealerName(dealer, name);
                bindDealerAdress(dealer, address);
                bindDealerPost(dealer, post);
                bindDealerDescription(dealer, description);
                bindPhoneButton(dealer, phoneButton);
                bindEmailButton(dealer, emailButton);
                bindWwwButton(dealer, wwwButton);
                bindMapButton(dealer, mapButton);
                bindDealerPhoto(dealer, dealerImage);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButtons();
        unbindDealerInfo();
        Log.d("FragmentDestroyedView", "dealerFragment");
    }

    public void bindDealerName(IDealer dealer, TextView name)
    {
        // Each emission of the wrapped field triggers a fresh get() on the field rather than using
        // the emitted item. The text is set on the main thread even if the field changes on
        // another thread.
        Subscription subscription = RxUtility.toObservable(dealer.getName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> name.setText(dealer.getName().get()));
        dealerSubscriptions.add(subscription);
    }

    public void bindDealerAdress(IDealer dealer, TextView adress)
    {
        Subscription subscription = RxUtility.toObservable(dealer.getAddress())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> adress.setText(dealer.getAddress().get()));
        dealerSubscriptions.add(subscription);
    }

    public void bindDealerPost(IDealer dealer, TextView post) {
        Subscription subscription = RxUtility.toObservable(dealer.getPost())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> post.setText(dealer.getPost().get()));
        dealerSubscriptions.add(subscription);
    }

    public void bindDealerDescription(IDealer dealer, TextView description) {
        Subscription subscription = RxUtility.toObservable(dealer.getLongDescription())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> description.setText(dealer.getLongDescription().get()));
        dealerSubscriptions.add(subscription);
    }

    public void bindDealerPhoto(IDealer dealer, ImageView dealerImage) {
        // Unlike the text bindings, this one also subscribes on the main thread. Before Glide
        // loads the URL into the image view, it checks that the URL field exists and that the
        // activity is not finishing.
        Subscription subscription = RxUtility.toObservable(dealer.getImageURL())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (dealer.getImageURL() != null && !this.getActivity().isFinishing())
                        Glide.with(this.getContext())
                                .load(dealer.getImageURL().get())
                            .into(dealerImage);
                });
        dealerSubscriptions.add(subscription);
    }

    public void bindPhoneButton(IDealer dealer, ImageView button)
    {
        // Clicks arrive on the main thread, so the handler can touch the activity and resources
        // directly.
        Subscription subscription = com.jakewharton.rxbinding.view.RxView.clicks(button)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The call intent is built only when requestPermission returns true, with a
                    // URI such as "tel:" followed by the dealer's phone number.
                    if(PermissionsUtility.requestPermission(getActivity(), Manifest.permission.CALL_PHONE, getResources().getString(R.string.permission_phone), REQUEST_CODE_ASK_PERMISSIONS_PHONE)) {
                        Uri number = Uri.parse("tel:" + dealer.getContactInformation().getPhone().get());
                        Log.i("DealerPhone", dealer.getContactInformation().getPhone().get());
                        Intent intent = new Intent(Intent.ACTION_CALL, number );

                        // The grant is checked again right before starting ACTION_CALL, because
                        // Android throws a SecurityException for that action without CALL_PHONE.
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) ==
                                PackageManager.PERMISSION_GRANTED) {
                            getContext().startActivity(intent);
                        }
                    }});
        buttonsSubscriptions.add(subscription);
    }
    public void bindEmailButton(IDealer dealer, ImageView button)
    {
        Subscription subscription = com.jakewharton.rxbinding.view.RxView.clicks(button)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Without a connection the click is ignored, with no message to the user; the
                    // website and map buttons follow the same rule.
                    if (Connectivity.isConnected(getContext())) {
                        // A mailto URI addressed to the dealer's email with a subject from
                        // resources; the chooser lets the user pick the mail app each time.
                        Intent Email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", dealer.getContactInformation().getEmail().get(), null));
                        Email.putExtra(Intent.EXTRA_SUBJECT, getContext().getResources().getString(R.string.email_title));
                        getContext().startActivity(Intent.createChooser(Email, getContext().getResources().getString(R.string.email_send)));
                    }
                });
        buttonsSubscriptions.add(subscription);
    }

    public void bindWwwButton(IDealer dealer, ImageView button)
    {
        Subscription subscription = com.jakewharton.rxbinding.view.RxView.clicks(button)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (Connectivity.isConnected(getContext())) {
                        Utility.NavigateToWebsite(getContext(), dealer.getContactInformation().getWww().get());
                    }
                });
        buttonsSubscriptions.add(subscription);
    }
    public void bindMapButton(IDealer dealer, ImageView button)
    {
        Subscription subscription = com.jakewharton.rxbinding.view.RxView.clicks(button)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (Connectivity.isConnected(getContext())) {
                        // The route opens only if an app with this package is installed. If it is
                        // not, the click does nothing and no browser is used as a fallback.
                        String packageName = "com.google.android.apps.maps";
                        String appName = "Google Maps";

                        if (Utility.checkAppInstalled(getContext(), packageName, appName)) {
                            // The daddr parameter carries the destination as "lat,lng", for
                            // example 52.1 and 21.0 give daddr=52.1,21.0.
                            Intent googleMapsIntent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://maps.google.com/maps?&daddr=" + dealer.getLat().get() + "," + dealer.getLng().get()));

                            // Setting the class name sends the intent straight to that app's
                            // activity instead of letting the system choose a handler.
                            googleMapsIntent.setClassName("com.google.android.apps.maps",
                                    "com.google.android.maps.MapsActivity");

                            getContext().startActivity(googleMapsIntent);

                        }
                    }
                });
        buttonsSubscriptions.add(subscription);
    }

    /**
     * Clearing also stops click delivery for the buttons of a layout that is being destroyed.
     */
    private void unbindButtons() {
        buttonsSubscriptions.clear();
    }

    private void unbindDealerInfo() {
        dealerSubscriptions.clear();
    }

}
