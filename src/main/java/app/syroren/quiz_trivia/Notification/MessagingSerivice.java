/*
 * Turns incoming Firebase messages that carry a notification payload into a system notification.
 * The notification takes its title and body from that payload and opens StartActivity when tapped.
 * Messages without a notification part show nothing.
 */
package app.syroren.quiz_trivia.Notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import app.syroren.quiz_trivia.R;
import app.syroren.quiz_trivia.activity.StartActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MessagingSerivice extends FirebaseMessagingService {

    private void showNotification(String str, String str2) {
        // Tapping relaunches StartActivity, and with the clear-top flag any activities above an
        // existing StartActivity are closed.
        Intent intent = new Intent(this, StartActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(67108864);
        // FLAG_ONE_SHOT
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, 1073741824);
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.drawable.logo);
        builder.setContentTitle(str);
        builder.setContentText(str2);
        // Auto-cancel removes the notification as soon as the user taps it.
        builder.setAutoCancel(true);
        builder.setSound(defaultUri);
        // The notify call that follows posts under the fixed id 0, so a newer message replaces one
        // that is still showing instead of stacking beside it.
        builder.setContentIntent(activity);
        ((NotificationManager) getSystemService("notification")).notify(0, builder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if (remoteMessage.getNotification() != null) {
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }
    }
}
