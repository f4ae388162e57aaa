package com.solrario.encounter.loadingView;

import android.view.animation.Interpolator;

public class DecelerateAccelerateInterpolator implements Interpolator {

    private float mFactor = 1.0f;

    public DecelerateAccelerateInterpolator() {
    }

    /**
     * Constructor
     *
     * @param factor Degree to which the animation should be eased. Setting
     *               factor to 1.0f produces two parabolic halves. Increasing factor above
     *               1.0f exaggerates the slow-down around the middle of the animation
     */
    public DecelerateAccelerateInterpolator(float factor) {
        mFactor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        if (input < 0.5) {
            return (float) (1.0f - Math.pow((1.f - 2.0f * input), 2.f * mFactor)) / 2.f;
        } else {
            return (float) Math.pow((2.0 * (input - 0.5)), 2.f * mFactor) / 2.f + 0.5f;
        }
    }
}
