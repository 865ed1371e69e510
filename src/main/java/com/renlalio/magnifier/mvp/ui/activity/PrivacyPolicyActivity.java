/*
 * Shows a static privacy-policy screen whose layout supplies a back row, a content text view and a
 * header title. Its only behavior is setting the header text and closing the screen from the back
 * row. Dependencies come from a generated Dagger builder. The contract callbacks send messages to
 * a snackbar and intents to the shared activity starter, and the loading hooks do nothing.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.di.DaggerPrivacyPolicyComponent;
import com.renlalio.magnifier.di.PrivacyPolicyComponent;
import com.renlalio.magnifier.mvp.contract.MineView;
import com.renlalio.magnifier.mvp.presenter.PrivacyPolicyPresenter;

public class PrivacyPolicyActivity extends BaseActivity<PrivacyPolicyPresenter> implements MineView {


    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The builder needs both the app-wide component and this activity before build();
        // inject(this) then fills the injected members, including the presenter.
        PrivacyPolicyComponent.Builder builder = DaggerPrivacyPolicyComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("隐私政策");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler against the content view that the
        // parent onCreate has already set up.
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

    @OnClick({R.id.back, R.id.contentTv})
    public void onViewClicked(View view) {
        // Only the back row has a case. A click on contentTv is routed here as well, but it
        // matches nothing and is ignored.
        switch (view.getId()) {
            case R.id.back:
                killMyself();
                break;

        }
    }
}
