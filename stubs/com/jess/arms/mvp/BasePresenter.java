// Stand-in for the MVP framework's BasePresenter (com.jess.arms, not served by any registry),
// written from this project's presenters. A presenter observes the lifecycle of its view when the
// view is a LifecycleOwner, so its @OnLifecycleEvent methods run.
package com.jess.arms.mvp;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class BasePresenter<M extends IModel, V extends IView> implements LifecycleObserver {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        if (rootView instanceof LifecycleOwner) {
            ((LifecycleOwner) rootView).getLifecycle().addObserver(this);
        }
    }

    /**
     * Disposes nothing, unlike the library's BasePresenter, which clears its CompositeDisposable
     * here.
     */
    public void onDestroy() {
        if (mRootView instanceof LifecycleOwner) {
            ((LifecycleOwner) mRootView).getLifecycle().removeObserver(this);
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
