/*
 * Exposes a session string that callers can read and replace.
 */
package biz.velvador.dotsenscar.model;

public interface ISession {

    String getSession();
    void setSession(String session);

}
