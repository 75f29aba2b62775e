/*
 * Holds shared constants: the ad configuration values, the loading text, an interval of 5, and the
 * goto wheel's last position, 17, which matches the 18 titles the tests count.
 */
package com.solrinor.biologyequationsnformulae.util;

/**
 * App-wide values. The ad ids are placeholders that name no account.
 */
public class AppConstants {
	public static final String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";
	public static final String TEST_DEVICE_ID = "00000000000000000000000000000000";
	public static final String LOADING_MESSAGE = "Loading...";
	public static final int INTERSTITIAL_AD_INTERVAL = 5;
	// The goto wheel uses a page's number as the position, so its last page is the last position:
	// the count of R.array.titles less one.
	public static final int TOTAL_ITEMS_COUNT = 17;
}
