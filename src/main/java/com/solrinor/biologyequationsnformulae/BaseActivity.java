/*
 * Shared base for the app's screens. Its onCreate and lifecycle callbacks set up and drive Mobile
 * Ads banner, interstitial and rewarded-video ads. It also offers helpers that subclasses call
 * from either the UI thread or worker threads. Progress and message dialogs are held in fields, so
 * showing reuses or replaces them, hiding clears them, and onDestroy dismisses both. mHandler is
 * created on the main thread in onCreate, and it is how worker-thread callers get dialogs and
 * toasts onto the UI thread. Strings can be stored in private shared preferences, and a
 * connectivity check guards network-dependent steps.
 */
package com.solrinor.biologyequationsnformulae;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.solrinor.biologyequationsnformulae.util.AppConstants;

public class BaseActivity extends Activity{
	private static final String LOG_TAG = "BaseActivity";
	protected AdView bannerAdView;
	protected InterstitialAd mInterstitialAd;
	protected RewardedVideoAd mRewardedVideoAd;
	private Dialog dialog;
	/**
	 * Created in onCreate on the main thread, so runnables posted to it run on the UI thread;
	 * showDialog and isOnLine rely on this when called from worker threads.
	 */
	Handler mHandler;
	/**
	 * True between onStart and onStop; the rewarded-video listener reads it to decide whether a
	 * freshly loaded video may be shown.
	 */
	private boolean isActive = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		if(mHandler == null)
			mHandler = new Handler();
    	
		// Window features must be requested before any content view is set; subclasses call
		// setContentView after super.onCreate, so this step has to come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// The SDK is initialised with the app ID before any ad is requested below.
		MobileAds.initialize(this, AppConstants.ADMOB_APP_ID);
		
		// The subclasses shown set their layout only after super.onCreate returns, so this banner
		// lookup finds no view yet; onResume calls loadBannerAd, which retries the lookup once the
		// layout exists.
		setupBannerAdView();
		
