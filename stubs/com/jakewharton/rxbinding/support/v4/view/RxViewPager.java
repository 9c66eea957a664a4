// Stand-in for rxbinding's support-v4 RxViewPager, for androidx's ViewPager (the served rxbinding
// takes the old support one): page selections as an Observable.
package com.jakewharton.rxbinding.support.v4.view;

import androidx.viewpager.widget.ViewPager;

import rx.Observable;
import rx.android.MainThreadSubscription;

public final class RxViewPager {

    private RxViewPager() {
    }

    /**
     * Emits the current item on subscribe, then each selected page; the listener is removed on
     * unsubscribe. Subscribe on the main thread.
     */
    public static Observable<Integer> pageSelections(ViewPager view) {
        return Observable.unsafeCreate(subscriber -> {
            MainThreadSubscription.verifyMainThread();
            ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(position);
                    }
                }
            };
            view.addOnPageChangeListener(listener);
            subscriber.add(new MainThreadSubscription() {
                @Override
                protected void onUnsubscribe() {
                    view.removeOnPageChangeListener(listener);
                }
            });
            subscriber.onNext(view.getCurrentItem());
        });
    }
}
