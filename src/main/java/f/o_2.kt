package f

import androidx.appcompat.app.AppCompatActivity

/** Base class of the app's Kotlin screens: an AppCompatActivity with nothing added. */
open class o_2 : AppCompatActivity()
