/*
 * Connects the main screen to MainPresenter. initData hands the permission and cache setup, the
 * first-open report and the activation to the presenter, using values read from shared preferences
 * through DataHelper. onViewClicked chooses the next screen from the button id. The keys
 * magnifier_first_open, magnifier_userid and magnifier_userName are shared with the rest of the
 * app.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.di.DaggerMainComponent;
import com.renlalio.magnifier.mvp.contract.ShareView;
import com.renlalio.magnifier.mvp.presenter.MainPresenter;

/**
 * Main screen: asks for the permissions and creates the cache folder, reports the first open once
 * and the activation of a signed-in user, and opens the magnifier camera, the floating-button
 * settings, the collection, and My settings (or the login screen when nobody is signed in).
 */
public class MainActivity extends BaseActivity<MainPresenter> implements ShareView {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // view(this) gives the component this activity as the ShareView the presenter works with.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The setup request is started on every open, before the first-open and sign-in checks.
        mPresenter.requestPermissionsAndInitCache();
        // The first open is reported once; the flag is stored when the report is sent.
        if (TextUtils.isEmpty(DataHelper.getStringSF(this, "magnifier_first_open"))) {
            // Example: the report carries the current time in milliseconds as text, such as
            // "1700000000000", the device brand, and the fixed string "1.0".
            mPresenter.reportFirstOpen(String.valueOf(System.currentTimeMillis()), Build.BRAND, "1.0");
            DataHelper.setStringSF(this, "magnifier_first_open", "true");
        }
        String userId = DataHelper.getStringSF(this, "magnifier_userid");
        // TextUtils.isEmpty treats null and "" the same, so an absent id skips activation. The
        // user name is passed exactly as read, even if it is empty.
        if (!TextUtils.isEmpty(userId)) {
            mPresenter.activate(userId, DataHelper.getStringSF(this, "magnifier_userName"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.cameraBtn, R.id.hoverBtn, R.id.collectionBtn, R.id.mineBtn})
    public void onViewClicked(View view) {
        // Each id opens a fixed screen by class. The mineBtn case reads the user id again at click
        // time, so signing in or out elsewhere changes its target without recreating this screen.
        switch (view.getId()) {
            case R.id.cameraBtn:
                ArmsUtils.startActivity(CameraPictureActivity.class);
                break;
            case R.id.hoverBtn:
                ArmsUtils.startActivity(HoverButtonActivity.class);
                break;
            case R.id.collectionBtn:
                ArmsUtils.startActivity(MyCollectionActivity.class);
                break;
            case R.id.mineBtn:
                // Signed in means a non-empty user id, as on the other screens.
                if (TextUtils.isEmpty(DataHelper.getStringSF(this, "magnifier_userid"))) {
                    ArmsUtils.startActivity(LoginInterfaceActivity.class);
                } else {
                    ArmsUtils.startActivity(MyMessageActivity.class);
                }
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public Activity getActivity() {
        return this;
    }
}
