/*
 * Activity for the server error screen. onCreate initialises Firebase, runs component injection,
 * inflates the layout the view model names through data binding, and hands the view model to the
 * binding. Buttons and the event bus watcher are bound in onStart and released in onStop, so they
 * are active while the screen is started.
 */
package biz.velvador.dotsenscar.ui.serverError;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.databinding.ContentServerErrorBinding;

import com.google.firebase.FirebaseApp;

public class ServerErrorView extends AppCompatActivity {

    /**
     * Must be set before onCreate, which calls getViewId on it.
     */
    public IServerErrorViewModel viewModel;

    private ContentServerErrorBinding mBinding;
    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        FirebaseApp.initializeApp(this);
        DotSensCarApplication_.getInstance().component().inject(this);
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        mBinding.setData(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.bindButtons();
        viewModel.bindEventBusWatcher();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.unbindButtons();
        viewModel.unbindEventBusWatcher();
    }

}
