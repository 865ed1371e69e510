// Stand-in for the MVP framework's BaseActivity_MembersInjector (com.jess.arms, not served by any
// registry), written from this project's Dagger classes.
package com.jess.arms.base;

import com.jess.arms.mvp.BasePresenter;

public final class BaseActivity_MembersInjector {

    public static <P extends BasePresenter> void injectMPresenter(BaseActivity<P> instance,
            P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
