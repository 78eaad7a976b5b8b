/*
 * Checks that the manifest routes the Firebase messaging event to MessagingSerivice and that a
 * received message becomes a notification whose tap opens the main menu. The service is resolved
 * through the package manager, created by Robolectric and handed a message directly; the posted
 * notification is then read from the shadow NotificationManager and its content intent fired.
 */
package app.syroren.quiz_trivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.syroren.quiz_trivia.Notification.MessagingSerivice;
import app.syroren.quiz_trivia.activity.StartActivity;
import com.google.firebase.messaging.RemoteMessage;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

  @Test
  public void pushMessagePostsNotificationWhoseTapOpensMainMenu() throws PendingIntent.CanceledException {
    Application app = RuntimeEnvironment.getApplication();
    Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
    // resolveService returns null when no service matches, so a missing manifest entry fails on
    // the next line with a NullPointerException.
    ResolveInfo found = app.getPackageManager().resolveService(event, 0);
    assertEquals(MessagingSerivice.class.getName(), found.serviceInfo.name);

    MessagingSerivice service = Robolectric.setupService(MessagingSerivice.class);
    service.onMessageReceived(new RemoteMessage("New quiz", "Ten fresh questions"));
    // The notification must have been posted with id 0.
    Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
    assertEquals("New quiz", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("Ten fresh questions", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);

    posted.contentIntent.send();
    // Firing the PendingIntent starts the activity, which Robolectric records instead of
    // launching.
    Intent opened = shadowOf(app).getNextStartedActivity();
    assertEquals(StartActivity.class.getName(), opened.getComponent().getClassName());
    assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
  }
}
