/*
 * Draws a filled circle with a blurred shadow behind the ImageView's own drawable. The circle is
 * shrunk by shadowRatio of the radius, so the shadow, whose blur is the same fraction, fits inside
 * the view. onSizeChanged reapplies the shadow whenever the radius changes.
 */
package app.syroren.quiz_trivia.customeviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircularButton extends ImageView {
	private static float shadowRatio = 0.1f;
	private Paint fillPaint;
	private int buttonColor = -1;
	private int shadowColor = -7829368;

	private float centerX;
	private float centerY;
	private int radius;

	public CircularButton(Context context) {
		super(context);
		init(context, null);
	}

	public CircularButton(Context context, AttributeSet paramAttributeSet) {
		super(context, paramAttributeSet);
		init(context, paramAttributeSet);
	}

	public CircularButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	@TargetApi(11)
	private void init(Context context, AttributeSet attrs) {
		setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		// Layer type 1 is software rendering, which shadow layers on shapes need when hardware
		// acceleration would otherwise skip them.
		if (Build.VERSION.SDK_INT >= 11)
			setLayerType(1, null);
		this.fillPaint = new Paint(1);
		this.fillPaint.setStyle(Paint.Style.FILL);

		setButtonColor(this.buttonColor);
	}

	public int getButtonColor() {
		return this.buttonColor;
	}

	public int getShadowColor() {
		return this.shadowColor;
	}

	protected void onDraw(Canvas paramCanvas) {
		// For example, a 100 by 100 view has radius 50 and a circle radius of 45, leaving 5 px for
		// the blur.
		paramCanvas.drawCircle(this.centerX, this.centerY, this.radius
                - this.radius * shadowRatio, this.fillPaint);
		super.onDraw(paramCanvas);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		this.centerX = (w / 2);
		this.centerY = (h / 2);
		this.radius = (Math.min(w, h) / 2);
		// Reapplies the shadow so its blur radius tracks the new size; before the first size
		// change the radius and the blur are both 0.
		setShadowColor(this.shadowColor);
	}

	public void setButtonColor(int buttonColor) {
		this.buttonColor = buttonColor;
		this.fillPaint.setColor(this.buttonColor);
		invalidate();
	}

	public void setShadowColor(int shadowColor) {
		this.shadowColor = shadowColor;
		this.fillPaint.setShadowLayer(this.radius * shadowRatio, 0.0F, 0.0F, this.shadowColor);
		invalidate();
	}
}
