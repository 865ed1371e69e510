/*
 * Agreement dialog whose four child views ButterKnife injects by id. The fields are
 * package-visible because AgreementDialog_ViewBinding assigns them directly.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renlalio.magnifier.R;

/**
 * 同意协议的弹框
 */
public class AgreementDialog extends Dialog {
    @BindView(R.id.userAgreementTv)
    TextView userAgreementTv;
    @BindView(R.id.privacyPolicyTv)
    TextView privacyPolicyTv;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.selectLl)
    LinearLayout selectLl;


    /**
     * Protected, so only this package or subclasses can create it. It sets no content view, so the
     * bound ids must come from a layout supplied elsewhere.
     */
    protected AgreementDialog(Activity activity) {
        super(activity);
    }
}
