/*
 * Robolectric checks of the details screen, each opening DesignDetailsActivity through open() with
 * an optional "position" extra. Pages are matched by index against R.array.titles and
 * R.array.images. waitForPage polls the title, then compares the shown bitmap with the activity's
 * own getBitmapDrawable for that image name. touch() builds raw multi-pointer MotionEvents, so the
 * pinch, drag and wheel gestures reach ZoomableImageView and WheelView as they would on a device.
 * The tests cover wrap-around paging, the goto wheel, back, starting offline, and the save, range
 * and share helpers.
 */
package com.solrinor.biologyequationsnformulae;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.solrinor.biologyequationsnformulae.views.ZoomableImageView;
import com.solrinor.biologyequationsnformulae.widget.wheel.WheelView;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DesignDetailsActivityTest {
	/**
	 * Gives saveFile a fresh directory, which JUnit deletes after each test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Read once per test instance; titles and images are parallel arrays indexed by page position.
	 */
	private final String[] titles = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.titles);
	private final String[] images = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.images);

	private DesignDetailsActivity open(Integer position) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DesignDetailsActivity.class);
		// A null position leaves the extra out, so the activity's default page is tested.
		if (position != null)
			intent.putExtra("position", position);
		return Robolectric.buildActivity(DesignDetailsActivity.class, intent).setup().get();
	}

	private static String title(DesignDetailsActivity activity) {
		return ((TextView) activity.findViewById(R.id.screenTitleTV)).getText().toString();
	}

	// Checks the title and image at position. Next, previous and goto load on a worker thread that
	// posts back to the main looper, so this waits for it, boundedly.
	private void waitForPage(DesignDetailsActivity activity, int position) throws InterruptedException {
		// Up to 500 rounds of 10ms, about five seconds, each idling the main looper so that posted
		// results land; if time runs out, the assert below fails and shows the title actually on
		// screen.
		for (int i = 0; i < 500 && !titles[position].equals(title(activity)); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(titles[position], title(activity));
		Bitmap shown = ((BitmapDrawable) activity.detailsImageView.getDrawable()).getBitmap();
		// sameAs compares pixels, so the page must show exactly the bitmap decoded for that image
		// name.
		assertTrue(shown.sameAs(activity.getBitmapDrawable(images[position])));
	}

	/**
	 * xy holds one x,y pair per pointer, and pointers get ids 0, 1 and so on; an odd trailing
	 * value is ignored. The down time and event time are both now.
	 */
	private static MotionEvent touch(int action, float... xy) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
		for (int i = 0; i < properties.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		return MotionEvent.obtain(now, now, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void opensAtTheGivenPosition() throws InterruptedException {
		DesignDetailsActivity activity = open(4);
		waitForPage(activity, 4);
		// The goto, share and download buttons are expected to be hidden on this screen.
		assertEquals(View.GONE, activity.findViewById(R.id.gotoIV).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.shareIV).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.downloadIV).getVisibility());

		// Without a position extra, the page shown is titles[1], not titles[0].
		assertEquals(titles[1], title(open(null)));

		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, opening the screen shows the offline alert.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		open(4);
		assertEquals("Please Connect to Internet.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void nextAndPreviousWrapAround() throws InterruptedException {
		// From the last page, next wraps to page 0, and previous from page 0 wraps back to the
		// last.
		int last = titles.length - 1;
		DesignDetailsActivity activity = open(last);
		activity.findViewById(R.id.nextIV).performClick();
		// The loading dialog stays up while the worker thread loads and is gone once the page
		// arrives.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		waitForPage(activity, 0);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		activity.findViewById(R.id.prevIV).performClick();
		waitForPage(activity, last);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void pinchZoomsAndDragMovesTheZoomedImage() {
		ZoomableImageView image = open(0).detailsImageView;
		float[] before = new float[9];
		image.getImageMatrix().getValues(before);

		// The fingers start wider apart than the platform's minimum scaling span.
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 300));
		// The second finger goes down at index 1. The span grows from 300 to 380 and then 460 px,
		// which the detector reads as zooming in.
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 300, 400, 300));
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 300, 440, 300));
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 20, 300, 480, 300));
		// Lifting pointer 1 makes ZoomableImageView rebase its last point on the remaining finger
		// at x 20.
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 20, 300, 480, 300));
		float[] zoomed = new float[9];
		image.getImageMatrix().getValues(zoomed);
		assertTrue(zoomed[Matrix.MSCALE_X] > before[Matrix.MSCALE_X]);

		// One finger moves from x 20 to x 70 while zoomed, so the translation must grow by 50.
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 70, 300));
		float[] dragged = new float[9];
		image.getImageMatrix().getValues(dragged);
		assertEquals(zoomed[Matrix.MTRANS_X] + 50, dragged[Matrix.MTRANS_X], 0.01f);
	}

	@Test
	public void gotoPageLoadsTheChosenPage() throws InterruptedException {
		DesignDetailsActivity activity = open(3);
		activity.gotoPage();
		View wheelLayout = activity.findViewById(R.id.wheelLayout);
		assertEquals(View.VISIBLE, wheelLayout.getVisibility());
		assertEquals("Goto Page", ((TextView) activity.findViewById(R.id.wheelTitle)).getText().toString());
		WheelView wheel = activity.findViewById(R.id.wheel1);
		// Opened at position 3, the wheel starts on "Page # 3", so wheel positions equal page
		// numbers.
		assertEquals("Page # 3", wheel.getViewAdapter().getItemText(wheel.getCurrentItem()));

		// A 100px drag upward steps forward one item per row height dragged; the page is read back
		// rather than computed, because the row height depends on text size and density.
		wheel.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 300));
		wheel.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 200));
		int page = Integer.parseInt(wheel.getViewAdapter().getItemText(wheel.getCurrentItem()).replace("Page # ", ""));
		assertTrue(page > 3);
		// Save hides the wheel and loads the chosen page, which is then checked by title and
		// image.
		activity.findViewById(R.id.saveWheelBtn).performClick();
		assertEquals(View.GONE, wheelLayout.getVisibility());
		waitForPage(activity, page);

		activity.gotoPage();
		// Cancel also hides the wheel; nothing more is checked about the page.
		activity.findViewById(R.id.cancelWheelBtn).performClick();
		assertEquals(View.GONE, wheelLayout.getVisibility());
	}

	@Test
	public void backFinishesTheScreen() {
		DesignDetailsActivity activity = open(0);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void smallCallsWorkAsWritten() throws Exception {
		DesignDetailsActivity activity = open(2);
		// Ranges are inclusive, and the prefix is put before each number; a null prefix gives bare
		// numbers, and a start above the end gives an empty array.
		assertEquals("biologyequationsnformulae", activity.getDirNameForSavePics());
		assertArrayEquals(new String[] { "Page # 1", "Page # 2", "Page # 3" }, activity.getValuesBetweenRange(1, 3, "Page # "));
		assertArrayEquals(new String[] { "4", "5" }, activity.getValuesBetweenRange(4, 5, null));
		assertEquals(0, activity.getValuesBetweenRange(3, 1, "Page # ").length);

		// saveFile writes into a folder named after app_name inside the given directory, using the
		// image name as the file name; FF D8 is the JPEG start-of-image marker.
		activity.saveFile(folder.getRoot(), activity.getBitmapDrawable(images[2]));
		File saved = new File(folder.getRoot(), activity.getString(R.string.app_name) + "/" + images[2]);
		try (FileInputStream in = new FileInputStream(saved)) {
			assertEquals(0xFF, in.read());
			assertEquals(0xD8, in.read());
		}

		// Sharing wraps an ACTION_SEND in a chooser whose stream is a content URI on the app's
		// authority naming the current image, here images[2].
		activity.shareContent();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.parse("content://com.solrinor.biologyequationsnformulae/images/" + images[2]), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
	}
}
