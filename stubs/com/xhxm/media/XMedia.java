// Stand-in for the XMedia video ad SDK (no ad server): init loads one ad; playing it reports a finished view at once.
package com.xhxm.media;

import android.app.Activity;

public class XMedia {
    private static XMedia instance = null;
    private MediaEventListener listener;
    private boolean adLoaded = false;

    public static XMedia getInstance() {
        if (instance == null) {
            instance = new XMedia();
        }
        return instance;
    }

    public void init(Activity activity, String appId) {
        adLoaded = true;
    }

    public void setSoundEnabled(boolean enabled) {
    }

    public void setIncentivized(boolean incentivized) {
    }

    public void setEventListener(MediaEventListener eventListener) {
        listener = eventListener;
    }

    public boolean isAdPlayable() {
        return adLoaded;
    }

    public void play() {
        if (!adLoaded) {
            return;
        }
        adLoaded = false;
        listener.onAdStart();
        listener.onAdEnd(true, false);
    }
}
