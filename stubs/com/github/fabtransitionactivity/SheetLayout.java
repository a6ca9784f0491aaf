package com.github.fabtransitionactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the fab-transition library's SheetLayout (no registry serves it): a plain layout, only declared as a field type. */
public class SheetLayout extends FrameLayout {
    public SheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
