/*
 * Runs the signed-in user's settings screen: a title, an avatar and name pair, rows that open the
 * feedback, privacy, about and floating-window screens, and buttons to sign out or cancel the
 * account. The injected MyMessagePresenter does the remote work. initData reads the stored user id
 * and device details and passes them to requestFirstLogin and setStatistics. onResume calls
 * showUserInfo, and the presenter reaches the avatar and name views through getAvatarView and
 * getUserNameView. Sign-out clears the stored user fields locally and leaves the screen.
 * Cancellation hands the stored id to the presenter and stays open.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.yhao.floatwindow.FloatWindow;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.di.DaggerMyMessageComponent;
import com.renlalio.magnifier.mvp.contract.OcrResultView;
import com.renlalio.magnifier.mvp.model.entity.CircleImageView;
import com.renlalio.magnifier.mvp.presenter.MyMessagePresenter;

public class MyMessageActivity extends BaseActivity<MyMessagePresenter> implements OcrResultView {
    @BindView(R.id.navAvatarIv)
    CircleImageView navAvatarIv;
    @BindView(R.id.navUserNameTv)
    TextView navUserNameTv;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.feedbackSuggest)
    LinearLayout feedbackSuggest;
    @BindView(R.id.privacy)
    LinearLayout privacy;
    @BindView(R.id.suspendedWindow)
    LinearLayout suspendedWindow;
    @BindView(R.id.copyrightDescription)
    LinearLayout editionExplain;
    @BindView(R.id.signOut)
    Button signOut;
    @BindView(R.id.cancleAccount)
    Button cancleAccount;
    @BindView(R.id.title)
    TextView title;
    /**
     * This is read once in initData and is not refreshed afterwards. The cancelAccount call sends
     * whatever value was stored when the screen was created.
     */
    String userId;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Every id that MyMessageActivity_ViewBinding looks up must exist in this layout, because
        // its findRequiredView calls throw when an id is absent.
        return R.layout.activity_my_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("我的设置");
        userId = DataHelper.getStringSF(this, "magnifier_userid");//用户id
        // The string read under this key becomes the name argument of both presenter calls below.
        String USER_NAME = DataHelper.getStringSF(this, "标准放大镜");
        String brand = android.os.Build.BRAND;//手机品牌
        // ANDROID_ID is the per-device identifier kept in Settings.Secure. It goes to
        // setStatistics together with the phone brand read above.
        String android_id = Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);//设备标识android_id
        mPresenter.requestFirstLogin(USER_NAME);//请求申请是否第一次登录
        mPresenter.setStatistics(brand, android_id, USER_NAME);        //统计

    }

    @OnClick({R.id.back, R.id.signOut, R.id.feedbackSuggest, R.id.privacy, R.id.cancleAccount,
            R.id.copyrightDescription, R.id.suspendedWindow, R.id.navAvatarIv, R.id.navUserNameTv})
    public void onViewClicked(View view) {
        // The navAvatarIv and navUserNameTv ids are registered in @OnClick but have no case here,
        // so clicks on them reach the switch and do nothing.
        switch (view.getId()) {
            case R.id.signOut://退出登录
                // Stored user fields are cleared before the login screen starts, so that screen
                // sees no saved user. The floating window tagged "new" is destroyed, and finish
                // removes this screen from the back stack.
                clearUserInfo();
                startActivity(new Intent(this, LoginInterfaceActivity.class));
                Toast.makeText(this, "正在退出登录", Toast.LENGTH_SHORT).show();
                FloatWindow.destroy("new");
                finish();
                break;
            case R.id.back:
                killMyself();
                break;
            case R.id.feedbackSuggest:
                ArmsUtils.startActivity(UserFeedbackActivity.class);
                break;
            case R.id.privacy:
                ArmsUtils.startActivity(PrivacyPolicyActivity.class);
                break;
            case R.id.copyrightDescription:
                ArmsUtils.startActivity(AboutUsActivity.class);
                break;
            case R.id.suspendedWindow:
                ArmsUtils.startActivity(WindowSettingActivity.class);
                break;
            case R.id.cancleAccount:
                // The user id comes from initData and the name argument is a literal. Unlike
                // sign-out, this case neither clears the stored fields nor finishes, so the screen
                // stays open while the presenter works.
                mPresenter.cancelAccount(userId, "标准放大镜");    //注销账号
                Toast.makeText(this, "正在进行注销账号", Toast.LENGTH_SHORT).show();
                FloatWindow.destroy("new");
                break;
        }
    }


    @Override
    public TextView getUserNameView() {
        return navUserNameTv;
    }

    @Override
    public ImageView getAvatarView() {
        return navAvatarIv;
    }

    /**
     * Builds the Dagger component from the app-wide component with this activity as its view, then
     * injects mPresenter. Until inject runs, mPresenter is null.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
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
        // A null message throws here before any snackbar is shown.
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
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // MyMessageActivity_ViewBinding. The Unbinder it returns is not kept here.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, for example after coming back from
        // UserFeedbackActivity, so the avatar and name are redrawn each time.
        mPresenter.showUserInfo();
    }

    /**
     * 退出登录清空用户信息
     */
    public void clearUserInfo() {
        //清空用户id
        DataHelper.setStringSF(this, "magnifier_userid", "");
        //清空用户名
        DataHelper.setStringSF(this, "magnifier_userName", "");
        //清空用户头像地址
        DataHelper.setStringSF(this, "magnifier_user_Icon", "");
    }

}
