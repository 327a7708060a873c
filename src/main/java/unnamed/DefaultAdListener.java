/*
 * Implements every callback of IAdListener2 with bodies that have no effect on the ad flow. Each
 * body either runs an empty loop or prints a fixed line to standard output when a condition on the
 * clock, the build brand or the API level holds. The class is public and non-final, so a subclass
 * can override only the callbacks it needs and inherit the rest.
 */
package unnamed;

import android.os.Build;

import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;

public class DefaultAdListener implements IAdListener2 {

    @Override
    public void onAdLoaded() {
        // The line prints only if Build.BRAND equals "noah" and the current epoch time in
        // milliseconds is below the platform API level.
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onAdShowFailed() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onAdShowed() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onAdClicked() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    @Override
    public void onAdFailed(String reason) {
        // Prints only while the current time in milliseconds is below 67108864.
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAdClosed() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onStimulateSuccess() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onRewardFinish() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onSkippedVideo() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onVideoFinish() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    /**
     * rewardInfo is not read; the body only compares the clock against 67108864.
     */
    @Override
    public void onAdExtraReward(ExtraRewardInfo rewardInfo) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * This overload receives an ErrorInfo but does not read it, unlike the no-argument
     * onAdShowFailed, whose check uses Math.floorDiv.
     */
    @Override
    public void onAdShowFailed(ErrorInfo errorInfo) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
