/*
 * Lets the user type feedback and submits it through the presenter after a chain of client-side
 * checks. initData sets the header, reads the stored user id from shared preferences under a fixed
 * key and fixes the source label; the submit click reads these fields later. The submit branch
 * strips whitespace and then checks for a network, non-empty text, an allowed character set and a
 * minimum length, in that order. It shows a toast for the first check that fails.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.di.DaggerUserFeedbackComponent;
import com.renlalio.magnifier.di.UserFeedbackComponent;
import com.renlalio.magnifier.mvp.contract.SplashView;
import com.renlalio.magnifier.mvp.presenter.UserFeedbackPresenter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserFeedbackActivity extends BaseActivity<UserFeedbackPresenter> implements SplashView {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.submit)
    Button submit;
    /**
     * Set once in initData and sent with every submission as the source label.
     */
    String sourceName;
    @BindView(R.id.texttontent)
    EditText texttontent;
    /**
     * Holds the text read at the last submit click, with all whitespace removed.
     */
    String feedbackContent;
    String userId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        UserFeedbackComponent.Builder builder = DaggerUserFeedbackComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_feedback;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("反馈建议");
        userId = DataHelper.getStringSF(UserFeedbackActivity.this, "magnifier_userid");
        sourceName = "标准放大镜";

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

    @OnClick({R.id.back, R.id.title, R.id.texttontent, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                killMyself();
                break;
            case R.id.submit:
                // 获取内容
                feedbackContent = texttontent.getText().toString().replaceAll("[\\s\r\n\t]+", "");
                Log.d(TAG, "onViewClicked: " + feedbackContent);
                //校验是否含有表情
                Pattern pattern = Pattern.compile("[0-9\\a-zA-Z\\u4e00-\u9FA5\\p{Punct}\\p{IsPunctuation}]*");
                Matcher matcher = pattern.matcher(feedbackContent);
                //检查网络连接
                ConnectivityManager cm = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                // Only a null active network is treated as offline; nothing else about the
                // connection is checked.
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info != null) {
                    if (!TextUtils.isEmpty(feedbackContent)) {
                        if (matcher.matches()) {
                            // Requires at least 8 characters after whitespace removal: "abcdefg"
                            // (7) is rejected and "abcdefgh" (8) is submitted.
                            if (feedbackContent.length() > 7) {
                                // The second argument is sent empty. The success toast appears
                                // right after this call, without waiting for any result from the
                                // presenter.
                                mPresenter.submitFeedback(feedbackContent, "", userId, sourceName);
                                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                                Log.d(TAG, "initDatastr: " + feedbackContent + "   " + userId + "   " + sourceName);
                            } else {
                                Toast.makeText(this, "内容不得少于8个字", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "内容不规范", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请输入想要反馈的建议", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请检查网络连接情况", Toast.LENGTH_SHORT).show();
                }
                break;
            // Clicks on title and texttontent land here and do nothing.
            default:
        }
    }
}
