/*
 * Robolectric checks of BaseActivity behaviour, exercised through ContentListActivity. Ads must
 * not block navigation, dialogs must work when requested from a background thread, and keys must
 * persist across calls. setUp builds a fresh activity for each test.
 */
package com.solrinor.biologyequationsnformulae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
	private ContentListActivity activity;

	@Before
	public void setUp() {
		// setup() drives the activity from onCreate through onResume, which the banner lookup
		// depends on.
		activity = Robolectric.buildActivity(ContentListActivity.class).setup().get();
	}

	@Test
	public void adsNeverHoldUpTheApp() {
		// The layout is set after BaseActivity.onCreate, so the banner is found on resume.
		assertSame(activity.findViewById(R.id.bannerAd), activity.bannerAdView);

		// The InterstitialAd in use never reports loaded, so showing the ad must fall through to
		// starting this same intent at once.
		Intent intent = new Intent(activity, DesignDetailsActivity.class);
		activity.showInterstitialAd(intent);
		assertSame(intent, shadowOf(activity).getNextStartedActivity());

		// The rewarded ad object exists after loading but stays unloaded, because its isLoaded
		// always returns false.
		activity.loadRewardedVideoAd();
		assertNotNull(activity.mRewardedVideoAd);
		assertFalse(activity.mRewardedVideoAd.isLoaded());
	}

	@Test
	public void dialogsShowAndHideFromAnyThread() throws InterruptedException {
		// showDialog is called off the main thread; join and then idle run whatever it posted to
		// the main looper before the dialog is inspected.
		Thread worker = new Thread() {
			public void run() {
				activity.showDialog("Hello");
			}
		};
		worker.start();
		worker.join();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(message.isShowing());
		assertEquals("Hello", shadowOf(message).getMessage().toString());
		assertEquals(activity.getString(R.string.app_name), shadowOf(message).getTitle().toString());
		// The positive button dismisses the dialog once its click has been handled on the main
		// looper.
		message.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(message.isShowing());

		// No idling here, so showLoading and hideLoading must take effect at once when called on
		// the test's main thread.
		activity.showLoading(false);
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		activity.hideLoading();
		assertFalse(loading.isShowing());
	}

	@Test
	public void keysRoundTripThroughPreferences() {
		// A key that was never stored reads as null.
		assertNull(activity.getKey("never stored"));
		activity.setKey("page", "7");
		assertEquals("7", activity.getKey("page"));
	}
}
