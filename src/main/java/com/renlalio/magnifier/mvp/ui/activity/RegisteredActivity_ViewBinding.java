/*
 * Binds the registration form's seven views into the activity's fields and attaches a debouncing
 * click listener to six of them, all forwarding to onViewClicked. Each clickable view is looked
 * up, cast to its declared widget type and kept in a private field so unbind can detach its
 * listener later. codeEt is bound as a field only and gets no listener. unbind clears the activity
 * fields and the listeners in one pass and may run only once.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.magnifier.R;

public class RegisteredActivity_ViewBinding implements Unbinder {
  private RegisteredActivity target;

  /**
   * One field per clickable view, kept so unbind can still reach the same view objects after the
   * activity's fields are nulled.
   */
  private View registeredView;
  private View iphoneView;
  private View passwordView;
  private View repeatPasswordView;
  private View determineLoginView;
  private View backLoginView;

  public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, and
    // castView fails the same way if the view is not the named widget type.
    view = Utils.findRequiredView(source, R.id.registered, "field 'registered' and method 'onViewClicked'");
    target.registered = Utils.castView(view, R.id.registered, "field 'registered'", Button.class);
    registeredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The EditText fields also get click listeners, so a tap on an input is delivered to
    // onViewClicked as well as focusing the field.
    view = Utils.findRequiredView(source, R.id.iphone, "field 'iphone' and method 'onViewClicked'");
    target.iphone = Utils.castView(view, R.id.iphone, "field 'iphone'", EditText.class);
    iphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'password' and method 'onViewClicked'");
    target.password = Utils.castView(view, R.id.password, "field 'password'", EditText.class);
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.repeat_password, "field 'repeatPassword' and method 'onViewClicked'");
    target.repeatPassword = Utils.castView(view, R.id.repeat_password, "field 'repeatPassword'", EditText.class);
    repeatPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.determine_Login, "field 'determine_Login' and method 'onViewClicked'");
    target.determine_Login = Utils.castView(view, R.id.determine_Login, "field 'determine_Login'", Button.class);
    determineLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_Login, "field 'back_Login' and method 'onViewClicked'");
    target.back_Login = Utils.castView(view, R.id.back_Login, "field 'back_Login'", Button.class);
    backLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Uses the combined find-and-cast helper because this field needs no listener and no saved
    // view reference.
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisteredActivity target = this.target;
    // Guards against a second call: the target is nulled right after, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registered = null;
    target.iphone = null;
    target.password = null;
    target.repeatPassword = null;
    target.determine_Login = null;
    target.back_Login = null;
    target.codeEt = null;

    // Removing the listeners drops the anonymous classes, which hold the activity, from the views.
    registeredView.setOnClickListener(null);
    registeredView = null;
    iphoneView.setOnClickListener(null);
    iphoneView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    repeatPasswordView.setOnClickListener(null);
    repeatPasswordView = null;
    determineLoginView.setOnClickListener(null);
    determineLoginView = null;
    backLoginView.setOnClickListener(null);
    backLoginView = null;
  }
}
