/*
 * Gives native code one shared object whose methods reach the Android side: playVideo hands a
 * product id to the VideoAds singleton, getVersionCode reads the installed package's version name,
 * and openUrl opens a fixed address in a viewing app. Work that touches the activity is posted to
 * its UI thread, since native calls may arrive on another thread. The banner, score and sensor
 * methods have empty bodies, so calls to them do nothing.
 */
package net.zaltetia.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.net.Uri;

import net.inter.util.ActivityUtil;

import org.cocos2dx.cpp.VideoAds;

/**
 * 用于C/C++代码调用JAVA层的接口入口
 */
public class JNIHelper implements SensorEventListener {
	public static JNIHelper _jniHelper = null;
	
	/**
	 * Creates the single instance on the first call and returns the same one afterwards; the
	 * declared return type is Object, so callers get no static type.
	 */
	public static Object getInstance(){
		if (_jniHelper == null) {
			_jniHelper = new JNIHelper();
		}
		return _jniHelper;
	}

	/*
     * 播放视频广告
     */
	public void playVideo(final String productID) {
		// The ad SDKs are driven from the UI thread; productID is final so the Runnable can
		// capture it.
		ActivityUtil.getInstance().getAppActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				VideoAds.getInstance().showVideoAD(productID);
			}
		});
	}

	
	/*
	 * 获取版本号
	 */
	public String getVersionCode(){
		return getPackageInfo(ActivityUtil.getInstance().getAppActivity()).versionName; 
	}
	
	 /**
	  * Returns null when the lookup throws, after printing the stack trace.
	  */
	 private static PackageInfo getPackageInfo(Context context){        
         PackageInfo pi = null;         
         try {            
              PackageManager pm = context.getPackageManager();            
              pi = pm.getPackageInfo(context.getPackageName(),                    
                        PackageManager.GET_CONFIGURATIONS);                
         } catch (Exception e) {            
                 e.printStackTrace();        
         }        
         return pi;    
	}

    /*
     * 打开链接
     */
	 public void openUrl(String url){
		// The view intent opens this fixed address; the url argument is not read.
		String downloadUrl = "https://www.taptap.com/app/61992";
	 	if( downloadUrl != "" && downloadUrl != null){
            ActivityUtil.getInstance().getAppActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Parsing and starting the activity are wrapped so that a missing handler for
                    // ACTION_VIEW prints a stack trace instead of throwing on the UI thread.
                    try{
                        Uri uri = Uri.parse(downloadUrl);
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        ActivityUtil.getInstance().getAppActivity().startActivity(it);
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
		}else{
		    ActivityUtil.getInstance().showToastText("下载地址出错!请稍后再试");
		}
	}

	public void hideBanner(){}
    public void showBanner(){}
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {}
	@Override
	public void onSensorChanged(SensorEvent event) {}
	public void submitScore(int score ){}

}
