package com.gardatix.itsl.view

import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton

/** Starts the button hidden, before any result can show it. */
fun FloatingActionButton.e() {
    visibility = View.GONE
}

/** 0 shows the button, 1 hides it (both animated); 2 shows it at once. */
fun FloatingActionButton.f(mode: Int) {
    when (mode) {
        0 -> show()
        1 -> hide()
        2 -> visibility = View.VISIBLE
    }
}
