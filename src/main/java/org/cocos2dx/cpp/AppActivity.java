/*
 * Registers the game screen with ActivityUtil when it is created, so other classes can reach it,
 * and calls VideoAds.destory before the activity's own teardown.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import net.inter.util.ActivityUtil;

/**
 * The game screen that NotifyActivity opens; JNIHelper and VideoAds reach it through ActivityUtil.
 */
public class AppActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityUtil.getInstance().setAppActivity(this);
	}

	@Override
	protected void onDestroy() {
		VideoAds.getInstance().destory();
		super.onDestroy();
	}
}
