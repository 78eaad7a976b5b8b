/*
 * Runs one quiz game of at most 13 counted questions, each with a 90-second countdown, beside a
 * ladder of 13 prize rungs. onCreate binds the views, starts the first rung blinking and loads a
 * rewarded video ad. It then reads every question from QuizDatabaseHelper, shuffles them, shows
 * the first and attaches one listener per answer and lifeline button. The listeners work directly
 * on package-visible fields such as score, currentQuestion, countDownTimer, falsePopup and the
 * rungs, and call back into loadNextQuestion. The game ends through finishWithScore once question
 * 13 is passed, or through the back button, which returns to kbc_StartActivity.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel5;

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

public class hindilevel5QuzActivity extends AppCompatActivity {

    private TextView questionText;
    public TextView scoreText;
    /**
     * Rung n blinks while question n is being played; the answer listeners turn it to the win
     * background when the score reaches n.
     */
    TextView prizeText1,prizeText2,prizeText3,prizeText4,prizeText5,prizeText6,prizeText7,prizeText8,prizeText9,prizeText10,
            prizeText11,prizeText12,prizeText13;
    private TextView questionCountText;
    private TextView countdownText;
    private TextView categoryText;
    Button option1Button;
    Button option2Button;
    Button option3Button;
    Button option4Button;
    Button phoneFriendButton;
    TextView closeFalseText;
    PopupWindow falsePopup;
    RelativeLayout rootLayout;

    private Button fiftyFiftyButton;
    private Button audienceButton;
    private Button skipButton;
    private ColorStateList buttonTextColors;
    private ColorStateList timerTextColors;
    /**
     * A single instance shared by every rung, so it must be cleared from one rung before being
     * started on the next.
     */
    Animation blinkAnimation;


    /**
     * Shuffled once in onCreate; nextQuestionIndex points at the next unused entry and is advanced
     * by both load methods.
     */
    private List<QuestionItem> questions;
    private int nextQuestionIndex;
    QuestionItem currentQuestion;
    com.google.android.gms.ads.reward.RewardedVideoAd interstitialAd;
    private int questionCount;
    /**
     * Advanced only by loadNextQuestion, so questions reached through skipToNextQuestion do not
     * raise the shown count or the 13-question limit.
     */
    private int questionNumber = 1;
    private boolean answerLocked;

    Boolean skipped = false;

    CountDownTimer countDownTimer;
    /**
     * Reset to 90000 for every question; updateTimerText formats whatever value it holds.
     */
    long remainingMillis; //milliseconds


    /**
     * Counts correct answers; it picks the rung to advance and is what finishWithScore and
     * PopupRestartListener pass on.
     */
    int score = 0;
    public String answerString;
    String selectedAnswer;
    int lifelineType = 0;



    @SuppressLint("ResourceAsColor")
    final void loadNextQuestion() {
        // Restores all four options so any option hidden or disabled during the previous question
        // is usable again.
        option1Button.setEnabled(true);
        option2Button.setEnabled(true);
        option3Button.setEnabled(true);
        option4Button.setEnabled(true);
        option2Button.setVisibility(View.VISIBLE);
        option4Button.setVisibility(View.VISIBLE);
        option1Button.setVisibility(View.VISIBLE);
        option3Button.setVisibility(View.VISIBLE);

        // The limit of 13 matches the 13 prize rungs. The database must supply 13 questions, 14
        // after a skip; with fewer, questions.get throws IndexOutOfBoundsException once the list
        // runs out.
        if (questionNumber <= 13){
            currentQuestion = questions.get(nextQuestionIndex);

            questionText.setText(currentQuestion.getQuestion());
            questionText.setTextColor(Color.WHITE);
            option1Button.setText(currentQuestion.getOptionA());
            option2Button.setText(currentQuestion.getOptionB());
            option3Button.setText(currentQuestion.getOptionC());
            option4Button.setText(currentQuestion.getOptionD());
            categoryText.setText("Category : "+currentQuestion.getHint());


            // The list index and the displayed question number advance separately; after one skip
            // the index runs one ahead of questionNumber - 1.
            nextQuestionIndex++;
            questionCountText.setText("Question: " + questionNumber);
            questionNumber++;
            answerLocked = false;
            // 90000 ms shows as "01:30" in updateTimerText.
            remainingMillis = 90000; //milliseconds
            startCountdown();
        }else {
           finishWithScore();
        }
    }
    /**
     * Shows the next question's text and options without touching the count label, timer or
     * answerLocked. On the list's last entry it does nothing.
     */
    @SuppressLint("ResourceAsColor")
    final void skipToNextQuestion() {
        if (nextQuestionIndex >= questions.size()) {
            return;
        }
        option1Button.setEnabled(true);
        option2Button.setEnabled(true);
        option3Button.setEnabled(true);
        option4Button.setEnabled(true);
        option2Button.setVisibility(View.VISIBLE);
        option4Button.setVisibility(View.VISIBLE);
        option1Button.setVisibility(View.VISIBLE);
        option3Button.setVisibility(View.VISIBLE);

        currentQuestion = questions.get(nextQuestionIndex);

        questionText.setText(currentQuestion.getQuestion());
        questionText.setTextColor(Color.WHITE);
        option1Button.setText(currentQuestion.getOptionA());
        option2Button.setText(currentQuestion.getOptionB());
        option3Button.setText(currentQuestion.getOptionC());
        option4Button.setText(currentQuestion.getOptionD());
        categoryText.setText("Category : " + currentQuestion.getHint());

        nextQuestionIndex++;
    }

    private void startCountdown() {
        // Ticks every 1000 ms from remainingMillis; the field is assigned only after start, so
        // countDownTimer always holds the running timer.
        CountDownTimer newCountDown = new QuizCountdownTimer(this,remainingMillis, 1000);
        newCountDown.start();
        countDownTimer = newCountDown;
    }

    final void updateTimerText() {
        // Worked example: 65500 ms gives 65 whole seconds, so minutes 1 and seconds 5, shown as
        // "01:05".
        int minutes = (int) (remainingMillis / 1000) / 60;
        int seconds = (int) (remainingMillis / 1000) % 60;

        String timeFormatted = String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds);

        countdownText.setText(timeFormatted);
        // At exactly 5000 ms ("00:05") the text is already red.
        if (remainingMillis <= 5000) {
            countdownText.setTextColor(Color.RED);
        } else {
            // Restores the colour captured in onCreate, so the red from a previous question's last
            // seconds is undone once a value above 5000 is shown.
            countdownText.setTextColor(timerTextColors);
        }
    }

    private void finishWithScore() {
        int finalScore = score;
        Intent intent = new Intent();
        // Hands the score to the caller as the "extraScore" result, while PopupRestartListener
        // passes it to kbc_StartActivity under "SCORE".
        intent.putExtra("extraScore", finalScore);
        setResult(RESULT_OK, intent);
        finish();
    }
    final void loadInterstitialAd() {
        interstitialAd.loadAd("YOUR_AD_UNIT_ID",
                new com.google.android.gms.ads.AdRequest.Builder().build());

        // The listener is registered after loadAd on the same instance; AdRewardCallback receives
        // this activity.
        interstitialAd.setRewardedVideoAdListener(new AdRewardCallback(this));
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), kbc_StartActivity.class);
        // countDownTimer is set by the loadNextQuestion call in onCreate, so it is non-null here.
        countDownTimer.cancel();
        // Dismissed before the activity finishes so the popup window is not left attached to it.
        if (falsePopup != null && falsePopup.isShowing()) {
            falsePopup.dismiss();
        }
        // NEW_TASK with CLEAR_TASK starts kbc_StartActivity in a cleared task, and finishAffinity
        // also closes the activities beneath this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
        finishAffinity();
        finish();
    }

    /** Once the wrong-answer popup shows, the game is over: the screen behind takes no touches. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // && binds tighter than ||, so super is called only when no popup is showing; returning
        // true marks the event as handled.
        return falsePopup != null && falsePopup.isShowing() || super.dispatchTouchEvent(event);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kbc_level1_quiz_activitry);

        WindowManager.LayoutParams window = getWindow().getAttributes();
        // Fullscreen is set on the window attributes after the content view is in place.
        window.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(window);



        questionText = findViewById(R.id.text_view_question);
        scoreText = findViewById(R.id.text_view_score);
        questionCountText = findViewById(R.id.text_view_question_count);
        countdownText = findViewById(R.id.text_view_countdown);
        categoryText = findViewById(R.id.category);
        prizeText1 = findViewById(R.id.btn_win1);
        prizeText2 = findViewById(R.id.btn_win2);
        prizeText3 = findViewById(R.id.btn_win3);
        prizeText4 = findViewById(R.id.btn_win4);
        prizeText5 = findViewById(R.id.btn_win5);
        prizeText6 = findViewById(R.id.btn_win6);
        prizeText7 = findViewById(R.id.btn_win7);
        prizeText8 = findViewById(R.id.btn_win8);
        prizeText9 = findViewById(R.id.btn_win9);
        prizeText10 = findViewById(R.id.btn_win10);
        prizeText11 = findViewById(R.id.btn_win11);
        prizeText12 = findViewById(R.id.btn_win12);
        prizeText13 = findViewById(R.id.btn_win13);


        // Fades from opaque to transparent over 500 ms, then back because of REVERSE, so one full
        // blink takes one second and repeats until cleared.
        blinkAnimation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
        blinkAnimation.setDuration(500); // duration - half a second
        blinkAnimation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        blinkAnimation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        blinkAnimation.setRepeatMode(Animation.REVERSE);


        // Question 1 is played first, so rung 1 starts in the playing state; the answer listeners
        // move the highlight from here.
        prizeText1.setBackground(getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
        prizeText1.startAnimation(blinkAnimation);


        // Obtained before loadInterstitialAd, which calls loadAd on it.
        interstitialAd = com.google.android.gms.ads.MobileAds.getRewardedVideoAdInstance(this);

        loadInterstitialAd();

        // Bound before loadNextQuestion below, which sets their text and visibility.
        option1Button = findViewById(R.id.button_1);
        option2Button = findViewById(R.id.button_2);
        option3Button = findViewById(R.id.button_3);
        option4Button = findViewById(R.id.button_4);

        rootLayout = findViewById(R.id.relative);

        fiftyFiftyButton = findViewById(R.id.fifty_fifty);
        phoneFriendButton = findViewById(R.id.phoneorfriend);
        skipButton = findViewById(R.id.skip);
        audienceButton = findViewById(R.id.audiencesupport);

        // Captured before anything recolours these views, so the defaults can be restored later.
        buttonTextColors = option1Button.getTextColors();
        timerTextColors = countdownText.getTextColors();

        // The helper is closed right after reading; only the in-memory list is used from here on.
        QuizDatabaseHelper dbHelper = new QuizDatabaseHelper(this);
        questions = dbHelper.getAllQuestions();
        dbHelper.close();
        questionCount = questions.size();

        // Shuffling makes the first 13 entries, and so the game's questions, differ from run to
        // run.
        Collections.shuffle(questions);

        // Shows question 1 and starts its countdown before any answer listener is attached.
        loadNextQuestion();


        option1Button.setOnClickListener(new AnswerOneClickListener(this));

        option2Button.setOnClickListener(new AnswerTwoClickListener(this));

        option3Button.setOnClickListener(new Option3Listener(this));

        option4Button.setOnClickListener(new Option4Listener(this));

        phoneFriendButton.setOnClickListener(new FriendLifelineListener(this));

        fiftyFiftyButton.setOnClickListener(new FiftyFiftyListener(this));
        audienceButton.setOnClickListener(new PollChartListener(this));
        skipButton.setOnClickListener(new SkipListener(this));

    }



    @Override
    public void onDestroy() {

        // Guarded because countDownTimer is only set once a question has been loaded.
        interstitialAd.destroy(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
    @Override public void onPause() {
        // The ad instance is paused and resumed together with the activity.
        interstitialAd.pause(this);
        super.onPause();
    }

    @Override public void onResume() {
        interstitialAd.resume(this);
        super.onResume();
    }
}
