/*
 * Reads, writes and blanks the three credential fields in a SecurePreferences store, using the
 * filename and password given at construction. Each method opens its own SecurePreferences with
 * the same arguments, so only those constructor values carry over between calls. The keys
 * "dialNumber", "login" and "password" tie save, retrieve and clear together.
 */
package biz.velvador.dotsenscar.connection.login;

import android.content.Context;

import biz.velvador.dotsenscar.connection.SecurePreferences;

public class CredentialsStorage implements ICredentialsStorage {

	private Context context;
	private String location;
	private String key;

	public CredentialsStorage(Context context, String filename, String password) {
		this.context = context;
		this.location = filename;
		this.key = password;
	}

	@Override
	public ICredentials retrieveCredentials() {

		SecurePreferences encryptedCredentials = new SecurePreferences(context,
				this.location, this.key, true);

		ICredentials decryptedCredentials = new Credentials();

		// Values go in through the Credentials setters, which turn a null from getString into an
		// empty field.
		decryptedCredentials.setDialNumber(encryptedCredentials
				.getString("dialNumber"));
		decryptedCredentials.setLogin(encryptedCredentials.getString("login"));
		decryptedCredentials.setPassword(encryptedCredentials
				.getString("password"));

		return decryptedCredentials;
	}

	@Override
	public void saveCredentials(ICredentials decryptedCredentials) {

		SecurePreferences encryptedCredentials = new SecurePreferences(context,
				this.location, this.key, true);

		encryptedCredentials.put("dialNumber",
				decryptedCredentials.getDialNumber());
		encryptedCredentials.put("login", decryptedCredentials.getLogin());
		// getPassword returns a copy of the stored array, and that copy is turned into a String
		// for storage.
		encryptedCredentials.put("password",
				new String(decryptedCredentials.getPassword()));
	}

	@Override
	public void clearCredentials() {
		SecurePreferences encryptedCredentials = new SecurePreferences(context,
				this.location, this.key, true);

		// Clearing writes empty strings instead of removing the keys, so a later retrieve yields
		// empty fields.
		encryptedCredentials.put("dialNumber", "");
		encryptedCredentials.put("login", "");
		encryptedCredentials.put("password", "");
	}

}
