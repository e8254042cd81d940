/*
 * Runs the program end to end under Robolectric and prints what it shows. It opens the launcher
 * and lists its title and buttons. It then creates the wallpaper engine, gives it a 480 by 800
 * surface, and runs it visible for three seconds of looper time. Finally it taps the centre, draws
 * one frame and prints that frame's first description line along with each visible letter's text,
 * position and alpha.
 */
package com.dorvivia.daddy.livewallpaper.coolgraffiti.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.widget.Button;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The program's start with Robolectric as its host: opens the launcher, then runs the wallpaper
 * as the system would. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		MainActivity launcher = Robolectric.setupActivity(MainActivity.class);
		System.out.println("Launcher: " + launcher.promotionTitle.getText());
		for (Button button : new Button[] {launcher.btnRateApp, launcher.btnMoreLiveWlp,
				launcher.btnShareWithFrends, launcher.btnSettings, launcher.btnSelectWallpaper}) {
			System.out.println("  [" + button.getText() + "]");
		}

		FlyingWallpaper service = Robolectric.setupService(FlyingWallpaper.class);
		FlyingWallpaper.FlyingEngine engine = ShadowEngine.attach((FlyingWallpaper.FlyingEngine) service.onCreateEngine());
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 480, 800);
		engine.onVisibilityChanged(true);
		// Three seconds of looper time let letters spawn and advance before the frame is drawn.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		// The tap at (240, 400) lands at the centre of the 480 by 800 surface.
		engine.onCommand(WallpaperManager.COMMAND_TAP, 240, 400, 0, null, false);

		Canvas canvas = ShadowEngine.frame(engine);
		System.out.println("Wallpaper frame: " + shadowOf(canvas).getDescription().split("\n")[0]);
		List<RainbowLetter> letters = ReflectionHelpers.getField(engine, "elements");
		// drawn indexes text events separately from the list, because a text event is expected
		// only for letters with nonzero alpha, in list order.
		int drawn = 0;
		for (RainbowLetter letter : letters) {
			if (letter.alpha != 0) {
				ShadowCanvas.TextHistoryEvent text = shadowOf(canvas).getDrawnTextEvent(drawn++);
				System.out.printf("  %s at (%.0f, %.0f) alpha %d%n", text.text, text.x, text.y, letter.alpha);
			}
		}
		// Hiding the engine at the end matches what the system does when the wallpaper leaves
		// view.
		engine.onVisibilityChanged(false);
	}
}
