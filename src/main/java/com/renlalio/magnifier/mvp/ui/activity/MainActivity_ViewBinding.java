/*
 * Finds four buttons by id in the source view and keeps each in its own field. Each button gets a
 * debounced listener that calls MainActivity.onViewClicked with the clicked view. unbind removes
 * the listeners, drops the references, and may run only once.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.magnifier.R;

/**
 * Sends clicks on MainActivity's four buttons to onViewClicked; the activity keeps no fields for
 * them.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View cameraBtnView;

  private View hoverBtnView;

  private View collectionBtnView;

  private View mineBtnView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.cameraBtn, "method 'onViewClicked'");
    cameraBtnView = view;
    // The debouncing listener ignores a second quick click, so a double tap opens one screen, not
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hoverBtn, "method 'onViewClicked'");
    hoverBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collectionBtn, "method 'onViewClicked'");
    collectionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineBtn, "method 'onViewClicked'");
    mineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared directly because there are no activity fields to null. The check still
    // makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // With the listeners removed, a later click cannot call into the unbound activity. Nulling
    // each view lets it be released.
    cameraBtnView.setOnClickListener(null);
    cameraBtnView = null;
    hoverBtnView.setOnClickListener(null);
    hoverBtnView = null;
    collectionBtnView.setOnClickListener(null);
    collectionBtnView = null;
    mineBtnView.setOnClickListener(null);
    mineBtnView = null;
  }
}
