// Stand-in for the AppBrain ad SDK, which no registry reachable here serves: it keeps
// MainActivity's calls working and shows no ad.
package com.appbrain;

import android.content.Context;

public class AppBrain {
	private static final AdService ADS = new AdService();

	public static void init(Context context) {
	}

	public static AdService getAds() {
		return ADS;
	}

	public static class AdService {
		/** Shows nothing and answers that no interstitial was shown. */
		public boolean showInterstitial(Context context) {
			return false;
		}
	}
}
