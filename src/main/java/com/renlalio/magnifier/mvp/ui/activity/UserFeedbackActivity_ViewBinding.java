/*
 * Binds the feedback screen's back row, title, input field and submit button into the activity.
 * Clicks on all four go to onViewClicked through debouncing listeners. Each view is also kept in a
 * private field so unbind can detach its listener after clearing the activity's fields.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.magnifier.R;

public class UserFeedbackActivity_ViewBinding implements Unbinder {
  private UserFeedbackActivity target;

  private View backView;

  private View submitView;

  private View texttontentView;

  private View titleView;

  public UserFeedbackActivity_ViewBinding(final UserFeedbackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title gets a listener too, but the handler has no case for it, so its clicks are ignored
    // there.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The input field is clickable through the same handler, which likewise has no case for it.
    view = Utils.findRequiredView(source, R.id.texttontent, "field 'texttontent' and method 'onViewClicked'");
    target.texttontent = Utils.castView(view, R.id.texttontent, "field 'texttontent'", EditText.class);
    texttontentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup fails immediately on a missing id, so the order here only decides which missing
    // view is reported first.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserFeedbackActivity target = this.target;
    // unbind is one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.texttontent = null;
    target.submit = null;

    // Listeners are removed so the views no longer keep the activity reachable through the
    // anonymous click classes.
    backView.setOnClickListener(null);
    backView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    texttontentView.setOnClickListener(null);
    texttontentView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
