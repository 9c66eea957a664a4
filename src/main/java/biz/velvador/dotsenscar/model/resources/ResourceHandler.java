/*
 * Wraps one Resources instance and builds a single UserResourceHandler from it in the constructor;
 * getUserResources returns that same instance on every call.
 */
package biz.velvador.dotsenscar.model.resources;

import android.content.res.Resources;

/**
 * An implementation of IResourceHandler backed by Android resources.
 */
public class ResourceHandler implements IResourceHandler {

    private Resources bundle;
    private IUserResourceHandler userResourceHandler;

    public ResourceHandler(Resources bundle) {
        this.bundle = bundle;
        this.userResourceHandler = new UserResourceHandler(bundle);

    }

    @Override
    public IUserResourceHandler getUserResources() {
        return userResourceHandler;
    }
}
