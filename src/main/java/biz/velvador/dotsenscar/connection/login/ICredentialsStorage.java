/*
 * Contract to load, save and clear one ICredentials set in some storage.
 */
package biz.velvador.dotsenscar.connection.login;

public interface ICredentialsStorage {
	ICredentials retrieveCredentials();

	void saveCredentials(ICredentials credentials);

	void clearCredentials();
}
