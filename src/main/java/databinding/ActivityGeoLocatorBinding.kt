/*
 * Inflates activity_geo_locator without a parent and looks up fifteen of its views once, at
 * construction, keeping them as non-null properties. A missing id, or a root that is not a
 * LinearLayout, throws while inflating, so a layout change must keep these ids and this root type.
 */
package databinding

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.gardatix.itsl.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton

/** View binding of layout activity_geo_locator (written by hand: view binding is not generated in this build). */
class ActivityGeoLocatorBinding private constructor(val root: LinearLayout) {
    /**
     * Each lookup uses !!, so a view missing from the layout fails here rather than at its first
     * use.
     */
    val actionButton: MaterialButton = root.findViewById(R.id.action_button)!!
    val addressEtv: EditText = root.findViewById(R.id.address_etv)!!
    val addressLayout: LinearLayout = root.findViewById(R.id.address_layout)!!
    val button1: MaterialButton = root.findViewById(R.id.button1)!!
    val button2: MaterialButton = root.findViewById(R.id.button2)!!
    val coordinatesLayout: LinearLayout = root.findViewById(R.id.coordinates_layout)!!
    val copyFab: FloatingActionButton = root.findViewById(R.id.copy_fab)!!
    val headerImage: ImageView = root.findViewById(R.id.header_image)!!
    val latEtv: EditText = root.findViewById(R.id.lat_etv)!!
    val lngEtv: EditText = root.findViewById(R.id.lng_etv)!!
    val mapFab: FloatingActionButton = root.findViewById(R.id.map_fab)!!
    val resultCard: MaterialCardView = root.findViewById(R.id.result_card)!!
    val resultDetails: TextView = root.findViewById(R.id.result_details)!!
    val resultTitle: TextView = root.findViewById(R.id.result_title)!!
    val shareFab: FloatingActionButton = root.findViewById(R.id.share_fab)!!

    companion object {
        /**
         * With no parent and attachToRoot false, the root is returned detached, and the caller
         * must attach it itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityGeoLocatorBinding(inflater.inflate(R.layout.activity_geo_locator, null, false) as LinearLayout)
    }
}
