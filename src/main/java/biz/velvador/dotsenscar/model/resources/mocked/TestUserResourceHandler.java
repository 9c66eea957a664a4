/*
 * Returns fixed literal profile defaults instead of string resources, so callers get the same
 * first name, last name and email every time.
 */
package biz.velvador.dotsenscar.model.resources.mocked;

import biz.velvador.dotsenscar.model.resources.IUserResourceHandler;

public class TestUserResourceHandler implements IUserResourceHandler {

    public TestUserResourceHandler() {

    }

    @Override
    public String getDefaultFirstName() {
        return "Testy";
    }

    @Override

    public String getDefaultLastName() {
        return "McTestface";
    }

    @Override
    public String getDefaultEmail() {
        return "Testy@mctestface.com";
    }
}
