// Stand-in for Unity Ads 2.x's helpers: posts to the main looper.
package com.unity3d.ads.misc;

import android.os.Handler;
import android.os.Looper;

public class Utilities {
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
