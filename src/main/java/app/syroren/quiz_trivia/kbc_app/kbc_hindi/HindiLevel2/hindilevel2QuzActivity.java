/*
 * Runs the Hindi level 2 round. onCreate binds the views, lights the first rung, requests an ad,
 * then loads, shuffles and shows the questions before attaching the listeners.
 * Option3ClickListener and Option4ClickListener compare a button's text with currentQuestion. A
 * match raises score, moves the blinking rung on, cancels countDownTimer and calls
 * loadNextQuestion. A mismatch cancels the timer and builds falsePopup, whose close button returns
 * to the start screen, and dispatchTouchEvent blocks the screen while that popup shows. The
 * listeners share state through package-visible fields such as score, selectedAnswer,
 * currentQuestion, falsePopup and closeFalseButton.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel2;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import app.syroren.quiz_trivia.R;
import app.syroren.quiz_trivia.kbc_app.QuestionItem;
import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;
import countdown.CountDownTimer;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Quiz screen for Hindi level 2: up to 13 shuffled questions, each with a 90-second countdown,
 * against the 13-step prize ladder. RewardedVideoAdListener here is this package's own class.
 */
public class hindilevel2QuzActivity extends AppCompatActivity {

    private TextView questionText;
    public TextView scoreText;
    private TextView questionNumberText;
    private TextView countdownText;
    private TextView categoryText;
    /**
     * Rungs 1 to 13 of the prize ladder. When score reaches n, an answer listener marks rung n won
     * and starts the blink on rung n+1.
     */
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
    /**
     * One shared animation moved from rung to rung; the previous rung's clearAnimation runs before
     * it starts on the next.
     */
    Animation blinkAnimation;
    RewardedVideoAd interstitialAd;
    Button optionButton1;
    Button optionButton2;
    Button optionButton3;
    Button optionButton4;
    RelativeLayout rootLayout;
    private Button fiftyFiftyButton;
    Button phoneFriendButton;
    private Button skipButton;
    private Button audienceButton;
    private ColorStateList timerTextColors;

    private List<QuestionItem> questions;
    /**
     * 1-based number of the next question; the values 1 to 13 load one and 14 ends the round.
     */
    private int questionNumber = 1;
    /**
     * Next list position. skipToNextQuestion advances it without touching questionNumber, so after
     * question 1 and a skip it is 2 while questionNumber is still 2.
     */
    private int nextQuestionIndex;
    Boolean skipped = false;
    /**
     * Raised by the answer listeners. Its value picks the ladder rung, and it is returned under
     * extraScore, or under SCORE after a wrong answer.
     */
    int score = 0;
    int pendingCount = 0;

    QuestionItem currentQuestion;
    /**
     * Null until a wrong answer builds the popup; dispatchTouchEvent and onBackPressed check for
     * that before using it.
     */
    PopupWindow falsePopup;
    TextView closeFalseButton;

    CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the current question, reset to 90000 by loadNextQuestion and formatted
     * by updateTimerText.
     */
    long timeLeft;
    String selectedAnswer;
    String answerText;

    /**
     * Shows the next of the 13 questions with all options restored and a fresh 90 s countdown, or
     * hands the score back once 13 have been shown.
     */
    @SuppressLint("ResourceAsColor")
    final void loadNextQuestion() {
        // All four options are restored first, undoing any hiding or disabling from the previous
        // question, even on the call that ends the round.
        optionButton1.setEnabled(true);
        optionButton2.setEnabled(true);
        optionButton3.setEnabled(true);
        optionButton4.setEnabled(true);
        optionButton1.setVisibility(View.VISIBLE);
        optionButton2.setVisibility(View.VISIBLE);
        optionButton3.setVisibility(View.VISIBLE);
        optionButton4.setVisibility(View.VISIBLE);
        if (questionNumber <= 13) {
            // The list must hold an entry at nextQuestionIndex here, or List.get throws.
            currentQuestion = questions.get(nextQuestionIndex);
            questionText.setText(currentQuestion.getQuestion());
            questionText.setTextColor(Color.WHITE);
            optionButton1.setText(currentQuestion.getOptionA());
            optionButton2.setText(currentQuestion.getOptionB());
            optionButton3.setText(currentQuestion.getOptionC());
            optionButton4.setText(currentQuestion.getOptionD());
            categoryText.setText("Category : " + currentQuestion.getHint());
            // Index and number both advance: the first call shows "Question: 1" from list entry 0
            // and leaves the counters at 1 and 2.
            nextQuestionIndex++;
            questionNumberText.setText("Question: " + questionNumber);
            questionNumber++;
            // A new timer replaces countDownTimer without cancelling the old one, so callers
            // cancel first, as the third and fourth option listeners do.
            timeLeft = 90000;
            startTimer();
        } else {
            finishWithScore();
        }
    }

