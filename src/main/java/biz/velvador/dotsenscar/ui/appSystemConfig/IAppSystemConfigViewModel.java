/*
 * Layout id, full refresh and volume refresh the activity calls.
 */
package biz.velvador.dotsenscar.ui.appSystemConfig;

  public interface IAppSystemConfigViewModel {

    int getViewId();

    void loadData();
    void setChannelVolumeTextView(String channelID);

}
