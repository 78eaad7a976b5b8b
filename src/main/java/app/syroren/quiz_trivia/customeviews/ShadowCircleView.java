/*
 * ImageView that paints its background as a filled circle with a drop shadow. On Lollipop and
 * later, the shadow comes from view elevation on a plain oval. On older versions, a ShadowOval
 * draws a radial-gradient halo behind the fill. A software layer, a paint shadow layer, padding
 * and a larger measured size make room for that halo. The view also passes its own animation start
 * and end callbacks to an optional listener, so callers can react to animations run on this view.
 */
package app.syroren.quiz_trivia.customeviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * Helper class to draw circular view
 */
 class ShadowCircleView extends ImageView {

        /**
         * Shadow width in pixels (3.5dp), set on every version but read only by the pre-Lollipop
         * padding, measuring and ShadowOval.
         */
        private int shadowRadius;
        /**
         * Optional and may be null; it is told about each animation start and end on this view.
         */
        private Animation.AnimationListener animationListener;

        public ShadowCircleView(Context context, int color, float radius) {
        super(context);

        // radius is in dp: a radius of 20 at density 2 gives a diameter of (int)(20 * 2 * 2) = 80
        // px.
        final float density = getContext().getResources().getDisplayMetrics().density;
        final int diameter = (int) (radius * density * 2);
        final int shadowYOffset = (int) (1.75f * density);
        final int shadowXOffset = (int) (0f * density);
        shadowRadius = (int) (3.5f * density);

        ShapeDrawable circle;
        if (isLollipopOrLater()) {
            circle = new ShapeDrawable(new OvalShape());
            ViewCompat.setElevation(this, 4f * density);
        } else {
            ShapeDrawable oval = new ShapeDrawable(new ShadowOval(shadowRadius, diameter));
            circle = oval;
            // Software layer using the circle's paint, which then gets a shadow layer shifted
            // 1.75dp down and not sideways.
            ViewCompat.setLayerType(this, View.LAYER_TYPE_SOFTWARE, circle.getPaint());
            circle.getPaint().setShadowLayer(shadowRadius, shadowXOffset, shadowYOffset, 0x1E000000);
            final int padding = shadowRadius;
            // set padding so the inner image sits correctly within the shadow.
            setPadding(padding, padding, padding, padding);
        }
        // The color is set after either branch, so both shapes fill with it.
        circle.getPaint().setColor(color);
        setBackgroundDrawable(circle);
    }

    private boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        animationListener = listener;
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }

    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Grows each measured side by the shadow on both edges: a measured 40 px with shadowRadius
        // 7 becomes 54 px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!isLollipopOrLater()) {
            setMeasuredDimension(getMeasuredWidth() + shadowRadius*2, getMeasuredHeight()
                    + shadowRadius*2);
        }
    }

    @Override
    public void setBackgroundColor(int pressedColor) {
        // pressedColor is a color resource id resolved through getResources; nothing happens
        // unless the background is the ShapeDrawable set in the constructor.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable)getBackground()).getPaint().setColor(getResources().getColor(pressedColor));
        }
    }

    /**
     * Oval that draws a gradient halo behind its fill, with both centered in the view.
     */
    private class ShadowOval extends OvalShape {
        private RadialGradient gradient;
        private Paint shadowPaint;
        private int spread;
        private int diameter;

        public ShadowOval(int shadowRadius, int diameter) {
            super();
            this.shadowPaint = new Paint();
            this.spread = shadowRadius;
            this.diameter = diameter;
            // Gradient centered at diameter / 2 with radius spread, fading to transparent; CLAMP
            // keeps the end color beyond that radius.
            gradient = new RadialGradient(this.diameter/2, this.diameter/2,
                    this.spread, new int[] { 0x3D000000, Color.TRANSPARENT },
                    null, Shader.TileMode.CLAMP);
            shadowPaint.setShader(gradient);
       }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            final int viewWidth = ShadowCircleView.this.getWidth();
            final int viewHeight = ShadowCircleView.this.getHeight();
            // With diameter 80 and spread 7, the halo radius is 47 and the fill radius 40, both
            // centered on the view.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, (diameter/2 + spread), shadowPaint);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, (diameter/2), paint);
        }

    }
}
