/*
 * Shows a stored picture full-screen and layers a magnifier lens, a brightness bar, a colour
 * palette and text recognition over it. initData loads the picture into imgIcon and attaches the
 * swipe listener. onCreate wires the lens toggle, the palette toggle and the recognition button,
 * and the ButterKnife handler covers the back, brightness and camera buttons. The flag
 * magnifierEnabled and the field magnifierView are shared by the toggle, the swipe listener, the
 * ten palette buttons and onActivityResult: each path that turns the lens off calls remove() and
 * clears the flag, and each path that adds a lens builds a new view and calls show(). Recognition
 * and the camera button both start the next screen and then finish this one.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ct.ctmagnifier.MagnifierView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.di.DaggerCameraComponent;
import com.renlalio.magnifier.app.utils.StorageUtils;
import com.renlalio.magnifier.mvp.contract.FeedbackView;
import com.renlalio.magnifier.mvp.contract.PathConstants;
import com.renlalio.magnifier.mvp.util.OcrUtils;
import com.renlalio.magnifier.mvp.model.entity.OCRBean;
import com.renlalio.magnifier.mvp.presenter.magnifier_cameraPresenter;

import java.io.File;

/**
 * 放大镜模块
 */
public class magnifier_cameraActivity extends BaseActivity<magnifier_cameraPresenter> implements FeedbackView {

    /**
     * Image view that initData and onActivityResult load pictures into; initImageTouchListener
     * attaches the swipe listener to it.
     */
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    /**
     * Lens toggle; its background swaps between two drawables so it matches magnifierEnabled.
     */
    @BindView(R.id.magnifier)
    ImageButton magnifier;
    @BindView(R.id.btn_camear)
    ImageButton btn_camear;
    @BindView(R.id.btn_caidan)
    ImageButton btn_caidan;
    /**
     * In onViewClicked this shows or hides the tonicLight bar and closes the palette.
     */
    @BindView(R.id.btn_buguang)
    ImageButton btn_buguang;//补光
    /**
     * Clicks run the recognition listener set in onCreate.
     */
    @BindView(R.id.textrecognition)
    ImageButton textrecognition;//文字识别
    @BindView(R.id.back)
    LinearLayout back;
    /**
     * On API 24 and above, onActivityResult uses this file's string form as the path of the
     * picture to show.
     */
    private File photoFile;
    /**
     * True from the moment a lens is built and shown until it is removed. Every handler checks it
     * before touching magnifierView, which stays null until the first toggle.
     */
    boolean magnifierEnabled = false;//是否点击了放大镜功能
    //放大镜
    private MagnifierView magnifierView;
    /**
     * Position of the last ACTION_DOWN on imgIcon. It is kept between touch events so each
     * ACTION_MOVE can measure how far the finger has moved from it.
     */
    private float downX;
    private float downY;
    /**
     * Latest ACTION_MOVE position, compared against downX and downY.
     */
    private float moveX;
    private float moveY;
    /**
     * Brightness bar; initTonicLightListener sets its range to 0–255.
     */
    @BindView(R.id.tonic_Light)
    SeekBar tonicLight;
    /**
     * Below API 24, onActivityResult shows this Uri's encoded path instead of photoFile.
     */
    Uri photoUri;


    //调色板
    @BindView(R.id.btn1)
    Button btn1;
    @BindView(R.id.btn2)
    Button btn2;
    @BindView(R.id.btn3)
    Button btn3;
    @BindView(R.id.btn4)
    Button btn4;
    @BindView(R.id.btn5)
    Button btn5;
    @BindView(R.id.btn6)
    Button btn6;
    @BindView(R.id.btn7)
    Button btn7;
    @BindView(R.id.btn8)
    Button btn8;
    @BindView(R.id.btn9)
    Button btn9;
    @BindView(R.id.btn10)
    Button btn10;
    /**
     * Holds the ten palette buttons. btn_caidan and btn_buguang toggle it, and a palette button
     * hides it once a new lens is shown.
     */
    @BindView(R.id.scrollView)
    HorizontalScrollView scrollView;

    /**
     * Created in initData. showLoading and hideLoading use it without a null check, so they rely
     * on initData having run.
     */
    private Dialog loadingDialog;

