/*
 * Replaces VideoAds' reward callback under Robolectric with one that appends each productId to a
 * static list. Tests clear that list and read it to see which rewards reached the game.
 */
package net.zaltetia.common;

import org.cocos2dx.cpp.VideoAds;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * The C++ game's part of VideoAds under Robolectric: its native reward callback records each
 * productId that reaches it.
 */
@Implements(VideoAds.class)
public class ShadowVideoAds {
	public static final List<String> rewards = new ArrayList<>();

	@Implementation
	public void showInterstitialAdOKCallBack(String productId) {
		rewards.add(productId);
	}
}
