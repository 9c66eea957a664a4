/*
 * Builds data-binding objects for 125 layouts, translating between a layout id, the tag string on
 * an inflated root view and the binding class for that layout. The single-view getDataBinder turns
 * an R.layout value into a local id from 1 to 125 through INTERNAL_LAYOUT_ID_LOOKUP, requires the
 * root view's tag to equal the one string expected for that layout, and then constructs the
 * matching binding class. getLayoutId runs the other way, from a tag string back to an R.layout
 * value, through InnerLayoutIdLookup, while convertBrIdToString reads a two-entry id-to-name table
 * and collectDependencies returns one further mapper from the androidx baseAdapters package. All
 * state lives in static tables that are filled in static initializers and only read afterwards.
 * The constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch and InnerLayoutIdLookup describe the same
 * 125 layouts and must be changed together when a layout is added or removed.
 */
package biz.velvador.dotsenscar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.databinding.ActivityAboutBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityActivationNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityAddCarBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityAddCarSuccessBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityAppSettingsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityAppSystemConfigBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityBuyIgnitionCutoffPackageBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityCarDetailsViewBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityCarTemperaturesSettingsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityCarsListBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityChangePasswordBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityCommunicationTimeoutAlarmBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityCommunicationTimeoutNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityContractExtendedNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityCreateAccountBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityCreateAccountCodeBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityCustomNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityCutIgnitionSuccessfulFalseNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityCutIgnitionSuccessfulTrueNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityCutIgnitionUnsuccessfulNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityDiagnosticNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityDin2NotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityEditCarBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityEditContactsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityEditUserProfileBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityExtendContractBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityForgotAccountBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityForgotAccountCodeBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityIgnitionCutOffExtendedNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityImageOfferDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityInspectionDistanceNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityInspectionExpiresNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityInspectionNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityLimitAlarmsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityLoadingBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityMainBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityMaintenanceNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityMapsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityNewCarBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityNotificationsListBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityOffersListBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityPolicyNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityPossibleCollisionNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityProfileBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivitySabotageNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivitySpeedingNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityTemperatureNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityTermsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityTheftNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityTowingNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityTutorialBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityVoltageAlarmBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityVoltageNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ActivityWebviewOfferDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.CarFragmentLayoutBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentAboutActivityBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentActivationNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentAddCarBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentAddCarSuccessBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentAppSettingsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentAppSystemConfigBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentBuyIgnitionCutoffPackageBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentCarBarBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentCarDetailsViewBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentCarTemperaturesBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentCarTemperaturesSettingsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentCarViewpagerBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentCarsListBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentChangePasswordBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentCommunicationTimeoutAlarmBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentCommunicationTimeoutNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentContractExtendedNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentCreateAccountBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentCreateAccountCodeBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentCustomNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentCutIgnitionSuccessfulFalseNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentCutIgnitionSuccessfulTrueNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentCutIgnitionUnsuccessfulNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentDiagnosticNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentDin2NotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentEditContactsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentEditProfileBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentExtendContractBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentForgotAccountBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentForgotAccountCodeBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentIgnitionCutOffBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentIgnitionCutOffExtendedNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentImageOfferDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentInspectionDistanceNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentInspectionExpiresNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentInspectionNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentLimitAlarmsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentLoadingBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentLoginBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentMainBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentMaintenanceNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentMapBarBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentNewCarBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentNotificationsListBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentOffersListBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentOffersTabBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentPolicyNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentPossibleCollisionNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentProfileActivityBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentSabotageNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentServerErrorBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentSpeedingNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentTemperatureNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentTermsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentTheftNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentTowingNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentTutorialBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentVoltageAlarmBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentVoltageNotificationDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.ContentWebviewOfferDetailsBindingImpl;
import biz.velvador.dotsenscar.databinding.DealerMainLayoutBindingImpl;
import biz.velvador.dotsenscar.databinding.FragmentCarDetailsButtonsBindingImpl;
import biz.velvador.dotsenscar.databinding.FragmentCarDetailsTopBindingImpl;
import biz.velvador.dotsenscar.databinding.FragmentCarDetailsViewpagerBindingImpl;
import biz.velvador.dotsenscar.databinding.FragmentOtherAppsBindingImpl;
import biz.velvador.dotsenscar.databinding.InfoMainLayoutBindingImpl;
import biz.velvador.dotsenscar.databinding.OfferListItemImageBindingImpl;
import biz.velvador.dotsenscar.databinding.OfferListItemWebviewBindingImpl;
import biz.velvador.dotsenscar.databinding.ProfileUserFragmentBindingImpl;
import biz.velvador.dotsenscar.databinding.ToolbarMainViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class declares no instance fields and every lookup reads the static tables, so any number of
 * instances behave identically and share the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local id 1. Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a key it
   * does not hold, and getDataBinder reads 0 as meaning the layout is not handled here. If this
   * constant were 0, activity_about would be taken for an unknown layout and getDataBinder would
   * return null instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * The local ids run consecutively from 1 to 125, one per layout, with no gaps or repeats. Each
   * value is stored in INTERNAL_LAYOUT_ID_LOOKUP and also used as a case label in getDataBinder.
   * If two constants shared a value, the switch would no longer compile, because duplicate case
   * labels are rejected.
   */
  private static final int LAYOUT_ACTIVITYACTIVATIONNOTIFICATIONDETAILS = 2;

  /**
   * Value 3 belongs to activity_add_car alone, and activity_add_car_success gets 4. The shared
   * name prefix has no effect, because the switch compares whole tag strings.
   */
  private static final int LAYOUT_ACTIVITYADDCAR = 3;

  private static final int LAYOUT_ACTIVITYADDCARSUCCESS = 4;

  private static final int LAYOUT_ACTIVITYAPPSETTINGS = 5;

  private static final int LAYOUT_ACTIVITYAPPSYSTEMCONFIG = 6;

  /**
   * The name contains BUYIGNITIONCUTOFF, taken from the layout spelling "cutoff", while 29 comes
   * from "cut_off". Constant names drop the underscores, but the tag strings in the switch keep
   * them, so the spelling difference matters there.
   */
  private static final int LAYOUT_ACTIVITYBUYIGNITIONCUTOFFPACKAGE = 7;

  private static final int LAYOUT_ACTIVITYCARDETAILSVIEW = 8;

  private static final int LAYOUT_ACTIVITYCARTEMPERATURESSETTINGS = 9;

  /**
   * Value 10 follows 9 (activity_car_temperatures_settings) because names are ordered character by
   * character and "_" sorts before "s". That puts every "car_" name ahead of "cars_list".
   */
  private static final int LAYOUT_ACTIVITYCARSLIST = 10;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYCOMMUNICATIONTIMEOUTALARM = 12;

  private static final int LAYOUT_ACTIVITYCOMMUNICATIONTIMEOUTNOTIFICATIONDETAILS = 13;

  private static final int LAYOUT_ACTIVITYCONTRACTEXTENDEDNOTIFICATIONDETAILS = 14;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNT = 15;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNTCODE = 16;

  private static final int LAYOUT_ACTIVITYCUSTOMNOTIFICATIONDETAILS = 17;

  /**
   * Values 18, 19 and 20 belong to three layouts whose names differ only in successful_false,
   * successful_true and unsuccessful. Each has its own case and its own binding class.
   */
  private static final int LAYOUT_ACTIVITYCUTIGNITIONSUCCESSFULFALSENOTIFICATIONDETAILS = 18;

  private static final int LAYOUT_ACTIVITYCUTIGNITIONSUCCESSFULTRUENOTIFICATIONDETAILS = 19;

  private static final int LAYOUT_ACTIVITYCUTIGNITIONUNSUCCESSFULNOTIFICATIONDETAILS = 20;

  private static final int LAYOUT_ACTIVITYDIAGNOSTICNOTIFICATIONDETAILS = 21;

  /**
   * The digit in din2 appears unchanged in the constant name and in the tag
   * "layout/activity_din2_notification_details_0".
   */
  private static final int LAYOUT_ACTIVITYDIN2NOTIFICATIONDETAILS = 22;

  private static final int LAYOUT_ACTIVITYEDITCAR = 23;

  private static final int LAYOUT_ACTIVITYEDITCONTACTS = 24;

  /**
   * The content_ layout with the nearest name is content_edit_profile (82), which has no "user" in
   * it. A text search for one name will not find the other.
   */
  private static final int LAYOUT_ACTIVITYEDITUSERPROFILE = 25;

  private static final int LAYOUT_ACTIVITYEXTENDCONTRACT = 26;

  private static final int LAYOUT_ACTIVITYFORGOTACCOUNT = 27;

  private static final int LAYOUT_ACTIVITYFORGOTACCOUNTCODE = 28;

  private static final int LAYOUT_ACTIVITYIGNITIONCUTOFFEXTENDEDNOTIFICATIONDETAILS = 29;

  private static final int LAYOUT_ACTIVITYIMAGEOFFERDETAILS = 30;

  private static final int LAYOUT_ACTIVITYINSPECTIONDISTANCENOTIFICATIONDETAILS = 31;

  private static final int LAYOUT_ACTIVITYINSPECTIONEXPIRESNOTIFICATIONDETAILS = 32;

  /**
   * Value 33 is the plain inspection layout. Values 31 and 32 insert _distance and _expires before
   * "_notification", so their tags are different strings and never satisfy case 33.
   */
  private static final int LAYOUT_ACTIVITYINSPECTIONNOTIFICATIONDETAILS = 33;

  private static final int LAYOUT_ACTIVITYLIMITALARMS = 34;

  private static final int LAYOUT_ACTIVITYLOADING = 35;

  /**
   * Value 36. For getDataBinder(component, root, R.layout.activity_main), the lookup returns 36
   * and this case is selected. activity_maintenance_notification_details (37) starts with the same
   * letters "activity_main" but has its own key and its own tag.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 36;

  private static final int LAYOUT_ACTIVITYMAINTENANCENOTIFICATIONDETAILS = 37;

  private static final int LAYOUT_ACTIVITYMAPS = 38;

  private static final int LAYOUT_ACTIVITYNEWCAR = 39;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSLIST = 40;

  private static final int LAYOUT_ACTIVITYOFFERSLIST = 41;

  private static final int LAYOUT_ACTIVITYPOLICYNOTIFICATIONDETAILS = 42;

  private static final int LAYOUT_ACTIVITYPOSSIBLECOLLISIONNOTIFICATIONDETAILS = 43;

  private static final int LAYOUT_ACTIVITYPROFILE = 44;

  private static final int LAYOUT_ACTIVITYSABOTAGENOTIFICATIONDETAILS = 45;

  private static final int LAYOUT_ACTIVITYSPEEDINGNOTIFICATIONDETAILS = 46;

  private static final int LAYOUT_ACTIVITYTEMPERATURENOTIFICATIONDETAILS = 47;

  private static final int LAYOUT_ACTIVITYTERMS = 48;

  private static final int LAYOUT_ACTIVITYTHEFTNOTIFICATIONDETAILS = 49;

  private static final int LAYOUT_ACTIVITYTOWINGNOTIFICATIONDETAILS = 50;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 51;

  private static final int LAYOUT_ACTIVITYVOLTAGEALARM = 52;

  private static final int LAYOUT_ACTIVITYVOLTAGENOTIFICATIONDETAILS = 53;

  /**
   * Value 54 closes the activity_ run, which covers ids 1 to 54. The single car_fragment_layout
   * entry (55) sits between this run and the content_ run.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEWOFFERDETAILS = 54;

  /**
   * This is the only layout whose name begins with "car_". Its binding class is
   * CarFragmentLayoutBindingImpl.
   */
  private static final int LAYOUT_CARFRAGMENTLAYOUT = 55;

  /**
   * Value 56 opens the content_ run, which ends at 115 and so covers 60 layouts. The layout is
   * named content_about_activity, not content_about, so its tag is
   * "layout/content_about_activity_0".
   */
  private static final int LAYOUT_CONTENTABOUTACTIVITY = 56;

  private static final int LAYOUT_CONTENTACTIVATIONNOTIFICATIONDETAILS = 57;

  private static final int LAYOUT_CONTENTADDCAR = 58;

  private static final int LAYOUT_CONTENTADDCARSUCCESS = 59;

  private static final int LAYOUT_CONTENTAPPSETTINGS = 60;

  private static final int LAYOUT_CONTENTAPPSYSTEMCONFIG = 61;

  private static final int LAYOUT_CONTENTBUYIGNITIONCUTOFFPACKAGE = 62;

  private static final int LAYOUT_CONTENTCARBAR = 63;

  private static final int LAYOUT_CONTENTCARDETAILSVIEW = 64;

  /**
   * Values 65 and 66 differ only by the "_settings" suffix. A view tagged for 66 but passed with
   * the 65 layout id is rejected by the exact tag check in case 65.
   */
  private static final int LAYOUT_CONTENTCARTEMPERATURES = 65;

  private static final int LAYOUT_CONTENTCARTEMPERATURESSETTINGS = 66;

  private static final int LAYOUT_CONTENTCARVIEWPAGER = 67;

  private static final int LAYOUT_CONTENTCARSLIST = 68;

  private static final int LAYOUT_CONTENTCHANGEPASSWORD = 69;

  private static final int LAYOUT_CONTENTCOMMUNICATIONTIMEOUTALARM = 70;

  private static final int LAYOUT_CONTENTCOMMUNICATIONTIMEOUTNOTIFICATIONDETAILS = 71;

  private static final int LAYOUT_CONTENTCONTRACTEXTENDEDNOTIFICATIONDETAILS = 72;

  private static final int LAYOUT_CONTENTCREATEACCOUNT = 73;

  private static final int LAYOUT_CONTENTCREATEACCOUNTCODE = 74;

  private static final int LAYOUT_CONTENTCUSTOMNOTIFICATIONDETAILS = 75;

  private static final int LAYOUT_CONTENTCUTIGNITIONSUCCESSFULFALSENOTIFICATIONDETAILS = 76;

  private static final int LAYOUT_CONTENTCUTIGNITIONSUCCESSFULTRUENOTIFICATIONDETAILS = 77;

  private static final int LAYOUT_CONTENTCUTIGNITIONUNSUCCESSFULNOTIFICATIONDETAILS = 78;

  private static final int LAYOUT_CONTENTDIAGNOSTICNOTIFICATIONDETAILS = 79;

  private static final int LAYOUT_CONTENTDIN2NOTIFICATIONDETAILS = 80;

  private static final int LAYOUT_CONTENTEDITCONTACTS = 81;

  private static final int LAYOUT_CONTENTEDITPROFILE = 82;

  private static final int LAYOUT_CONTENTEXTENDCONTRACT = 83;

  private static final int LAYOUT_CONTENTFORGOTACCOUNT = 84;

  private static final int LAYOUT_CONTENTFORGOTACCOUNTCODE = 85;

  /**
   * content_ignition_cut_off (86) is a prefix of
   * content_ignition_cut_off_extended_notification_details (87). The equals check in each case
   * keeps the two apart.
   */
  private static final int LAYOUT_CONTENTIGNITIONCUTOFF = 86;

  private static final int LAYOUT_CONTENTIGNITIONCUTOFFEXTENDEDNOTIFICATIONDETAILS = 87;

  private static final int LAYOUT_CONTENTIMAGEOFFERDETAILS = 88;

  private static final int LAYOUT_CONTENTINSPECTIONDISTANCENOTIFICATIONDETAILS = 89;

  private static final int LAYOUT_CONTENTINSPECTIONEXPIRESNOTIFICATIONDETAILS = 90;

  private static final int LAYOUT_CONTENTINSPECTIONNOTIFICATIONDETAILS = 91;

  private static final int LAYOUT_CONTENTLIMITALARMS = 92;

  private static final int LAYOUT_CONTENTLOADING = 93;

  /**
   * content_login has no activity_ counterpart among these constants, and content_car_bar (63) is
   * another such content_-only entry. The two runs are therefore not aligned by a fixed offset.
   * activity_about is 1 and content_about_activity is 56, a gap of 55, but
   * activity_car_details_view is 8 while content_car_details_view is 64, a gap of 56.
   */
  private static final int LAYOUT_CONTENTLOGIN = 94;

  private static final int LAYOUT_CONTENTMAIN = 95;

  private static final int LAYOUT_CONTENTMAINTENANCENOTIFICATIONDETAILS = 96;

  private static final int LAYOUT_CONTENTMAPBAR = 97;

  private static final int LAYOUT_CONTENTNEWCAR = 98;

  private static final int LAYOUT_CONTENTNOTIFICATIONSLIST = 99;

  private static final int LAYOUT_CONTENTOFFERSLIST = 100;

  /**
   * Values 100 and 101 both begin with "content_offers_" and end in list and tab. Their tags
   * differ only in that last word.
   */
  private static final int LAYOUT_CONTENTOFFERSTAB = 101;

  private static final int LAYOUT_CONTENTPOLICYNOTIFICATIONDETAILS = 102;

  private static final int LAYOUT_CONTENTPOSSIBLECOLLISIONNOTIFICATIONDETAILS = 103;

  private static final int LAYOUT_CONTENTPROFILEACTIVITY = 104;

  private static final int LAYOUT_CONTENTSABOTAGENOTIFICATIONDETAILS = 105;

  private static final int LAYOUT_CONTENTSERVERERROR = 106;

  private static final int LAYOUT_CONTENTSPEEDINGNOTIFICATIONDETAILS = 107;

  private static final int LAYOUT_CONTENTTEMPERATURENOTIFICATIONDETAILS = 108;

  private static final int LAYOUT_CONTENTTERMS = 109;

  private static final int LAYOUT_CONTENTTHEFTNOTIFICATIONDETAILS = 110;

  private static final int LAYOUT_CONTENTTOWINGNOTIFICATIONDETAILS = 111;

  private static final int LAYOUT_CONTENTTUTORIAL = 112;

  private static final int LAYOUT_CONTENTVOLTAGEALARM = 113;

  private static final int LAYOUT_CONTENTVOLTAGENOTIFICATIONDETAILS = 114;

  private static final int LAYOUT_CONTENTWEBVIEWOFFERDETAILS = 115;

  /**
   * Value 116 starts the final ten layouts, ids 116 to 125. Their names begin with dealer_,
   * fragment_, info_, offer_, profile_ and toolbar_.
   */
  private static final int LAYOUT_DEALERMAINLAYOUT = 116;

  private static final int LAYOUT_FRAGMENTCARDETAILSBUTTONS = 117;

  private static final int LAYOUT_FRAGMENTCARDETAILSTOP = 118;

  private static final int LAYOUT_FRAGMENTCARDETAILSVIEWPAGER = 119;

  private static final int LAYOUT_FRAGMENTOTHERAPPS = 120;

  private static final int LAYOUT_INFOMAINLAYOUT = 121;

  /**
   * Values 122 and 123 are offer list item layouts that differ only in the image and webview
   * suffixes. Each maps to its own binding class.
   */
  private static final int LAYOUT_OFFERLISTITEMIMAGE = 122;

  private static final int LAYOUT_OFFERLISTITEMWEBVIEW = 123;

  private static final int LAYOUT_PROFILEUSERFRAGMENT = 124;

  /**
   * Value 125 is the highest local id and equals the number of layouts. INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys are both sized 125 to match. A new layout would take 126 and
   * would need a lookup entry, a switch case and a tag entry.
   */
  private static final int LAYOUT_TOOLBARMAINVIEW = 125;

  /**
   * Maps an R.layout value (the key) to one of the local ids above (the value). SparseIntArray
   * keeps its keys sorted and searches them by binary search, so with 125 entries a get needs at
   * most 7 comparisons. The initial capacity of 125 lets the static block add every entry without
   * the backing arrays growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(125);

  static {
    // SparseIntArray inserts each key at its sorted position, so the order of these lines has no
    // effect on lookups. A second put with the same key would replace the earlier value rather
    // than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_activation_notification_details, LAYOUT_ACTIVITYACTIVATIONNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_add_car, LAYOUT_ACTIVITYADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_add_car_success, LAYOUT_ACTIVITYADDCARSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_app_settings, LAYOUT_ACTIVITYAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_app_system_config, LAYOUT_ACTIVITYAPPSYSTEMCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_buy_ignition_cutoff_package, LAYOUT_ACTIVITYBUYIGNITIONCUTOFFPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_car_details_view, LAYOUT_ACTIVITYCARDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_car_temperatures_settings, LAYOUT_ACTIVITYCARTEMPERATURESSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_cars_list, LAYOUT_ACTIVITYCARSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_communication_timeout_alarm, LAYOUT_ACTIVITYCOMMUNICATIONTIMEOUTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_communication_timeout_notification_details, LAYOUT_ACTIVITYCOMMUNICATIONTIMEOUTNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_contract_extended_notification_details, LAYOUT_ACTIVITYCONTRACTEXTENDEDNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_create_account, LAYOUT_ACTIVITYCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_create_account_code, LAYOUT_ACTIVITYCREATEACCOUNTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_custom_notification_details, LAYOUT_ACTIVITYCUSTOMNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_cut_ignition_successful_false_notification_details, LAYOUT_ACTIVITYCUTIGNITIONSUCCESSFULFALSENOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_cut_ignition_successful_true_notification_details, LAYOUT_ACTIVITYCUTIGNITIONSUCCESSFULTRUENOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_cut_ignition_unsuccessful_notification_details, LAYOUT_ACTIVITYCUTIGNITIONUNSUCCESSFULNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_diagnostic_notification_details, LAYOUT_ACTIVITYDIAGNOSTICNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_din2_notification_details, LAYOUT_ACTIVITYDIN2NOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_edit_car, LAYOUT_ACTIVITYEDITCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_edit_contacts, LAYOUT_ACTIVITYEDITCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_edit_user_profile, LAYOUT_ACTIVITYEDITUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_extend_contract, LAYOUT_ACTIVITYEXTENDCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_forgot_account, LAYOUT_ACTIVITYFORGOTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_forgot_account_code, LAYOUT_ACTIVITYFORGOTACCOUNTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_ignition_cut_off_extended_notification_details, LAYOUT_ACTIVITYIGNITIONCUTOFFEXTENDEDNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_image_offer_details, LAYOUT_ACTIVITYIMAGEOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_inspection_distance_notification_details, LAYOUT_ACTIVITYINSPECTIONDISTANCENOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_inspection_expires_notification_details, LAYOUT_ACTIVITYINSPECTIONEXPIRESNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_inspection_notification_details, LAYOUT_ACTIVITYINSPECTIONNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_limit_alarms, LAYOUT_ACTIVITYLIMITALARMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
    // This entry starts the worked path for activity_main: key R.layout.activity_main, value 36.
    // The switch then returns ActivityMainBindingImpl once the tag "layout/activity_main_0" is
    // confirmed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_maintenance_notification_details, LAYOUT_ACTIVITYMAINTENANCENOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_maps, LAYOUT_ACTIVITYMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_new_car, LAYOUT_ACTIVITYNEWCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_notifications_list, LAYOUT_ACTIVITYNOTIFICATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_offers_list, LAYOUT_ACTIVITYOFFERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_policy_notification_details, LAYOUT_ACTIVITYPOLICYNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_possible_collision_notification_details, LAYOUT_ACTIVITYPOSSIBLECOLLISIONNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_sabotage_notification_details, LAYOUT_ACTIVITYSABOTAGENOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_speeding_notification_details, LAYOUT_ACTIVITYSPEEDINGNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_temperature_notification_details, LAYOUT_ACTIVITYTEMPERATURENOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_theft_notification_details, LAYOUT_ACTIVITYTHEFTNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_towing_notification_details, LAYOUT_ACTIVITYTOWINGNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_voltage_alarm, LAYOUT_ACTIVITYVOLTAGEALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_voltage_notification_details, LAYOUT_ACTIVITYVOLTAGENOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.activity_webview_offer_details, LAYOUT_ACTIVITYWEBVIEWOFFERDETAILS);
    // This puts id 55 between the activity_ block and the content_ block, matching the constant
    // order above. Putting the lines in a different order would not change any lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.car_fragment_layout, LAYOUT_CARFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_about_activity, LAYOUT_CONTENTABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_activation_notification_details, LAYOUT_CONTENTACTIVATIONNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_add_car, LAYOUT_CONTENTADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_add_car_success, LAYOUT_CONTENTADDCARSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_app_settings, LAYOUT_CONTENTAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_app_system_config, LAYOUT_CONTENTAPPSYSTEMCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_buy_ignition_cutoff_package, LAYOUT_CONTENTBUYIGNITIONCUTOFFPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_car_bar, LAYOUT_CONTENTCARBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_car_details_view, LAYOUT_CONTENTCARDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_car_temperatures, LAYOUT_CONTENTCARTEMPERATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_car_temperatures_settings, LAYOUT_CONTENTCARTEMPERATURESSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_car_viewpager, LAYOUT_CONTENTCARVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_cars_list, LAYOUT_CONTENTCARSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_change_password, LAYOUT_CONTENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_communication_timeout_alarm, LAYOUT_CONTENTCOMMUNICATIONTIMEOUTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_communication_timeout_notification_details, LAYOUT_CONTENTCOMMUNICATIONTIMEOUTNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_contract_extended_notification_details, LAYOUT_CONTENTCONTRACTEXTENDEDNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_create_account, LAYOUT_CONTENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_create_account_code, LAYOUT_CONTENTCREATEACCOUNTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_custom_notification_details, LAYOUT_CONTENTCUSTOMNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_cut_ignition_successful_false_notification_details, LAYOUT_CONTENTCUTIGNITIONSUCCESSFULFALSENOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_cut_ignition_successful_true_notification_details, LAYOUT_CONTENTCUTIGNITIONSUCCESSFULTRUENOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_cut_ignition_unsuccessful_notification_details, LAYOUT_CONTENTCUTIGNITIONUNSUCCESSFULNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_diagnostic_notification_details, LAYOUT_CONTENTDIAGNOSTICNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_din2_notification_details, LAYOUT_CONTENTDIN2NOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_edit_contacts, LAYOUT_CONTENTEDITCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_edit_profile, LAYOUT_CONTENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_extend_contract, LAYOUT_CONTENTEXTENDCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_forgot_account, LAYOUT_CONTENTFORGOTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_forgot_account_code, LAYOUT_CONTENTFORGOTACCOUNTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_ignition_cut_off, LAYOUT_CONTENTIGNITIONCUTOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_ignition_cut_off_extended_notification_details, LAYOUT_CONTENTIGNITIONCUTOFFEXTENDEDNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_image_offer_details, LAYOUT_CONTENTIMAGEOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_inspection_distance_notification_details, LAYOUT_CONTENTINSPECTIONDISTANCENOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_inspection_expires_notification_details, LAYOUT_CONTENTINSPECTIONEXPIRESNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_inspection_notification_details, LAYOUT_CONTENTINSPECTIONNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_limit_alarms, LAYOUT_CONTENTLIMITALARMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_loading, LAYOUT_CONTENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_login, LAYOUT_CONTENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_maintenance_notification_details, LAYOUT_CONTENTMAINTENANCENOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_map_bar, LAYOUT_CONTENTMAPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_new_car, LAYOUT_CONTENTNEWCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_notifications_list, LAYOUT_CONTENTNOTIFICATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_offers_list, LAYOUT_CONTENTOFFERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_offers_tab, LAYOUT_CONTENTOFFERSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_policy_notification_details, LAYOUT_CONTENTPOLICYNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_possible_collision_notification_details, LAYOUT_CONTENTPOSSIBLECOLLISIONNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_profile_activity, LAYOUT_CONTENTPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_sabotage_notification_details, LAYOUT_CONTENTSABOTAGENOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_server_error, LAYOUT_CONTENTSERVERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_speeding_notification_details, LAYOUT_CONTENTSPEEDINGNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_temperature_notification_details, LAYOUT_CONTENTTEMPERATURENOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_terms, LAYOUT_CONTENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_theft_notification_details, LAYOUT_CONTENTTHEFTNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_towing_notification_details, LAYOUT_CONTENTTOWINGNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_tutorial, LAYOUT_CONTENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_voltage_alarm, LAYOUT_CONTENTVOLTAGEALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_voltage_notification_details, LAYOUT_CONTENTVOLTAGENOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.content_webview_offer_details, LAYOUT_CONTENTWEBVIEWOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.dealer_main_layout, LAYOUT_DEALERMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.fragment_car_details_buttons, LAYOUT_FRAGMENTCARDETAILSBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.fragment_car_details_top, LAYOUT_FRAGMENTCARDETAILSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.fragment_car_details_viewpager, LAYOUT_FRAGMENTCARDETAILSVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.fragment_other_apps, LAYOUT_FRAGMENTOTHERAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.info_main_layout, LAYOUT_INFOMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.offer_list_item_image, LAYOUT_OFFERLISTITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.offer_list_item_webview, LAYOUT_OFFERLISTITEMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.profile_user_fragment, LAYOUT_PROFILEUSERFRAGMENT);
    // This is the last entry. After the static block finishes, no code in the class writes to
    // INTERNAL_LAYOUT_ID_LOOKUP again, so it holds exactly these 125 pairs for the life of the
    // class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(biz.velvador.dotsenscar.R.layout.toolbar_main_view, LAYOUT_TOOLBARMAINVIEW);
  }

  /**
   * Turns a layout id and the inflated root view into that layout's binding object. It first
   * translates the id to a local id and returns null if the id is not one of the 125 known here.
   * It then requires a non-null tag on the view and compares that tag with the single string
   * expected for the layout, constructing the binding on a match and throwing otherwise. Each
   * successful call creates a new binding instance, and nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for an absent key. Any layout id not put in
    // the static block, including 0 itself, therefore yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are local ids. A miss (0) skips the whole block, so for an unknown
    // layout the view is never dereferenced and its tag is never read, and the method returns
    // null. This holds even when view is null.
    if(localizedLayoutId > 0) {
      // The tag is read once and used both by the null check and by the chosen case. If view is
      // null, this call throws NullPointerException, but that can only happen for a known layout.
      final Object tag = view.getTag();
      // A known layout with an untagged root throws RuntimeException, not the
      // IllegalArgumentException used for a wrong tag. A caller that catches only
      // IllegalArgumentException will not catch this one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // localizedLayoutId can only hold a value put in the static block, and each value from 1 to
      // 125 has a case below, so some case always runs. Every case ends in either return or throw,
      // so none falls through into the next.
      switch(localizedLayoutId) {
        // Each case follows the same three steps. It compares the tag with one literal of the form
        // "layout/" + layout name + "_0", constructs that layout's binding class on a match, and
        // otherwise throws IllegalArgumentException naming the layout and showing the tag
        // received.
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal is on the left of equals. A tag that is not a String, such as an Integer,
          // compares false and reaches the exception below, never a ClassCastException.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString. For example, the layout id
          // R.layout.activity_about with a root tagged "layout/content_about_activity_0" produces
          // the message "The tag for activity_about is invalid. Received:
          // layout/content_about_activity_0".
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVATIONNOTIFICATIONDETAILS: {
          if ("layout/activity_activation_notification_details_0".equals(tag)) {
            return new ActivityActivationNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activation_notification_details is invalid. Received: " + tag);
        }
        // The tags "layout/activity_add_car_0" and "layout/activity_add_car_success_0" share a
        // prefix, but equals needs the whole string. A root tagged for add_car_success and passed
        // with the add_car id is rejected here instead of being bound as the wrong layout.
        case  LAYOUT_ACTIVITYADDCAR: {
          if ("layout/activity_add_car_0".equals(tag)) {
            return new ActivityAddCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCARSUCCESS: {
          if ("layout/activity_add_car_success_0".equals(tag)) {
            return new ActivityAddCarSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_car_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSETTINGS: {
          if ("layout/activity_app_settings_0".equals(tag)) {
            return new ActivityAppSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSYSTEMCONFIG: {
          if ("layout/activity_app_system_config_0".equals(tag)) {
            return new ActivityAppSystemConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_system_config is invalid. Received: " + tag);
        }
        // This tag keeps the layout's spelling "cutoff" as one word, whereas case 29 below uses
        // "cut_off". Writing either tag with the other spelling would make every view of that
        // layout fail this check.
        case  LAYOUT_ACTIVITYBUYIGNITIONCUTOFFPACKAGE: {
          if ("layout/activity_buy_ignition_cutoff_package_0".equals(tag)) {
            return new ActivityBuyIgnitionCutoffPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_ignition_cutoff_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDETAILSVIEW: {
          if ("layout/activity_car_details_view_0".equals(tag)) {
            return new ActivityCarDetailsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_details_view is invalid. Received: " + tag);
        }
        // The activity_ side has only this temperatures layout, while the content_ side has two
        // with close names, content_car_temperatures (65) and content_car_temperatures_settings
        // (66). Each is matched on its full tag.
        case  LAYOUT_ACTIVITYCARTEMPERATURESSETTINGS: {
          if ("layout/activity_car_temperatures_settings_0".equals(tag)) {
            return new ActivityCarTemperaturesSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_temperatures_settings is invalid. Received: " + tag);
        }
        // The class name ActivityCarsListBindingImpl capitalises each underscore-separated word of
        // activity_cars_list. The check compares the tag string, not the class name.
        case  LAYOUT_ACTIVITYCARSLIST: {
          if ("layout/activity_cars_list_0".equals(tag)) {
            return new ActivityCarsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cars_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNICATIONTIMEOUTALARM: {
          if ("layout/activity_communication_timeout_alarm_0".equals(tag)) {
            return new ActivityCommunicationTimeoutAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_communication_timeout_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNICATIONTIMEOUTNOTIFICATIONDETAILS: {
          if ("layout/activity_communication_timeout_notification_details_0".equals(tag)) {
            return new ActivityCommunicationTimeoutNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_communication_timeout_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTEXTENDEDNOTIFICATIONDETAILS: {
          if ("layout/activity_contract_extended_notification_details_0".equals(tag)) {
            return new ActivityContractExtendedNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_extended_notification_details is invalid. Received: " + tag);
        }
        // Exact matching keeps "layout/activity_create_account_0" apart from
        // "layout/activity_create_account_code_0" (case 16). A prefix test here would bind code
        // views as the plain account layout.
        case  LAYOUT_ACTIVITYCREATEACCOUNT: {
          if ("layout/activity_create_account_0".equals(tag)) {
            return new ActivityCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEACCOUNTCODE: {
          if ("layout/activity_create_account_code_0".equals(tag)) {
            return new ActivityCreateAccountCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_account_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMNOTIFICATIONDETAILS: {
          if ("layout/activity_custom_notification_details_0".equals(tag)) {
            return new ActivityCustomNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_notification_details is invalid. Received: " + tag);
        }
        // This is the first of three neighbouring cases for the cut_ignition layouts. Its tag
        // contains "successful_false", and a root tagged with "successful_true" fails here with
        // the invalid-tag exception.
        case  LAYOUT_ACTIVITYCUTIGNITIONSUCCESSFULFALSENOTIFICATIONDETAILS: {
          if ("layout/activity_cut_ignition_successful_false_notification_details_0".equals(tag)) {
            return new ActivityCutIgnitionSuccessfulFalseNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cut_ignition_successful_false_notification_details is invalid. Received: " + tag);
        }
        // This is the "successful_true" member of the cut_ignition trio. Its local id is 19 and
        // its tag differs from case 18 only in "true" versus "false".
        case  LAYOUT_ACTIVITYCUTIGNITIONSUCCESSFULTRUENOTIFICATIONDETAILS: {
          if ("layout/activity_cut_ignition_successful_true_notification_details_0".equals(tag)) {
            return new ActivityCutIgnitionSuccessfulTrueNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cut_ignition_successful_true_notification_details is invalid. Received: " + tag);
        }
        // The "unsuccessful" tag has no "successful_" segment after it. It is neither of the two
        // cases above, so it gets its own binding class and local id 20.
        case  LAYOUT_ACTIVITYCUTIGNITIONUNSUCCESSFULNOTIFICATIONDETAILS: {
          if ("layout/activity_cut_ignition_unsuccessful_notification_details_0".equals(tag)) {
            return new ActivityCutIgnitionUnsuccessfulNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cut_ignition_unsuccessful_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIAGNOSTICNOTIFICATIONDETAILS: {
          if ("layout/activity_diagnostic_notification_details_0".equals(tag)) {
            return new ActivityDiagnosticNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diagnostic_notification_details is invalid. Received: " + tag);
        }
        // The digit in din2 must appear in the tag exactly as written. For example,
        // "layout/activity_din_notification_details_0" would not match and would throw here.
        case  LAYOUT_ACTIVITYDIN2NOTIFICATIONDETAILS: {
          if ("layout/activity_din2_notification_details_0".equals(tag)) {
            return new ActivityDin2NotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_din2_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCAR: {
          if ("layout/activity_edit_car_0".equals(tag)) {
            return new ActivityEditCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCONTACTS: {
          if ("layout/activity_edit_contacts_0".equals(tag)) {
            return new ActivityEditContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_contacts is invalid. Received: " + tag);
        }
        // The activity layout is edit_user_profile, while case 82 below is content_edit_profile,
        // without "user". Each tag follows its own layout name, not a shared stem.
        case  LAYOUT_ACTIVITYEDITUSERPROFILE: {
          if ("layout/activity_edit_user_profile_0".equals(tag)) {
            return new ActivityEditUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTENDCONTRACT: {
          if ("layout/activity_extend_contract_0".equals(tag)) {
            return new ActivityExtendContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_extend_contract is invalid. Received: " + tag);
        }
        // "layout/activity_forgot_account_0" and "layout/activity_forgot_account_code_0" (case 28)
        // are separate cases. A code-screen root passed with this id throws rather than being
        // bound here.
        case  LAYOUT_ACTIVITYFORGOTACCOUNT: {
          if ("layout/activity_forgot_account_0".equals(tag)) {
            return new ActivityForgotAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTACCOUNTCODE: {
          if ("layout/activity_forgot_account_code_0".equals(tag)) {
            return new ActivityForgotAccountCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_account_code is invalid. Received: " + tag);
        }
        // Here the layout name spells "cut_off" with an underscore, unlike the "cutoff" in case 7.
        // The tag must keep this exact form.
        case  LAYOUT_ACTIVITYIGNITIONCUTOFFEXTENDEDNOTIFICATIONDETAILS: {
          if ("layout/activity_ignition_cut_off_extended_notification_details_0".equals(tag)) {
            return new ActivityIgnitionCutOffExtendedNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ignition_cut_off_extended_notification_details is invalid. Received: " + tag);
        }
        // This is the image variant of the offer-details activity layout. The webview variant is
        // case 54, and the two tags differ only in "image" versus "webview".
        case  LAYOUT_ACTIVITYIMAGEOFFERDETAILS: {
          if ("layout/activity_image_offer_details_0".equals(tag)) {
            return new ActivityImageOfferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_offer_details is invalid. Received: " + tag);
        }
        // Values 31, 32 and 33 form an inspection trio: distance, expires, and plain. The plain
        // tag "layout/activity_inspection_notification_details_0" is shorter than these two, so
        // none of the three can satisfy another's equals.
        case  LAYOUT_ACTIVITYINSPECTIONDISTANCENOTIFICATIONDETAILS: {
          if ("layout/activity_inspection_distance_notification_details_0".equals(tag)) {
            return new ActivityInspectionDistanceNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_distance_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTIONEXPIRESNOTIFICATIONDETAILS: {
          if ("layout/activity_inspection_expires_notification_details_0".equals(tag)) {
            return new ActivityInspectionExpiresNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_expires_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTIONNOTIFICATIONDETAILS: {
          if ("layout/activity_inspection_notification_details_0".equals(tag)) {
            return new ActivityInspectionNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIMITALARMS: {
          if ("layout/activity_limit_alarms_0".equals(tag)) {
            return new ActivityLimitAlarmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_limit_alarms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADING: {
          if ("layout/activity_loading_0".equals(tag)) {
            return new ActivityLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
        }
        // In the worked path, a root tagged "layout/activity_main_0" and the id
        // R.layout.activity_main reach this case and return a new ActivityMainBindingImpl. The
        // same root passed with any other known id fails that case's tag check and throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // This tag shares the "layout/activity_main" prefix with case 36 and continues with
        // "tenance_". Exact comparison keeps a main root out of this case and a maintenance root
        // out of that one.
        case  LAYOUT_ACTIVITYMAINTENANCENOTIFICATIONDETAILS: {
          if ("layout/activity_maintenance_notification_details_0".equals(tag)) {
            return new ActivityMaintenanceNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenance_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPS: {
          if ("layout/activity_maps_0".equals(tag)) {
            return new ActivityMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWCAR: {
          if ("layout/activity_new_car_0".equals(tag)) {
            return new ActivityNewCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSLIST: {
          if ("layout/activity_notifications_list_0".equals(tag)) {
            return new ActivityNotificationsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFERSLIST: {
          if ("layout/activity_offers_list_0".equals(tag)) {
            return new ActivityOffersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICYNOTIFICATIONDETAILS: {
          if ("layout/activity_policy_notification_details_0".equals(tag)) {
            return new ActivityPolicyNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSSIBLECOLLISIONNOTIFICATIONDETAILS: {
          if ("layout/activity_possible_collision_notification_details_0".equals(tag)) {
            return new ActivityPossibleCollisionNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_possible_collision_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSABOTAGENOTIFICATIONDETAILS: {
          if ("layout/activity_sabotage_notification_details_0".equals(tag)) {
            return new ActivitySabotageNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sabotage_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEEDINGNOTIFICATIONDETAILS: {
          if ("layout/activity_speeding_notification_details_0".equals(tag)) {
            return new ActivitySpeedingNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speeding_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPERATURENOTIFICATIONDETAILS: {
          if ("layout/activity_temperature_notification_details_0".equals(tag)) {
            return new ActivityTemperatureNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temperature_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEFTNOTIFICATIONDETAILS: {
          if ("layout/activity_theft_notification_details_0".equals(tag)) {
            return new ActivityTheftNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theft_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOWINGNOTIFICATIONDETAILS: {
          if ("layout/activity_towing_notification_details_0".equals(tag)) {
            return new ActivityTowingNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_towing_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        // The two voltage layouts are the alarm (52) and the notification_details (53) layouts.
        // Each has its own binding class, and their tags differ after "voltage_".
        case  LAYOUT_ACTIVITYVOLTAGEALARM: {
          if ("layout/activity_voltage_alarm_0".equals(tag)) {
            return new ActivityVoltageAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voltage_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOLTAGENOTIFICATIONDETAILS: {
          if ("layout/activity_voltage_notification_details_0".equals(tag)) {
            return new ActivityVoltageNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voltage_notification_details is invalid. Received: " + tag);
        }
        // This is the webview counterpart of case 30. A root carrying the image tag, passed with
        // this id, throws.
        case  LAYOUT_ACTIVITYWEBVIEWOFFERDETAILS: {
          if ("layout/activity_webview_offer_details_0".equals(tag)) {
            return new ActivityWebviewOfferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_offer_details is invalid. Received: " + tag);
        }
        // The car_fragment_layout tag has no activity_ or content_ prefix. The check compares the
        // full string "layout/car_fragment_layout_0".
        case  LAYOUT_CARFRAGMENTLAYOUT: {
          if ("layout/car_fragment_layout_0".equals(tag)) {
            return new CarFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_fragment_layout is invalid. Received: " + tag);
        }
        // The class name is ContentAboutActivityBindingImpl because the layout name itself ends in
        // "activity". The tag likewise ends "content_about_activity_0".
        case  LAYOUT_CONTENTABOUTACTIVITY: {
          if ("layout/content_about_activity_0".equals(tag)) {
            return new ContentAboutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_about_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTACTIVATIONNOTIFICATIONDETAILS: {
          if ("layout/content_activation_notification_details_0".equals(tag)) {
            return new ContentActivationNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_activation_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTADDCAR: {
          if ("layout/content_add_car_0".equals(tag)) {
            return new ContentAddCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_add_car is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTADDCARSUCCESS: {
          if ("layout/content_add_car_success_0".equals(tag)) {
            return new ContentAddCarSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_add_car_success is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTAPPSETTINGS: {
          if ("layout/content_app_settings_0".equals(tag)) {
            return new ContentAppSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_app_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTAPPSYSTEMCONFIG: {
          if ("layout/content_app_system_config_0".equals(tag)) {
            return new ContentAppSystemConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_app_system_config is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBUYIGNITIONCUTOFFPACKAGE: {
          if ("layout/content_buy_ignition_cutoff_package_0".equals(tag)) {
            return new ContentBuyIgnitionCutoffPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_buy_ignition_cutoff_package is invalid. Received: " + tag);
        }
        // content_car_bar and content_map_bar (97) both end in "_bar". The first word alone
        // decides which tag each case accepts.
        case  LAYOUT_CONTENTCARBAR: {
          if ("layout/content_car_bar_0".equals(tag)) {
            return new ContentCarBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_car_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCARDETAILSVIEW: {
          if ("layout/content_car_details_view_0".equals(tag)) {
            return new ContentCarDetailsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_car_details_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCARTEMPERATURES: {
          if ("layout/content_car_temperatures_0".equals(tag)) {
            return new ContentCarTemperaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_car_temperatures is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCARTEMPERATURESSETTINGS: {
          if ("layout/content_car_temperatures_settings_0".equals(tag)) {
            return new ContentCarTemperaturesSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_car_temperatures_settings is invalid. Received: " + tag);
        }
        // content_car_viewpager is a separate layout from fragment_car_details_viewpager (119).
        // They have different tags and binding classes even though both end in "viewpager".
        case  LAYOUT_CONTENTCARVIEWPAGER: {
          if ("layout/content_car_viewpager_0".equals(tag)) {
            return new ContentCarViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_car_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCARSLIST: {
          if ("layout/content_cars_list_0".equals(tag)) {
            return new ContentCarsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_cars_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCHANGEPASSWORD: {
          if ("layout/content_change_password_0".equals(tag)) {
            return new ContentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_change_password is invalid. Received: " + tag);
        }
        // The communication timeout layouts come as an alarm (70) and notification_details (71)
        // pair in the content_ run, mirroring 12 and 13 in the activity_ run. All four tags are
        // distinct.
        case  LAYOUT_CONTENTCOMMUNICATIONTIMEOUTALARM: {
          if ("layout/content_communication_timeout_alarm_0".equals(tag)) {
            return new ContentCommunicationTimeoutAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_communication_timeout_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCOMMUNICATIONTIMEOUTNOTIFICATIONDETAILS: {
          if ("layout/content_communication_timeout_notification_details_0".equals(tag)) {
            return new ContentCommunicationTimeoutNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_communication_timeout_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCONTRACTEXTENDEDNOTIFICATIONDETAILS: {
          if ("layout/content_contract_extended_notification_details_0".equals(tag)) {
            return new ContentContractExtendedNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_contract_extended_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCREATEACCOUNT: {
          if ("layout/content_create_account_0".equals(tag)) {
            return new ContentCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCREATEACCOUNTCODE: {
          if ("layout/content_create_account_code_0".equals(tag)) {
            return new ContentCreateAccountCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_create_account_code is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCUSTOMNOTIFICATIONDETAILS: {
          if ("layout/content_custom_notification_details_0".equals(tag)) {
            return new ContentCustomNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_custom_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCUTIGNITIONSUCCESSFULFALSENOTIFICATIONDETAILS: {
          if ("layout/content_cut_ignition_successful_false_notification_details_0".equals(tag)) {
            return new ContentCutIgnitionSuccessfulFalseNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_cut_ignition_successful_false_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCUTIGNITIONSUCCESSFULTRUENOTIFICATIONDETAILS: {
          if ("layout/content_cut_ignition_successful_true_notification_details_0".equals(tag)) {
            return new ContentCutIgnitionSuccessfulTrueNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_cut_ignition_successful_true_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCUTIGNITIONUNSUCCESSFULNOTIFICATIONDETAILS: {
          if ("layout/content_cut_ignition_unsuccessful_notification_details_0".equals(tag)) {
            return new ContentCutIgnitionUnsuccessfulNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_cut_ignition_unsuccessful_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDIAGNOSTICNOTIFICATIONDETAILS: {
          if ("layout/content_diagnostic_notification_details_0".equals(tag)) {
            return new ContentDiagnosticNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_diagnostic_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDIN2NOTIFICATIONDETAILS: {
          if ("layout/content_din2_notification_details_0".equals(tag)) {
            return new ContentDin2NotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_din2_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTEDITCONTACTS: {
          if ("layout/content_edit_contacts_0".equals(tag)) {
            return new ContentEditContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_edit_contacts is invalid. Received: " + tag);
        }
        // content_edit_profile yields ContentEditProfileBindingImpl, whereas the activity side is
        // named edit_user_profile. Each class and tag follows its own layout name.
        case  LAYOUT_CONTENTEDITPROFILE: {
          if ("layout/content_edit_profile_0".equals(tag)) {
            return new ContentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTEXTENDCONTRACT: {
          if ("layout/content_extend_contract_0".equals(tag)) {
            return new ContentExtendContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_extend_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFORGOTACCOUNT: {
          if ("layout/content_forgot_account_0".equals(tag)) {
            return new ContentForgotAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_forgot_account is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFORGOTACCOUNTCODE: {
          if ("layout/content_forgot_account_code_0".equals(tag)) {
            return new ContentForgotAccountCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_forgot_account_code is invalid. Received: " + tag);
        }
        // This tag is a prefix of the one in case 87. Because equals needs the full string, an
        // extended-notification root passed with this id still throws.
        case  LAYOUT_CONTENTIGNITIONCUTOFF: {
          if ("layout/content_ignition_cut_off_0".equals(tag)) {
            return new ContentIgnitionCutOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_ignition_cut_off is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTIGNITIONCUTOFFEXTENDEDNOTIFICATIONDETAILS: {
          if ("layout/content_ignition_cut_off_extended_notification_details_0".equals(tag)) {
            return new ContentIgnitionCutOffExtendedNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_ignition_cut_off_extended_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTIMAGEOFFERDETAILS: {
          if ("layout/content_image_offer_details_0".equals(tag)) {
            return new ContentImageOfferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_image_offer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTINSPECTIONDISTANCENOTIFICATIONDETAILS: {
          if ("layout/content_inspection_distance_notification_details_0".equals(tag)) {
            return new ContentInspectionDistanceNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_inspection_distance_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTINSPECTIONEXPIRESNOTIFICATIONDETAILS: {
          if ("layout/content_inspection_expires_notification_details_0".equals(tag)) {
            return new ContentInspectionExpiresNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_inspection_expires_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTINSPECTIONNOTIFICATIONDETAILS: {
          if ("layout/content_inspection_notification_details_0".equals(tag)) {
            return new ContentInspectionNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_inspection_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLIMITALARMS: {
          if ("layout/content_limit_alarms_0".equals(tag)) {
            return new ContentLimitAlarmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_limit_alarms is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLOADING: {
          if ("layout/content_loading_0".equals(tag)) {
            return new ContentLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_loading is invalid. Received: " + tag);
        }
        // content_login is one of the content_ layouts with no activity_ twin in this switch. It
        // is dispatched exactly like the others.
        case  LAYOUT_CONTENTLOGIN: {
          if ("layout/content_login_0".equals(tag)) {
            return new ContentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_login is invalid. Received: " + tag);
        }
        // content_main and content_maintenance_notification_details (96) share the prefix
        // "content_main". As with 36 and 37, only the exact tag decides.
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAINTENANCENOTIFICATIONDETAILS: {
          if ("layout/content_maintenance_notification_details_0".equals(tag)) {
            return new ContentMaintenanceNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_maintenance_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAPBAR: {
          if ("layout/content_map_bar_0".equals(tag)) {
            return new ContentMapBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_map_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTNEWCAR: {
          if ("layout/content_new_car_0".equals(tag)) {
            return new ContentNewCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_new_car is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTNOTIFICATIONSLIST: {
          if ("layout/content_notifications_list_0".equals(tag)) {
            return new ContentNotificationsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_notifications_list is invalid. Received: " + tag);
        }
        // The content_offers_ pair differs only in "list" and "tab" (100 and 101). A tab root
        // passed with the list id throws.
        case  LAYOUT_CONTENTOFFERSLIST: {
          if ("layout/content_offers_list_0".equals(tag)) {
            return new ContentOffersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_offers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTOFFERSTAB: {
          if ("layout/content_offers_tab_0".equals(tag)) {
            return new ContentOffersTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_offers_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPOLICYNOTIFICATIONDETAILS: {
          if ("layout/content_policy_notification_details_0".equals(tag)) {
            return new ContentPolicyNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_policy_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPOSSIBLECOLLISIONNOTIFICATIONDETAILS: {
          if ("layout/content_possible_collision_notification_details_0".equals(tag)) {
            return new ContentPossibleCollisionNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_possible_collision_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPROFILEACTIVITY: {
          if ("layout/content_profile_activity_0".equals(tag)) {
            return new ContentProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_profile_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSABOTAGENOTIFICATIONDETAILS: {
          if ("layout/content_sabotage_notification_details_0".equals(tag)) {
            return new ContentSabotageNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_sabotage_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSERVERERROR: {
          if ("layout/content_server_error_0".equals(tag)) {
            return new ContentServerErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_server_error is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSPEEDINGNOTIFICATIONDETAILS: {
          if ("layout/content_speeding_notification_details_0".equals(tag)) {
            return new ContentSpeedingNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_speeding_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTEMPERATURENOTIFICATIONDETAILS: {
          if ("layout/content_temperature_notification_details_0".equals(tag)) {
            return new ContentTemperatureNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_temperature_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTERMS: {
          if ("layout/content_terms_0".equals(tag)) {
            return new ContentTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTHEFTNOTIFICATIONDETAILS: {
          if ("layout/content_theft_notification_details_0".equals(tag)) {
            return new ContentTheftNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_theft_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTOWINGNOTIFICATIONDETAILS: {
          if ("layout/content_towing_notification_details_0".equals(tag)) {
            return new ContentTowingNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_towing_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTUTORIAL: {
          if ("layout/content_tutorial_0".equals(tag)) {
            return new ContentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVOLTAGEALARM: {
          if ("layout/content_voltage_alarm_0".equals(tag)) {
            return new ContentVoltageAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_voltage_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVOLTAGENOTIFICATIONDETAILS: {
          if ("layout/content_voltage_notification_details_0".equals(tag)) {
            return new ContentVoltageNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_voltage_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTWEBVIEWOFFERDETAILS: {
          if ("layout/content_webview_offer_details_0".equals(tag)) {
            return new ContentWebviewOfferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_webview_offer_details is invalid. Received: " + tag);
        }
        // dealer_main_layout and info_main_layout (121) both end in "_main_layout". Only the full
        // tag tells them apart.
        case  LAYOUT_DEALERMAINLAYOUT: {
          if ("layout/dealer_main_layout_0".equals(tag)) {
            return new DealerMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dealer_main_layout is invalid. Received: " + tag);
        }
        // The three fragment_car_details_ layouts are buttons (117), top (118) and viewpager
        // (119). They are distinct from activity_car_details_view (8) and content_car_details_view
        // (64), all five with separate tags.
        case  LAYOUT_FRAGMENTCARDETAILSBUTTONS: {
          if ("layout/fragment_car_details_buttons_0".equals(tag)) {
            return new FragmentCarDetailsButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_details_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDETAILSTOP: {
          if ("layout/fragment_car_details_top_0".equals(tag)) {
            return new FragmentCarDetailsTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_details_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDETAILSVIEWPAGER: {
          if ("layout/fragment_car_details_viewpager_0".equals(tag)) {
            return new FragmentCarDetailsViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_details_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERAPPS: {
          if ("layout/fragment_other_apps_0".equals(tag)) {
            return new FragmentOtherAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOMAINLAYOUT: {
          if ("layout/info_main_layout_0".equals(tag)) {
            return new InfoMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_main_layout is invalid. Received: " + tag);
        }
        // offer_list_item_image and offer_list_item_webview (123) differ only in their last word.
        // Each returns its own binding class.
        case  LAYOUT_OFFERLISTITEMIMAGE: {
          if ("layout/offer_list_item_image_0".equals(tag)) {
            return new OfferListItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_list_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERLISTITEMWEBVIEW: {
          if ("layout/offer_list_item_webview_0".equals(tag)) {
            return new OfferListItemWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_list_item_webview is invalid. Received: " + tag);
        }
        // The word "fragment" comes last in profile_user_fragment but first in the fragment_
        // layouts above, so this layout's tag begins "layout/profile_".
        case  LAYOUT_PROFILEUSERFRAGMENT: {
          if ("layout/profile_user_fragment_0".equals(tag)) {
            return new ProfileUserFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_user_fragment is invalid. Received: " + tag);
        }
        // This is the last case, local id 125. With it, all 125 constants have a case.
        case  LAYOUT_TOOLBARMAINVIEW: {
          if ("layout/toolbar_main_view_0".equals(tag)) {
            return new ToolbarMainViewBindingImpl(component, view);
          }
          // This is the last possible throw in the switch. After it, every path through the switch
          // has ended in a return or an exception.
          throw new IllegalArgumentException("The tag for toolbar_main_view is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the lookup gave 0, that is, when the layout id is not one of
    // the 125 keys, because every known id returns or throws inside the switch. The null tells the
    // caller that this mapper has no binding for that layout.
    return null;
  }

  /**
   * This overload handles a layout inflated as several root views. It repeats the id lookup and
   * tag check on views[0] only, but its switch has no cases, so every call that does not throw
   * returns null. For example, {root} with R.layout.activity_main and a root tagged
   * "layout/activity_main_0" passes the tag check and still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so no element is read. For example,
    // new View[0] returns null even for a known layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: an id not put in the static block yields 0, and
    // the block below is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read, and later elements are never inspected. A null first
      // element throws NullPointerException here, but only for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view is untagged still throws here, even though the switch
        // below returns nothing for any layout.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so no layout in this mapper is handled through the multi-view
      // path, and control always continues to the return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag checks, turning a tag string such as "layout/activity_main_0" back into
   * R.layout.activity_main. The round trip works as follows: getLayoutId("layout/activity_main_0")
   * returns the R.layout.activity_main value, and getDataBinder with that value reaches case 36
   * and accepts the same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so this call does not trigger
    // that class's static initialisation.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for any string not in the table. That includes "activity_main"
    // without the "layout/" prefix, and any difference in letter case, because keys are compared
    // with String.equals.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Because one operand is int and the other Integer, the conditional has type int, and tmpVal
    // is unboxed only when it is non-null. A miss therefore gives 0, never a NullPointerException,
    // and 0 means unknown here just as in INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a name for a small integer id in InnerBrLookup. Id 0 gives "_all", 1 gives "data",
   * and any other value, including negatives, gives null because SparseArray.get returns null for
   * a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers InnerBrLookup's class initialisation, which fills its table, and
    // later calls reuse that table. The value is returned as is, so a null from a miss reaches the
    // caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a new instance of the baseAdapters
   * mapper. Changing the returned list affects nothing in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because its simple name matches this class. Written unqualified,
    // DataBinderMapperImpl here would refer to this class itself, and the list would hold another
    // instance of this mapper instead.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested class is initialised on its first active use, so this two-entry table is built on the
   * first convertBrIdToString call rather than when the outer class is loaded. Its keys are the
   * only ids for which convertBrIdToString returns a non-null name.
   */
  private static class InnerBrLookup {
    /**
     * The SparseArray is sized 2 for exactly the two puts in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Holds the inverse of the switch's tag checks. Each key is the exact tag some case compares
   * against, and each value is the R.layout value whose INTERNAL_LAYOUT_ID_LOOKUP entry leads to
   * that case. Like InnerBrLookup, it is initialised on first use, here the first getLayoutId call
   * with a non-null tag. A case present in the switch but absent here leaves getLayoutId returning
   * 0 for its tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 125 up to 128 buckets. With the default load factor
     * of 0.75, the table resizes once when the 97th entry is added and finishes at 256 buckets for
     * the 125 puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(125);

    static {
      // For example, "layout/activity_about_0" maps to the R.layout.activity_about value, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1 (LAYOUT_ACTIVITYABOUT), whose case expects this same
      // tag. That closes the loop tag, layout id, local id, tag.
      sKeys.put("layout/activity_about_0", biz.velvador.dotsenscar.R.layout.activity_about);
      sKeys.put("layout/activity_activation_notification_details_0", biz.velvador.dotsenscar.R.layout.activity_activation_notification_details);
      sKeys.put("layout/activity_add_car_0", biz.velvador.dotsenscar.R.layout.activity_add_car);
      sKeys.put("layout/activity_add_car_success_0", biz.velvador.dotsenscar.R.layout.activity_add_car_success);
      sKeys.put("layout/activity_app_settings_0", biz.velvador.dotsenscar.R.layout.activity_app_settings);
      sKeys.put("layout/activity_app_system_config_0", biz.velvador.dotsenscar.R.layout.activity_app_system_config);
      // The key keeps the "cutoff" spelling, which is the literal case 7 compares against. If only
      // one of the two places changed its spelling, getLayoutId would return an id whose case
      // rejects the tag.
      sKeys.put("layout/activity_buy_ignition_cutoff_package_0", biz.velvador.dotsenscar.R.layout.activity_buy_ignition_cutoff_package);
      sKeys.put("layout/activity_car_details_view_0", biz.velvador.dotsenscar.R.layout.activity_car_details_view);
      sKeys.put("layout/activity_car_temperatures_settings_0", biz.velvador.dotsenscar.R.layout.activity_car_temperatures_settings);
      sKeys.put("layout/activity_cars_list_0", biz.velvador.dotsenscar.R.layout.activity_cars_list);
      sKeys.put("layout/activity_change_password_0", biz.velvador.dotsenscar.R.layout.activity_change_password);
      sKeys.put("layout/activity_communication_timeout_alarm_0", biz.velvador.dotsenscar.R.layout.activity_communication_timeout_alarm);
      sKeys.put("layout/activity_communication_timeout_notification_details_0", biz.velvador.dotsenscar.R.layout.activity_communication_timeout_notification_details);
      sKeys.put("layout/activity_contract_extended_notification_details_0", biz.velvador.dotsenscar.R.layout.activity_contract_extended_notification_details);
      sKeys.put("layout/activity_create_account_0", biz.velvador.dotsenscar.R.layout.activity_create_account);
      sKeys.put("layout/activity_create_account_code_0", biz.velvador.dotsenscar.R.layout.activity_create_account_code);
      sKeys.put("layout/activity_custom_notification_details_0", biz.velvador.dotsenscar.R.layout.activity_custom_notification_details);
      // The three cut_ignition keys here correspond to cases 18, 19 and 20. Each key is a distinct
      // string, so the HashMap holds three separate entries rather than overwriting one.
      sKeys.put("layout/activity_cut_ignition_successful_false_notification_details_0", biz.velvador.dotsenscar.R.layout.activity_cut_ignition_successful_false_notification_details);
      sKeys.put("layout/activity_cut_ignition_successful_true_notification_details_0", biz.velvador.dotsenscar.R.layout.activity_cut_ignition_successful_true_notification_details);
      sKeys.put("layout/activity_cut_ignition_unsuccessful_notification_details_0", biz.velvador.dotsenscar.R.layout.activity_cut_ignition_unsuccessful_notification_details);
      sKeys.put("layout/activity_diagnostic_notification_details_0", biz.velvador.dotsenscar.R.layout.activity_diagnostic_notification_details);
      sKeys.put("layout/activity_din2_notification_details_0", biz.velvador.dotsenscar.R.layout.activity_din2_notification_details);
      sKeys.put("layout/activity_edit_car_0", biz.velvador.dotsenscar.R.layout.activity_edit_car);
      sKeys.put("layout/activity_edit_contacts_0", biz.velvador.dotsenscar.R.layout.activity_edit_contacts);
      sKeys.put("layout/activity_edit_user_profile_0", biz.velvador.dotsenscar.R.layout.activity_edit_user_profile);
      sKeys.put("layout/activity_extend_contract_0", biz.velvador.dotsenscar.R.layout.activity_extend_contract);
      sKeys.put("layout/activity_forgot_account_0", biz.velvador.dotsenscar.R.layout.activity_forgot_account);
      sKeys.put("layout/activity_forgot_account_code_0", biz.velvador.dotsenscar.R.layout.activity_forgot_account_code);
      // This key uses "cut_off", matching case 29's literal. A lookup of the same string with
      // "cutoff" misses and returns 0.
      sKeys.put("layout/activity_ignition_cut_off_extended_notification_details_0", biz.velvador.dotsenscar.R.layout.activity_ignition_cut_off_extended_notification_details);
      sKeys.put("layout/activity_image_offer_details_0", biz.velvador.dotsenscar.R.layout.activity_image_offer_details);
      sKeys.put("layout/activity_inspection_distance_notification_details_0", biz.velvador.dotsenscar.R.layout.activity_inspection_distance_notification_details);
      sKeys.put("layout/activity_inspection_expires_notification_details_0", biz.velvador.dotsenscar.R.layout.activity_inspection_expires_notification_details);
      sKeys.put("layout/activity_inspection_notification_details_0", biz.velvador.dotsenscar.R.layout.activity_inspection_notification_details);
      sKeys.put("layout/activity_limit_alarms_0", biz.velvador.dotsenscar.R.layout.activity_limit_alarms);
      sKeys.put("layout/activity_loading_0", biz.velvador.dotsenscar.R.layout.activity_loading);
      // For the activity_main worked example, getLayoutId("layout/activity_main_0") returns the
      // value stored here. Passing that value to getDataBinder reaches case 36.
      sKeys.put("layout/activity_main_0", biz.velvador.dotsenscar.R.layout.activity_main);
      sKeys.put("layout/activity_maintenance_notification_details_0", biz.velvador.dotsenscar.R.layout.activity_maintenance_notification_details);
      sKeys.put("layout/activity_maps_0", biz.velvador.dotsenscar.R.layout.activity_maps);
      sKeys.put("layout/activity_new_car_0", biz.velvador.dotsenscar.R.layout.activity_new_car);
      sKeys.put("layout/activity_notifications_list_0", biz.velvador.dotsenscar.R.layout.activity_notifications_list);
      sKeys.put("layout/activity_offers_list_0", biz.velvador.dotsenscar.R.layout.activity_offers_list);
      sKeys.put("layout/activity_policy_notification_details_0", biz.velvador.dotsenscar.R.layout.activity_policy_notification_details);
      sKeys.put("layout/activity_possible_collision_notification_details_0", biz.velvador.dotsenscar.R.layout.activity_possible_collision_notification_details);
      sKeys.put("layout/activity_profile_0", biz.velvador.dotsenscar.R.layout.activity_profile);
      sKeys.put("layout/activity_sabotage_notification_details_0", biz.velvador.dotsenscar.R.layout.activity_sabotage_notification_details);
      sKeys.put("layout/activity_speeding_notification_details_0", biz.velvador.dotsenscar.R.layout.activity_speeding_notification_details);
      sKeys.put("layout/activity_temperature_notification_details_0", biz.velvador.dotsenscar.R.layout.activity_temperature_notification_details);
      sKeys.put("layout/activity_terms_0", biz.velvador.dotsenscar.R.layout.activity_terms);
      sKeys.put("layout/activity_theft_notification_details_0", biz.velvador.dotsenscar.R.layout.activity_theft_notification_details);
      sKeys.put("layout/activity_towing_notification_details_0", biz.velvador.dotsenscar.R.layout.activity_towing_notification_details);
      sKeys.put("layout/activity_tutorial_0", biz.velvador.dotsenscar.R.layout.activity_tutorial);
      sKeys.put("layout/activity_voltage_alarm_0", biz.velvador.dotsenscar.R.layout.activity_voltage_alarm);
      sKeys.put("layout/activity_voltage_notification_details_0", biz.velvador.dotsenscar.R.layout.activity_voltage_notification_details);
      sKeys.put("layout/activity_webview_offer_details_0", biz.velvador.dotsenscar.R.layout.activity_webview_offer_details);
      // This is the only key whose layout name has no activity_, content_ or other listed prefix
      // before "car_". It maps back to the value whose local id is 55.
      sKeys.put("layout/car_fragment_layout_0", biz.velvador.dotsenscar.R.layout.car_fragment_layout);
      // The key is "layout/content_about_activity_0", the full layout name, which differs from
      // activity_about's key in both its prefix and its suffix.
      sKeys.put("layout/content_about_activity_0", biz.velvador.dotsenscar.R.layout.content_about_activity);
      sKeys.put("layout/content_activation_notification_details_0", biz.velvador.dotsenscar.R.layout.content_activation_notification_details);
      sKeys.put("layout/content_add_car_0", biz.velvador.dotsenscar.R.layout.content_add_car);
      sKeys.put("layout/content_add_car_success_0", biz.velvador.dotsenscar.R.layout.content_add_car_success);
      sKeys.put("layout/content_app_settings_0", biz.velvador.dotsenscar.R.layout.content_app_settings);
      sKeys.put("layout/content_app_system_config_0", biz.velvador.dotsenscar.R.layout.content_app_system_config);
      sKeys.put("layout/content_buy_ignition_cutoff_package_0", biz.velvador.dotsenscar.R.layout.content_buy_ignition_cutoff_package);
      sKeys.put("layout/content_car_bar_0", biz.velvador.dotsenscar.R.layout.content_car_bar);
      sKeys.put("layout/content_car_details_view_0", biz.velvador.dotsenscar.R.layout.content_car_details_view);
      sKeys.put("layout/content_car_temperatures_0", biz.velvador.dotsenscar.R.layout.content_car_temperatures);
      sKeys.put("layout/content_car_temperatures_settings_0", biz.velvador.dotsenscar.R.layout.content_car_temperatures_settings);
      sKeys.put("layout/content_car_viewpager_0", biz.velvador.dotsenscar.R.layout.content_car_viewpager);
      sKeys.put("layout/content_cars_list_0", biz.velvador.dotsenscar.R.layout.content_cars_list);
      sKeys.put("layout/content_change_password_0", biz.velvador.dotsenscar.R.layout.content_change_password);
      sKeys.put("layout/content_communication_timeout_alarm_0", biz.velvador.dotsenscar.R.layout.content_communication_timeout_alarm);
      sKeys.put("layout/content_communication_timeout_notification_details_0", biz.velvador.dotsenscar.R.layout.content_communication_timeout_notification_details);
      sKeys.put("layout/content_contract_extended_notification_details_0", biz.velvador.dotsenscar.R.layout.content_contract_extended_notification_details);
      sKeys.put("layout/content_create_account_0", biz.velvador.dotsenscar.R.layout.content_create_account);
      sKeys.put("layout/content_create_account_code_0", biz.velvador.dotsenscar.R.layout.content_create_account_code);
      sKeys.put("layout/content_custom_notification_details_0", biz.velvador.dotsenscar.R.layout.content_custom_notification_details);
      sKeys.put("layout/content_cut_ignition_successful_false_notification_details_0", biz.velvador.dotsenscar.R.layout.content_cut_ignition_successful_false_notification_details);
      sKeys.put("layout/content_cut_ignition_successful_true_notification_details_0", biz.velvador.dotsenscar.R.layout.content_cut_ignition_successful_true_notification_details);
      sKeys.put("layout/content_cut_ignition_unsuccessful_notification_details_0", biz.velvador.dotsenscar.R.layout.content_cut_ignition_unsuccessful_notification_details);
      sKeys.put("layout/content_diagnostic_notification_details_0", biz.velvador.dotsenscar.R.layout.content_diagnostic_notification_details);
      sKeys.put("layout/content_din2_notification_details_0", biz.velvador.dotsenscar.R.layout.content_din2_notification_details);
      sKeys.put("layout/content_edit_contacts_0", biz.velvador.dotsenscar.R.layout.content_edit_contacts);
      // The key uses content_edit_profile exactly, without "user". Looking up
      // "layout/content_edit_user_profile_0" misses and returns 0.
      sKeys.put("layout/content_edit_profile_0", biz.velvador.dotsenscar.R.layout.content_edit_profile);
      sKeys.put("layout/content_extend_contract_0", biz.velvador.dotsenscar.R.layout.content_extend_contract);
      sKeys.put("layout/content_forgot_account_0", biz.velvador.dotsenscar.R.layout.content_forgot_account);
      sKeys.put("layout/content_forgot_account_code_0", biz.velvador.dotsenscar.R.layout.content_forgot_account_code);
      // "layout/content_ignition_cut_off_0" and the extended key on the next line are separate
      // HashMap entries. A lookup matches whole strings only, never prefixes.
      sKeys.put("layout/content_ignition_cut_off_0", biz.velvador.dotsenscar.R.layout.content_ignition_cut_off);
      sKeys.put("layout/content_ignition_cut_off_extended_notification_details_0", biz.velvador.dotsenscar.R.layout.content_ignition_cut_off_extended_notification_details);
      sKeys.put("layout/content_image_offer_details_0", biz.velvador.dotsenscar.R.layout.content_image_offer_details);
      sKeys.put("layout/content_inspection_distance_notification_details_0", biz.velvador.dotsenscar.R.layout.content_inspection_distance_notification_details);
      sKeys.put("layout/content_inspection_expires_notification_details_0", biz.velvador.dotsenscar.R.layout.content_inspection_expires_notification_details);
      sKeys.put("layout/content_inspection_notification_details_0", biz.velvador.dotsenscar.R.layout.content_inspection_notification_details);
      sKeys.put("layout/content_limit_alarms_0", biz.velvador.dotsenscar.R.layout.content_limit_alarms);
      sKeys.put("layout/content_loading_0", biz.velvador.dotsenscar.R.layout.content_loading);
      // content_login's key resolves to the value that INTERNAL_LAYOUT_ID_LOOKUP maps to 94. It is
      // read only through getLayoutId, never by getDataBinder.
      sKeys.put("layout/content_login_0", biz.velvador.dotsenscar.R.layout.content_login);
      sKeys.put("layout/content_main_0", biz.velvador.dotsenscar.R.layout.content_main);
      sKeys.put("layout/content_maintenance_notification_details_0", biz.velvador.dotsenscar.R.layout.content_maintenance_notification_details);
      sKeys.put("layout/content_map_bar_0", biz.velvador.dotsenscar.R.layout.content_map_bar);
      sKeys.put("layout/content_new_car_0", biz.velvador.dotsenscar.R.layout.content_new_car);
      sKeys.put("layout/content_notifications_list_0", biz.velvador.dotsenscar.R.layout.content_notifications_list);
      sKeys.put("layout/content_offers_list_0", biz.velvador.dotsenscar.R.layout.content_offers_list);
      sKeys.put("layout/content_offers_tab_0", biz.velvador.dotsenscar.R.layout.content_offers_tab);
      sKeys.put("layout/content_policy_notification_details_0", biz.velvador.dotsenscar.R.layout.content_policy_notification_details);
      sKeys.put("layout/content_possible_collision_notification_details_0", biz.velvador.dotsenscar.R.layout.content_possible_collision_notification_details);
      sKeys.put("layout/content_profile_activity_0", biz.velvador.dotsenscar.R.layout.content_profile_activity);
      sKeys.put("layout/content_sabotage_notification_details_0", biz.velvador.dotsenscar.R.layout.content_sabotage_notification_details);
      sKeys.put("layout/content_server_error_0", biz.velvador.dotsenscar.R.layout.content_server_error);
      sKeys.put("layout/content_speeding_notification_details_0", biz.velvador.dotsenscar.R.layout.content_speeding_notification_details);
      sKeys.put("layout/content_temperature_notification_details_0", biz.velvador.dotsenscar.R.layout.content_temperature_notification_details);
      sKeys.put("layout/content_terms_0", biz.velvador.dotsenscar.R.layout.content_terms);
      sKeys.put("layout/content_theft_notification_details_0", biz.velvador.dotsenscar.R.layout.content_theft_notification_details);
      sKeys.put("layout/content_towing_notification_details_0", biz.velvador.dotsenscar.R.layout.content_towing_notification_details);
      sKeys.put("layout/content_tutorial_0", biz.velvador.dotsenscar.R.layout.content_tutorial);
      sKeys.put("layout/content_voltage_alarm_0", biz.velvador.dotsenscar.R.layout.content_voltage_alarm);
      sKeys.put("layout/content_voltage_notification_details_0", biz.velvador.dotsenscar.R.layout.content_voltage_notification_details);
      sKeys.put("layout/content_webview_offer_details_0", biz.velvador.dotsenscar.R.layout.content_webview_offer_details);
      // dealer_main_layout and info_main_layout (a few lines down) share the ending
      // "_main_layout", but each is a distinct key leading to its own case, 116 or 121.
      sKeys.put("layout/dealer_main_layout_0", biz.velvador.dotsenscar.R.layout.dealer_main_layout);
      sKeys.put("layout/fragment_car_details_buttons_0", biz.velvador.dotsenscar.R.layout.fragment_car_details_buttons);
      sKeys.put("layout/fragment_car_details_top_0", biz.velvador.dotsenscar.R.layout.fragment_car_details_top);
      sKeys.put("layout/fragment_car_details_viewpager_0", biz.velvador.dotsenscar.R.layout.fragment_car_details_viewpager);
      sKeys.put("layout/fragment_other_apps_0", biz.velvador.dotsenscar.R.layout.fragment_other_apps);
      sKeys.put("layout/info_main_layout_0", biz.velvador.dotsenscar.R.layout.info_main_layout);
      sKeys.put("layout/offer_list_item_image_0", biz.velvador.dotsenscar.R.layout.offer_list_item_image);
      sKeys.put("layout/offer_list_item_webview_0", biz.velvador.dotsenscar.R.layout.offer_list_item_webview);
      sKeys.put("layout/profile_user_fragment_0", biz.velvador.dotsenscar.R.layout.profile_user_fragment);
      // This is the last of the 125 entries, mirroring case 125. Once this block completes, no
      // code in the class writes to sKeys again.
      sKeys.put("layout/toolbar_main_view_0", biz.velvador.dotsenscar.R.layout.toolbar_main_view);
    }
  }
}
