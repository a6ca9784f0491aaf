package permission

import android.Manifest
import android.content.Context
import androidx.core.content.ContextCompat

/** Permission checks of the home menu; each returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
object PermissionUtils {
    fun checkContacts(context: Context): Int =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)

    fun checkLocation(context: Context): Int =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
}
