/*
 * Writes the refreshed Firebase registration token to the debug log each time the token is
 * refreshed, after the default handling has run.
 */
package app.syroren.quiz_trivia.Notification;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

public class FirebaseInstanceIdService extends com.google.firebase.iid.FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        Log.d("FirebaseInstanceIdServi", "onTokenRefresh: "+ FirebaseInstanceId.getInstance().getToken());
    }
}
