/*
 * Drives an ImageView in MATRIX scale type. A base matrix fits the drawable, centred, into the
 * padded view; a supplementary matrix holds the user's zoom and pan; their product is what gets
 * drawn. Pinch, drag and animated double-tap zoom change only the supplementary matrix, then call
 * applyMatrix. applyMatrix rebuilds the product and shifts it so the picture is centred when
 * smaller than the view and leaves no gap at an edge when larger.
 */
package com.solrario.encounter.zoom;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * 给ImageView加上缩放功能：双指缩放、双击放大/还原、放大后拖动，单击回调点击监听
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    /**
     * 点击到图片上时回调，x、y 为点击处在图片中的比例（0~1）
     */
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    /**
     * 点击到控件上时回调，x、y 为控件中的坐标
     */
    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    private final ImageView mImageView;
    /**
     * update resets base and supp; draw is only rebuilt from them, in applyMatrix.
     */
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private OnPhotoTapListener mPhotoTapListener;
    private int mZoomDuration = 200;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        mImageView.setScaleType(ImageView.ScaleType.MATRIX);
        mImageView.setOnTouchListener(this);
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                // Clamps the step so the scale after it stays within 1 to 3: at scale 2.5, a
                // gesture factor of 1.5 is cut to 3 / 2.5 = 1.2.
                float factor = Math.max(MIN_SCALE / scale, Math.min(MAX_SCALE / scale, detector.getScaleFactor()));
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // No panning happens while a pinch is in progress, so two-finger moves only scale.
                if (!mScaleDetector.isInProgress()) {
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Below 2 it zooms to 2 around the tap point; at 2 or more it returns to 1.
                zoomTo(getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // This runs only once the detector knows the tap is not the first half of a double
                // tap.
                RectF rect = getDisplayRect();
                OnPhotoTapListener photoTapListener = getOnPhotoTapListener();
                OnViewTapListener viewTapListener = getOnViewTapListener();
                if (photoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    // Reports the tap as fractions of the displayed picture: with the picture at
                    // left 40 and 400 wide, a tap at x 240 gives 0.5.
                    photoTapListener.onPhotoTap(mImageView, (e.getX() - rect.left) / rect.width(),
                            (e.getY() - rect.top) / rect.height());
                } else if (viewTapListener != null) {
                    viewTapListener.onViewTap(mImageView, e.getX(), e.getY());
                }
                return true;
            }
        });
        // If the view has not been laid out yet, its size is 0, so the base stays identity until
        // update is called again.
        update();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    public OnPhotoTapListener getOnPhotoTapListener() {
        return mPhotoTapListener;
    }

    /**
     * 点击在图片外时的监听；默认没有，子类可覆盖提供
     */
    public OnViewTapListener getOnViewTapListener() {
        return null;
    }

    public void setZoomTransitionDuration(int milliseconds) {
        mZoomDuration = milliseconds;
    }

    /**
     * 图片变化后调用：重新按控件大小居中适配，并还原缩放
     */
    public void update() {
        mBaseMatrix.reset();
        mSuppMatrix.reset();
        Drawable d = mImageView.getDrawable();
        int viewWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        int viewHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && viewWidth > 0 && viewHeight > 0) {
            mBaseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The scale detector sees each event first, so isInProgress is current when the gesture
        // detector handles a scroll. Returning true keeps the whole gesture here.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    private float getScale() {
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        // supp is only ever scaled uniformly, so its x scale is the zoom relative to the fitted
        // size.
        return values[Matrix.MSCALE_X];
    }

    private RectF getDisplayRect() {
        Drawable d = mImageView.getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mDrawMatrix.mapRect(rect);
        return rect;
    }

    private void zoomTo(final float targetScale, final float focusX, final float focusY) {
        ValueAnimator animator = ValueAnimator.ofFloat(getScale(), targetScale);
        animator.setDuration(mZoomDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame scales by the ratio of the animated value to the current scale, so
                // the supp scale lands on the animated value: from 1.0, a frame value of 1.4 gives
                // factor 1.4.
                float factor = (Float) animation.getAnimatedValue() / getScale();
                mSuppMatrix.postScale(factor, factor, focusX, focusY);
                applyMatrix();
            }
        });
        animator.start();
    }

    /**
     * 合成矩阵，并把图片限制在控件内（比控件小时居中）
     */
    private void applyMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        RectF rect = getDisplayRect();
        if (rect != null) {
            float dx = fit(rect.left, rect.right, mImageView.getWidth());
            float dy = fit(rect.top, rect.bottom, mImageView.getHeight());
            // The shift goes into supp so that it carries into later gestures, and into draw so
            // that this frame shows it.
            mSuppMatrix.postTranslate(dx, dy);
            mDrawMatrix.postTranslate(dx, dy);
        }
        mImageView.setImageMatrix(mDrawMatrix);
    }

    /**
     * Returns the shift that puts the span from start to end in place on an axis of the given
     * size. In a 400 px view: a span from 20 to 320 moves by 30 to be centred; an 800 px span
     * starting at 100 moves by -100; a span from -500 to 300 moves by 100 so its end meets 400.
     */
    private static float fit(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
