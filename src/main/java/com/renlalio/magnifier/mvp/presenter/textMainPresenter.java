/*
 * Drives the text-recognition screen. It requests storage permission and creates the cache
 * directory once both permissions are held. Saving is one RxJava chain: fetch an upload token from
 * the model, upload the image with a blocking multipart POST, then add the collection with the
 * user id, image address, text and timestamp. Both outcomes are reported through the ToolbarView
 * and a toast.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.app.utils.PermissionUtils;
import com.renlalio.magnifier.app.utils.RxTransformers;
import com.renlalio.magnifier.app.utils.StorageUtils;
import com.renlalio.magnifier.mvp.Bean.BaseBean;
import com.renlalio.magnifier.mvp.contract.CloudStorageModel;
import com.renlalio.magnifier.mvp.contract.PathConstants;
import com.renlalio.magnifier.mvp.contract.ToolbarView;
import com.renlalio.magnifier.mvp.model.api.Api;
import com.renlalio.magnifier.mvp.ui.activity.textMainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * @Description    识别文字界面：权限申请，上传图片并收藏文字
 */
@ActivityScope
public class textMainPresenter extends BasePresenter<CloudStorageModel, ToolbarView> {

    /**
     * Field-injected after the constructor. The subscriber below hands it to
     * ErrorHandleSubscriber, and onDestroy clears it together with application.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    //云存储上传地址
    private static final String UPLOAD_URL = "http://upload.cloudhost.example/";

    @Inject
    public textMainPresenter(CloudStorageModel model, ToolbarView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    //动态权限申请和创建文件夹
    public void requestStoragePermissions() {
        final String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // 101 is the request code. The callback rechecks the denied list instead of trusting the
        // result, so the directory is created only when both permissions are held.
        PermissionUtils.requestPermissions(mRootView.getActivity(), permissions, 101, new PermissionUtils.PermissionCallback() {
            @Override
            public void onResult() {
                //权限均已授予时，初始化 cache 目录
                if (PermissionUtils.getDeniedPermissions(mRootView.getActivity(), permissions).size() == 0) {
                    StorageUtils.createDir(PathConstants.cacheDir);
                }
            }

        });
    }

    //上传图片到云存储，再添加收藏
    public void uploadImage(String path, String text) {
        final String userId = DataHelper.getStringSF(mRootView.getActivity(), "magnifier_userid");
        final String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        // Each step waits for the one before: the token answer feeds upload, and the key that
        // upload returns is prefixed with Api.SOURCE_URL for addCollection. upload sits inside
        // fromCallable, so its blocking call runs on the io scheduler. retryWhen resubscribes the
        // whole chain up to twice, one second apart, so a retry fetches a fresh token and uploads
        // under a new key.
        mModel.getToken()
                .flatMap(qiniuYunBean -> Observable.fromCallable(() -> upload(path, qiniuYunBean.getToken())))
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
                        // Clears the loading state and switches the ImageButton to the collection
                        // drawable, marking the text as saved.
                        mRootView.hideLoading();
                        mRootView.getImageButton().setBackgroundResource(R.drawable.collection);
                        Toast.makeText(application, "收藏成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Clears loading and resets the activity's collected flag so the user can
                        // tap collect again. The cast requires the view's activity to be a
                        // textMainActivity.
                        mRootView.hideLoading();
                        ((textMainActivity) mRootView.getActivity()).collected = false;
                        Toast.makeText(application, "收藏失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //表单上传：token、key、file，返回上传后的 key
    static String upload(String path, String token) throws IOException {
        // The object key is the current time in milliseconds under magnifier/; for example, 123
        // gives magnifier/123.jpg. Two uploads in the same millisecond therefore share a key.
        String key = "magnifier/" + System.currentTimeMillis() + ".jpg";
        // The form fields go in the order token, key, file. The file part is named after the key
        // and labelled image/jpeg, whatever the file actually holds.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("key", key)
                .addFormDataPart("file", key, RequestBody.create(MediaType.parse("image/jpeg"), new File(path)))
                .build();
        Request request = new Request.Builder().url(UPLOAD_URL).post(body).build();
        // execute() blocks the calling thread, so callers must run this off the main thread; the
        // try block closes the response.
        try (Response response = RepositoryManager.okHttpClient().newCall(request).execute()) {
            // Any status outside 200 to 299 becomes an IOException, which fails the Rx chain and
            // triggers its retries.
            if (!response.isSuccessful()) {
                throw new IOException("upload failed: HTTP " + response.code());
            }
        }
        // Returns the key chosen above; nothing is read from the response body.
        return key;
    }
}
