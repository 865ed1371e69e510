/*
 * Binds AgreementDialog's four view fields by looking up ids in a source view, and clears them
 * again on unbind. It keeps the target only until unbind.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalio.magnifier.R;

/**
 * 同意协议的弹框
 */
public class AgreementDialog_ViewBinding implements Unbinder {
    private AgreementDialog target;

    public AgreementDialog_ViewBinding(AgreementDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
        // another type. The quoted field string is used in that error message.
        target.userAgreementTv = Utils.findRequiredViewAsType(source, R.id.userAgreementTv, "field 'userAgreementTv'", TextView.class);
        target.privacyPolicyTv = Utils.findRequiredViewAsType(source, R.id.privacyPolicyTv, "field 'privacyPolicyTv'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.selectLl = Utils.findRequiredViewAsType(source, R.id.selectLl, "field 'selectLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AgreementDialog target = this.target;
        // A second unbind fails here because the target reference was already set to null.
        if (null == target)
            throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes unbind one-shot, even though the view fields are cleared
        // afterwards.
        this.target = null;

        target.userAgreementTv = null;
        target.privacyPolicyTv = null;
        target.checkbox = null;
        target.selectLl = null;
    }
}
