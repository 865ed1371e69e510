/*
 * Builds and shows a modal dialog that must be accepted before the caller's next step runs. Its
 * two links open the agreement and privacy pages on top of it, and only the confirm button, with
 * the box ticked, closes it and calls back.
 */
package com.renlalio.magnifier.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;
import android.widget.CheckBox;

import com.renlalio.magnifier.R;
import com.renlalio.magnifier.mvp.presenter.AgreementDialog;
import com.renlalio.magnifier.mvp.ui.activity.AgreementActivity;
import com.renlalio.magnifier.mvp.ui.activity.PrivacyPolicyActivity;

public class PermissionDialogs {

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * The first-launch agreement dialog. Its links open the agreement and privacy pages; the
     * confirm button goes on only with the box ticked, then dismisses and calls the listener.
     */
    public static void showFirstLaunchDialog(Activity activity, OnConfirmListener listener) {
        AgreementDialog dialog = new AgreementDialog(activity) {
        };
        // Must come before setContentView; the window feature cannot be changed once content is
        // set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_agreement);
        // Back and outside touches do not close it, so the confirm button is the only way out.
        dialog.setCancelable(false);
        CheckBox checkbox = dialog.findViewById(R.id.checkbox);
        // These pages open over the dialog and leave it showing, so the user returns to it.
        dialog.findViewById(R.id.userAgreementTv).setOnClickListener(
                v -> activity.startActivity(new Intent(activity, AgreementActivity.class)));
        dialog.findViewById(R.id.privacyPolicyTv).setOnClickListener(
                v -> activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class)));
        dialog.findViewById(R.id.confirmBtn).setOnClickListener(v -> {
            // With the box unticked, the press does nothing and shows no message.
            if (checkbox.isChecked()) {
                dialog.dismiss();
                listener.onConfirm();
            }
        });
        dialog.show();
    }
}
