/*
 * Hosts the launch screen: after injection, initData asks the presenter to check the welcome
 * state. The screen offers the view contract back to callers, including getActivity for calls that
 * need an Activity. The layout provides a FrameLayout bound as mSplashContainer. The component
 * builder receives the activity through view(this), and no click handlers are bound.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.di.DaggerWelComeComponent;
import com.renlalio.magnifier.di.WelComeComponent;
import com.renlalio.magnifier.mvp.contract.ActivityHostView;
import com.renlalio.magnifier.mvp.presenter.WelComePresenter;

public class WelComeActivity extends BaseActivity<WelComePresenter> implements ActivityHostView {


    @BindView(R.id.mSplashContainer)
    FrameLayout mSplashContainer;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        WelComeComponent.Builder builder = DaggerWelComeComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wel_come;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The screen itself takes no further action; launchActivity and killMyself are the
        // contract hooks for moving on.
        mPresenter.checkWelcomeState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
