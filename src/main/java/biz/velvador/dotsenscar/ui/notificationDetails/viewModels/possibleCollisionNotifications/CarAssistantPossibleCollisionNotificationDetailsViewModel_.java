/*
 * Subclass that builds the view model from a Context and connects it to the layout's views.
 * Creating or rebinding an instance registers it with OnViewChangedNotifier and copies the context
 * into the inherited field. When the notifier reports the views, onViewChanged looks each one up
 * by id and gets the map fragment from the activity's fragment manager. It then runs the parent's
 * loading step.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.possibleCollisionNotifications;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import biz.velvador.dotsenscar.R;

import com.google.android.gms.maps.MapFragment;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantPossibleCollisionNotificationDetailsViewModel_
    extends CarAssistantPossibleCollisionNotificationDetailsViewModel
    implements OnViewChangedListener {
  private Context context_;

  private Object rootFragment_;

  private CarAssistantPossibleCollisionNotificationDetailsViewModel_(Context context) {
    context_ = context;
    init_();
  }

  private CarAssistantPossibleCollisionNotificationDetailsViewModel_(Context context,
      Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static CarAssistantPossibleCollisionNotificationDetailsViewModel_ getInstance_(
      Context context) {
    return new CarAssistantPossibleCollisionNotificationDetailsViewModel_(context);
  }

  public static CarAssistantPossibleCollisionNotificationDetailsViewModel_ getInstance_(
      Context context, Object rootFragment) {
    return new CarAssistantPossibleCollisionNotificationDetailsViewModel_(context, rootFragment);
  }

  private void init_() {
    // Registration means the next view change this notifier reports is routed to onViewChanged
    // here.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Copies the context into the parent's public field, which load and the click handlers read.
    context = context_;
  }

  /**
   * Replaces the context and registers again, so views from a new host reach this same instance.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    notificationDate = (TextView) hasViews.internalFindViewById(R.id.notification_date);
    toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
    carImage = (ImageView) hasViews.internalFindViewById(R.id.car_details_image);
    carName = (TextView) hasViews.internalFindViewById(R.id.car_details_name_main);
    carRegistration = (TextView) hasViews.internalFindViewById(R.id.car_details_registration_main);
    emergencyNumberButton = (LinearLayout) hasViews.internalFindViewById(R.id.notification_alarm);
    assistanceNumberButton = (LinearLayout) hasViews.internalFindViewById(R.id.notification_assistance);
    // This is null when the context is not an Activity, and in that case load skips the map.
    mapFragment = ((MapFragment) findNativeFragmentById(R.id.map));
    // Runs last so that load sees every view and the map fragment already assigned.
    collisionNotificationAfterViews();
  }

  private Fragment findNativeFragmentById(int id) {
    // Only an Activity offers a fragment manager here; any other context yields no map fragment.
    if ((context_ instanceof Activity)) {
      return ((Activity) context_).getFragmentManager().findFragmentById(id);
    }
    return null;
  }
}
