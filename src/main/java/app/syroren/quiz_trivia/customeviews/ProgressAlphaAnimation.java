/*
 * Animates the alpha of the owner's progressDrawable from startAlpha to endAlpha over the run of
 * the animation.
 */
package app.syroren.quiz_trivia.customeviews;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class ProgressAlphaAnimation extends Animation {
    final int endAlpha;
    final SwipeRefreshLayoutBottom owner;
    final int startAlpha;

    ProgressAlphaAnimation(SwipeRefreshLayoutBottom sb, int i, int i2) {
        this.owner = sb;
        this.startAlpha = i;
        this.endAlpha = i2;
    }

    @Override
    public void applyTransformation(float f, Transformation transformation) {
        // Linear blend cast to int: with start 76, end 255 and f 0.5, alpha is 76 + 179 * 0.5 =
        // 165.5, stored as 165.
        this.owner.progressDrawable.setAlpha((int) (((float) this.startAlpha) + (((float) (this.endAlpha - this.startAlpha)) * f)));
    }
}
