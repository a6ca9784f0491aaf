package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the Facebook Audience Network SDK's AdChoicesView (the SDK is not served): a plain empty view. */
public class AdChoicesView extends View {
    public AdChoicesView(Context context, Ad ad, boolean expandable) {
        super(context);
    }
}
