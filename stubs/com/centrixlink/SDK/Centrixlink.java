// Stand-in for the Centrixlink ad SDK (no ad server): one ad loads at start; playing it reports a finished view at once.
package com.centrixlink.SDK;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Centrixlink {
    private static Centrixlink instance = null;
    private final List<CentrixlinkVideoADListener> listeners = new ArrayList<>();
    private boolean adLoaded = false;

    public static Centrixlink sharedInstance() {
        if (instance == null) {
            instance = new Centrixlink();
        }
        return instance;
    }

    public void startWithAppID(Activity activity, String appID, String appKey) {
        adLoaded = true;
    }

    public void addEventListeners(CentrixlinkVideoADListener listener) {
        listeners.add(listener);
    }

    public void removeEventListeners(CentrixlinkVideoADListener listener) {
        listeners.remove(listener);
    }

    public void setDebugCallBack(Object callBack) {
    }

    public boolean isAdPlayable() {
        return adLoaded;
    }

    public void playAD(Activity activity) {
        if (!adLoaded) {
            return;
        }
        adLoaded = false;
        for (CentrixlinkVideoADListener listener : new ArrayList<>(listeners)) {
            listener.centrixLinkVideoADWillShow(new HashMap<String, Object>());
            listener.centrixLinkVideoADDidShow(new HashMap<String, Object>());
            listener.centrixLinkVideoADClose(new HashMap<String, Object>());
        }
    }
}
