/*
 * Tests FlyingWallpaper's engine on a 480 by 800 surface: start-up state, how letters spawn over
 * looper time, preview limits, taps, frame drawing and RainbowLetter's fade. start() creates the
 * service, attaches its engine through ShadowEngine so it may draw, and sets the surface size. It
 * then reads the engine's private "elements" list by reflection, so every test sees the live list
 * the engine changes. Time passes only when a test idles the main looper for a given duration.
 */
package com.dorvivia.daddy.livewallpaper.coolgraffiti.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FlyingWallpaperTest {
	private FlyingWallpaper service;
	private FlyingWallpaper.FlyingEngine engine;
	private List<RainbowLetter> letters;

	@Before
	public void start() {
		// preview is static, so it is reset before each test to keep one test's true value out of
		// the next.
		ShadowEngine.preview = false;
		service = Robolectric.setupService(FlyingWallpaper.class);
		engine = ShadowEngine.attach((FlyingWallpaper.FlyingEngine) service.onCreateEngine());
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 480, 800);
		letters = ReflectionHelpers.getField(engine, "elements");
	}

	@Test
	public void engineStartsWithFontOneLetterAndBackgroundScaledToTheSurface() {
		assertTrue(service.chopsFont != null);
		assertEquals(1, letters.size());
		assertEquals(1600, service.WallpaperBackground.getWidth());
		// The background's height follows the 800-pixel surface height.
		assertEquals(800, service.WallpaperBackground.getHeight());
	}

	@Test
	public void homeScreenSpawnsEverySecondIterationUntilHidden() {
		engine.onVisibilityChanged(true);
		assertEquals(1, letters.size());
		// Fifty milliseconds of visible running adds exactly one letter.
		ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
		assertEquals(2, letters.size());

		engine.onVisibilityChanged(false);
		// While hidden, a full second changes neither the list size nor the first letter's step
		// count of 2 from the visible run.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(2, letters.get(0).currentStep);
		assertEquals(2, letters.size());

		engine.onVisibilityChanged(true);
		// Visible again but without a surface, a full second moves the first letter only from step
		// 2 to 3.
		engine.onSurfaceDestroyed(engine.getSurfaceHolder());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(3, letters.get(0).currentStep);
	}

	@Test
	public void previewSpawnsUpTo24AndDropsDoneAndOffScreenLetters() {
		ShadowEngine.preview = true;
		engine.onVisibilityChanged(true);
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		// A range is checked rather than an exact count, because letters may be removed as well as
		// spawned; 24 is the upper limit.
		assertTrue(letters.size() <= 24 && letters.size() >= 16);
		for (RainbowLetter letter : letters) {
			assertFalse(letter.isDone());
		}
		letters.clear();
		// A letter placed at (-500, -500) does not remain; after one iteration the single letter
		// left has x above -100.
		engine.createElement(-500, -500);
		engine.iteration();
		assertEquals(1, letters.size());
		assertTrue(letters.get(0).x > -100);
	}

	@Test
	public void tapAddsALetterWhereItFalls() {
		// DROP adds nothing; only TAP adds a letter, with its origin at the tapped point.
		engine.onCommand(WallpaperManager.COMMAND_DROP, 10, 20, 0, null, false);
		engine.onCommand(WallpaperManager.COMMAND_TAP, 100, 200, 0, null, false);
		assertEquals(2, letters.size());
		assertEquals(100f, letters.get(1).origX, 0);
		assertEquals(200f, letters.get(1).origY, 0);
	}

	@Test
	public void frameDrawsBackgroundAtScrollOffsetThenLettersInTheFont() {
		SharedPreferences prefs = service.getSharedPreferences(AnimationWallpaperService.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
		// Dimension 2 on an 800-pixel-high surface gives a text size of 2 * 800 / 16 = 100.
		prefs.edit().putString("lwp_dimension", "2").commit();
		letters.clear();
		engine.createElement(100, 200);
		// With offset 0.5 the background is expected at x = -560, which equals half of the 1120
		// pixels by which the 1600-wide background exceeds the 480-wide surface.
		engine.onOffsetsChanged(0.5f, 0, 0.5f, 0, -240, 0);

		ShadowCanvas frame = shadowOf(ShadowEngine.frame(engine));
		assertTrue(frame.getDescription().startsWith("Bitmap for resource:" + service.getPackageName() + ":drawable/bg1"));
		assertTrue(frame.getDescription().contains(" at (-560,0)"));
		assertEquals(1, frame.getTextHistoryCount());
		ShadowCanvas.TextHistoryEvent text = frame.getDrawnTextEvent(0);
		assertEquals(letters.get(0).letter, text.text);
		assertSame(service.chopsFont, text.paint.getTypeface());
		assertEquals(2 * 800 / 16, text.paint.getTextSize(), 0);
		// The paint colour takes its top byte from the letter's alpha and its low 24 bits from the
		// letter's colour.
		assertEquals(letters.get(0).alpha << 24 | letters.get(0).color & 0xFFFFFF, text.paint.getColor());

		engine.onOffsetsChanged(0, 0, 0.5f, 0, 0, 0);
		// At offset 0 the expected description carries no position text.
		assertFalse(shadowOf(ShadowEngine.frame(engine)).getDescription().contains(" at ("));

		// Background choice 0 makes the frame begin with a plain black fill instead of the bitmap.
		prefs.edit().putString("lwp_bg", "0").commit();
		Canvas black = ShadowEngine.frame(engine);
		assertTrue(shadowOf(black).getDescription().startsWith("draw color " + Color.BLACK));
	}

	@Test
	public void letterFadesInTo128ThenOutAndIsDoneAfterItsSteps() {
		// Over 40 ticks the letter reaches alpha 128 at tick 10, falls back to 0 by tick 40, and
		// counts as done only after tick 41.
		RainbowLetter letter = new RainbowLetter(0, 0, 0, 40, 8, 0);
		assertTrue(letter.dimension >= 1 && letter.dimension <= 3);
		for (int step = 1; step <= 40; step++) {
			letter.tick();
			if (step == 10) {
				assertEquals(128, letter.alpha);
			}
			assertFalse(letter.isDone());
		}
		assertEquals(0, letter.alpha);
		letter.tick();
		assertTrue(letter.isDone());
	}
}
