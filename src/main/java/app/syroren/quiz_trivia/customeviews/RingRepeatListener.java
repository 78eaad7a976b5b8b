/*
 * Tracks a ring animation across repeats. Its start resets the drawable's rotationCount to 0. Each
 * repeat calls storeOriginals and goToNextColor, sets the end trim equal to the start trim, and
 * advances rotationCount by one, wrapping at 5.
 */
package app.syroren.quiz_trivia.customeviews;

import android.view.animation.Animation;

class RingRepeatListener implements Animation.AnimationListener {
    final CircleProgressDrawable.Ring ring;
    final CircleProgressDrawable view;

    RingRepeatListener(CircleProgressDrawable cpd, CircleProgressDrawable.Ring cdVar) {
        this.view = cpd;
        this.ring = cdVar;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        CircleProgressDrawable cpd = this.view;
        cpd.rotationCount=0;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        this.ring.storeOriginals();
        this.ring.goToNextColor();
        this.ring.setEndTrim(ring.getStartTrim());
        // Counts 0, 1, 2, 3, 4, then 0 again, and RingRotationAnimation turns this into a base
        // rotation of count / 5 * 720 degrees.
        this.view.rotationCount =(view.rotationCount + 1) % (5.0f);
    }
}