    /**
     * Skip: shows the next list entry, if there is one, leaving the timer and question number as
     * they are.
     */
    @SuppressLint("ResourceAsColor")
    final void skipToNextQuestion() {
        // Past the end of the list a skip does nothing, which keeps List.get below in range.
        if (nextQuestionIndex >= questions.size()) {
            return;
        }
        optionButton1.setEnabled(true);
        optionButton2.setEnabled(true);
        optionButton3.setEnabled(true);
        optionButton4.setEnabled(true);
        optionButton1.setVisibility(View.VISIBLE);
        optionButton2.setVisibility(View.VISIBLE);
        optionButton3.setVisibility(View.VISIBLE);
        optionButton4.setVisibility(View.VISIBLE);
        currentQuestion = questions.get(nextQuestionIndex);
        questionText.setText(currentQuestion.getQuestion());
        questionText.setTextColor(Color.WHITE);
        optionButton1.setText(currentQuestion.getOptionA());
        optionButton2.setText(currentQuestion.getOptionB());
        optionButton3.setText(currentQuestion.getOptionC());
        optionButton4.setText(currentQuestion.getOptionD());
        categoryText.setText("Category : " + currentQuestion.getHint());
        nextQuestionIndex++;
    }

    private void startTimer() {
        // Ticks every 1000 ms from timeLeft; onBackPressed and onDestroy cancel the instance
        // stored here.
        countDownTimer = new QuizCountdownTimer(this, timeLeft, 1000);
        countDownTimer.start();
    }

    final void updateTimerText() {
        // Integer division truncates: 61 500 ms is 61 s, shown as 01:01, and 4 200 ms shows 00:04
        // in red.
        int minutes = (int) (timeLeft / 1000) / 60;
        int seconds = (int) (timeLeft / 1000) % 60;
        countdownText.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
        // Compared in milliseconds, so 5 001 ms shows 00:05 in the normal color and 5 000 ms turns
        // red.
        if (timeLeft <= 5000) {
            countdownText.setTextColor(Color.RED);
        } else {
            countdownText.setTextColor(timerTextColors);
        }
    }

    /**
     * The result is set before finish() so the caller receives the score under extraScore with
     * RESULT_OK.
     */
    private void finishWithScore() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("extraScore", score);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    final void loadAd() {
        interstitialAd.loadAd("YOUR_AD_UNIT_ID", new AdRequest.Builder().build());
        interstitialAd.setRewardedVideoAdListener(new RewardedVideoAdListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back leaves without a result. The timer is cancelled so it cannot fire later, an open
        // popup is dismissed, and the start screen opens in a new task that clears this one.
        // super.onBackPressed is not called.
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
        // && binds tighter than ||, so super.dispatchTouchEvent runs only when no popup is
        // showing, and the event is swallowed otherwise.
        return falsePopup != null && falsePopup.isShowing() || super.dispatchTouchEvent(event);
    }

    /**
     * Order matters. The ladder views exist before the blink starts, and the option buttons and
     * timerTextColors are set before loadNextQuestion uses them. The listeners are attached only
     * after the first question is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kbc__quiz_activitry);

        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        this.getWindow().setAttributes(lp);

        questionText = findViewById(R.id.text_view_question);
        scoreText = findViewById(R.id.text_view_score);
        questionNumberText = findViewById(R.id.text_view_question_count);
        countdownText = findViewById(R.id.text_view_countdown);
        categoryText = findViewById(R.id.category);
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
        blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
        blinkAnimation.setDuration(500);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        prizeLevel1.setBackground(getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
        prizeLevel1.startAnimation(blinkAnimation);

        interstitialAd = MobileAds.getRewardedVideoAdInstance(this);
        loadAd();

        optionButton1 = findViewById(R.id.button_1);
        optionButton2 = findViewById(R.id.button_2);
        optionButton3 = findViewById(R.id.button_3);
        optionButton4 = findViewById(R.id.button_4);
        rootLayout = findViewById(R.id.relative);
        fiftyFiftyButton = findViewById(R.id.fifty_fifty);
        phoneFriendButton = findViewById(R.id.phoneorfriend);
        skipButton = findViewById(R.id.skip);
        audienceButton = findViewById(R.id.audiencesupport);
        timerTextColors = countdownText.getTextColors();

        // Shuffled in place, so the returned list must support set, and each round sees a new
        // order.
        questions = new QuizDatabaseHelper(this).getAllQuestions();
        Collections.shuffle(questions);
        loadNextQuestion();
        optionButton1.setOnClickListener(new FirstOptionAnswerListener(this));
        optionButton2.setOnClickListener(new SecondOptionAnswerListener(this));
        optionButton3.setOnClickListener(new Option3ClickListener(this));
        optionButton4.setOnClickListener(new Option4ClickListener(this));
        phoneFriendButton.setOnClickListener(new FriendLifelineClickListener(this));
        fiftyFiftyButton.setOnClickListener(new FiftyFiftyClickListener(this));
        audienceButton.setOnClickListener(new AudiencePollClickListener(this));
        skipButton.setOnClickListener(new SkipListener(this));
    }

    @Override
    public void onDestroy() {
        interstitialAd.destroy(this);
        // Guarded because the timer is created only once loadNextQuestion shows a question.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        interstitialAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        interstitialAd.resume(this);
        super.onResume();
    }
}
