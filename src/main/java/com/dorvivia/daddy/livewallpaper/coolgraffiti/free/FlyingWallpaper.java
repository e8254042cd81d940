/*
 * Concrete wallpaper that animates floating colored words. Its engine keeps a list of
 * RainbowLetter items, advances and culls them in iteration, adds random ones there and one at
 * each tap, and paints them over the background in drawFrame. Every method that reads or changes
 * the list synchronizes on it. The base engine's speed, dimension, size and background settings
 * feed each item's motion, text size and backdrop.
 */
package com.dorvivia.daddy.livewallpaper.coolgraffiti.free;

import android.app.WallpaperManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.Iterator;

public class FlyingWallpaper extends AnimationWallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new FlyingEngine(); // here we return our concrete animation engine
	}

	class FlyingEngine extends AnimationEngine {
		int offsetX;
		int offsetY;
		int iterationCount = 0;
	    private final Paint paint = new Paint();
	    private ArrayList<RainbowLetter> elements = new ArrayList<RainbowLetter>();

	    public FlyingEngine() {
	        super();
	        // Seeds the list with one item placed within the current width and height, which are
	        // still the defaults if no surface size has been reported yet.
	        createRandomElement();
	    }

	    @Override
	    protected void drawFrame() {

	        final SurfaceHolder holder = getSurfaceHolder();

	        Canvas canvas = null;
	        try {
	            canvas = holder.lockCanvas();
	            if (canvas != null) {
	            	// The bitmap is drawn at myXPixelOffset to follow home-screen panning;
	            	// otherwise the frame is cleared to black.
	            	if (drawBackground && WallpaperBackground!=null) {
	            		canvas.drawBitmap(WallpaperBackground, myXPixelOffset, 0, null);
	        		} else {
	        			canvas.drawColor(Color.BLACK);
	        		}
                    draw(canvas);
	            }
	        } finally {
	            if (canvas != null) {
	            	// A failed unlock is caught and printed so the drawing loop keeps running.
	            	try {
	            		holder.unlockCanvasAndPost(canvas);
	            	} catch (IllegalArgumentException e) {
	            		e.printStackTrace();
	            	}
	            }
	        }
	    }

	    void draw(Canvas canvas) {
	    	canvas.save();
			synchronized (elements) {
				Iterator<RainbowLetter> itr = elements.iterator();
		        RainbowLetter e;
				while (itr.hasNext()) {
					e = itr.next();
		            // Items start with alpha 0 and are skipped until their first tick makes them
		            // visible.
		            if (e.alpha != 0) {
		            	paint.setAntiAlias(true);
		            	paint.setColor(Color.argb(e.alpha, Color.red(e.color), Color.green(e.color), Color.blue(e.color)));
			            paint.setStyle(Paint.Style.FILL);
			            paint.setTypeface(chopsFont);
			            // Integer math: dimension 2 on a 480-tall surface gives 2 * 480 / 16 = 60
			            // pixel text.
			            paint.setTextSize(e.dimension*height/16);
			        	canvas.drawText(e.letter, e.x, e.y, paint);
		            }
		        }
			}
			canvas.restore();
			
	    }

	    @Override
	    public Bundle onCommand(String action, int x, int y, int z, Bundle extras, boolean resultRequested) {
	        if (WallpaperManager.COMMAND_TAP.equals(action)) {
	            // A tap spawns one item at the tapped point.
	            createElement(x - offsetX, y - offsetY);
	        }
	        return super.onCommand(action, x, y, z, extras, resultRequested);
	    }

	    void createRandomElement() {
	        int x = (int)(width*Math.random());
	        int y = (int)(height*Math.random());
	        createElement(x, y);
	    }

	    int getColor(float percent) {
	        // Maps percent to a hue of 0 to 360 degrees at full saturation and brightness.
	        return Color.HSVToColor(new float[] {percent*360, 1.0f, 1.0f});
	    }

	    void createElement(int x, int y) {
	        // Hue follows vertical position with a small jitter: y 240 of 480 gives 0.5, shifted
	        // into (0.45, 0.55], and values pushed below 0 or above 1 wrap around.
	        float percent = (float)y / height;
	        percent = 0.05f + percent - (float)(0.1f*Math.random());
	        if (percent < 0) percent += 1;
	        if (percent > 1) percent -= 1;
	        int color = getColor(percent);
	        // Lifetime of 40 to 59 ticks.
	        int steps = (int)(20*Math.random()) + 40;
	        RainbowLetter e = new RainbowLetter(x, y, color, steps, speed, dimension);
	        synchronized (elements) {
	            elements.add(e);
	        }
	    }

	    @Override
	    protected void iteration() {
	        synchronized (elements) {
	            Iterator<RainbowLetter> itr = elements.iterator();

	            RainbowLetter e;
	            while (itr.hasNext()) {
	                e = itr.next();
	                // Moving and fading the item before the checks means removal uses its new
	                // position and step count.
	                e.tick();
	                // removed only when off-screen on both axes
	                if ((e.x + 64 < 0 || e.x - 64 > width) && (e.y + 64 < 0 || e.y - 64 > height))
	                {
	                    itr.remove();
	                }
	                else if (e.isDone())
	                {
	                    // An item is dropped once its step count passes its lifetime.
	                    itr.remove();
	                }
	            }

	            iterationCount++;
	            // In preview one item may be added every tick, otherwise every second tick, and
	            // only while fewer than 24 exist.
	            if (isPreview() || iterationCount%2 == 0)
	            {
		            if (elements.size() < 24)
		            {
		                createRandomElement();
		            }
		        }
	        }

	        // Rescheduling happens after the list update, so the next run sees the updated items.
	        super.iteration();
	    }

	}
}
