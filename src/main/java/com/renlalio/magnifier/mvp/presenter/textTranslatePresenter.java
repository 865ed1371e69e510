/*
 * Drives the translation screen. onCreate fills the source box from the launching intent and sets
 * up the language and text-size spinners. onTranslateClick signs a request with md5 and writes the
 * joined translation into the output box. uploadTranslationImage saves the translation through the
 * same token, upload and addCollection chain that textMainPresenter uses. readAloud synthesizes
 * pcm, wraps it as wav through pcmToWav and plays it.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.app.utils.PermissionUtils;
import com.renlalio.magnifier.app.utils.RxTransformers;
import com.renlalio.magnifier.app.utils.StorageUtils;
import com.renlalio.magnifier.mvp.Bean.BaseBean;
import com.renlalio.magnifier.mvp.Bean.OCRTextBean;
import com.renlalio.magnifier.mvp.contract.PathConstants;
import com.renlalio.magnifier.mvp.contract.TranslateModel;
import com.renlalio.magnifier.mvp.contract.TranslateView;
import com.renlalio.magnifier.mvp.model.api.Api;
import com.renlalio.magnifier.mvp.ui.activity.LoginInterfaceActivity;
import com.renlalio.magnifier.mvp.ui.activity.textTranslateActivity;
import com.renlalio.magnifier.mvp.util.speech.SpeechPlayer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;






/**
 * @Description    翻译界面：语言与字号选择，百度翻译，朗读译文，收藏译文
 */
@ActivityScope
public class textTranslatePresenter extends BasePresenter<TranslateModel, TranslateView> {

    /**
     * 百度翻译 appid 与密钥（占位值，签名 sign = md5(APP_ID + q + salt + SECURITY_KEY)）
     */
    public static final String APP_ID = "20200101000000000";
    /**
     * Appended after the salt in the string that onTranslateClick hashes, so the sign changes
     * whenever this constant or APP_ID changes.
     */
    public static final String SECURITY_KEY = "magnifierTranslateKey";

