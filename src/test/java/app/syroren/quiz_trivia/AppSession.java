package app.syroren.quiz_trivia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.TextView;
import android.widget.Toast;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import app.syroren.quiz_trivia.activity.Splash;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Not a test (its name does not match surefire's patterns): run by AppRunner. Commands, separated
 * by ';' or new lines: click ID | type ID TEXT (ID * is the focused or first text field) | tap TEXT
 * | back | wait MS | dump | shot [FILE] | push TITLE | BODY | notification | quit. With no commands
 * it reads them from stdin. The app starts at its launcher activity, Splash. A showing dialog or
 * popup window comes first for dump, click, type, tap and back; click and tap act, as a finger
 * does, only on a shown, enabled view. A toast, an intent for another app and a posted
 * notification are printed after the command that made them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppSession {
  /** An open activity, with the activity that started it for a result (else null) and the code. */
  private static final class Screen {
    final ActivityController<? extends Activity> controller;
    final Activity starter;
    final int requestCode;

    Screen(ActivityController<? extends Activity> controller, Activity starter, int requestCode) {
      this.controller = controller;
      this.starter = starter;
      this.requestCode = requestCode;
    }
  }

  private final Deque<Screen> stack = new ArrayDeque<>();
  private final Application app = RuntimeEnvironment.getApplication();
  private int shots;
  private int toastsSeen;
  private Notification notification;
  /** The bitmap each waited frame is drawn on, made again only when a window's size differs. */
  private Bitmap frame;

  @Test
  public void session() throws Exception {
    // Robolectric's MediaPlayer is a fake that must be told what a data source holds, else
    // MediaPlayer.create(...) returns null: let every sound "last" one second.
    ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    stack.push(new Screen(Robolectric.buildActivity(Splash.class).setup(), null, -1));
    System.out.println("started " + top().getClass().getSimpleName());
    String commands = System.getProperty("app.commands", "");
    if (!commands.isBlank()) {
      for (String c : commands.split(";")) {
        try { run(c.trim()); } catch (RuntimeException e) { System.out.println("error: " + e); return; }
      }
    } else {
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      System.out.print("> ");
      for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); System.out.print("> ")) {
        try { run(line.trim()); } catch (RuntimeException e) { System.out.println("error: " + e); }
      }
    }
  }

  private Activity top() {
    if (stack.isEmpty()) throw new IllegalStateException("no activity is open: the app has closed");
    return stack.peek().controller.get();
  }

  /** The dialogs and popup windows showing over the current activity, the newest first. */
  private List<View> overlays() {
    List<View> found = new ArrayList<>();
    if (stack.isEmpty()) return found;
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
      Context c = root.getContext();
      while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
      if (c == top() && root != top().getWindow().getDecorView() && root.getVisibility() == View.VISIBLE) found.add(0, root);
    }
    return found;
  }

  /** The overlays, then the current activity's window. */
  private List<View> windows() {
    List<View> roots = overlays();
    roots.add(top().getWindow().getDecorView());
    return roots;
  }

  private View view(String idName) {
    int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
    if (id == 0) id = app.getResources().getIdentifier(idName, "id", "android");
    for (View root : windows()) {
      View v = id == 0 ? null : root.findViewById(id);
      if (v != null) return v;
    }
    throw new IllegalArgumentException("no view with id " + idName);
  }

  /** For a field with no id: the focused, else the first, shown text field of the newest window with one. */
  private View field() {
    for (View root : windows()) {
      List<View> fields = new ArrayList<>();
      collect(root, v -> v instanceof TextView && v.onCheckIsTextEditor() && v.isShown(), fields);
      if (!fields.isEmpty()) return fields.stream().filter(View::isFocused).findFirst().orElse(fields.get(0));
    }
    throw new IllegalArgumentException("no text field is shown");
  }

  /** Clicks the view as a finger does: only when it is shown and enabled, else says why not. */
  private void press(View v, String name) {
    if (!v.isShown()) System.out.println(name + " is not shown: nothing happens");
    else if (!v.isEnabled()) System.out.println(name + " is disabled: nothing happens");
    else if (v.getRootView() == top().getWindow().getDecorView() && refusesTouches(top())) {
      System.out.println("the screen behind the popup takes no touches: nothing happens");
    } else v.performClick();
  }

  /** A cancel with no touch in progress reaches no view, so only a screen that refuses every touch takes it. */
  private static boolean refusesTouches(Activity a) {
    MotionEvent probe = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0);
    boolean refused = a.dispatchTouchEvent(probe);
    probe.recycle();
    return refused;
  }

  /** The view, or when it takes no clicks itself the first view inside it that does, as a tap reaches. */
  private static View clickable(View v) {
    List<View> inside = new ArrayList<>();
    collect(v, x -> x.isClickable() || x.hasOnClickListeners(), inside);
    return inside.isEmpty() ? v : inside.get(0);
  }

  private void run(String cmd) throws Exception {
    if (cmd.isEmpty()) return;
    String[] w = cmd.split("\\s+", 3);
    switch (w[0]) {
      case "click": press(clickable(view(w[1])), "#" + w[1]); break;
      case "type": ((TextView) (w[1].equals("*") ? field() : view(w[1]))).setText(w.length > 2 ? w[2] : ""); break;
      case "tap": tap(cmd.substring(3).trim()); break;
      case "back": back(); break;
      case "wait": waitFor(Long.parseLong(w[1])); break;
      case "dump": for (View root : windows()) dump(root, ""); break;
      case "shot": shot(w.length > 1 ? w[1] : "target/screenshots/shot-" + (++shots) + ".png"); break;
      case "push": push(cmd.substring(4).split("\\|", 2)); break;
      case "notification":
        if (notification == null) throw new IllegalStateException("no notification was posted");
        notification.contentIntent.send();
        break;
      default: throw new IllegalArgumentException("unknown command: " + cmd);
    }
    shadowOf(Looper.getMainLooper()).idle();
    List<Toast> toasts = shadowOf(app).getShownToasts();
    for (; toastsSeen < toasts.size(); toastsSeen++) {
      System.out.println("toast \"" + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsSeen)), "text") + "\"");
    }
    for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) start(next);
    // A finished activity leaves the stack wherever it stands (Splash finishes under Getstart).
    for (Screen s : new ArrayDeque<>(stack)) {
      Activity a = s.controller.get();
      if (!a.isFinishing()) continue;
      stack.remove(s);
      s.controller.pause().stop().destroy();
      if (s.starter != null && stack.stream().anyMatch(o -> o.controller.get() == s.starter)) {
        shadowOf(s.starter).callOnActivityResult(s.requestCode, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
      }
      System.out.println("finished " + a.getClass().getSimpleName() + ", "
          + (stack.isEmpty() ? "no activity is left: the app has closed" : "now at " + top().getClass().getSimpleName()));
    }
  }

  /**
   * Lets the time pass a frame at a time, drawing the windows after each as a device does: a view
   * that moves by its scroller (the drawer sliding open) moves only while it is drawn. A drawing's
   * frame moves the clock too, so the clock, not the steps, tells when the time is up.
   */
  private void waitFor(long millis) {
    for (long end = SystemClock.uptimeMillis() + millis; SystemClock.uptimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, end - SystemClock.uptimeMillis())));
      for (View root : stack.isEmpty() ? new ArrayList<View>() : windows()) {
        if (root.getWidth() <= 0 || root.getHeight() <= 0) continue;
        if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
          frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        }
        root.draw(new Canvas(frame));
      }
    }
  }

  /** Opens an activity of the app (handing on a request code), or prints an intent for another app. */
  private void start(Intent next) throws Exception {
    if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
      Intent shown = Intent.ACTION_CHOOSER.equals(next.getAction()) ? next.getParcelableExtra(Intent.EXTRA_INTENT) : next;
      System.out.println("for another app: " + (shown == next ? "" : "a chooser of ") + shown.getAction()
          + (shown.getData() == null ? "" : " " + shown.getData())
          + (shown.getStringExtra(Intent.EXTRA_TEXT) == null ? "" : " \"" + shown.getStringExtra(Intent.EXTRA_TEXT) + "\""));
      return;
    }
    IntentForResult forResult = stack.isEmpty() ? null : shadowOf(top()).peekNextStartedActivityForResult();
    boolean isForResult = forResult != null && forResult.intent.filterEquals(next);
    if (isForResult) shadowOf(top()).getNextStartedActivityForResult();
    Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
    Activity starter = isForResult ? top() : null;
    stack.push(new Screen(Robolectric.buildActivity(cls, next).setup(), starter, isForResult ? forResult.requestCode : -1));
    System.out.println("started " + cls.getSimpleName());
  }

  /** Back goes to the newest dialog or focusable popup window, else to the activity. */
  private void back() {
    for (View root : overlays()) {
      if ((((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return;
      }
    }
    top().onBackPressed();
  }

  /** Clicks the view or list row showing the text, scrolling a list to it when it is off screen. */
  private void tap(String text) {
    for (View root : windows()) {
      if (tapIn(root, text)) return;
    }
    for (View root : windows()) {
      List<View> lists = new ArrayList<>();
      collect(root, v -> v instanceof AbsListView || v instanceof RecyclerView, lists);
      for (View list : lists) {
        int count = list instanceof RecyclerView
            ? ((RecyclerView) list).getAdapter().getItemCount() : ((AbsListView) list).getCount();
        for (int i = 0; i < count; i++) {
          if (list instanceof RecyclerView) ((RecyclerView) list).scrollToPosition(i);
          else ((AbsListView) list).setSelection(i);
          root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
              View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
          root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
          if (tapIn(list, text)) return;
        }
      }
    }
    throw new IllegalArgumentException("nothing shows \"" + text + "\"");
  }

  /**
   * Clicks the first shown view under root whose text (or description) is the text, else contains
   * it; false when there is none.
   */
  private boolean tapIn(View root, String text) {
    List<View> matches = new ArrayList<>();
    collect(root, v -> shows(v, text, true), matches);
    collect(root, v -> shows(v, text, false), matches);
    for (View v : matches) {
      for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
        if (at.getParent() instanceof AdapterView) {
          AdapterView<?> list = (AdapterView<?>) at.getParent();
          int position = list.getPositionForView(at);
          list.performItemClick(at, position, list.getItemIdAtPosition(position));
          return true;
        }
        if (at.isClickable() || at.hasOnClickListeners()) {
          press(at, "\"" + text + "\"");
          return true;
        }
      }
    }
    return false;
  }

  private static boolean shows(View v, String text, boolean whole) {
    if (!v.isShown()) return false;
    for (CharSequence s : new CharSequence[] {v instanceof TextView ? ((TextView) v).getText() : null, v.getContentDescription()}) {
      String t = s == null ? "" : s.toString().trim().toLowerCase();
      if (whole ? t.equals(text.toLowerCase()) : !t.isEmpty() && t.contains(text.toLowerCase())) return true;
    }
    return false;
  }

  private static void collect(View v, java.util.function.Predicate<View> wanted, List<View> into) {
    if (wanted.test(v)) into.add(v);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), wanted, into);
    }
  }

  /** Hands a message to the service declared for Firebase's messaging event, as the push host does. */
  private void push(String[] titleAndBody) throws Exception {
    Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
    String name = app.getPackageManager().resolveService(event, 0).serviceInfo.name;
    FirebaseMessagingService service = Robolectric.setupService(Class.forName(name).asSubclass(FirebaseMessagingService.class));
    service.onMessageReceived(new RemoteMessage(titleAndBody[0].trim(), titleAndBody.length > 1 ? titleAndBody[1].trim() : ""));
    List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    notification = posted.get(posted.size() - 1);
    System.out.println("notification \"" + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
        + "\" \"" + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
  }

  /** Prints the shown views with their ids, texts, a page's HTML, and whether disabled or checked. */
  private void dump(View v, String indent) {
    if (v.getVisibility() != View.VISIBLE) return;
    String id = v.getId() > 0 ? safeName(v.getId()) : "";
    ShadowWebView.LoadData page = v instanceof WebView ? shadowOf((WebView) v).getLastLoadData() : null;
    String text = page != null ? " page \"" + page.data + "\""
        : v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
    System.out.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text
        + (v instanceof Checkable ? (((Checkable) v).isChecked() ? " (checked)" : " (not checked)") : "")
        + (v.isEnabled() ? "" : " (disabled)"));
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
    }
  }

  private String safeName(int id) {
    try { return app.getResources().getResourceEntryName(id); } catch (RuntimeException e) { return ""; }
  }

  private void shot(String file) throws Exception {
    View root = top().getWindow().getDecorView();
    Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bmp));
    File out = new File(file);
    if (out.getParentFile() != null) out.getParentFile().mkdirs();
    try (FileOutputStream os = new FileOutputStream(out)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    System.out.println("wrote " + out + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
  }
}
