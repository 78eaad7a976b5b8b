/*
 * Draws a circular button with a translucent ring that grows when pressed, a filled disc, and a
 * chevron arrow inside. init builds the paints, the stroke width and an ObjectAnimator, and
 * onSizeChanged derives the center and radii that onDraw uses. setPressed switches the fill to a
 * lightened color and animates the ring through setAnimationProgress, which redraws on each step.
 */
package app.syroren.quiz_trivia.customeviews;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import app.syroren.quiz_trivia.R;

public class CircleButton extends ImageView {
	private float progress;
	/**
	 * 0 draws the arrow pointing left; any other value draws it pointing right.
	 */
	private int arrowDirection;
	/**
	 * Drives the animationProgress property, which it reaches by name through getAnimationProgress
	 * and setAnimationProgress, so renaming those methods breaks the animation.
	 */
	private ObjectAnimator animator;
	private Paint fillPaint;
	private int color = -16777216;
	private Paint strokePaint;
	private int strokeWidth;
	private int pressedColor;
	private int arrowRadius;
	private int centerX;
	private int centerY;
	private int radius;

	public CircleButton(Context context) {
		super(context);
		init(context, null, 0);
	}

	public CircleButton(Context context, AttributeSet paramAttributeSet) {
		super(context, paramAttributeSet);
		init(context, paramAttributeSet, 0);
	}

	public CircleButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	/**
	 * Adds byWhat to each RGB channel, clamped at 255, and keeps alpha unchanged. For example, red
	 * 250, green 100, blue 0 lightened by 10 gives 255, 110, 10.
	 */
	private int lighten(int primaryColor, int byWhat) {
		return Color.argb(Math.min(255, Color.alpha(primaryColor)),
				Math.min(255, Color.red(primaryColor) + byWhat),
				Math.min(255, Color.green(primaryColor) + byWhat),
				Math.min(255, Color.blue(primaryColor) + byWhat));
	}

	/**
	 * Shrinks the ring from a full stroke width of extra radius back to none.
	 */
	private void animateRelease() {
		this.animator.setFloatValues(this.strokeWidth, 0.0F);
		this.animator.start();
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		setFocusable(true);
		setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		setClickable(true);

		this.fillPaint = new Paint(1);
		this.fillPaint.setStyle(Paint.Style.FILL);

		this.strokePaint = new Paint(1);
		this.strokePaint.setStyle(Paint.Style.STROKE);
		// Unit 1 is density-independent pixels, so the stroke is 4 dp, for example 8 px at density
		// 2.
		this.strokeWidth = ((int) TypedValue.applyDimension(1, 4.0F,
				getResources().getDisplayMetrics()));

		// Must come after both paints are created, because setColor writes to them.
		setColor(-16777216);

		this.strokePaint.setStrokeWidth(this.strokeWidth);

		// Reads an integer resource by id and uses it as the duration of every press and release
		// animation.
		int mShortAnimTime = getResources().getInteger(
				17694720);

		this.animator = ObjectAnimator.ofFloat(this, "animationProgress", new float[] {
				0.0F, 0.0F });

		this.animator.setDuration(mShortAnimTime);
	}

	/**
	 * Starts from the current progress, so a press during a running release continues from there
	 * instead of jumping back to 0.
	 */
	private void animatePress() {
		this.animator.setFloatValues(this.progress, this.strokeWidth);
		this.animator.start();
	}

	public float getAnimationProgress() {
		return this.progress;
	}

