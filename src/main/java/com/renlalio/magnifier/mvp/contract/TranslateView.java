package com.renlalio.magnifier.mvp.contract;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.jess.arms.mvp.IView;

/**
 * Source, from and to are three separate Spinner widgets, each read independently.
 */
public interface TranslateView extends IView {
    Activity getActivity();
    ImageButton getBackButton();
    ImageButton getSaveButton();
    Spinner getSourceSpinner();
    EditText getInputEditText();
    EditText getOutputEditText();
    Spinner getFromSpinner();
    Spinner getToSpinner();


}
