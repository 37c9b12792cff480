// Stand-in for Unity Ads 2.x (no ad server): initialize reports a rewarded placement ready.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    /**
     * Empty here; in Unity Ads it has ERROR, SKIPPED and COMPLETED.
     */
    public enum FinishState {}

    public enum UnityAdsError {}

    private static IUnityAdsListener listener;

    public static void setListener(IUnityAdsListener adsListener) {
        listener = adsListener;
    }

    public static void setDebugMode(boolean debugMode) {
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener) {
        listener = adsListener;
        listener.onUnityAdsReady("rewardedVideo");
    }
}
