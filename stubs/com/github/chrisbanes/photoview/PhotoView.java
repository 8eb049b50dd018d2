// Stand-in for the PhotoView library (not served here): an image view that the user can zoom with
// two fingers and move with one; a double tap goes back to the whole picture.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    /**
     * Zoom stops at five times the fitted size here, while PhotoView's default maximum is three.
     */
    private static final float MAX_SCALE = 5f;

    private final Matrix zoom = new Matrix();
    private float scale = 1f;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyZoom();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    zoom.postTranslate(-distanceX, -distanceY);
                    applyZoom();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap here always returns to the fitted picture, unlike PhotoView, which
                // first steps to its medium and then its maximum scale.
                scale = 1f;
                zoom.reset();
                applyZoom();
                return true;
            }
        });
    }

    private void applyZoom() {
        // The fitted picture is drawn through the zoom matrix on top of the view's own fit.
        setScaleType(ScaleType.MATRIX);
        Matrix fit = new Matrix();
        if (getDrawable() != null && getWidth() > 0 && getHeight() > 0) {
            android.graphics.RectF src = new android.graphics.RectF(0, 0,
                    getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            android.graphics.RectF dst = new android.graphics.RectF(0, 0, getWidth(), getHeight());
            fit.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        fit.postConcat(zoom);
        setImageMatrix(fit);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
