/*
 * Adds the threading and lifetime rules that presenters give their network streams. Work is
 * subscribed on the io scheduler and delivered on the main thread. When the view has a lifecycle,
 * the stream is cut off by an observable that emits at the view's ON_DESTROY.
 */
package com.renlalio.magnifier.app.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxTransformers {

    /**
     * Work on the io scheduler, results on the main thread, none after the view is destroyed (its
     * presenter lets go of the view then).
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(IView view) {
        // Same as bindToLifecycle; the two names give the same transformer.
        return bindToLifecycle(view);
    }

    /**
     * As applySchedulers, and when the view is a LifecycleOwner the stream ends at its ON_DESTROY.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        return upstream -> {
            Observable<T> observable = upstream
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // A view without a lifecycle keeps the stream running until it ends on its own.
            if (view instanceof LifecycleOwner) {
                observable = observable.takeUntil(onDestroy(((LifecycleOwner) view).getLifecycle()));
            }
            return observable;
        };
    }

    /**
     * Emits on each ON_DESTROY and never completes; takeUntil disposes it after the first
     * emission, which removes the observer.
     */
    private static Observable<Lifecycle.Event> onDestroy(Lifecycle lifecycle) {
        return Observable.<Lifecycle.Event>create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            // Disposal removes the observer, so the lifecycle no longer holds the emitter.
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        }).unsubscribeOn(AndroidSchedulers.mainThread());
    }
}
