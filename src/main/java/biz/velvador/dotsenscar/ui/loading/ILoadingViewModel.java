/*
 * Contract the loading activity needs from its view model: a layout id, bindable progress state
 * and lifecycle hooks.
 */
package biz.velvador.dotsenscar.ui.loading;

import androidx.databinding.ObservableField;

public interface ILoadingViewModel {

  ObservableField<Boolean> getDataLoaded();

  int getViewId();

  void bindEventBus();

  void unbindEventBus();

  void startDotsensService();

  void saveSessionString();

  ObservableField<String> getProgressText();
}
