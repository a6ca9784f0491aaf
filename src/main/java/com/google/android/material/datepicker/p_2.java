package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;

/**
 * Click listener of the OK button on the policy text screen (view.WebPage): goes back, as the
 * system back action does, from the activity it was made for.
 */
public final class p_2 implements View.OnClickListener {
    private final Activity activity;

    public p_2(Activity activity, int code) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
