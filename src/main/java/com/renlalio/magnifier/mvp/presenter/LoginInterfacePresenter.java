/*
 * Handles sign-in for a login screen by three routes: WeChat or QQ authorization through ShareSDK,
 * or a phone number plus an SMS code. Every route ends in doLogin, which sends the model's login
 * request. On an accepted state, doLogin stores the user id, name and icon in shared preferences,
 * opens MyMessageActivity and closes the view. The phone route needs sendCode to succeed first,
 * because its response fills lastSentPhone and expectedCode, which validateAndLogin checks the
 * input against. sendCode also starts a 60-second countdown on the view's button, and that
 * countdown blocks further sends until it resets.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.renlalio.magnifier.app.utils.InputValidator;
import com.renlalio.magnifier.app.utils.RxTransformers;
import com.renlalio.magnifier.mvp.contract.ConfirmView;
import com.renlalio.magnifier.mvp.contract.LoginModel;
import com.renlalio.magnifier.mvp.model.entity.SendCodeBean;
import com.renlalio.magnifier.mvp.model.entity.UserBean;
import com.renlalio.magnifier.mvp.ui.activity.MyMessageActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @Description    微信登录、qq登录、手机号注册，都在这里处理
 */
@ActivityScope
public class LoginInterfacePresenter extends BasePresenter<LoginModel, ConfirmView> {

    /**
     * Injected after construction; rxErrorHandler is handed to each ErrorHandleSubscriber below,
     * so failures that reach their onError are passed to it.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    public static String logTag="LoginInterfaceActivity";
    /**
     * Read from shared preferences in onCreate under the fixed string key.
     */
    private String key ;
    /**
     * Both values start empty and change only when a sendCode response arrives, so a non-empty
     * phone fails the match in validateAndLogin until a code has been sent.
     */
    private String lastSentPhone = ""; // 记录最后发送验证码的手机号
    private String expectedCode = ""; // 期望的验证码
    @Inject
    public LoginInterfacePresenter(LoginModel model, ConfirmView rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected handler and application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.application = null;
    }
   /**
    * One listener is shared by the WeChat and QQ routes, so both reach doLogin the same way:
    * onComplete reads id, name and icon from the platform's stored account and then clears that
    * authorization with removeAccount(true); cancel and error only log.
    */
   private PlatformActionListener platformListener =new  PlatformActionListener() {


        @Override
        public void onCancel(Platform platform, int action) {
            Log.d("onCancel", "onCancel");
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            Log.d(logTag, "onComplete: "+platform.getDb().getUserName());
            doLogin(platform.getDb().getUserId(), platform.getDb().getUserName(), platform.getDb().getUserIcon());
            if (platform.isAuthValid()) {
                platform.removeAccount(true);
            }
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            Log.d(logTag, "onError: ");
        }
    };


