/*
 * Declares the Dagger component that fills the @Inject members of objects that already exist, with
 * one void inject overload for each target class. Dagger generates the implementation at compile
 * time from the six listed modules and from any @Inject constructors, so every injected field of
 * every listed target must resolve to one of those bindings or the build fails. Callers create or
 * hold the objects themselves and pass them in. Injection assigns fields and then runs any @Inject
 * methods, so nothing injected can be used before the call. Bindings scoped @Singleton are created
 * once per component instance and shared by all targets injected through it.
 */
package biz.velvador.dotsenscar.dependencyinjection;

import biz.velvador.dotsenscar.ApplicationLifecycleHandler;
import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.connection.service.ServiceChecker;
import biz.velvador.dotsenscar.connection.service.handlers.CommonErrorHandler;
import biz.velvador.dotsenscar.connection.service.handlers.NotificationHandler;
import biz.velvador.dotsenscar.connection.service.handlers.ResponseHandler;
import biz.velvador.dotsenscar.dependencyinjection.module.ApplicationModule;
import biz.velvador.dotsenscar.dependencyinjection.module.DataHolderModule;
import biz.velvador.dotsenscar.dependencyinjection.module.DotsensServiceAccessorModule;
import biz.velvador.dotsenscar.dependencyinjection.module.EventBusModule;
import biz.velvador.dotsenscar.dependencyinjection.module.ServiceCheckerModule;
import biz.velvador.dotsenscar.dependencyinjection.module.UnauthenticatedConnectionModule;
import biz.velvador.dotsenscar.fcm.FcmMessagingService;
import biz.velvador.dotsenscar.ui.about.viewModels.CarAssistantAboutViewModel;
import biz.velvador.dotsenscar.ui.addCar.viewModels.CarAssistantAddCarViewModel;
import biz.velvador.dotsenscar.ui.addCarSuccess.viewModels.CarAssistantAddCarSuccessViewModel;
import biz.velvador.dotsenscar.ui.appOptions.viewModels.CarAssistantAppOptionsViewModel;
import biz.velvador.dotsenscar.ui.appSystemConfig.AppSystemConfigViewModel;
import biz.velvador.dotsenscar.ui.carDetails.fragments.ViewPagerView;
import biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.CarAssistantButtonsFragmentViewModel;
import biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.CarAssistantTopFragmentViewModel;
import biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.viewPagerFragment.AlarmsFragment;
import biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.viewPagerFragments.CarFragment;
import biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.viewPagerFragments.DealerFragment;
import biz.velvador.dotsenscar.ui.carDetails.viewModels.CarAssistantCarDetailsViewModel;
import biz.velvador.dotsenscar.ui.carsListActivity.viewModels.CarAssistantCarsListViewModel;
import biz.velvador.dotsenscar.ui.changePassword.viewModels.CarAssistantChangePasswordViewModel;
import biz.velvador.dotsenscar.ui.communicationTimeoutAlarmSettings.viewModels.CarAssistantCommunicationTimeoutAlarmSettingsViewModel;
import biz.velvador.dotsenscar.ui.createAccount.viewModels.CarAssistantCreateAccountViewModel;
import biz.velvador.dotsenscar.ui.createAccountCode.viewModels.CarAssistantCreateAccountCodeViewModel;
import biz.velvador.dotsenscar.ui.editCar.adapterFragments.FirstFragment;
import biz.velvador.dotsenscar.ui.editCar.adapterFragments.SecondFragment;
import biz.velvador.dotsenscar.ui.editCar.adapterFragments.ThirdFragment;
import biz.velvador.dotsenscar.ui.editCar.viewModels.CarAssistantEditCarViewModel;
import biz.velvador.dotsenscar.ui.editContacts.viewModels.CarAssistantEditContactsViewModel;
import biz.velvador.dotsenscar.ui.editUserProfile.viewModels.CarAssistantEditProfileViewModel;
import biz.velvador.dotsenscar.ui.forgotAccount.viewModels.CarAssistantForgotAccountViewModel;
import biz.velvador.dotsenscar.ui.forgotAccountCode.viewModels.CarAssistantForgotAccountCodeViewModel;
import biz.velvador.dotsenscar.ui.limit.viewModels.CarAssistantLimitViewModel;
import biz.velvador.dotsenscar.ui.loading.viewModels.CarAssistantLoadingViewModel;
import biz.velvador.dotsenscar.ui.loading.viewModels.common.CommonMethods;
import biz.velvador.dotsenscar.ui.login.LoginView;
import biz.velvador.dotsenscar.ui.login.viewModels.CarAssistantLoginViewModel;
import biz.velvador.dotsenscar.ui.main.MainView;
import biz.velvador.dotsenscar.ui.main.viewModels.CarAssistantMainViewModel;
import biz.velvador.dotsenscar.ui.mainFragments.carControlsFragment.fragmentModels.CarAssistantCarControlsFragmentViewModel;
import biz.velvador.dotsenscar.ui.mainFragments.carFragment.fragmentModels.CarAssistantCarFragmentViewModel;
import biz.velvador.dotsenscar.ui.mainFragments.carTemperaturesFragment.fragmentModels.CarAssistantCarTemperaturesFragmentViewModel;
import biz.velvador.dotsenscar.ui.mainFragments.carToolbarFragment.fragmentViewModels.CarAssistantToolbarFragmentViewModel;
import biz.velvador.dotsenscar.ui.mainFragments.mapFragment.viewModels.CarAssistantMapFragmentViewModel;
import biz.velvador.dotsenscar.ui.mainFragments.offersFragment.fragmentModels.CarAssistantOffersFragmentViewModel;
import biz.velvador.dotsenscar.ui.maps.viewModels.CarAssistantMapViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.NotificationDetailsView;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.activationNotifications.ActivationNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.communicationTimeOutNotifications.CarAssistantCommunicationTimeOutNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.contractExtendedNotifications.CarAssistantContractExtendedNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.customNotifications.CustomNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.diagnosticNotifications.CarAssistantDiagnosticNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.din2Notifications.CarAssistantDin2NotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffExtendedNotifications.CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffFalseSuccessfulNotification.CarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffTrueSuccessfulNotification.CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffUnsuccesfulNotification.CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionDistanceNotifications.CarAssistantInspectionDistanceNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionExpiresNotifications.CarAssistantInspectionExpiresNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionNotifications.CarAssistantInspectionNotificationViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.maintenanceNotifications.CarAssistantMaintenanceNotificationViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.policyNotifications.CarAssistantPolicyNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.possibleCollisionNotifications.CarAssistantPossibleCollisionNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.sabotageNotifications.CarAssistantSabotageNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.speedingNotifications.CarAssistantSpeedingNotificationViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.temperatureNotifications.CarAssistantTemperatureNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.theftNotifications.CarAssistantTheftNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.towingNotifications.CarAssistantTowingNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.voltageNotifications.CarAssistantVoltageNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationList.NotificationsListAdapter;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.CarAssistantNotificationsListViewModel;
import biz.velvador.dotsenscar.ui.offerDetails.OfferDetailsView;
import biz.velvador.dotsenscar.ui.offerDetails.viewModels.imageOffers.CarAssistantImageOfferDetailsViewModel;
import biz.velvador.dotsenscar.ui.offerDetails.viewModels.webviewOffers.CarAssistantWebViewOfferDetailsViewModel;
import biz.velvador.dotsenscar.ui.offersListActivity.viewModels.CarAssistantOffersListViewModel;
import biz.velvador.dotsenscar.ui.payments.PaymentsViewModel;
import biz.velvador.dotsenscar.ui.payments.ignitionCutOff.PaymentsIgnitionCutOffViewModel;
import biz.velvador.dotsenscar.ui.profile.viewModels.CarAssistantProfileViewModel;
import biz.velvador.dotsenscar.ui.profile.viewModels.fragments.ProfileOtherAppsFragment;
import biz.velvador.dotsenscar.ui.profile.viewModels.fragments.ProfilePaymentsFragment;
import biz.velvador.dotsenscar.ui.profile.viewModels.fragments.ProfileSettingsFragment;
import biz.velvador.dotsenscar.ui.serverError.ServerErrorView;
import biz.velvador.dotsenscar.ui.serverError.viewModels.CarAssistantServerErrorViewModel;
import biz.velvador.dotsenscar.ui.temperatureRange.viewModels.CarAssistantTemperatureRangeViewModel;
import biz.velvador.dotsenscar.ui.termsActivity.viewModels.CarAssistantTermsViewModel;
import biz.velvador.dotsenscar.ui.tutorial.TutorialViewModel;
import biz.velvador.dotsenscar.ui.voltageAlarmSettings.viewModels.CarAssistantVoltageAlarmSettingsViewModel;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, DataHolderModule.class, UnauthenticatedConnectionModule.class, EventBusModule.class, DotsensServiceAccessorModule.class, ServiceCheckerModule.class})
public interface ApplicationComponent {

