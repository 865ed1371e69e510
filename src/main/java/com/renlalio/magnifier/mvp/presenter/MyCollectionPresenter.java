/*
 * Shows a user's saved entries in a RecyclerView, deletes an entry after a confirm dialog, and
 * opens textTranslateActivity with an entry's words when it is tapped. collections is the one list
 * shared by the adapter calls and both click handlers. loadCollections refills it in place, and
 * deleteCollection reloads it using the key and user id kept from the last load. setupList must
 * run before loadCollections, because the load response calls adapter.setItems. The permission and
 * cache-directory routine matches MainPresenter's.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renlalio.magnifier.app.AppContextHolder;
import com.renlalio.magnifier.app.utils.PermissionUtils;
import com.renlalio.magnifier.app.utils.RxTransformers;
import com.renlalio.magnifier.app.utils.StorageUtils;
import com.renlalio.magnifier.mvp.CollectionAdapter;
import com.renlalio.magnifier.mvp.contract.CollectionModel;
import com.renlalio.magnifier.mvp.contract.PrivacyView;
import com.renlalio.magnifier.mvp.model.entity.CollectionResp;
import com.renlalio.magnifier.mvp.ui.activity.textTranslateActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @Description    收藏夹，删除收藏
 */
@ActivityScope
public class MyCollectionPresenter extends BasePresenter<CollectionModel, PrivacyView> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    private static String logTag="MyCollectionActivity";
    /**
     * Cleared and refilled in place rather than replaced, so positions from the adapter callbacks
     * index into this same list.
     */
    private List<CollectionResp.Data> collections = new ArrayList<>();
    private CollectionAdapter adapter;
    /**
     * Set by loadCollections so that deleteCollection can repeat the same load.
     */
    private String collectionKey="";
    private String userId;

    @Inject
    public MyCollectionPresenter(CollectionModel model, PrivacyView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.application = null;
    }

    //展示列表
    public void setupList(RecyclerView recyclerView) {
        // Creates the adapter over the shared list; until this runs, adapter is null.
        recyclerView.setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        adapter = new CollectionAdapter(mRootView.getActivity(), collections);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new CollectionAdapter.OnItemClickListener() {

            @Override
            public void onButtonClick(View itemView, int position) {

                Log.d(logTag, "onItemDelClick: "+position);
                // The id is captured before the dialog opens, so confirming deletes the tapped
                // entry even if the list has changed by then.
                final int id = collections.get(position).getId();
                SweetAlertDialog pDialog = new SweetAlertDialog(mRootView.getActivity());
                pDialog.setTitleText("是否删除该收藏？");
                pDialog.setCancelText("取消");
                pDialog.setConfirmText("确定");
                pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener(){
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                        // Cancelling only dismisses and hands the unchanged list back to the
                        // adapter.
                        adapter.setItems(collections);
                    }
                });
                pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // Deletion is only started here; the list handed to the adapter right
                        // after is still the old one, and the entry disappears when
                        // deleteCollection's response triggers a reload.
                        deleteCollection(String.valueOf(id));
                        sDialog.dismiss();
                        adapter.setItems(collections);
                    }
                });
                pDialog.show();
            }

            @Override
            public void onItemClick(View itemView, int position) {
                // 跳转到新的Activity
                Intent intent = new Intent(mRootView.getActivity(), textTranslateActivity.class);
                // Passes the entry's words as the "text" extra, then finishes this screen.
                intent.putExtra("text",collections.get(position).getWords());
                mRootView.getActivity().startActivity(intent);
                Log.d(logTag, "onItemClick: "+collections.get(position).getWords());
                mRootView.killMyself();
            }

        });
    }


    /**
     * The list is requested by uuid_Key alone; userId is only stored for later reloads.
     */
    public void loadCollections(String uuid_Key, String userId) {
        mRootView.showLoading();
        collectionKey=uuid_Key;
        this.userId=userId;
        mModel.collectionList(uuid_Key)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<CollectionResp>(rxErrorHandler) {
                    @Override
                    public void onNext(CollectionResp collectionResp) {
                        // 更新适配器的数据，然后刷新UI
                        collections.clear();
                        collections.addAll(collectionResp.getData());
                        adapter.setItems(collections);
                        mRootView.hideLoading();
                    }
                    // Overriding onError without super means any failure, including a network one,
                    // skips rxErrorHandler and shows the "collection is empty" toast after hiding
                    // the loader.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        Toast.makeText(application, "收藏夹为空", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Subscribed on io with up to 2 retries one second apart, and observed on the main thread.
     */
    public void deleteCollection(String collectionid) {
        Log.d(logTag, "deleteCollection: "+collections.size());
        mModel.deleteCollection(collectionid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<CollectionResp>(rxErrorHandler) {
                    @Override
                    public void onNext(CollectionResp baseBean) {
                        // The size is checked before the reload, so deleting the last entry closes
                        // the screen. Example: a list of 1 gives killMyself, and loadCollections
                        // is still called.
                        if(collections.size()<=1){
                            mRootView.killMyself();
                        }
                        Toast.makeText(application, "删除成功！", Toast.LENGTH_SHORT).show();
                        loadCollections(collectionKey,userId);
                    }
                });
    }

    /**
     * Same as in MainPresenter: the cache directory is created only when no listed permission is
     * denied.
     */
    public void requestPermissionsAndInitCache() {
        String mSDCardPath = StorageUtils.getRootPath(AppContextHolder.getContext());
        String dirPath = mSDCardPath + File.separator + "ocrtextrecognition" + File.separator;
        final String cachePath = dirPath + "Cache" + File.separator;

        final String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionUtils.requestPermissions(mRootView.getActivity(), permissions, 101, new PermissionUtils.PermissionCallback() {
            @Override
            public void onResult() {
                //权限均已授予时，初始化 cache 目录
                if (PermissionUtils.getDeniedPermissions(mRootView.getActivity(), permissions).size() == 0) {
                    StorageUtils.createDir(cachePath);
                }
            }

        });
    }
}
