// Stand-in for the Centrixlink ad SDK's listener type.
package com.centrixlink.SDK;

import java.util.Map;

public interface CentrixlinkVideoADListener {
    void centrixLinkVideoADShowFail(Map map);

    void centrixLinkVideoADAction(Map map);

    void centrixLinkVideoADClose(Map map);

    void centrixLinkVideoADWillShow(Map map);

    void centrixLinkVideoADDidShow(Map map);

    void centrixLinkAdPlayability(boolean isPreloadFinished);
}
