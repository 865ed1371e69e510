/*
 * Shows a settings screen whose switch adds or removes a floating button through FloatWindow under
 * the tag "new". The button is shown on the desktop and over the listed screens, and the switch
 * state is kept in the "user" preferences under "flag". Clicking the floating button makes a
 * ScreenShotView visible. This activity is that view's listener, so its recognizeText and
 * openCamera run OCR through OcrUtils and then open textMainActivity or magnifier_cameraActivity.
 * The back key hides the screenshot view before it closes the screen, and memory-trim callbacks
 * can switch the button off through the same switch listener.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.yhao.floatwindow.FloatWindow;
import com.renlalio.magnifier.MagnifierActivity;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.ScreenShotView;
import com.renlalio.magnifier.di.DaggerHoverButtonComponent;
import com.renlalio.magnifier.mvp.contract.ProfileView;
import com.renlalio.magnifier.mvp.util.OcrUtils;
import com.renlalio.magnifier.mvp.model.entity.OCRBean;
import com.renlalio.magnifier.mvp.presenter.HoverButtonPresenter;

public class HoverButtonActivity extends BaseActivity<HoverButtonPresenter> implements ProfileView, ScreenShotView.ScreenShotListener {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.suspensionButton)
    Switch suspensionButton;
    @BindView(R.id.title)
    TextView title;
    /**
     * Not bound from the layout: initData builds it and hands it to FloatWindow as the window's
     * content, and its click listener shows screenShotView.
     */
    ImageButton floatButton;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHoverButtonComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_hover_button; //这个类返回该Activity的布局ID
    }

    /**
     * Created in initData and kept GONE until the floating button is clicked; onBackPressed reads
     * its visibility, so initData must have run before the back key is handled.
     */
    ScreenShotView screenShotView;
    @Override
    public void initData(Bundle savedInstanceState) {
        //截屏视图
        screenShotView=new ScreenShotView(this);
        screenShotView.setColors(new int[]{
                        Color.YELLOW,
                        Color.RED,
                        Color.GREEN,
                        Color.BLUE});
        screenShotView.setVisibility(View.GONE);
        // Registering this activity here is what routes the view's results to recognizeText and
        // openCamera below.
        screenShotView.setScreenShotListener(this);
        //获取用户信息
        DataHelper.getStringSF(this, "magnifier_userid");
        title.setText("悬浮设置");
        // Built on the application context, like the FloatWindow builder, rather than on this
        // activity, since the button is also shown outside this screen.
        floatButton = new ImageButton(getApplicationContext());
        try{
            SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
            // Every change either builds or destroys the window tagged "new" and writes the result
            // to the same "user"/"flag" preference read below.
            suspensionButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    //设置imageButton的属性
                    floatButton.setImageResource(R.drawable.lvjing);
                    //悬浮窗口
                    if(isChecked){
                        //悬浮窗
                        FloatWindow.B builder = FloatWindow.with(getApplicationContext());
                        // The tag is the key for FloatWindow.get and FloatWindow.destroy below;
                        // all three strings must match or the window cannot be shown or removed.
                        builder.setTag("new");
                        builder.setDesktopShow(true);
                        builder.setView(floatButton);
                        //按屏幕比例设置悬浮窗的尺寸与位置
                        builder.setWidth(0, 0.18f);
                        builder.setHeight(0, 0.18f);
                        builder.setX(0, 0.8f);
                        builder.setY(1, 0.4f);
                        //设置悬浮窗过滤规则
                        builder.setFilter(true,
                                HoverButtonActivity.class,
                                AboutUsActivity.class,
                                AgreementActivity.class,
                                MyCollectionActivity.class,
                                PrivacyPolicyActivity.class,
                                textMainActivity.class,
                                textTranslateActivity.class,
                                UserFeedbackActivity.class,
                                WelComeActivity.class,
                                WindowSettingActivity.class,
                                MyMessageActivity.class,
                                MagnifierActivity.class,
                                LoginInterfaceActivity.class,
                                magnifier_cameraActivity.class,
                                MainActivity.class);
                        //构建悬浮窗
                        builder.build();
                        //显示悬浮窗
                        FloatWindow.get("new").show();
                        //保存开关状态
                        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putBoolean("flag", true);
                        // commit writes synchronously and returns only after the value is stored,
                        // so the state read on the next restore matches the window just built.
                        editor.commit();

                    }else{
                        //悬浮窗关闭
                        FloatWindow.destroy("new");
                        //保存开关状态
                        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putBoolean("flag", false);
                        editor.commit();
                    }
                }
            });
            if(sp!=null){
                // The saved state is restored after the listener is attached, so a saved "on"
                // builds the window again (this screen's button replaces any earlier one).
                suspensionButton.setChecked(sp.getBoolean("flag", false));
            }
            //设置按钮的点击事件
            floatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(HoverButtonActivity.this,
                            "点击了悬浮窗按钮",
                            Toast.LENGTH_SHORT).show();
                    //当按钮被点击时，让截屏view显示
                    screenShotView.setVisibility(View.VISIBLE);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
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
        // A null message throws NullPointerException here instead of reaching the snackbar;
        // launchActivity checks its intent the same way.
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
     * Clicking the switch does nothing here; its state changes reach the checked-change listener
     * set in initData, which the click listener does not replace.
     */
    @OnClick({R.id.back, R.id.suspensionButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                killMyself();
                break;
            case R.id.suspensionButton:
                break;
            default:
                break;
        }
    }

    /**
     * Runs basic OCR on the image file at the given path. Connectivity is checked only when the
     * callback arrives. With a connection, the JSON result is parsed into OCRBean and passed as
     * "bean" to textMainActivity.
     */
    @Override
    public void recognizeText(String path) {
        OcrUtils.recognizeGeneralBasic(this, path, new OcrUtils.OcrCallback() {
            @Override
            public void onResult(String result) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService( Context.CONNECTIVITY_SERVICE );
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                if (info != null) {
                    Log.d(TAG, "onResult: " + path);
                    // Gson maps the JSON reply onto OCRBean's fields; putExtra then needs OCRBean
                    // to stay Serializable or Parcelable, since that is the overload this call
                    // uses.
                    OCRBean ocrBean = new Gson().fromJson(result, OCRBean.class);
                    Intent intent = new Intent(HoverButtonActivity.this, textMainActivity.class);
                    intent.putExtra("bean", ocrBean);
                    ArmsUtils.startActivity(intent);
                }else{
                    Toast.makeText(HoverButtonActivity.this,
                            "请检查网络连接",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * After accurate OCR calls back, opens magnifier_cameraActivity with the path under the
     * "bitmap" extra.
     */
    @Override
    public void openCamera(String path) {
        OcrUtils.recognizeAccurateBasic(this, path, new OcrUtils.OcrCallback() {
            @Override
            public void onResult(String result) {
                Log.d(TAG, "onResult: " + path);
                Intent intent = new Intent(HoverButtonActivity.this, magnifier_cameraActivity.class);
                // The extra named "bitmap" carries the file path string, not an image.
                intent.putExtra("bitmap", path);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        //当截屏布局view显示时，点击返回键，则视为隐藏view
        if(View.VISIBLE==screenShotView.getVisibility()){
            screenShotView.setVisibility(View.GONE);
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // If the switch was on, unchecking it fires the listener, which destroys the "new" window
        // and stores false. So a memory-trim callback turns the floating button off, except the
        // one for leaving the app, which the desktop button is meant to outlast.
        if (level != TRIM_MEMORY_UI_HIDDEN) {
            suspensionButton.setChecked(false);
        }
        super.onTrimMemory(level);
    }

    @Override
    protected void onDestroy() {
        // The floating window outlives this screen; its button lets go of it and its overlay.
        floatButton.setOnClickListener(null);
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }
}
