/*
 * Static, app-wide error channel: putError records the exception and pushes it into a
 * BehaviorSubject, so each new subscriber at once gets the latest one, or a placeholder before any
 * error.
 */
package biz.velvador.dotsenscar.model;

import rx.Subscriber;
import rx.subjects.BehaviorSubject;

public class ErrorHolder {

    private static Exception lastException;
    private static BehaviorSubject<Exception> exceptionSubject = BehaviorSubject.create(new Exception("empty"));

    public static void putError(Exception e){
        lastException = e;
        exceptionSubject.onNext(e);
    }

    public static Exception retrieveLastError(){
        return lastException;
    }

    public static void SubscribeToExceptions(rx.Subscriber<Exception> subscriber){
        exceptionSubject.subscribe(subscriber);
    }

}
