/*
 * Runs one thirteen-question quiz round against a prize ladder of thirteen rungs. onCreate binds
 * the views, builds one blinking animation for the active rung, loads a rewarded ad, reads and
 * shuffles all questions from QuizDatabaseHelper, and shows the first one. The answer and lifeline
 * listeners then write into the package-private fields (score, selectedAnswer, currentQuestion,
 * falsePopup, countDownTimer) and call back into showNextQuestion or skipToNextQuestion.
 * showNextQuestion restarts a 90-second countdown for each question; after the thirteenth it
 * returns the score to the caller through finishQuiz. Back presses and the activity lifecycle stop
 * the timer, and the ad's pause, resume and destroy calls follow the activity's own.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel4;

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

public class hindilevel4QuzActivity extends AppCompatActivity {

    private TextView questionText;
    public TextView scoreText;
    private TextView questionNumberText;
    private TextView countdownText;
    private TextView categoryText;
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
    private ColorStateList defaultOptionTextColors;
    private ColorStateList timerTextColors;

    private List<QuestionItem> questions;
    private int questionCount;
    /**
     * questionNumber counts the questions shown and ends the round past 13, while
     * nextQuestionIndex is the list position to load next. The two move apart by one each time
     * skipToNextQuestion runs.
     */
    private int questionNumber = 1;
    Boolean skipped = false;
    int score = 0;
    int pendingBonus = 0;

    QuestionItem currentQuestion;
    PopupWindow falsePopup;

    CountDownTimer countDownTimer;
    /**
     * This is set to 90000 in showNextQuestion before each countdown is built, and
     * updateCountdownText reads it for the display and the red warning.
     */
    long timeLeftMillis;
    private boolean isAnswered;
    String selectedAnswer;
    private int nextQuestionIndex;
    TextView closeFalseText;

    public String languageCode;

    @SuppressLint("ResourceAsColor")
    final void showNextQuestion() {
        optionButton1.setEnabled(true);
        optionButton2.setEnabled(true);
        optionButton3.setEnabled(true);
        optionButton4.setEnabled(true);
        optionButton2.setVisibility(View.VISIBLE);
        optionButton4.setVisibility(View.VISIBLE);
        optionButton1.setVisibility(View.VISIBLE);
        optionButton3.setVisibility(View.VISIBLE);
        // The limit of 13 matches the prize ladder. It assumes the database returned 13 questions,
        // 14 after a skip; otherwise questions.get throws IndexOutOfBoundsException.
        if (questionNumber <= 13) {
            currentQuestion = questions.get(nextQuestionIndex);
            questionText.setText(currentQuestion.getQuestion());
            questionText.setTextColor(Color.WHITE);
            optionButton1.setText(currentQuestion.getOptionA());
            optionButton2.setText(currentQuestion.getOptionB());
            optionButton3.setText(currentQuestion.getOptionC());
            optionButton4.setText(currentQuestion.getOptionD());
            categoryText.setText("Category : " + currentQuestion.getHint());
            nextQuestionIndex++;
            questionNumberText.setText("Question: " + questionNumber);
            questionNumber++;
            isAnswered = false;
            // Each question gets a fresh 90 seconds; startCountdown reads this value when it
            // builds the new timer.
            timeLeftMillis = 90000;
            startCountdown();
        } else {
            finishQuiz();
        }
    }

    /**
     * Loads questions.get(nextQuestionIndex), the entry after the one on screen, and advances the
     * index, if the list holds one. It leaves the timer and question number unchanged.
     */
    @SuppressLint("ResourceAsColor")
    final void skipToNextQuestion() {
        if (nextQuestionIndex >= questions.size()) {
            return;
        }
        optionButton1.setEnabled(true);
        optionButton2.setEnabled(true);
        optionButton3.setEnabled(true);
        optionButton4.setEnabled(true);
        optionButton2.setVisibility(View.VISIBLE);
        optionButton4.setVisibility(View.VISIBLE);
        optionButton1.setVisibility(View.VISIBLE);
        optionButton3.setVisibility(View.VISIBLE);
        currentQuestion = questions.get(nextQuestionIndex);
        questionText.setText(currentQuestion.getQuestion());
        questionText.setTextColor(Color.WHITE);
        optionButton1.setText(currentQuestion.getOptionA());
        optionButton2.setText(currentQuestion.getOptionB());
        optionButton3.setText(currentQuestion.getOptionC());
        optionButton4.setText(currentQuestion.getOptionD());
        categoryText.setText("Category : " + currentQuestion.getHint());
        nextQuestionIndex = nextQuestionIndex + 1;
    }

    private void startCountdown() {
        // The previous timer is not cancelled here, so callers must cancel countDownTimer first,
        // as the answer listeners do; after this the field holds only the newest timer.
        CountDownTimer newTimer =  new QuizCountdownTimer(this, timeLeftMillis, 1000);
        newTimer.start();
        countDownTimer = newTimer;
    }

    final void updateCountdownText() {
        // The first field is total seconds divided by 60 and the second is the remainder. For
        // example, 90000 ms gives 90 s, which is 1 and 30, shown as "01:30".
        int hours = (int) (timeLeftMillis / 1000) / 60;
        int minutes = (int) (timeLeftMillis / 1000) % 60;

        String timeFormatted = String.format(Locale.getDefault(),
                "%02d:%02d", hours, minutes);

        countdownText.setText(timeFormatted);

        // At or below 5000 ms the text turns red; above that it returns to the colours captured
        // from the layout in onCreate, which undoes the red when a new question restarts the
        // timer.
        if (timeLeftMillis <= 5000) {
            countdownText.setTextColor(Color.RED);
        } else {
            countdownText.setTextColor(timerTextColors);
        }
    }

    private void finishQuiz() {
        int finalScore = score;

        // The score goes back under "extraScore" with RESULT_OK, and it reaches the caller only if
        // this activity was started for a result.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("extraScore", finalScore);

        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    final void loadInterstitialAd() {
        interstitialAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
        interstitialAd.setRewardedVideoAdListener(new RewardedAdListener(this));
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), kbc_StartActivity.class);
        // The first showNextQuestion in onCreate assigns countDownTimer, so the field is set here
        // once onCreate has completed.
        countDownTimer.cancel();
        // Dismissing the popup before finishing keeps its window from outliving the activity.
        if (falsePopup != null && falsePopup.isShowing()) {
            falsePopup.dismiss();
        }
        // NEW_TASK with CLEAR_TASK makes the start screen the root of a fresh task, and
        // finishAffinity then closes this activity and those below it in the same task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finishAffinity();
        finish();
    }

    /** Once the wrong-answer popup shows, the game is over: the screen behind takes no touches. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When the popup is showing, the || short-circuits, so super.dispatchTouchEvent never runs
        // and the touch is reported as consumed.
        return falsePopup != null && falsePopup.isShowing() || super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kbc_level1_quiz_activitry);

        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Adds FLAG_FULLSCREEN while keeping the window flags already set.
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
        // The animation fades from opaque to transparent over 500 ms and back again, forever, so
        // one blink takes one second. This single instance is moved from rung to rung by the
        // answer listeners.
        blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
        blinkAnimation.setDuration(500);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);

        prizeLevel1.setBackground(getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
        prizeLevel1.startAnimation(blinkAnimation);

        // The ad instance must exist before loadInterstitialAd, which calls loadAd on it and
        // attaches a RewardedAdListener.
        interstitialAd = MobileAds.getRewardedVideoAdInstance(this);
        loadInterstitialAd();

        optionButton1 = findViewById(R.id.button_1);
        optionButton2 = findViewById(R.id.button_2);
        optionButton3 = findViewById(R.id.button_3);
        optionButton4 = findViewById(R.id.button_4);
        rootLayout = findViewById(R.id.relative);
        fiftyFiftyButton = findViewById(R.id.fifty_fifty);
        phoneFriendButton = findViewById(R.id.phoneorfriend);
        skipButton = findViewById(R.id.skip);
        audienceButton = findViewById(R.id.audiencesupport);

        // Both colour sets are captured before showNextQuestion starts the timer, so the layout's
        // original colours are saved before anything recolours the views.
        defaultOptionTextColors = optionButton1.getTextColors();
        timerTextColors = countdownText.getTextColors();

        QuizDatabaseHelper dbHelper = new QuizDatabaseHelper(this);
        // Collections.shuffle works in place and needs a list that supports set. The round then
        // takes questions in shuffled order from index 0.
        questions = dbHelper.getAllQuestions();
        questionCount = questions.size();
        Collections.shuffle(questions);
        // The first question and its timer start before the listeners are attached; all of this
        // runs on the UI thread inside onCreate, so no tap can arrive in between.
        showNextQuestion();
        optionButton1.setOnClickListener(new AnswerCheckListener(this));
        optionButton2.setOnClickListener(new AnswerCheckSecondListener(this));
        optionButton3.setOnClickListener(new Option3ClickListener(this));
        optionButton4.setOnClickListener(new Option4ClickListener(this));
        phoneFriendButton.setOnClickListener(new FriendLifelineListener(this));
        fiftyFiftyButton.setOnClickListener(new FiftyFiftyListener(this));
        audienceButton.setOnClickListener(new AudiencePollListener(this));
        skipButton.setOnClickListener(new SkipListener(this));
    }

    @Override
    public void onDestroy() {
        // The ad is destroyed with the activity, and the timer that startCountdown last assigned
        // is cancelled; the null check covers an activity whose onCreate never reached
        // startCountdown.
        interstitialAd.destroy(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The rewarded ad is paused and resumed together with the activity, following the Mobile
        // Ads lifecycle calls.
        interstitialAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        interstitialAd.resume(this);
        super.onResume();
    }
}