    // Dagger picks the overload by the argument's static type at compile time. A subclass passed
    // through a variable typed as a listed class gets only that class's injectable members, and
    // fields declared only on the subclass stay null. A class with @Inject fields that has no
    // overload here is never injected, because the generated code uses no reflection. For the same
    // reason injected fields cannot be private.
    void inject(ApplicationLifecycleHandler target);
    void inject(UnauthenticatedConnection target);
    void inject(DotsensService target);
    void inject(ServiceChecker target);
    void inject(CommonErrorHandler target);
    void inject(NotificationHandler target);
    void inject(ResponseHandler target);
    void inject(FcmMessagingService target);

    // The same rule holds for every model below: the inject call only assigns dependencies and
    // does not construct the target. Any constructor code that reads an injected field therefore
    // sees null, and such reads have to wait until after the call.
    void inject(CarAssistantAboutViewModel target);
    void inject(CarAssistantAddCarViewModel target);
    void inject(CarAssistantAddCarSuccessViewModel target);
    void inject(CarAssistantAppOptionsViewModel target);
    void inject(AppSystemConfigViewModel target);

    // Views and fragments sit in this group beside view models and are handled the same way. A
    // members-injection method does not care what kind of object it receives, only which @Inject
    // members its declared class has.
    void inject(ViewPagerView target);
    void inject(CarAssistantButtonsFragmentViewModel target);
    void inject(CarAssistantTopFragmentViewModel target);
    void inject(AlarmsFragment target);
    void inject(CarFragment target);
    void inject(DealerFragment target);
    void inject(CarAssistantCarDetailsViewModel target);

