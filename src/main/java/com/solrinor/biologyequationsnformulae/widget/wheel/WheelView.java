/*
 * Draws a vertical picker straight onto a Canvas from an ArrayWheelAdapter. A grey band in the
 * middle holds currentItem, with neighbours above and below spaced one item height apart. Touch
 * drags become whole-row steps that change currentItem through setCurrentItem, which keeps the
 * index inside the adapter and redraws. Nothing is drawn and no touch is consumed until an adapter
 * is set. The item height follows the adapter's text size, so drawing and dragging share one row
 * size.
 */
package com.solrinor.biologyequationsnformulae.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solrinor.biologyequationsnformulae.widget.wheel.adapters.ArrayWheelAdapter;

/**
 * Shows visibleItems labels of its adapter around the current one, which sits on a band in the
 * middle. A drag up or down moves the current item by one for each row dragged.
 */
public class WheelView extends View {
	private ArrayWheelAdapter<?> viewAdapter;
	private int visibleItems = 5;
	private int currentItem = 0;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float lastY;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
		this.viewAdapter = viewAdapter;
		invalidate();
	}

	public ArrayWheelAdapter<?> getViewAdapter() {
		return viewAdapter;
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * An index outside the adapter leaves the wheel where it is.
	 */
	public void setCurrentItem(int index) {
		if (viewAdapter != null && index >= 0 && index < viewAdapter.getItemsCount()) {
			currentItem = index;
			invalidate();
		}
	}

	private float getItemHeight() {
		// One row is 1.5 text heights: at 18sp on a density of 2 the text is 36px and a row is
		// 54px.
		return viewAdapter.getTextSize() * 1.5f;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (viewAdapter == null)
			return;
		float itemHeight = getItemHeight();
		float centerY = getHeight() / 2f;
		paint.setColor(Color.LTGRAY);
		// The band is one item height tall, centred vertically, and marks the current item.
		canvas.drawRect(0, centerY - itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
		paint.setColor(Color.BLACK);
		paint.setTextSize(viewAdapter.getTextSize());
		// Runs over visibleItems / 2 rows on each side. With 5 rows and currentItem 0, i runs from
		// -2 to 2, and the negative ones are skipped below, so the top of the wheel stays empty.
		for (int i = currentItem - visibleItems / 2; i <= currentItem + visibleItems / 2; i++) {
			// Rows outside the adapter are skipped. Each baseline sits its row offset from the
			// centre plus a third of the text size, which lowers the label roughly to the middle
			// of its row.
			if (i >= 0 && i < viewAdapter.getItemsCount())
				canvas.drawText(viewAdapter.getItemText(i), getWidth() / 2f, centerY + (i - currentItem) * itemHeight + paint.getTextSize() / 3, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (viewAdapter == null)
			return false;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			lastY = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// Dragging up brings the next items to the band.
			int rows = (int) ((lastY - event.getY()) / getItemHeight());
			if (rows != 0) {
				// Clamped first because setCurrentItem ignores an out-of-range index, which would
				// leave the wheel short of the first or last item.
				setCurrentItem(Math.max(0, Math.min(viewAdapter.getItemsCount() - 1, currentItem + rows)));
				// Subtracts only the rows used and keeps the remainder, so a slow drag still adds
				// up; this happens even when clamping left currentItem unchanged.
				lastY -= rows * getItemHeight();
			}
		}
		// Consumes every event once an adapter is set, so move events keep arriving.
		return true;
	}
}
