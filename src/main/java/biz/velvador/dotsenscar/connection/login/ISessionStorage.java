/*
 * Contract to load, store and clear one persisted ISession.
 */
package biz.velvador.dotsenscar.connection.login;

import biz.velvador.dotsenscar.model.ISession;

public interface ISessionStorage {

	ISession retrieveSession();
	
	void storeSession(ISession session);
	
	void clearStoredSession();
	
}
