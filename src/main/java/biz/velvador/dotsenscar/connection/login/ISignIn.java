/*
 * Contract for signing in with a login and password, returning a String.
 */
package biz.velvador.dotsenscar.connection.login;

public interface ISignIn {
	
	String signIn(String login, String password);
	
}
