/*
 * Sets one frame of the ring's spin from the animation fraction f. Both trims move forward from
 * their starting values along the drawable's two curve interpolators. The ring's own rotation
 * moves 0.25 past its starting rotation. The whole drawable turns by a base set by rotationCount
 * plus up to 144 degrees.
 */
package app.syroren.quiz_trivia.customeviews;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class RingRotationAnimation extends Animation {
    final CircleProgressDrawable.Ring ring;
    final CircleProgressDrawable view;

    RingRotationAnimation(CircleProgressDrawable cpd, CircleProgressDrawable.Ring cdVar) {
        this.view = cpd;
        this.ring = cdVar;
    }

    @Override
    public void applyTransformation(float f, Transformation transformation) {
        // Stroke width divided by circumference, passed through toRadians, is taken off the 0.8
        // sweep of the start trim.
        float targetCircleSize = (float) Math.toRadians(ring.getStrokeWidth()
                / (ring.getCenterRadius() * (2 * Math.PI)));
        float trimspaceStart = ring.getStartingStartTrim();
        float trimspaceEnd = ring.getStartingEndTrim();
        float startingStartTrim = ring.getStartingRotation();
        float sweepStart = trimspaceStart + (0.8f - targetCircleSize)
                * CircleProgressDrawable.START_CURVE_INTERPOLATOR.getInterpolation(f);
        ring.setStartTrim(sweepStart);
        float sweepEnd = trimspaceEnd + 0.8f * CircleProgressDrawable.END_CURVE_INTERPOLATOR.getInterpolation(f);
        ring.setEndTrim(sweepEnd);
        float rotation = startingStartTrim + 0.25f * f;
        ring.setRotation(rotation);
        // With rotationCount 2 and f 0.5: 2 / 5 * 720 = 288, plus 72, gives 360 degrees, and five
        // steps of 144 add up to 720.
        view.setRotation(view.rotationCount / 5.0f * 720.0f + 144.0f * f);
    }
}