		setupInterstitialAd();
	}
	
	
	protected void setupBannerAdView(){
		// Look up the AdView as a resource and load a request.
		bannerAdView = (AdView) this.findViewById(R.id.bannerAd);
		// Layouts without a bannerAd view leave the field null, and every banner call in this
		// class checks for that.
		if(bannerAdView != null){
			AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
			.addTestDevice(AppConstants.TEST_DEVICE_ID)
			.build();
			
			bannerAdView.loadAd(adRequest);
		}
	}
	
	
	protected void loadBannerAd(){
		
		// A null field means the earlier lookup found no view, so look again instead of building a
		// request.
		if(bannerAdView == null){
			setupBannerAdView();
		}else{
			AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
			.addTestDevice(AppConstants.TEST_DEVICE_ID)
			.build();
			
			bannerAdView.loadAd(adRequest);
		}
	}

	
	
	@Override
	public void onResume() {
		super.onResume();
		
		// A banner paused in onPause is resumed, then a fresh ad is requested each time the screen
		// comes back to the foreground.
		if (bannerAdView != null) {
			bannerAdView.resume();
		}
		
		loadBannerAd();
		
	}
	
	@Override
	public void onPause() {
		
		// The banner is paused before the superclass call, mirroring onResume, which resumes it
		// after.
		if (bannerAdView != null) {
			bannerAdView.pause();
		}
		
		super.onPause();
	}
	
	
	@Override
	protected void onStart() {
		super.onStart();
		isActive = true;
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		isActive = false;
	}
	
	@Override
	public void onDestroy () {
		// Both dialogs are dismissed before the window goes away, and the banner's resources are
		// released.
		hideDialog();
		hideLoading();
		if (bannerAdView != null) {
			bannerAdView.destroy();
		}
		super.onDestroy();
	}
	
    /**
     * Creates the rewarded-video instance and attaches a listener whose only action is showing the
     * video once it has loaded; loadRewardedVideoAd starts that chain.
     */
    private void setupRewardedVideoAd() {
        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            	// Only show the video while the activity is visible.
            	if(isActive)
            		showRewardedVideo();
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewarded(RewardItem reward) {
            }

            @Override
            public void onRewardedVideoStarted() {
            }
        });
    }
    
    
    protected void loadRewardedVideoAd() {
    	// Lazy setup: the first call creates the instance and listener, and later calls reuse
    	// them.
    	if(mRewardedVideoAd == null){
    		setupRewardedVideoAd();
    	}
    	
    	// An already loaded video is not requested again; the load finishes asynchronously and the
    	// listener shows it.
    	if (!mRewardedVideoAd.isLoaded()) {
    		AdRequest adRequest = new AdRequest.Builder()
    		.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
    		.addTestDevice(AppConstants.TEST_DEVICE_ID)
    		.build();
    		
    		mRewardedVideoAd.loadAd(getResources().getString(R.string.rewarded_ad_unit_id), adRequest);
    	}
    }
	
    private void showRewardedVideo() {
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }
	
	
	
	/**
	 * Binds a new interstitial to this activity with the unit ID from resources and starts
	 * loading, so an ad may be ready by the time showInterstitialAd runs.
	 */
	protected void setupInterstitialAd(){
		// Create the interstitial.
	    mInterstitialAd = new InterstitialAd(this);
	    mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
	    
	    // Create ad request.
	    requestNewInterstitial();
	}
	
	
	// Request new interstitial.
	private void requestNewInterstitial () {
	    AdRequest adRequest = new AdRequest.Builder()
	    .addTestDevice(AppConstants.TEST_DEVICE_ID)
	    .build();
	    // Begin loading your interstitial.
	    mInterstitialAd.loadAd(adRequest);
	}
	
	
	/**
	 * The target activity starts immediately when no ad is loaded, or only after the user closes
	 * the shown ad.
	 */
	public void showInterstitialAd(final Intent activityToStartWhenAdClosed){
		// Show the ad if it's ready, otherwise go straight to the activity.
		
	    if (mInterstitialAd.isLoaded()) {
	    	mInterstitialAd.show();
	    	
	    	// Reload the ad and start the activity once the ad is closed.
	    	mInterstitialAd.setAdListener(new AdListener() {
	            @Override
	            public void onAdClosed() {
	            	requestNewInterstitial();
	            	startActivity(activityToStartWhenAdClosed);
	            }

				@Override
				public void onAdFailedToLoad(int errorCode) {
					requestNewInterstitial();
				}

				@Override
				public void onAdLeftApplication() { }

				@Override
				public void onAdLoaded() { }

				@Override
				public void onAdOpened() { }
	        });
	    } else {
	    	Log.d(LOG_TAG, "The interstitial wasn't loaded yet. we are moving to activity.");
	    	startActivity(activityToStartWhenAdClosed);
	    }
	}
	
	
	/**
	 * Both branches run the same body; passing true routes it through runOnUiThread because
	 * dialogs must be created and shown on the UI thread. An existing dialog is re-shown rather
	 * than duplicated, and the cancelable flag lets the user dismiss it with back.
	 */
	public void showLoading(boolean fromNonUIThread){
		if(fromNonUIThread){
			runOnUiThread(new Runnable() {
				
				public void run() {
					try{ 
						if(dialog == null){
							dialog = ProgressDialog.show(BaseActivity.this, null, AppConstants.LOADING_MESSAGE, true, true);
		                }else if(!dialog.isShowing()) {
		                	dialog.show();
		                }
					}catch (Exception e) {
						// Any failure to show is printed and swallowed, so callers on either
						// thread never see it.
						e.printStackTrace();
					}
				}
			});
		}else{
			try{ 
				if(dialog == null){
					dialog = ProgressDialog.show(BaseActivity.this, null, AppConstants.LOADING_MESSAGE, true, true);
                }else if(!dialog.isShowing()) {
                	dialog.show();
                }
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}
	
	
	/**
	 * Unlike showLoading, a non-null message always creates a new progress dialog with that text
	 * and stores it in dialog. Only a null message re-shows an existing one, and a null message
	 * with no dialog creates one without text.
	 */
	public void showLoadingWithMessage(boolean fromNonUIThread, final String message){
		if(fromNonUIThread){
			runOnUiThread(new Runnable() {
				
				public void run() {
					try{
						if(dialog != null && message == null){
							if(!dialog.isShowing())
								dialog.show();
						}else{
							dialog = ProgressDialog.show(BaseActivity.this, null, message, true, true);
						}
					}catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}else{
			try{ 
				if(dialog != null && message == null){
					if(!dialog.isShowing())
						dialog.show();
				}else{
					dialog = ProgressDialog.show(BaseActivity.this, null, message, true, true);
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * Clearing the reference makes the next showLoading build a new dialog instead of re-showing
	 * this one; calling it with no dialog does nothing.
	 */
	public void hideLoading(){
		if(dialog != null)
			dialog.dismiss();
		dialog = null;
	}
	
	/**
	 * Holds the current alert so hideDialog and the Ok button can dismiss it; the Ok handler
	 * resets it to null.
	 */
	private AlertDialog messageDialog;
	public void showDialog(final String message){
		// Posted through mHandler so worker threads can call it; any progress dialog is hidden
		// first, so the alert replaces the loading indicator.
		mHandler.post(new Runnable() {
			
			public void run() {
				hideLoading();
				messageDialog = new AlertDialog.Builder(BaseActivity.this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle(getResources().getString(R.string.app_name))
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					
					public void onClick(DialogInterface dialog, int whichButton) {
						if(messageDialog != null)
							messageDialog.dismiss();
						messageDialog = null;
					}
				})
				.create();
				messageDialog.setMessage(message);
				messageDialog.show();
			}
		});
	}
	
	
	/**
	 * This only dismisses the alert; unlike the Ok handler, it keeps the reference in the field.
	 */
	public void hideDialog(){
		if(messageDialog != null && messageDialog.isShowing())
			messageDialog.dismiss();
	}
	
	
	/**
	 * Screens without a screenTitleTV view are left unchanged.
	 */
	public void updateScreenTitle(String title){
		TextView titleTV = (TextView) this.findViewById(R.id.screenTitleTV);
		if(titleTV != null)
			titleTV.setText(title);
	}
	
	
	/**
	 * Reads from a private preferences file named with the package string; returns null when the
	 * key was never stored.
	 */
	public String getKey(String key) {
		SharedPreferences prefs = getSharedPreferences("com.solrinor.biologyequationsnformulae", Activity.MODE_PRIVATE);
		return prefs.getString(key, null);
	}
	
	
	public void setKey(String key, String value) {
		SharedPreferences prefs = getSharedPreferences("com.solrinor.biologyequationsnformulae", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		// commit() writes synchronously on the calling thread, and its success result is not
		// checked.
		editor.commit();
	}
	
	
	/**
	 * Returns the connectivity state at once. When offline, it also posts a progress-dialog hide
	 * and a long toast through mHandler, so callers only need to branch on the result.
	 */
	boolean isOnLine() {
		boolean isOnline = false;
		if(checkConnection(this)) {
			isOnline = true;
		}else {
			mHandler.post(new Runnable() {
				
				public void run() {
					hideLoading();
					Toast.makeText(BaseActivity.this, "Please connection to internet first.", Toast.LENGTH_LONG).show();
				}
			});
			
			isOnline = false;
		}
		return isOnline;
	}
	
	
	private boolean checkConnection(Context c) {
		ConnectivityManager conMgr = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Online means an active network exists and reports itself both available and connected;
		// no active network gives false.
		return (conMgr.getActiveNetworkInfo() != null 
				&& conMgr.getActiveNetworkInfo().isAvailable()
				&& conMgr.getActiveNetworkInfo().isConnected());
	}

	public void println(String message){
		// On Android, standard output goes to the system log, here behind a fixed prefix.
		System.out.println("Console Messages--->>> "+message);
	}
	
	/**
	 * Keeps the text after the last dot, e.g. "com.solrinor.biologyequationsnformulae" gives
	 * "biologyequationsnformulae".
	 */
	public String getDirNameForSavePics() {
		String dirName = "com.solrinor.biologyequationsnformulae".substring("com.solrinor.biologyequationsnformulae".lastIndexOf(".") + 1);
		return dirName;
	}
	
}
