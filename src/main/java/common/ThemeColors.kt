package common

import android.content.Context
import android.graphics.Color
import androidx.annotation.AttrRes
import com.google.android.material.color.MaterialColors

/** Colours read from the current theme. */
object ThemeColors {
    /** The colour int that theme attribute [attr] holds in [context]'s theme. */
    @JvmStatic
    fun resolve(@AttrRes attr: Int, context: Context): Int =
        MaterialColors.getColor(context, attr, Color.BLACK)
}
