/*
 * Runs one thirteen-question quiz round. onCreate binds the views, sets up the blinking prize
 * ladder, starts loading a rewarded video ad, shuffles the questions from QuizDatabaseHelper,
 * shows the first one and attaches a listener class to each answer and lifeline button. Those
 * listeners share state through the package-private fields (score, currentQuestion, timer,
 * falsePopup) and call back into loadNextQuestion or skipToNextQuestion. Each new question starts
 * a fresh 90-second countdown. A round ends in finishQuiz, in the wrong-answer popup, or in the
 * back-button path to kbc_StartActivity.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel6;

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

public class hindilevel6QuzActivity extends AppCompatActivity {
    Button option1Button;
    Button option2Button;
    Button option3Button;
    Button option4Button;
    Button phoneFriendButton;
    RelativeLayout rootLayout;
    /**
     * This is the current question's countdown. startCountdown replaces it without cancelling the
     * previous one, so callers cancel it before a new question loads.
     */
    CountDownTimer timer;
    QuestionItem currentQuestion;
    TextView closeFalseView;
    /**
     * These are ladder levels 1 to 13. When score reaches n, level n gets the win background and
     * level n+1 starts blinking.
     */
    TextView prizeView1, prizeView2, prizeView3, prizeView4, prizeView5,prizeView6,prizeView7,prizeView8,prizeView9,prizeView10,prizeView11,prizeView12,prizeView13;
    String selectedAnswer;
    Boolean skipped = false;
    Animation blinkAnimation;
    com.google.android.gms.ads.reward.RewardedVideoAd interstitialAd;
    /**
     * It stays null until the first wrong answer, which is why dispatchTouchEvent and
     * onBackPressed check it.
     */
    PopupWindow falsePopup;
    /**
     * These are the correct answers so far. finishQuiz and PopupExitListener pass it on as the
     * result.
     */
    int score = 0;
    public String currentAnswer;
    private TextView categoryView;
    private TextView questionView;
    private boolean questionAnswered;
    private List<QuestionItem> questions;
    /**
     * This is the next position to read in the shuffled list. Both loadNextQuestion and
     * skipToNextQuestion advance it.
     */
    private int questionIndex;
    /**
     * This is the one-based number of the next question. Only loadNextQuestion advances it, so
     * skipped questions do not count toward the thirteen.
     */
    private int questionNumber = 1;
    private TextView questionCountView;
    private TextView countdownView;
    private int questionCount;
    private ColorStateList defaultTextColors;
    private ColorStateList timerTextColors;
    /**
     * This is the current question's remaining time in milliseconds. It is reset to 90000 per
     * question and shown as mm:ss by updateCountdownText.
     */
    long timeLeftMillis;
    public TextView scoreView;
    int bonusCounter = 0;
    private Button fiftyFiftyButton;
    private Button skipButton;
    private Button audienceButton;

    /**
     * Trace with one skip: questions 1 to 3 read list indexes 0 to 2, and the skip reads index 3.
     * The next call then shows index 4 labelled "Question: 4", because questionIndex moved on the
     * skip but questionNumber did not.
     */
    @SuppressLint("ResourceAsColor")
    final void loadNextQuestion() {
        // All four options are re-enabled and shown first, so any option disabled or hidden during
        // the previous question is usable again.
        option1Button.setEnabled(true);
        option2Button.setEnabled(true);
        option3Button.setEnabled(true);
        option4Button.setEnabled(true);
        option2Button.setVisibility(View.VISIBLE);
        option4Button.setVisibility(View.VISIBLE);
        option1Button.setVisibility(View.VISIBLE);
        option3Button.setVisibility(View.VISIBLE);

        // Thirteen questions match prizeView1 to prizeView13. The question list must hold thirteen
        // items, fourteen after a skip, or get throws once the index passes its size.
        if (questionNumber <= 13) {
            currentQuestion = questions.get(questionIndex);

            questionView.setText(currentQuestion.getQuestion());
            questionView.setTextColor(Color.WHITE);
            option1Button.setText(currentQuestion.getOptionA());
            option2Button.setText(currentQuestion.getOptionB());
            option3Button.setText(currentQuestion.getOptionC());
            option4Button.setText(currentQuestion.getOptionD());
            categoryView.setText("Category : " + currentQuestion.getHint());

            // The counters move after the display: questionIndex to the next list item, and
            // questionNumber past the label just written.
            questionIndex++;
            questionCountView.setText("Question: " + questionNumber);
            questionNumber++;
            questionAnswered = false;

            // 90000 ms is 90 seconds, which updateCountdownText shows as 01:30.
            timeLeftMillis = 90000;
            startCountdown();


        } else {
            // This runs when questionNumber is 14, right after the thirteenth question.
            finishQuiz();
        }
    }


    /**
     * Puts the next list item on screen without counting it. questionNumber, the label, the score
     * and the countdown are left unchanged, and no timer is started. When the list is used up, it
     * returns before touching any view, so the current question stays.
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

        questionView.setText(currentQuestion.getQuestion());
        questionView.setTextColor(Color.WHITE);
        option1Button.setText(currentQuestion.getOptionA());
        option2Button.setText(currentQuestion.getOptionB());
        option3Button.setText(currentQuestion.getOptionC());
        option4Button.setText(currentQuestion.getOptionD());
        categoryView.setText("Category : " + currentQuestion.getHint());


        questionIndex++;

    }


    /**
     * Builds a QuizCountDownTimer from this activity, the remaining time and 1000, starts it, and
     * only then stores it in timer.
     */
    private void startCountdown() {
        CountDownTimer countDownTimer = new QuizCountDownTimer(this, timeLeftMillis, 1000);
        countDownTimer.start();
        timer = countDownTimer;

    }

    /**
     * Example: 65400 ms is 65 whole seconds, which is 1 minute 5 seconds, shown as 01:05. At 5000
     * ms or less the text turns red. Above that, the colours saved in onCreate return, which also
     * undoes the red when a new question resets the time.
     */
    final void updateCountdownText() {
        int minutes = (int) (timeLeftMillis / 1000) / 60;
        int seconds = (int) (timeLeftMillis / 1000) % 60;
        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        countdownView.setText(timeFormatted);
        if (timeLeftMillis <= 5000) {
            countdownView.setTextColor(Color.RED);
        } else {
            countdownView.setTextColor(timerTextColors);
        }
    }

    /**
     * Hands the score back to the activity that started this one for a result, under "extraScore"
     * with RESULT_OK. The popup exit path instead uses "SCORE" and starts a new activity.
     */
    private void finishQuiz() {

        int finalScore;
        finalScore = score;
        Intent intent = new Intent();
        intent.putExtra("extraScore", finalScore);
        setResult(RESULT_OK, intent);
        finish();

    }


    final void loadAd() {
        interstitialAd.loadAd("YOUR_AD_UNIT_ID", new com.google.android.gms.ads.AdRequest.Builder().build());
        interstitialAd.setRewardedVideoAdListener(new AdCallbackListener(this));
    }

    /**
     * super is not called, so back always leads to kbc_StartActivity. NEW_TASK with CLEAR_TASK
     * makes the start screen the root of a fresh task, and finishAffinity closes this activity and
     * those below it in the task that share its affinity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), kbc_StartActivity.class);
        timer.cancel();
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
        // && binds tighter than ||. While the popup shows, this returns true without calling super
        // and consumes the touch.
        return falsePopup != null && falsePopup.isShowing() || super.dispatchTouchEvent(event);
    }

    /**
     * The view lookups and the question list must be ready before loadNextQuestion at the end,
     * which writes to those views and reads the list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kbc_level1_quiz_activitry);
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        // FLAG_FULLSCREEN is added to the flags already in the attributes.
        layout.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(layout);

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

        blinkAnimation = new AlphaAnimation(1.0f, 0.0f); // Change alpha from fully visible - invisible
        blinkAnimation.setDuration(500); // duration - half a second
        blinkAnimation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        blinkAnimation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        // Level 1 blinks before any answer, and the score 1 branch in the answer listeners clears
        // it.
        prizeView1.setBackground(getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
        prizeView1.startAnimation(blinkAnimation);
        // onPause, onResume and onDestroy all call this ad instance, so it is created here, early
        // in onCreate.
        interstitialAd = com.google.android.gms.ads.MobileAds.getRewardedVideoAdInstance(this);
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

        defaultTextColors = option1Button.getTextColors();
        // These colours are captured before anything turns the countdown red.
        timerTextColors = countdownView.getTextColors();

        QuizDatabaseHelper dbHelper = new QuizDatabaseHelper(this);
        // Collections.shuffle writes into this list, so getQuestions must return a list that
        // supports set, or UnsupportedOperationException is thrown.
        questions = dbHelper.getQuestions();
        questionCount = questions.size();


        // The order is random each round, and loadNextQuestion then reads the list front to back
        // through questionIndex.
        Collections.shuffle(questions);
        loadNextQuestion();

        option1Button.setOnClickListener(new AnswerCheckListener(this));
        option2Button.setOnClickListener(new AnswerCheckListener2(this));
        option3Button.setOnClickListener(new Option3ClickListener(this));
        option4Button.setOnClickListener(new Option4ClickListener(this));
        phoneFriendButton.setOnClickListener(new FriendLifelineListener(this));
        fiftyFiftyButton.setOnClickListener(new FiftyFiftyListener(this));
        audienceButton.setOnClickListener(new AudiencePollListener(this));
        skipButton.setOnClickListener(new SkipListener(this));

    }


    @Override
    public void onDestroy() {
        // timer stays null until startCountdown first runs.
        if (timer != null) {
            timer.cancel();
        }
        interstitialAd.destroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pause and resume are forwarded to the rewarded ad before the superclass calls.
        interstitialAd.pause(this);
        super.onPause();

    }

    @Override
    public void onResume() {
        interstitialAd.resume(this);
        super.onResume();

    }


}