    /**
     * Field-injected after the constructor. Both subscribers hand it to ErrorHandleSubscriber, and
     * onDestroy clears it together with application.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    //合成的 pcm：16000Hz、单声道、16位
    private static final int SAMPLE_RATE = 16000;
    private SpeechPlayer speechPlayer;

    @Inject
    public textTranslatePresenter(TranslateModel model, TranslateView rootView) {
        super(model, rootView);
    }

    //原文来自 "text"，设置语言和字号下拉框
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        Activity activity = mRootView.getActivity();
        mRootView.getInputEditText().setText(activity.getIntent().getStringExtra("text"));

        // The names label the spinners and the codes go to the API. Both arrays must have the same
        // length and order, because a spinner position is used to index the codes array.
        String[] languageNames = activity.getResources().getStringArray(R.array.translate_language_names);
        List<String> languageCodes = Arrays.asList(activity.getResources().getStringArray(R.array.translate_language_codes));
        Spinner fromSpinner = mRootView.getFromSpinner();
        Spinner toSpinner = mRootView.getToSpinner();
        fromSpinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, languageNames));
        toSpinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, languageNames));
        //默认中文译英语
        fromSpinner.setSelection(languageCodes.indexOf("zh"));
        // indexOf gives -1 when a code is missing from the array, so these defaults rely on zh and
        // en being listed.
        toSpinner.setSelection(languageCodes.indexOf("en"));

        // Each entry of bd_text_size must parse as an integer, because the listener below converts
        // the chosen one.
        String[] textSizes = activity.getResources().getStringArray(R.array.bd_text_size);
        Spinner sizeSpinner = mRootView.getTextSizeSpinner();
        sizeSpinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, textSizes));
        sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Parses the chosen label, for example "18", and applies it to both boxes.
                // setTextSize(int) widens to float and uses scaled-pixel units, so the two boxes
                // always match.
                int size = Integer.valueOf(parent.getItemAtPosition(position).toString());
                mRootView.getInputEditText().setTextSize(size);
                mRootView.getOutputEditText().setTextSize(size);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onDestroy() {
        // Frees the speech player before the base teardown. Clearing the field means any later
        // readAloud would build a new player.
        if (speechPlayer != null) {
            speechPlayer.release();
            speechPlayer = null;
        }
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    //动态权限申请和创建文件夹
    public void requestPermissionsAndCacheDir() {
        final String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // 101 is the request code. The callback rechecks the denied list, so the cache and tts
        // directories are created only when both permissions are held.
        PermissionUtils.requestPermissions(mRootView.getActivity(), permissions, 101, new PermissionUtils.PermissionCallback() {
            @Override
            public void onResult() {
                //权限均已授予时，初始化 cache 和 tts 目录
                if (PermissionUtils.getDeniedPermissions(mRootView.getActivity(), permissions).size() == 0) {
                    StorageUtils.createDir(PathConstants.cacheDir);
                    StorageUtils.createDir(PathConstants.ttsDir);
                }
            }

        });
    }

    //百度文本翻译
    public void onTranslateClick() {
        // The codes are read fresh on each click and indexed by spinner position, so they must
        // line up with translate_language_names.
        String[] languageCodes = mRootView.getActivity().getResources().getStringArray(R.array.translate_language_codes);
        String q = mRootView.getInputEditText().getText().toString();
        String from = languageCodes[mRootView.getFromSpinner().getSelectedItemPosition()];
        String to = languageCodes[mRootView.getToSpinner().getSelectedItemPosition()];
        // The salt is the current time in milliseconds, so each click gets a new salt and a new
        // sign.
        String salt = String.valueOf(System.currentTimeMillis());
        // Worked case: with q "hi" and salt "123", the hashed string is APP_ID, then "hi", then
        // "123", then SECURITY_KEY, joined with no separators.
        String sign = md5(APP_ID + q + salt + SECURITY_KEY);
        // The model call runs on the io scheduler and is retried up to twice, one second apart.
        // Its answer is delivered on the main thread for the views.
        mModel.getTranslate(q, from, to, APP_ID, salt, sign)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<OCRTextBean>(errorHandler) {
                    @Override
                    public void onNext(OCRTextBean ocrTextBean) {
                        // An answer without trans_result is an error answer: its error_msg is
                        // shown and the output box is left as it was.
                        if (ocrTextBean.getTrans_result() == null) {
                            Toast.makeText(application, "翻译失败：" + ocrTextBean.getError_msg(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Joins each entry's dst with newlines and no trailing one; for example,
                        // the entries "Hello" and "World" become "Hello\nWorld".
                        StringBuilder result = new StringBuilder();
                        for (int i = 0; i < ocrTextBean.getTrans_result().size(); i++) {
                            if (i > 0) {
                                result.append("\n");
                            }
                            result.append(ocrTextBean.getTrans_result().get(i).getDst());
                        }
                        mRootView.getOutputEditText().setText(result.toString());
                    }

                    @Override
                    public void onError(Throwable t) {
                        Toast.makeText(application, "翻译失败，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //上传图片到云存储，再收藏译文
    public void uploadTranslationImage(String path) {
        final String userId = DataHelper.getStringSF(mRootView.getActivity(), "magnifier_userid");
        // A null or empty stored id means nobody is logged in, so nothing is uploaded and the
        // login screen opens instead.
        if (userId == null || userId.isEmpty()) {
            mRootView.hideLoading();
            //未收藏：登录后可再点收藏
            ((textTranslateActivity) mRootView.getActivity()).collected = false;
            Toast.makeText(application, "请先登录账号", Toast.LENGTH_SHORT).show();
            ArmsUtils.startActivity(LoginInterfaceActivity.class);
            return;
        }
        final String text = mRootView.getOutputEditText().getText().toString();
        final String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        // Runs the same chain as textMainPresenter.uploadImage, reusing its static upload. A retry
        // repeats every step and uploads under a new key.
        mModel.getToken()
                .flatMap(qiniuYunBean -> Observable.fromCallable(() -> textMainPresenter.upload(path, qiniuYunBean.getToken())))
                .flatMap(uploadedKey -> mModel.addCollection(userId, Api.SOURCE_URL + uploadedKey, text, time))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mRootView.hideLoading();
                        mRootView.getCollectButton().setBackgroundResource(R.drawable.collection);
                        Toast.makeText(application, "收藏成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The cast requires the view's activity to be a textTranslateActivity;
                        // resetting collected lets the user try again.
                        mRootView.hideLoading();
                        ((textTranslateActivity) mRootView.getActivity()).collected = false;
                        Toast.makeText(application, "收藏失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //朗读译文（在子线程调用）：合成 pcm，转成 wav 后用 MediaPlayer 播放
    public void readAloud(MediaPlayer mediaPlayer, String text) {
        // Captured once up front, so the callback, which may fire on another thread, uses these
        // same objects.
        final Activity activity = mRootView.getActivity();
        final TranslateView view = mRootView;
        final ImageButton playButton = mRootView.getPlayButton();
        // Only the first call builds a player; later calls reuse it with a new config.
        if (speechPlayer == null) {
            speechPlayer = new SpeechPlayer(activity);
        }
        SpeechPlayer.SpeechConfig config = new SpeechPlayer.SpeechConfig(activity);
        config.text = text;
        config.synthesizeOnly = true;
        // The callback acts only on states 5 and 6 and ignores every other state.
        config.callback = (state, progress, msg) -> {
            if (state == 5) {
                //合成结束
                try {
                    pcmToWav(PathConstants.blsTextPcmPath, PathConstants.ttsWavPath);
                    // reset() returns a player that has already played to its idle state, which
                    // setDataSource requires.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(PathConstants.ttsWavPath);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    // View updates go through runOnUiThread because the callback thread need not
                    // be the UI thread.
                    activity.runOnUiThread(() -> {
                        playButton.setBackgroundResource(R.drawable.langdu);
                        view.hideLoading();
                    });
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    readAloudFailed(activity, view, playButton);
                }
            } else if (state == 6) {
                //合成出错
                readAloudFailed(activity, view, playButton);
            }
        };
        config.apply(speechPlayer);
    }

    /**
     * Posts its work to the UI thread, so it may be called from the callback thread. It restores
     * the play icon, clears loading and shows a toast.
     */
    private void readAloudFailed(Activity activity, TranslateView view, ImageButton playButton) {
        activity.runOnUiThread(() -> {
            playButton.setBackgroundResource(R.drawable.bofangqiehuan);
            view.hideLoading();
            Toast.makeText(activity, "朗读失败，请重试", Toast.LENGTH_SHORT).show();
        });
    }

