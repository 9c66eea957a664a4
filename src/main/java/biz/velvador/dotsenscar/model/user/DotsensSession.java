package biz.velvador.dotsenscar.model.user;

import biz.velvador.dotsenscar.model.ISession;

/**
 * A new session holds no value, so getSession returns null until setSession is called.
 */
public class DotsensSession implements ISession {

    private String session;

    public DotsensSession() {

    }

    @Override
    public String getSession() {
        return session;
    }

    @Override
    public void setSession(String session) {
        this.session = session;
    }
}
