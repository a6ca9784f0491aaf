package intro

import android.app.Activity
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.gardatix.itsl.R

/** Shows the start button on the intro's last page (index 2) and the skip button on the others. */
class IntroPageCallback(private val activity: Activity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val last = position == 2
        activity.findViewById<View>(R.id.start_button)!!.visibility = if (last) View.VISIBLE else View.GONE
        activity.findViewById<View>(R.id.skip_button)!!.visibility = if (last) View.GONE else View.VISIBLE
    }
}
