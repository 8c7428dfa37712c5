/*
 * Runs one shared repeating timer that calls a registered listener on the Android main thread at
 * each tick. initComposite starts an RxJava interval counted in seconds on the io scheduler and
 * forwards each tick to the current listener, and cancel stops it; since the instance is shared, a
 * later initComposite from any caller replaces the earlier timer.
 */
package com.up72.sandan.utils.timer;

import com.up72.sandan.cache.home.GroupListUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ObservableTimer {


    /**
     * Holds the subscription of the running interval; null until the first initComposite.
     */
    private CompositeDisposable mCompositeDisposable;

    private static ObservableTimer observableTimer;

    private TimerCallbackListener callbackListener;


    private ObservableTimer() {
    }

    public static ObservableTimer getInstance() {
        // Double-checked creation under the GroupListUtil class lock, so concurrent first calls
        // build one instance.
        if (observableTimer == null) {
            synchronized (GroupListUtil.class) {
                if (observableTimer == null) {
                    observableTimer = new ObservableTimer();
                }
            }
        }
        return observableTimer;
    }


    /**
     * First tick after initialDelay seconds, then every period seconds; e.g. (2, 5) ticks at 2s, 7s, 12s and
     * so on until cancel is called.
     */
    public final void initComposite(long initialDelay, long period) {
        // Stops any earlier interval first, so repeated calls never leave two timers ticking.
        cancel();
        mCompositeDisposable = new CompositeDisposable();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(Observable.interval(initialDelay, period, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(getObservers())
            );
        }
    }


    private final DisposableObserver getObservers() {
        return new DisposableObserver() {

            @Override
            public void onNext(Object o) {
                // The listener is read at each tick, so it can be set or swapped after the timer
                // starts; ticks with no listener are dropped.
                if (callbackListener != null) {
                    callbackListener.timerCallback();
                }

            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        };
    }


    public final void cancel() {
        if (mCompositeDisposable != null) {
            if (mCompositeDisposable != null) {
                // clear disposes the running interval but keeps the composite usable.
                mCompositeDisposable.clear();
            }
        }
    }

    public final void setTimerLisitener(TimerCallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

}