	/**
	 * Draws back to front: the translucent ring, then the disc inset by one stroke width, then the
	 * arrow, and finally the ImageView's own drawable on top.
	 */
	protected void onDraw(Canvas canvas) {
		canvas.drawCircle(this.centerX, this.centerY, this.arrowRadius
				+ this.progress, this.strokePaint);

		canvas.drawCircle(this.centerX, this.centerY, this.radius
                - this.strokeWidth, this.fillPaint);

        float strokeWidth = getContext().getResources().getDimension(
                R.dimen.arrowStrokeWidth);
        Paint paint = new Paint(1);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
        paint.setColor(-1);
        Path localPath;
        // Two lines meet at a tip arrowRadius/2 left of center. For example, center (50,40) with
        // arrowRadius 28 gives lines from (57,54) to (36,40) and on to (57,26).
        if (this.arrowDirection == 0) {
            canvas.drawLine(this.centerX + this.arrowRadius / 4,
                    this.centerY + this.arrowRadius / 2, this.centerX
                            - this.arrowRadius / 2, this.centerY, paint);
            canvas.drawLine(this.centerX - this.arrowRadius / 2, this.centerY,
                    this.centerX + this.arrowRadius / 4, this.centerY
                            - this.arrowRadius / 2, paint);
            paint.setStyle(Paint.Style.FILL);
            // A small filled triangle runs from one stroke width beyond the tip back to the tip,
            // about one stroke width tall, giving the chevron a point.
            localPath = new Path();
            localPath.moveTo(this.centerX - this.arrowRadius / 2 - strokeWidth,
                    this.centerY);
            localPath.lineTo(
                    this.centerX - this.arrowRadius / 2,
                    this.centerY + strokeWidth / 2.0F + 1.0F);
            localPath.lineTo(
                    this.centerX - this.arrowRadius / 2,
                    this.centerY - strokeWidth / 2.0F);
        } else {
            canvas.drawLine(this.centerX - this.arrowRadius / 4, this.centerY
                    - this.arrowRadius / 2, this.centerX + this.arrowRadius / 2,
                    this.centerY, paint);
            canvas.drawLine(this.centerX + this.arrowRadius / 2, this.centerY,
                    this.centerX - this.arrowRadius / 4, this.centerY
                            + this.arrowRadius / 2, paint);
            paint.setStyle(Paint.Style.FILL);

            localPath = new Path();
            localPath.moveTo(this.centerX + this.arrowRadius / 2 + strokeWidth,
                    this.centerY);
            localPath.lineTo(
                    this.centerX + this.arrowRadius / 2,
                    this.centerY - strokeWidth / 2.0F);
            localPath.lineTo(
                    this.centerX + this.arrowRadius / 2,
                    this.centerY + strokeWidth / 2.0F + 1.0F);
        }
		canvas.drawPath(localPath, paint);
		super.onDraw(canvas);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// For example, a 100 by 80 view with strokeWidth 8 gives center (50,40), radius 40 and
		// arrowRadius 40 - 8 - 4 = 28. At rest the ring spans 24 to 32, hidden under the disc of
		// radius 32; at full press it spans 32 to 40.
		this.centerX = (w / 2);
		this.centerY = (h / 2);
		this.radius = (Math.min(w, h) / 2);
		this.arrowRadius = (this.radius - this.strokeWidth - this.strokeWidth / 2);
	}

	/**
	 * Called by the animator on each frame; invalidate schedules the redraw that shows the new
	 * ring size.
	 */
	public void setAnimationProgress(float animationProgress) {
		this.progress = animationProgress;
		invalidate();
	}

	/**
	 * The ring uses the same color at alpha 75 out of 255, and the pressed fill adds 10 to each
	 * channel.
	 */
	public void setColor(int className) {
		this.color = className;
		this.pressedColor = lighten(className, 10);
		this.fillPaint.setColor(this.color);
		this.strokePaint.setColor(this.color);
		this.strokePaint.setAlpha(75);
		invalidate();
	}

	public void setPressed(boolean isPressed) {
		super.setPressed(isPressed);
		// fillPaint is null until init runs.
		if (this.fillPaint != null) {
			this.fillPaint.setColor(isPressed ? this.pressedColor : this.color);
		}
		if (isPressed) {
			animatePress();
		} else {
			animateRelease();
		}
	}
}
