/*
 * Lets the user type text, translate it, read the translation aloud and save it. The activity
 * mostly holds views and hands them to the injected presenter through the TranslateView getters.
 * Before calling the presenter, onViewClicked checks for empty text, a present network and the
 * collected flag. One MediaPlayer, created with the activity, is shared with the presenter for
 * reading aloud, stopped in onStop and released in onDestroy.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.app.utils.StorageUtils;
import com.renlalio.magnifier.di.DaggerTextTranslateComponent;
import com.renlalio.magnifier.di.TextTranslateComponent;
import com.renlalio.magnifier.mvp.contract.PathConstants;
import com.renlalio.magnifier.mvp.contract.TranslateView;
import com.renlalio.magnifier.mvp.presenter.textTranslatePresenter;

public class textTranslateActivity extends BaseActivity<textTranslatePresenter> implements TranslateView {

    /**
     * True once an upload has started for the current translation; a new translation clears it and
     * restores the collect icon.
     */
    public boolean collected;
    @BindView(R.id.textTransformation)
    EditText textTransformation;
    @BindView(R.id.textTransformationlower)
    EditText textTransformationlower;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.language_Left_Btn)
    Spinner language_Left_Btn;
    @BindView(R.id.language_Right_Btn)
    Spinner language_Right_Btn;
    @BindView(R.id.translation1)
    ImageButton translation1;
    MediaPlayer mediaPlayer;
    @BindView(R.id.text_trans_size)
    Spinner textSize;
    @BindView(R.id.play1)
    ImageButton play1;
    @BindView(R.id.Collect1)
    ImageButton Collect1;
    private Dialog loadingDialog;

    public textTranslateActivity() {
        collected = false;
        // Created at construction, so it exists before onCreate and can be checked with isPlaying
        // from any click or from onStop.
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public ImageButton getCollectButton() {
        return Collect1;
    }

    @Override
    public ImageButton getPlayButton() {
        return play1;
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_text_translate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadingDialog = StorageUtils.createLoadingDialog(this);
        // Needs mPresenter, which setupActivityComponent injects.
        mPresenter.requestPermissionsAndCacheDir();
    }

    /**
     * The spinners and text fields are handed out so the presenter can work on them directly;
     * apart from collected, the activity keeps no translation state of its own.
     */
    @Override
    public Spinner getFromSpinner() {
        return language_Left_Btn;
    }

    @Override
    public Spinner getTextSizeSpinner() {
        return textSize;
    }

    @Override
    public Spinner getToSpinner() {
        return language_Right_Btn;
    }

    @Override
    public EditText getInputEditText() {
        return textTransformation;
    }

    @Override
    public EditText getOutputEditText() {
        return textTransformationlower;
    }



    @Override
    public void showLoading() {
        loadingDialog.show();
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


    @OnClick({R.id.back, R.id.play1, R.id.Collect1, R.id.translation1, R.id.exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Collect1:
                showLoading();
                // Saving needs a non-empty translation in the lower box. The flag is set before
                // the upload starts, and this branch does not hide the loading dialog.
                if (!TextUtils.isEmpty(textTransformationlower.getText().toString())) {
                    if (collected) {
                        hideLoading();
                        Toast.makeText(this, "已收藏，删除请前往我的收藏界面", Toast.LENGTH_SHORT).show();
                    } else {
                        collected = true;
                        mPresenter.uploadTranslationImage(PathConstants.magnifierImagePath);
                    }
                } else {
                    hideLoading();
                    Toast.makeText(this, "请先翻译文本", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.back:
                killMyself();
                break;
            case R.id.play1:
                // Play acts as a toggle: if the player is playing, it is stopped and the icon
                // reset; otherwise reading starts.
                if (!TextUtils.isEmpty(textTransformationlower.getText().toString())) {
                    LogUtils.debugInfo("aaa" + textTransformationlower.getText().toString());
                    showLoading();
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        Toast.makeText(this, "朗读停止", Toast.LENGTH_SHORT).show();
                        play1.setBackgroundResource(R.drawable.bofangqiehuan);
                        hideLoading();
                    } else {
                        // readAloud runs on a new thread with the shared player, and the loading
                        // dialog shown above is not hidden on this path.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                mPresenter.readAloud(mediaPlayer, textTransformationlower.getText().toString());
                            }
                        }).start();
                    }
                } else {

                    // An empty translation only shows a message; no loading dialog was shown on
                    // this path.
                    Toast.makeText(this, "请先翻译文本", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.translation1:
                // Only a null active network counts as offline.
                ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null) {
                    if (!TextUtils.isEmpty(textTransformation.getText().toString())) {
                        // After a new translation is requested, any reading of the old one is
                        // stopped and the saved state is reset, so the new result can be saved
                        // again.
                        mPresenter.onTranslateClick();
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                        }
                        if (collected) {
                            collected = false;
                            Collect1.setBackgroundResource(R.drawable.wenzishoucang);
                        }
                    } else {
                        Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this, "请检查网络连接", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter, which initData depends on.
        TextTranslateComponent.Builder builder = DaggerTextTranslateComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after the base class has been torn down.
        mediaPlayer.release();
    }

    @Override
    protected void onStop() {
        // Playback is stopped once the screen is no longer visible, with the same toast and icon
        // reset as a manual stop.
        super.onStop();
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Toast.makeText(this, "朗读停止", Toast.LENGTH_SHORT).show();
            play1.setBackgroundResource(R.drawable.bofangqiehuan);
        }
    }
    @Override
    public Activity getActivity() {
        return this;
    }

}
