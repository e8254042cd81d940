/*
 * Opens the settings screen while a wallpaper engine exists and checks the number of choices in
 * each list preference. It then sets the frame rate and background choices. The test checks that
 * the value is stored under the engine's preferences name and that the engine picks it up without
 * any further call. The engine is created before the activity, so it exists when the values
 * change.
 */
package com.dorvivia.daddy.livewallpaper.coolgraffiti.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.preference.ListPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSettingsTest {

	@Test
	public void choicesAreStoredAndReachTheRunningEngine() {
		FlyingWallpaper service = Robolectric.setupService(FlyingWallpaper.class);
		Object engine = service.onCreateEngine();
		WallpaperSettings settings = Robolectric.setupActivity(WallpaperSettings.class);
		// Frame rate and speed have 3 choices, background 7 and dimension 4.
		int[] entries = {3, 3, 7, 4};
		String[] keys = {"lwp_fps", "lwp_speed", "lwp_bg", "lwp_dimension"};
		for (int i = 0; i < keys.length; i++) {
			assertEquals(entries[i], ((ListPreference) settings.findPreference(keys[i])).getEntryValues().length);
		}

		((ListPreference) settings.findPreference("lwp_fps")).setValue("10");
		((ListPreference) settings.findPreference("lwp_bg")).setValue("0");

		assertEquals("10", settings.getSharedPreferences(AnimationWallpaperService.SHARED_PREFS_NAME, Context.MODE_PRIVATE).getString("lwp_fps", null));
		// At 10 frames per second, minMS becomes 1000 / 10 = 100, and background choice 0 turns
		// background drawing off.
		assertEquals(100L, (long) ReflectionHelpers.getField(engine, "minMS"));
		assertFalse(service.drawBackground);
	}
}
