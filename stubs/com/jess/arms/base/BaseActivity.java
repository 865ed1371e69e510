// Stand-in for the MVP framework's BaseActivity (com.jess.arms, not served by any registry),
// written from this project's activities: inside onCreate it sets up the activity's component with
// the app's AppComponent, sets the layout initView returns, binds the views and calls initData.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(((BaseApplication) getApplication()).getAppComponent());
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            // The Unbinder is dropped and never unbound, unlike the framework's own BaseActivity,
            // which keeps it and unbinds it in onDestroy.
            ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }

    public abstract void setupActivityComponent(AppComponent appComponent);

    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);
}
