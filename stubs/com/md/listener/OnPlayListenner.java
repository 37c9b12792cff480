// Stand-in for the LanMei video SDK's listener type.
package com.md.listener;

public interface OnPlayListenner {
    void onPlayFinish();

    void onPlayFail(String reason);

    void onDownloadAction();

    void onVideoDetailClose();
}
