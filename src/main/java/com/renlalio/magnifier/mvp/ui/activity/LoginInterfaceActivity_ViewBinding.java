/*
 * Connects LoginInterfaceActivity's fields to views found by id under a source view, and sends
 * clicks on nine of them to onViewClicked through debouncing listeners. The checkbox and title are
 * bound without listeners. unbind clears the activity's fields and then each stored view's
 * listener, and may run only once.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.magnifier.R;

public class LoginInterfaceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  private LoginInterfaceActivity target;

  /**
   * One field per clickable view, kept so unbind can remove each listener after the activity's own
   * fields are already null.
   */
  private View viewLognPhone;

  private View viewLoginBtn;

  private View viewQqLogin;

  private View viewWechatLogin;

  private View viewBack;

  private View viewCodeEt;

  private View viewRegistered;

  private View viewPrivacyPolicyTv;

  private View viewUserAgreementTv;

  public LoginInterfaceActivity_ViewBinding(final LoginInterfaceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, with this description in the message; since
    // binding goes in order, an earlier failure leaves the later fields unset.
    view = Utils.findRequiredView(source, R.id.logn_Phone, "field 'lognPhone' and method 'onViewClicked'");
    // castView throws if the view found is not an EditText, so a layout type change fails here
    // rather than at first use.
    target.lognPhone = Utils.castView(view, R.id.logn_Phone, "field 'lognPhone'", EditText.class);
    viewLognPhone = view;
    // DebouncingOnClickListener shares one flag across all its instances: a click clears it and a
    // post to the main thread sets it again, so a second click before that post runs, on this or
    // any other bound view, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same three steps for each clickable view: find it, cast it into the field, keep it and
    // attach a listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.login_Btn, "field 'login_Btn' and method 'onViewClicked'");
    target.login_Btn = Utils.castView(view, R.id.login_Btn, "field 'login_Btn'", Button.class);
    viewLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_Login, "field 'qq_Login' and method 'onViewClicked'");
    target.qq_Login = Utils.castView(view, R.id.qq_Login, "field 'qq_Login'", LinearLayout.class);
    viewQqLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_Login, "field 'wechat_Login' and method 'onViewClicked'");
    target.wechat_Login = Utils.castView(view, R.id.wechat_Login, "field 'wechat_Login'", LinearLayout.class);
    viewWechatLogin = view;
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
    view = Utils.findRequiredView(source, R.id.codeEt, "field 'codeEt' and method 'onViewClicked'");
    target.codeEt = Utils.castView(view, R.id.codeEt, "field 'codeEt'", EditText.class);
    viewCodeEt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.registered, "field 'registered' and method 'onViewClicked'");
    target.registered = Utils.castView(view, R.id.registered, "field 'registered'", Button.class);
    viewRegistered = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicyTv, "field 'privacyPolicyTv' and method 'onViewClicked'");
    target.privacyPolicyTv = Utils.castView(view, R.id.privacyPolicyTv, "field 'privacyPolicyTv'", TextView.class);
    viewPrivacyPolicyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox gets no click listener; onViewClicked only reads its checked state during
    // login.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.userAgreementTv, "field 'userAgreementTv' and method 'onViewClicked'");
    target.userAgreementTv = Utils.castView(view, R.id.userAgreementTv, "field 'userAgreementTv'", TextView.class);
    viewUserAgreementTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType looks up and casts in one step, for views that need no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginInterfaceActivity target = this.target;
    // Calling unbind twice throws IllegalStateException because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views, so any use of them after
    // unbind throws NullPointerException.
    target.lognPhone = null;
    target.login_Btn = null;
    target.qq_Login = null;
    target.wechat_Login = null;
    target.back = null;
    target.codeEt = null;
    target.registered = null;
    target.privacyPolicyTv = null;
    target.checkBox = null;
    target.userAgreementTv = null;
    target.title = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    viewLognPhone.setOnClickListener(null);
    viewLognPhone = null;
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    viewQqLogin.setOnClickListener(null);
    viewQqLogin = null;
    viewWechatLogin.setOnClickListener(null);
    viewWechatLogin = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCodeEt.setOnClickListener(null);
    viewCodeEt = null;
    viewRegistered.setOnClickListener(null);
    viewRegistered = null;
    viewPrivacyPolicyTv.setOnClickListener(null);
    viewPrivacyPolicyTv = null;
    viewUserAgreementTv.setOnClickListener(null);
    viewUserAgreementTv = null;
  }
}
