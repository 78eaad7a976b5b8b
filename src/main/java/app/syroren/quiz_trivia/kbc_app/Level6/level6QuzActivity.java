/*
 * Runs one quiz level: onCreate loads all questions from QuestionDbHelper, shuffles them, shows
 * the first and gives the answer, lifeline and skip buttons listener objects that hold this
 * activity and work on its package-visible fields. showQuestion steps through the shuffled list,
 * resets the per-question state and starts a new 90-second countdown; after question 13 the score
 * goes back to the caller through setResult. One rewarded-video ad object is shared with the
 * lifeline listeners, which set pendingAction so the ad callback knows which reward to grant. The
 * back button cancels the timer and restarts the app at its start screen.
 */
package app.syroren.quiz_trivia.kbc_app.Level6;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.syroren.quiz_trivia.R;
import app.syroren.quiz_trivia.kbc_app.QuestionItem;
import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;
import countdown.CountDownTimer;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class level6QuzActivity extends AppCompatActivity {
    public TextView scoreView;
    com.google.android.gms.ads.reward.RewardedVideoAd interstitialAd;


    private ColorStateList defaultButtonColors;
    RelativeLayout rootLayout;
    /**
     * Rungs of the prize ladder, btn_win1 to btn_win13; onCreate marks the first as current with a
     * blinking background.
     */
    TextView prizeView1, prizeView2, prizeView3, prizeView4, prizeView5, prizeView6, prizeView7, prizeView8, prizeView9, prizeView10, prizeView11, prizeView12, prizeView13;

    TextView labelView;
    private Button fiftyFiftyButton, skipButton, audienceButton;
    Button phoneFriendButton;
    Button answerButton1, answerButton2,answerButton3,answerButton4;

    private TextView countdownView;
    private TextView questionView;

    private TextView categoryView;
    private TextView questionCountView;

    private ColorStateList defaultTimerColors;
    /**
     * Replaced by startTimer for each shown question; onBackPressed cancels it with no null check,
     * so it relies on the first showQuestion in onCreate having set it.
     */
    CountDownTimer timer;

    // collecting level specific questions in this list

    private List<QuestionItem> questions;
    /**
     * questionIndex points at the next entry of questions to show and grows on both shown and
     * skipped questions.
     */
    private int questionCount, questionIndex;

    QuestionItem currentQuestion;
    /**
     * Set from currentQuestion.getAnswer by the chart code before it is sent as the MY_KEY extra.
     */
    public String answerKey;
    String correctAnswer;
    private boolean answerLocked;
    Animation blinkAnimation;

    Boolean skipped = false;

    /**
     * Remaining time in milliseconds, formatted by updateTimerText; each shown question starts it
     * at 90000.
     */
    long timeLeftMillis;

    PopupWindow popupWindow;
    int score = 0;
    /**
     * Chooses the reward the next onRewarded grants: 1 for the two-answer cut, 2 for the chart; 0
     * is the start value.
     */
    int pendingAction = 0;


    @SuppressLint("ResourceAsColor")
    final void showQuestion() {
        // enable the buttons if disabled
        answerButton1.setEnabled(true);
        answerButton2.setEnabled(true);
        answerButton3.setEnabled(true);
        answerButton4.setEnabled(true);

        answerButton2.setVisibility(View.VISIBLE);
        answerButton4.setVisibility(View.VISIBLE);
        answerButton1.setVisibility(View.VISIBLE);
        answerButton3.setVisibility(View.VISIBLE);

        // The cap is fixed at 13 rather than questionCount, so only the first 13 of a larger
        // shuffled pool (14 with a skip) are ever shown.
        if (questionNumber <= 13) {
            // questionIndex and questionNumber grow together here, but a skip moves only
            // questionIndex, so after one skip the index runs one ahead of the displayed number.
            currentQuestion = questions.get(questionIndex);
            questionView.setText(currentQuestion.getQuestion());
            questionView.setTextColor(Color.WHITE);
            answerButton1.setText(currentQuestion.getOptionA());
            answerButton2.setText(currentQuestion.getOptionB());
            answerButton3.setText(currentQuestion.getOptionC());
            answerButton4.setText(currentQuestion.getOptionD());
            categoryView.setText("Category : " + currentQuestion.getHint());
            questionIndex++;
            questionCountView.setText("Question: "+questionNumber);
            questionNumber++;
            answerLocked = false;
            // Each shown question resets the clock to 90000 ms, shown as 01:30, and starts a new
            // timer.
            timeLeftMillis = 90000;
            startTimer();

        } else {
            // After the 13th question questionNumber is 14, so the next call ends the level with
            // the current score.
            finishWithScore();
        }
    }
    @SuppressLint("ResourceAsColor")
    final void skipToNextQuestion() {
        // When the list is used up the skip does nothing, leaving the current question on screen.
        if (questionIndex >= questions.size()) {
            return;
        }
        // shows the next question without restarting the timer; used when the user skips

        // enable the buttons if disabled
        answerButton1.setEnabled(true);
        answerButton2.setEnabled(true);
        answerButton3.setEnabled(true);
        answerButton4.setEnabled(true);

        answerButton2.setVisibility(View.VISIBLE);
        answerButton4.setVisibility(View.VISIBLE);
        answerButton1.setVisibility(View.VISIBLE);
        answerButton3.setVisibility(View.VISIBLE);

        // Unlike showQuestion, this keeps the running timer and its remaining time. It also leaves
        // the question-count label as it was.
        currentQuestion = questions.get(questionIndex);
        questionView.setText(currentQuestion.getQuestion());
        questionView.setTextColor(Color.WHITE);
        answerButton1.setText(currentQuestion.getOptionA());
        answerButton2.setText(currentQuestion.getOptionB());
        answerButton3.setText(currentQuestion.getOptionC());
        answerButton4.setText(currentQuestion.getOptionD());
        categoryView.setText("Category : " + currentQuestion.getHint());
        questionIndex++;

    }


    private void startTimer() {
        // The new timer ticks every 1000 ms from timeLeftMillis and receives this activity.
        CountDownTimer timer = new QuizCountDownTimer(this,timeLeftMillis, 1000);
        timer.start();
        this.timer = timer;
    }
    final void updateTimerText() {
        // Example: 90000 ms is 90 s, so minutes 1 and seconds 30, shown as 01:30; 4500 ms gives
        // 00:04.
        int minutes = (int) (timeLeftMillis / 1000) / 60;
        int seconds = (int) (timeLeftMillis / 1000) % 60;
        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        countdownView.setText(timeFormatted);

        // At 5000 ms or less the text turns red; above that it returns to the colors saved in
        // onCreate.
        if (timeLeftMillis <= 5000) {
            countdownView.setTextColor(Color.RED);
        } else {
            countdownView.setTextColor(defaultTimerColors);
        }
    }

    private void finishWithScore() {
        int finalScore =  score;

        // send the score back to the calling activity
        Intent resultIntent = new Intent();
        // The caller reads score under the extraScore key together with RESULT_OK.
        resultIntent.putExtra("extraScore", finalScore);
        setResult(RESULT_OK,resultIntent);
        finish();
    }
    // loads the rewarded video ad and sets its listener
    final void loadAd(){
        interstitialAd.loadAd( "ca-app-pub-0000000000000000/0000000000",
                new com.google.android.gms.ads.AdRequest.Builder().build());
        // Each call attaches a fresh AdCallbackListener in place of the previous one.
        interstitialAd.setRewardedVideoAdListener(new AdCallbackListener(this));
    }


    private int questionNumber = 1;
    @Override
    public void onBackPressed() {

        Intent go = new Intent(getApplicationContext(), kbc_StartActivity.class);
        timer.cancel();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // NEW_TASK with CLEAR_TASK, plus finishAffinity, drops this level and the activities under
        // it so the start screen begins a new task.
        go.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(go);
        finishAffinity();
        finish();


    }

    /** Once the wrong-answer popup shows, the game is over: the screen behind takes no touches. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With the popup showing, the left side of the || is true, so super is never called and
        // every event counts as consumed.
        return popupWindow != null && popupWindow.isShowing() || super.dispatchTouchEvent(event);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kbc_level1_quiz_activitry);

        // hides the black line on top to trigger full screen

        WindowManager.LayoutParams attrs = this.getWindow().getAttributes();
        // OR-ing adds FLAG_FULLSCREEN while keeping every other window flag.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        this.getWindow().setAttributes(attrs);


        questionView = findViewById(R.id.text_view_question);
        scoreView = findViewById(R.id.text_view_score);
        questionCountView = findViewById(R.id.text_view_question_count);
        countdownView = findViewById(R.id.text_view_countdown);
        categoryView = findViewById(R.id.category);
        prizeView1 = findViewById(R.id.btn_win1);
        prizeView2 = findViewById(R.id.btn_win2);
        prizeView3 = findViewById(R.id.btn_win3);
        prizeView4 = findViewById(R.id.btn_win4);
        prizeView5 = findViewById(R.id.btn_win5);
        prizeView6 = findViewById(R.id.btn_win6);
        prizeView7 = findViewById(R.id.btn_win7);
        prizeView8 = findViewById(R.id.btn_win8);
        prizeView9 = findViewById(R.id.btn_win9);
        prizeView10 = findViewById(R.id.btn_win10);
        prizeView11 = findViewById(R.id.btn_win11);
        prizeView12 = findViewById(R.id.btn_win12);
        prizeView13 = findViewById(R.id.btn_win13);

        // Alpha from 1 to 0 over 500 ms, repeated without end in reverse, makes the current prize
        // rung pulse.
        blinkAnimation = new AlphaAnimation(1.0f, 0.0f); // Fade out
        // Configure the animation
        blinkAnimation.setDuration(500);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        prizeView1.setBackground(getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
        prizeView1.startAnimation(blinkAnimation);


        // loading the rewarded video ad
        interstitialAd = com.google.android.gms.ads.MobileAds.getRewardedVideoAdInstance(this);
       // loadAd needs interstitialAd, which is set on the line above.
       loadAd();

        answerButton1 = findViewById(R.id.button_1);
        answerButton2 = findViewById(R.id.button_2);
        answerButton3 = findViewById(R.id.button_3);
        answerButton4 = findViewById(R.id.button_4);
        rootLayout = findViewById(R.id.relative);

        fiftyFiftyButton = findViewById(R.id.fifty_fifty);
        phoneFriendButton = findViewById(R.id.phoneorfriend);
        skipButton = findViewById(R.id.skip);
        audienceButton = findViewById(R.id.audiencesupport);


        // The colors are saved before any change so updateTimerText can restore the timer after it
        // turns red.
        defaultButtonColors = answerButton1.getTextColors();
        defaultTimerColors = countdownView.getTextColors();
        QuestionDbHelper dbHelper = new QuestionDbHelper(this);
        questions = dbHelper.getAllQuestions();
        questionCount = questions.size();
        // Shuffling gives a new order on each launch; showQuestion then reads the list from index
        // 0.
        Collections.shuffle(questions);

        // showQuestion runs before the listeners are attached and needs the views and the question
        // list set above.
        showQuestion();

// the on click listeners

        answerButton1.setOnClickListener(new  Answer1ClickListener(this));
        answerButton2.setOnClickListener(new Answer2ClickListener(this));

        answerButton3.setOnClickListener(new OptionXClickListener(this));

        answerButton4.setOnClickListener(new OptionYClickListener(this));

        phoneFriendButton.setOnClickListener(new FriendLifelineListener(this));

        fiftyFiftyButton.setOnClickListener(new FiftyFiftyLifelineListener(this));

        audienceButton.setOnClickListener(new ChartClickListener(this));
        skipButton.setOnClickListener(new SkipClickListener(this));

    }


    @Override
    public void onPause() {
        // The ad object follows this activity's pause, resume and destroy steps.
        interstitialAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        interstitialAd.destroy(this);
        // Guards the cancel in case the timer was never started.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
    @Override
    public void onResume() {
        interstitialAd.resume(this);
        super.onResume();
    }


}
