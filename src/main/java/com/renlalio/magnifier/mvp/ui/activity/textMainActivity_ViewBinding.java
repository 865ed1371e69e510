/*
 * Binds textMainActivity's text box, size spinner, back view and collect view to its fields, and
 * sends clicks on back, collect and translation to onViewClicked. The translation view gets only a
 * listener and no field, so after binding it is reachable only through viewTranslation. unbind may
 * run only once; it clears the fields first and then the listeners.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.magnifier.R;

public class textMainActivity_ViewBinding implements Unbinder {
  private textMainActivity target;

  private View viewBack;

  private View viewCollect;

  private View viewTranslation;

  public textMainActivity_ViewBinding(final textMainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is absent or the
    // view has another type.
    target.textzhuanhuan = Utils.findRequiredViewAsType(source, R.id.textzhuanhuan, "field 'textzhuanhuan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.text_size = Utils.findRequiredViewAsType(source, R.id.text_size, "field 'text_size'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onViewClicked'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", ImageButton.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description names only the method, since no field receives this view.
    view = Utils.findRequiredView(source, R.id.translation, "method 'onViewClicked'");
    viewTranslation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    textMainActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textzhuanhuan = null;
    target.back = null;
    target.text_size = null;
    target.collect = null;

    // Listeners are detached through the stored views, which stay usable after the target's fields
    // have been nulled.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewTranslation.setOnClickListener(null);
    viewTranslation = null;
  }
}
