/*
 * Robolectric checks of the list screen. The manifest's launcher must resolve to
 * ContentListActivity, and its ListView must show every entry of R.array.titles in order. Tapping
 * a row opens DesignDetailsActivity with the row position, but only while a network is reported.
 * Offline is simulated by clearing the active network, after which the tap must start nothing and
 * show a toast and an alert instead.
 */
package com.solrinor.biologyequationsnformulae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentListActivityTest {

	// The start: the package's launch intent opens the list, one row per title, in order.
	@Test
	public void launchIntentListsEveryTitle() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails if the manifest's launcher activity changes.
		assertEquals(ContentListActivity.class.getName(), launch.getComponent().getClassName());

		ContentListActivity activity = Robolectric.buildActivity(ContentListActivity.class, launch).setup().get();
		ListView list = activity.findViewById(R.id.listview);
		String[] titles = context.getResources().getStringArray(R.array.titles);
		// Pins the title count at 18, which the goto wheel's TOTAL_ITEMS_COUNT of 17 relies on.
		assertEquals(18, titles.length);
		assertEquals(titles.length, list.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			// getView with no recycled view inflates a new row, so its icon_text can be read.
			TextView title = list.getAdapter().getView(i, null, list).findViewById(R.id.icon_text);
			assertEquals(titles[i], title.getText().toString());
		}
	}

	@Test
	public void tapOpensDetailsOnlyWhenOnline() {
		ContentListActivity activity = Robolectric.buildActivity(ContentListActivity.class).setup().get();
		ListView list = activity.findViewById(R.id.listview);

		// Clicks position 3 with id 3; the started intent must carry a "position" of 3.
		list.performItemClick(null, 3, 3);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(DesignDetailsActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(3, started.getIntExtra("position", -1));

		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network stands for no connection.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		list.performItemClick(null, 3, 3);
		// Idles the main looper so that anything the click posted runs before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("Please connection to internet first.", ShadowToast.getTextOfLatestToast());
		assertEquals("Please Connect to Internet.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
