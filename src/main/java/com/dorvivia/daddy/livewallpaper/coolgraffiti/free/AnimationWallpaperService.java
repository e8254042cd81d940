/*
 * Base live-wallpaper service whose engine loads display settings from a shared preferences file,
 * keeps them current through a change listener, and runs a timed loop on a Handler. While the
 * wallpaper is visible, iteration reschedules a runnable every minMS milliseconds, and each run
 * calls iteration and then drawFrame; subclasses override both to animate and paint. Settings,
 * screen size and the scaled background bitmap are fields of the outer service, so every engine it
 * creates reads and writes the same values. Surface and offset callbacks update the size and a
 * horizontal pixel offset used to pan the background.
 */
package com.dorvivia.daddy.livewallpaper.coolgraffiti.free;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public abstract class AnimationWallpaperService extends WallpaperService {

	public static final String SHARED_PREFS_NAME = "lwpsettings";
	public Bitmap WallpaperBackground=null;
	/**
	 * Index 0 holds no drawable: selection 0 means no background image, and 1 to 6 pick bg1 to
	 * bg6, so stored lwp_bg values must lie in 0..6.
	 */
	public int[] imageBGS = new int[] {0,R.drawable.bg1,R.drawable.bg2,R.drawable.bg3,R.drawable.bg4,R.drawable.bg5,R.drawable.bg6 };
	public static final int BG_COLOR = 0x0;
	public int mBgColor = BG_COLOR;
	public boolean drawBackground = true;
	public int speed = 8;
	public int maxFPS = 20;
	/**
	 * Defaults used until onSurfaceChanged reports the real surface size.
	 */
	public int height = 480;
	public int width = 320;
	public int dimension = 0;
	public int selectedBG = 1;
	public float myXOffset = 0.0f;
	/**
	 * Horizontal draw position of the background bitmap, computed in onOffsetsChanged and reset to
	 * 0 on surface changes.
	 */
	public float myXPixelOffset = 0.0f;
	public Typeface chopsFont;
	
	@Override
	public void onCreate() {
		chopsFont = Typeface.createFromAsset(getAssets(),"Que_FONTita_21.otf");
		
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public Engine onCreateEngine() {
		return new AnimationEngine();
	}

	class AnimationEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
		// Animation Engine
		
		private long minMS;
		private SharedPreferences mPrefs;
		public int visibleWidth=320;
		private Handler mHandler = new Handler();
		/**
		 * The runnable calls iteration first, which posts the next run, and then paints the
		 * current frame.
		 */
		private Runnable mIteration = new Runnable() {
			public void run() {
				iteration();
				drawFrame();
			}
		};

		private boolean mVisible;
		
		public AnimationEngine() { 
			minMS = (long) (1000.0 / maxFPS); // milliseconds per iteration
			mPrefs = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
			mPrefs.registerOnSharedPreferenceChangeListener(this);
			// A null key takes the load-all branch, so every setting is read once at construction.
			onSharedPreferenceChanged(mPrefs, null); // null key, load all
		}
		
		public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
			if (key!=null) {
	            // Values are read as strings and parsed with Integer.parseInt, so a non-numeric
	            // stored value throws NumberFormatException.
	            if (key.contentEquals("lwp_fps")) {
	            	String prefParam = prefs.getString("lwp_fps", Integer.toString(maxFPS));
	            	changeFpsPref(prefParam);
	        	} else if (key.contentEquals("lwp_speed")) {
	        		String prefParam = prefs.getString("lwp_speed", Integer.toString(speed));
	        		changeSpeedPref(prefParam);
	        	} else if (key.contentEquals("lwp_dimension")) {
	        		String prefParam = prefs.getString("lwp_dimension", Integer.toString(dimension));
	        		changeDimensionPref(prefParam);
	        	} else if (key.contentEquals("lwp_bg")) {
	        		String prefParam = prefs.getString("lwp_bg", Integer.toString(selectedBG));
	        		changeBackgroundPref(prefParam);
				} else if(key.equals("bgColorPref")) {
					changeBackgroundPref(prefs.getInt("bgColorPref", BG_COLOR));
				}
			} else {
				String prefParam;
				// load all
				prefParam = prefs.getString("lwp_bg", Integer.toString(selectedBG));
				changeBackgroundPref(prefParam);
				prefParam = prefs.getString("lwp_dimension", Integer.toString(dimension));
				changeDimensionPref(prefParam);
				prefParam = prefs.getString("lwp_speed", Integer.toString(speed));
				changeSpeedPref(prefParam);
				prefParam = prefs.getString("lwp_fps", Integer.toString(maxFPS));
				changeFpsPref(prefParam);
				changeBackgroundPref(prefs.getInt("bgColorPref", BG_COLOR));
			}
		}
		
		private void changeFpsPref(String prefFps) {
			maxFPS = Integer.parseInt(prefFps);
			// For example, 30 fps gives 1000 / 30 = 33.3, truncated to 33 ms between frames.
			minMS = (long) (1000.0 / maxFPS); // milliseconds per iteration
		}

		private void changeSpeedPref(String prefSpeed) {
			speed = Integer.parseInt(prefSpeed);
		}
		
		private void changeDimensionPref(String prefDimension) {
			dimension = Integer.parseInt(prefDimension);
		}

		private void changeBackgroundPref(String prefSelectedBG) {
			selectedBG = Integer.parseInt(prefSelectedBG);
			drawBackground = true;
			// Selection 0 only turns drawing off and leaves any earlier bitmap in place.
			if (selectedBG==0) {
				drawBackground = false;
			}else {
				WallpaperBackground=BitmapFactory.decodeResource(getResources(),imageBGS[selectedBG]);  
				// Scaled to twice the height in width and the height in height, e.g. 960x480 for a
				// 480-pixel-tall surface, so it is wider than the screen and can pan.
				WallpaperBackground=Bitmap.createScaledBitmap(WallpaperBackground, height*2, height, true);
			}
		}
		
		private void changeBackgroundPref(int bgColor) {
			mBgColor = bgColor;
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			// Unregistering and removing the pending runnable stop further callbacks and frames
			// once the engine is gone.
			mPrefs.unregisterOnSharedPreferenceChangeListener(this);
			mHandler.removeCallbacks(mIteration);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			 mVisible = visible;
			 if (visible) {
				 // mVisible is set first so this call actually posts the next run, then one frame
				 // is drawn at once.
				 iteration();
				 drawFrame();
			 } else {
				 mHandler.removeCallbacks(mIteration);
			 }
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			// The superclass receives the previously stored width and height, because the fields
			// take the new values only on the next lines.
			super.onSurfaceChanged(holder, format, AnimationWallpaperService.this.width, AnimationWallpaperService.this.height);
			AnimationWallpaperService.this.width =  width;
			AnimationWallpaperService.this.height = height;
			visibleWidth = width;
			myXOffset = 0.0f;
			myXPixelOffset = 0.0f;
			if (AnimationWallpaperService.this.selectedBG!=0) {
				// Rebuilds the background at the new height so its panning range matches the new
				// surface.
				WallpaperBackground=BitmapFactory.decodeResource(getResources(),imageBGS[AnimationWallpaperService.this.selectedBG]);  
				WallpaperBackground=Bitmap.createScaledBitmap(WallpaperBackground, AnimationWallpaperService.this.height*2, AnimationWallpaperService.this.height, true);
			}
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			// Clearing mVisible keeps iteration from posting again after the surface is gone.
			mVisible = false;
			mHandler.removeCallbacks(mIteration);
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset,
				int yPixelOffset) {
			super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
			// Maps the launcher's pixel offset onto the bitmap's extra width: with width 320 and
			// height 480 the bitmap is 960 wide, (960 - 320) / 320 = 2, so an offset of -100 draws
			// it at -200.
			myXPixelOffset = (AnimationWallpaperService.this.height*2 - AnimationWallpaperService.this.width)/(float)AnimationWallpaperService.this.width * xPixelOffset;
			myXOffset = xOffset;
			iteration();
			drawFrame();
		}
		
		protected void iteration() {
			// Removing first keeps at most one pending run, so repeated calls from offset changes
			// or visibility changes do not stack up parallel loops.
			mHandler.removeCallbacks(mIteration);
			if (mVisible) {
				mHandler.postDelayed(mIteration, minMS);
			}
		}

		/**
		 * The base version paints nothing.
		 */
		protected void drawFrame() {
			/* override this method in LWP class, to really do something! */
		}
	}

}
