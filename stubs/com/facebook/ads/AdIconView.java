package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the Facebook Audience Network SDK's AdIconView (the SDK is not served): a plain empty view for layouts. */
public class AdIconView extends View {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
