/*
 * Finds nine views of textTranslateActivity by id, casts them to EditText, Spinner, LinearLayout
 * or ImageButton, and writes them into the activity's fields. exchange gets only a listener. All
 * five listeners call the same onViewClicked, which has to tell them apart by view id. unbind
 * reverses all of this and may run only once.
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

/**
 * Binds textTranslateActivity's text fields, spinners and buttons. Clicks on back, play, collect,
 * translate and exchange go to onViewClicked.
 */
public class textTranslateActivity_ViewBinding implements Unbinder {
  private textTranslateActivity target;

  private View viewBack;

  private View viewTranslation1;

  private View viewPlay1;

  private View viewCollect1;

  private View viewExchange;

  public textTranslateActivity_ViewBinding(final textTranslateActivity target, View source) {
    this.target = target;

    View view;
    // The two EditTexts have no listener, so each is found and cast in one step and no view is
    // saved for unbind.
    target.textTransformation = Utils.findRequiredViewAsType(source, R.id.textTransformation, "field 'textTransformation'", EditText.class);
    target.textTransformationlower = Utils.findRequiredViewAsType(source, R.id.textTransformationlower, "field 'textTransformationlower'", EditText.class);
    // For each clickable field, the view is found once, cast for the activity field, and kept in
    // its own view field so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two language spinners are found and cast in one step; they get no click listener here.
    target.language_Left_Btn = Utils.findRequiredViewAsType(source, R.id.language_Left_Btn, "field 'language_Left_Btn'", Spinner.class);
    target.language_Right_Btn = Utils.findRequiredViewAsType(source, R.id.language_Right_Btn, "field 'language_Right_Btn'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.translation1, "field 'translation1' and method 'onViewClicked'");
    target.translation1 = Utils.castView(view, R.id.translation1, "field 'translation1'", ImageButton.class);
    viewTranslation1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field is named textSize but the layout id is text_trans_size. A renamed id has to be
    // updated here by hand.
    target.textSize = Utils.findRequiredViewAsType(source, R.id.text_trans_size, "field 'textSize'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.play1, "field 'play1' and method 'onViewClicked'");
    target.play1 = Utils.castView(view, R.id.play1, "field 'play1'", ImageButton.class);
    viewPlay1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both the id and the field are spelled Collect1 with a capital C. castView throws if this
    // view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.Collect1, "field 'Collect1' and method 'onViewClicked'");
    target.Collect1 = Utils.castView(view, R.id.Collect1, "field 'Collect1'", ImageButton.class);
    viewCollect1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // exchange has no field on the activity, so only the view for unbind is saved and its listener
    // is set.
    view = Utils.findRequiredView(source, R.id.exchange, "method 'onViewClicked'");
    viewExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    textTranslateActivity target = this.target;
    // The first unbind left target null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the nine fields drops the activity's references to its views; exchange has no field,
    // so it does not appear here.
    target.textTransformation = null;
    target.textTransformationlower = null;
    target.back = null;
    target.language_Left_Btn = null;
    target.language_Right_Btn = null;
    target.translation1 = null;
    target.textSize = null;
    target.play1 = null;
    target.Collect1 = null;

    // Listeners are removed through the saved views, because the activity fields were already
    // nulled above; viewExchange is the only handle left to the exchange view.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTranslation1.setOnClickListener(null);
    viewTranslation1 = null;
    viewPlay1.setOnClickListener(null);
    viewPlay1 = null;
    viewCollect1.setOnClickListener(null);
    viewCollect1 = null;
    viewExchange.setOnClickListener(null);
    viewExchange = null;
  }
}
