/*
 * Runs one Hindi level-3 quiz game: questions come from QuizDatabaseHelper, are shuffled once, and
 * are shown one at a time with a fresh 90-second QuizTimer each. The answer, lifeline and popup
 * listener classes share state with this activity through its package-private fields: score,
 * currentQuestion, timer, popupWindow and the thirteen prize-ladder views. onCreate must find
 * every view and build the blink animation before the first showNextQuestion call. After the
 * thirteenth question, the score goes back to the caller as the "extraScore" result; Back instead
 * restarts the start screen in a cleared task.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel3;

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
 * Quiz screen for Hindi level 3: up to 13 shuffled questions, each with a 90-second countdown,
 * against the 13-step prize ladder.
 */
public class hindilevel3QuzActivity extends AppCompatActivity {

    private TextView questionText;
    public TextView scoreText;
    private TextView questionNumberText;
    private TextView countdownText;
    private TextView categoryText;
    TextView prizeLevel1Text;
    TextView prizeLevel2Text;
    TextView prizeLevel3Text;
    TextView prizeLevel4Text;
    TextView prizeLevel5Text;
    TextView prizeLevel6Text;
    TextView prizeLevel7Text;
    TextView prizeLevel8Text;
    TextView prizeLevel9Text;
    TextView prizeLevel10Text;
    TextView prizeLevel11Text;
    TextView prizeLevel12Text;
    TextView prizeLevel13Text;
    Animation blinkAnimation;
    RewardedVideoAd interstitialAd;
    Button option1Button;
    Button option2Button;
    Button option3Button;
    Button option4Button;
    RelativeLayout rootLayout;
    private Button fiftyFiftyButton;
    Button phoneFriendButton;
    private Button skipButton;
    private Button audienceButton;
    private ColorStateList timerTextColors;

    /**
     * Shuffled once in onCreate; nextQuestionIndex points at the next entry and is advanced by
     * both showNextQuestion and skipToNextQuestion.
     */
    private List<QuestionItem> questions;
    /**
     * Counts only questions shown by showNextQuestion, starting at 1, so a skip consumes a list
     * entry without using one of the 13 slots. Example: after two questions the index is 2 and
     * this is 3; a skip shows entry 2, the index becomes 3, and this stays 3, so the next question
     * is still labelled "Question: 3".
     */
    private int questionNumber = 1;
    private int nextQuestionIndex;
    Boolean skipped = false;
    int score = 0;
    int extraCounter = 0;

    QuestionItem currentQuestion;
    PopupWindow popupWindow;
    TextView closeFalseText;

    /**
     * A new timer replaces this one for each question; updateTimerText formats whatever value
     * timeRemainingMillis holds.
     */
    CountDownTimer timer;
    long timeRemainingMillis;
    String selectedAnswer;
    String label;

