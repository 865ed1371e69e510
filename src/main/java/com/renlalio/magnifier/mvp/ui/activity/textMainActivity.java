/*
 * Shows text recognised from an image in an editable box and lets the user change its size, read
 * it aloud, save it to a collection or send it on for translation. initData takes the OCR result
 * from the launching intent, joins its word entries into the box and fills the size spinner.
 * onCreate then wires the play button, which needs playButton to have been looked up already.
 * Reading goes through a SpeechManager builder created with the activity, stopped in onPause and
 * released in onDestroy. Saving and permission requests go through the injected presenter, and the
 * collected flag blocks a second save from this screen.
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
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.app.utils.StorageUtils;
import com.renlalio.magnifier.di.DaggerTextMainComponent;
import com.renlalio.magnifier.di.TextMainComponent;
import com.renlalio.magnifier.mvp.contract.PathConstants;
import com.renlalio.magnifier.mvp.contract.ToolbarView;
import com.renlalio.magnifier.mvp.model.entity.OCRBean;
import com.renlalio.magnifier.mvp.presenter.textMainPresenter;
import com.renlalio.magnifier.mvp.util.speech.SpeechManager;

import java.util.ArrayList;
import java.util.List;

public class textMainActivity extends BaseActivity<textMainPresenter> implements ToolbarView {
    /**
     * Read from shared preferences in initData; an empty or missing value is treated as not logged
     * in when saving.
     */
    String userId;
    @BindView(R.id.textzhuanhuan)
    EditText textzhuanhuan;
    /**
     * Not a ButterKnife field; it is looked up by id in initData and then used by setupPlayButton.
     */
    ImageButton playButton;
    @BindView(R.id.text_size)
    Spinner text_size;
    String selectedTextSize;
    @BindView(R.id.back)
    LinearLayout back;
    /**
     * Holds the joined OCR words built in initData; this is the text later passed to the translate
     * screen.
     */
    String resultText;
    @BindView(R.id.collect)
    ImageButton collect;
    /**
     * Set once an upload starts and never cleared on this screen, so later taps on collect only
     * show the already-saved message.
     */
    public boolean collected;
    MediaPlayer mediaPlayer;
    private OCRBean ocrResult;
    private Dialog loadingDialog;
    /**
     * Created in the constructor with the activity as context, so it exists before any lifecycle
     * call. Each play tap sets new text and a new callback on it before calling build().
     */
    SpeechManager.SpeechManagerBuilder ttsPlayer ;
    private List<OCRBean.OCRListBean> list =new ArrayList<>();
    @Override
    public ImageButton getImageButton() {
        return collect;
    }

    public textMainActivity() {
        collected = false;
        ttsPlayer = new SpeechManager.SpeechManagerBuilder(this);
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_text_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadingDialog = StorageUtils.createLoadingDialog(this);
        mediaPlayer =new MediaPlayer();
        userId = DataHelper.getStringSF(this, "magnifier_userid");
        mPresenter.requestStoragePermissions();
        playButton = findViewById(R.id.play);
        if (getIntent() != null) {
            ocrResult = (OCRBean) getIntent().getSerializableExtra("bean");
        }

        LogUtils.debugInfo(" xxxxx " + new Gson().toJson(ocrResult));
        // Each pass appends one word entry to whatever the box already holds, with no separator.
        // With an empty box, entries "ab" and "cd" give "ab" and then "abcd", and resultText ends
        // up equal to the box.
        for (int i = 0; i < ocrResult.getWords_result().size(); i++) {
            resultText = textzhuanhuan.getText() + ocrResult.getWords_result().get(i).getWords();
            textzhuanhuan.setText(resultText);
        }

        setupTextSizeSpinner();

    }

    /**
     * The sizes come from the bd_text_size array, so every entry must parse as an integer;
     * otherwise selecting it throws NumberFormatException.
     */
    private void setupTextSizeSpinner() {
        // 获取 bd_text_size 数组资源
        String[] textSizes = getResources().getStringArray(R.array.bd_text_size);
        // 创建一个 ArrayAdapter
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, textSizes);
        // 设置 Spinner 的适配器
        text_size.setAdapter(adapter);
        // 设置 Spinner 的监听器
        text_size.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 获取选中的字体大小值
                selectedTextSize = text_size.getItemAtPosition(position).toString();
                // 在这里使用选中的字体大小值来设置 EditText 的文本大小
                textzhuanhuan.setTextSize(Integer.valueOf(selectedTextSize));
                // The spinner's own selected row is restyled and centred at size 16, separately
                // from the size applied to the text box. Selecting "20" makes the box 20sp while
                // the row stays at 16sp.
                TextView textView = (TextView) view;
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(16);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // 当 Spinner 中没有选项被选中时的回调方法
            }
        });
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
        // Binds the @BindView fields and the @OnClick handler to this activity's content view.
        ButterKnife.bind(this);
        // setupPlayButton dereferences playButton, which is assigned only in initData, so this
        // call relies on initData having run first.
        setupPlayButton();
    }

    private void setupPlayButton() {
        playButton.setOnClickListener((View v) -> {
            playButton.setBackgroundResource(R.drawable.langdu);
            // Every branch below hides the dialog again before speech starts, so it only covers
            // the checks.
            showLoading();
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // Only a null active network counts as offline; a network that is present but not
            // connected passes this check.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (!TextUtils.isEmpty(textzhuanhuan.getText().toString())) {
                if (networkInfo != null) {
                    hideLoading();
                    ttsPlayer.setText(textzhuanhuan.getText().toString());
                    // The callback resets the play icon and shows a toast on states 0, 5 and 6;
                    // any other state is only logged.
                    ttsPlayer.setCallback(new SpeechManager.SpeechCallback() {
                        @Override
                        public void onStateChanged(int state, int progress, String msg) {
                            LogUtils.debugInfo("status " + state);
                            switch (state) {
                                case 0:
                                    playButton.setBackgroundResource(R.drawable.bofangqiehuan);
                                    Toast.makeText(textMainActivity.this, "朗读停止",Toast.LENGTH_SHORT).show();
                                    break;
                                case 5:
                                    playButton.setBackgroundResource(R.drawable.bofangqiehuan);
                                    Toast.makeText(textMainActivity.this, "5",Toast.LENGTH_SHORT).show();
                                    break;
                                case 6:
                                    playButton.setBackgroundResource(R.drawable.bofangqiehuan);
                                    Toast.makeText(textMainActivity.this, "朗读失败，请重新识别文字朗读",Toast.LENGTH_SHORT).show();
                                    break;
                                default:
                                    break;
                            }
                        }

                    });
                    // Called last so that the builder sees the text and callback just set for this
                    // reading.
                    ttsPlayer.build();
                } else {
                    hideLoading();
                    playButton.setBackgroundResource(R.drawable.bofangqiehuan);
                  Toast.makeText(this, "请检查网络连接", Toast.LENGTH_SHORT).show();
                }
            } else {
                hideLoading();
                playButton.setBackgroundResource(R.drawable.bofangqiehuan);
                Toast.makeText(this, "文本内容为空", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only here, so reading works again after a pause.
        ttsPlayer.release();
        mediaPlayer.release();
    }

    @OnClick({R.id.back, R.id.collect, R.id.translation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collect:
                //收藏
                showLoading();
                // The checks run in order: logged in, then non-empty text, then not yet collected.
                // Each failing check hides the loading dialog and shows its own message.
                if (!TextUtils.isEmpty(userId)) {
                    if (!TextUtils.isEmpty(textzhuanhuan.getText().toString())) {
                        if (collected) {
                            hideLoading();
                            Toast.makeText(this, "已收藏，删除请前往我的收藏界面", Toast.LENGTH_SHORT).show();
                        } else {
                            // The flag is set before the upload result is known, and this branch
                            // leaves the loading dialog showing.
                            collected = true;
                            mPresenter.uploadImage(PathConstants.magnifierImagePath, textzhuanhuan.getText().toString());
                        }
                    } else {
                        hideLoading();
                        Toast.makeText(this, "内容为空", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    hideLoading();
                    Toast.makeText(this, "请先登录账号", Toast.LENGTH_SHORT).show();
                    // Sends the user to log in; this screen is not finished and stays underneath.
                    ArmsUtils.startActivity(LoginInterfaceActivity.class);
                }
                break;
            case R.id.back:
                killMyself();
                //返回
                break;
            case R.id.translation:
                //翻译
                Intent intent = new Intent(textMainActivity.this, textTranslateActivity.class);
                // Passes resultText as built in initData, not the current contents of the edit
                // box, and then closes this screen.
                intent.putExtra("text", resultText);
                startActivity(intent);
                killMyself();
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component from the app component and this view, then injects the
        // presenter into mPresenter, which initData uses.
        TextMainComponent.Builder builder = DaggerTextMainComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onPause() {
        // Stops reading whenever the activity leaves the foreground; the builder itself is
        // released only in onDestroy.
        ttsPlayer.stop();
        super.onPause();
    }

}
