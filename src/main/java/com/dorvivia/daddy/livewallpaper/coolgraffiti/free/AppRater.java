/*
 * Counts launches in a private preferences file and, once the count reaches three, shows a rating
 * dialog on every later call to app_launched until a button sets the "dontshowagain" flag.
 * app_launched raises the counter and commits it before deciding whether to prompt. It then passes
 * its editor to showRateDialog so that the rate and Never buttons can write the flag through
 * dontShowAgain. Later only closes the dialog, so the next launch prompts again.
 */
package com.dorvivia.daddy.livewallpaper.coolgraffiti.free;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks for a rating once the launcher has been opened a few times, until rated or told never.
 */
public class AppRater {
	private static final String PREFS_NAME = "apprater";
	/**
	 * Launches one and two store counts 1 and 2 and return; the third stores 3 and prompts, as
	 * does each later launch.
	 */
	private static final int LAUNCHES_UNTIL_PROMPT = 3;

	public static void app_launched(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		// Once the flag is set, the method returns before counting, so the counter stops growing.
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}
		SharedPreferences.Editor editor = prefs.edit();
		// A missing key reads as 0, so the first launch stores 1.
		long launchCount = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launchCount);
		// The count is committed before any dialog opens, so it is kept even if the user never
		// presses a button.
		editor.commit();
		if (launchCount >= LAUNCHES_UNTIL_PROMPT) {
			showRateDialog(context, editor);
		}
	}

	/**
	 * A null editor, as the rate button passes, records nothing.
	 */
	public static void showRateDialog(final Context context, final SharedPreferences.Editor editor) {
		new AlertDialog.Builder(context)
			.setTitle(R.string.lwp_rating_title)
			.setMessage(R.string.lwp_rating_summary)
			.setPositiveButton(R.string.lwp_rating_title, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					context.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + context.getPackageName())));
					dontShowAgain(editor);
				}
			})
			.setNeutralButton("Later", null)
			.setNegativeButton("Never", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dontShowAgain(editor);
				}
			})
			.show();
	}

	private static void dontShowAgain(SharedPreferences.Editor editor) {
		// With a null editor, neither button stores anything, so prompting goes on at later
		// launches.
		if (editor != null) {
			editor.putBoolean("dontshowagain", true);
			editor.commit();
		}
	}
}
