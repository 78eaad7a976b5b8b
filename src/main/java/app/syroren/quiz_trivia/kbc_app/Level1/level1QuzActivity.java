/*
 * Runs one level of the quiz. onCreate binds the views, loads and shuffles the questions, and
 * shows the first one. showQuestion then steps through at most 13 questions, each with a fresh
 * 90-second countdown, and afterwards finishWithScore returns the score to the caller. The answer,
 * lifeline and skip buttons get listener objects that reach back into the package-private fields
 * here: buttons, currentQuestion, countDownTimer, lifelineType. The rewarded ad is loaded in
 * onCreate and again after each close. AudienceSupportListener sets lifelineType before showing
 * it, so AdCallbackListener knows which lifeline to finish.
 */
package app.syroren.quiz_trivia.kbc_app.Level1;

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

public class level1QuzActivity extends AppCompatActivity{


    private TextView questionText,questionCountText,countdownText,categoryText;
    public TextView scoreText;
    TextView headerText;
    RelativeLayout relativeLayout;

    /**
     * Both color sets are read from the views in onCreate before anything recolors them, so they
     * hold the layout's original colors.
     */
    private ColorStateList defaultTextColors;
    private ColorStateList timerTextColors;

    private List<QuestionItem> questions;
    /**
     * This is the question number shown on screen. It starts at 1 and only showQuestion advances
     * it, so a skip through skipToNextQuestion leaves the shown count as it was.
     */
    private int questionNumber = 1;

    Button answerButton1, answerButton2,answerButton3,answerButton4,phoneFriendButton;
    private Button fiftyFiftyButton, skipButton, audienceSupportButton;

    Animation blinkAnimation;

    public String correctAnswer;


    /**
     * SkipListener sets this to true; this class never sets it back.
     */
    Boolean skipped = false;
    private boolean answered;
    /**
     * Points at the next entry in questions. Both showQuestion and skipToNextQuestion advance it by
     * one after loading.
     */
    private int questionIndex;
    /**
     * Size of the full loaded list, taken in onCreate; shuffling leaves it unchanged.
     */
    private int questionCount;

    /**
     * Sent back to the caller under extraScore by finishWithScore.
     */
    int score = 0;

    /**
     * One text per prize rung, 13 in all, matching the 13-question limit in showQuestion; onCreate
     * highlights and blinks only the first.
     */
    TextView prizeText1;
    TextView prizeText2;
    TextView prizeText3;
    TextView prizeText4;
    TextView prizeText5;
    TextView prizeText6;
    TextView prizeText7;
    TextView prizeText8;
    TextView prizeText9;
    TextView prizeText10;
    TextView prizeText11;
    TextView prizeText12;
    TextView prizeText13;

    QuestionItem currentQuestion;

    /**
     * Milliseconds left on the current question; each new timer starts from this value.
     */
    long timeRemaining;
    /**
     * This class never assigns it, so every use here checks for null first.
     */
    PopupWindow popupWindow;
    String lifelineAnswer;



    /**
     * Replaced by startCountdown for each question; the ad code pauses and resumes this reference,
     * and onBackPressed and onDestroy cancel it.
     */
    CountDownTimer countDownTimer;
    // 1 hides two wrong answers after the ad, 2 opens the audience chart
    int lifelineType=0;


    /**
     * Created in onCreate and given the activity's pause, resume and destroy calls.
     */
    com.google.android.gms.ads.reward.RewardedVideoAd interstitialAd;



    /**
     * Re-enables and shows all four buttons, undoing a fifty-fifty, then either loads the entry at
     * questionIndex or ends the level. questionNumber starts at 1 and rises after each load, so
     * the 13th question shows with 13 and leaves 14, and the next call goes to finishWithScore.
     */
    @SuppressLint("ResourceAsColor")
    final void showQuestion() {

        answerButton1.setEnabled(true);
        answerButton2.setEnabled(true);
        answerButton3.setEnabled(true);
        answerButton4.setEnabled(true);

        answerButton2.setVisibility(View.VISIBLE);
        answerButton4.setVisibility(View.VISIBLE);
        answerButton1.setVisibility(View.VISIBLE);
        answerButton3.setVisibility(View.VISIBLE);

        if (questionNumber <= 13) {
            currentQuestion = questions.get(questionIndex);
            questionText.setText(currentQuestion.getQuestion());
            questionText.setTextColor(Color.WHITE);

            answerButton1.setText(currentQuestion.getOptionA());
            answerButton2.setText(currentQuestion.getOptionB());
            answerButton3.setText(currentQuestion.getOptionC());
            answerButton4.setText(currentQuestion.getOptionD());
            categoryText.setText("Category : "+currentQuestion.getHint());

            questionIndex++;
            questionCountText.setText("Question: " + questionNumber);
            questionNumber++;
            answered = false;
            // 90000 ms gives 90 seconds per question, shown as 01:30.
            timeRemaining = 90000;
            startCountdown();
            } else {
                finishWithScore();
            }

        }

    /**
     * This only swaps the question, answer and category texts. Unlike showQuestion, it leaves the
     * counter text, timer and answered flag as they are, and it does not check the 13 limit. Past
     * the last entry it does nothing.
     */
    @SuppressLint("ResourceAsColor")
    final void skipToNextQuestion() {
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
        questionText.setText(currentQuestion.getQuestion());
        questionText.setTextColor(Color.WHITE);

        answerButton1.setText(currentQuestion.getOptionA());
        answerButton2.setText(currentQuestion.getOptionB());
        answerButton3.setText(currentQuestion.getOptionC());
        answerButton4.setText(currentQuestion.getOptionD());
        categoryText.setText("Category : " + currentQuestion.getHint());

        questionIndex++;
    }

