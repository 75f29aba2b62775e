/*
 * Wraps an array for WheelView: labels come from each element's toString, and lookups scan the
 * array in order. The stored sp size is converted to pixels on every call using the context's
 * display metrics, so WheelView's row height tracks screen density.
 */
package com.solrinor.biologyequationsnformulae.widget.wheel.adapters;

import android.content.Context;
import android.util.TypedValue;

/**
 * Gives a WheelView the labels of an array, drawn at the text size set here in sp.
 */
public class ArrayWheelAdapter<T> {
	private Context context;
	private T[] items;
	private int textSize = 18;

	public ArrayWheelAdapter(Context context, T[] items) {
		this.context = context;
		this.items = items;
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	/**
	 * The text size in pixels.
	 */
	public float getTextSize() {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.getResources().getDisplayMetrics());
	}

	public int getItemsCount() {
		return items.length;
	}

	public String getItemText(int index) {
		return items[index].toString();
	}

	/**
	 * The index of the item whose text equals value, or -1.
	 */
	public int getItemIndex(String value) {
		for (int i = 0; i < items.length; i++) {
			// The first match wins, so duplicate labels give the lowest index; a null element
			// throws here in toString.
			if (getItemText(i).equals(value))
				return i;
		}
		return -1;
	}
}
