package app.syroren.quiz_trivia;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;

/**
 * Starts the app for a person, outside the test suite: launches the launcher activity under
 * Robolectric and runs the commands given as arguments (or typed on stdin). See AppSession.
 *
 *   mvn -q test-compile exec:java -Dexec.args="wait 4000; click btn_start; dump; shot"
 */
public class AppRunner {
  public static void main(String[] args) {
    System.setProperty("robolectric.usePreinstrumentedJars", "false"); // as surefire's argLine
    // A system property, not a static field: Robolectric loads AppSession again in its sandbox.
    System.setProperty("app.commands", String.join(" ", args));
    Result r = new JUnitCore().run(Request.method(AppSession.class, "session"));
    r.getFailures().forEach(f -> System.err.println(f.getTrace()));
    // Robolectric's non-daemon "SDK 35 Main Thread" keeps the JVM (and exec:java) alive: exit.
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
