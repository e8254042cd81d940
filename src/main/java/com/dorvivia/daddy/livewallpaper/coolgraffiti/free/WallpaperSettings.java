package com.dorvivia.daddy.livewallpaper.coolgraffiti.free;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen of the wallpaper; its values land in the preferences the engine listens to.
 */
public class WallpaperSettings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPreferenceManager().setSharedPreferencesName(AnimationWallpaperService.SHARED_PREFS_NAME);
		addPreferencesFromResource(R.xml.lwp_settings);
	}
}
