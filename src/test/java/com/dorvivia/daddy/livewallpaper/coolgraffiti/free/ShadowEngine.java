package com.dorvivia.daddy.livewallpaper.coolgraffiti.free;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the system's attach of a wallpaper engine, which Robolectric cannot run at SDK 35:
 * it answers isPreview() and allows drawing on the engine's surface.
 */
@Implements(WallpaperService.Engine.class)
public class ShadowEngine {
	static boolean preview;

	@Implementation
	protected boolean isPreview() {
		return preview;
	}

	static <E extends WallpaperService.Engine> E attach(E engine) {
		ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
		return engine;
	}

	/** Draws one frame through the engine and returns the canvas holding only that frame. */
	static Canvas frame(AnimationWallpaperService.AnimationEngine engine) {
		SurfaceHolder holder = engine.getSurfaceHolder();
		Canvas canvas = holder.lockCanvas();
		shadowOf(canvas).resetCanvasHistory();
		holder.unlockCanvasAndPost(canvas);
		engine.drawFrame();
		return canvas;
	}
}
