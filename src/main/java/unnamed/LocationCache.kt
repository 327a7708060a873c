/*
 * Reads the saved location from AppPreferences with the application context; the result may be
 * null.
 */
package unnamed

import com.blankj.utilcode.util.Utils
import com.obraren.location.bean.LocationModel

/** The last located place, as the app saved it. */
object LocationCache {

    fun getLocation(): LocationModel? = AppPreferences.getLocation(Utils.getApp())
}
