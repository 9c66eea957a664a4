/*
 * Contract for reacting to a failed request, a timed-out request, or one that is taking long.
 */
package biz.velvador.dotsenscar.connection.requests;

public interface IErrorFollowUp {

	public void followUp(Exception error);

	public void timeout();

	public void takingLong();
}