    // Each of these overloads gets its own generated injection path. Removing one compiles cleanly
    // as long as no caller uses it, but the matching class then silently keeps null dependencies
    // wherever it used to be injected.
    void inject(CarAssistantCarsListViewModel target);
    void inject(CarAssistantChangePasswordViewModel target);
    void inject(CarAssistantCommunicationTimeoutAlarmSettingsViewModel target);
    void inject(CarAssistantCreateAccountViewModel target);
    void inject(CarAssistantCreateAccountCodeViewModel target);

    // Each fragment class needs its own overload. A single method for a common supertype, if one
    // existed, would inject only the supertype's fields and leave those declared on the concrete
    // fragments unset.
    void inject(FirstFragment target);
    void inject(SecondFragment target);
    void inject(ThirdFragment target);
    void inject(CarAssistantEditCarViewModel target);
    void inject(CarAssistantEditContactsViewModel target);
    void inject(CarAssistantEditProfileViewModel target);
    void inject(CarAssistantForgotAccountViewModel target);
    void inject(CarAssistantForgotAccountCodeViewModel target);
    void inject(CarAssistantLimitViewModel target);
    void inject(CarAssistantLoadingViewModel target);
    // CommonMethods is listed like the screen models. Any object can be injected once it has a
    // method here, not only UI types, which matters when the object is created with new rather
    // than by Dagger.
    void inject(CommonMethods target);

