/*
 * Event bus where send stores each non-null event in an ObservableField, and the constructor's
 * subscription forwards what that field emits into a serialized PublishSubject. Subscribers from
 * getObservable see only events emitted after they subscribe, buffered under backpressure.
 */
package biz.velvador.dotsenscar.model;

import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.helpers.RxUtility;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class EventBus {

    private final Subject<Object, Object> _bus = new SerializedSubject<>(PublishSubject.create());
    private final ObservableField<Object> queue = new ObservableField<>();

    public EventBus(){
        RxUtility.toObservable(queue)
                .onBackpressureBuffer()
                .subscribe(_bus::onNext);
    }

    public synchronized void send(Object event){
        if (event != null) {
            queue.set(event);
        }
    }

    public Observable<Object> getObservable(){
        return _bus.onBackpressureBuffer();
    }
}
