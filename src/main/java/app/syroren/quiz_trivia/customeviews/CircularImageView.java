/*
 * Draws the ImageView's bitmap clipped to a circle, with a shadowed border circle behind it.
 * onMeasure sets the outer size and the inner size, which leaves borderWidth on each side. onDraw
 * reloads the bitmap, scales it to the canvas, and paints it through a BitmapShader into a circle
 * sized from the inner width. It does not call the superclass onDraw, so only these two circles
 * appear.
 */
package app.syroren.quiz_trivia.customeviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class CircularImageView extends ImageView {
	private Paint borderPaint;
	private BitmapShader shader;
	private int borderWidth = 4;
	private Paint imagePaint;
	private int innerWidth;
	private int innerHeight;
	private Bitmap bitmap;

	public CircularImageView(Context context) {
		super(context);
		initPaints();
	}

    public CircularImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

    public CircularImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaints();
	}

	private int measureWidth(int measureSpec) {
		int specMode = View.MeasureSpec.getMode(measureSpec);
		int specSize = View.MeasureSpec.getSize(measureSpec);
		if (specMode == MeasureSpec.EXACTLY) {
			return specSize;
		} else {
			// Outside exact mode, it returns the inner width from the previous measure pass, which
			// is 0 on the first pass.
			return innerWidth;
		}
	}

	private int measureHeight(int measureSpecHeight, int measureSpecWidth) {
		int specMode = View.MeasureSpec.getMode(measureSpecHeight);
		int specSize = View.MeasureSpec.getSize(measureSpecHeight);
		if (specMode == MeasureSpec.EXACTLY) {
			// Adds 2 px to the height in both modes, so an exact height of 100 measures as 102.
			return specSize + 2;
		} else {
			return innerHeight + 2;
		}
	}

	/**
	 * The drawable must be a BitmapDrawable or null; when it is null, the bitmap from the last
	 * draw is kept.
	 */
	private void loadBitmap() {
		BitmapDrawable bitmapDrawable = (BitmapDrawable) getDrawable();
		if (bitmapDrawable != null) {
			this.bitmap = bitmapDrawable.getBitmap();
		}
	}

	private void initPaints() {
		this.imagePaint = new Paint();
		this.imagePaint.setAntiAlias(true);
		this.borderPaint = new Paint();
		setBorderColor(-1);
		this.borderPaint.setAntiAlias(true);

		// The software layer lets the border paint's shadow layer render.
		setLayerType(View.LAYER_TYPE_SOFTWARE, this.borderPaint);
		this.borderPaint.setShadowLayer(4.0F, 0.0F, 2.0F, -16777216);
	}

	@SuppressLint({ "DrawAllocation" })
	public void onDraw(Canvas canvas) {
		loadBitmap();
		if (this.bitmap != null) {
			// The bitmap is stretched to the full canvas on each draw, so the circle shows
			// whatever part of it lies under the circle.
			this.shader = new BitmapShader(Bitmap.createScaledBitmap(
					this.bitmap, canvas.getWidth(), canvas.getHeight(), false),
					Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
			this.imagePaint.setShader(this.shader);
			// Both circles are centered from innerWidth alone. For example, width 100 with border
			// 4 gives innerWidth 92, center 50, a border circle of radius 46 and an image circle
			// of radius 42.
			int mCircleCenter = this.innerWidth / 2;

			canvas.drawCircle(mCircleCenter + this.borderWidth,
					mCircleCenter + this.borderWidth, mCircleCenter
							+ this.borderWidth - 4.0F, this.borderPaint);

			canvas.drawCircle(this.borderWidth + mCircleCenter,
					this.borderWidth + mCircleCenter, mCircleCenter - 4.0F,
					this.imagePaint);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = measureWidth(widthMeasureSpec);
		int height = measureHeight(heightMeasureSpec, widthMeasureSpec);
		this.innerWidth = (width - this.borderWidth * 2);
		this.innerHeight = (height - this.borderWidth * 2);
		setMeasuredDimension(width, height);
	}

	public void setBorderColor(int borderColor) {
		if (this.borderPaint != null) {
			this.borderPaint.setColor(borderColor);
		}
		invalidate();
	}

	/**
	 * Only invalidates, so innerWidth keeps reflecting the old border until the next measure pass.
	 */
	public void setBorderWidth(int borderWidth) {
		this.borderWidth = borderWidth;
		invalidate();
	}
}
