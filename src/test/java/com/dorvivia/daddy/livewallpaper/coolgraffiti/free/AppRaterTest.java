/*
 * Drives AppRater through MainActivity under Robolectric, checking the rate button's store intent
 * and the launch-count prompting. launch() builds a fresh MainActivity and returns the newest
 * dialog, so a null result means that launch showed no prompt. Preferences persist across launches
 * within one test, so the counter accumulates.
 */
package com.dorvivia.daddy.livewallpaper.coolgraffiti.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

	/**
	 * Idling the main looper lets work queued by the click, such as the dialog's dismissal, run
	 * before the caller asserts.
	 */
	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	private static AlertDialog launch() {
		// Clearing the remembered dialog keeps an earlier launch's dialog from being returned as
		// this launch's.
		ShadowAlertDialog.reset();
		Robolectric.setupActivity(MainActivity.class);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void rateButtonOpensTheStorePage() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		activity.btnRateApp.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
	}

	@Test
	public void promptsFromTheThirdLaunchUntilNever() {
		// Launches one and two leave the count below three, so neither shows a dialog.
		assertNull(launch());
		assertNull(launch());
		AlertDialog third = launch();
		assertTrue(third.isShowing());
		// Later stores nothing, so the fourth launch prompts again.
		click(third, DialogInterface.BUTTON_NEUTRAL);
		AlertDialog fourth = launch();
		assertTrue(fourth.isShowing());
		click(fourth, DialogInterface.BUTTON_NEGATIVE);
		// After Never, the stored flag stops any further prompt, and the click has already
		// dismissed the fourth dialog.
		assertNull(launch());
		assertFalse(fourth.isShowing());
	}
}
