/*
 * Builds the startup configuration for a keep-alive SDK, starts that SDK, and separately
 * initialises a module service. startSdk passes the result of buildConfig to SdkStarter.start.
 * buildConfig first writes decoded identifiers into the shared AppConfig object, then builds a
 * KeepAliveConfig, calling selectHost twice to get the production and test analytics hosts.
 * selectHost reads its hosts from AppConfig fields that buildConfig does not set. initService does
 * not use the config and returns early when ClickGuard reports a block.
 */
package unnamed

import android.app.Application
import android.os.Build
import com.quavafen.template.module.launch.AliasMainActivity
import com.quavafen.template.module.launch.LaunchActivity
import com.xm.ark.support.R
import com.obraren.tools.arouter.IModuleMossService
import kotlin.jvm.JvmStatic

object AppLauncher {

    /**
     * The config is rebuilt on every call, so each call rewrites AppConfig's fields before the SDK
     * starts.
     */
    fun startSdk(application: Application?) {
        SdkStarter.start(application, buildConfig(application))
    }

    /**
     * Overwrites seven AppConfig fields as a side effect, so any later reader of AppConfig sees
     * these decoded values. The builder's channelId is decoded separately from
     * AppConfig.channelId. Retries are fixed at 1 and wake locks are off.
     */
    fun buildConfig(application: Application?): KeepAliveConfig {
        AppConfig.appId = StringDecoder.decode("")
        AppConfig.appKey = StringDecoder.decode("")
        AppConfig.appSecret = StringDecoder.decode("")
        AppConfig.appName = StringDecoder.decode("")
        AppConfig.channelId = StringDecoder.decode("")
        AppConfig.productId = StringDecoder.decode("")
        AppConfig.serverHost = StringDecoder.decode("")
        // foregroundEnabled is true only when the name ContextHolder resolves for this application
        // equals the decoded string; a null application is passed straight through to resolveName.
        val config = KeepAliveConfig.Builder()
            .accountTag(StringDecoder.decode(""))
            .wakeLockEnabled(false)
            .maxRetries(1)
            .timeoutMillis(StringDecoder.decode(""))
            .analyticsUrl(StringDecoder.decode(""))
            .subtitle(StringDecoder.decode(""))
            .extraUrl(StringDecoder.decode(""))
            .productPrefix(StringDecoder.decode(""))
            .analyticsEndpoint(selectHost(false))
            .analyticsTestUrl(selectHost(true))
            .userId(StringDecoder.decode(""))
            .eventName(StringDecoder.decode(""))
            .level(R.mipmap.ic_launcher)
            .sceneTag(StringDecoder.decode(""))
            .authority(StringDecoder.decode(""))
            .deepLink(StringDecoder.decode(""))
            .pkgTag(StringDecoder.decode(""))
            .caption("")
            .label("")
            .title(StringDecoder.decode(""))
            .serviceClasses(arrayListOf<Class<*>>(LaunchActivity::class.java))
            .cacheKey(StringDecoder.decode(""))
            .jobTag(StringDecoder.decode(""))
            .activityClass(LaunchActivity::class.java)
            .receiverClass(AliasMainActivity::class.java)
            .channelId(StringDecoder.decode(""))
            .foregroundEnabled(ContextHolder.resolveName(application) == StringDecoder.decode(""))
            .trackingEnabled(true)
            .build()
        // Never true at runtime; has no effect
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken")
        }
        return config
    }

    /**
     * Returns AppConfig.testHost when isTest is true. Otherwise it returns alternateHost if any of
     * the decoded-string comparisons matches, and defaultHost if none do. The == operator compares
     * string content, not identity, and both sides are decoded again on every call.
     */
    fun selectHost(isTest: Boolean): String {
        val host: String =
            if (isTest) AppConfig.testHost else if (StringDecoder.decode("") == StringDecoder.decode("") || StringDecoder.decode(
                    ""
                ) == StringDecoder.decode("") || StringDecoder.decode("") == StringDecoder.decode("")
                || StringDecoder.decode("") == StringDecoder.decode("")
                || StringDecoder.decode("") == StringDecoder.decode("")
                || StringDecoder.decode("") == StringDecoder.decode("")
                || StringDecoder.decode("") == StringDecoder.decode("")
                || StringDecoder.decode("") == StringDecoder.decode("")
                || StringDecoder.decode("") == StringDecoder.decode("")
                || StringDecoder.decode("") == StringDecoder.decode("")
                || StringDecoder.decode("") == StringDecoder.decode("")
                || StringDecoder.decode("") == StringDecoder.decode("")
                || StringDecoder.decode("") == StringDecoder.decode("")
                || StringDecoder.decode("") == StringDecoder.decode("")
                || StringDecoder.decode("") == StringDecoder.decode("")
                || StringDecoder.decode("") == StringDecoder.decode("")
            ) AppConfig.alternateHost else AppConfig.defaultHost
        // Never true at runtime; has no effect
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java")
        }
        return host
    }

    /**
     * Lets Java callers invoke this as a static method on AppLauncher.
     */
    @JvmStatic
    fun initService(application: Application?) {
        // When blocked, nothing is initialised and the call has no other effect.
        if (ClickGuard.isBlocked()) {
            return
        }
        // Either the registry or the service may be null, and both cases skip initialisation
        // without any error.
        val mossService: IModuleMossService? = ModuleRegistry.getInstance()?.getMossService()
        if (mossService != null) {
            // application is force-unwrapped here, so a null application throws
            // NullPointerException once a service exists.
            mossService.init(application!!, StringDecoder.decode(""))
        }
    }
}
