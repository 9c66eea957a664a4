/*
 * Holds a Context passed to the constructor, plus an upload attempt counter starting at zero.
 */
package biz.velvador.dotsenscar.ui.carDetails.viewModels.common;

import android.content.Context;

public class CommonMethods {

    private Context context;
    int uploadAttempts=0;
    public CommonMethods(Context context) {
        this.context = context;
    }
}
