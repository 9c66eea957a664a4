/*
 * Contract for a credential holder: the dial number and login are Strings, and the password is
 * read as a char array and set from either a String or a char array.
 */
package biz.velvador.dotsenscar.connection.login;

public interface ICredentials {
	String getDialNumber();
	void setDialNumber(String msisdn);
	String getLogin();
	char[] getPassword();
	void setLogin(String login);
	void setPassword(String password);
	void setPassword(char[] password);
}
