/*
 * Runs a second settings screen backed by MySettingsPresenter. initData loads the stored avatar
 * path and user id into fields. onViewClicked dispatches the six bound rows by id: back finishes
 * the screen and privacy opens PrivacyPolicyActivity. The presenter is injected through
 * setupActivityComponent, and the views are bound in onCreate.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.di.DaggerMySettingsComponent;
import com.renlalio.magnifier.mvp.contract.GuideView;
import com.renlalio.magnifier.mvp.presenter.MySettingsPresenter;

public class MySettingsActivity extends BaseActivity<MySettingsPresenter> implements GuideView {
    /**
     * back is an ImageButton on this screen, while in MyMessageActivity the same id is a
     * LinearLayout. The cast in the binding class must match this type.
     */
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.feedbackSuggest)
    LinearLayout feedbackSuggest;
    @BindView(R.id.privacy)
    LinearLayout privacy;
    @BindView(R.id.suspendedWindow)
    LinearLayout suspendedWindow;
    @BindView(R.id.editionExplain)
    LinearLayout editionExplain;
    @BindView(R.id.signOut)
    Button signOut;
    String imagePath;//本地头像地址
    String userId;//本地用户id

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout must contain all six ids that MySettingsActivity_ViewBinding looks up as
        // required.
        return R.layout.activity_my_settings;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both values are read once, when the screen is set up, and are not reloaded on resume.
        imagePath = DataHelper.getStringSF(this, "magnifier_user_Icon");
        userId = DataHelper.getStringSF(this, "magnifier_userid");
    }

    @OnClick({R.id.back, R.id.feedbackSuggest, R.id.privacy, R.id.suspendedWindow, R.id.editionExplain, R.id.signOut})
    public void onViewClicked(View view) {
        // Dispatches by view id. Only the back and privacy cases call anything.
        switch (view.getId()) {
            case R.id.back:
                killMyself();
                break;
            case R.id.feedbackSuggest:
                break;
            case R.id.privacy:
                // ArmsUtils starts the privacy screen by class without finishing this one, so
                // pressing back returns here.
                ArmsUtils.startActivity(PrivacyPolicyActivity.class);
                break;
            case R.id.suspendedWindow:
                break;
            case R.id.editionExplain:
                break;
            case R.id.signOut:
                break;
        }
    }


    /**
     * Unlike MyMessageActivity, this passes the activity through module(...) instead of view(...),
     * then injects mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMySettingsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the snackbar call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // A null intent throws before ArmsUtils starts it.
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the fields and onViewClicked through MySettingsActivity_ViewBinding. The
        // returned Unbinder is not stored.
        ButterKnife.bind(this);
    }
}
