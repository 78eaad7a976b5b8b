/*
 * Runs one round of up to 13 timed questions taken from QuizDatabaseHelper in shuffled order, each
 * with four answer buttons and a 90-second countdown that restarts for every new question.
 * Question loading, countdown text and the ad request are package-private methods, and many fields
 * are package-private too, so the separate click, countdown and ad listener classes work directly
 * on this activity's shared state. When the round ends, the score goes back to the caller as the
 * activity result. The back key instead starts kbc_StartActivity in a cleared task.
 */
package app.syroren.quiz_trivia.kbc_app.Level2;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class level2QuzActivity extends AppCompatActivity {

    /**
     * Time given for each question, 90 s. loadNextQuestion resets timeLeftMillis to it, while a
     * skip keeps the time already left.
     */
    private static final long COUNTDOWN_IN_MILLIS = 90000;

    private TextView countdownView;

    private TextView questionView;

    TextView hiddenTextView;

    private TextView questionCountView;

    private TextView categoryView;

    /**
     * Timer text colors taken from the layout in onCreate and restored whenever more than 5 s
     * remain.
     */
    private ColorStateList timerTextColors;

    private List<QuestionItem> questions;

    private int questionCount;

    /**
     * Position of the next question to take from the shuffled list. Normal loads and skips both
     * advance it.
     */
    private int questionIndex;

    public TextView scoreView;

    /**
     * Question number shown to the player, starting at 1. Only loadNextQuestion advances it.
     */
    private int questionNumber = 1;

    private ColorStateList defaultTextColors;

    String correctAnswer;

    Button answerButton1;
    Button answerButton2;
    Button answerButton3;
    Button answerButton4;

    Button phoneFriendButton;
    PopupWindow popupWindow;
    RelativeLayout rootLayout;
    private Button fiftyFiftyButton;

    Animation blinkAnimation;

    TextView prizeLabel1;
    TextView prizeLabel2;
    TextView prizeLabel3;
    TextView prizeLabel4;
    TextView prizeLabel5;
    TextView prizeLabel6;
    TextView prizeLabel7;
    TextView prizeLabel8;
    TextView prizeLabel9;
    TextView prizeLabel10;
    TextView prizeLabel11;
    TextView prizeLabel12;
    TextView prizeLabel13;

    private boolean answered;

    private Button skipButton;
    QuestionItem currentQuestion;

    /**
     * Set by SkipClickListener when the player uses the skip.
     */
    Boolean skipped = false;

    /**
     * Milliseconds left on the current question, read by updateCountdownText.
     */
    long timeLeftMillis;

    /**
     * Most recently started timer. Listeners and lifecycle methods pause, resume and cancel it
     * through this field.
     */
    countdown.CountDownTimer countDownTimer;

    int score = 0;

    private Button audienceButton;

    /**
     * Rewarded video ad created in onCreate. It is passed the activity lifecycle in onPause,
     * onResume and onDestroy.
     */
    com.google.android.gms.ads.reward.RewardedVideoAd interstitialAd;

    /**
     * Tells ResultAdListener what to do when an ad closes: 1 trims the answers to two, 2 opens the
     * chart, and the initial 0 does neither.
     */
    int adAction = 0;

    /**
     * Correct answer text sent to the chart screen.
     */
    public String answerKey;

    /**
     * Makes all four answer buttons enabled and visible again, undoing any hidden pair. It then
     * shows the next question with a fresh 90 s timer, or finishes once 13 questions have been
     * shown.
     */
    @SuppressLint("ResourceAsColor")
    final void loadNextQuestion() {

        answerButton1.setEnabled(true);
        answerButton2.setEnabled(true);
        answerButton3.setEnabled(true);
        answerButton4.setEnabled(true);

        answerButton2.setVisibility(View.VISIBLE);
        answerButton4.setVisibility(View.VISIBLE);
        answerButton1.setVisibility(View.VISIBLE);
        answerButton3.setVisibility(View.VISIBLE);


        // The round ends once 13 questions have been shown here; the one a skip replaces does not
        // count. The list must hold 13 items, 14 after a skip, or get throws IndexOutOfBoundsException.
        if (questionNumber <= 13) {

            currentQuestion = questions.get(questionIndex);

            questionView.setText(currentQuestion.getQuestion());
            questionView.setTextColor(Color.WHITE);
            answerButton1.setText(currentQuestion.getOptionA());
            answerButton2.setText(currentQuestion.getOptionB());
            answerButton3.setText(currentQuestion.getOptionC());
            answerButton4.setText(currentQuestion.getOptionD());
            categoryView.setText("Category : " + currentQuestion.getHint());

            // Index and number advance separately. Without a skip, Question 5 comes from list item
            // 4 (zero-based); after one earlier skip, it comes from item 5.
            questionIndex++;

            final String currentQuestionAlter = "Question: " + questionNumber;
            questionCountView.setText(currentQuestionAlter);
            questionNumber++;
            answered = false;


            timeLeftMillis = COUNTDOWN_IN_MILLIS;
            // Starts a new timer from the full 90 s.
            startTimer();
        } else {
            finishWithScore();
        }

    }

    /**
     * Swaps in the next list item without touching questionNumber, the countdown or
     * timeLeftMillis, so the label stays the same and the player keeps the time already left. When
     * no unused item remains, it returns without changing anything.
     */
    @SuppressLint("ResourceAsColor")
    final void loadQuestionAfterSkip() {
        if (questionIndex >= questions.size()) {
            return;
        }

        answerButton1.setEnabled(true);
        answerButton2.setEnabled(true);
        answerButton3.setEnabled(true);
        answerButton4.setEnabled(true);

        answerButton2.setVisibility(View.VISIBLE);
        answerButton4.setVisibility(View.VISIBLE);
        answerButton1.setVisibility(View.VISIBLE);
        answerButton3.setVisibility(View.VISIBLE);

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
        // The local timer is started first and then stored in the field, which is what later
        // pause, resume and cancel calls reach.
        countdown.CountDownTimer countDownTimer = new QuizCountdownTimer(this, timeLeftMillis, 1000);
        // starts the countdown
        countDownTimer.start();
        this.countDownTimer = countDownTimer;
    }

    /**
     * Renders timeLeftMillis as mm:ss; 65000 ms gives 65 s, so 1 minute and 5 seconds, shown as
     * 01:05. Integer division drops partial seconds, so 4999 ms shows 00:04.
     */
    final void updateCountdownText() {
        int minutes = (int) (timeLeftMillis / 1000) / 60;
        int seconds = (int) (timeLeftMillis / 1000) % 60;

        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

        countdownView.setText(timeFormatted);

        // At 5000 ms or less the text turns red; any larger value restores the layout's colors.
        if(timeLeftMillis <= 5000) {
            countdownView.setTextColor(Color.RED);
        } else {
            countdownView.setTextColor(timerTextColors);
        }
    }

    /**
     * Returns score to the calling activity under extraScore with RESULT_OK and closes this
     * screen.
     */
    private void finishWithScore() {

        int resultScore = score;
        Intent intent = new Intent();
        intent.putExtra("extraScore", resultScore);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Requests a new rewarded ad and attaches a new ResultAdListener on each call. interstitialAd
     * must already exist, so onCreate creates it before the first call.
     */
    final void loadInterstitialAd() {
        String adsUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        interstitialAd.loadAd(adsUnitId, new com.google.android.gms.ads.AdRequest.Builder().build());
        interstitialAd.setRewardedVideoAdListener(new ResultAdListener(this));
    }

    @Override
    public void onBackPressed() {
        // Abandons the round. The timer is cancelled so it cannot fire after the screen goes, any
        // open popup is dismissed, and kbc_StartActivity becomes the root of a new task.
        Intent intent = new Intent(getApplicationContext(), kbc_StartActivity.class);
        // cancels the countdown
        countDownTimer.cancel();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finishAffinity();
        finish();

    }

    /** Once the wrong-answer popup shows, the game is over: the screen behind takes no touches. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // && binds tighter than ||, so while the popup shows, the method returns true and the
        // event never reaches the views; otherwise it returns the normal dispatch result.
        return popupWindow != null && popupWindow.isShowing() || super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_kbc_level2_quiz_activitry);

        // The full-screen flag is added to the existing window attributes instead of replacing
        // them.
        WindowManager.LayoutParams windowManager = this.getWindow().getAttributes();
        windowManager.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        this.getWindow().setAttributes(windowManager);

        questionView = findViewById(R.id.text_view_question);
        scoreView = findViewById(R.id.text_view_score);
        questionCountView = findViewById(R.id.text_view_question_count);
        countdownView = findViewById(R.id.text_view_countdown);
        categoryView = findViewById(R.id.category);

        prizeLabel1 = findViewById(R.id.btn_win1);
        prizeLabel2 = findViewById(R.id.btn_win2);
        prizeLabel3 = findViewById(R.id.btn_win3);
        prizeLabel4 = findViewById(R.id.btn_win4);
        prizeLabel5 = findViewById(R.id.btn_win5);
        prizeLabel6 = findViewById(R.id.btn_win6);
        prizeLabel7 = findViewById(R.id.btn_win7);
        prizeLabel8 = findViewById(R.id.btn_win8);
        prizeLabel9 = findViewById(R.id.btn_win9);
        prizeLabel10 = findViewById(R.id.btn_win10);
        prizeLabel11 = findViewById(R.id.btn_win11);
        prizeLabel12 = findViewById(R.id.btn_win12);
        prizeLabel13 = findViewById(R.id.btn_win13);

        // Fades from opaque to transparent in 500 ms and back again, endlessly, so one blink cycle
        // lasts 1 s.
        blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
        blinkAnimation.setDuration(500);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        //Set the animation to make the view follow forward and backward:
        blinkAnimation.setRepeatMode(Animation.REVERSE);

        //First prize label will always blink
        prizeLabel1.setBackground(getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
        prizeLabel1.startAnimation(blinkAnimation);

        // The ad object must exist before loadInterstitialAd uses it.
        interstitialAd = com.google.android.gms.ads.MobileAds.getRewardedVideoAdInstance(this);
        loadInterstitialAd();

        answerButton1 = findViewById(R.id.button_1);
        answerButton2 = findViewById(R.id.button_2);
        answerButton3 = findViewById(R.id.button_3);
        answerButton4 = findViewById(R.id.button_4);

        rootLayout = findViewById(R.id.relative);

        fiftyFiftyButton = findViewById(R.id.fifty_fifty);
        phoneFriendButton = findViewById(R.id.phoneorfriend);
        skipButton = findViewById(R.id.skip);
        audienceButton = findViewById(R.id.audiencesupport);

        // Default colors are read before any question or timer changes them.
        defaultTextColors = answerButton1.getTextColors();
        timerTextColors = countdownView.getTextColors();

        // The list is shuffled once per activity, so each round uses a new random order.
        QuizDatabaseHelper dbHelper = new QuizDatabaseHelper(this);
        questions = dbHelper.getAllQuestions();
        questionCount = questions.size();
        Collections.shuffle(questions);

        // Views must already be found here, since loadNextQuestion fills them and starts the first
        // timer.
        loadNextQuestion();

        // Each answer button and lifeline gets its own listener holding this activity. The
        // audience button opens the answer chart through ShowResultClickListener.
        answerButton1.setOnClickListener(new OptionOneClickListener(this));
        answerButton2.setOnClickListener(new OptionTwoClickListener(this));
        answerButton3.setOnClickListener(new AnswerOneClickListener(this));
        answerButton4.setOnClickListener(new AnswerTwoClickListener(this));

        phoneFriendButton.setOnClickListener(new FriendLifelineClickListener(this));

        fiftyFiftyButton.setOnClickListener(new FiftyFiftyLifelineClickListener(this));

        audienceButton.setOnClickListener(new ShowResultClickListener(this));

        skipButton.setOnClickListener(new SkipClickListener(this));
    }

    @Override
    public void onDestroy() {
        // countDownTimer is checked for null because only startTimer sets it.
        interstitialAd.destroy(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Ad pause and resume follow the activity's own pause and resume.
        interstitialAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        interstitialAd.resume(this);
        super.onResume();
    }
}
