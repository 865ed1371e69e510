/*
 * Collects a phone number and a password typed twice, checks them on the client and hands a valid
 * pair to the presenter's register call. Components are injected through a Dagger builder and
 * views are bound with ButterKnife. Every click on the listed views arrives at one switch keyed by
 * view id. Errors are reported as short toasts, while showMessage writes to a snackbar.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.di.DaggerRegisteredComponent;
import com.renlalio.magnifier.di.RegisteredComponent;
import com.renlalio.magnifier.mvp.contract.SettingsHostView;
import com.renlalio.magnifier.mvp.util.PhoneValidator;
import com.renlalio.magnifier.mvp.presenter.RegisteredPresenter;

public class RegisteredActivity extends BaseActivity<RegisteredPresenter> implements SettingsHostView {


    @BindView(R.id.registered)
    Button registered;
    @BindView(R.id.iphone)
    EditText iphone;
    @BindView(R.id.codeEt)
    EditText codeEt;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.repeat_password)
    EditText repeatPassword;
    @BindView(R.id.determine_Login)
    Button determine_Login;
    @BindView(R.id.back_Login)
    Button back_Login;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The builder takes the app-wide component and this activity; inject(this) fills the
        // presenter that mPresenter refers to below.
        RegisteredComponent.Builder builder = DaggerRegisteredComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_registered;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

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

    @OnClick({R.id.registered, R.id.iphone, R.id.password, R.id.repeat_password, R.id.determine_Login, R.id.back_Login})
    public void onViewClicked(View view) {
        // Clicks on iphone, password and repeat_password also reach this switch but match no case,
        // so tapping an input field does nothing extra here.
        switch (view.getId()) {
            case R.id.registered:
                String phone = iphone.getText().toString();
                // An empty field fails fast before the validator is called. On either failure a
                // toast is shown and the handler returns.
                if (TextUtils.isEmpty(phone) || !PhoneValidator.isPhoneNumber(phone)) {
                    Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case R.id.determine_Login:
                // Checks run in order, phone format first and then password equality, so each
                // click shows at most one toast, for the first rule that fails.
                if (!PhoneValidator.isPhoneNumber(iphone.getText().toString())) {
                    Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                } else if (!password.getText().toString().equals(repeatPassword.getText().toString())) {
                    Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                } else {
                    // The phone text is read again from the field here, so it is the same value
                    // the validator just accepted.
                    mPresenter.register(iphone.getText().toString(),password.getText().toString());
                }
                break;
            case R.id.back_Login:
                finish();
                break;
        }
    }
}
