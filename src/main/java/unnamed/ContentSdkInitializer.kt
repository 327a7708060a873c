/*
 * Initialises ContentSdk once per process, using a key config built from decoded credentials and a
 * debug flag taken from ConsentChecker. A boolean flag turns later calls into no-ops.
 */
package unnamed

import android.app.Application
import com.xm.ark.content.ContentSdk
import com.xm.ark.content.base.ContentKeyConfig
import com.xm.ark.content.base.ContentParams
import kotlin.jvm.JvmStatic

object ContentSdkInitializer {
    /**
     * Exposed to Java as a public static field.
     */
    @JvmField
    var initialized = false

    @JvmStatic
    fun initContentSdk(application: Application?) {
        if (initialized) {
            return
        }
        val keyConfig = ContentKeyConfig.newBuilder()
            .csjAppId(StringDecoder.decode(""))
            .csjSecureKey(StringDecoder.decode(""))
            .csjPartner(StringDecoder.decode(""))
            .build()

        ContentSdk.init(
            application,
            ContentParams.newBuilder()
                .keyConfig(keyConfig)
                .debug(ConsentChecker.isDebug())
                .build()
        )
        // Set only after ContentSdk.init returns, so if init throws, the next call tries again.
        initialized = true
    }
}