    //获取当前亮度
    private int getScreenBrightness() {
        // Stays 0 if the system setting cannot be read; setScreenBrightness then raises 0 to
        // 1/255.
        int value = 0;
        ContentResolver cr = getContentResolver();
        try {
            // Reads the system-wide setting, which Android keeps on a 0–255 scale, the same range
            // as the seek bar.
            value = Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initImageTouchListener() {
        // Turns an active lens off as soon as the finger drags mostly along one axis.
        imgIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only DOWN and MOVE are handled; UP, CANCEL and any other action fall through and
                // do nothing.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //按下的坐标
                        downX = motionEvent.getX();
                        downY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //移动中的坐标
                        moveX = motionEvent.getX();
                        moveY = motionEvent.getY();
                        //判断右滑
                        if (moveX - downX > 0 && Math.abs(moveY - downY) < 100) {
                            // Clearing the flag before remove() stops the later branches in this
                            // same event from removing the lens again.
                            if (magnifierEnabled) {
                                magnifierEnabled = false;
                                magnifier.setBackgroundResource(R.drawable.fristmagnifier);
                                magnifierView.remove();
                                Toast.makeText(magnifier_cameraActivity.this, "滑动图片，请重新打开放大镜功能", Toast.LENGTH_SHORT).show();
                            }
                            Log.e("aaaaa", "向右");
                        } else if (moveX - downX < 0 && Math.abs(moveY - downY) < 100) {
                            if (magnifierEnabled) {
                                magnifierEnabled = false;
                                magnifier.setBackgroundResource(R.drawable.fristmagnifier);
                                magnifierView.remove();
                                Toast.makeText(magnifier_cameraActivity.this, "滑动图片，请重新打开放大镜功能", Toast.LENGTH_SHORT).show();
                            }
                            Log.e("aaaaa", "向左");
                        }
                        //判断下滑
                        if (moveY - downY > 0 && Math.abs(moveX - downX) < 100) {
                            if (magnifierEnabled) {
                                magnifierEnabled = false;
                                magnifier.setBackgroundResource(R.drawable.fristmagnifier);
                                magnifierView.remove();
                                Toast.makeText(magnifier_cameraActivity.this, "滑动图片，请重新打开放大镜功能", Toast.LENGTH_SHORT).show();
                            }
                            Log.e("aaaaa", "向下");
                        } else if (moveY - downY < 0 && Math.abs(moveX - downX) < 100) {
                            if (magnifierEnabled) {
                                magnifierEnabled = false;
                                magnifier.setBackgroundResource(R.drawable.fristmagnifier);
                                magnifierView.remove();
                                Toast.makeText(magnifier_cameraActivity.this, "滑动图片，请重新打开放大镜功能", Toast.LENGTH_SHORT).show();
                            }
                            Log.e("aaaaa", "向上");
                        }
                        break;
                }
                // Returning true consumes ACTION_DOWN, which keeps the MOVE events of the rest of
                // the gesture coming to this listener.
                return true;
            }
        });
    }

    //修改亮度
    private void initTonicLightListener() {
        // Runs each time the bar is opened. It matches the system setting's 0–255 scale, so
        // progress can be passed straight to setScreenBrightness, and it resets both the bar and
        // the window to the current system brightness.
        tonicLight.setMax(255);
        // 获取当前屏幕的默认亮度值
        tonicLight.setProgress(getScreenBrightness());
        // 设置屏幕亮度
        setScreenBrightness(getScreenBrightness());
        // Replaces any earlier listener. Each progress change, whether from dragging or from a
        // later setProgress, is applied to the window at once.
        tonicLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 设置屏幕亮度
                setScreenBrightness(progress);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout id handed to BaseActivity for this screen.
        return R.layout.activity_magnifier_camera;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Dialog shown while text recognition runs.
        loadingDialog = StorageUtils.createLoadingDialog(this);
        LogUtils.debugInfo("1113 "+PathConstants.magnifierImagePath);
        // Skipping both the memory and disk caches makes Glide read the file afresh each time, so
        // a new picture written to the same path is not replaced by a cached older one.
        Glide.with(this)
                .load( PathConstants.magnifierImagePath)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imgIcon);
        initImageTouchListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component from the app component and this view, then injects this
        // activity's dependencies.
        DaggerCameraComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
        // A null message throws here before any snackbar is shown; launchActivity checks its
        // intent the same way.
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
        // Finishing is how recognition and the camera button leave this screen after starting the
        // next one.
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled; a cancel or any other code leaves the
        // current picture and lens as they were.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The lens is removed before the picture changes, and the flag is reset below in
            // either case.
            if (magnifierEnabled) {
                magnifierView.remove();
            }
            String filePath;
            // API 24 (N) and above take the path from photoFile; older versions use the encoded
            // path of photoUri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                filePath = String.valueOf(photoFile);
            } else {
                filePath = photoUri.getEncodedPath();
            }
            magnifierEnabled = false;
            Log.d("lllll:", filePath);
            // Unlike initData, this load keeps Glide's default caching.
            Glide.with(this).load(filePath).into(imgIcon);
            // Resets the toggle to the off drawable, matching magnifierEnabled now being false.
            magnifier.setBackgroundResource(R.drawable.fristmagnifier);
            Log.d(TAG, "onActivityResult: " + filePath);
        }
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler. Every listener below uses those
        // fields, so this call has to come first.
        ButterKnife.bind(this);
        // Turning the lens off removes the current view. Turning it on builds a new one with the
        // same settings btn1 uses: 300×300 lens, 650×650 view, scale 1.5, background 0, border
        // #0000FF.
        magnifier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (magnifierEnabled) {
                    magnifierEnabled = false;
                    magnifier.setBackgroundResource(R.drawable.fristmagnifier);
                    magnifierView.remove();
                } else {
                    magnifierEnabled = true;
                    magnifier.setBackgroundResource(R.drawable.magnifier);
                    magnifierView = new MagnifierView.Builder(magnifier_cameraActivity.this)
                            .setLensSize(300, 300)//镜片的宽高
                            .setViewSize(650, 650)//放大镜的宽高
                            .setScale(1.5f)//放大倍数
                            .setBackground(0)//镜片的背景
                            .setBorderColor("#0000FF")//边框的颜色
                            .build();
                    magnifierView.show();
                }
            }
        });

        // Palette buttons get their listeners only when the palette opens, through
        // initColorButtons. The brightness bar is hidden so the two panels are not shown together.
        btn_caidan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (scrollView.getVisibility() == View.VISIBLE) {
                    scrollView.setVisibility(View.GONE);
                } else {
                    scrollView.setVisibility(View.VISIBLE);
                    initColorButtons();
                }
                //如果亮度条结果颜色条都在展示，点哪个影藏掉另一个
                if (tonicLight.getVisibility() == View.VISIBLE) {
                    tonicLight.setVisibility(View.GONE);
                }
            }
        });
