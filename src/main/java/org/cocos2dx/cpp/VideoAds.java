/*
 * Plays rewarded video ads from several SDKs and reports a finished view back to native code
 * through showInterstitialAdOKCallBack. The first getInstance call constructs the singleton and
 * runs init, which sets up Unity Ads, OneWay, XMedia, VideoSdk and Centrixlink against the current
 * app activity, so that activity must exist by then. showVideoAD stores the product id and a reset
 * reward flag in shared fields, then picks the first SDK that reports a ready ad. Each SDK's
 * listener later posts the native callback with that stored id to the UI thread. destory detaches
 * the Centrixlink listener and debug callback.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.centrixlink.SDK.Centrixlink;
import com.centrixlink.SDK.CentrixlinkVideoADListener;
import com.md.listener.OnPlayListenner;
import com.md.videosdkshell.VideoSdk;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.log.DeviceLog;
import com.unity3d.ads.misc.Utilities;
import com.xhxm.media.MediaEventListener;
import com.xhxm.media.XMedia;

import java.util.Map;

import mobi.oneway.sdk.OWRewardedAd;
import mobi.oneway.sdk.OWRewardedAdListener;
import mobi.oneway.sdk.OnewayAdCloseType;
import mobi.oneway.sdk.OnewaySdk;
import mobi.oneway.sdk.OnewaySdkError;

import net.inter.util.ActivityUtil;

public class VideoAds {
    private static VideoAds instance = null;
    /**
     * Always false here, so init always sets up Unity Ads.
     */
    private final  boolean IS_GOOGLE_PLAY = false;
    /**
     * Set by onUnityAdsReady according to which kind of zone became ready; empty until then.
     */
    private String videoPlacementId = "";
    private String rewardPlacementId = "";
    /**
     * Product id of the most recent showVideoAD call; every reward callback reads this field when
     * it fires, not when its ad started, so a newer call changes what an earlier ad reports.
     */
    private String productId = "";
    /**
     * Lets the VideoSdk listener send at most one reward per ad; showVideoAD sets it back to
     * false.
     */
    private boolean isReward = false;
    private boolean lanmeiIsInit = false;

    /**
     * Created when the singleton is constructed; init later starts it with appID and appKey.
     */
    final Centrixlink centrixlink = Centrixlink.sharedInstance();
    final String appID = "YOUR_CENTRIXLINK_APP_ID";
    final String appKey ="YOUR_CENTRIXLINK_APP_KEY";
    final XMedia mXMedia = XMedia.getInstance();

    /**
     * Builds and initializes the singleton once; later calls return it without running init again,
     * so the first caller pays for every SDK setup.
     */
    public static VideoAds getInstance(){
        if (instance == null) {
            instance = new VideoAds();
            instance.init();
        }
        return instance;
    }

    /**
     * Registers each SDK with the app activity and attaches the listener that will later report
     * rewards; all setups run on whichever thread made the first getInstance call.
     */
    void init() {
        if (!IS_GOOGLE_PLAY) {
            // 初始化Unity广告
            UnityAdsListener unityAdsListener = new UnityAdsListener();
            // The same listener is set globally and passed to initialize, so readiness and finish
            // events both reach it.
            UnityAds.setListener(unityAdsListener);

            // Set to test mode when developing the app. Please set this to false before
            // submitting the app for review to the app stores.
            UnityAds.setDebugMode(false);
            UnityAds.initialize(ActivityUtil.getInstance().getAppActivity(), "YOUR_UNITY_GAME_ID", unityAdsListener);
        }

        initOneWay();
        initDYD();
        initLanMei();
        centrixlink.startWithAppID(ActivityUtil.getInstance().getAppActivity(), appID, appKey);
        // eventListener is a field initializer, so it already exists when init runs; its close
        // callback sends the reward.
        centrixlink.addEventListeners(eventListener);
    }

    public void initLanMei(){
        // showVideoAD only uses the LanMei SDK after this flag is set. init() calls this.
        lanmeiIsInit = true;
        VideoSdk.init(ActivityUtil.getInstance().getAppActivity());
    }

    public void initDYD(){
        mXMedia.init(ActivityUtil.getInstance().getAppActivity(), "YOUR_XMEDIA_APP_ID");
        mXMedia.setSoundEnabled(true);
        // Incentivized mode is set before the listener; onAdEnd below sends the reward only when
        // wasSuccessfulView is true.
        mXMedia.setIncentivized(true);
        mXMedia.setEventListener(new MediaEventListener() {
            @Override
            public void onAdsReady(boolean isReady) {
                Log.d("log", "onAdsReady 有可用的广告播放");
            }

            @Override
            public void onAdUnavailable(String reason) {
                Log.d("log", "onAdUnavailable没有可以播放的广告" + reason);
            }

            @Override
            public void onAdStart() {
                Log.d("log", "onAdStart播放广告前");
            }

            @Override
            public void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                if(wasSuccessfulView){
                    // SDK callbacks may arrive off the UI thread, so the native call is posted
                    // there like every other reward path.
                    ActivityUtil.getInstance().getAppActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showInterstitialAdOKCallBack(productId);
                        }
                    });
                }
                Log.d("log", "onAdEnd用户观看广告完毕,可以获得奖励" + wasSuccessfulView + "广告点击状态wasCallToActionClicked:" + wasCallToActionClicked);
            }
        });
    }

    public void initOneWay(){
        // Configures OneWay with the activity, then registers a listener whose onAdClose sends the
        // reward.
        OnewaySdk.configure(ActivityUtil.getInstance().getAppActivity(),"YOUR_ONEWAY_PUBLISH_ID");
        OWRewardedAd.init(new OWRewardedAdListener() {
            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdShow(String placementId) {
            }

            @Override
            public void onAdClick(String placementId) {
            }

            @Override
            public void onAdClose(String placementId, OnewayAdCloseType closeType) {
                // Only a completed view sends the reward; a skipped or failed ad just closes.
                if (closeType != OnewayAdCloseType.COMPLETED) return;
                ActivityUtil.getInstance().getAppActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showInterstitialAdOKCallBack(productId);
                    }
                });
            }

            @Override
            public void onSdkError(OnewaySdkError error, String placementId) {
                Log.e("error", placementId);
            }
        });
    }

    public void showVideoAD(String productID){
        productId = productID;
        isReward = false;//记录是否已经奖励过
        // Math.random() is in [0, 1), so chance runs from 0 to 100 with both ends half as likely;
        // only draws of 0.955 or more round to 96 or higher, about 4.5 percent, for example 0.957
        // gives 95.7, which rounds to 96 and takes the first branch.
        int chance = (int) Math.round(Math.random() * 100);//0到100之间的随机数
        if(chance > 95){//5%的几率播放
            // In this branch Centrixlink is tried first, then XMedia, OneWay and VideoSdk in that
            // order.
            if (centrixlink.isAdPlayable()) {//亿奇
                centrixlink.playAD(ActivityUtil.getInstance().getAppActivity());
            }else if(mXMedia.isAdPlayable()){//多游多
                mXMedia.play();
            }else if (OWRewardedAd.isReady()) {//OneWay
                OWRewardedAd.show(ActivityUtil.getInstance().getAppActivity());
            }else if (VideoSdk.isCanPlay()  && lanmeiIsInit) {
                VideoSdk.playStimulateVideo(true, new LanmeiVideoPlayListenner());
            }else{
                ActivityUtil.getInstance().showToastText("视频广告还未准备好!");
            }
        }else{
            if(mXMedia.isAdPlayable()){//多游多
                mXMedia.play();
            }else if (OWRewardedAd.isReady()) {//OneWay
                OWRewardedAd.show(ActivityUtil.getInstance().getAppActivity());
            }else if (VideoSdk.isCanPlay()  && lanmeiIsInit) {
                VideoSdk.playStimulateVideo(true, new LanmeiVideoPlayListenner());
            }else if (centrixlink.isAdPlayable()) {//亿奇
                centrixlink.playAD(ActivityUtil.getInstance().getAppActivity());
            }else{
                ActivityUtil.getInstance().showToastText("视频广告还未准备好!");
            }
        }
    }

    /**
     * Detaches what init attached; the singleton stays, and getInstance will not register the
     * listener again.
     */
    public void destory(){
        centrixlink.removeEventListeners(eventListener);
        centrixlink.setDebugCallBack(null);
    }

    /**
     * Readiness callbacks sort the zone id into the video or reward field; any other zone id
     * changes neither field.
     */
    private class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(final String zoneId) {
            // Both placement fields are written only on the UI thread.
            Utilities.runOnUiThread(new Runnable() {
                @Override public void run () {
                    switch (zoneId) {
                        case "defaultZone":
                        case "video":
                        case "defaultVideoAndPictureZone":
                            videoPlacementId = zoneId;
                            break;
                        case "rewardedVideoZone":
                        case "incentivizedZone":
                        case "rewardedVideo":
                            rewardPlacementId = zoneId;
                            break;
                        default:
                            return;
                    }
                }
            });
        }

        @Override public void onUnityAdsStart (String zoneId) {
            DeviceLog.debug("onUnityAdsStart: " + zoneId);
            toast("Start", zoneId);
            Log.e("onUnityAdsStart", zoneId);
        }

        @Override
        public void onUnityAdsFinish (final String zoneId, final UnityAds.FinishState result) {
            DeviceLog.debug("onUnityAdsFinish: " + zoneId + " - " + result);
            toast("Finish", zoneId + " " + result);
            ActivityUtil.getInstance().getAppActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ActivityUtil.getInstance().showToastText("播放完毕：" + productId);
                    showInterstitialAdOKCallBack(productId);
                }
            });
            Log.e("onUnityAdsFinish", zoneId);
        }

        /**
         * Writes only the callback name to the log.
         */
        private void toast(String callback, String msg ){
            Log.e("toast", callback);
        }

        @Override public void onUnityAdsError (UnityAds.UnityAdsError error, String message) {
            Log.e("onUnityAdsError", message);
        }
    }

    /**
     * Either onPlayFinish or onVideoDetailClose may come first; isReward lets whichever fires
     * first send the reward and turns the other into a no-op.
     */
    private class LanmeiVideoPlayListenner implements OnPlayListenner{

            @Override
            public void onPlayFinish() {
                if(!isReward){
                    isReward = true;
                    ActivityUtil.getInstance().getAppActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showInterstitialAdOKCallBack(productId);
                        }
                    });
                }
            }

            @Override
            public void onPlayFail(String reason) {
            }

            @Override
            public void onDownloadAction() {
            }

            @Override
            public void onVideoDetailClose() {
                if(!isReward){
                    isReward = true;
                    ActivityUtil.getInstance().getAppActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showInterstitialAdOKCallBack(productId);
                        }
                    });
                }
            }
        }

    // 通知native层发放奖励
    public native void showInterstitialAdOKCallBack(String productId);

    /**
     * Created with the instance before init runs; only the close callback acts, and it sends the
     * reward on every close whatever the Map holds.
     */
    CentrixlinkVideoADListener eventListener = new CentrixlinkVideoADListener() {
        @Override
        public void centrixLinkVideoADShowFail(Map map) {}

        @Override
        public void centrixLinkVideoADAction(Map map) {}

        @Override
        public void centrixLinkVideoADClose(Map map) {//关闭回调
            ActivityUtil.getInstance().getAppActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showInterstitialAdOKCallBack(productId);
                }
            });
        }

        @Override
        public void centrixLinkVideoADWillShow(Map map) {}

        @Override
        public void centrixLinkVideoADDidShow(Map map) {}

        @Override
        public void centrixLinkAdPlayability(boolean isPreloadFinished) {}
    };
}
