/*
 * Runs a login screen with a phone field and buttons for one-click and two third-party sign-ins,
 * backed by OneClickLoginPresenter. In onCreate, after binding the views, it checks three
 * telephony permissions. Unless all three are denied, it reads the device's line number from
 * TelephonyManager, shows it in a toast and fills the phone field. onViewClicked receives taps on
 * the four bound views.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.di.DaggerOneClickLoginComponent;
import com.renlalio.magnifier.mvp.contract.HomeView;
import com.renlalio.magnifier.mvp.presenter.OneClickLoginPresenter;

public class OneClickLoginActivity extends BaseActivity<OneClickLoginPresenter> implements HomeView {
    /**
     * These four fields are filled by OneClickLoginActivity_ViewBinding. Each one is also
     * registered for clicks.
     */
    @BindView(R.id.logn_Phone)
    EditText lognPhone;
    @BindView(R.id.one_Click_Login)
    Button oneClickLogin;
    @BindView(R.id.qq_Login)
    ImageView qqLogin;
    @BindView(R.id.wechat_Login)
    RelativeLayout wechatLogin;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout must contain all four ids that the binding class looks up as required.
        return R.layout.activity_one_click_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    @OnClick({R.id.logn_Phone, R.id.one_Click_Login, R.id.qq_Login, R.id.wechat_Login})
    public void onViewClicked(View view) {
        view.getId();
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Fetched before the permission check because only the else branch below uses it.
        TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        //三项权限都未授予时无法读取号码
        if(ContextCompat.checkSelfPermission(OneClickLoginActivity.this,Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(OneClickLoginActivity.this,Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(OneClickLoginActivity.this,Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED){
            // Returns only when READ_SMS, READ_PHONE_NUMBERS and READ_PHONE_STATE are all denied.
            // With only READ_PHONE_STATE granted, the condition is false and the number is read.
            return;
        }else{
            // getLine1Number can return null or an empty string when the number is not available.
            // String concatenation then shows the text "null" in the toast.
            @SuppressLint("MissingPermission") String phone = telephonyManager.getLine1Number();//直接获取手机号码
            Toast.makeText(OneClickLoginActivity.this, "手机号:" + phone, Toast.LENGTH_SHORT).show();
            // This relies on ButterKnife.bind above having already filled lognPhone.
            lognPhone.setText(phone);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this activity as module, then
        // injects mPresenter.
        DaggerOneClickLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }
}
