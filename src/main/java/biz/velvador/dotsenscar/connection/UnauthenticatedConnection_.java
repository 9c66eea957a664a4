/*
 * Static factories build a fresh instance on every call, storing the given context and an optional
 * root fragment. Since init_ is empty, construction does only what the superclass constructor
 * does, including injection, and rebind just swaps the stored context.
 */
package biz.velvador.dotsenscar.connection;

import android.content.Context;

public final class UnauthenticatedConnection_ extends UnauthenticatedConnection {
  private Context context;
  private Object rootFragment;

  private UnauthenticatedConnection_(Context context) {
    this.context = context;
    init_();
  }

  private UnauthenticatedConnection_(Context context, Object rootFragment) {
    this.context = context;
    this.rootFragment = rootFragment;
    init_();
  }

  public static UnauthenticatedConnection_ getInstance_(Context context) {
    return new UnauthenticatedConnection_(context);
  }

  public static UnauthenticatedConnection_ getInstance_(Context context, Object rootFragment) {
    return new UnauthenticatedConnection_(context, rootFragment);
  }

  private void init_() {
  }

  public void rebind(Context context) {
    this.context = context;
    init_();
  }
}
