/*
 * Drives the terms screen by showing the stored regulations in a list. Its accept button checks
 * connectivity and that all terms are accepted, then either opens account creation or, when the
 * screen was reached from login, logs in again with the accepted regulation IDs. Login outcomes
 * come back as event-bus events, which the watcher turns into navigation or an error snackbar. A
 * subclass fills the view fields from the activity layout, and the application component fills the
 * @Inject fields. Both must happen before buttons are bound or the description is set.
 */
package biz.velvador.dotsenscar.ui.termsActivity.viewModels;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.adapters.RegulationListAdapter;
import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;
import biz.velvador.dotsenscar.connection.login.CredentialsStorage;
import biz.velvador.dotsenscar.connection.login.ICredentials;
import biz.velvador.dotsenscar.connection.requests.BaseCallback;
import biz.velvador.dotsenscar.connection.requests.CallbackSetFactory;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.auth.AuthLogin;
import biz.velvador.dotsenscar.helpers.Connectivity;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.regulations.Regulation;
import biz.velvador.dotsenscar.ui.createAccount.CreateAccountView_;
import biz.velvador.dotsenscar.ui.loading.LoadingView_;
import biz.velvador.dotsenscar.ui.termsActivity.ITermsViewModel;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class CarAssistantTermsViewModel implements ITermsViewModel {
    public Context context;

    /**
     * These four views are assigned by the subclass once the layout is set and stay null before
     * that.
     */
    CoordinatorLayout parentView;

    Button acceptButton;

    RecyclerView regulationsRecyclerView;

    TextView termsDescription;

    @Inject
    public UnauthenticatedConnection apiConnection;

    @Inject
    DataHolder dataHolder;

    @Inject
    public EventBus eventBus;

    /**
     * Holds click subscriptions; in RxJava 1, once this composite is unsubscribed any subscription
     * added later is unsubscribed at once, so buttons cannot be rebound on the same instance.
     */
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();

    private Subscription eventBusSubscription;

    private int viewId = R.layout.activity_terms;

    RegulationListAdapter regulationListAdapter;

    /**
     * Chooses between opening account creation (false) and logging in again (true) after
     * acceptance.
     */
    boolean setRegulationsFromLogin = false;

    /**
     * Requires context to be set and its application context to be DotSensCarApplication,
     * otherwise the cast fails.
     */
    public void onInjectDependencies() {
        ((DotSensCarApplication) this.context.getApplicationContext()).component().inject(this);
    }

    public void onViewsReady() {
        setUpAdapter();
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    public void bindForgotAccountButtonClickWatcher() {
        Subscription subscription = RxView.clicks(acceptButton).subscribe(aVoid -> {
            // The handler continues only when this check returns 0.
            int connectivityStatus = Connectivity.isConnectedUnauthenticatedConnectionSnackbar(context, parentView);
            if (connectivityStatus == 0) {
                // The adapter decides whether every term was ticked; if not, a red snackbar is
                // shown and nothing else happens.
                if (regulationListAdapter.regulationsAccepted() == false) {
                    SnackbarUtils.popSnackbarWithButton(parentView, context.getString(R.string.not_accept_all_terms), Color.RED, Color.WHITE, 0);
                } else {
                    // Marks every stored regulation in the shared DataHolder accepted before
                    // either path runs.
                    for (Regulation regulation : dataHolder.regulations) {
                        regulation.setAccepted(true);
                    }
                    if (setRegulationsFromLogin == false) {
                        Intent intent = new Intent(context, CreateAccountView_.class);
                        context.startActivity(intent);
                    } else {
                        loginUserAfterRegulationsAccepted();
                    }
                }
            }
        });
        buttonSubscriptions.add(subscription);
    }

    public void loginUserAfterRegulationsAccepted() {
        List<Integer> acceptedRegulations = new ArrayList<>();
        //Collect the IDs of accepted regulations
        for (Regulation regulation : dataHolder.regulations) {
            // Only regulations whose accepted flag reads true contribute their ID; both values are
            // wrappers unwrapped with get().
            if (regulation.getAccepted().get() == true)
                acceptedRegulations.add(regulation.getId().get());
        }
        CredentialsStorage credentialsStorage = new CredentialsStorage(context, null, "be_gone_pest.xml");
        // Reads the stored credentials and writes the same object straight back before logging in.
        ICredentials credentials = credentialsStorage.retrieveCredentials();
        credentialsStorage.saveCredentials(credentials);

        // Builds the integer-keyed callback map passed to AuthLogin along with the credentials and
        // accepted IDs.
        Map<Integer, ICallback> callbacks = new CallbackSetFactory()
                .AddCallback(4, new BaseCallback() {
                    @Override
                    public void resolve() {
                    }
                })
                .AddCallback(1, new BaseCallback() {
                    @Override
                    public void resolve() {
                        Exception e = (Exception) this.getData();
                    }
                })
                .AddCallback(0, new BaseCallback() {
                    @Override
                    public void resolve() {
                    }
                })
                .AddCallback(3, new BaseCallback() {
                    @Override
                    public void resolve() {
                    }
                })
                .AddCallback(2, new BaseCallback() {

                    @Override
                    public void resolve() {
                    }
                })
                .build();

        AuthLogin authLogin = new AuthLogin(credentials, true, acceptedRegulations, DotSensCarApplication_.getInstance().appInformation, callbacks);
        try {
            // Sets the connection's default URL immediately before the call; an exception from
            // either is logged and swallowed, so the screen stays as it is.
            apiConnection.setDefaultUrl("ws://api.example:8080/api");
            apiConnection.call(authLogin);

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("CannotLogin", e.getMessage() + "test");

        }
    }

    @Override
    public void unbindEventBusWatcher() {
        // Must follow bindEventBusWatcher, because before that the field is null and this throws
        // NullPointerException.
        eventBusSubscription.unsubscribe();

    }

    @Override
    public void bindEventBusWatcher() {
        // Each call replaces the stored subscription, so binds and unbinds must alternate as
        // onResume and onPause do; observing on the main thread lets handlers touch views and
        // start activities.
        eventBusSubscription = eventBus.getObservable().observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            // ICallback events are resolved directly, AuthLogin.Result opens the loading screen
            // and AuthLogin.Error shows its message in a red snackbar; other events are ignored.
            if (event instanceof ICallback) {
                ICallback callback = (ICallback) event;
                callback.resolve();
            } else if (event instanceof AuthLogin.Result) {
                Intent intent = new Intent(context, LoadingView_.class);
                context.startActivity(intent);
            } else if (event instanceof AuthLogin.Error) {
                AuthLogin.Error error = (AuthLogin.Error) event;

                SnackbarUtils.popSnackbarWithButton(parentView, error.error.getMessage(), Color.RED, Color.WHITE, 0);
            }
        });
    }

    public void setUpAdapter() {
        // The adapter reads regulations from the shared DataHolder and is laid out as a vertical
        // list.
        regulationListAdapter = new RegulationListAdapter(dataHolder, context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(linearLayoutManager.VERTICAL);
        regulationsRecyclerView.setLayoutManager(linearLayoutManager);
        regulationsRecyclerView.setAdapter(regulationListAdapter);
    }

    @Override
    public void bindButtons() {
        bindForgotAccountButtonClickWatcher();
    }

    @Override
    public void unbindButtons() {
        buttonSubscriptions.unsubscribe();
    }

    @Override
    public void setRegulationsFromLogin(boolean set) {
        setRegulationsFromLogin = set;
    }

    @Override
    public void setRegulationsDescriptionAsUpdate() {
        // termsDescription must already be looked up, so this works only after the view lookup.
        termsDescription.setText(context.getResources().getString(R.string.regulations_update_description));
    }
}
