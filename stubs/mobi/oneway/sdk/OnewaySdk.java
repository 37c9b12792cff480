// Stand-in for the OneWay ad SDK's setup call (no ad server).
package mobi.oneway.sdk;

import android.app.Activity;

public class OnewaySdk {
    public static void configure(Activity activity, String publishId) {
    }
}