    // A view and its model are injected by separate calls. Injecting one does not inject the other
    // unless the view obtains the model as an @Inject field, in which case Dagger builds it
    // through its own binding.
    void inject(LoginView target);
    void inject(CarAssistantLoginViewModel target);
    void inject(MainView target);
    void inject(CarAssistantMainViewModel target);
    void inject(CarAssistantCarControlsFragmentViewModel target);
    void inject(CarAssistantCarFragmentViewModel target);
    void inject(CarAssistantCarTemperaturesFragmentViewModel target);
    void inject(CarAssistantToolbarFragmentViewModel target);
    void inject(CarAssistantMapFragmentViewModel target);
    void inject(CarAssistantOffersFragmentViewModel target);
    void inject(CarAssistantMapViewModel target);
    // Each notification detail model has its own overload, so a new notification detail type needs
    // a new line here. Without one, its @Inject fields stay null at runtime even though the build
    // still succeeds.
    void inject(NotificationDetailsView target);
    void inject(ActivationNotificationDetailsViewModel target);
    void inject(CarAssistantCommunicationTimeOutNotificationDetailsViewModel target);
    void inject(CarAssistantContractExtendedNotificationDetailsViewModel target);
    void inject(CustomNotificationDetailsViewModel target);
    void inject(CarAssistantDiagnosticNotificationDetailsViewModel target);
    void inject(CarAssistantDin2NotificationDetailsViewModel target);
    void inject(CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel target);
    void inject(CarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel target);
    void inject(CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel target);
    void inject(CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel target);
    void inject(CarAssistantInspectionDistanceNotificationDetailsViewModel target);
    void inject(CarAssistantInspectionExpiresNotificationDetailsViewModel target);
    void inject(CarAssistantInspectionNotificationViewModel target);
    // The space before the parenthesis in these declarations is only formatting. They are ordinary
    // overloads of the same inject method.
    void inject (CarAssistantMaintenanceNotificationViewModel target);
    void inject (CarAssistantPolicyNotificationDetailsViewModel target);
    void inject (CarAssistantPossibleCollisionNotificationDetailsViewModel target);
    void inject (CarAssistantSabotageNotificationDetailsViewModel target);
    void inject (CarAssistantSpeedingNotificationViewModel target);
    void inject (CarAssistantTemperatureNotificationDetailsViewModel target);
    void inject (CarAssistantTheftNotificationDetailsViewModel target);
    void inject (CarAssistantTowingNotificationDetailsViewModel target);
    void inject (CarAssistantVoltageNotificationDetailsViewModel target);
    // An adapter is injected here as well, and its dependencies are set only from the moment
    // inject is called. A second call on the same instance assigns them again, producing new
    // objects for unscoped bindings and the same ones for @Singleton bindings.
    void inject (NotificationsListAdapter target);
    void inject (CarAssistantNotificationsListViewModel target);

    // Injecting the offer detail view does not inject objects it creates itself or already holds,
    // because only its @Inject members are set. Each of the two offer models therefore needs its
    // own call.
    void inject (OfferDetailsView target);
    void inject (CarAssistantImageOfferDetailsViewModel target);
    void inject (CarAssistantWebViewOfferDetailsViewModel target);
    void inject(CarAssistantOffersListViewModel target);

    // Both payment models draw on the same component. Any @Singleton binding they both request is
    // one instance, so state held in that object is shared between them.
    void inject(PaymentsViewModel target);
    void inject(PaymentsIgnitionCutOffViewModel target);

    // The profile model and its three fragments are separate targets. Each must be passed to
    // inject on its own, because none of them is reached through another's injection unless it is
    // itself an @Inject field.
    void inject(CarAssistantProfileViewModel target);
    void inject(ProfileOtherAppsFragment target);
    void inject(ProfilePaymentsFragment target);
    void inject(ProfileSettingsFragment target);

    // As with the other view and model pairs, the order in which the two are injected matters only
    // if one reads the other's injected fields during setup. Such a read sees null until its own
    // inject call has run.
    void inject(ServerErrorView target);
    void inject(CarAssistantServerErrorViewModel target);

    // Overload resolution for the remaining types works as above. Passing an object whose static
    // type matches none of these methods is a compile error rather than a silent no-op.
    void inject(CarAssistantTemperatureRangeViewModel target);
    void inject(CarAssistantTermsViewModel target);
    void inject(TutorialViewModel target);
    // Dagger puts no limit on the number of overloads. Each one adds a generated method to the
    // component implementation, and each target class with injectable members gets its own
    // generated members injector.
    void inject(CarAssistantVoltageAlarmSettingsViewModel target);
}
