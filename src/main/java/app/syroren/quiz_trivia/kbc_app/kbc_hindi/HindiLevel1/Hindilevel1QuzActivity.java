/*
 * Runs one quiz round of up to 13 questions, with a 13-rung prize ladder, a 90-second clock per
 * question and a rewarded video ad. onCreate binds the views, loads and shuffles the question
 * list, shows the first question and gives each button its own listener. Those listeners read and
 * write this activity's package-private fields (score, currentQuestion, timer, popup) directly.
 * Each question starts a fresh QuizCountDownTimer that feeds timeLeftMillis back here for display.
 * The round ends through finishWithScore, a timeout, the wrong-answer popup or the back button.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel1;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class Hindilevel1QuzActivity extends AppCompatActivity {
    String selectedAnswer;
    private TextView questionText;
    public TextView scoreText;
    private TextView questionNumberText;
    private TextView countdownText;
    private TextView categoryText;
    private Button fiftyFiftyButton;
    Button option1Button;
    Button option2Button;
    Button option3Button;
    Button option4Button;
    Button phoneFriendButton;
    private Button audienceButton;
    private Button skipButton;
    private ColorStateList defaultTextColors;
    private ColorStateList countdownTextColors;
    private List<QuestionItem> questions;
    private int questionCount;
    /**
     * Position in the shuffled list; it runs ahead of questionNumber once skipToNextQuestion has
     * consumed an entry.
     */
    private int questionIndex;
    public String answerLabel;
    QuestionItem currentQuestion;
    /**
     * Number of the question about to be shown, starting at 1; the round ends once it passes 13.
     */
    private int questionNumber = 1;
    private boolean answered;
    Boolean skipped = false;
    /**
     * Correct answers so far; AnswerClickListener raises it, and the score result and the popup
     * exit pass it on, while the timeout and back button do not.
     */
    int score = 0;
    RelativeLayout rootLayout;
    TextView closeButton;
    PopupWindow falsePopup;
    int tempCounter = 0;
    RewardedVideoAd adHandler;
    TextView prizeLevel1;
    TextView prizeLevel2;
    TextView prizeLevel3;
    TextView prizeLevel4;
    TextView prizeLevel5;
    TextView prizeLevel6;
    TextView prizeLevel7;
    TextView prizeLevel8;
    TextView prizeLevel9;
    TextView prizeLevel10;
    TextView prizeLevel11;
    TextView prizeLevel12;
    TextView prizeLevel13;
    Animation blinkAnimation;
    CountDownTimer countDownTimer;
    /**
     * Full time per question, 90,000 ms; every question shown by showNextQuestion resets
     * timeLeftMillis to it.
     */
    private static final long COUNTDOWN_TIME = 90000L;
    /**
     * Written by each timer tick; startTimer reads it as the starting duration.
     */
    long timeLeftMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kbc_level1_quiz_activitry);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Adds the fullscreen flag to the window's existing flags without clearing the others.
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        this.getWindow().setAttributes(lp);
        prizeLevel1 = findViewById(R.id.btn_win1);
        prizeLevel2 = findViewById(R.id.btn_win2);
        prizeLevel3 = findViewById(R.id.btn_win3);
        prizeLevel4 = findViewById(R.id.btn_win4);
        prizeLevel5 = findViewById(R.id.btn_win5);
        prizeLevel6 = findViewById(R.id.btn_win6);
        prizeLevel7 = findViewById(R.id.btn_win7);
        prizeLevel8 = findViewById(R.id.btn_win8);
        prizeLevel9 = findViewById(R.id.btn_win9);
        prizeLevel10 = findViewById(R.id.btn_win10);
        prizeLevel11 = findViewById(R.id.btn_win11);
        prizeLevel12 = findViewById(R.id.btn_win12);
        prizeLevel13 = findViewById(R.id.btn_win13);
        questionText = findViewById(R.id.text_view_question);
        scoreText = findViewById(R.id.text_view_score);
        questionNumberText = findViewById(R.id.text_view_question_count);
        countdownText = findViewById(R.id.text_view_countdown);
        categoryText = findViewById(R.id.category);
        option1Button = findViewById(R.id.button_1);
        option2Button = findViewById(R.id.button_2);
        option3Button = findViewById(R.id.button_3);
        option4Button = findViewById(R.id.button_4);
        rootLayout = findViewById(R.id.relative);
        // Fades from opaque to invisible in 500 ms and reverses forever, so one full blink lasts a
        // second; the same object is shared by every ladder rung.
        blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
        blinkAnimation.setDuration(500);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        adHandler = MobileAds.getRewardedVideoAdInstance(this);
        loadAd();
        // With a score of 0 the first rung is the one in play; AnswerClickListener moves the
        // blinking highlight up from here.
        prizeLevel1.setBackground(getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
        prizeLevel1.startAnimation(blinkAnimation);
        fiftyFiftyButton = findViewById(R.id.fifty_fifty);
        phoneFriendButton = findViewById(R.id.phoneorfriend);
        skipButton = findViewById(R.id.skip);
        audienceButton = findViewById(R.id.audiencesupport);
        defaultTextColors = option1Button.getTextColors();
        // The countdown's original colours are kept so updateTimerText can restore them above five
        // seconds.
        countdownTextColors = countdownText.getTextColors();
        QuizDatabaseHelper dbHelper = new QuizDatabaseHelper(this);
        questions = dbHelper.getQuestions();
        // Taken before the shuffle, which reorders the list but does not change its size.
        questionCount = questions.size();
        // Shuffled in place so each round draws questions in a new order; questionIndex walks this
        // order.
        Collections.shuffle(questions);
        // Called before the listeners are attached; it also starts the first timer, so
        // countDownTimer is set before any listener or onBackPressed cancels it.
        showNextQuestion();
        // Each option and lifeline button gets its own listener holding this activity.
        option1Button.setOnClickListener(new AnswerClickListener(Hindilevel1QuzActivity.this));
        option2Button.setOnClickListener(new AnswerOneClickListener(Hindilevel1QuzActivity.this));
        option3Button.setOnClickListener(new AnswerTwoClickListener(Hindilevel1QuzActivity.this));
        option4Button.setOnClickListener(new AnswerThreeClickListener(Hindilevel1QuzActivity.this));
        phoneFriendButton.setOnClickListener(new FriendLifelineListener(Hindilevel1QuzActivity.this));
        fiftyFiftyButton.setOnClickListener(new FiftyFiftyListener(Hindilevel1QuzActivity.this));
        audienceButton.setOnClickListener(new AudiencePollListener(Hindilevel1QuzActivity.this));
        skipButton.setOnClickListener(new SkipListener(Hindilevel1QuzActivity.this));
    }

    /**
     * Re-enables and shows all four options, then draws the next question and starts a full-length
     * timer. Once 13 questions have been shown it returns the score instead. The list must hold
     * 13 entries, 14 after a skip, or get throws IndexOutOfBoundsException when the list runs out.
     */
    @SuppressLint("ResourceAsColor")
    final void showNextQuestion() {
        option1Button.setEnabled(true);
        option2Button.setEnabled(true);
        option3Button.setEnabled(true);
        option4Button.setEnabled(true);
        option2Button.setVisibility(View.VISIBLE);
        option4Button.setVisibility(View.VISIBLE);
        option1Button.setVisibility(View.VISIBLE);
        option3Button.setVisibility(View.VISIBLE);

        if (questionNumber <= 13) {
            currentQuestion = questions.get(questionIndex);

            questionText.setText(currentQuestion.getQuestion());
            questionText.setTextColor(Color.WHITE);
            option1Button.setText(currentQuestion.getOptionA());
            option2Button.setText(currentQuestion.getOptionB());
            option3Button.setText(currentQuestion.getOptionC());
            option4Button.setText(currentQuestion.getOptionD());
            categoryText.setText("Category : " + currentQuestion.getHint());
            questionIndex++;
            questionNumberText.setText( "Question: " + questionNumber);
            questionNumber++;
            answered = false;
            timeLeftMillis = COUNTDOWN_TIME;
            startTimer();
        } else {
            finishWithScore();
        }
    }

    /**
     * Shows the entry at questionIndex with all four options restored and moves questionIndex on.
     * Unlike showNextQuestion, it leaves the timer, question number and answered flag alone and
     * has no 13-question limit; past the list's end it does nothing.
     */
    @SuppressLint("ResourceAsColor")
    final void skipToNextQuestion() {
        if (questionIndex >= questions.size()) {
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

        currentQuestion = questions.get(questionIndex);

        questionText.setText(currentQuestion.getQuestion());
        questionText.setTextColor(Color.WHITE);
        option1Button.setText(currentQuestion.getOptionA());
        option2Button.setText(currentQuestion.getOptionB());
        option3Button.setText(currentQuestion.getOptionC());
        option4Button.setText(currentQuestion.getOptionD());
        categoryText.setText("Category : " + currentQuestion.getHint());
        questionIndex++;

    }

    /**
     * Creates a timer from the current timeLeftMillis with one-second ticks and keeps it in the
     * field so answer handlers and onBackPressed can cancel it; the field holds only the newest
     * timer, so callers cancel the previous one first.
     */
    private void startTimer() {
        CountDownTimer countDownTimer = new QuizCountDownTimer(Hindilevel1QuzActivity.this,timeLeftMillis, 1000);
        countDownTimer.start();
        this.countDownTimer = countDownTimer;

    }

    /**
     * Splits the remaining time into whole minutes and seconds, truncating; for example, 65,999 ms
     * gives 65 s, which is 1 minute and 5 seconds, shown as 01:05. At 5,000 ms or less the text
     * turns red; otherwise it returns to its original colours.
     */
    final void updateTimerText() {
        int minutes = (int) (timeLeftMillis / 1000) / 60;
        int seconds = (int) (timeLeftMillis / 1000) % 60;

        String timeFormatted = String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds);
        countdownText.setText(timeFormatted);
        if (timeLeftMillis <= 5000) {
            countdownText.setTextColor(Color.RED);
        } else {
            countdownText.setTextColor(countdownTextColors);
        }
    }

    /**
     * Returns the score to the caller as the RESULT_OK extra "extraScore" and closes the activity.
     */
    private void finishWithScore() {
        int finalScore = score;
        Intent resultIntent = new Intent();
        resultIntent.putExtra("extraScore", finalScore);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Requests a rewarded video for the fixed ad unit and registers RewardedAdListener, which
     * receives this activity.
     */
    final void loadAd() {
        adHandler.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                new AdRequest.Builder().build());

        adHandler.setRewardedVideoAdListener(new RewardedAdListener(Hindilevel1QuzActivity.this));
    }

    /**
     * Leaves the round without a score: stops the clock, dismisses any wrong-answer popup and
     * opens the start screen in a cleared task; finishAffinity then closes this task's activities.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(getApplicationContext(), kbc_StartActivity.class);
        countDownTimer.cancel();
        if (falsePopup != null && falsePopup.isShowing()) {
            falsePopup.dismiss();
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finishAffinity();
        finish();
    }

    /** Once the wrong-answer popup shows, the game is over: the screen behind takes no touches. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return falsePopup != null && falsePopup.isShowing() || super.dispatchTouchEvent(event);
    }

    /**
     * Ad playback is paused along with the activity and resumed in onResume.
     */
    @Override
    public void onPause() {
        adHandler.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        adHandler.resume(this);
        super.onResume();
    }

    /**
     * Releases the ad object and stops the timer so no tick or timeout reaches a destroyed
     * activity; the null check covers destruction before any timer started.
     */
    @Override
    public void onDestroy() {
        adHandler.destroy(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
