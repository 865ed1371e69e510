/*
 * Decides where the welcome screen goes next. A stored value under "MangnfiWelcome" skips straight
 * to MainActivity; otherwise a first-launch dialog must be confirmed first. enterMainActivity
 * writes that value, so the dialog appears only until one launch has been confirmed.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.renlalio.magnifier.app.AppContextHolder;
import com.renlalio.magnifier.app.utils.PermissionDialogs;
import com.renlalio.magnifier.app.utils.StorageUtils;
import com.renlalio.magnifier.mvp.contract.ActivityHostView;
import com.renlalio.magnifier.mvp.contract.WelcomeModel;
import com.renlalio.magnifier.mvp.ui.activity.MainActivity;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WelComePresenter extends BasePresenter<WelcomeModel, ActivityHostView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    String path;

    public WelComePresenter(WelcomeModel model, ActivityHostView view) {
        super(model, view);
        // With a storage root R this yields R/ocrtextrecognition/ with a trailing separator,
        // computed once per presenter.
        path = StorageUtils.getStoragePath(AppContextHolder.getContext()) + File.separator + "ocrtextrecognition" + File.separator;
    }


    public void checkWelcomeState() {
        final String stringSF = DataHelper.getStringSF(mRootView.getActivity(), "MangnfiWelcome");
        // TextUtils.isEmpty treats both a missing (null) and an empty value as a first launch.
        if (TextUtils.isEmpty(stringSF)) {
            // First launch: show the dialog and continue once it is confirmed
            PermissionDialogs.showFirstLaunchDialog(mRootView.getActivity(), new PermissionDialogs.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    enterMainActivity();
                }
            });
        } else {
            enterMainActivity();
        }
    }


    public void enterMainActivity() {
        // The value is saved before leaving so the next checkWelcomeState call finds it non-empty.
        // finish() then removes the welcome activity so back navigation does not return to it.
        DataHelper.setStringSF(mRootView.getActivity(), "MangnfiWelcome", "true");
        ArmsUtils.startActivity(MainActivity.class);
        mRootView.getActivity().finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
