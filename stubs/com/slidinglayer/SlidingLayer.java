// Stand-in for the SlidingLayer library: a FrameLayout that slides in from the left when opened
// and back out when closed, leaving its offset width showing.
package com.slidinglayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SlidingLayer extends FrameLayout {

	private boolean opened;
	private int offsetWidth;

	public SlidingLayer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isOpened() {
		return opened;
	}

	public void openLayer(boolean smooth) {
		slide(true, smooth);
	}

	public void closeLayer(boolean smooth) {
		slide(false, smooth);
	}

	public void setOffsetWidth(int offsetWidth) {
		this.offsetWidth = offsetWidth;
		slide(opened, false);
	}

	@Override
	protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		super.onSizeChanged(width, height, oldWidth, oldHeight);
		slide(opened, false);
	}

	private void slide(boolean open, boolean smooth) {
		opened = open;
		float x = open ? 0 : Math.min(0, offsetWidth - getWidth());
		animate().cancel();
		if (smooth) {
			animate().translationX(x);
		} else {
			setTranslationX(x);
		}
	}
}
