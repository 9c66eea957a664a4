/*
 * Dagger members injector that fills NotificationDetailsView's dataHolder field. The provider is
 * asked on every injectMembers call, so each instance gets whatever the provider yields at that
 * moment.
 */
package biz.velvador.dotsenscar.ui.notificationDetails;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationDetailsView_MembersInjector implements MembersInjector<NotificationDetailsView> {
  private final Provider<DataHolder> dataHolderProvider;

  public NotificationDetailsView_MembersInjector(Provider<DataHolder> dataHolderProvider) {
    this.dataHolderProvider = dataHolderProvider;
  }

  public static MembersInjector<NotificationDetailsView> create(Provider<DataHolder> dataHolderProvider) {
    return new NotificationDetailsView_MembersInjector(dataHolderProvider);
  }

  @Override
  public void injectMembers(NotificationDetailsView instance) {
    injectDataHolder(instance, dataHolderProvider.get());
  }

  /**
   * Static so the field can also be set directly, bypassing the provider.
   */
  public static void injectDataHolder(NotificationDetailsView instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
