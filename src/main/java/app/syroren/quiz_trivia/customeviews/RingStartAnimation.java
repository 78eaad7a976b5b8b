/*
 * Over the run, moves the ring's end trim to its starting start trim, turns its rotation toward a
 * whole-number target, and shrinks the arrow scale from 1 to 0.
 */
package app.syroren.quiz_trivia.customeviews;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class RingStartAnimation extends Animation {
    final CircleProgressDrawable.Ring ring;
    final CircleProgressDrawable view;

    RingStartAnimation(CircleProgressDrawable cpd, CircleProgressDrawable.Ring cdVar) {
        this.view = cpd;
        this.ring = cdVar;
    }

    @Override
    public void applyTransformation(float f, Transformation transformation) {
        // Target is floor(startingRotation / 0.8) + 1, which is not multiplied back by 0.8: a
        // starting rotation of 1.0 gives floor(1.25) + 1 = 2.
        float floor = (float) (Math.floor((double) (this.ring.getStartingRotation() / 0.8f)) + 1.0d);
        this.ring.setEndTrim(ring.getStartingEndTrim() + (ring.getStartingStartTrim() - ring.getStartingEndTrim()) * f);
        this.ring.setRotation(ring.getStartingRotation() + (floor - ring.getStartingRotation()) * f);
        this.ring.setArrowScale(1.0f - f);
    }
}
