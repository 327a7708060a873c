// Stand-in for the xm.ark SDK's function entrance (an outside SDK that no registry serves): its feedback,
// policy and agreement pages are the SDK's own and are not part of this build, so nothing opens.
package com.xm.ark.support.functions;

import android.content.Context;

public final class FunctionEntrance {

    private FunctionEntrance() {
    }

    public static void launchUserFeedBackActivity(Context context) {
    }

    public static void launchPolicyPage(Context context) {
    }

    public static void launchAgreementPage(Context context) {
    }
}
