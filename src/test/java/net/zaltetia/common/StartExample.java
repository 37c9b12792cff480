/*
 * Walks through a start and prints each step. It launches the game, reads the version, and plays
 * videos for product-1, product-2 and so on until a play adds no reward, printing the toast shown
 * then. Finally it opens the download page.
 */
package net.zaltetia.common;

import static org.robolectric.Shadows.shadowOf;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start example (README): Android's launcher opens the notice screen, then the C++ game calls
 * JNIHelper. Kept out of the ordinary test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void start() throws InterruptedException {
		AppActivity game = LaunchTest.launch().get();
		System.out.println("game screen: " + game.getLocalClassName());
		JNIHelper helper = (JNIHelper) JNIHelper.getInstance();
		System.out.println("version: " + helper.getVersionCode());
		// The loop has no upper bound: it ends only when a play leaves the reward count unchanged,
		// so it relies on the ads running out.
		for (int i = 1; ; i++) {
			int rewards = ShadowVideoAds.rewards.size();
			helper.playVideo("product-" + i);
			if (ShadowVideoAds.rewards.size() == rewards) {
				System.out.println("playVideo(product-" + i + "): no reward, toast: " + ShadowToast.getTextOfLatestToast());
				break;
			}
			System.out.println("playVideo(product-" + i + "): reward reached the game for " + ShadowVideoAds.rewards.subList(rewards, ShadowVideoAds.rewards.size()));
		}
		helper.openUrl("");
		System.out.println("openUrl: opened " + shadowOf(game).getNextStartedActivity().getData());
	}
}
