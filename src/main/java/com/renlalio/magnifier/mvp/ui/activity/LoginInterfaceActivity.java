/*
 * Runs a login screen that signs in with a phone number and code, with QQ or with WeChat through
 * the presenter, each only when an active network exists and the agreement checkbox is ticked. A
 * separate button asks the presenter to send a code once the number passes PhoneValidator. A
 * loading dialog from StorageUtils backs showLoading and hideLoading, and two text links open the
 * privacy policy and the user agreement. Through ConfirmView the screen hands its code button and
 * itself to the presenter.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.app.utils.StorageUtils;
import com.renlalio.magnifier.di.DaggerLoginInterfaceComponent;
import com.renlalio.magnifier.mvp.contract.ConfirmView;
import com.renlalio.magnifier.mvp.util.PhoneValidator;
import com.renlalio.magnifier.mvp.presenter.LoginInterfacePresenter;

public class LoginInterfaceActivity extends BaseActivity<LoginInterfacePresenter> implements ConfirmView {

    @BindView(R.id.logn_Phone)
    EditText lognPhone;
    @BindView(R.id.login_Btn)
    Button login_Btn;
    @BindView(R.id.qq_Login)
    LinearLayout qq_Login;
    @BindView(R.id.wechat_Login)
    LinearLayout wechat_Login;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.codeEt)
    EditText codeEt;
    @BindView(R.id.registered)
    Button registered;
    @BindView(R.id.privacyPolicyTv)
    TextView privacyPolicyTv;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.userAgreementTv)
    TextView userAgreementTv;
    @BindView(R.id.title)
    TextView title;
    /**
     * Created in initData; showLoading and hideLoading dereference it, so they must not be called
     * before then.
     */
    Dialog loadingDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginInterfaceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login_interface; //这个类返回该Activity的布局ID
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadingDialog= StorageUtils.createLoadingDialog(this);
        title.setText("登录");
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Gives the presenter the button that requests a code, the "registered" view, not the login
     * button.
     */
    @Override
    public Button getButton() {
        return registered;
    }

    /**
     * Returns this activity for presenter calls that need an Activity rather than only the view
     * interface.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * All nine clickable views route here; the two input fields have empty cases, so clicking them
     * only reads their text.
     */
    @OnClick({R.id.logn_Phone, R.id.login_Btn, R.id.qq_Login, R.id.wechat_Login, R.id.back, R.id.codeEt, R.id.registered, R.id.privacyPolicyTv, R.id.userAgreementTv})
    public void onViewClicked(View view) {
        // Both fields are read on every click, including the link and back clicks, so these values
        // are what login and sendCode receive.
        String phone = lognPhone.getText().toString();
        String code = codeEt.getText().toString();
        switch (view.getId()) {
            case R.id.logn_Phone:
                break;
            case R.id.login_Btn:
                // Every branch of this case dismisses the dialog before leaving it, so it stays up
                // only while the network and checkbox checks run.
                showLoading();
                ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService( Context.CONNECTIVITY_SERVICE );
                // getActiveNetworkInfo returns null when no default network exists; only that null
                // counts as offline here.
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                if (info != null) {
                    // Unticked, the login is refused with a toast asking the user to accept the
                    // agreement and privacy policy.
                    if(checkBox.isChecked()){
                        // The raw phone and code text goes to the presenter unchanged; this branch
                        // does not check the number itself, unlike the code request below.
                        mPresenter.validateAndLogin(phone, code);
                        hideLoading();
                        Toast.makeText(this,
                                "正在登录",
                                Toast.LENGTH_SHORT).show();
                    }else{
                        //同意协议
                        hideLoading();
                        Toast.makeText(this,
                                "请先阅读并同意用户协议与隐私政策",
                                Toast.LENGTH_SHORT).show();
                    }
                }else {
                    hideLoading();
                    Toast.makeText(this,
                            "请检查网络连接",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.qq_Login:
                // prepareLogin runs before the network and checkbox checks, so it is called even
                // when this login is then refused.
                StorageUtils.prepareLogin();
                showLoading();
                ConnectivityManager connectivityManager2 = (ConnectivityManager) getApplicationContext().getSystemService( Context.CONNECTIVITY_SERVICE );
                NetworkInfo info2 = connectivityManager2.getActiveNetworkInfo();
                if (info2 != null) {
                    if(checkBox.isChecked()){
                        // The QQ flow starts in the presenter; this screen only shows a toast and
                        // closes the dialog right after.
                        mPresenter.loginWithQQ();
                        hideLoading();
                        Toast.makeText(this,
                                "正在进行QQ登录",
                                Toast.LENGTH_SHORT).show();
                    }else{
                        //同意协议
                        hideLoading();
                        Toast.makeText(this,
                                "请先阅读并同意用户协议与隐私政策",
                                Toast.LENGTH_SHORT).show();
                    }
                }else {
                    hideLoading();
                    Toast.makeText(this,
                            "请检查网络连接",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.wechat_Login:
                // As with QQ, prepareLogin runs before either check.
                StorageUtils.prepareLogin();
                ConnectivityManager  connectivityManager3= (ConnectivityManager) getApplicationContext().getSystemService( Context.CONNECTIVITY_SERVICE );
                NetworkInfo info3 = connectivityManager3.getActiveNetworkInfo();
                if (info3 != null){
                    if(checkBox.isChecked()){
                        mPresenter.loginWithWechat();
                        hideLoading();
                        Toast.makeText(this, "正在进行微信登录", Toast.LENGTH_SHORT).show();
                    }else{
                        //同意协议
                        hideLoading();
                        Toast.makeText(this,
                                "请先阅读并同意用户协议与隐私政策",
                                Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(this, "请检查网络连接", Toast.LENGTH_SHORT).show();
                    hideLoading();
                }
                break;
            case R.id.back:
                // killMyself only calls finish, so back here leaves without any check.
                killMyself();
                break;
            case R.id.codeEt:
                break;
            case R.id.registered:
                // Empty or malformed numbers stop here with a toast. Only a number accepted by
                // PhoneValidator reaches sendCode. Neither the network nor the checkbox is
                // checked for this request.
                if(TextUtils.isEmpty(phone)||!PhoneValidator.isMobileNumber(phone)) {
                    Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.sendCode(phone);
                break;
            case R.id.privacyPolicyTv:
                // Both links start their screens through ArmsUtils without the network or checkbox
                // checks.
                ArmsUtils.startActivity(PrivacyPolicyActivity.class);
                break;
            case R.id.userAgreementTv:
                ArmsUtils.startActivity(AgreementActivity.class);
                break;
            default:
                break;
        }
    }

}
