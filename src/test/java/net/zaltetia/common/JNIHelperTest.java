/*
 * Checks JNIHelper's calls from the game on a game screen launched afresh for each test, and reads
 * from ShadowVideoAds which productIds reached the native reward callback. The assertions depend
 * on how many ads earlier tests used up, so renaming a test can change its outcome.
 */
package net.zaltetia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.centrixlink.SDK.Centrixlink;
import com.md.videosdkshell.VideoSdk;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * VideoAds and the ad networks keep their state from test to test (one class loader), and each
 * network has one ad: the tests run in name order, Centrixlink's ad first, then the others.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class JNIHelperTest {
	private ActivityController<AppActivity> game;
	private JNIHelper helper;

	@Before
	public void startGame() throws InterruptedException {
		game = LaunchTest.launch();
		helper = (JNIHelper) JNIHelper.getInstance();
		// The shadow's list is static, so without this clear one test's rewards would be counted
		// in the next.
		ShadowVideoAds.rewards.clear();
	}

	@Test
	public void adsTornDownWithGameScreen() {
		game.destroy();
		Centrixlink centrixlink = Centrixlink.sharedInstance();
		assertTrue(centrixlink.isAdPlayable());
		centrixlink.playAD(game.get());
		assertTrue(ShadowVideoAds.rewards.isEmpty());
	}

	@Test
	public void eachPlayRewardsItsOwnProduct() {
		helper.playVideo("gold");
		helper.playVideo("gems");
		assertEquals(Arrays.asList("gold", "gems"), ShadowVideoAds.rewards);
	}

	@Test
	public void lanMeiRewardsOnce() {
		assertTrue(VideoSdk.isCanPlay());
		List<String> played = new ArrayList<>();
		// The loop stops once LanMei reports no ad, or after four plays. Every play it makes is
		// expected to be rewarded with its own productId, in order.
		for (int i = 0; VideoSdk.isCanPlay() && i < 4; i++) {
			played.add("product" + i);
			helper.playVideo("product" + i);
		}
		assertFalse(VideoSdk.isCanPlay());
		assertEquals(played, ShadowVideoAds.rewards);
	}

	@Test
	public void noAdLeftShowsToastAndNoReward() {
		// These four plays are expected to use up whatever ads the earlier tests left, so the next
		// call has no network to play.
		for (int i = 0; i < 4; i++) {
			helper.playVideo("product" + i);
		}
		ShadowVideoAds.rewards.clear();
		ShadowToast.reset();
		// With nothing playable, this call must only show the not-ready toast.
		helper.playVideo("none");
		assertEquals("视频广告还未准备好!", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowVideoAds.rewards.isEmpty());
	}

	@Test
	public void openUrlOpensTheDownloadPageWhateverItIsGiven() {
		helper.openUrl("https://example.org/other");
		Intent view = shadowOf(game.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("https://www.taptap.com/app/61992"), view.getData());
	}

	@Test
	public void versionCodeIsManifestVersionName() {
		assertEquals("1.0", helper.getVersionCode());
	}
}
