// Stand-in for the xm.ark ad SDK's native ad style 29 (an outside SDK that no registry serves):
// the advertised app's details that it shows.
package com.xm.ark.adcore.ad.view.style;

public class NativeAdStyle29 implements INativeAdRender {
    public String appVersionName;
    public String appAuthorName;
    public String appPrivacyAgreement;
    public String appPermissions;

    public void setAdAppVersionName(String versionName) {
        appVersionName = versionName;
    }

    public void setAdAppAuthorName(String authorName) {
        appAuthorName = authorName;
    }

    public void setAdAppPrivacyAgreement(String privacyAgreement) {
        appPrivacyAgreement = privacyAgreement;
    }

    public void setAdAppPermissions(String permissions) {
        appPermissions = permissions;
    }
}