    /**
     * Shows the next of the 13 questions with all options restored and a fresh 90 s countdown, or
     * hands the score back once 13 have been shown.
     */
    @SuppressLint("ResourceAsColor")
    final void showNextQuestion() {
        // Re-enabling and re-showing all four options undoes any disabling or hiding applied while
        // the previous question was up.
        option1Button.setEnabled(true);
        option2Button.setEnabled(true);
        option3Button.setEnabled(true);
        option4Button.setEnabled(true);
        option1Button.setVisibility(View.VISIBLE);
        option2Button.setVisibility(View.VISIBLE);
        option3Button.setVisibility(View.VISIBLE);
        option4Button.setVisibility(View.VISIBLE);
        // Thirteen calls show questions; the fourteenth call, when this has reached 14, ends the
        // game instead.
        if (questionNumber <= 13) {
            currentQuestion = questions.get(nextQuestionIndex);
            questionText.setText(currentQuestion.getQuestion());
            questionText.setTextColor(Color.WHITE);
            option1Button.setText(currentQuestion.getOptionA());
            option2Button.setText(currentQuestion.getOptionB());
            option3Button.setText(currentQuestion.getOptionC());
            option4Button.setText(currentQuestion.getOptionD());
            categoryText.setText("Category : " + currentQuestion.getHint());
            nextQuestionIndex++;
            questionNumberText.setText("Question: " + questionNumber);
            questionNumber++;
            // Each new question starts from the full 90 000 ms rather than from what was left on
            // the previous one.
            timeRemainingMillis = 90000;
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
        // Once the list is used up, a skip does nothing here, although SkipListener has already
        // disabled the skip button.
        if (nextQuestionIndex >= questions.size()) {
            return;
        }
        option1Button.setEnabled(true);
        option2Button.setEnabled(true);
        option3Button.setEnabled(true);
        option4Button.setEnabled(true);
        option1Button.setVisibility(View.VISIBLE);
        option2Button.setVisibility(View.VISIBLE);
        option3Button.setVisibility(View.VISIBLE);
        option4Button.setVisibility(View.VISIBLE);
        currentQuestion = questions.get(nextQuestionIndex);
        questionText.setText(currentQuestion.getQuestion());
        questionText.setTextColor(Color.WHITE);
        option1Button.setText(currentQuestion.getOptionA());
        option2Button.setText(currentQuestion.getOptionB());
        option3Button.setText(currentQuestion.getOptionC());
        option4Button.setText(currentQuestion.getOptionD());
        categoryText.setText("Category : " + currentQuestion.getHint());
        // Neither the timer nor questionNumber is touched, so the skipped question's countdown
        // keeps running on the new question.
        nextQuestionIndex++;
    }

    private void startTimer() {
        // The timer gets this activity and a 1000 ms tick interval.
        timer = new QuizTimer(this, timeRemainingMillis, 1000);
        timer.start();
    }

    final void updateTimerText() {
        // Integer division truncates to whole seconds. Example: 65 400 ms gives 65 s, shown as
        // 01:05.
        int minutes = (int) (timeRemainingMillis / 1000) / 60;
        int seconds = (int) (timeRemainingMillis / 1000) % 60;
        countdownText.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
        // At 5000 ms or less the text turns red; otherwise the colours captured in onCreate are
        // restored, so a red colour never outlives one question.
        if (timeRemainingMillis <= 5000) {
            countdownText.setTextColor(Color.RED);
        } else {
            countdownText.setTextColor(timerTextColors);
        }
    }

    private void finishWithScore() {
        // The score only reaches a caller that started this screen for a result.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("extraScore", score);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    final void loadAd() {
        interstitialAd.loadAd("YOUR_AD_UNIT_ID", new AdRequest.Builder().build());
        // The listener is registered on the same ad instance just after the load request is made.
        interstitialAd.setRewardedVideoAdListener(new RewardedAdListener(this));
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), kbc_StartActivity.class);
        // Cancelling first keeps the countdown's finish from firing after this screen has gone;
        // timer is already set because onCreate calls showNextQuestion.
        timer.cancel();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // NEW_TASK with CLEAR_TASK makes the start screen the only activity in a fresh task, so
        // Back from it cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finishAffinity();
        finish();
    }

    /** Once the wrong-answer popup shows, the game is over: the screen behind takes no touches. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // && binds tighter than ||, so a showing popup consumes every touch with true and super is
        // never called; otherwise dispatch is normal.
        return popupWindow != null && popupWindow.isShowing() || super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kbc__quiz_activitry);

        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // OR-ing in the flag keeps any existing window flags while hiding the status bar.
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        this.getWindow().setAttributes(lp);

        questionText = findViewById(R.id.text_view_question);
        scoreText = findViewById(R.id.text_view_score);
        questionNumberText = findViewById(R.id.text_view_question_count);
        countdownText = findViewById(R.id.text_view_countdown);
        categoryText = findViewById(R.id.category);
        prizeLevel1Text = findViewById(R.id.btn_win1);
        prizeLevel2Text = findViewById(R.id.btn_win2);
        prizeLevel3Text = findViewById(R.id.btn_win3);
        prizeLevel4Text = findViewById(R.id.btn_win4);
        prizeLevel5Text = findViewById(R.id.btn_win5);
        prizeLevel6Text = findViewById(R.id.btn_win6);
        prizeLevel7Text = findViewById(R.id.btn_win7);
        prizeLevel8Text = findViewById(R.id.btn_win8);
        prizeLevel9Text = findViewById(R.id.btn_win9);
        prizeLevel10Text = findViewById(R.id.btn_win10);
        prizeLevel11Text = findViewById(R.id.btn_win11);
        prizeLevel12Text = findViewById(R.id.btn_win12);
        prizeLevel13Text = findViewById(R.id.btn_win13);
        // Fades from opaque to clear over 500 ms and back again, without end, so one full blink
        // lasts one second.
        blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
        blinkAnimation.setDuration(500);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        // Level 1 starts as the current level; the answer listeners move the playing background
        // and the blink up the ladder.
        prizeLevel1Text.setBackground(getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
        prizeLevel1Text.startAnimation(blinkAnimation);

        interstitialAd = MobileAds.getRewardedVideoAdInstance(this);
        loadAd();

        option1Button = findViewById(R.id.button_1);
        option2Button = findViewById(R.id.button_2);
        option3Button = findViewById(R.id.button_3);
        option4Button = findViewById(R.id.button_4);
        rootLayout = findViewById(R.id.relative);
        fiftyFiftyButton = findViewById(R.id.fifty_fifty);
        phoneFriendButton = findViewById(R.id.phoneorfriend);
        skipButton = findViewById(R.id.skip);
        audienceButton = findViewById(R.id.audiencesupport);
        // Captured before any timer tick can turn the text red, so updateTimerText can restore the
        // layout's own colours.
        timerTextColors = countdownText.getTextColors();

        questions = new QuizDatabaseHelper(this).getQuestions();
        // The first question is shown before the listeners are attached, so every view it touches
        // must already be found above.
        Collections.shuffle(questions);
        showNextQuestion();
        option1Button.setOnClickListener(new AnswerOneListener(this));
        option2Button.setOnClickListener(new AnswerTwoListener(this));
        option3Button.setOnClickListener(new Option3AnswerListener(this));
        option4Button.setOnClickListener(new Option4AnswerListener(this));
        phoneFriendButton.setOnClickListener(new FriendLifelineListener(this));
        fiftyFiftyButton.setOnClickListener(new FiftyFiftyClickListener(this));
        audienceButton.setOnClickListener(new AudiencePollClickListener(this));
        skipButton.setOnClickListener(new SkipListener(this));
    }

    @Override
    public void onDestroy() {
        interstitialAd.destroy(this);
        // The null check covers teardown before the first timer has been created.
        if (timer != null) {
            timer.cancel();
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
