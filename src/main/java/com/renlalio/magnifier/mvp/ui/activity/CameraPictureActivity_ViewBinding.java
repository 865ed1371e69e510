/*
 * Connects CameraPictureActivity's @BindView fields to views looked up by id in a source view, and
 * sends clicks on six of them to onViewClicked. The constructor needs the inflated layout to
 * contain every id it looks up. unbind reverses the binding by clearing the activity's fields and
 * removing the click listeners; it may run only once.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;
import com.renlalio.magnifier.R;

public class CameraPictureActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private CameraPictureActivity target;

  /**
   * The clickable views are kept here separately because unbind clears the activity's fields
   * before it removes the listeners.
   */
  private View backView;

  private View shanguangdengView;

  private View shexiangtouView;

  private View btnCamearView;

  private View btnCaidanView;

  private View btnBuguangView;

  public CameraPictureActivity_ViewBinding(final CameraPictureActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // the error message.
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", CameraView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shanguangdeng, "field 'shanguangdeng' and method 'onViewClicked'");
    target.shanguangdeng = Utils.castView(view, R.id.shanguangdeng, "field 'shanguangdeng'", ImageButton.class);
    shanguangdengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shexiangtou, "field 'shexiangtou' and method 'onViewClicked'");
    target.shexiangtou = Utils.castView(view, R.id.shexiangtou, "field 'shexiangtou'", ImageButton.class);
    shexiangtouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views get no click binding here; the activity sets their listeners itself in
    // setupFilterButtons.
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
    view = Utils.findRequiredView(source, R.id.btn_camear, "field 'btnCamear' and method 'onViewClicked'");
    target.btnCamear = Utils.castView(view, R.id.btn_camear, "field 'btnCamear'", ImageButton.class);
    btnCamearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_caidan, "field 'btnCaidan' and method 'onViewClicked'");
    target.btnCaidan = Utils.castView(view, R.id.btn_caidan, "field 'btnCaidan'", ImageButton.class);
    btnCaidanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buguang, "field 'btnBuguang' and method 'onViewClicked'");
    target.btnBuguang = Utils.castView(view, R.id.btn_buguang, "field 'btnBuguang'", ImageButton.class);
    btnBuguangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CameraPictureActivity target = this.target;
    // A second unbind throws instead of failing later on the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.camera = null;
    target.back = null;
    target.shanguangdeng = null;
    target.shexiangtou = null;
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
    target.btnCamear = null;
    target.btnCaidan = null;
    target.btnBuguang = null;

    // Removes each listener before the reference is dropped, so the view no longer calls back into
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    shanguangdengView.setOnClickListener(null);
    shanguangdengView = null;
    shexiangtouView.setOnClickListener(null);
    shexiangtouView = null;
    btnCamearView.setOnClickListener(null);
    btnCamearView = null;
    btnCaidanView.setOnClickListener(null);
    btnCaidanView = null;
    btnBuguangView.setOnClickListener(null);
    btnBuguangView = null;
  }
}