//文字识别
        textrecognition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading dialog stays up until the callback runs. On success it is not hidden
                // here; the activity finishes and onDestroy dismisses it.
                showLoading();
                // Recognizes the image at PathConstants.magnifierImagePath, the same path initData loads,
                // not the file from onActivityResult.
                OcrUtils.recognizeGeneralBasic(magnifier_cameraActivity.this, PathConstants.magnifierImagePath, new OcrUtils.OcrCallback() {
                    @Override
                    public void onResult(String result) {
                        // The raw result is logged before the network check.
                        LogUtils.debugInfo("sss111 "+result);
                        //检查网络状态
                        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                        // Only checks that some active network exists. A null NetworkInfo means
                        // there is none, and then the result is not parsed.
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        if (networkInfo != null) {
                            Gson gson = new Gson();
                            // Gson maps the JSON result string onto OCRBean's fields, and the bean
                            // goes into the intent under the key "bean".
                            OCRBean ocrBean = gson.fromJson(result, OCRBean.class);// bean字段
                            Intent intent = new Intent(magnifier_cameraActivity.this, textMainActivity.class);
                            intent.putExtra("bean", ocrBean);//传数据
                            ArmsUtils.startActivity(intent);//打开文字识别显示页
                            // Finishes without hiding the loading dialog; onDestroy handles that.
                            killMyself();//离开本类
                        } else {
                            // Hiding the dialog here lets the user try again from this screen.
                            hideLoading();
                            //无可用网络,提示检查网络
                            Toast.makeText(magnifier_cameraActivity.this, "请检查网络状态", Toast.LENGTH_SHORT).show();
                        }


                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog in case a path, such as successful recognition, finished
        // the activity while the dialog was showing.
        hideLoading();
    }

    /**
     * textrecognition has no case in the switch. The listener set on it in onCreate, after
     * ButterKnife.bind, replaces the one bound here.
     */
    @OnClick({R.id.back, R.id.btn_buguang, R.id.btn_camear, R.id.textrecognition})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                killMyself();
                break;
            case R.id.btn_buguang:
                // Toggles the brightness bar. Opening it runs initTonicLightListener again, which
                // resets the bar and the window to the system brightness.
                if (tonicLight.getVisibility() == View.VISIBLE) {
                    tonicLight.setVisibility(View.GONE);
                } else {
                    tonicLight.setVisibility(View.VISIBLE);
                    initTonicLightListener();
                }

                // Hides the palette, so after this click at most one of the two panels is open.
                if (scrollView.getVisibility() == View.VISIBLE) {
                    scrollView.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_camear:
                // Opens the camera screen and finishes this one instead of waiting for a result.
                ArmsUtils.startActivity(CameraPictureActivity.class);
                killMyself();
                break;

        }
    }

    /**
     * Both lifecycle overrides only call through to BaseActivity.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //调整屏幕的亮度
    private void setScreenBrightness(int brightness) {
        // Changes only this window's brightness through its layout params; the system setting read
        // by getScreenBrightness is left unchanged.
        Window mWindow = getWindow();
        WindowManager.LayoutParams mLayoutParams = mWindow.getAttributes();
        float screenBrightness;
        // -1 sets the override-none value, so the window follows the system brightness.
        if (brightness == -1) {
            screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else if (brightness <= 0) {
            brightness = 1;
            screenBrightness = brightness * 1f / 255;
        } else {
            // Maps 0–255 onto 0.0–1.0: progress 128 gives 128/255 ≈ 0.502, and 255 gives 1.0.
            screenBrightness = brightness * 1f / 255;
        }
        mLayoutParams.screenBrightness = screenBrightness;
        mWindow.setAttributes(mLayoutParams);
    }

    /**
     * Called on every palette opening, and each call replaces the previous listeners. While the
     * lens is on, a button removes the current lens, builds a new one with the same size and scale
     * but its own background value and border colour, hides the palette and shows the lens. While
     * the lens is off, it only shows a toast.
     */
    private void initColorButtons() {
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (magnifierEnabled) {//先移除原来的镜片，再添加新的
                    magnifierView.remove();//移除镜片
                    magnifierView = new MagnifierView.Builder(magnifier_cameraActivity.this)
                            .setLensSize(300, 300)//镜片的宽高
                            .setViewSize(650, 650)//放大镜的宽高
                            .setScale(1.5f)//放大倍数
                            .setBackground(0)//镜片的背景
                            .setBorderColor("#0000FF")//边框的颜色
                            .build();
                    scrollView.setVisibility(View.GONE);
                    magnifierView.show();
                } else {
                    // The flag is off, so there is no lens to restyle and magnifierView is not
                    // touched.
                    Toast.makeText(magnifier_cameraActivity.this, "请在右上角打开放大镜功能", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same steps as btn1, with background 50 and border #ffff00.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (magnifierEnabled) {//先移除原来的镜片，再添加新的
                    magnifierView.remove();//移除镜片
                    magnifierView = new MagnifierView.Builder(magnifier_cameraActivity.this)
                            .setLensSize(300, 300)//镜片的宽高
                            .setViewSize(650, 650)//放大镜的宽高
                            .setScale(1.5f)//放大倍数
                            .setBackground(50)//镜片的背景
                            .setBorderColor("#ffff00")//边框的颜色
                            .build();
                    scrollView.setVisibility(View.GONE);
                    magnifierView.show();
                } else {
                    Toast.makeText(magnifier_cameraActivity.this, "请在右上角打开放大镜功能", Toast.LENGTH_SHORT).show();

                }
            }
        });
        // Same steps, with background 100 and border #f0f0f0.
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (magnifierEnabled) {//先移除原来的镜片，再添加新的
                    magnifierView.remove();//移除镜片
                    magnifierView = new MagnifierView.Builder(magnifier_cameraActivity.this)
                            .setLensSize(300, 300)//镜片的宽高
                            .setViewSize(650, 650)//放大镜的宽高
                            .setScale(1.5f)//放大倍数
                            .setBackground(100)//镜片的背景
                            .setBorderColor("#f0f0f0")//边框的颜色
                            .build();
                    scrollView.setVisibility(View.GONE);
                    magnifierView.show();
                } else {
                    Toast.makeText(magnifier_cameraActivity.this, "请在右上角打开放大镜功能", Toast.LENGTH_SHORT).show();

                }
            }
        });
        // Same steps, with background 70 and border #00BFFF.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (magnifierEnabled) {//先移除原来的镜片，再添加新的
                    magnifierView.remove();//移除镜片
                    magnifierView = new MagnifierView.Builder(magnifier_cameraActivity.this)
                            .setLensSize(300, 300)//镜片的宽高
                            .setViewSize(650, 650)//放大镜的宽高
                            .setScale(1.5f)//放大倍数
                            .setBackground(70)//镜片的背景
                            .setBorderColor("#00BFFF")//边框的颜色
                            .build();
                    scrollView.setVisibility(View.GONE);
                    magnifierView.show();
                } else {
                    Toast.makeText(magnifier_cameraActivity.this, "请在右上角打开放大镜功能", Toast.LENGTH_SHORT).show();

                }
            }
        });
        // Same background value as btn2 (50) but with border #9400D3.
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (magnifierEnabled) {//先移除原来的镜片，再添加新的
                    magnifierView.remove();//移除镜片
                    magnifierView = new MagnifierView.Builder(magnifier_cameraActivity.this)
                            .setLensSize(300, 300)//镜片的宽高
                            .setViewSize(650, 650)//放大镜的宽高
                            .setScale(1.5f)//放大倍数
                            .setBackground(50)//镜片的背景
                            .setBorderColor("#9400D3")//边框的颜色
                            .build();
                    scrollView.setVisibility(View.GONE);
                    magnifierView.show();
                } else {
                    Toast.makeText(magnifier_cameraActivity.this, "请在右上角打开放大镜功能", Toast.LENGTH_SHORT).show();

                }
            }
        });
        // btn6 through btn10 all use background 100 and differ only in border colour.
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (magnifierEnabled) {//先移除原来的镜片，再添加新的
                    magnifierView.remove();//移除镜片
                    magnifierView = new MagnifierView.Builder(magnifier_cameraActivity.this)
                            .setLensSize(300, 300)//镜片的宽高
                            .setViewSize(650, 650)//放大镜的宽高
                            .setScale(1.5f)//放大倍数
                            .setBackground(100)//镜片的背景
                            .setBorderColor("#FFB6C1")//边框的颜色
                            .build();
                    scrollView.setVisibility(View.GONE);
                    magnifierView.show();
                } else {
                    Toast.makeText(magnifier_cameraActivity.this, "请在右上角打开放大镜功能", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (magnifierEnabled) {//先移除原来的镜片，再添加新的
                    magnifierView.remove();//移除镜片
                    magnifierView = new MagnifierView.Builder(magnifier_cameraActivity.this)
                            .setLensSize(300, 300)//镜片的宽高
                            .setViewSize(650, 650)//放大镜的宽高
                            .setScale(1.5f)//放大倍数
                            .setBackground(100)//镜片的背景
                            .setBorderColor("#B61C32")//边框的颜色
                            .build();
                    scrollView.setVisibility(View.GONE);
                    magnifierView.show();
                } else {
                    Toast.makeText(magnifier_cameraActivity.this, "请在右上角打开放大镜功能", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (magnifierEnabled) {//先移除原来的镜片，再添加新的
                    magnifierView.remove();//移除镜片
                    magnifierView = new MagnifierView.Builder(magnifier_cameraActivity.this)
                            .setLensSize(300, 300)//镜片的宽高
                            .setViewSize(650, 650)//放大镜的宽高
                            .setScale(1.5f)//放大倍数
                            .setBackground(100)//镜片的背景
                            .setBorderColor("#F7B136")//边框的颜色
                            .build();
                    scrollView.setVisibility(View.GONE);
                    magnifierView.show();
                } else {
                    Toast.makeText(magnifier_cameraActivity.this, "请在右上角打开放大镜功能", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (magnifierEnabled) {//先移除原来的镜片，再添加新的
                    magnifierView.remove();//移除镜片
                    magnifierView = new MagnifierView.Builder(magnifier_cameraActivity.this)
                            .setLensSize(300, 300)//镜片的宽高
                            .setViewSize(650, 650)//放大镜的宽高
                            .setScale(1.5f)//放大倍数
                            .setBackground(100)//镜片的背景
                            .setBorderColor("#14756D")//边框的颜色
                            .build();
                    scrollView.setVisibility(View.GONE);
                    magnifierView.show();
                } else {
                    Toast.makeText(magnifier_cameraActivity.this, "请在右上角打开放大镜功能", Toast.LENGTH_SHORT).show();

                }
            }
        });
        // Last palette entry, with border #3AEB7B; it hides the palette before showing the new
        // lens, like the others.
        btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (magnifierEnabled) {//先移除原来的镜片，再添加新的
                    magnifierView.remove();//移除镜片
                    magnifierView = new MagnifierView.Builder(magnifier_cameraActivity.this)
                            .setLensSize(300, 300)//镜片的宽高
                            .setViewSize(650, 650)//放大镜的宽高
                            .setScale(1.5f)//放大倍数
                            .setBackground(100)//镜片的背景
                            .setBorderColor("#3AEB7B")//边框的颜色
                            .build();
                    scrollView.setVisibility(View.GONE);
                    magnifierView.show();
                } else {
                    Toast.makeText(magnifier_cameraActivity.this, "请在右上角打开放大镜功能", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

}
