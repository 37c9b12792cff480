/*
 * Shows the notice layout for three seconds, then opens AppActivity and finishes itself so back
 * navigation does not return to the notice.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.green.sdk.R;

import java.util.Timer;
import java.util.TimerTask;

public class NotifyActivity extends Activity {
	private Timer mTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notify);
	    
		mTimer = new Timer();   
    	mTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				// Timer tasks run on the timer's own thread, so starting the activity and
				// finishing are posted to the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(NotifyActivity.this,AppActivity.class);
				        startActivity(intent);
				        finish();
					}
				});
			}
		}, 3000);
	}

	@Override
	protected void onDestroy() {
		// Leaving the notice before 3000 ms cancels the switch; either way the timer thread ends.
		mTimer.cancel();
		super.onDestroy();
	}
}
