/*
 * Moves a picture under the user's fingers by editing one Matrix that is used as the image matrix.
 * ACTION_DOWN and ACTION_POINTER_UP record the point a one-finger drag measures from.
 * ACTION_POINTER_DOWN records the distance between the first two fingers. Each ACTION_MOVE then
 * adds a translation or a scale to the matrix before applying it.
 */
package com.sylatra.phototattooeditor;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An ImageView whose picture the user drags with one finger and scales with two.
 */
public class TouchImageView extends ImageView {
	private final Matrix matrix = new Matrix();
	private final PointF last = new PointF();
	private float lastSpan;

	public TouchImageView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			this.last.set(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			this.lastSpan = span(event);
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The finger that stays goes on dragging from where it is.
			int stays = event.getActionIndex() == 0 ? 1 : 0;
			this.last.set(event.getX(stays), event.getY(stays));
			break;
		case MotionEvent.ACTION_MOVE:
			if (event.getPointerCount() == 1) {
				this.matrix.postTranslate(event.getX() - this.last.x, event.getY() - this.last.y);
				this.last.set(event.getX(), event.getY());
			} else if (this.lastSpan > 0) {
				// Scales by how far the two fingers moved apart, around the point between them.
				float span = span(event);
				// Example: fingers 20 apart that move to 40 apart give a scale of 2, and the next
				// move is compared against 40.
				float scale = span / this.lastSpan;
				this.matrix.postScale(scale, scale, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
				this.lastSpan = span;
			}
			setImageMatrix(this.matrix);
			break;
		default:
			break;
		}
		// Returning true claims the whole gesture, so the later MOVE and UP events keep arriving.
		return true;
	}

	private static float span(final MotionEvent event) {
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}
}
