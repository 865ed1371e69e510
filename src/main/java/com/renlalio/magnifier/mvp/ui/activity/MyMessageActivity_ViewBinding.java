/*
 * Connects MyMessageActivity's view fields and its onViewClicked handler to a layout, and later
 * disconnects them. The constructor looks up each required id in source, casts the view to the
 * field's type and stores it on the activity. For the nine clickable ids it also keeps the view
 * privately and attaches a debouncing listener that forwards to onViewClicked. unbind reverses all
 * of this and throws if called again after the first time.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.magnifier.R;
import com.renlalio.magnifier.mvp.model.entity.CircleImageView;

public class MyMessageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MyMessageActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners. title takes no
   * clicks, so it has no field here.
   */
  private View navAvatarIvView;
  private View navUserNameTvView;
  private View backView;
  private View feedbackSuggestView;
  private View privacyView;
  private View suspendedWindowView;
  private View editionExplainView;
  private View signOutView;
  private View cancleAccountView;

  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source. The descriptive string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.navAvatarIv, "field 'navAvatarIv' and method 'onViewClicked'");
    // castView throws with the given description if the found view is not a CircleImageView.
    target.navAvatarIv = Utils.castView(view, R.id.navAvatarIv, "field 'navAvatarIv'", CircleImageView.class);
    navAvatarIvView = view;
    // A DebouncingOnClickListener ignores a tap that arrives before an earlier tap has been
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same lookup, cast, keep and listen sequence, here for the user-name TextView.
    view = Utils.findRequiredView(source, R.id.navUserNameTv, "field 'navUserNameTv' and method 'onViewClicked'");
    target.navUserNameTv = Utils.castView(view, R.id.navUserNameTv, "field 'navUserNameTv'", TextView.class);
    navUserNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back row is a LinearLayout here, and clicking it leads to killMyself in the activity.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackSuggest, "field 'feedbackSuggest' and method 'onViewClicked'");
    target.feedbackSuggest = Utils.castView(view, R.id.feedbackSuggest, "field 'feedbackSuggest'", LinearLayout.class);
    feedbackSuggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.copyrightDescription, "field 'editionExplain' and method 'onViewClicked'");
    target.editionExplain = Utils.castView(view, R.id.copyrightDescription, "field 'editionExplain'", LinearLayout.class);
    editionExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.signOut, "field 'signOut' and method 'onViewClicked'");
    target.signOut = Utils.castView(view, R.id.signOut, "field 'signOut'", Button.class);
    signOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cancel-account button is wired the same way. The click reaches the cancleAccount case,
    // which calls the presenter.
    view = Utils.findRequiredView(source, R.id.cancleAccount, "field 'cancleAccount' and method 'onViewClicked'");
    target.cancleAccount = Utils.castView(view, R.id.cancleAccount, "field 'cancleAccount'", Button.class);
    cancleAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // title has no listener because it is not in the @OnClick list. findRequiredViewAsType does
    // the lookup and the cast in one call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMessageActivity target = this.target;
    // A second unbind call fails here with IllegalStateException rather than running on fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later call trips the guard above even if a
    // step below throws.
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException.
    target.navAvatarIv = null;
    target.navUserNameTv = null;
    target.back = null;
    target.feedbackSuggest = null;
    target.privacy = null;
    target.suspendedWindow = null;
    target.editionExplain = null;
    target.signOut = null;
    target.cancleAccount = null;
    target.title = null;

    // Removing each listener drops the anonymous class's reference to the activity, then the kept
    // view is released.
    navAvatarIvView.setOnClickListener(null);
    navAvatarIvView = null;
    navUserNameTvView.setOnClickListener(null);
    navUserNameTvView = null;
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
    cancleAccountView.setOnClickListener(null);
    cancleAccountView = null;
  }
}
