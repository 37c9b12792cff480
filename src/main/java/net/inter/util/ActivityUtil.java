/*
 * Keeps one process-wide holder for the current activity. AppActivity stores itself here when
 * created, and showToastText shows a short toast on whichever activity was stored last.
 */
package net.inter.util;

import android.app.Activity;
import android.widget.Toast;

/**
 * Holds the game's activity, through which JNIHelper and VideoAds reach the UI.
 */
public class ActivityUtil {
	private static ActivityUtil instance = null;
	private Activity appActivity = null;

	public static ActivityUtil getInstance(){
		if (instance == null) {
			instance = new ActivityUtil();
		}
		return instance;
	}

	public void setAppActivity(Activity activity){
		appActivity = activity;
	}

	public Activity getAppActivity(){
		return appActivity;
	}

	public void showToastText(String text){
		Toast.makeText(appActivity, text, Toast.LENGTH_SHORT).show();
	}
}
