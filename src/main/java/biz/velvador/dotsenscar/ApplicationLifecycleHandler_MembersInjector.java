/*
 * Dagger members injector for ApplicationLifecycleHandler: injectMembers takes a DataHolder from
 * the provider and writes it into the handler's package-private model field through injectModel.
 */
package biz.velvador.dotsenscar;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationLifecycleHandler_MembersInjector implements MembersInjector<ApplicationLifecycleHandler> {
  /**
   * Asked once per injectMembers call, so the handler gets whatever instance the component's
   * binding yields.
   */
  private final Provider<DataHolder> modelProvider;

  public ApplicationLifecycleHandler_MembersInjector(Provider<DataHolder> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ApplicationLifecycleHandler> create(
      Provider<DataHolder> modelProvider) {
    return new ApplicationLifecycleHandler_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ApplicationLifecycleHandler instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * Static, so the component can set the field without building an injector.
   */
  public static void injectModel(ApplicationLifecycleHandler instance, DataHolder model) {
    instance.model = model;
  }
}
