package app.syroren.quiz_trivia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.syroren.quiz_trivia.activity.Splash;

/**
 * Not a test (its name does not match surefire's patterns): run by AppRunner. Commands, separated
 * by ';' or new lines: click ID | type ID TEXT | back | wait MS | dump | shot [FILE] | quit.
 * With no commands it reads them from stdin. The app starts at its launcher activity, Splash.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppSession {
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  private int shots;

  @Test
  public void session() throws Exception {
    // Robolectric's MediaPlayer is a fake that must be told what a data source holds, else
    // MediaPlayer.create(...) returns null: let every sound "last" one second.
    ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    stack.push(Robolectric.buildActivity(Splash.class).setup());
    System.out.println("started " + top().getClass().getSimpleName());
    String commands = System.getProperty("app.commands", "");
    if (!commands.isBlank()) {
      for (String c : commands.split(";")) run(c.trim());
    } else {
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      System.out.print("> ");
      for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); System.out.print("> ")) {
        try { run(line.trim()); } catch (RuntimeException e) { System.out.println("error: " + e); }
      }
    }
  }

  private Activity top() { return stack.peek().get(); }

  private View view(String idName) {
    int id = top().getResources().getIdentifier(idName, "id", top().getPackageName());
    View v = id == 0 ? null : top().findViewById(id);
    if (v == null) throw new IllegalArgumentException("no view with id " + idName);
    return v;
  }

  private void run(String cmd) throws Exception {
    if (cmd.isEmpty()) return;
    String[] w = cmd.split("\\s+", 3);
    switch (w[0]) {
      case "click": view(w[1]).performClick(); break;
      case "type": ((TextView) view(w[1])).setText(w.length > 2 ? w[2] : ""); break;
      case "back": top().onBackPressed(); break;
      case "wait": shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(w[1]))); break;
      case "dump": dump(top().getWindow().getDecorView(), ""); break;
      case "shot": shot(w.length > 1 ? w[1] : "target/screenshots/shot-" + (++shots) + ".png"); break;
      default: throw new IllegalArgumentException("unknown command: " + cmd);
    }
    shadowOf(Looper.getMainLooper()).idle();
    Intent next = shadowOf(top()).getNextStartedActivity();
    if (next != null) {
      Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
      stack.push(Robolectric.buildActivity(cls, next).setup());
      System.out.println("started " + cls.getSimpleName());
    }
    // A finished activity leaves the stack wherever it stands (Splash finishes under Getstart).
    for (ActivityController<? extends Activity> c : new ArrayDeque<>(stack)) {
      if (c.get().isFinishing() && stack.size() > 1) {
        stack.remove(c);
        c.pause().stop().destroy();
        System.out.println("finished " + c.get().getClass().getSimpleName() + ", now at " + top().getClass().getSimpleName());
      }
    }
  }

  private void dump(View v, String indent) {
    String id = v.getId() > 0 ? safeName(v.getId()) : "";
    String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
    System.out.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
    }
  }

  private String safeName(int id) {
    try { return top().getResources().getResourceEntryName(id); } catch (RuntimeException e) { return ""; }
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
