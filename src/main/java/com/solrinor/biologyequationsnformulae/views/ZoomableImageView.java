/*
 * Shows an image through its own Matrix so that it can be pinch-zoomed and dragged. Setting a
 * bitmap or changing size resets the matrix to a centred fit and sets scale back to 1. The scale
 * listener then multiplies the matrix around the pinch focus, clamped so the total stays between 1
 * and MAX_SCALE. onTouchEvent pans by finger deltas only while the image is zoomed in and no pinch
 * is running. All three paths share matrix and scale, so scale must always describe the matrix
 * relative to the fitted state.
 */
package com.solrinor.biologyequationsnformulae.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that fits its image, zooms it with a pinch between the fitted size and MAX_SCALE,
 * and moves it with a drag while zoomed.
 */
public class ZoomableImageView extends ImageView {
	private static final float MAX_SCALE = 4f;
	private Matrix matrix = new Matrix();
	/**
	 * Zoom relative to the fitted size, where 1 means fitted; onScale and fitImage keep it in step
	 * with matrix.
	 */
	private float scale = 1f;
	private float lastX, lastY;
	private ScaleGestureDetector scaleDetector;

	public ZoomableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// Clamps the wanted total, then turns it back into a step. At scale 3.5 with a
				// gesture factor of 1.5, the total 5.25 is cut to 4, so the step is 4/3.5 ≈ 1.14.
				// At scale 1, a pinch-in factor of 0.8 gives max(1, 0.8)/1 = 1, so nothing
				// changes.
				float factor = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor())) / scale;
				scale *= factor;
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				setImageMatrix(matrix);
				return true;
			}
		});
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		fitImage();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitImage();
	}

	// Back to the fitted size, centred in the view.
	private void fitImage() {
		Drawable drawable = getDrawable();
		// Until an image is set and layout has given a size, there is nothing to fit;
		// setImageBitmap and onSizeChanged call this again later.
		if (drawable == null || getWidth() == 0 || getHeight() == 0)
			return;
		// CENTER keeps the aspect ratio and centres the image, and it replaces any earlier zoom or
		// pan held in matrix.
		matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
				new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		scale = 1f;
		setImageMatrix(matrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every event goes to the detector first so it can track pinches; its isInProgress then
		// keeps panning from fighting a pinch.
		scaleDetector.onTouchEvent(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// At the fitted size the image is not moved, but the last point is still updated below
			// so that a later pan starts without a jump.
			if (scale > 1f && !scaleDetector.isInProgress()) {
				matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
				setImageMatrix(matrix);
			}
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// Carry on the drag from the finger that stays down.
			int stays = event.getActionIndex() == 0 ? 1 : 0;
			// Move events read pointer index 0, which after the lift is the remaining finger, so
			// the base point must be that finger's position or the next move would jump.
			lastX = event.getX(stays);
			lastY = event.getY(stays);
			break;
		}
		// Always consumes the event so that the view keeps receiving the rest of the gesture.
		return true;
	}
}
