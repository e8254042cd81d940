/*
 * Holds string constants that name keys for several ad formats: an interstitial, a notification,
 * four banner variants keyed by the suffixes 320, 468, 640 and 720, an icon and an app wall.
 */
package com.dorvivia.daddy.livewallpaper.coolgraffiti.free;

public class AdsKeys {
	/**
	 * These are compile-time constants, so any class that reads them gets the value inlined and
	 * must be recompiled after a change.
	 */
	public static final String LEADBOLT_INTERSTITIAL_KEY = "YOUR_LEADBOLT_INTERSTITIAL_KEY";
	public static final String LEADBOLT_NOTIFICATION_KEY = "YOUR_LEADBOLT_NOTIFICATION_KEY";
	public static final String LEADBOLT_BANER_KEY_320 = "YOUR_LEADBOLT_BANNER_KEY_320";
	public static final String LEADBOLT_BANER_KEY_468 = "YOUR_LEADBOLT_BANNER_KEY_468";
	public static final String LEADBOLT_BANER_KEY_640 = "YOUR_LEADBOLT_BANNER_KEY_640";
	public static final String LEADBOLT_BANER_KEY_720 = "YOUR_LEADBOLT_BANNER_KEY_720";
	public static final String LEADBOLT_ICON_KEY = "YOUR_LEADBOLT_ICON_KEY";
	public static final String LEADBOLT_APPWALL_KEY = "YOUR_LEADBOLT_APPWALL_KEY";
}
