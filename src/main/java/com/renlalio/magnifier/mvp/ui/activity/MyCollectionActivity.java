/*
 * Runs the collection screen through MyCollectionPresenter. initData sets the title and starts the
 * permission and cache setup. It then hands the bound RecyclerView to the presenter before asking
 * it to load entries for the stored user id. Because setupList runs first, the list is prepared
 * before loading begins.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.di.DaggerMyCollectionComponent;
import com.renlalio.magnifier.mvp.contract.PrivacyView;
import com.renlalio.magnifier.mvp.presenter.MyCollectionPresenter;

/**
 * My collection: lists the signed-in user's collected texts. The presenter fills the list, opens
 * the translate screen for a tapped item and deletes an item after asking.
 */
public class MyCollectionActivity extends BaseActivity<MyCollectionPresenter> implements PrivacyView {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // view(this) supplies this activity as the PrivacyView the presenter reports back to.
        DaggerMyCollectionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("我的收藏");
        mPresenter.requestPermissionsAndInitCache();
        // recyclerView is a bound field, so this relies on the binding in onCreate already being
        // in place.
        mPresenter.setupList(recyclerView);
        // The collection list is looked up by the user id.
        String userId = DataHelper.getStringSF(this, "magnifier_userid");
        // Unlike MainActivity, there is no empty check here: whatever id is stored goes to the
        // presenter as read, in both argument positions.
        mPresenter.loadCollections(userId, userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        killMyself();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public Activity getActivity() {
        return this;
    }
}
