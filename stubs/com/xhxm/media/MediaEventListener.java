// Stand-in for the XMedia video ad SDK's listener type.
package com.xhxm.media;

public interface MediaEventListener {
    void onAdsReady(boolean isReady);

    void onAdUnavailable(String reason);

    void onAdStart();

    void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked);
}
