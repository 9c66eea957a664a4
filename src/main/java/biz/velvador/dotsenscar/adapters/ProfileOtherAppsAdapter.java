/*
 * Lists other apps with a title, description and logo, and opens the tapped one: it launches the
 * app by package name when it is installed, or else opens its info URL. The adapter keeps the list
 * it is given, so getItemCount and binding follow that list's current contents. Binding reads each
 * OtherApp's values, wires the row through setOnClickListener, and loads the logo drawable by
 * resource id through Glide.
 */
package biz.velvador.dotsenscar.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import biz.velvador.dotsenscar.ApplicationLifecycleHandler;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.helpers.Utility;
import biz.velvador.dotsenscar.model.otherApps.OtherApp;

import com.bumptech.glide.Glide;

import java.util.List;

public class ProfileOtherAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, not a copy, so changes made to it appear here once the adapter is
     * notified.
     */
    public List<OtherApp> otherApps;

    private LayoutInflater mInflater;
    private Context context;
    private ViewPager viewPager;

    public ProfileOtherAppsAdapter(List<OtherApp> otherApps, Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.otherApps = otherApps;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.other_app_item, parent, false);
        return new OtherAppViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        getItemViewType(position);
        OtherAppViewHolder viewHolder = (OtherAppViewHolder)holder;
        viewHolder.titleTextView.setText(otherApps.get(position).getTitle().get());
        viewHolder.subtitleTextView.setText(otherApps.get(position).getDescription().get());
        setOnClickListener(viewHolder.parentView, otherApps.get(position).getAppUrl().get(), otherApps.get(position).getPackageName().get());
        try {
            // getImage holds a drawable resource id that is resolved here and handed to Glide. Any
            // failure, such as a missing resource, is caught and logged, which leaves the image
            // view as it was.
            Glide.with(context.getApplicationContext()).load(context.getResources().getDrawable(otherApps.get(position).getImage().get())).into(((OtherAppViewHolder)holder).appLogoImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The URL and package name are captured in the listener, so each row opens its own app even
     * after the views are recycled and rebound.
     */
    public void setOnClickListener(ConstraintLayout parentView, String infoUrl, String packageName) {
        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isInstalled = Utility.checkAppInstalled(context, packageName);
                // Set to false before leaving for another app or a browser. The flag is static
                // state on ApplicationLifecycleHandler, shared by the whole app.
                ApplicationLifecycleHandler.shouldRealoadApp = false;
                // Not installed: ACTION_VIEW on the info URL lets the system pick a handler for
                // it, such as a browser.
                if (!isInstalled) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(infoUrl));
                    context.startActivity(intent);
                } else {
                    // Installed: the package manager's launch intent for that package starts the
                    // app's entry activity.
                    Intent LaunchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                    context.startActivity(LaunchIntent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return otherApps.size();
    }


    /**
     * Caches each row's views. parentView must be a ConstraintLayout to match the cast and the
     * setOnClickListener parameter.
     */
    public static class OtherAppViewHolder extends RecyclerView.ViewHolder {

        public ImageView appLogoImageView;
        public TextView titleTextView;
        public TextView subtitleTextView;
        public ConstraintLayout parentView;
        public ProgressBar progressBar;

        public OtherAppViewHolder(View itemView) {
            super(itemView);
            appLogoImageView = (ImageView)itemView.findViewById(R.id.app_logo_image);
            titleTextView = (TextView) itemView.findViewById(R.id.app_item_title);
            subtitleTextView = (TextView) itemView.findViewById(R.id.app_item_description);
            parentView = (ConstraintLayout) itemView.findViewById(R.id.parentView);
        }

    }
}
