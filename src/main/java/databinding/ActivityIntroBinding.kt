/*
 * Builds the intro screen's view holder. inflate creates activity_intro with no parent, and the
 * constructor then looks up the pager and three buttons once into fields. A missing id fails right
 * away through !!, and root is not attached to any window until the caller attaches it.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.viewpager2.widget.ViewPager2
import com.gardatix.itsl.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

/** View binding of layout activity_intro (written by hand: view binding is not generated in this build). */
class ActivityIntroBinding private constructor(val root: View) {
    /**
     * Initialisers run in declaration order during construction, so each lookup sees a fully
     * inflated root.
     */
    val viewPager: ViewPager2 = root.findViewById(R.id.view_pager)!!
    val skipButton: Button = root.findViewById(R.id.skip_button)!!
    val nextFab: FloatingActionButton = root.findViewById(R.id.next_fab)!!
    val startButton: Button = root.findViewById(R.id.start_button)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityIntroBinding(inflater.inflate(R.layout.activity_intro, null, false))
    }
}
