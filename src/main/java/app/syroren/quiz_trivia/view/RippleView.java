/*
 * Touch-feedback container that paints a growing, fading circle from the touch point over its
 * children, and delivers the click or long click only after that animation ends. A GestureDetector
 * decides when a tap or long press starts a ripple. Each draw() call advances one frame and posts
 * the next invalidate through a Handler every frameDelay ms. Inside a ListView the finished ripple
 * calls the list's item listeners; elsewhere it uses the view's own click handling. A press scale
 * animation built in onSizeChanged and a bitmap mode for rippleType 1 are optional.
 */
package app.syroren.quiz_trivia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.syroren.quiz_trivia.R;

public class RippleView
        extends RelativeLayout {
    /**
     * True while this view is rippling. Meanwhile it swallows touches without starting a new
     * ripple.
     */
    private boolean running;
    private Paint paint;
    private int rippleColor;
    private int height;
    private int width;
    /**
     * Frames drawn in the current ripple. elapsedFrames * frameDelay is the time into the ripple,
     * and progress is that time over rippleDuration, so the defaults of 400 and 10 give 40 frames.
     */
    private int elapsedFrames;
    private int rippleDuration = 400;
    private int frameDelay = 10;
    private int rippleAlpha = 90;
    /**
     * Stays -1 until the rippleType 1 bitmap phase starts, then holds the milliseconds left at
     * that moment as that phase's denominator.
     */
    private int remainingTime = -1;
    private boolean longPressed = false;
    private GestureDetector gestureDetector;
    private Handler handler;
    private Integer rippleType;
    private Bitmap cachedBitmap;
    private float maxRadius = 0.0F;
    private float scaleFactor;
    private ScaleAnimation scaleAnimation;
    private Boolean animateOnPress;
    private int rippleOffset;
    private int animationDuration;
    private Boolean keepRipple;
    private final Runnable invalidateRunnable = new InvalidateRunnable();
    private int bitmapFrame = 0;
    private float rippleX = 0.0F;
    private float rippleY = 0.0F;

    /**
     * Without an AttributeSet, initAttributes falls back to the defaults for every attribute.
     */
    public RippleView(Context paramContext) {
        super(paramContext);
        initAttributes(paramContext, null);
    }

    public RippleView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        initAttributes(paramContext, paramAttributeSet);
    }

    public RippleView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        initAttributes(paramContext, paramAttributeSet);
    }

    /**
     * Returns a fully transparent ARGB_8888 bitmap the size of cachedBitmap, so cachedBitmap must
     * be non-null; draw() paints it and recycles it in the same frame.
     */
    private Bitmap createMaskedBitmap(int paramInt) {
        Bitmap bitmap = Bitmap.createBitmap(this.cachedBitmap.getWidth(), this.cachedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint localPaint = new Paint();
        localPaint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        localPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        return bitmap;
    }

    /**
     * Does nothing while a ripple runs. Radius example: width 300, height 100, rippleType 0 and
     * offset 0 give 300 halved to 150, while rippleType 2 keeps 300; the offset is subtracted in
     * both cases.
     */
    private void startRipple(float paramFloat1, float paramFloat2) {
        if (!running) {
            if (animateOnPress)
                startAnimation(scaleAnimation);
            maxRadius = Math.max(width, height);
            if (rippleType.intValue() != 2)
                maxRadius = maxRadius / 2.0F;
            maxRadius -= rippleOffset;
            if (!keepRipple)
                rippleType.intValue();
            running = true;
            rippleX = paramFloat1;
            rippleY = paramFloat2;
            // For rippleType 1 the drawing cache is taken once and kept for later ripples.
            if ((rippleType.intValue() == 1) && (cachedBitmap == null))
                cachedBitmap = getDrawingCache(true);
            invalidate();
        }
    }

    /**
     * Index numbers are positions in R.styleable.RippleView. Every read falls back to the
     * field's default or the literal shown.
     */
    private void initAttributes(Context paramContext, AttributeSet paramAttributeSet) {
        // In the layout editor it returns before anything is set, which leaves paint, handler,
        // gestureDetector and the boxed flags null.
        if (isInEditMode())
            return;
        TypedArray localTypedArray = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.RippleView);
        this.rippleColor = localTypedArray.getColor(2, getResources().getColor(R.color.rippelColor));
        this.rippleType = localTypedArray.getInt(6, 0);
        this.animateOnPress = localTypedArray.getBoolean(7, false);
        this.keepRipple = localTypedArray.getBoolean(1, false);
        this.rippleDuration = localTypedArray.getInteger(4, this.rippleDuration);
        this.frameDelay = localTypedArray.getInteger(3, this.frameDelay);
        this.rippleAlpha = localTypedArray.getInteger(0, this.rippleAlpha);
        this.rippleOffset = localTypedArray.getDimensionPixelSize(5, 0);
        this.handler = new Handler();
        scaleFactor = localTypedArray.getFloat(9, 1.03F);
        animationDuration = localTypedArray.getInt(8, 200);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.rippleColor);
        paint.setAlpha(this.rippleAlpha);
        // A ViewGroup skips its own draw() by default, and without this override the ripple would
        // never be painted.
        setWillNotDraw(false);
        gestureDetector = new GestureDetector(paramContext, new GestureListener());
        // getDrawingCache in startRipple depends on this for rippleType 1.
        setDrawingCacheEnabled(true);
        setClickable(true);
    }

    /**
     * Inside a ListView, a long click calls the item long-click listener at once, while a short
     * click is posted as an ItemClickRunnable; either step is skipped when its listener is unset.
     * Outside a ListView it calls performLongClick or performClick.
     */
    private void dispatchClick(Boolean boolLongPress) {
        if ((getParent() instanceof ListView)) {
            int i = ((ListView) getParent()).getPositionForView(this);
            long l = ((ListView) getParent()).getItemIdAtPosition(i);
            if (boolLongPress) {
                if (((ListView) getParent()).getOnItemLongClickListener() != null)
                    ((ListView) getParent()).getOnItemLongClickListener().onItemLongClick((ListView) getParent(), this, i, l);
            } else if (((ListView) getParent()).getOnItemClickListener() != null) {
                new Handler().post(new ItemClickRunnable(this, i, l));
            }
        } else {
            if (boolLongPress) {
                performLongClick();
            } else {
                performClick();
            }
        }
    }

    public void startRippleAt(MotionEvent paramMotionEvent) {
        startRipple(paramMotionEvent.getX(), paramMotionEvent.getY());
    }

    @Override
    public void draw(Canvas paramCanvas) {
        super.draw(paramCanvas);
        if (!running)
            return;
        // Ends the ripple once elapsed time reaches the duration, for example at frame 40 with 10
        // ms frames and 400 ms. The extra invalidate redraws the view without the circle, and the
        // click is dispatched only at this point.
        if (this.rippleDuration <= this.elapsedFrames * this.frameDelay) {
            running = false;
            this.elapsedFrames = 0;
            remainingTime = -1;
            bitmapFrame = 0;
            invalidate();
            dispatchClick(Boolean.valueOf(this.longPressed));
            return;
        }
        // Each frame that keeps running posts exactly one more invalidate.
        this.handler.postDelayed(this.invalidateRunnable, this.frameDelay);
        if (this.elapsedFrames == 0)
            paramCanvas.save();
        this.paint.setColor(getResources().getColor(android.R.color.holo_red_light));
        // The bitmap phase for rippleType 1 starts after 40% progress. With the defaults that is
        // frame 17 (170/400 = 0.425), which fixes remainingTime at 230; bitmapFrame then counts
        // frames within those 230 ms.
        if ((this.rippleType == 1) && (this.cachedBitmap != null) && ((float) this.elapsedFrames * this.frameDelay / this.rippleDuration > 0.4F)) {
            if (remainingTime == -1) {
                remainingTime = (this.rippleDuration - this.elapsedFrames * this.frameDelay);
            }
            ++bitmapFrame;
            Bitmap localBitmap = createMaskedBitmap((int) (this.maxRadius * ((float) bitmapFrame * this.frameDelay / remainingTime)));
            paramCanvas.drawBitmap(localBitmap, 0.0F, 0.0F, this.paint);
            localBitmap.recycle();
        }
        this.paint.setColor(this.rippleColor);
        // Other types fade linearly with progress, so alpha 90 at frame 20 of 40 becomes 45. Type
        // 1 keeps full alpha until 60% and then fades over the bitmap phase.
        if (this.rippleType != 1)
            this.paint.setAlpha((int) (this.rippleAlpha - this.rippleAlpha * ((float) this.elapsedFrames * this.frameDelay / this.rippleDuration)));
        else if ((float) this.elapsedFrames * this.frameDelay / this.rippleDuration > 0.6F)
            this.paint.setAlpha((int) (this.rippleAlpha - this.rippleAlpha * ((float) bitmapFrame * this.frameDelay / remainingTime)));
        else
            this.paint.setAlpha(this.rippleAlpha);
        // The radius grows linearly up to maxRadius, so with maxRadius 150 it is 75 at frame 20 of
        // 40.
        paramCanvas.drawCircle(this.rippleX, this.rippleY, this.maxRadius * ((float) this.elapsedFrames * this.frameDelay / this.rippleDuration), this.paint);
        ++this.elapsedFrames;
    }

    /**
     * Every event first goes through this view's own touch handling, so touches that land on
     * children still start a ripple; the normal interception result is returned unchanged.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent paramMotionEvent) {
        onTouchEvent(paramMotionEvent);
        return super.onInterceptTouchEvent(paramMotionEvent);
    }

    /**
     * Stores the size that startRipple uses for the radius and builds the press animation around
     * the centre. The animation grows to scaleFactor and reverses once, so it lasts twice
     * animationDuration, which is 400 ms by default.
     */
    @Override
    protected void onSizeChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        super.onSizeChanged(paramInt1, paramInt2, paramInt3, paramInt4);
        this.width = paramInt1;
        this.height = paramInt2;
        this.scaleAnimation = new ScaleAnimation(1.0F, this.scaleFactor, 1.0F, this.scaleFactor, paramInt1 / 2, paramInt2 / 2);
        this.scaleAnimation.setDuration(this.animationDuration);
        this.scaleAnimation.setRepeatMode(Animation.REVERSE);
        this.scaleAnimation.setRepeatCount(1);
    }

    /**
     * Always consumes the event so the rest of the gesture keeps arriving. A ripple starts only
     * when the detector reports the event as handled, which with this listener is a tap's up event
     * through onSingleTapUp. A long press starts its ripple from GestureListener instead, and the
     * following up event is swallowed because running is already true, so longPressed stays set.
     */
    @Override
    public boolean onTouchEvent(MotionEvent paramMotionEvent) {
        if ((running) || (!this.gestureDetector.onTouchEvent(paramMotionEvent)))
            return true;
        startRippleAt(paramMotionEvent);
        this.longPressed = false;
        return true;
    }

    /**
     * A long press starts the ripple at the press point and marks it as long, so the finished
     * ripple dispatches a long click.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public void onLongPress(MotionEvent paramMotionEvent) {
            super.onLongPress(paramMotionEvent);
            startRippleAt(paramMotionEvent);
            longPressed = true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent paramMotionEvent) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent paramMotionEvent) {
            return true;
        }
    }

    /**
     * draw() posts this every frameDelay ms to request the next frame.
     */
    class InvalidateRunnable implements Runnable {
        @Override
        public void run() {
            invalidate();
        }
    }
}
