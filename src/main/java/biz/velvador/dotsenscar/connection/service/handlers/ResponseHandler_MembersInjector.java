/*
 * Dagger members injector for ResponseHandler. It keeps one provider for DataHolder and one for
 * EventBus, and writes what they give into the handler's public fields.
 */
package biz.velvador.dotsenscar.connection.service.handlers;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResponseHandler_MembersInjector implements MembersInjector<ResponseHandler> {
    private final Provider<DataHolder> dataHolderProvider;
    private final Provider<EventBus> eventBusProvider;

    public ResponseHandler_MembersInjector(Provider<DataHolder> dataHolderProvider,
            Provider<EventBus> eventBusProvider) {
        this.dataHolderProvider = dataHolderProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<ResponseHandler> create(
            Provider<DataHolder> dataHolderProvider,
            Provider<EventBus> eventBusProvider) {
        return 
            new ResponseHandler_MembersInjector(dataHolderProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(ResponseHandler instance) {
        // Both providers are asked again on every call, so whether handlers share one instance
        // depends on how each provider is bound.
        injectDataHolder(instance, dataHolderProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }

    /**
     * These static setters let a component assign a single field directly without the providers.
     * Neither setter checks for null.
     */
    public static void injectDataHolder(ResponseHandler instance, DataHolder dataHolder) {
        instance.dataHolder = dataHolder;
    }

    public static void injectEventBus(ResponseHandler instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
