/*
 * Supplies the data slot of ICallback as a single Object that putData replaces and getData
 * returns; subclasses supply resolve.
 */
package biz.velvador.dotsenscar.connection.requests;

public abstract class BaseCallback implements ICallback {
	Object data;

	@Override
	public void putData(Object obj) {
		data = obj;
	}

	@Override
	public Object getData() {
		return data;
	}
}
