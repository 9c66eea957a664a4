/*
 * Fills the two dependency fields of a voltage-alarm settings view model from providers.
 * injectMembers pulls one EventBus and one DataHolder from the providers on each call and hands
 * them to the static helpers, which write the fields directly; the helpers can also be called
 * alone with ready-made values.
 */
package biz.velvador.dotsenscar.ui.voltageAlarmSettings.viewModels;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantVoltageAlarmSettingsViewModel_MembersInjector
		implements MembersInjector<CarAssistantVoltageAlarmSettingsViewModel>
{

	private final Provider<EventBus> eventBusProvider;
	private final Provider<DataHolder> holderProvider;

	public CarAssistantVoltageAlarmSettingsViewModel_MembersInjector(Provider<EventBus> eventBusProvider, Provider<DataHolder> holderProvider)
	{
		this.eventBusProvider = eventBusProvider;
		this.holderProvider = holderProvider;
	}

	public static MembersInjector<CarAssistantVoltageAlarmSettingsViewModel> create(
			Provider<EventBus> eventBusProvider, Provider<DataHolder> holderProvider)
	{
		return new CarAssistantVoltageAlarmSettingsViewModel_MembersInjector(eventBusProvider, holderProvider);
	}


	@Override
	public void injectMembers(CarAssistantVoltageAlarmSettingsViewModel instance)
	{
		// The providers are asked anew on every injection, so whether instances are shared depends
		// on how each provider was built.
		injectEventBus(instance, eventBusProvider.get());
		injectHolder(instance, holderProvider.get());
	}

	public static void injectEventBus(CarAssistantVoltageAlarmSettingsViewModel instance, EventBus eventBus)
	{
		// Direct field assignment requires the field to be visible from this package.
		instance.eventBus = eventBus;
	}

	public static void injectHolder(CarAssistantVoltageAlarmSettingsViewModel instance, DataHolder holder)
	{
		instance.holder = holder;
	}
}
