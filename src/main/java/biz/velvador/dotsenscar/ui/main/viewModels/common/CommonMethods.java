/*
 * Stores the Context passed to its constructor in a private field and defines no other behaviour.
 */
package biz.velvador.dotsenscar.ui.main.viewModels.common;

import android.content.Context;

public class CommonMethods {


    private Context context;

    public CommonMethods(Context context) {
        this.context = context;
    }


}