    /**
     * Builds a new timer from timeRemaining with a 1000 ms tick and keeps it in countDownTimer so
     * other code can pause, resume or cancel it.
     */
    private void startCountdown() {

        CountDownTimer c=new TimeoutCountDownTimer(this,timeRemaining,1000);
        c.start();
        countDownTimer=c;


    }

    /**
     * Turns timeRemaining into mm:ss from whole seconds: 65400 ms is 65 s, so 01:05. At 5000 ms or
     * less the text turns red; above that the original colors come back, which clears the red once
     * a new question restarts at 90000.
     */
    final void updateCountdownText() {
        int max = 60;
        int minutes = (int) (timeRemaining / 1000) / max;
        int seconds = (int) (timeRemaining / 1000) % max;

        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        countdownText.setText(timeFormatted);

        if (timeRemaining <= 5000) {
            countdownText.setTextColor(Color.RED);
        } else {
            countdownText.setTextColor(timerTextColors);
        }

    }
    /**
     * Hands the score back with RESULT_OK, then closes the level.
     */
    private void finishWithScore(){
        int score1 = score;
        Intent resultIntent = new Intent();
        resultIntent.putExtra("extraScore",score1);
        setResult(RESULT_OK,resultIntent);
        finish();

    }
    /**
     * Each call requests a new ad and sets a new AdCallbackListener, so the listener that runs on
     * close always belongs to the latest request.
     */
    final void loadInterstitialAd(){

        interstitialAd.loadAd("ca-app-pub-0000000000000000/0000000000",new com.google.android.gms.ads.AdRequest.Builder().build());

        interstitialAd.setRewardedVideoAdListener(new AdCallbackListener(this));}


    /**
     * Leaves the level for kbc_StartActivity. The timer is cancelled first so it cannot fire after
     * the screen is gone, and an open popup is dismissed so its window does not outlive the
     * activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent= new Intent(getApplicationContext(), kbc_StartActivity.class);
        countDownTimer.cancel();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // NEW_TASK with CLEAR_TASK makes the start screen the root of a fresh task; finishAffinity
        // also closes this activity's own task entries.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finishAffinity();
        finish();

    }

    /** Once the wrong-answer popup shows, the game is over: the screen behind takes no touches. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning true without calling super consumes every touch while the popup shows; the ||
        // reaches super only when no popup is up.
        return popupWindow != null && popupWindow.isShowing() || super.dispatchTouchEvent(event);
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kbc_level1_quiz_activitry);

        // FLAG_FULLSCREEN is OR-ed into the existing flags so the window's other flags are kept.
        WindowManager.LayoutParams params =getWindow().getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(params);


        questionText = findViewById(R.id.text_view_question);
        scoreText = findViewById(R.id.text_view_score);


        questionCountText = findViewById(R.id.text_view_question_count);



        countdownText = findViewById(R.id.text_view_countdown);

        categoryText = findViewById(R.id.category);






        answerButton1 = findViewById(R.id.button_1);
        answerButton2 = findViewById(R.id.button_2);
        answerButton3 = findViewById(R.id.button_3);
        answerButton4 = findViewById(R.id.button_4);




        relativeLayout = findViewById(R.id.relative);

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


        // Fades alpha from 1 to 0 over 500 ms and back, forever, so the current prize rung blinks
        // once a second.
        blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
        blinkAnimation.setDuration(500);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);


        // The ad instance must exist before loadInterstitialAd, which loads into it and sets its
        // listener.
        interstitialAd = com.google.android.gms.ads.MobileAds.getRewardedVideoAdInstance(this);
        loadInterstitialAd();



        // The level starts on the first rung, so only prizeText1 gets the playing background and
        // the blink.
        prizeText1.setBackground(getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
        prizeText1.startAnimation(blinkAnimation);



        fiftyFiftyButton =  findViewById(R.id.fifty_fifty);
        phoneFriendButton = findViewById(R.id.phoneorfriend);
        skipButton =  findViewById(R.id.skip);
        audienceSupportButton =  findViewById(R.id.audiencesupport);





        defaultTextColors = answerButton1.getTextColors();
        timerTextColors = countdownText.getTextColors();

        // Loads every question from the local database helper, then shuffles them into a random
        // order for this run.
        questions = new QuizDatabaseHelper(this).getAllQuestions();


        questionCount = questions.size();
        Collections.shuffle(questions);
        // Runs only after every view, color and the ad are set up, since it fills the views and
        // starts the timer.
        showQuestion();

        // Listeners are attached after the first question is on screen; each gets this activity so
        // it can read and change its fields.
        answerButton1.setOnClickListener(new Option1AnswerListener(this));
        answerButton2.setOnClickListener(new Option2AnswerListener(this));
        answerButton3.setOnClickListener(new AnswerXClickListener(this));
        answerButton4.setOnClickListener(new AnswerYClickListener(this));
        phoneFriendButton.setOnClickListener(new FriendLifelineClickListener(this));
        fiftyFiftyButton.setOnClickListener(new FiftyFiftyLifelineClickListener(this));
        audienceSupportButton.setOnClickListener(new AudienceSupportListener(this));
        skipButton.setOnClickListener(new SkipListener(this));

    }

    @Override
    public void onDestroy() {
        // Releases the ad and stops the timer so no tick or timeout runs after destruction; the
        // null check covers a level that ended before any timer started.
        interstitialAd.destroy(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ad gets the activity's pause and resume so its playback follows the activity's
        // lifecycle.
        interstitialAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        interstitialAd.resume(this);
        super.onResume();
    }

}
