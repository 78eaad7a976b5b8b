/*
 * When a ring animation ends, moves the ring to its next color, calls storeOriginals, hides the
 * arrow, and starts the drawable's animation on its parent view.
 */
package app.syroren.quiz_trivia.customeviews;

import android.view.animation.Animation;

class RingEndListener implements Animation.AnimationListener {
    final CircleProgressDrawable.Ring ring;
    final CircleProgressDrawable view;

    RingEndListener(CircleProgressDrawable cpd, CircleProgressDrawable.Ring cdVar) {
        this.view = cpd;
        this.ring = cdVar;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.ring.goToNextColor();
        this.ring.storeOriginals();
        this.ring.setShowArrow(false);
        // Each end starts view.animation again on parentView, so runs chain one after another.
        this.view.parentView.startAnimation(this.view.animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
