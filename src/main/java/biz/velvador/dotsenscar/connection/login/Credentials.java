/*
 * Holds a dial number, login and password as char arrays and converts them to and from String at
 * the accessors. The password moves in and out only by copy: setPassword copies the caller's array
 * into a fresh buffer, then overwrites both the caller's array and the previous buffer with a
 * filler character. getPassword hands back a new copy, so callers never hold the stored array.
 * finalize overwrites all three buffers in the same way.
 */
package biz.velvador.dotsenscar.connection.login;

public class Credentials implements ICredentials {
	private char[] abuffer;
	private char[] bbuffer;
	private char[] cbuffer;

	public Credentials() {

	}

	public Credentials(String login, String password) {
		this.setLogin(login);
		this.setPassword(password);
	}

	@Override
	public String getDialNumber() {
		return new String(this.cbuffer);
	}

	@Override
	public void setDialNumber(String dialNumber) {
		// A null dial number is stored as an empty array, so the getter returns "" rather than
		// null.
		if (dialNumber == null)
			this.cbuffer = "".toCharArray();
		else
			this.cbuffer = dialNumber.toCharArray();
	}

	@Override
	public String getLogin() {
		return new String(this.bbuffer);
	}

	@Override
	public char[] getPassword() {

		// Returns a separate copy, so a caller that overwrites or changes the result leaves the
		// stored password as it was.
		char[] tmp = new char[this.abuffer.length];

		System.arraycopy(this.abuffer, 0, tmp, 0, this.abuffer.length);

		return tmp;
	}

	@Override
	public void setLogin(String login) {
		if (login == null)
			this.bbuffer = "".toCharArray();
		else
			this.bbuffer = login.toCharArray();
	}

	@Override
	public void setPassword(String password) {
		if (password == null)
			this.setPassword("".toCharArray());
		else
			this.setPassword(password.toCharArray());
	}

	@Override
	public void setPassword(char[] password) {
		// Overwrites the previous password before dropping it; on the first call abuffer is still
		// null and this step is skipped.
		if (this.abuffer != null)
			for (int i = 0; i < abuffer.length; i++)
				this.abuffer[i] = (char) 35;

		this.abuffer = new char[password.length];
		System.arraycopy(password, 0, this.abuffer, 0, password.length);

		// The caller's array is overwritten after copying, so a caller must not reuse it as the
		// password afterwards.
		for (int i = 0; i < password.length; i++)
			password[i] = (char) 35;

	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();

		for (int i = 0; i < this.abuffer.length; i++)
			this.abuffer[i] = (char) 35;
		for (int i = 0; i < this.bbuffer.length; i++)
			this.bbuffer[i] = (char) 35;
		for (int i = 0; i < this.cbuffer.length; i++)
			this.cbuffer[i] = (char) 35;
	}

}
