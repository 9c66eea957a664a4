/*
 * Builds the application's dependency graph and fills the injection points of activities, view
 * models, fragments, handlers and services when they ask for it. The Builder collects up to four
 * modules and replaces any that were left unset with a new default. It passes them to the private
 * constructor, which wires three memoized providers: one for the service checker, one for the data
 * holder and one for the event bus. Each public inject overload forwards to a private helper,
 * which reads those providers and passes the values to the target's members injector, so any two
 * targets injected by one component receive the same instance of whichever shared object they
 * take. The unauthenticated connection is instead requested from its stored module on every
 * injection that needs it.
 */
package biz.velvador.dotsenscar.dependencyinjection;

import biz.velvador.dotsenscar.ApplicationLifecycleHandler;
import biz.velvador.dotsenscar.ApplicationLifecycleHandler_MembersInjector;
import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;
import biz.velvador.dotsenscar.connection.UnauthenticatedConnection_MembersInjector;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.connection.service.DotsensService_MembersInjector;
import biz.velvador.dotsenscar.connection.service.ServiceChecker;
import biz.velvador.dotsenscar.connection.service.ServiceChecker_MembersInjector;
import biz.velvador.dotsenscar.connection.service.handlers.CommonErrorHandler;
import biz.velvador.dotsenscar.connection.service.handlers.CommonErrorHandler_MembersInjector;
import biz.velvador.dotsenscar.connection.service.handlers.NotificationHandler;
import biz.velvador.dotsenscar.connection.service.handlers.NotificationHandler_MembersInjector;
import biz.velvador.dotsenscar.connection.service.handlers.ResponseHandler;
import biz.velvador.dotsenscar.connection.service.handlers.ResponseHandler_MembersInjector;
import biz.velvador.dotsenscar.dependencyinjection.module.ApplicationModule;
import biz.velvador.dotsenscar.dependencyinjection.module.DataHolderModule;
import biz.velvador.dotsenscar.dependencyinjection.module.DataHolderModule_ProvideDataHolderFactory;
import biz.velvador.dotsenscar.dependencyinjection.module.DotsensServiceAccessorModule;
import biz.velvador.dotsenscar.dependencyinjection.module.EventBusModule;
import biz.velvador.dotsenscar.dependencyinjection.module.EventBusModule_ProvideEventBusFactory;
import biz.velvador.dotsenscar.dependencyinjection.module.ServiceCheckerModule;
import biz.velvador.dotsenscar.dependencyinjection.module.ServiceCheckerModule_ProvideServiceCheckerFactory;
import biz.velvador.dotsenscar.dependencyinjection.module.UnauthenticatedConnectionModule;
import biz.velvador.dotsenscar.dependencyinjection.module.UnauthenticatedConnectionModule_ProvideUnauthenticatedConnectionFactory;
import biz.velvador.dotsenscar.fcm.FcmMessagingService;
import biz.velvador.dotsenscar.fcm.FcmMessagingService_MembersInjector;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.ui.about.viewModels.CarAssistantAboutViewModel;
import biz.velvador.dotsenscar.ui.addCar.viewModels.CarAssistantAddCarViewModel;
import biz.velvador.dotsenscar.ui.addCar.viewModels.CarAssistantAddCarViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.addCarSuccess.viewModels.CarAssistantAddCarSuccessViewModel;
import biz.velvador.dotsenscar.ui.addCarSuccess.viewModels.CarAssistantAddCarSuccessViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.appOptions.viewModels.CarAssistantAppOptionsViewModel;
import biz.velvador.dotsenscar.ui.appOptions.viewModels.CarAssistantAppOptionsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.appSystemConfig.AppSystemConfigViewModel;
import biz.velvador.dotsenscar.ui.appSystemConfig.AppSystemConfigViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.carDetails.fragments.ViewPagerView;
import biz.velvador.dotsenscar.ui.carDetails.fragments.ViewPagerView_MembersInjector;
import biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.CarAssistantButtonsFragmentViewModel;
import biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.CarAssistantButtonsFragmentViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.CarAssistantTopFragmentViewModel;
import biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.CarAssistantTopFragmentViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.viewPagerFragment.AlarmsFragment;
import biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.viewPagerFragment.AlarmsFragment_MembersInjector;
import biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.viewPagerFragments.CarFragment;
import biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.viewPagerFragments.CarFragment_MembersInjector;
import biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.viewPagerFragments.DealerFragment;
import biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.viewPagerFragments.DealerFragment_MembersInjector;
import biz.velvador.dotsenscar.ui.carDetails.viewModels.CarAssistantCarDetailsViewModel;
import biz.velvador.dotsenscar.ui.carDetails.viewModels.CarAssistantCarDetailsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.carsListActivity.viewModels.CarAssistantCarsListViewModel;
import biz.velvador.dotsenscar.ui.carsListActivity.viewModels.CarAssistantCarsListViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.changePassword.viewModels.CarAssistantChangePasswordViewModel;
import biz.velvador.dotsenscar.ui.changePassword.viewModels.CarAssistantChangePasswordViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.communicationTimeoutAlarmSettings.viewModels.CarAssistantCommunicationTimeoutAlarmSettingsViewModel;
import biz.velvador.dotsenscar.ui.communicationTimeoutAlarmSettings.viewModels.CarAssistantCommunicationTimeoutAlarmSettingsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.createAccount.viewModels.CarAssistantCreateAccountViewModel;
import biz.velvador.dotsenscar.ui.createAccount.viewModels.CarAssistantCreateAccountViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.createAccountCode.viewModels.CarAssistantCreateAccountCodeViewModel;
import biz.velvador.dotsenscar.ui.createAccountCode.viewModels.CarAssistantCreateAccountCodeViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.editCar.adapterFragments.FirstFragment;
import biz.velvador.dotsenscar.ui.editCar.adapterFragments.FirstFragment_MembersInjector;
import biz.velvador.dotsenscar.ui.editCar.adapterFragments.SecondFragment;
import biz.velvador.dotsenscar.ui.editCar.adapterFragments.SecondFragment_MembersInjector;
import biz.velvador.dotsenscar.ui.editCar.adapterFragments.ThirdFragment;
import biz.velvador.dotsenscar.ui.editCar.adapterFragments.ThirdFragment_MembersInjector;
import biz.velvador.dotsenscar.ui.editCar.viewModels.CarAssistantEditCarViewModel;
import biz.velvador.dotsenscar.ui.editCar.viewModels.CarAssistantEditCarViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.editContacts.viewModels.CarAssistantEditContactsViewModel;
import biz.velvador.dotsenscar.ui.editContacts.viewModels.CarAssistantEditContactsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.editUserProfile.viewModels.CarAssistantEditProfileViewModel;
import biz.velvador.dotsenscar.ui.editUserProfile.viewModels.CarAssistantEditProfileViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.forgotAccount.viewModels.CarAssistantForgotAccountViewModel;
import biz.velvador.dotsenscar.ui.forgotAccount.viewModels.CarAssistantForgotAccountViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.forgotAccountCode.viewModels.CarAssistantForgotAccountCodeViewModel;
import biz.velvador.dotsenscar.ui.forgotAccountCode.viewModels.CarAssistantForgotAccountCodeViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.limit.viewModels.CarAssistantLimitViewModel;
import biz.velvador.dotsenscar.ui.limit.viewModels.CarAssistantLimitViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.loading.viewModels.CarAssistantLoadingViewModel;
import biz.velvador.dotsenscar.ui.loading.viewModels.CarAssistantLoadingViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.loading.viewModels.common.CommonMethods;
import biz.velvador.dotsenscar.ui.loading.viewModels.common.CommonMethods_MembersInjector;
import biz.velvador.dotsenscar.ui.login.LoginView;
import biz.velvador.dotsenscar.ui.login.LoginView_MembersInjector;
import biz.velvador.dotsenscar.ui.login.viewModels.CarAssistantLoginViewModel;
import biz.velvador.dotsenscar.ui.login.viewModels.CarAssistantLoginViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.main.MainView;
import biz.velvador.dotsenscar.ui.main.MainView_MembersInjector;
import biz.velvador.dotsenscar.ui.main.viewModels.CarAssistantMainViewModel;
import biz.velvador.dotsenscar.ui.main.viewModels.CarAssistantMainViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.mainFragments.carControlsFragment.fragmentModels.CarAssistantCarControlsFragmentViewModel;
import biz.velvador.dotsenscar.ui.mainFragments.carControlsFragment.fragmentModels.CarAssistantCarControlsFragmentViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.mainFragments.carFragment.fragmentModels.CarAssistantCarFragmentViewModel;
import biz.velvador.dotsenscar.ui.mainFragments.carFragment.fragmentModels.CarAssistantCarFragmentViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.mainFragments.carTemperaturesFragment.fragmentModels.CarAssistantCarTemperaturesFragmentViewModel;
import biz.velvador.dotsenscar.ui.mainFragments.carTemperaturesFragment.fragmentModels.CarAssistantCarTemperaturesFragmentViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.mainFragments.carToolbarFragment.fragmentViewModels.CarAssistantToolbarFragmentViewModel;
import biz.velvador.dotsenscar.ui.mainFragments.carToolbarFragment.fragmentViewModels.CarAssistantToolbarFragmentViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.mainFragments.mapFragment.viewModels.CarAssistantMapFragmentViewModel;
import biz.velvador.dotsenscar.ui.mainFragments.mapFragment.viewModels.CarAssistantMapFragmentViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.mainFragments.offersFragment.fragmentModels.CarAssistantOffersFragmentViewModel;
import biz.velvador.dotsenscar.ui.mainFragments.offersFragment.fragmentModels.CarAssistantOffersFragmentViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.maps.viewModels.CarAssistantMapViewModel;
import biz.velvador.dotsenscar.ui.maps.viewModels.CarAssistantMapViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.NotificationDetailsView;
import biz.velvador.dotsenscar.ui.notificationDetails.NotificationDetailsView_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.activationNotifications.ActivationNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.activationNotifications.ActivationNotificationDetailsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.communicationTimeOutNotifications.CarAssistantCommunicationTimeOutNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.communicationTimeOutNotifications.CarAssistantCommunicationTimeOutNotificationDetailsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.contractExtendedNotifications.CarAssistantContractExtendedNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.contractExtendedNotifications.CarAssistantContractExtendedNotificationDetailsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.customNotifications.CustomNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.customNotifications.CustomNotificationDetailsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.diagnosticNotifications.CarAssistantDiagnosticNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.diagnosticNotifications.CarAssistantDiagnosticNotificationDetailsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.din2Notifications.CarAssistantDin2NotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.din2Notifications.CarAssistantDin2NotificationDetailsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffExtendedNotifications.CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffExtendedNotifications.CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffFalseSuccessfulNotification.CarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffFalseSuccessfulNotification.CarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffTrueSuccessfulNotification.CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffTrueSuccessfulNotification.CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffUnsuccesfulNotification.CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffUnsuccesfulNotification.CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionDistanceNotifications.CarAssistantInspectionDistanceNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionDistanceNotifications.CarAssistantInspectionDistanceNotificationDetailsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionExpiresNotifications.CarAssistantInspectionExpiresNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionExpiresNotifications.CarAssistantInspectionExpiresNotificationDetailsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionNotifications.CarAssistantInspectionNotificationViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionNotifications.CarAssistantInspectionNotificationViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.maintenanceNotifications.CarAssistantMaintenanceNotificationViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.maintenanceNotifications.CarAssistantMaintenanceNotificationViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.policyNotifications.CarAssistantPolicyNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.policyNotifications.CarAssistantPolicyNotificationDetailsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.possibleCollisionNotifications.CarAssistantPossibleCollisionNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.possibleCollisionNotifications.CarAssistantPossibleCollisionNotificationDetailsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.sabotageNotifications.CarAssistantSabotageNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.sabotageNotifications.CarAssistantSabotageNotificationDetailsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.speedingNotifications.CarAssistantSpeedingNotificationViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.speedingNotifications.CarAssistantSpeedingNotificationViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.temperatureNotifications.CarAssistantTemperatureNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.temperatureNotifications.CarAssistantTemperatureNotificationDetailsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.theftNotifications.CarAssistantTheftNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.theftNotifications.CarAssistantTheftNotificationDetailsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.towingNotifications.CarAssistantTowingNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.towingNotifications.CarAssistantTowingNotificationDetailsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.voltageNotifications.CarAssistantVoltageNotificationDetailsViewModel;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.voltageNotifications.CarAssistantVoltageNotificationDetailsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationList.NotificationsListAdapter;
import biz.velvador.dotsenscar.ui.notificationList.NotificationsListAdapter_MembersInjector;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.CarAssistantNotificationsListViewModel;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.CarAssistantNotificationsListViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.offerDetails.OfferDetailsView;
import biz.velvador.dotsenscar.ui.offerDetails.OfferDetailsView_MembersInjector;
import biz.velvador.dotsenscar.ui.offerDetails.viewModels.imageOffers.CarAssistantImageOfferDetailsViewModel;
import biz.velvador.dotsenscar.ui.offerDetails.viewModels.imageOffers.CarAssistantImageOfferDetailsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.offerDetails.viewModels.webviewOffers.CarAssistantWebViewOfferDetailsViewModel;
import biz.velvador.dotsenscar.ui.offerDetails.viewModels.webviewOffers.CarAssistantWebViewOfferDetailsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.offersListActivity.viewModels.CarAssistantOffersListViewModel;
import biz.velvador.dotsenscar.ui.offersListActivity.viewModels.CarAssistantOffersListViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.payments.PaymentsViewModel;
import biz.velvador.dotsenscar.ui.payments.PaymentsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.payments.ignitionCutOff.PaymentsIgnitionCutOffViewModel;
import biz.velvador.dotsenscar.ui.payments.ignitionCutOff.PaymentsIgnitionCutOffViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.profile.viewModels.CarAssistantProfileViewModel;
import biz.velvador.dotsenscar.ui.profile.viewModels.CarAssistantProfileViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.profile.viewModels.fragments.ProfileOtherAppsFragment;
import biz.velvador.dotsenscar.ui.profile.viewModels.fragments.ProfileOtherAppsFragment_MembersInjector;
import biz.velvador.dotsenscar.ui.profile.viewModels.fragments.ProfilePaymentsFragment;
import biz.velvador.dotsenscar.ui.profile.viewModels.fragments.ProfilePaymentsFragment_MembersInjector;
import biz.velvador.dotsenscar.ui.profile.viewModels.fragments.ProfileSettingsFragment;
import biz.velvador.dotsenscar.ui.profile.viewModels.fragments.ProfileSettingsFragment_MembersInjector;
import biz.velvador.dotsenscar.ui.serverError.ServerErrorView;
import biz.velvador.dotsenscar.ui.serverError.viewModels.CarAssistantServerErrorViewModel;
import biz.velvador.dotsenscar.ui.serverError.viewModels.CarAssistantServerErrorViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.temperatureRange.viewModels.CarAssistantTemperatureRangeViewModel;
import biz.velvador.dotsenscar.ui.temperatureRange.viewModels.CarAssistantTemperatureRangeViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.termsActivity.viewModels.CarAssistantTermsViewModel;
import biz.velvador.dotsenscar.ui.termsActivity.viewModels.CarAssistantTermsViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.tutorial.TutorialViewModel;
import biz.velvador.dotsenscar.ui.tutorial.TutorialViewModel_MembersInjector;
import biz.velvador.dotsenscar.ui.voltageAlarmSettings.viewModels.CarAssistantVoltageAlarmSettingsViewModel;
import biz.velvador.dotsenscar.ui.voltageAlarmSettings.viewModels.CarAssistantVoltageAlarmSettingsViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent with one inject overload per target type. Java picks the
 * overload from the argument's static type at compile time, so an object passed through a variable
 * of a supertype gets the supertype's fields filled, not its own.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Memoized source of the ServiceChecker. After the first get() it returns the same object every
   * time, so LoginView, MainView, DotsensService and CarAssistantLoadingViewModel all hold one
   * instance per component.
   */
  private Provider<ServiceChecker> provideServiceCheckerProvider;

  /**
   * Memoized source of the DataHolder, read by most helpers below. The object created on the first
   * get() is handed to every later target, so separate screens, handlers and services all
   * reference one holder rather than copies.
   */
  private Provider<DataHolder> provideDataHolderProvider;

  /**
   * Memoized source of the EventBus shared by the handlers, the service, the messaging service and
   * many view models; like the other two providers, it caches per component instance, not per
   * process.
   */
  private Provider<EventBus> provideEventBusProvider;

  /**
   * Kept as a field, unlike the other three modules, because the helpers call its provide method
   * directly at each injection instead of going through a cached provider. It is final because
   * only the constructor assigns it.
   */
  private final UnauthenticatedConnectionModule unauthenticatedConnectionModule;

  /**
   * Private, so instances come only from Builder.build. That method rejects null modules in the
   * setters and replaces unset ones with defaults, so none of the four arguments reaching here is
   * null.
   */
  private DaggerApplicationComponent(
      DataHolderModule dataHolderModuleParam,
      UnauthenticatedConnectionModule unauthenticatedConnectionModuleParam,
      EventBusModule eventBusModuleParam,
      ServiceCheckerModule serviceCheckerModuleParam) {

    // Stored before initialize runs. initialize never reads this module, but every later injection
    // of an unauthenticated connection does.
    this.unauthenticatedConnectionModule = unauthenticatedConnectionModuleParam;
    // Only wires the three providers; no DataHolder, EventBus or ServiceChecker exists yet, since
    // each factory runs on its provider's first get().
    initialize(
        dataHolderModuleParam,
        unauthenticatedConnectionModuleParam,
        eventBusModuleParam,
        serviceCheckerModuleParam);
  }

  /**
   * Returns an empty Builder; any module not set on it is filled with a default inside build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for a component built entirely from default modules. Two calls give two independent
   * components, each with its own cached DataHolder, EventBus and ServiceChecker, so objects
   * injected by different components do not share them.
   */
  public static ApplicationComponent create() {
    return builder().build();
  }

  /**
   * The three assignments can run in any order because no provider depends on another: each
   * factory is created from its own module alone. Adding a binding that needs, say, the DataHolder
   * would require that provider to be assigned first.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final DataHolderModule dataHolderModuleParam,
      final UnauthenticatedConnectionModule unauthenticatedConnectionModuleParam,
      final EventBusModule eventBusModuleParam,
      final ServiceCheckerModule serviceCheckerModuleParam) {

    // DoubleCheck wraps the factory so the module's provide method runs at most once per
    // component. The first caller of get() creates the checker, and every later caller, on any
    // thread, receives that same object.
    this.provideServiceCheckerProvider =
        DoubleCheck.provider(
            ServiceCheckerModule_ProvideServiceCheckerFactory.create(serviceCheckerModuleParam));
    // Same memoization for the data holder. Without the DoubleCheck wrapper each injection would
    // call the module's provide method again, and whether screens then shared one holder would
    // depend on that method.
    this.provideDataHolderProvider =
        DoubleCheck.provider(
            DataHolderModule_ProvideDataHolderFactory.create(dataHolderModuleParam));
    // Same memoization for the event bus, so every target given an EventBus by this component
    // holds one object.
    this.provideEventBusProvider =
        DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(eventBusModuleParam));
  }

  /**
   * Gives LoginView the shared ServiceChecker and DataHolder. The helper returns the same object
   * it was given, and the result is dropped because the fields are set on the caller's instance in
   * place.
   */
  @Override
  public void inject(LoginView loginView) {
    injectLoginView(loginView);
  }

  /**
   * Gives MainView the shared DataHolder through its holder injection point and the shared
   * ServiceChecker.
   */
  @Override
  public void inject(MainView mainView) {
    injectMainView(mainView);
  }

  /**
   * Fills an existing UnauthenticatedConnection with the shared DataHolder and EventBus. This is
   * separate from the connections that view models receive from the connection module, unless that
   * module passes its objects through here.
   */
  @Override
  public void inject(UnauthenticatedConnection unauthenticatedConnection) {
    injectUnauthenticatedConnection(unauthenticatedConnection);
  }

  /**
   * Gives ResponseHandler the shared DataHolder and EventBus, the same two objects the
   * notification and error handlers receive.
   */
  @Override
  public void inject(ResponseHandler responseHandler) {
    injectResponseHandler(responseHandler);
  }

  /**
   * Gives NotificationHandler the same DataHolder and EventBus as the other handlers and the view
   * models injected by this component.
   */
  @Override
  public void inject(NotificationHandler notificationHandler) {
    injectNotificationHandler(notificationHandler);
  }

  /**
   * Gives CommonErrorHandler the shared DataHolder and EventBus.
   */
  @Override
  public void inject(CommonErrorHandler commonErrorHandler) {
    injectCommonErrorHandler(commonErrorHandler);
  }

  /**
   * Gives the login view model a connection from the connection module, plus the shared EventBus
   * and DataHolder.
   */
  @Override
  public void inject(CarAssistantLoginViewModel carAssistantLoginViewModel) {
    injectCarAssistantLoginViewModel(carAssistantLoginViewModel);
  }

  /**
   * Gives the create-account view model a connection plus the shared EventBus and DataHolder.
   */
  @Override
  public void inject(CarAssistantCreateAccountViewModel carAssistantCreateAccountViewModel) {
    injectCarAssistantCreateAccountViewModel(carAssistantCreateAccountViewModel);
  }

  /**
   * Gives the create-account code view model a connection and the shared EventBus; unlike the
   * create-account view model, it receives no DataHolder.
   */
  @Override
  public void inject(
      CarAssistantCreateAccountCodeViewModel carAssistantCreateAccountCodeViewModel) {
    injectCarAssistantCreateAccountCodeViewModel(carAssistantCreateAccountCodeViewModel);
  }

  /**
   * Gives the forgot-account view model a connection and the shared EventBus, with no DataHolder.
   */
  @Override
  public void inject(CarAssistantForgotAccountViewModel carAssistantForgotAccountViewModel) {
    injectCarAssistantForgotAccountViewModel(carAssistantForgotAccountViewModel);
  }

  /**
   * Gives the forgot-account code view model a connection and the shared EventBus, with no
   * DataHolder.
   */
  @Override
  public void inject(
      CarAssistantForgotAccountCodeViewModel carAssistantForgotAccountCodeViewModel) {
    injectCarAssistantForgotAccountCodeViewModel(carAssistantForgotAccountCodeViewModel);
  }

  /**
   * Gives the terms view model a connection, the shared DataHolder and the shared EventBus.
   */
  @Override
  public void inject(CarAssistantTermsViewModel carAssistantTermsViewModel) {
    injectCarAssistantTermsViewModel(carAssistantTermsViewModel);
  }

  /**
   * Gives the main view model the shared DataHolder and EventBus.
   */
  @Override
  public void inject(CarAssistantMainViewModel carAssistantMainViewModel) {
    injectCarAssistantMainViewModel(carAssistantMainViewModel);
  }

  /**
   * Gives the offers fragment view model only the shared DataHolder.
   */
  @Override
  public void inject(
      CarAssistantOffersFragmentViewModel carAssistantOffersFragmentViewModel) {
    injectCarAssistantOffersFragmentViewModel(carAssistantOffersFragmentViewModel);
  }

  /**
   * Gives the car-controls fragment view model the shared DataHolder and EventBus.
   */
  @Override
  public void inject(
      CarAssistantCarControlsFragmentViewModel carAssistantCarControlsFragmentViewModel) {
    injectCarAssistantCarControlsFragmentViewModel(carAssistantCarControlsFragmentViewModel);
  }

  /**
   * Gives the map fragment view model only the shared DataHolder.
   */
  @Override
  public void inject(
      CarAssistantMapFragmentViewModel carAssistantMapFragmentViewModel) {
    injectCarAssistantMapFragmentViewModel(carAssistantMapFragmentViewModel);
  }

  /**
   * Gives the toolbar fragment view model the shared DataHolder and EventBus.
   */
  @Override
  public void inject(
      CarAssistantToolbarFragmentViewModel carAssistantToolbarFragmentViewModel) {
    injectCarAssistantToolbarFragmentViewModel(carAssistantToolbarFragmentViewModel);
  }

  /**
   * Gives DotsensService all three shared objects: the DataHolder through its model injection
   * point, the EventBus and the ServiceChecker.
   */
  @Override
  public void inject(DotsensService dotsensService) {
    injectDotsensService(dotsensService);
  }

  /**
   * Gives the loading view model all three shared objects, like DotsensService, so both hold the
   * same ServiceChecker.
   */
  @Override
  public void inject(CarAssistantLoadingViewModel carAssistantLoadingViewModel) {
    injectCarAssistantLoadingViewModel(carAssistantLoadingViewModel);
  }

  /**
   * Gives the image-offer details view model only the shared EventBus.
   */
  @Override
  public void inject(
      CarAssistantImageOfferDetailsViewModel carAssistantImageOfferDetailsViewModel) {
    injectCarAssistantImageOfferDetailsViewModel(carAssistantImageOfferDetailsViewModel);
  }

  /**
   * Gives the web-view offer details view model only the shared EventBus.
   */
  @Override
  public void inject(
      CarAssistantWebViewOfferDetailsViewModel carAssistantWebViewOfferDetailsViewModel) {
    injectCarAssistantWebViewOfferDetailsViewModel(carAssistantWebViewOfferDetailsViewModel);
  }

  /**
   * The notification detail overloads from here on each give their view model the shared EventBus
   * and DataHolder, with no connection or ServiceChecker.
   */
  @Override
  public void inject(
      CarAssistantInspectionNotificationViewModel carAssistantInspectionNotificationViewModel) {
    injectCarAssistantInspectionNotificationViewModel(carAssistantInspectionNotificationViewModel);
  }

  /**
   * Gives the speeding notification view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantSpeedingNotificationViewModel carAssistantSpeedingNotificationViewModel) {
    injectCarAssistantSpeedingNotificationViewModel(carAssistantSpeedingNotificationViewModel);
  }

  /**
   * Gives the possible-collision details view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantPossibleCollisionNotificationDetailsViewModel
          carAssistantPossibleCollisionNotificationDetailsViewModel) {
    injectCarAssistantPossibleCollisionNotificationDetailsViewModel(
        carAssistantPossibleCollisionNotificationDetailsViewModel);
  }

  /**
   * Gives the theft details view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantTheftNotificationDetailsViewModel
          carAssistantTheftNotificationDetailsViewModel) {
    injectCarAssistantTheftNotificationDetailsViewModel(
        carAssistantTheftNotificationDetailsViewModel);
  }

  /**
   * Gives the sabotage details view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantSabotageNotificationDetailsViewModel
          carAssistantSabotageNotificationDetailsViewModel) {
    injectCarAssistantSabotageNotificationDetailsViewModel(
        carAssistantSabotageNotificationDetailsViewModel);
  }

  /**
   * Gives the inspection-distance details view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantInspectionDistanceNotificationDetailsViewModel
          carAssistantInspectionDistanceNotificationDetailsViewModel) {
    injectCarAssistantInspectionDistanceNotificationDetailsViewModel(
        carAssistantInspectionDistanceNotificationDetailsViewModel);
  }

  /**
   * Gives the inspection-expires details view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantInspectionExpiresNotificationDetailsViewModel
          carAssistantInspectionExpiresNotificationDetailsViewModel) {
    injectCarAssistantInspectionExpiresNotificationDetailsViewModel(
        carAssistantInspectionExpiresNotificationDetailsViewModel);
  }

  /**
   * Gives the diagnostic details view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantDiagnosticNotificationDetailsViewModel
          carAssistantDiagnosticNotificationDetailsViewModel) {
    injectCarAssistantDiagnosticNotificationDetailsViewModel(
        carAssistantDiagnosticNotificationDetailsViewModel);
  }

  /**
   * Gives the policy details view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantPolicyNotificationDetailsViewModel
          carAssistantPolicyNotificationDetailsViewModel) {
    injectCarAssistantPolicyNotificationDetailsViewModel(
        carAssistantPolicyNotificationDetailsViewModel);
  }

  /**
   * Gives the voltage details view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantVoltageNotificationDetailsViewModel
          carAssistantVoltageNotificationDetailsViewModel) {
    injectCarAssistantVoltageNotificationDetailsViewModel(
        carAssistantVoltageNotificationDetailsViewModel);
  }

  /**
   * Gives the Din2 details view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantDin2NotificationDetailsViewModel
          carAssistantDin2NotificationDetailsViewModel) {
    injectCarAssistantDin2NotificationDetailsViewModel(
        carAssistantDin2NotificationDetailsViewModel);
  }

  /**
   * Gives the maintenance notification view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantMaintenanceNotificationViewModel
          carAssistantMaintenanceNotificationViewModel) {
    injectCarAssistantMaintenanceNotificationViewModel(
        carAssistantMaintenanceNotificationViewModel);
  }

  /**
   * Gives the unsuccessful ignition cut-off view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel
          carAssistantIgnitionCutOffUnsuccessfulNotificationViewModel) {
    injectCarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel(
        carAssistantIgnitionCutOffUnsuccessfulNotificationViewModel);
  }

  /**
   * Gives the true-successful ignition cut-off view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel
          carAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel) {
    injectCarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel(
        carAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel);
  }

  /**
   * Gives the false-successful ignition cut-off view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel
          carAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel) {
    injectCarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel(
        carAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel);
  }

  /**
   * Gives the towing details view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantTowingNotificationDetailsViewModel
          carAssistantTowingNotificationDetailsViewModel) {
    injectCarAssistantTowingNotificationDetailsViewModel(
        carAssistantTowingNotificationDetailsViewModel);
  }

  /**
   * Gives the communication time-out details view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantCommunicationTimeOutNotificationDetailsViewModel
          carAssistantCommunicationTimeOutNotificationDetailsViewModel) {
    injectCarAssistantCommunicationTimeOutNotificationDetailsViewModel(
        carAssistantCommunicationTimeOutNotificationDetailsViewModel);
  }

  /**
   * Gives the profile view model the shared EventBus and the DataHolder through its model
   * injection point.
   */
  @Override
  public void inject(
      CarAssistantProfileViewModel carAssistantProfileViewModel) {
    injectCarAssistantProfileViewModel(carAssistantProfileViewModel);
  }

  /**
   * Gives the change-password view model the shared DataHolder and EventBus; it gets no
   * connection, unlike the account screens above.
   */
  @Override
  public void inject(
      CarAssistantChangePasswordViewModel carAssistantChangePasswordViewModel) {
    injectCarAssistantChangePasswordViewModel(carAssistantChangePasswordViewModel);
  }

  /**
   * Gives the edit-profile view model the shared DataHolder and EventBus.
   */
  @Override
  public void inject(
      CarAssistantEditProfileViewModel carAssistantEditProfileViewModel) {
    injectCarAssistantEditProfileViewModel(carAssistantEditProfileViewModel);
  }

  /**
   * Gives the edit-contacts view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantEditContactsViewModel carAssistantEditContactsViewModel) {
    injectCarAssistantEditContactsViewModel(carAssistantEditContactsViewModel);
  }

  /**
   * Gives the car fragment view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantCarFragmentViewModel carAssistantCarFragmentViewModel) {
    injectCarAssistantCarFragmentViewModel(carAssistantCarFragmentViewModel);
  }

  /**
   * Gives the offers list view model the shared DataHolder and EventBus.
   */
  @Override
  public void inject(
      CarAssistantOffersListViewModel carAssistantOffersListViewModel) {
    injectCarAssistantOffersListViewModel(carAssistantOffersListViewModel);
  }

  /**
   * Gives the car details view model the shared DataHolder and EventBus.
   */
  @Override
  public void inject(
      CarAssistantCarDetailsViewModel carAssistantCarDetailsViewModel) {
    injectCarAssistantCarDetailsViewModel(carAssistantCarDetailsViewModel);
  }

  /**
   * Gives the car details top fragment view model only the shared DataHolder.
   */
  @Override
  public void inject(
      CarAssistantTopFragmentViewModel carAssistantTopFragmentViewModel) {
    injectCarAssistantTopFragmentViewModel(carAssistantTopFragmentViewModel);
  }

  /**
   * Gives the car details pager's CarFragment only the shared DataHolder.
   */
  @Override
  public void inject(CarFragment carFragment) {
    injectCarFragment(carFragment);
  }

  /**
   * Gives DealerFragment only the shared DataHolder.
   */
  @Override
  public void inject(DealerFragment dealerFragment) {
    injectDealerFragment(dealerFragment);
  }

  /**
   * Gives the buttons fragment view model only the shared DataHolder.
   */
  @Override
  public void inject(
      CarAssistantButtonsFragmentViewModel carAssistantButtonsFragmentViewModel) {
    injectCarAssistantButtonsFragmentViewModel(carAssistantButtonsFragmentViewModel);
  }

  /**
   * Gives OfferDetailsView only the shared DataHolder.
   */
  @Override
  public void inject(OfferDetailsView offerDetailsView) {
    injectOfferDetailsView(offerDetailsView);
  }

  /**
   * Gives the edit-car ThirdFragment only the shared DataHolder, as with the first and second
   * fragments.
   */
  @Override
  public void inject(ThirdFragment thirdFragment) {
    injectThirdFragment(thirdFragment);
  }

  /**
   * Gives the edit-car FirstFragment only the shared DataHolder.
   */
  @Override
  public void inject(FirstFragment firstFragment) {
    injectFirstFragment(firstFragment);
  }

  /**
   * Gives the edit-car SecondFragment only the shared DataHolder.
   */
  @Override
  public void inject(SecondFragment secondFragment) {
    injectSecondFragment(secondFragment);
  }

  /**
   * Gives a CommonMethods instance the shared DataHolder; each CommonMethods object must be passed
   * here separately before use.
   */
  @Override
  public void inject(CommonMethods commonMethods) {
    injectCommonMethods(commonMethods);
  }

  /**
   * Gives the edit-car view model the shared DataHolder and EventBus, so it and its three
   * fragments reference one holder.
   */
  @Override
  public void inject(
      CarAssistantEditCarViewModel carAssistantEditCarViewModel) {
    injectCarAssistantEditCarViewModel(carAssistantEditCarViewModel);
  }

  /**
   * Gives the limit view model only the shared DataHolder.
   */
  @Override
  public void inject(
      CarAssistantLimitViewModel carAssistantLimitViewModel) {
    injectCarAssistantLimitViewModel(carAssistantLimitViewModel);
  }

  /**
   * Gives the cars list view model only the shared DataHolder.
   */
  @Override
  public void inject(
      CarAssistantCarsListViewModel carAssistantCarsListViewModel) {
    injectCarAssistantCarsListViewModel(carAssistantCarsListViewModel);
  }

  /**
   * Gives the notifications list view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantNotificationsListViewModel carAssistantNotificationsListViewModel) {
    injectCarAssistantNotificationsListViewModel(carAssistantNotificationsListViewModel);
  }

  /**
   * Gives NotificationsListAdapter the shared DataHolder; each adapter object must be passed here
   * separately.
   */
  @Override
  public void inject(NotificationsListAdapter notificationsListAdapter) {
    injectNotificationsListAdapter(notificationsListAdapter);
  }

  /**
   * Gives NotificationDetailsView only the shared DataHolder.
   */
  @Override
  public void inject(NotificationDetailsView notificationDetailsView) {
    injectNotificationDetailsView(notificationDetailsView);
  }

  /**
   * Gives the add-car view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantAddCarViewModel carAssistantAddCarViewModel) {
    injectCarAssistantAddCarViewModel(carAssistantAddCarViewModel);
  }

  /**
   * Gives the map view model only the shared DataHolder.
   */
  @Override
  public void inject(
      CarAssistantMapViewModel carAssistantMapViewModel) {
    injectCarAssistantMapViewModel(carAssistantMapViewModel);
  }

  /**
   * Gives the add-car success view model only the shared DataHolder.
   */
  @Override
  public void inject(
      CarAssistantAddCarSuccessViewModel carAssistantAddCarSuccessViewModel) {
    injectCarAssistantAddCarSuccessViewModel(carAssistantAddCarSuccessViewModel);
  }

  /**
   * Gives the car temperatures fragment view model the shared DataHolder and EventBus.
   */
  @Override
  public void inject(
      CarAssistantCarTemperaturesFragmentViewModel carAssistantCarTemperaturesFragmentViewModel) {
    injectCarAssistantCarTemperaturesFragmentViewModel(
        carAssistantCarTemperaturesFragmentViewModel);
  }

  /**
   * Gives the temperature range view model only the shared DataHolder.
   */
  @Override
  public void inject(
      CarAssistantTemperatureRangeViewModel carAssistantTemperatureRangeViewModel) {
    injectCarAssistantTemperatureRangeViewModel(carAssistantTemperatureRangeViewModel);
  }

  /**
   * Gives the temperature notification details view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantTemperatureNotificationDetailsViewModel
          carAssistantTemperatureNotificationDetailsViewModel) {
    injectCarAssistantTemperatureNotificationDetailsViewModel(
        carAssistantTemperatureNotificationDetailsViewModel);
  }

  /**
   * Gives the app options view model only the shared DataHolder.
   */
  @Override
  public void inject(
      CarAssistantAppOptionsViewModel carAssistantAppOptionsViewModel) {
    injectCarAssistantAppOptionsViewModel(carAssistantAppOptionsViewModel);
  }

  /**
   * Gives the voltage alarm settings view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantVoltageAlarmSettingsViewModel carAssistantVoltageAlarmSettingsViewModel) {
    injectCarAssistantVoltageAlarmSettingsViewModel(carAssistantVoltageAlarmSettingsViewModel);
  }

  /**
   * Gives the communication timeout alarm settings view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantCommunicationTimeoutAlarmSettingsViewModel
          carAssistantCommunicationTimeoutAlarmSettingsViewModel) {
    injectCarAssistantCommunicationTimeoutAlarmSettingsViewModel(
        carAssistantCommunicationTimeoutAlarmSettingsViewModel);
  }

  @Override
  public void inject(
      CarAssistantAboutViewModel carAssistantAboutViewModel) {
    // Nothing to inject for this view model
  }


  /**
   * Gives the tutorial view model only the shared DataHolder.
   */
  @Override
  public void inject(TutorialViewModel tutorialViewModel) {
    injectTutorialViewModel(tutorialViewModel);
  }

  /**
   * Gives the payments view model only the shared DataHolder.
   */
  @Override
  public void inject(PaymentsViewModel paymentsViewModel) {
    injectPaymentsViewModel(paymentsViewModel);
  }

  /**
   * Gives the profile payments fragment the shared DataHolder and EventBus.
   */
  @Override
  public void inject(ProfilePaymentsFragment profilePaymentsFragment) {
    injectProfilePaymentsFragment(profilePaymentsFragment);
  }

  /**
   * Gives the profile settings fragment the shared EventBus and the DataHolder at two injection
   * points.
   */
  @Override
  public void inject(ProfileSettingsFragment profileSettingsFragment) {
    injectProfileSettingsFragment(profileSettingsFragment);
  }

  /**
   * Gives the contract-extended details view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantContractExtendedNotificationDetailsViewModel
          carAssistantContractExtendedNotificationDetailsViewModel) {
    injectCarAssistantContractExtendedNotificationDetailsViewModel(
        carAssistantContractExtendedNotificationDetailsViewModel);
  }

  /**
   * Gives the activation details view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      ActivationNotificationDetailsViewModel activationNotificationDetailsViewModel) {
    injectActivationNotificationDetailsViewModel(activationNotificationDetailsViewModel);
  }

  /**
   * Gives the system config view model only the shared DataHolder.
   */
  @Override
  public void inject(
      AppSystemConfigViewModel appSystemConfigViewModel) {
    injectAppSystemConfigViewModel(appSystemConfigViewModel);
  }

  /**
   * Gives the server error view model the shared EventBus and a connection from the connection
   * module.
   */
  @Override
  public void inject(
      CarAssistantServerErrorViewModel carAssistantServerErrorViewModel) {
    injectCarAssistantServerErrorViewModel(carAssistantServerErrorViewModel);
  }

  @Override
  public void inject(ServerErrorView serverErrorView) {
    // Nothing to inject for this view
  }

  /**
   * Gives the other-apps profile fragment the shared DataHolder and EventBus.
   */
  @Override
  public void inject(ProfileOtherAppsFragment profileOtherAppsFragment) {
    injectProfileOtherAppsFragment(profileOtherAppsFragment);
  }

  /**
   * Fills whichever ServiceChecker the caller passes with the shared DataHolder. The memoized
   * ServiceChecker provider is not consulted here, so it is only affected when the object passed
   * in is that provider's instance.
   */
  @Override
  public void inject(ServiceChecker serviceChecker) {
    injectServiceChecker(serviceChecker);
  }

  /**
   * Gives AlarmsFragment the shared DataHolder and EventBus.
   */
  @Override
  public void inject(AlarmsFragment alarmsFragment) {
    injectAlarmsFragment(alarmsFragment);
  }

  /**
   * Gives ViewPagerView only the shared DataHolder.
   */
  @Override
  public void inject(ViewPagerView viewPagerView) {
    injectViewPagerView(viewPagerView);
  }

  /**
   * Gives the messaging service only the shared EventBus, the same object the handlers and view
   * models injected by this component hold.
   */
  @Override
  public void inject(FcmMessagingService fcmMessagingService) {
    injectFcmMessagingService(fcmMessagingService);
  }

  /**
   * Gives the lifecycle handler the shared DataHolder through its model injection point.
   */
  @Override
  public void inject(ApplicationLifecycleHandler applicationLifecycleHandler) {
    injectApplicationLifecycleHandler(applicationLifecycleHandler);
  }

  /**
   * Gives the ignition cut-off payments view model only the shared DataHolder.
   */
  @Override
  public void inject(
      PaymentsIgnitionCutOffViewModel paymentsIgnitionCutOffViewModel) {
    injectPaymentsIgnitionCutOffViewModel(paymentsIgnitionCutOffViewModel);
  }

  /**
   * Gives the ignition cut-off extended details view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel
          carAssistantIgnitionCutOffExtendedNotificationDetailsViewModel) {
    injectCarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel(
        carAssistantIgnitionCutOffExtendedNotificationDetailsViewModel);
  }

  /**
   * Gives the custom notification details view model the shared EventBus and DataHolder.
   */
  @Override
  public void inject(
      CustomNotificationDetailsViewModel customNotificationDetailsViewModel) {
    injectCustomNotificationDetailsViewModel(customNotificationDetailsViewModel);
  }

  /**
   * The provider call is evaluated before the injector runs. On a fresh component the
   * ServiceChecker is therefore created here before the DataHolder, and a null instance still
   * triggers that creation before the assignment fails with a NullPointerException.
   */
  private LoginView injectLoginView(LoginView instance) {
    LoginView_MembersInjector.injectServiceChecker(
        instance, provideServiceCheckerProvider.get());
    // Both this injector and MainView's read the same cached DataHolder, so whichever screen is
    // injected first causes its creation and the other reuses it.
    LoginView_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Sets the holder before the checker; on a fresh component this order makes the DataHolder the
   * first shared object created.
   */
  private MainView injectMainView(MainView instance) {
    MainView_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    MainView_MembersInjector.injectServiceChecker(instance, provideServiceCheckerProvider.get());
    return instance;
  }

  /**
   * Each get() returns the component's cached object, so this connection shares its DataHolder and
   * EventBus with the handlers below.
   */
  private UnauthenticatedConnection injectUnauthenticatedConnection(UnauthenticatedConnection instance) {
    UnauthenticatedConnection_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    UnauthenticatedConnection_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Sets the DataHolder then the EventBus. Both come from the same cached providers as the
   * notification and error handlers, so all three handlers hold one DataHolder and one EventBus.
   */
  private ResponseHandler injectResponseHandler(ResponseHandler instance) {
    ResponseHandler_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    ResponseHandler_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Same two shared objects as ResponseHandler, in the same order.
   */
  private NotificationHandler injectNotificationHandler(NotificationHandler instance) {
    NotificationHandler_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    NotificationHandler_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Same two shared objects as the other handlers; only the injector class differs.
   */
  private CommonErrorHandler injectCommonErrorHandler(CommonErrorHandler instance) {
    CommonErrorHandler_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    CommonErrorHandler_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * The connection is not cached by this component: provideUnauthenticatedConnection is called on
   * the stored module for every login view model injected. Whether two view models share a
   * connection is therefore decided by that module method alone.
   */
  private CarAssistantLoginViewModel injectCarAssistantLoginViewModel(CarAssistantLoginViewModel instance) {
    CarAssistantLoginViewModel_MembersInjector.injectApiConnection(
        instance, UnauthenticatedConnectionModule_ProvideUnauthenticatedConnectionFactory.provideUnauthenticatedConnection(unauthenticatedConnectionModule));
    // The EventBus and DataHolder, unlike the connection, are the component's cached instances.
    CarAssistantLoginViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantLoginViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Calls the connection module again rather than reusing the login view model's connection. This
   * view model also receives the cached EventBus and DataHolder.
   */
  private CarAssistantCreateAccountViewModel injectCarAssistantCreateAccountViewModel(CarAssistantCreateAccountViewModel instance) {
    CarAssistantCreateAccountViewModel_MembersInjector.injectApiConnection(
        instance, UnauthenticatedConnectionModule_ProvideUnauthenticatedConnectionFactory.provideUnauthenticatedConnection(unauthenticatedConnectionModule));
    CarAssistantCreateAccountViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantCreateAccountViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Receives a connection from a fresh module call and the cached EventBus; no DataHolder is set.
   */
  private CarAssistantCreateAccountCodeViewModel injectCarAssistantCreateAccountCodeViewModel(CarAssistantCreateAccountCodeViewModel instance) {
    CarAssistantCreateAccountCodeViewModel_MembersInjector.injectApiConnection(
        instance, UnauthenticatedConnectionModule_ProvideUnauthenticatedConnectionFactory.provideUnauthenticatedConnection(unauthenticatedConnectionModule));
    CarAssistantCreateAccountCodeViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Receives a connection from a fresh module call and the cached EventBus; no DataHolder is set.
   */
  private CarAssistantForgotAccountViewModel injectCarAssistantForgotAccountViewModel(CarAssistantForgotAccountViewModel instance) {
    CarAssistantForgotAccountViewModel_MembersInjector.injectApiConnection(
        instance, UnauthenticatedConnectionModule_ProvideUnauthenticatedConnectionFactory.provideUnauthenticatedConnection(unauthenticatedConnectionModule));
    CarAssistantForgotAccountViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Receives a connection from a fresh module call and the cached EventBus; no DataHolder is set.
   */
  private CarAssistantForgotAccountCodeViewModel injectCarAssistantForgotAccountCodeViewModel(CarAssistantForgotAccountCodeViewModel instance) {
    CarAssistantForgotAccountCodeViewModel_MembersInjector.injectApiConnection(
        instance, UnauthenticatedConnectionModule_ProvideUnauthenticatedConnectionFactory.provideUnauthenticatedConnection(unauthenticatedConnectionModule));
    CarAssistantForgotAccountCodeViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Sets the connection first, then the cached DataHolder and EventBus.
   */
  private CarAssistantTermsViewModel injectCarAssistantTermsViewModel(CarAssistantTermsViewModel instance) {
    CarAssistantTermsViewModel_MembersInjector.injectApiConnection(
        instance, UnauthenticatedConnectionModule_ProvideUnauthenticatedConnectionFactory.provideUnauthenticatedConnection(unauthenticatedConnectionModule));
    CarAssistantTermsViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    CarAssistantTermsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Sets the cached DataHolder through the holder injection point, then the cached EventBus.
   */
  private CarAssistantMainViewModel injectCarAssistantMainViewModel(CarAssistantMainViewModel instance) {
    CarAssistantMainViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    CarAssistantMainViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * One cached lookup; a later change to the holder's contents is visible here because the field
   * references the shared object.
   */
  private CarAssistantOffersFragmentViewModel injectCarAssistantOffersFragmentViewModel(CarAssistantOffersFragmentViewModel instance) {
    CarAssistantOffersFragmentViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Sets the cached DataHolder then the cached EventBus.
   */
  private CarAssistantCarControlsFragmentViewModel injectCarAssistantCarControlsFragmentViewModel(CarAssistantCarControlsFragmentViewModel instance) {
    CarAssistantCarControlsFragmentViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    CarAssistantCarControlsFragmentViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * One cached lookup of the DataHolder.
   */
  private CarAssistantMapFragmentViewModel injectCarAssistantMapFragmentViewModel(CarAssistantMapFragmentViewModel instance) {
    CarAssistantMapFragmentViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Sets the cached DataHolder then the cached EventBus.
   */
  private CarAssistantToolbarFragmentViewModel injectCarAssistantToolbarFragmentViewModel(CarAssistantToolbarFragmentViewModel instance) {
    CarAssistantToolbarFragmentViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    CarAssistantToolbarFragmentViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Touches all three providers in turn. On a fresh component, injecting the service first creates
   * the DataHolder, then the EventBus, then the ServiceChecker.
   */
  private DotsensService injectDotsensService(DotsensService instance) {
    DotsensService_MembersInjector.injectModel(instance, provideDataHolderProvider.get());
    DotsensService_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    DotsensService_MembersInjector.injectServiceChecker(instance, provideServiceCheckerProvider.get());
    return instance;
  }

  /**
   * Reads the providers in a different order from DotsensService (EventBus, DataHolder,
   * ServiceChecker). This only changes which object is created first on a fresh component; the
   * instances received are the same either way.
   */
  private CarAssistantLoadingViewModel injectCarAssistantLoadingViewModel(CarAssistantLoadingViewModel instance) {
    CarAssistantLoadingViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantLoadingViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    CarAssistantLoadingViewModel_MembersInjector.injectServiceChecker(instance, provideServiceCheckerProvider.get());
    return instance;
  }

  /**
   * Only the cached EventBus is set.
   */
  private CarAssistantImageOfferDetailsViewModel injectCarAssistantImageOfferDetailsViewModel(CarAssistantImageOfferDetailsViewModel instance) {
    CarAssistantImageOfferDetailsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Only the cached EventBus is set.
   */
  private CarAssistantWebViewOfferDetailsViewModel injectCarAssistantWebViewOfferDetailsViewModel(CarAssistantWebViewOfferDetailsViewModel instance) {
    CarAssistantWebViewOfferDetailsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * The notification detail helpers from here on all set the cached EventBus first, then the
   * cached DataHolder.
   */
  private CarAssistantInspectionNotificationViewModel injectCarAssistantInspectionNotificationViewModel(CarAssistantInspectionNotificationViewModel instance) {
    CarAssistantInspectionNotificationViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantInspectionNotificationViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus first, then cached DataHolder.
   */
  private CarAssistantSpeedingNotificationViewModel injectCarAssistantSpeedingNotificationViewModel(CarAssistantSpeedingNotificationViewModel instance) {
    CarAssistantSpeedingNotificationViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantSpeedingNotificationViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus first, then cached DataHolder.
   */
  private CarAssistantPossibleCollisionNotificationDetailsViewModel injectCarAssistantPossibleCollisionNotificationDetailsViewModel(CarAssistantPossibleCollisionNotificationDetailsViewModel instance) {
    CarAssistantPossibleCollisionNotificationDetailsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantPossibleCollisionNotificationDetailsViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus first, then cached DataHolder.
   */
  private CarAssistantTheftNotificationDetailsViewModel injectCarAssistantTheftNotificationDetailsViewModel(CarAssistantTheftNotificationDetailsViewModel instance) {
    CarAssistantTheftNotificationDetailsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantTheftNotificationDetailsViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus first, then cached DataHolder.
   */
  private CarAssistantSabotageNotificationDetailsViewModel injectCarAssistantSabotageNotificationDetailsViewModel(CarAssistantSabotageNotificationDetailsViewModel instance) {
    CarAssistantSabotageNotificationDetailsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantSabotageNotificationDetailsViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus first, then cached DataHolder.
   */
  private CarAssistantInspectionDistanceNotificationDetailsViewModel injectCarAssistantInspectionDistanceNotificationDetailsViewModel(CarAssistantInspectionDistanceNotificationDetailsViewModel instance) {
    CarAssistantInspectionDistanceNotificationDetailsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantInspectionDistanceNotificationDetailsViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus first, then cached DataHolder.
   */
  private CarAssistantInspectionExpiresNotificationDetailsViewModel injectCarAssistantInspectionExpiresNotificationDetailsViewModel(CarAssistantInspectionExpiresNotificationDetailsViewModel instance) {
    CarAssistantInspectionExpiresNotificationDetailsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantInspectionExpiresNotificationDetailsViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus first, then cached DataHolder.
   */
  private CarAssistantDiagnosticNotificationDetailsViewModel injectCarAssistantDiagnosticNotificationDetailsViewModel(CarAssistantDiagnosticNotificationDetailsViewModel instance) {
    CarAssistantDiagnosticNotificationDetailsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantDiagnosticNotificationDetailsViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus first, then cached DataHolder.
   */
  private CarAssistantPolicyNotificationDetailsViewModel injectCarAssistantPolicyNotificationDetailsViewModel(CarAssistantPolicyNotificationDetailsViewModel instance) {
    CarAssistantPolicyNotificationDetailsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantPolicyNotificationDetailsViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus first, then cached DataHolder.
   */
  private CarAssistantVoltageNotificationDetailsViewModel injectCarAssistantVoltageNotificationDetailsViewModel(CarAssistantVoltageNotificationDetailsViewModel instance) {
    CarAssistantVoltageNotificationDetailsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantVoltageNotificationDetailsViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus first, then cached DataHolder.
   */
  private CarAssistantDin2NotificationDetailsViewModel injectCarAssistantDin2NotificationDetailsViewModel(CarAssistantDin2NotificationDetailsViewModel instance) {
    CarAssistantDin2NotificationDetailsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantDin2NotificationDetailsViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus first, then cached DataHolder.
   */
  private CarAssistantMaintenanceNotificationViewModel injectCarAssistantMaintenanceNotificationViewModel(CarAssistantMaintenanceNotificationViewModel instance) {
    CarAssistantMaintenanceNotificationViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantMaintenanceNotificationViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus first, then cached DataHolder.
   */
  private CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel injectCarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel(CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel instance) {
    CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus first, then cached DataHolder.
   */
  private CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel injectCarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel(CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel instance) {
    CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus first, then cached DataHolder.
   */
  private CarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel injectCarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel(CarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel instance) {
    CarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus first, then cached DataHolder.
   */
  private CarAssistantTowingNotificationDetailsViewModel injectCarAssistantTowingNotificationDetailsViewModel(CarAssistantTowingNotificationDetailsViewModel instance) {
    CarAssistantTowingNotificationDetailsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantTowingNotificationDetailsViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus first, then cached DataHolder.
   */
  private CarAssistantCommunicationTimeOutNotificationDetailsViewModel injectCarAssistantCommunicationTimeOutNotificationDetailsViewModel(CarAssistantCommunicationTimeOutNotificationDetailsViewModel instance) {
    CarAssistantCommunicationTimeOutNotificationDetailsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantCommunicationTimeOutNotificationDetailsViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * The DataHolder goes through the model injection point; it is still the same cached object that
   * other targets receive as holder or dataHolder.
   */
  private CarAssistantProfileViewModel injectCarAssistantProfileViewModel(CarAssistantProfileViewModel instance) {
    CarAssistantProfileViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantProfileViewModel_MembersInjector.injectModel(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached DataHolder then cached EventBus.
   */
  private CarAssistantChangePasswordViewModel injectCarAssistantChangePasswordViewModel(CarAssistantChangePasswordViewModel instance) {
    CarAssistantChangePasswordViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    CarAssistantChangePasswordViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Cached DataHolder then cached EventBus.
   */
  private CarAssistantEditProfileViewModel injectCarAssistantEditProfileViewModel(CarAssistantEditProfileViewModel instance) {
    CarAssistantEditProfileViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    CarAssistantEditProfileViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Cached EventBus then cached DataHolder.
   */
  private CarAssistantEditContactsViewModel injectCarAssistantEditContactsViewModel(CarAssistantEditContactsViewModel instance) {
    CarAssistantEditContactsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantEditContactsViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus then cached DataHolder.
   */
  private CarAssistantCarFragmentViewModel injectCarAssistantCarFragmentViewModel(CarAssistantCarFragmentViewModel instance) {
    CarAssistantCarFragmentViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantCarFragmentViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached DataHolder then cached EventBus.
   */
  private CarAssistantOffersListViewModel injectCarAssistantOffersListViewModel(CarAssistantOffersListViewModel instance) {
    CarAssistantOffersListViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    CarAssistantOffersListViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Cached DataHolder then cached EventBus.
   */
  private CarAssistantCarDetailsViewModel injectCarAssistantCarDetailsViewModel(CarAssistantCarDetailsViewModel instance) {
    CarAssistantCarDetailsViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    CarAssistantCarDetailsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * One cached DataHolder lookup.
   */
  private CarAssistantTopFragmentViewModel injectCarAssistantTopFragmentViewModel(CarAssistantTopFragmentViewModel instance) {
    CarAssistantTopFragmentViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * One cached DataHolder lookup, shared with DealerFragment and the other car details targets.
   */
  private CarFragment injectCarFragment(CarFragment instance) {
    CarFragment_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * One cached DataHolder lookup.
   */
  private DealerFragment injectDealerFragment(DealerFragment instance) {
    DealerFragment_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * One cached DataHolder lookup.
   */
  private CarAssistantButtonsFragmentViewModel injectCarAssistantButtonsFragmentViewModel(CarAssistantButtonsFragmentViewModel instance) {
    CarAssistantButtonsFragmentViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * One cached DataHolder lookup.
   */
  private OfferDetailsView injectOfferDetailsView(OfferDetailsView instance) {
    OfferDetailsView_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * One cached DataHolder lookup; the three edit-car fragments and their view model end up with
   * one holder.
   */
  private ThirdFragment injectThirdFragment(ThirdFragment instance) {
    ThirdFragment_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * One cached DataHolder lookup.
   */
  private FirstFragment injectFirstFragment(FirstFragment instance) {
    FirstFragment_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * One cached DataHolder lookup.
   */
  private SecondFragment injectSecondFragment(SecondFragment instance) {
    SecondFragment_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * One cached DataHolder lookup.
   */
  private CommonMethods injectCommonMethods(CommonMethods instance) {
    CommonMethods_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached DataHolder then cached EventBus.
   */
  private CarAssistantEditCarViewModel injectCarAssistantEditCarViewModel(CarAssistantEditCarViewModel instance) {
    CarAssistantEditCarViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    CarAssistantEditCarViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * One cached DataHolder lookup.
   */
  private CarAssistantLimitViewModel injectCarAssistantLimitViewModel(CarAssistantLimitViewModel instance) {
    CarAssistantLimitViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * One cached DataHolder lookup.
   */
  private CarAssistantCarsListViewModel injectCarAssistantCarsListViewModel(CarAssistantCarsListViewModel instance) {
    CarAssistantCarsListViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus then cached DataHolder.
   */
  private CarAssistantNotificationsListViewModel injectCarAssistantNotificationsListViewModel(CarAssistantNotificationsListViewModel instance) {
    CarAssistantNotificationsListViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantNotificationsListViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * One cached DataHolder lookup per adapter injected.
   */
  private NotificationsListAdapter injectNotificationsListAdapter(NotificationsListAdapter instance) {
    NotificationsListAdapter_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * One cached DataHolder lookup.
   */
  private NotificationDetailsView injectNotificationDetailsView(NotificationDetailsView instance) {
    NotificationDetailsView_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus then cached DataHolder.
   */
  private CarAssistantAddCarViewModel injectCarAssistantAddCarViewModel(CarAssistantAddCarViewModel instance) {
    CarAssistantAddCarViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantAddCarViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * One cached DataHolder lookup.
   */
  private CarAssistantMapViewModel injectCarAssistantMapViewModel(CarAssistantMapViewModel instance) {
    CarAssistantMapViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * One cached DataHolder lookup.
   */
  private CarAssistantAddCarSuccessViewModel injectCarAssistantAddCarSuccessViewModel(CarAssistantAddCarSuccessViewModel instance) {
    CarAssistantAddCarSuccessViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached DataHolder then cached EventBus.
   */
  private CarAssistantCarTemperaturesFragmentViewModel injectCarAssistantCarTemperaturesFragmentViewModel(CarAssistantCarTemperaturesFragmentViewModel instance) {
    CarAssistantCarTemperaturesFragmentViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    CarAssistantCarTemperaturesFragmentViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * One cached DataHolder lookup.
   */
  private CarAssistantTemperatureRangeViewModel injectCarAssistantTemperatureRangeViewModel(CarAssistantTemperatureRangeViewModel instance) {
    CarAssistantTemperatureRangeViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus then cached DataHolder.
   */
  private CarAssistantTemperatureNotificationDetailsViewModel injectCarAssistantTemperatureNotificationDetailsViewModel(CarAssistantTemperatureNotificationDetailsViewModel instance) {
    CarAssistantTemperatureNotificationDetailsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantTemperatureNotificationDetailsViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * One cached DataHolder lookup.
   */
  private CarAssistantAppOptionsViewModel injectCarAssistantAppOptionsViewModel(CarAssistantAppOptionsViewModel instance) {
    CarAssistantAppOptionsViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus then cached DataHolder.
   */
  private CarAssistantVoltageAlarmSettingsViewModel injectCarAssistantVoltageAlarmSettingsViewModel(CarAssistantVoltageAlarmSettingsViewModel instance) {
    CarAssistantVoltageAlarmSettingsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantVoltageAlarmSettingsViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus then cached DataHolder.
   */
  private CarAssistantCommunicationTimeoutAlarmSettingsViewModel injectCarAssistantCommunicationTimeoutAlarmSettingsViewModel(CarAssistantCommunicationTimeoutAlarmSettingsViewModel instance) {
    CarAssistantCommunicationTimeoutAlarmSettingsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantCommunicationTimeoutAlarmSettingsViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * One cached DataHolder lookup.
   */
  private TutorialViewModel injectTutorialViewModel(TutorialViewModel instance) {
    TutorialViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * One cached DataHolder lookup.
   */
  private PaymentsViewModel injectPaymentsViewModel(PaymentsViewModel instance) {
    PaymentsViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached DataHolder then cached EventBus.
   */
  private ProfilePaymentsFragment injectProfilePaymentsFragment(ProfilePaymentsFragment instance) {
    ProfilePaymentsFragment_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    ProfilePaymentsFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * The provider is read twice, but because it is memoized both the holder and model injection
   * points receive the identical DataHolder object.
   */
  private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
    ProfileSettingsFragment_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    ProfileSettingsFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    // Example: if the first line's get() created holder object H, this get() returns H again, so
    // both injection points reference H.
    ProfileSettingsFragment_MembersInjector.injectModel(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus then cached DataHolder.
   */
  private CarAssistantContractExtendedNotificationDetailsViewModel injectCarAssistantContractExtendedNotificationDetailsViewModel(CarAssistantContractExtendedNotificationDetailsViewModel instance) {
    CarAssistantContractExtendedNotificationDetailsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantContractExtendedNotificationDetailsViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus then cached DataHolder.
   */
  private ActivationNotificationDetailsViewModel injectActivationNotificationDetailsViewModel(ActivationNotificationDetailsViewModel instance) {
    ActivationNotificationDetailsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    ActivationNotificationDetailsViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * One cached DataHolder lookup.
   */
  private AppSystemConfigViewModel injectAppSystemConfigViewModel(AppSystemConfigViewModel instance) {
    AppSystemConfigViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Sets the cached EventBus first, then a connection from a fresh call to the connection module,
   * the reverse of the order used by the account view models.
   */
  private CarAssistantServerErrorViewModel injectCarAssistantServerErrorViewModel(CarAssistantServerErrorViewModel instance) {
    CarAssistantServerErrorViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantServerErrorViewModel_MembersInjector.injectApiConnection(instance,
        UnauthenticatedConnectionModule_ProvideUnauthenticatedConnectionFactory.provideUnauthenticatedConnection(unauthenticatedConnectionModule));
    return instance;
  }

  /**
   * Cached DataHolder then cached EventBus.
   */
  private ProfileOtherAppsFragment injectProfileOtherAppsFragment(ProfileOtherAppsFragment instance) {
    ProfileOtherAppsFragment_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    ProfileOtherAppsFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Sets only the DataHolder on the passed checker; no ServiceChecker provider is read.
   */
  private ServiceChecker injectServiceChecker(ServiceChecker instance) {
    ServiceChecker_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached DataHolder then cached EventBus.
   */
  private AlarmsFragment injectAlarmsFragment(AlarmsFragment instance) {
    AlarmsFragment_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    AlarmsFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * One cached DataHolder lookup.
   */
  private ViewPagerView injectViewPagerView(ViewPagerView instance) {
    ViewPagerView_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * One cached EventBus lookup; this is the only target that receives the bus without anything
   * else.
   */
  private FcmMessagingService injectFcmMessagingService(FcmMessagingService instance) {
    FcmMessagingService_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * The cached DataHolder goes to the model injection point.
   */
  private ApplicationLifecycleHandler injectApplicationLifecycleHandler(ApplicationLifecycleHandler instance) {
    ApplicationLifecycleHandler_MembersInjector.injectModel(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * One cached DataHolder lookup.
   */
  private PaymentsIgnitionCutOffViewModel injectPaymentsIgnitionCutOffViewModel(PaymentsIgnitionCutOffViewModel instance) {
    PaymentsIgnitionCutOffViewModel_MembersInjector.injectHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus then cached DataHolder.
   */
  private CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel injectCarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel(CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel instance) {
    CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Cached EventBus then cached DataHolder.
   */
  private CustomNotificationDetailsViewModel injectCustomNotificationDetailsViewModel(CustomNotificationDetailsViewModel instance) {
    CustomNotificationDetailsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CustomNotificationDetailsViewModel_MembersInjector.injectDataHolder(instance, provideDataHolderProvider.get());
    return instance;
  }

  /**
   * Collects the modules for one component. Each setter rejects null at once and returns this
   * builder for chaining, and build() fills the gaps.
   */
  public static final class Builder {
    /**
     * Null until serviceCheckerModule is called; build() then puts a new default here.
     */
    private ServiceCheckerModule serviceCheckerModule;

    /**
     * Null until dataHolderModule is called; build() then puts a new default here.
     */
    private DataHolderModule dataHolderModule;

    /**
     * Null until unauthenticatedConnectionModule is called; the component keeps the module that
     * ends up here for its whole life.
     */
    private UnauthenticatedConnectionModule unauthenticatedConnectionModule;

    /**
     * Null until eventBusModule is called; build() then puts a new default here.
     */
    private EventBusModule eventBusModule;

    /**
     * Private; obtain a Builder through DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Throws NullPointerException for a null module; otherwise returns this builder so calls can
     * be chained.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * A later call replaces an earlier one, so the last module set is the one used. Null fails
     * here rather than later in build().
     */
    public Builder dataHolderModule(DataHolderModule dataHolderModule) {
      this.dataHolderModule = Preconditions.checkNotNull(dataHolderModule);
      return this;
    }

    /**
     * Same rules as the other setters; the module set here is the one whose provide method every
     * connection injection calls.
     */
    public Builder unauthenticatedConnectionModule(UnauthenticatedConnectionModule unauthenticatedConnectionModule) {
      this.unauthenticatedConnectionModule = Preconditions.checkNotNull(unauthenticatedConnectionModule);
      return this;
    }

    /**
     * Same rules as the other setters: last call wins, and null is rejected immediately.
     */
    public Builder eventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }

    /**
     * Throws NullPointerException for a null module; otherwise returns this builder so calls can
     * be chained.
     */
    @Deprecated
    public Builder dotsensServiceAccessorModule(DotsensServiceAccessorModule dotsensServiceAccessorModule) {
      Preconditions.checkNotNull(dotsensServiceAccessorModule);
      return this;
    }

    /**
     * Same rules as the other setters: last call wins, and null is rejected immediately.
     */
    public Builder serviceCheckerModule(ServiceCheckerModule serviceCheckerModule) {
      this.serviceCheckerModule = Preconditions.checkNotNull(serviceCheckerModule);
      return this;
    }

    /**
     * Writes defaults into the builder's own fields, so a second build() on the same builder
     * reuses those module objects. The second component still gets its own cached providers, which
     * call the modules again on their own first get(). Example:
     * builder().eventBusModule(m).build() passes m plus three new default modules.
     */
    public ApplicationComponent build() {
      if (dataHolderModule == null) {
        this.dataHolderModule = new DataHolderModule();
      }
      if (unauthenticatedConnectionModule == null) {
        this.unauthenticatedConnectionModule = new UnauthenticatedConnectionModule();
      }
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (serviceCheckerModule == null) {
        this.serviceCheckerModule = new ServiceCheckerModule();
      }
      // Arguments follow the constructor's parameter order, not the order the fields are declared
      // above. The four module types differ, so a swapped argument would not compile.
      return new DaggerApplicationComponent(
          dataHolderModule, unauthenticatedConnectionModule, eventBusModule, serviceCheckerModule);
    }
  }
}