    //pcm（SAMPLE_RATE、单声道、16位）加 44 字节 RIFF 头写成 wav
    private void pcmToWav(String pcmPath, String wavPath) throws IOException {
        // Worked example: one second of audio is 16000 samples of 2 bytes each, so dataLength is
        // 32000, the RIFF size is 32036 and the wav file is 32044 bytes.
        File pcmFile = new File(pcmPath);
        int dataLength = (int) pcmFile.length();
        // WAV header fields are little-endian, and this canonical header is always 44 bytes.
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII));
        // The RIFF size counts everything after its own 8 bytes: the remaining 36 header bytes
        // plus the data.
        header.putInt(36 + dataLength);
        header.put("WAVE".getBytes(StandardCharsets.US_ASCII));
        header.put("fmt ".getBytes(StandardCharsets.US_ASCII));
        header.putInt(16);
        // Format 1 is uncompressed PCM, and the next short is the channel count, 1 for mono.
        header.putShort((short) 1);
        header.putShort((short) 1);
        header.putInt(SAMPLE_RATE);
        // The byte rate is SAMPLE_RATE times 2 bytes per mono 16-bit sample, which is 32000.
        header.putInt(SAMPLE_RATE * 2);
        header.putShort((short) 2);
        header.putShort((short) 16);
        header.put("data".getBytes(StandardCharsets.US_ASCII));
        header.putInt(dataLength);
        try (InputStream in = new FileInputStream(pcmFile); OutputStream out = new FileOutputStream(wavPath)) {
            out.write(header.array());
            // Copies in 4096-byte chunks and writes only the count each read returned, so the pcm
            // is never held whole in memory.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }


    //小写十六进制 md5
    private static String md5(String text) {
        try {
            // UTF-8 encoding makes the sign cover the exact bytes of non-ASCII text such as
            // Chinese.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops sign extension, and %02x pads to two digits. So byte -1
                // gives "ff" and 10 gives "0a", and the 16-byte digest always yields 32
                // characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected; it is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
