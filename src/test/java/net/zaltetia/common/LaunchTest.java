/*
 * Reproduces the app's start. NotifyActivity runs until it finishes, and the AppActivity intent it
 * started is then launched; other tests share this through launch. The test here checks the delay
 * and that the game screen registers itself with ActivityUtil.
 */
package net.zaltetia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import net.inter.util.ActivityUtil;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.NotifyActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	/**
	 * Starts the notice screen as the launcher would, waits it out and starts the game screen that
	 * it asks for.
	 */
	static ActivityController<AppActivity> launch() throws InterruptedException {
		NotifyActivity notice = Robolectric.buildActivity(NotifyActivity.class).setup().get();
		// Sleeps in real time, then drains the main looper, polling up to 50 times (about five
		// seconds) for the notice to finish.
		for (int i = 0; i < 50 && !notice.isFinishing(); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(notice.isFinishing());
		Intent next = shadowOf(notice).getNextStartedActivity();
		assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
		// setup() takes the activity through create, start and resume, so AppActivity.onCreate has
		// registered it before this returns.
		return Robolectric.buildActivity(AppActivity.class, next).setup();
	}

	@Test
	public void noticeOpensGameScreenAfterThreeSeconds() throws InterruptedException {
		long start = System.currentTimeMillis();
		AppActivity game = launch().get();
		// The notice must take at least 3000 ms of wall-clock time before it hands over.
		assertTrue(System.currentTimeMillis() - start >= 3000);
		assertSame(game, ActivityUtil.getInstance().getAppActivity());
	}
}
