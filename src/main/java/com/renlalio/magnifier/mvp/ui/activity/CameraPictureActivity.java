/*
 * Runs a camera screen with a live filtered preview, flash, front/back switching, window
 * brightness control and photo capture. A click on any of the six bound controls goes to
 * onViewClicked, which dispatches to the private helpers. The fields flashState and cameraFacing
 * are shared: updateCameraFacing writes cameraFacing, and toggleFlash reads it to refuse the torch
 * on the front camera. A capture writes the picture to PathConstants.magnifierImagePath and only
 * then opens magnifier_cameraActivity and finishes this screen. The filter row and brightness bar
 * act as panels, and their listeners are attached each time a panel is shown.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.filter.Filters;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.di.DaggerCameraPictureComponent;
import com.renlalio.magnifier.mvp.contract.AboutView;
import com.renlalio.magnifier.mvp.contract.PathConstants;
import com.renlalio.magnifier.mvp.presenter.CameraPicturePresenter;

import java.io.File;

public class CameraPictureActivity extends BaseActivity<CameraPicturePresenter> implements AboutView {
    @BindView(R.id.camera)
    CameraView camera;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.shanguangdeng)
    ImageButton shanguangdeng;
    @BindView(R.id.shexiangtou)
    ImageButton shexiangtou;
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
    @BindView(R.id.scrollView)
    HorizontalScrollView scrollView;
    @BindView(R.id.tonic_Light)
    SeekBar tonicLight;
    @BindView(R.id.btn_camear)
    ImageButton btnCamear;
    @BindView(R.id.btn_caidan)
    ImageButton btnCaidan;
    @BindView(R.id.btn_buguang)
    ImageButton btnBuguang;

    // 0: 闪光灯关闭, 1: 常亮
    private int flashState;
    // 0: 后置摄像头, 1: 前置摄像头
    int cameraFacing;
    /**
     * Runs after the captured picture has been written to disk, so magnifier_cameraActivity starts
     * only once the file exists; this screen then finishes and does not stay in the back stack.
     */
    private FileCallback pictureCallback = new FileCallback() {
        @Override
        public void onFileReady(File imageFile) {
            Intent intent = new Intent(
                    CameraPictureActivity.this, magnifier_cameraActivity.class);
            startActivity(intent);
            killMyself();
        }
    };

    /**
     * takePicture only starts the capture; the result arrives later in onPictureTaken, so the
     * listener must be registered before the call below.
     */
    private void capturePicture() {
        // One listener for this press: an earlier press's listener would save and open again.
        camera.clearCameraListeners();
        camera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                super.onPictureTaken(result);
                // Every capture targets the same fixed path; toFile writes the file asynchronously
                // and then calls pictureCallback.
                result.toFile(new File(PathConstants.magnifierImagePath), pictureCallback);
            }

        });
        camera.takePicture();
    }

    /**
     * 设置屏幕亮度
     */
    private void setupBrightnessBar() {
        // Progress uses the same 0..255 scale as the system SCREEN_BRIGHTNESS value read below, so
        // the bar can start at that value unchanged.
        tonicLight.setMax(255);
        tonicLight.setProgress(getScreenBrightness());
        // Applies the current system value as a window override straight away. If the setting
        // cannot be read it is 0, which setScreenBrightness raises to 1, about 0.4% brightness.
        setScreenBrightness(getScreenBrightness());
        // This runs every time the bar is shown, so the listener is replaced rather than stacked;
        // the setProgress above happens before it is attached and does not trigger it.
        tonicLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean
                    fromUser) {
                // Called for programmatic changes as well as drags, because fromUser is ignored.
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

    /**
     * 调整屏幕亮度
     */
    private void setScreenBrightness(int value) {
        // Changes only this window's brightness through its LayoutParams; the system setting is
        // not written.
        Window mWindow = getWindow();
        WindowManager.LayoutParams mParams = mWindow.getAttributes();
        float screenBrightness;
        // -1 hands control back to the system brightness via BRIGHTNESS_OVERRIDE_NONE.
        if (value == -1) {
            screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Zero and negative values become 1, so the override is never exactly 0.
            if (value <= 0) {
                value = 1;
            }
            // Maps 0..255 onto the 0..1 fraction the window expects, e.g. 128 gives 128/255 ≈
            // 0.502.
            screenBrightness = (float) value / 255;
        }
        mParams.screenBrightness = screenBrightness;
        mWindow.setAttributes(mParams);
    }

    /**
     * 获取屏幕亮度
     */
    private int getScreenBrightness() {
        // Stays 0 when the setting is missing, because the exception is only logged.
        int value = 0;
        ContentResolver cr = getContentResolver();
        try {
            value = Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 滤镜切换
     */
    private void setupFilterButtons() {
        // Each handler installs a fresh filter instance. The handlers for btn1, btn2, btn3, btn6,
        // btn8 and btn9 also restyle those six buttons so only the pressed one gets its
        // highlighted drawable; btn4, btn5, btn7 and btn10 change only the filter and leave the
        // previous highlight showing.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NONE removes any filter from the preview.
                camera.setFilter(Filters.NONE.newInstance());
                btn1.setBackgroundResource(R.drawable.shape_s);
                btn2.setBackgroundResource(R.drawable.shape7);
                btn3.setBackgroundResource(R.drawable.shape);
                btn6.setBackgroundResource(R.drawable.shape2);
                btn8.setBackgroundResource(R.drawable.shape5);
                btn9.setBackgroundResource(R.drawable.shape3);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camera.setFilter(Filters.HUE.newInstance());
                btn2.setBackgroundResource(R.drawable.shapeg_s);
                // The unselected backgrounds are fixed per button: btn1 and btn3 use shape, btn2
                // shape7, btn6 shape2, btn8 shape5, btn9 shape3.
                btn1.setBackgroundResource(R.drawable.shape);
                btn3.setBackgroundResource(R.drawable.shape);
                btn6.setBackgroundResource(R.drawable.shape2);
                btn8.setBackgroundResource(R.drawable.shape5);
                btn9.setBackgroundResource(R.drawable.shape3);
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camera.setFilter(Filters.BLACK_AND_WHITE.newInstance());
                btn2.setBackgroundResource(R.drawable.shape7);
                btn1.setBackgroundResource(R.drawable.shape);
                btn3.setBackgroundResource(R.drawable.shape_s);
                btn6.setBackgroundResource(R.drawable.shape2);
                btn8.setBackgroundResource(R.drawable.shape5);
                btn9.setBackgroundResource(R.drawable.shape3);
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No background change here, unlike the highlighted buttons.
                camera.setFilter(Filters.BRIGHTNESS.newInstance());
            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camera.setFilter(Filters.CONTRAST.newInstance());
            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camera.setFilter(Filters.CROSS_PROCESS.newInstance());
                btn2.setBackgroundResource(R.drawable.shape7);
                btn1.setBackgroundResource(R.drawable.shape);
                btn3.setBackgroundResource(R.drawable.shape);
                btn6.setBackgroundResource(R.drawable.shapeb_s);
                btn8.setBackgroundResource(R.drawable.shape5);
                btn9.setBackgroundResource(R.drawable.shape3);
            }
        });
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camera.setFilter(Filters.DOCUMENTARY.newInstance());
            }
        });
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camera.setFilter(Filters.DUOTONE.newInstance());
                btn2.setBackgroundResource(R.drawable.shape7);
                btn1.setBackgroundResource(R.drawable.shape);
                btn3.setBackgroundResource(R.drawable.shape);
                btn6.setBackgroundResource(R.drawable.shape2);
                btn8.setBackgroundResource(R.drawable.shapee_s);
                btn9.setBackgroundResource(R.drawable.shape3);
            }
        });
        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camera.setFilter(Filters.FILL_LIGHT.newInstance());
                btn2.setBackgroundResource(R.drawable.shape7);
                btn1.setBackgroundResource(R.drawable.shape);
                btn3.setBackgroundResource(R.drawable.shape);
                btn6.setBackgroundResource(R.drawable.shape2);
                btn8.setBackgroundResource(R.drawable.shape5);
                btn9.setBackgroundResource(R.drawable.shapec_s);
            }
        });
        btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camera.setFilter(Filters.GAMMA.newInstance());
            }
        });
    }

    private void toggleFlash() {
        // On the front camera the flash is left alone and flashState keeps its value.
        if (cameraFacing == 1) {
            Toast.makeText(this, "前置摄像头无法启用闪光灯", Toast.LENGTH_SHORT).show();
        } else {
            // flashState flips between 0 and 1 and always matches the mode set: 1 with TORCH, 0
            // with OFF.
            if (this.flashState == 0) {
                this.flashState = 1;
                camera.setFlash(Flash.TORCH);
            } else {
                this.flashState = 0;
                camera.setFlash(Flash.OFF);
            }
        }
    }

    /**
     * 切换前后置摄像头，并记录切换后的朝向
     */
    private void updateCameraFacing() {
        // While a picture or video is being taken the click is ignored and cameraFacing keeps its
        // old value.
        if (!camera.isTakingPicture() && !camera.isTakingVideo()) {
            // toggleFacing returns the new facing, which is recorded so toggleFlash can check it.
            switch (camera.toggleFacing()) {
                case BACK: {
                    cameraFacing = 0;
                    break;
                }
                case FRONT: {
                    cameraFacing = 1;
                    break;
                }
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts in the state the field comments call 0 for both: back camera, flash off.
        cameraFacing = 0;
        flashState = 0;
        // Lets the activity lifecycle open and close the camera, so the preview runs only while
        // the screen is active.
        camera.setLifecycleOwner(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates CameraPictureActivity_ViewBinding; the @BindView fields stay null and the
        // @OnClick routing is not wired until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this activity, then injects
        // this activity's dependencies.
        DaggerCameraPictureComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_camera_picture;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Called through the debouncing listeners set up in CameraPictureActivity_ViewBinding, so only
     * these six ids arrive here.
     */
    @OnClick({R.id.back, R.id.shanguangdeng, R.id.shexiangtou, R.id.btn_camear, R.id.btn_caidan, R.id.btn_buguang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back opens MainActivity and finishes this screen rather than simply popping it.
                ArmsUtils.startActivity(MainActivity.class);
                killMyself();
                break;
            case R.id.shanguangdeng:
                toggleFlash();
                break;
            case R.id.shexiangtou:
                updateCameraFacing();
                break;
            case R.id.btn_camear:
                capturePicture();
                break;
            case R.id.btn_caidan:
                // Shows or hides the filter row, attaching its listeners each time it is shown.
                // The brightness bar is then hidden, so at most one panel is visible. For example,
                // with both hidden a press shows the filter row and leaves the bar hidden.
                if (scrollView.getVisibility() == View.VISIBLE) {
                    scrollView.setVisibility(View.GONE);
                } else {
                    scrollView.setVisibility(View.VISIBLE);
                    setupFilterButtons();
                }
                if (tonicLight.getVisibility() == View.VISIBLE) {
                    tonicLight.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_buguang:
                // Mirrors the btn_caidan branch: it toggles the brightness bar and hides the
                // filter row.
                if (tonicLight.getVisibility() == View.VISIBLE) {
                    tonicLight.setVisibility(View.GONE);
                } else {
                    tonicLight.setVisibility(View.VISIBLE);
                    setupBrightnessBar();
                }
                if (scrollView.getVisibility() == View.VISIBLE) {
                    scrollView.setVisibility(View.GONE);
                }
                break;
        }

    }

}
