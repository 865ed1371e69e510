/*
 * Connects OneClickLoginActivity's four view fields and its onViewClicked handler to a layout. The
 * constructor finds each required id, casts it, stores it on the activity, keeps it locally and
 * attaches a debouncing listener that forwards to onViewClicked. unbind clears the activity's
 * fields and every listener, and it throws on a second call.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.magnifier.R;

public class OneClickLoginActivity_ViewBinding implements Unbinder {
  private OneClickLoginActivity target;

  /**
   * These are kept only so unbind can detach the listeners attached below.
   */
  private View lognPhoneView;
  private View oneClickLoginView;
  private View qqLoginView;
  private View wechatLoginView;

  public OneClickLoginActivity_ViewBinding(final OneClickLoginActivity target, View source) {
    this.target = target;

    View view;
    // The EditText is given a click listener like the buttons, so tapping the phone field also
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.logn_Phone, "field 'lognPhone' and method 'onViewClicked'");
    target.lognPhone = Utils.castView(view, R.id.logn_Phone, "field 'lognPhone'", EditText.class);
    lognPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The one-click button is cast to Button. A mismatched type in the layout makes castView
    // throw.
    view = Utils.findRequiredView(source, R.id.one_Click_Login, "field 'oneClickLogin' and method 'onViewClicked'");
    target.oneClickLogin = Utils.castView(view, R.id.one_Click_Login, "field 'oneClickLogin'", Button.class);
    oneClickLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_Login, "field 'qqLogin' and method 'onViewClicked'");
    target.qqLogin = Utils.castView(view, R.id.qq_Login, "field 'qqLogin'", ImageView.class);
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last sign-in control is a RelativeLayout and is wired like the others.
    view = Utils.findRequiredView(source, R.id.wechat_Login, "field 'wechatLogin' and method 'onViewClicked'");
    target.wechatLogin = Utils.castView(view, R.id.wechat_Login, "field 'wechatLogin'", RelativeLayout.class);
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OneClickLoginActivity target = this.target;
    // A repeated unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any use of these fields in the activity throws NullPointerException.
    target.lognPhone = null;
    target.oneClickLogin = null;
    target.qqLogin = null;
    target.wechatLogin = null;

    // Each listener is removed and its view dropped, which ends the listeners' hold on the
    // activity.
    lognPhoneView.setOnClickListener(null);
    lognPhoneView = null;
    oneClickLoginView.setOnClickListener(null);
    oneClickLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
  }
}
