/*
 * Runs one quiz game of up to 13 questions, which come from QuizDatabaseHelper and are shuffled.
 * onCreate binds the views, loads the first rewarded ad and shows the first question.
 * showNextQuestion then resets the four option buttons, fills them and starts a 90-second
 * countdown; after the thirteenth question it returns the score to the caller as RESULT_OK. The
 * lifeline listeners in this package read and change the package-private fields directly, such as
 * the option buttons, currentQuestion, countDownTimer and the fifty-fifty flag. Pressing back
 * cancels the timer and starts the start screen again in a fresh task.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import countdown.CountDownTimer;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class kbc_QuizActivitry extends AppCompatActivity {
    /**
     * Shuffled once in onCreate; questionIndex walks it in order and is only ever incremented, so
     * each question appears at most once per game.
     */
    private List<QuestionItem> questions;

    private TextView questionTextView;
    public TextView scoreTextView;
    private TextView questionCountTextView;
    private TextView countdownTextView;
    private TextView categoryTextView;
    /**
     * Prize ladder rows: prizeView1 gets the playing style and blink in onCreate, and prizeView13
     * gets the win style in finishWithWinResult.
     */
    TextView prizeView1;
    TextView prizeView2;
    TextView prizeView3;
    TextView prizeView4;
    TextView prizeView5;
    TextView prizeView6;
    TextView prizeView7;
    TextView prizeView8;
    TextView prizeView9;
    TextView prizeView10;
    TextView prizeView11;
    TextView prizeView12;
    TextView prizeView13;
    TextView extraTextView;
    Button optionButton1;
    Button optionButton2;
    Button optionButton3;
    Button optionButton4;
    /**
     * Set from currentQuestion.getAnswer() by the fifty-fifty paths before they compare it with
     * the button texts.
     */
    String correctOption;
    Button phoneFriendButton;
    Button audienceButton;
    Button skipButton;
    /**
     * onBackPressed dismisses it before leaving this screen.
     */
    PopupWindow popupWindow;
    /**
     * Set to true by SkipListener when the skip lifeline is spent.
     */
    Boolean skipUsed = false;

    int score = 0;

    /**
     * Replaced by a new instance for every question in startCountdown; the offer dialogs and the
     * ad's close callback pause and resume whichever instance is current.
     */
    CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the current question; set to 90000 for each new question and formatted
     * by updateTimerText.
     */
    long timeRemaining;

    private int questionCount;
    /**
     * 1-based label of the next question to show, and the value compared with 13 to decide a win;
     * unlike questionIndex it does not move on a skip.
     */
    private int questionNumber = 1;
    /**
     * Position in questions of the next question to show; both showNextQuestion and
     * loadNextQuestion advance it, so after a skip it equals questionNumber instead of
     * questionNumber - 1.
     */
    private int questionIndex;
    public String correctAnswer;
    QuestionItem currentQuestion;

    /**
     * True until the first free fifty-fifty use; after that, a press offers the rewarded ad
     * instead.
     */
    Boolean fiftyFiftyAvailable = true;

    private ColorStateList defaultButtonColors;
    /**
     * Captured in onCreate before any red coloring, so updateTimerText can return the countdown to
     * its original color while more than 5 seconds remain.
     */
    private ColorStateList defaultCountdownColors;

    private boolean questionAnswered;
    Animation blinkAnimation;
    private Button fiftyFiftyButton;
    RelativeLayout relativeLayout;
    /**
     * The rewarded video ad offered for another fifty-fifty: loadInterstitialAd loads it,
     * AdWatchDialogListener shows it, and the activity passes it its pause, resume and destroy
     * calls.
     */
    RewardedVideoAd interstitialAd;

    /**
     * Shows the question at questionIndex and starts a fresh countdown, or ends the game as a win
     * once 13 questions have been shown. The list must hold 13 questions, 14 after a skip, or
     * get() throws.
     */
    @SuppressLint("ResourceAsColor")
    final void showNextQuestion() {
        // Re-enables all four buttons and shows them again, which undoes any options hidden by a
        // fifty-fifty on the previous question.
        optionButton1.setEnabled(true);
        optionButton2.setEnabled(true);
        optionButton3.setEnabled(true);
        optionButton4.setEnabled(true);

        optionButton2.setVisibility(View.VISIBLE);
        optionButton4.setVisibility(View.VISIBLE);
        optionButton1.setVisibility(View.VISIBLE);
        optionButton3.setVisibility(View.VISIBLE);

        // questionNumber reaches 14 only after the thirteenth question has been shown, and the
        // next call then ends the game as a win.
        if (questionNumber <= 13) {
            currentQuestion = questions.get(questionIndex);
            questionTextView.setText(currentQuestion.getQuestion());
            // -1 is the int form of opaque white, the same value as Color.WHITE.
            questionTextView.setTextColor(-1);
            optionButton1.setText(currentQuestion.getOptionA());
            optionButton2.setText(currentQuestion.getOptionB());
            optionButton3.setText(currentQuestion.getOptionC());
            optionButton4.setText(currentQuestion.getOptionD());
            categoryTextView.setText("Category : " + currentQuestion.getHint());
            // The counters move only after the question is on screen: questionIndex feeds the next
            // get, and questionNumber feeds the label and the 13-question bound.
            questionIndex++;
            questionCountTextView.setText("Question: " + questionNumber);
            questionNumber++;
            questionAnswered = false;
            // 90000 ms, so each question starts at 01:30 and turns red at 00:05.
            timeRemaining = 90000;
            startCountdown();
        } else {
            finishWithWinResult();
        }
    }

    /**
     * Swaps in the next question for the skip lifeline, if the list holds one. Unlike
     * showNextQuestion it does not check the 13-question bound, change the category or question
     * label, or restart the countdown, so the running timer carries over.
     */
    @SuppressLint("ResourceAsColor")
    final void loadNextQuestion() {
        // With no unused question left, the skip changes nothing here, although SkipListener has
        // already disabled the skip button.
        if (questionIndex >= questions.size()) {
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

        currentQuestion = questions.get(questionIndex);
        questionTextView.setText(currentQuestion.getQuestion());
        questionTextView.setTextColor(-1);
        optionButton1.setText(currentQuestion.getOptionA());
        optionButton2.setText(currentQuestion.getOptionB());
        optionButton3.setText(currentQuestion.getOptionC());
        optionButton4.setText(currentQuestion.getOptionD());
        // Only the index advances; questionNumber stays the same, so the question that replaces
        // the skipped one does not add to the 13.
        questionIndex++;
    }

    /**
     * Builds a QuizCountDownTimer from timeRemaining with a 1000 ms tick, starts it, and then
     * stores it in the field that the lifeline dialogs pause and resume.
     */
    private void startCountdown() {
        CountDownTimer countDownTimer = new QuizCountDownTimer(this, timeRemaining, 1000);
        countDownTimer.start();
        this.countDownTimer = countDownTimer;
    }

    /**
     * Formats timeRemaining as mm:ss in the default locale and colors it red once 5 seconds or
     * less are left.
     */
    final void updateTimerText() {

        // Example: 90000 ms is 90 s, so 90 / 60 = 1 and 90 % 60 = 30, shown as "01:30"; 45000 ms
        // shows "00:45".
        int minutes = (int) (timeRemaining / 1000) / 60;
        int seconds = (int) (timeRemaining / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds);

        countdownTextView.setText(timeLeftFormatted);

        // At exactly 5000 ms the text is already red, while 5001 ms also shows 00:05 but in the
        // default color.
        if (timeRemaining <= 5000) {
            countdownTextView.setTextColor(Color.RED);
        } else {
            countdownTextView.setTextColor(defaultCountdownColors);
        }
    }

    /**
     * Ends a game that got past the thirteenth question: the score goes back as extraScore with
     * RESULT_OK, and kbc_StartActivity.onActivityResult compares it with the stored high score.
     */
    private void finishWithWinResult() {
        prizeView13.setBackground(getResources().getDrawable(R.drawable.bg_btn_kbc_win));
        int finalScore = score;
        Intent resultIntent = new Intent();
        resultIntent.putExtra("extraScore", finalScore);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Requests a fresh ad and registers a new AdRewardListener each time; it is called from
     * onCreate, after an ad closes, and when the watch button finds no ad ready.
     */
    final void loadInterstitialAd()
    {
        interstitialAd.loadAd("ca-app-pub-0000000000000000/0000000000",new AdRequest.Builder().build());
        interstitialAd.setRewardedVideoAdListener(new AdRewardListener(kbc_QuizActivitry.this));
    }

    /**
     * Leaves the game without a result: the timer is cancelled so it stops ticking, and the start
     * screen is started again instead of receiving a score.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(this.getApplicationContext(), kbc_StartActivity.class);
        countDownTimer.cancel();
        // A showing popup is dismissed first, so it does not outlive the activity window it
        // belongs to.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // NEW_TASK with CLEAR_TASK starts the start screen as the only activity of a fresh task;
        // finishAffinity then closes this activity and any below it in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finishAffinity();
        finish();
    }

    /** Once the wrong-answer popup shows, the game is over: the screen behind takes no touches. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // && binds tighter than ||, so super is called only when no popup is showing; otherwise
        // the touch is reported as consumed and never reaches the views.
        return popupWindow != null && popupWindow.isShowing() || super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kbc__quiz_activitry);
        // full screen
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);


        questionTextView = findViewById(R.id.text_view_question);
        scoreTextView = findViewById(R.id.text_view_score);
        questionCountTextView = findViewById(R.id.text_view_question_count);
        countdownTextView = findViewById(R.id.text_view_countdown);
        categoryTextView = findViewById(R.id.category);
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
        // Fades prizeView1 from opaque to clear over 500 ms and back again, repeating forever, to
        // mark the current prize row.
        blinkAnimation = new AlphaAnimation(1, 0);
        blinkAnimation.setDuration(500);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        prizeView1.setBackground(getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
        prizeView1.startAnimation(blinkAnimation);
        // The ad starts loading at once, so it may already be ready when a second fifty-fifty is
        // asked for.
        interstitialAd = MobileAds.getRewardedVideoAdInstance(this);
        loadInterstitialAd();

        optionButton1 = findViewById(R.id.button_1);
        optionButton2 = findViewById(R.id.button_2);
        optionButton3 = findViewById(R.id.button_3);
        optionButton4 = findViewById(R.id.button_4);

        relativeLayout = findViewById(R.id.relative);
        fiftyFiftyButton = findViewById(R.id.fifty_fifty);
        phoneFriendButton = findViewById(R.id.phoneorfriend);
        skipButton = findViewById(R.id.skip);
        audienceButton = findViewById(R.id.audiencesupport);

        // Text colors are read before any question or timer changes them, so they keep the
        // layout's defaults.
        defaultButtonColors = optionButton1.getTextColors();
        defaultCountdownColors = countdownTextView.getTextColors();

        QuizDatabaseHelper dbHelper = new QuizDatabaseHelper(this);
        // Collections.shuffle needs a list whose elements can be set.
        questions = dbHelper.getQuestions();
        questionCount = questions.size();
        Log.d("kbc_QuizActivitry", "onCreatelistsize: " + questions.size());
        Collections.shuffle(questions);

        // Shows question 1 and creates the first countDownTimer, which onBackPressed and the
        // lifeline dialogs need to be set.
        showNextQuestion();

        optionButton1.setOnClickListener(new FirstOptionClickListener(this));
        optionButton2.setOnClickListener(new SecondOptionClickListener(this));
        optionButton3.setOnClickListener(new AnswerOneClickListener(this));
        optionButton4.setOnClickListener(new AnswerTwoClickListener(this));
        phoneFriendButton.setOnClickListener(new PhoneFriendListener(this));
        fiftyFiftyButton.setOnClickListener(new FiftyFiftyListener(this));
        audienceButton.setOnClickListener(new AudienceSupportListener(this));
        skipButton.setOnClickListener(new SkipListener(this));

    }

    /**
     * Releases the rewarded ad and stops any running countdown before the activity is destroyed.
     */
    @Override
    public void onDestroy() {interstitialAd.destroy(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Passes the activity's lifecycle on to the rewarded ad, as the Mobile Ads rewarded video API
     * expects.
     */
    @Override
    public void onPause() {interstitialAd.pause(this);
        super.onPause();
    }

    /**
     * Paired with onPause, so the ad resumes when the screen does.
     */
    @Override
    public void onResume() {interstitialAd.resume(this);
        super.onResume();
    }

}
