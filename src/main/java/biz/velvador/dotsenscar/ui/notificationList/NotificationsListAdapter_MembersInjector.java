/*
 * Sets the adapter's dataHolder field from a provider. Each injectMembers call asks the provider
 * for a DataHolder and assigns it directly, which works only because the field is package-private
 * and this class shares the adapter's package.
 */
package biz.velvador.dotsenscar.ui.notificationList;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsListAdapter_MembersInjector implements MembersInjector<NotificationsListAdapter> {
  private final Provider<DataHolder> dataHolderProvider;

  public NotificationsListAdapter_MembersInjector(Provider<DataHolder> dataHolderProvider) {
    this.dataHolderProvider = dataHolderProvider;
  }

  public static MembersInjector<NotificationsListAdapter> create(
      Provider<DataHolder> dataHolderProvider) {
    return new NotificationsListAdapter_MembersInjector(dataHolderProvider);
  }

  @Override
  public void injectMembers(NotificationsListAdapter instance) {
    // Whether this yields a new or a shared DataHolder depends on the provider supplied to the
    // constructor.
    injectDataHolder(instance, dataHolderProvider.get());
  }

  public static void injectDataHolder(NotificationsListAdapter instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
