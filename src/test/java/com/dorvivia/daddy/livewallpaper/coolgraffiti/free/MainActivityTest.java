/*
 * Checks the launcher screen: the promotion title and icon, non-empty button labels, and the
 * intent that each view starts. click performs a click and returns the next started intent that
 * Robolectric recorded. Each test gets a freshly set-up activity.
 */
package com.dorvivia.daddy.livewallpaper.coolgraffiti.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void open() {
		activity = Robolectric.setupActivity(MainActivity.class);
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so consecutive clicks each read their
	 * own intent.
	 */
	private Intent click(View view) {
		view.performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void screenShowsPromotionAndLabelledButtons() {
		assertEquals(activity.getString(R.string.promotionAppTitle), activity.promotionTitle.getText().toString());
		assertTrue(activity.promotionIconImage.getDrawable() != null);
		for (Button button : new Button[] {activity.btnRateApp, activity.btnMoreLiveWlp,
				activity.btnShareWithFrends, activity.btnSettings, activity.btnSelectWallpaper}) {
			assertFalse(button.getText().toString().isEmpty());
		}
	}

	@Test
	public void linksOpenTheStore() {
		String promotion = activity.getString(R.string.promotionAppLink);
		// The promotion icon and title both open the same promotion link.
		for (View view : new View[] {activity.promotionIconImage, activity.promotionTitle}) {
			Intent intent = click(view);
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(promotion, intent.getDataString());
		}
		// More opens the publisher link rather than the promotion link.
		Intent more = click(activity.btnMoreLiveWlp);
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(activity.getString(R.string.publisherLink), more.getDataString());
	}

	@Test
	public void shareSendsSubjectAndLink() {
		// Sharing sends plain text, with the subject and link both taken from string resources.
		Intent share = click(activity.btnShareWithFrends);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(activity.getString(R.string.shareMsgSubject), share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(activity.getString(R.string.shareAppLink), share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void settingsAndWallpaperPicker() {
		// Settings opens WallpaperSettings by explicit class name, while the wallpaper button
		// starts the system wallpaper picker and shows a toast.
		assertEquals(WallpaperSettings.class.getName(), click(activity.btnSettings).getComponent().getClassName());
		assertEquals(Intent.ACTION_SET_WALLPAPER, click(activity.btnSelectWallpaper).getAction());
		assertEquals(activity.getString(R.string.ChoseMyWallpaper), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backFinishes() {
		// Back finishes the activity instead of only hiding it.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
