/*
 * In-memory ICredentialsStorage that starts out holding a fixed sample set of credentials. Saving
 * keeps the given object by reference, and clearing swaps in an empty Credentials. Nothing
 * outlives the instance.
 */
package biz.velvador.dotsenscar.connection.login;

public class TestCredentialsStorage implements ICredentialsStorage {

	ICredentials credentials;

	public TestCredentialsStorage() {
		credentials = this.testCredentials();
	}

	private ICredentials testCredentials() {

		ICredentials credentials = new Credentials();

		credentials.setDialNumber("+48");
		credentials.setLogin("5550100200");
		credentials.setPassword("TEST_PASSWORD");

		return credentials;
	}

	@Override
	public ICredentials retrieveCredentials() {
		return credentials;
	}

	@Override
	public void saveCredentials(ICredentials credentials) {
		// Keeps the caller's own object, so any later change the caller makes to it shows up in
		// retrieveCredentials.
		this.credentials = credentials;
	}

	@Override
	public void clearCredentials() {
		this.credentials = new Credentials();
	}

}
