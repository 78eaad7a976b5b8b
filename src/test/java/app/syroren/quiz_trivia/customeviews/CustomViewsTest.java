/*
 * Inflates the app's custom views the way a layout would and checks their drawing pixel by pixel,
 * with Robolectric's native graphics so pixels hold real colours. Each view is measured and laid
 * out at a fixed square size and drawn into an ARGB_8888 bitmap, so anything left unpainted reads
 * as transparent. The ripple test touches the view and then draws frames one at a time to find the
 * frame on which the click is delivered.
 */
package app.syroren.quiz_trivia.customeviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.syroren.quiz_trivia.R;
import app.syroren.quiz_trivia.view.RippleView;

/** Each view is made the way a layout's tag makes it: by LayoutInflater, with the tag's attributes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomViewsTest {
  /**
   * JUnit makes a new test instance per test, so each test gets its own activity.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  private View inflate(Class<? extends View> type, AttributeSet attrs) throws ClassNotFoundException {
    // A null prefix makes createView take the full class name as given.
    return LayoutInflater.from(activity).createView(activity, type.getName(), null, attrs);
  }

  private static Bitmap draw(View view, int size) {
    view.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, size, size);
    Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  @Test
  public void roundViewsInflateAndDrawCircles() throws Exception {
    Bitmap button = draw(inflate(CircleButton.class, Robolectric.buildAttributeSet().build()), 100);
    assertEquals(Color.BLACK, button.getPixel(50, 20));
    assertEquals(Color.WHITE, button.getPixel(28, 50)); // the arrow's tip
    // The corner (2, 2) lies about 68 px from the centre (50, 50), outside a circle of radius 50,
    // so nothing is painted there.
    assertEquals(Color.TRANSPARENT, button.getPixel(2, 2));

    Bitmap circular = draw(inflate(CircularButton.class, Robolectric.buildAttributeSet().build()), 100);
    assertEquals(Color.WHITE, circular.getPixel(50, 50));
    assertEquals(Color.TRANSPARENT, circular.getPixel(2, 2));
    int rim = circular.getPixel(50, 2); // outside the shrunk circle, in its shadow
    assertTrue(Color.alpha(rim) > 0 && rim != Color.WHITE);

    AttributeSet logo = Robolectric.buildAttributeSet().addAttribute(android.R.attr.src, "@drawable/logo").build();
    Bitmap image = draw(inflate(CircularImageView.class, logo), 100);
    // Alpha 255 at the centre shows the logo fills it opaquely, while the corner stays clear.
    assertEquals(255, Color.alpha(image.getPixel(50, 50)));
    assertEquals(Color.TRANSPARENT, image.getPixel(2, 2));

    // Built in code only (no AttributeSet constructor): the progress circle's background.
    Bitmap shadow = draw(new ShadowCircleView(activity, Color.RED, 20), 40);
    // In a 40 px bitmap (20, 20) is the centre, so it must be the given colour.
    assertEquals(Color.RED, shadow.getPixel(20, 20));
  }

  @Test
  public void rippleViewClicksOnceItsRippleHasRun() throws Exception {
    // A 100 ms duration at a frame rate of 20 gives 100 / 20 = 5 ripple frames before the click.
    AttributeSet attrs = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.rv_rippleDuration, "100")
        .addAttribute(R.attr.rv_framerate, "20")
        .build();
    RippleView ripple = (RippleView) inflate(RippleView.class, attrs);
    int[] clicks = {0};
    ripple.setOnClickListener(v -> clicks[0]++);
    // Measuring and laying out first gives the view its 100 px size, so the touch at (50, 50)
    // lands in its centre.
    draw(ripple, 100);

    long now = SystemClock.uptimeMillis();
    ripple.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
    ripple.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
    assertNull(ripple.getAnimation()); // no zoom unless rv_zoom is set
    Bitmap frame = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    for (int i = 0; i < 5; i++) {
      ripple.draw(new Canvas(frame)); // 5 frames of 20 ms
    }
    // No click after the five ripple frames; the listener runs only on the draw that follows them.
    assertEquals(0, clicks[0]);
    ripple.draw(new Canvas(frame));
    assertEquals(1, clicks[0]);
  }
}
