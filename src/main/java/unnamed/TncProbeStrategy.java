/*
 * Tracks the latest command and version carried in a tnc-cmd response header and persists them in
 * SharedPreferences named per environment id. The constructor loads the stored pair, and the field
 * initialisers serve as defaults. handleTncProbe parses a header of the form command@version and
 * ignores any version not greater than the stored one. Otherwise it saves the new pair and calls
 * trigger(true) when the command is 10000. Null or malformed input is logged, while an outdated
 * version returns without logging.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.sdk.adtnc.sdk.bean.TNCResponse;

/**
 * TNC命令探测策略
 */
public class TncProbeStrategy extends BaseNetStrategy {

    public int  probeCmd      = 0;
    /**
     * Default version used until one is stored; a parsed header version must exceed it to be
     * accepted.
     */
    public long probeVersion  = 19700101000L;

    public TncProbeStrategy(TncEnvironment environment) {
        super(environment);
        // Runs after super(environment), so the stored values replace the field defaults before
        // the object is used.
        loadProbeConfig();
    }

    public final void loadProbeConfig() {
        SharedPreferences preference = environment.getContext().getSharedPreferences(TncPrefs.prefsName(environment.getId()), Context.MODE_PRIVATE);
        // The current field value is passed as the default, so a missing key keeps the initialiser
        // value.
        probeCmd = preference.getInt("tnc_probe_cmd", probeCmd);
        probeVersion = preference.getLong("tnc_probe_version", probeVersion);
    }

    /**
     * 解析响应头 tnc-cmd（格式：命令@版本号），版本号更新时保存并在命令为 10000 时触发策略
     */
    public void handleTncProbe(TNCResponse response, TncConfig config) {
        String errorMessage;
        if (response == null) {
            errorMessage = "response null";
        } else if (config == null) {
            errorMessage = "config null";
        } else {
            String probeHeader = response.header("tnc-cmd", null);
            TncLog.logValue("NetHeaderStrategy", "handleTncProbe", "probe header", probeHeader);
            if (TextUtils.isEmpty(probeHeader)) {
                errorMessage ="probe header is empty";
            } else {
                // Splitting "10000@20" gives ["10000", "20"], while a header with no @ gives a
                // single element and is rejected below as a length error.
                String[] probes = probeHeader.split("@");
                if (probes != null && probes.length == 2) { // 0->CMD     1->VERSION_ID
                    int probeCmd = 0;
                    long probeVersion = 0;
                    // If either parse fails, probeVersion stays 0, so the check below returns
                    // unless the stored version is negative.
                    try {
                        probeCmd = Integer.parseInt(probes[0]);
                        probeVersion = Long.parseLong(probes[1]);
                    } catch (Throwable e) {
                        TncLog.logError("NetHeaderStrategy", "handleTncProbe", "probeProto except", e);
                    }
                    // 如果探测到的version不大于已经探测到的，不做操作，认为是探测到的旧版本的配置信息
                    if (probeVersion <= this.probeVersion) {
                        // Returns without logging, so stale or repeated headers leave no trace in
                        // the log.
                        return;
                    }
                    // With a stored version of 19700101000, header 10000@19700101001 reaches this
                    // point, is saved and triggers; 10000@19700101000 would already have returned.
                    // The fields change before the asynchronous apply() write, so this instance
                    // uses the new pair at once.
                    this.probeCmd = probeCmd;
                    this.probeVersion = probeVersion;

                    // 将探测写入到Preference里面
                    environment.getContext().getSharedPreferences(TncPrefs.prefsName(environment.getId()), Context.MODE_PRIVATE)
                            .edit().putInt("tnc_probe_cmd", probeCmd).putLong("tnc_probe_version", probeVersion).apply();

                    // 执行指令
                    if (10000 == probeCmd) {
                        TncLog.log("NetHeaderStrategy", "handleTncProbe", "strategy trigger");
                       trigger(true);
                    }
                    return;
                }
                // Reached only when the split did not produce exactly two parts.
                errorMessage ="probeProto length error";
            }
        }
        TncLog.log("NetHeaderStrategy", "handleTncProbe", errorMessage);
    }
}
