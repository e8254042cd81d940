package com.dorvivia.daddy.livewallpaper.coolgraffiti.free;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
