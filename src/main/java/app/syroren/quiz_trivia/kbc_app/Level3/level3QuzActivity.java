/*
 * Runs one timed quiz round of up to 13 questions. onCreate binds the views, shuffles the
 * questions from QuestionDatabase, requests a rewarded ad, shows the first question and attaches
 * the listener objects. Those listeners share this activity's package-private fields (buttons,
 * currentQuestion, countDownTimer, pendingAction, answer copies) and call back into
 * loadNextQuestion, loadQuestionWithoutTimer and loadRewardedAd. Each question gets a fresh
 * 90-second QuizTimer, and updateCountdownDisplay renders timeLeftMillis. Once question 13 is
 * done, finishWithScore returns the score to the caller; back press instead clears the task and
 * reopens the start screen.
 */
package app.syroren.quiz_trivia.kbc_app.Level3;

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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import countdown.CountDownTimer;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class level3QuzActivity extends AppCompatActivity {

    private TextView questionView;
    /**
     * These are the prize-ladder labels. onCreate highlights the first one and makes it blink.
     */
    TextView prizeText1, prizeText2, prizeText3, prizeText4, prizeText5, prizeText6, prizeText7, prizeText8,
            prizeText9, prizeText10, prizeText11, prizeText12, prizeText13;
    Button answerButton1;
    Button answerButton2;
    Button answerButton3;
    Button answerButton4;
    private ColorStateList defaultButtonColors;
    private List<QuestionItem> questions;
    private int questionCount;
    /**
     * questionIndex is the next position in the shuffled list and both loaders advance it.
     * questionNumber is the displayed count and only loadNextQuestion advances it, so after a skip
     * the index runs one ahead of the number.
     */
    private int questionIndex;
    private int questionNumber = 1;
    public TextView scoreView;
    Boolean skipped = false;
    /**
     * The lifeline code stores copies of the current correct answer here and in expectedAnswer.
     */
    public String answerKey;
    PopupWindow popupWindow;
    TextView statusText;
    Button phoneFriendButton;
    // add timer
    private TextView countdownView;
    private ColorStateList defaultTimerColors;
    CountDownTimer countDownTimer;
    /**
     * Holds the milliseconds left on the current question. loadNextQuestion resets it to 90000,
     * and updateCountdownDisplay formats it.
     */
    long timeLeftMillis;
    QuestionItem currentQuestion;
    /**
     * Sent back to the caller as the "extraScore" extra when the round ends.
     */
    int score = 0;
    String expectedAnswer;
    RelativeLayout relativeLayout;
    private Button fiftyFiftyButton;
    private Button audienceButton;
    private Button skipButton;
    Animation blinkAnimation;
    RewardedVideoAd rewardedAd; // our ad instance
    private boolean answered;
    private TextView questionCountView;
    private TextView categoryView;
    // lifeline to apply once the rewarded ad closes: 1 = fifty-fifty, 2 = audience poll
    int pendingAction = 0;


    /**
     * Re-enables all four buttons and makes them visible again, which undoes a fifty-fifty. It
     * then shows the next question or ends the round. After the 13th question questionNumber
     * becomes 14, so the following call goes to finishWithScore.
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
        // The question list needs 13 entries, 14 after a skip, or get() throws IndexOutOfBoundsException
        // before the round can end.
        if (questionNumber <= 13) {
            currentQuestion = questions.get(questionIndex);  // question stared at index 0

            questionView.setText(currentQuestion.getQuestion());
            questionView.setTextColor(Color.WHITE);
            answerButton1.setText(currentQuestion.getOptionA());
            answerButton2.setText(currentQuestion.getOptionB());
            answerButton3.setText(currentQuestion.getOptionC());
            answerButton4.setText(currentQuestion.getOptionD());
            categoryView.setText("Category : " + currentQuestion.getHint());
            questionIndex++;
            // add current question number
            questionCountView.setText("Question: " + questionNumber);
            questionNumber++;
            answered = false;
            // 90000 ms is shown as "01:30".
            timeLeftMillis = 90000;
            // Each question gets a new timer object, and that object replaces the countDownTimer
            // field.
            startCountdown();
        } else {
            // give score code
            finishWithScore();
        }

    }

    /**
     * Used by skip. It swaps in the next question without touching the countdown. Unlike
     * loadNextQuestion, it neither checks the 13-question limit nor updates the question number or
     * the answered flag.
     */
    @SuppressLint("ResourceAsColor")
    final void loadQuestionWithoutTimer() {
        // Once the list is used up, the skip changes nothing and the current question stays on
        // screen.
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
        currentQuestion = questions.get(questionIndex);  // question stared at index 0

        questionView.setText(currentQuestion.getQuestion());
        questionView.setTextColor(Color.WHITE);
        answerButton1.setText(currentQuestion.getOptionA());
        answerButton2.setText(currentQuestion.getOptionB());
        answerButton3.setText(currentQuestion.getOptionC());
        answerButton4.setText(currentQuestion.getOptionD());
        categoryView.setText("Category : " + currentQuestion.getHint());
        questionIndex++;

    }

    private void startCountdown() {
        // The timer is given the activity and ticks every 1000 ms.
        countDownTimer = new QuizTimer(level3QuzActivity.this,timeLeftMillis, 1000);
        countDownTimer.start();
    }

    final void updateCountdownDisplay() {
        // Integer division drops the leftover milliseconds. For example, 65400 ms gives 65 s,
        // which displays as "01:05".
        int minutes = (int) (timeLeftMillis / 1000) / 60;
        int seconds = (int) (timeLeftMillis / 1000) % 60;

        String timeFormatted = String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds);

        countdownView.setText(timeFormatted);

        // The check is inclusive: at exactly 5000 ms the text turns red. Above that, the colors
        // captured in onCreate are restored.
        if (timeLeftMillis <= 5000) {
            countdownView.setTextColor(Color.RED);
        } else {
            countdownView.setTextColor(defaultTimerColors);
        }
    }

    private void finishWithScore() {
        int finalscore = score;
        Intent resultIntent = new Intent();
        resultIntent.putExtra("extraScore", finalscore);
        // The caller receives RESULT_OK with the score only if it started this activity for a
        // result.
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Called from onCreate, from AdCloseListener on close and from AudienceSupportListener when no
     * ad is ready. Each call also installs a new AdCloseListener for this activity.
     */
    final void loadRewardedAd() {
        rewardedAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
        rewardedAd.setRewardedVideoAdListener(new AdCloseListener(this));
    }

    @Override
    public void onBackPressed() {
        Intent gotofirstactivity =  new Intent(getApplicationContext(), kbc_StartActivity.class);
        // countDownTimer is set by the first loadNextQuestion in onCreate, so it is non-null by
        // the time back can be pressed.
        countDownTimer.cancel();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // NEW_TASK together with CLEAR_TASK leaves the start screen as the only activity in the
        // new task.
        gotofirstactivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(gotofirstactivity);
        finishAffinity();
        finish();

    }

    /** Once the wrong-answer popup shows, the game is over: the screen behind takes no touches. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // && binds tighter than ||, so the event is consumed, returning true without dispatch,
        // whenever the popup is showing.
        return popupWindow != null && popupWindow.isShowing() || super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kbc_level1_quiz_activitry);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // FLAG_FULLSCREEN hides the status bar while the quiz runs.
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attributes);
        questionView = findViewById(R.id.text_view_question);
        scoreView = findViewById(R.id.text_view_score);
        questionCountView = findViewById(R.id.text_view_question_count);
        countdownView = findViewById(R.id.text_view_countdown);

        categoryView = findViewById(R.id.category);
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
        // The alpha fades from 1 to 0 over 500 ms and then reverses, forever, so one full blink
        // takes 1 second.
        blinkAnimation = new AlphaAnimation(1, 0);
        blinkAnimation.setDuration(500);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        prizeText1.setBackground(getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
        prizeText1.startAnimation(blinkAnimation);

        // The ad instance must exist before loadRewardedAd, which calls methods on it.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        loadRewardedAd();

        answerButton1 = findViewById(R.id.button_1);
        answerButton2 = findViewById(R.id.button_2);
        answerButton3 = findViewById(R.id.button_3);
        answerButton4 = findViewById(R.id.button_4);
        relativeLayout = findViewById(R.id.relative);
        fiftyFiftyButton = findViewById(R.id.fifty_fifty);
        phoneFriendButton = findViewById(R.id.phoneorfriend);
        skipButton = findViewById(R.id.skip);
        audienceButton = findViewById(R.id.audiencesupport);

        // These defaults are captured before any code changes colors, so updateCountdownDisplay
        // can restore the timer's original look.
        defaultButtonColors = answerButton1.getTextColors();
        defaultTimerColors = countdownView.getTextColors();
        QuestionDatabase myDatabase = new QuestionDatabase(this);
        questions = myDatabase.getAllQuestions();
        questionCount = questions.size();
        // The shuffle runs before the first load, so index 0 is a random question each round.
        Collections.shuffle(questions);

        // This must come after every view and the question list are set, because it uses them and
        // starts the first countdown.
        loadNextQuestion();

        // Each listener gets this activity so it can read and change the shared fields.
        answerButton1.setOnClickListener(new OptionOneClickListener(this));
        answerButton2.setOnClickListener(new OptionTwoClickListener(this));
        answerButton3.setOnClickListener(new OptionXClickListener(this));
        answerButton4.setOnClickListener(new OptionYClickListener(this));
        phoneFriendButton.setOnClickListener(new FriendLifelineListener(this));
        fiftyFiftyButton.setOnClickListener(new FiftyFiftyLifelineListener(this));
        audienceButton.setOnClickListener(new AudienceSupportListener(this));
        skipButton.setOnClickListener(new SkipListener(this));

    }

    @Override
    public void onDestroy() {
        rewardedAd.destroy(level3QuzActivity.this);
        // The null check covers a destroy that happens before any question has started a timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Forwards the activity's pause and resume to the rewarded ad so the ad follows the
        // activity lifecycle.
        rewardedAd.pause(level3QuzActivity.this);
        super.onPause();
    }

    @Override
    public void onResume() {
        rewardedAd.resume(level3QuzActivity.this);
        super.onResume();
    }

}
