/*
 * Callback carrying an arbitrary data object; the integer constants are the type codes used as
 * keys in request callback maps.
 */
package biz.velvador.dotsenscar.connection.requests;

public interface ICallback {
	public static final int SUCCESS_CALLBACK = 0;
	public static final int ERROR_CALLBACK = 1;
	public static final int TIMEOUT_CALLBACK = 2;
	public static final int TAKES_LONG_CALLBACK = 3;
	public static final int COMMON_ERROR_CALLBACK = 4;

	public void putData(Object data);

	public Object getData();

	void resolve();
}
