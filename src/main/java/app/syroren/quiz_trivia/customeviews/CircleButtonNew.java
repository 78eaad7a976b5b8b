package app.syroren.quiz_trivia.customeviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import android.animation.ObjectAnimator;

/**
 * The Class CircleButtonNew.
 */
public class CircleButtonNew extends ImageView {

	/**
	 * The progress.
	 */
	private float progress;

	/**
	 * The animator.
	 */
	private ObjectAnimator animator;

	/**
	 * The fill paint.
	 */
	private Paint fillPaint;

	/**
	 * The color.
	 */
	private int color = -16777216;

	/**
	 * The stroke paint.
	 */
	private Paint strokePaint;

	/**
	 * The stroke width.
	 */
	private int strokeWidth;

	/**
	 * The pressed color.
	 */
	private int pressedColor;

	/**
	 * The arrow radius.
	 */
	private int arrowRadius;

	/**
	 * The center x.
	 */
	private int centerX;

	/**
	 * The center y.
	 */
	private int centerY;

	/**
	 * The radius.
	 */
	private int radius;

	/**
	 * Instantiates a new circle button new.
	 *
	 * @param context
	 *            the context
	 */
	public CircleButtonNew(Context context) {
		super(context);
		init(context, null, 0);
	}

	/**
	 * Instantiates a new circle button new.
	 *
	 * @param context
	 *            the context
	 * @param paramAttributeSet
	 *            the param attribute set
	 */
	public CircleButtonNew(Context context, AttributeSet paramAttributeSet) {
		super(context, paramAttributeSet);
		init(context, paramAttributeSet, 0);
	}

	/**
	 * Instantiates a new circle button new.
	 *
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attrs
	 * @param defStyle
	 *            the def style
	 */
	public CircleButtonNew(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	/**
	 * Lighten.
	 *
	 * @param primaryColor
	 *            the primary color
	 * @param byWhat
	 *            the amount added to each color channel
	 * @return the int
	 */
	private int lighten(int primaryColor, int byWhat) {
		// Adds byWhat to each RGB channel, capped at 255, and keeps alpha. Example: green 100 with
		// byWhat 10 becomes 110, and green 250 becomes 255.
		return Color.argb(Math.min(255, Color.alpha(primaryColor)),
				Math.min(255, Color.red(primaryColor) + byWhat),
				Math.min(255, Color.green(primaryColor) + byWhat),
				Math.min(255, Color.blue(primaryColor) + byWhat));
	}

	/**
	 * Animate release.
	 */
	private void animateRelease() {
		this.animator.setFloatValues(this.strokeWidth, 0.0F);
		this.animator.start();
	}

	/**
	 * Initializes the paints and the animator.
	 *
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attrs
	 * @param defStyle
	 *            the def style
	 */
	private void init(Context context, AttributeSet attrs, int defStyle) {
		setFocusable(true);
		setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		setClickable(true);

		this.fillPaint = new Paint(1);
		this.fillPaint.setStyle(Paint.Style.FILL);

		this.strokePaint = new Paint(1);
		this.strokePaint.setStyle(Paint.Style.STROKE);
		// 4 dp converted to pixels (unit 1 is dip). At density 2.0 this gives 8 px.
		this.strokeWidth = ((int) TypedValue.applyDimension(1, 4.0F,
				getResources().getDisplayMetrics()));

		// Must follow creation of both paints, because setColor writes to each.
		setColor(-16777216);

		this.strokePaint.setStrokeWidth(this.strokeWidth);

		int mShortAnimTime = getResources().getInteger(
				17694720);

		// The accessor names must keep matching the "animationProgress" string given here.
		this.animator = ObjectAnimator.ofFloat(this, "animationProgress", new float[] {
				0.0F, 0.0F });

		this.animator.setDuration(mShortAnimTime);
	}

	/**
	 * Animate press.
	 */
	private void animatePress() {
		this.animator.setFloatValues(this.progress, this.strokeWidth);
		this.animator.start();
	}

	/**
	 * Gets the animation progress.
	 *
	 * @return the animation progress
	 */
	public float getAnimationProgress() {
		return this.progress;
	}

	/**
	 * On draw.
	 *
	 * @param canvas
	 *            the canvas
	 */
	protected void onDraw(Canvas canvas) {
		// The ring is drawn first so the fill hides its inner part. Pressing widens it by up to
		// strokeWidth past arrowRadius.
		canvas.drawCircle(this.centerX, this.centerY, this.arrowRadius
				+ this.progress, this.strokePaint);

		canvas.drawCircle(this.centerX, this.centerY, this.radius
				- this.strokeWidth, this.fillPaint);

		// The drawable is painted over the circles.
		super.onDraw(canvas);
	}

	/**
	 * On size changed.
	 *
	 * @param w
	 *            the w
	 * @param h
	 *            the h
	 * @param oldw
	 *            the oldw
	 * @param oldh
	 *            the oldh
	 */
	@Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		this.centerX = (w / 2);
		this.centerY = (h / 2);
		this.radius = (Math.min(w, h) / 2);
		// Example: a 100x100 view with strokeWidth 8 gives radius 50, arrowRadius 50 - 8 - 4 = 38
		// and fill radius 42. The pressed ring at 46 spans 42 to 50.
		this.arrowRadius = (this.radius - this.strokeWidth - this.strokeWidth / 2);
	}

	/**
	 * Sets the animation progress.
	 *
	 * @param animationProgress
	 *            the new animation progress
	 */
	public void setAnimationProgress(float animationProgress) {
		this.progress = animationProgress;
		invalidate();
	}

	/**
	 * Sets the color.
	 *
	 * @param className
	 *            the new color
	 */
	public void setColor(int className) {
		this.color = className;
		this.pressedColor = lighten(className, 10);
		this.fillPaint.setColor(this.color);
		this.strokePaint.setColor(this.color);
		// Setting a Paint's color replaces its alpha, so setAlpha(75) must come after setColor.
		this.strokePaint.setAlpha(75);
		invalidate();
	}

	/**
	 * Sets the pressed.
	 *
	 * @param isPressed
	 *            the new pressed
	 */
	public void setPressed(boolean isPressed) {
		super.setPressed(isPressed);
		// fillPaint is null until init has run.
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
