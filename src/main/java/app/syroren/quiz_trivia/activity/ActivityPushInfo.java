/*
 * Shows the push message screen and blanks its quote text view when the activity is created, so
 * the view starts empty whatever text the layout defines.
 */
package app.syroren.quiz_trivia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.syroren.quiz_trivia.R;

public class ActivityPushInfo extends Activity {
    private TextView quoteView;
    String pushMessage = new String();
    String pushText = "";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_push_msg);
        this.quoteView = (TextView) findViewById(R.id.txtQuote);
        this.quoteView.setText("");
    }
}
