/*
 * Supplies the default profile first name, last name and email by looking up string resources on
 * each call, so no value is cached.
 */
package biz.velvador.dotsenscar.model.resources;

import android.content.res.Resources;

import biz.velvador.dotsenscar.R;

public class UserResourceHandler implements IUserResourceHandler {

    private Resources bundle;

    public UserResourceHandler(Resources bundle) {
        this.bundle = bundle;
    }

    @Override
    public String getDefaultFirstName() {
        // Resources.getString throws Resources.NotFoundException if the id cannot be resolved.
        return this.bundle.getString(R.string.profile_default_first_name);
    }

    @Override
    public String getDefaultLastName() {
        return this.bundle.getString(R.string.profile_default_last_name);
    }

    @Override
    public String getDefaultEmail() {
        return this.bundle.getString(R.string.profile_default_email);
    }
}
