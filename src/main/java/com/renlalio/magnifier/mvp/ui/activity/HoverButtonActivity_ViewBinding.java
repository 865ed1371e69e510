/*
 * Binds HoverButtonActivity's back row, switch and title to views looked up by id in a source
 * view, routes clicks on the first two to onViewClicked, and unbind undoes all of this once.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.magnifier.R;

public class HoverButtonActivity_ViewBinding implements Unbinder {
  private HoverButtonActivity target;

  private View viewBack;

  private View viewSuspensionButton;

  public HoverButtonActivity_ViewBinding(final HoverButtonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method from this string;
    // castView then checks the type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.suspensionButton, "field 'suspensionButton' and method 'onViewClicked'");
    target.suspensionButton = Utils.castView(view, R.id.suspensionButton, "field 'suspensionButton'", Switch.class);
    viewSuspensionButton = view;
    // This click listener sits beside the switch's checked-change listener, so toggling reaches
    // both.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    HoverButtonActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.suspensionButton = null;
    target.title = null;

    // The kept view references let listeners be removed after the activity's fields are cleared.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSuspensionButton.setOnClickListener(null);
    viewSuspensionButton = null;
  }
}
