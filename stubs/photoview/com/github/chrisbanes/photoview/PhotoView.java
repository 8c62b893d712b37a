// Stand-in for PhotoView: an ImageView zoomed by pinch or double tap.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;
    private OnPhotoTapListener photoTapListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(getScaleX() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoTapListener != null) {
                    photoTapListener.onPhotoTap(PhotoView.this, e.getX() / getWidth(), e.getY() / getHeight());
                }
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoom(getScaleX() > 1f ? 1f : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (getScaleX() <= 1f) return false;
                setTranslationX(getTranslationX() - dx);
                setTranslationY(getTranslationY() - dy);
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    private void zoom(float scale, float focusX, float focusY) {
        scale = Math.max(1f, Math.min(MAX_SCALE, scale));
        setPivotX(focusX);
        setPivotY(focusY);
        setScaleX(scale);
        setScaleY(scale);
        if (scale == 1f) {
            setTranslationX(0);
            setTranslationY(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getScaleX() > 1f) getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }
}
