package biz.velvador.dotsenscar.helpers;

import androidx.databinding.Observable.OnPropertyChangedCallback;
import androidx.databinding.ObservableField;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public class RxUtility {

    /**
     * Emits the field's current value on subscribe, then the value after each change. Null values
     * are not emitted. The callback is removed from the field when the subscriber unsubscribes.
     */
    public static <T> Observable<T> toObservable(final ObservableField<T> field) {
        return Observable.create(subscriber -> {
            T initial = field.get();
            if (initial != null) {
                subscriber.onNext(initial);
            }
            final OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    T value = field.get();
                    if (value != null && !subscriber.isUnsubscribed()) {
                        subscriber.onNext(value);
                    }
                }
            };
            field.addOnPropertyChangedCallback(callback);
            subscriber.add(Subscriptions.create(() -> field.removeOnPropertyChangedCallback(callback)));
        });
    }
}
