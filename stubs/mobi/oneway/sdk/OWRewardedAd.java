// Stand-in for the OneWay ad SDK's rewarded video (no ad server): init loads one ad; showing it reports a completed view at once.
package mobi.oneway.sdk;

import android.app.Activity;

public class OWRewardedAd {
    private static final String PLACEMENT_ID = "rewarded";
    private static OWRewardedAdListener listener;
    private static boolean adLoaded = false;

    public static void init(OWRewardedAdListener adListener) {
        listener = adListener;
        adLoaded = true;
    }

    public static boolean isReady() {
        return adLoaded;
    }

    public static void show(Activity activity) {
        if (!adLoaded) {
            return;
        }
        adLoaded = false;
        listener.onAdShow(PLACEMENT_ID);
        listener.onAdClose(PLACEMENT_ID, OnewayAdCloseType.COMPLETED);
    }
}
