/*
 * Connects MySettingsActivity's six view fields and its onViewClicked handler to a layout. For
 * each id the constructor finds the required view, casts it to the field's type, stores it on the
 * activity, keeps it locally and attaches a debouncing listener that calls onViewClicked. unbind
 * nulls the activity's fields, removes every listener and drops its own references. A second call
 * throws.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.magnifier.R;

public class MySettingsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null in unbind, which marks the bindings as cleared.
   */
  private MySettingsActivity target;

  /**
   * The six clicked views are kept so unbind can detach the listeners set on them.
   */
  private View backView;
  private View feedbackSuggestView;
  private View privacyView;
  private View suspendedWindowView;
  private View editionExplainView;
  private View signOutView;

  public MySettingsActivity_ViewBinding(final MySettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when back is absent from source. The string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // The cast is to ImageButton, so a back view of any other type in the layout makes castView
    // throw.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backView = view;
    // The debouncing listener drops a tap that comes before the previous one is handled, then
    // forwards the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same sequence for the feedback row. The activity's feedbackSuggest case takes no action.
    view = Utils.findRequiredView(source, R.id.feedbackSuggest, "field 'feedbackSuggest' and method 'onViewClicked'");
    target.feedbackSuggest = Utils.castView(view, R.id.feedbackSuggest, "field 'feedbackSuggest'", LinearLayout.class);
    feedbackSuggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The privacy row is the only one here, apart from back, whose case starts anything.
    view = Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'onViewClicked'");
    target.privacy = Utils.castView(view, R.id.privacy, "field 'privacy'", LinearLayout.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.suspendedWindow, "field 'suspendedWindow' and method 'onViewClicked'");
    target.suspendedWindow = Utils.castView(view, R.id.suspendedWindow, "field 'suspendedWindow'", LinearLayout.class);
    suspendedWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.editionExplain, "field 'editionExplain' and method 'onViewClicked'");
    target.editionExplain = Utils.castView(view, R.id.editionExplain, "field 'editionExplain'", LinearLayout.class);
    editionExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sign-out button is bound with its listener like the rows above.
    view = Utils.findRequiredView(source, R.id.signOut, "field 'signOut' and method 'onViewClicked'");
    target.signOut = Utils.castView(view, R.id.signOut, "field 'signOut'", Button.class);
    signOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MySettingsActivity target = this.target;
    // Throws IllegalStateException if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's references. Any later use of these fields throws NullPointerException.
    target.back = null;
    target.feedbackSuggest = null;
    target.privacy = null;
    target.suspendedWindow = null;
    target.editionExplain = null;
    target.signOut = null;

    // Each listener is removed before its view is dropped, so the views no longer point back at
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    feedbackSuggestView.setOnClickListener(null);
    feedbackSuggestView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    suspendedWindowView.setOnClickListener(null);
    suspendedWindowView = null;
    editionExplainView.setOnClickListener(null);
    editionExplainView = null;
    signOutView.setOnClickListener(null);
    signOutView = null;
  }
}
