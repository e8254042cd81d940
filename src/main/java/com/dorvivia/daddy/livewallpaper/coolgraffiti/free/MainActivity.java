/*
 * Launcher screen that wires seven views to actions: the icon and title open a promotion link, and
 * buttons open rating, more wallpapers, sharing, the settings screen and the system wallpaper
 * picker. On each create it calls AppRater.app_launched and initializes AppBrain, and pressing
 * back shows an AppBrain interstitial before finishing. Link targets and share texts come from
 * string resources.
 */
package com.dorvivia.daddy.livewallpaper.coolgraffiti.free;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.appbrain.AppBrain;

public class MainActivity extends Activity {
	
	ImageView promotionIconImage;
	TextView promotionTitle;
	
	Button btnRateApp;
	Button btnMoreLiveWlp;
	Button btnShareWithFrends;
	Button btnSettings;
	Button btnSelectWallpaper;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// The icon and the title share the same action, so either opens the promotion link.
		promotionIconImage = this.findViewById(R.id.iconImage);
		promotionIconImage.setOnClickListener(new View.OnClickListener() {
	        @Override
			public void onClick(View aView) {
	        	openPromotionActivity();
	        }
	    });
		
		promotionTitle = this.findViewById(R.id.txtTitle);
		promotionTitle.setOnClickListener(new View.OnClickListener() {
	        @Override
			public void onClick(View aView) {
	        	openPromotionActivity();
	        }
	    });
		
		btnRateApp = this.findViewById(R.id.btnRateApp);
		btnRateApp.setOnClickListener(new View.OnClickListener() {
	        @Override
			public void onClick(View aView) {
	        	openRateAppActivity();
	        }
	    });
		
		btnMoreLiveWlp = this.findViewById(R.id.btnMoreLiveWlp);
		btnMoreLiveWlp.setOnClickListener(new View.OnClickListener() {
	        @Override
			public void onClick(View aView) {
	        	openMoreWallpapersActivity();
	        }
	    });
		
		btnShareWithFrends = this.findViewById(R.id.btnShareWithFrends);
		btnShareWithFrends.setOnClickListener(new View.OnClickListener() {
	        @Override
			public void onClick(View aView) {
	        	openShareActivity();
	        }
	    });
		
		btnSettings = this.findViewById(R.id.btnSettings);
		btnSettings.setOnClickListener(new View.OnClickListener() {
	        @Override
			public void onClick(View aView) {
	        	openWallpapersSettingsActivity();
	        }
	    });
		
		btnSelectWallpaper = this.findViewById(R.id.btnSelectWallpaper);
		btnSelectWallpaper.setOnClickListener(new View.OnClickListener() {
	        @Override
			public void onClick(View aView) {
	        	openWallpapersSelectorActivity();
	        }
	    });
		
		// Runs after every view is wired, on each creation of the activity.
		AppRater.app_launched(this);
		
		// Initializes the AppBrain SDK whose ads onBackPressed uses.
		AppBrain.init(this);
		
	}

	@Override
	public void onDestroy(){ 
	    super.onDestroy(); 
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating any items, so the options menu stays empty.
		return true;
	}
	
	public void openPromotionActivity(){
		String myPromotionLink = this.getString(R.string.promotionAppLink);
		Intent i = new Intent(Intent.ACTION_VIEW);
		// The link is opened by whatever app handles a view of this URI; if none exists,
		// startActivity throws ActivityNotFoundException.
		i.setData(Uri.parse(myPromotionLink));
		startActivity(i);
	}
	
	public void openRateAppActivity(){
		AppRater.showRateDialog(this, null);
	}
	
	public void openMoreWallpapersActivity(){
		String myPublisherLink = this.getString(R.string.publisherLink);
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(myPublisherLink));
		startActivity(i);
	}
	
	public void openShareActivity(){
		//Share intent
		Intent iShare = new Intent(Intent.ACTION_SEND);
		// Plain-text type lets any app that accepts shared text receive the subject and the link.
		iShare.setType("text/plain");
		iShare.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.shareMsgSubject));
		iShare.putExtra(Intent.EXTRA_TEXT, this.getString(R.string.shareAppLink));
		startActivity(iShare);
	}
	
	public void openWallpapersSettingsActivity(){
		// Explicit intent to the app's own settings screen.
		Intent i = new Intent(getApplicationContext(), WallpaperSettings.class);
		startActivity(i);
	}
	
	public void openWallpapersSelectorActivity(){
		// The toast is shown before the system wallpaper picker opens, so it tells the user which
		// wallpaper to choose there.
		Toast.makeText(getApplicationContext(), R.string.ChoseMyWallpaper, Toast.LENGTH_LONG).show();
		Intent i = new Intent(Intent.ACTION_SET_WALLPAPER);
		startActivity(i);
	}
	
	/**
	 * Back shows the interstitial and then closes this activity rather than using the default back
	 * handling.
	 */
	@Override
	public void onBackPressed() {
		
		// show interstitial
		AppBrain.getAds().showInterstitial(this);
		
		// close current activity
		MainActivity.this.finish();
	}
}
