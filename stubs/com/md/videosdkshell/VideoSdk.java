// Stand-in for the LanMei video SDK (no ad server): init loads one ad; playing it reports a finished view at once.
package com.md.videosdkshell;

import android.app.Activity;

import com.md.listener.OnPlayListenner;

public class VideoSdk {
    private static boolean adLoaded = false;

    public static void init(Activity activity) {
        adLoaded = true;
    }

    public static boolean isCanPlay() {
        return adLoaded;
    }

    public static void playStimulateVideo(boolean stimulate, OnPlayListenner listener) {
        if (!adLoaded) {
            return;
        }
        adLoaded = false;
        listener.onPlayFinish();
        listener.onVideoDetailClose();
    }
}