    /**
     * Bound to the lifecycle ON_CREATE event, so key is set before the user can act on the screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        key = DataHelper.getStringSF(mRootView.getActivity(), "标准放大镜");
        Log.d(logTag, "onCreate: "+key);
    }

    // 微信登录
    public void loginWithWechat() {
        // The view's activity is registered with ShareSDK before authorize, and the result arrives
        // through platformListener.
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);

        ShareSDK.setActivity(mRootView.getActivity());
        platform.authorize();
        platform.setPlatformActionListener(platformListener);
    }

    // 验证手机号和验证码
    public void validateAndLogin(String phone, String code) {
        // Checks run in order and stop at the first failure, each with its own toast. Example: a
        // code is sent to phone A, then the user types phone B; the third check fails and no
        // request is made, even if the code is right.
        if (InputValidator.isEmpty(phone)) {
            Toast.makeText(application, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else if (InputValidator.isEmpty(code)) {
            Toast.makeText(application, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else if (!phone.equals(lastSentPhone)) {
            Toast.makeText(application, "重新获取验证码", Toast.LENGTH_SHORT).show();
        } else if (!code.equals(expectedCode)) { // 验证码是否正确
            Toast.makeText(application, "验证码输入有误", Toast.LENGTH_SHORT).show();
        } else { // 验证通过，继续处理登录逻辑
            // On the phone route the number serves as both id and name and the icon is empty, so
            // the account screen later shows the default avatar.
            doLogin(phone, phone, "");
        }
    }

    //qq登录
    public void loginWithQQ() {
        // 使用QQ的登录平台
        Platform platform = ShareSDK.getPlatform(QQ.NAME);
        // 设置Activity
        ShareSDK.setActivity(mRootView.getActivity());
        // 使用authorize方法开始授权过程
        platform.authorize();
        // 设置授权监听器，当授权完成时回调相应的方法
        platform.setPlatformActionListener(platformListener);
    }


    // 登录逻辑
    public void doLogin(String userId, String userName, String userIcon) {
        // Subscribed on the io scheduler, retried up to 2 times with a 1-second delay, and
        // observed on the main thread so that toasts and view calls in onNext run on the UI
        // thread.
        mModel.login("标准放大镜", userId, userName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> { })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserBean>(rxErrorHandler) {
                    @Override
                    public void onNext(UserBean response) {
                        // "SUCCESS" (new account) and "Account Exist" both save the same three
                        // keys and navigate, differing only in the toast; any other state shows a
                        // failure toast and leaves the screen open.
                        String createState = response.getCreateState();
                        Log.d(logTag, "onNext: "+createState);
                        if ("SUCCESS".equals(response.getCreateState())) {
                            // MyMessagePresenter reads these keys and removes them when the
                            // account is cancelled.
                            DataHelper.setStringSF(mRootView.getActivity(),"magnifier_userid",userId);
                            DataHelper.setStringSF(mRootView.getActivity(),"magnifier_userName",userName);
                            DataHelper.setStringSF(mRootView.getActivity(),"magnifier_user_Icon",userIcon);
                            Toast.makeText(application, "注册并登录成功", Toast.LENGTH_SHORT).show();
                            ArmsUtils.startActivity(MyMessageActivity.class);
                            mRootView.killMyself();
                        }else if("Account Exist".equals(createState)){
                            DataHelper.setStringSF(mRootView.getActivity(),"magnifier_userid",userId);
                            DataHelper.setStringSF(mRootView.getActivity(),"magnifier_userName",userName);
                            DataHelper.setStringSF(mRootView.getActivity(),"magnifier_user_Icon",userIcon);
                            Toast.makeText(application, "登录成功", Toast.LENGTH_SHORT).show();
                            ArmsUtils.startActivity(MyMessageActivity.class);
                            mRootView.killMyself();
                        }else{
                            Toast.makeText(application, "登录失败，重新登录", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }
    /**
     * 60 means idle; any other value means a countdown is running and sendCode must refuse.
     */
    private int countdown = 60;  // 初始秒数为60
    public void sendCode(final String phone) {
        Log.d(logTag, "sendCode: "+countdown);
// 如果已经在倒数计时中，则直接返回，不执行任何操作
        if (countdown != 60) {
            return;
        }
        // The label shows 60 first; startCountdown then decrements at once, so the first tick one
        // second later shows 59.
        mRootView.getButton().setText("重新发送(" + countdown + "s)");
        // 开始倒数计时
        startCountdown(mRootView.getButton());
        // The request runs alongside the countdown, so resending stays blocked for the full minute
        // even if this request fails.
        mModel.sendCode("标准放大镜", phone).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> { })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> { })
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<SendCodeBean>(rxErrorHandler) {
                    @Override
                    public void onNext(SendCodeBean yzmBean) {
                        lastSentPhone = phone; // 更新最后发送验证码的手机号
                        expectedCode = yzmBean.getYzm(); // 保存期望的验证码
                        Log.d(logTag, "onNextyzm: ");
                        Toast.makeText(application, "验证码已发送", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    // 定义一个方法来处理倒数计时
    private void startCountdown(final TextView textView) {
        // Decrements, then posts one tick through the TextView a second later; each tick either
        // resets or calls this again. Trace: 60→59 at start, ticks show 59 down to 1, and the tick
        // after countdown hits 0 restores the label and sets 60, about 60 seconds later.
        countdown--;  // 每调用一次方法，秒数减1
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (countdown <= 0) {  // 如果秒数小于或等于0，重置秒数并取消倒数计时
                    textView.setText("获取验证码");
                    countdown = 60;
                } else {  // 否则，每秒更新一次TextView的文本
                    textView.setText("重新发送（" + countdown + "s)");
                    startCountdown(textView);
                }
            }
        }, 1000);  // 每1000毫秒（1秒）执行一次
    }
}
