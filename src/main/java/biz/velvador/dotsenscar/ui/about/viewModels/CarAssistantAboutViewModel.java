/*
 * Gives the about screen its layout id and writes the installed package's versionName into
 * appVersionTextView. The context and appVersionTextView fields are public and must be filled
 * before onInjectDependencies and onViewsReady run.
 */
package biz.velvador.dotsenscar.ui.about.viewModels;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.TextView;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.about.IAboutViewModel;

/**
 * Shows the installed app's version on the about screen.
 */
public class CarAssistantAboutViewModel implements IAboutViewModel {

    public Context context;
    public TextView appVersionTextView;
    private int viewId = R.layout.activity_about;

    @Override
    public int getViewId() {
        return viewId;
    }

    /**
     * Needs context set first; the cast throws ClassCastException if the application is not a
     * DotSensCarApplication.
     */
    public void onInjectDependencies() {
        ((DotSensCarApplication) context.getApplicationContext()).component().inject(this);
    }

    public void onViewsReady() {
        try {
            appVersionTextView.setText(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, the text view keeps whatever text it had.
            e.printStackTrace();
        }
    }
}
