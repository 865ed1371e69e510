package com.renlalio.magnifier.mvp.contract;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.jess.arms.mvp.IView;

/**
 * From, to and text size are three separate Spinner widgets, each read independently.
 */
public interface TranslateView extends IView {
    Activity getActivity();
    ImageButton getCollectButton();
    ImageButton getPlayButton();
    Spinner getToSpinner();
    EditText getInputEditText();
    EditText getOutputEditText();
    Spinner getFromSpinner();
    Spinner getTextSizeSpinner();


}
