/*
 * Binds the views of magnifier_cameraActivity's layout to its fields and sends clicks on four of
 * them to its single onViewClicked handler. The constructor looks up each view by id in source,
 * casts it and assigns it to the target. It also keeps the four clickable views in its own fields
 * so that unbind can detach their listeners later. unbind may run only once; afterwards the
 * target's view fields are null and no view calls back into the target.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.magnifier.R;

public class magnifier_cameraActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the bindings as already cleared.
   */
  private magnifier_cameraActivity target;

  /**
   * Kept only so unbind can remove the listener; the same view is also stored in target.imgIcon.
   */
  private View viewImgIcon;

  private View viewBack;

  private View viewBtnCamear;

  private View viewBtnBuguang;

  public magnifier_cameraActivity_ViewBinding(final magnifier_cameraActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is not in source or the view
    // has another type. A layout without img_icon therefore fails here, at binding time, rather
    // than later through a null field.
    view = Utils.findRequiredView(source, R.id.img_icon, "field 'imgIcon' and method 'onViewClicked'");
    target.imgIcon = Utils.castView(view, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    viewImgIcon = view;
    // Every listener forwards to the same onViewClicked, which must tell the views apart by
    // getId(). The debouncing listener drops a second tap that arrives before it has been
    // re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here on are bound as fields only, with no click listener, so the activity
    // must attach any behaviour to them itself.
    target.magnifier = Utils.findRequiredViewAsType(source, R.id.magnifier, "field 'magnifier'", ImageButton.class);
    target.btn_caidan = Utils.findRequiredViewAsType(source, R.id.btn_caidan, "field 'btn_caidan'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.btn_camear, "field 'btn_camear' and method 'onViewClicked'");
    target.btn_camear = Utils.castView(view, R.id.btn_camear, "field 'btn_camear'", ImageButton.class);
    viewBtnCamear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buguang, "field 'btn_buguang' and method 'onViewClicked'");
    target.btn_buguang = Utils.castView(view, R.id.btn_buguang, "field 'btn_buguang'", ImageButton.class);
    viewBtnBuguang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn1 to btn10 are all Buttons and all required; if any of them is missing from the layout,
    // binding fails.
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", Button.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", Button.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", Button.class);
    target.btn4 = Utils.findRequiredViewAsType(source, R.id.btn4, "field 'btn4'", Button.class);
    target.btn5 = Utils.findRequiredViewAsType(source, R.id.btn5, "field 'btn5'", Button.class);
    target.btn6 = Utils.findRequiredViewAsType(source, R.id.btn6, "field 'btn6'", Button.class);
    target.btn7 = Utils.findRequiredViewAsType(source, R.id.btn7, "field 'btn7'", Button.class);
    target.btn8 = Utils.findRequiredViewAsType(source, R.id.btn8, "field 'btn8'", Button.class);
    target.btn9 = Utils.findRequiredViewAsType(source, R.id.btn9, "field 'btn9'", Button.class);
    target.btn10 = Utils.findRequiredViewAsType(source, R.id.btn10, "field 'btn10'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
    target.tonicLight = Utils.findRequiredViewAsType(source, R.id.tonic_Light, "field 'tonicLight'", SeekBar.class);
    target.textrecognition = Utils.findRequiredViewAsType(source, R.id.textrecognition, "field 'textrecognition'", ImageButton.class);
  }

  @Override
  public void unbind() {
    magnifier_cameraActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields means the target no longer references these views after unbind.
    target.imgIcon = null;
    target.back = null;
    target.magnifier = null;
    target.btn_caidan = null;
    target.btn_camear = null;
    target.btn_buguang = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.btn5 = null;
    target.btn6 = null;
    target.btn7 = null;
    target.btn8 = null;
    target.btn9 = null;
    target.btn10 = null;
    target.scrollView = null;
    target.tonicLight = null;
    target.textrecognition = null;

    // Listeners are removed through the kept views because the target's fields were already nulled
    // above. Each removal also drops the listener's reference to the target.
    viewImgIcon.setOnClickListener(null);
    viewImgIcon = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnCamear.setOnClickListener(null);
    viewBtnCamear = null;
    viewBtnBuguang.setOnClickListener(null);
    viewBtnBuguang = null;
  }
}
