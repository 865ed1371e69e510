/*
 * Binds AgreementActivity to its layout. It finds back, contentTv and title, casts them into the
 * activity's fields and gives back and contentTv a debounced listener that calls onViewClicked.
 * unbind reverses every step and may run only once.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.magnifier.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View backView;

  private View contentTvView;

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    // A missing back id throws right away, naming both the field and the handler it was meant for.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    // The raw view is saved separately because unbind nulls the activity's field before it removes
    // the listener.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contentTv, "field 'contentTv' and method 'onViewClicked'");
    target.contentTv = Utils.castView(view, R.id.contentTv, "field 'contentTv'", TextView.class);
    contentTvView = view;
    // contentTv gets the same handler as back; telling them apart is left to onViewClicked and the
    // view id.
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
    AgreementActivity target = this.target;
    // After the first unbind, target is null, so any later call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.contentTv = null;
    target.title = null;

    // The listeners are cleared through the saved views, so the click path to the released
    // activity is cut.
    backView.setOnClickListener(null);
    backView = null;
    contentTvView.setOnClickListener(null);
    contentTvView = null;
  }
}
