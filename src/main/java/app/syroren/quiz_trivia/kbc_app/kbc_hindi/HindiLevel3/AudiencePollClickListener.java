package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel3;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;

// Audience Poll lifeline: opens the poll chart for the current question.
// If a rewarded ad is loaded it is shown first and the chart is opened after the ad closes.
class AudiencePollClickListener implements View.OnClickListener {

    private final hindilevel3QuzActivity activity;

    AudiencePollClickListener(hindilevel3QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Value 2 tells RewardedAdListener to open the poll chart after the ad. Value 1 is 50-50.
        activity.extraCounter = 2;
        if (activity.interstitialAd.isLoaded()) {
            activity.timer.pause();
            activity.interstitialAd.show();
        } else {
            activity.loadAd();
            activity.label = activity.currentQuestion.getAnswer();
            String option1 = activity.option1Button.getText().toString();
            String option2 = activity.option2Button.getText().toString();
            String option3 = activity.option3Button.getText().toString();
            String option4 = activity.option4Button.getText().toString();

            // The chart gets the correct answer under MY_KEY and the four button texts under ANS_1
            // to ANS_4, in button order.
            Intent intent = new Intent(activity.getApplicationContext(), kbc_ChartActivity.class);
            intent.putExtra("MY_KEY", activity.label);
            intent.putExtra("ANS_1", option1);
            intent.putExtra("ANS_2", option2);
            intent.putExtra("ANS_3", option3);
            intent.putExtra("ANS_4", option4);
            activity.startActivity(intent);
        }
    }
}
