/*
 * Provides an IResourceHandler that needs no Android Resources, returning the one
 * TestUserResourceHandler created in the constructor on every getUserResources call.
 */
package biz.velvador.dotsenscar.model.resources.mocked;

import biz.velvador.dotsenscar.model.resources.IResourceHandler;
import biz.velvador.dotsenscar.model.resources.IUserResourceHandler;

public class TestResourceHandler implements IResourceHandler {
    IUserResourceHandler userResourceHandler;

    public TestResourceHandler(){
        this.userResourceHandler = new TestUserResourceHandler();
    }

    @Override
    public IUserResourceHandler getUserResources() {
        return userResourceHandler;
    }
}
