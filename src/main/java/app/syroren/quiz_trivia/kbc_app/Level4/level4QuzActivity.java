/*
 * Runs one level of the quiz. It loads questions from the database, shuffles them and shows them
 * one at a time, with four answer buttons, a 90-second countdown per question and a prize ladder
 * whose first label blinks. Answer and lifeline listeners read and change this activity's
 * package-visible fields directly and share its rewarded ad and countDownTimer. Once 13 questions
 * have been counted, the next showNextQuestion call returns the score to the caller; the back
 * button goes to the start screen instead.
 */
package app.syroren.quiz_trivia.kbc_app.Level4;

import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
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

public class level4QuzActivity extends AppCompatActivity {
    private TextView questionText;
    public TextView scoreText;
    private TextView questionCountText;

    private TextView categoryText;
    private Button audienceButton;

    private Button skipButton;
    private Button fiftyFiftyButton;
    Button phoneOrFriendButton;
    Button answerButton4;
    Button answerButton3;

    Button answerButton1;


    Button answerButton2;

    private ColorStateList defaultButtonColors;

    /**
     * The countdown's original text colour, which updateTimerText restores whenever more than five
     * seconds remain.
     */
    private ColorStateList defaultTimerColors;
    private List<QuestionItem> questions;
    private int questionCount;
    /**
     * Index of the next unused entry in questions; both question loaders read it and then add one.
     */
    private int questionIndex;
    QuestionItem currentQuestion;
    /**
     * Set from currentQuestion's answer and passed to the audience chart.
     */
    public String correctAnswer;
     /**
      * Milliseconds left on the question. showNextQuestion sets it to 90000, and startTimer and
      * updateTimerText read it.
      */
     long timeLeftMillis;
    private boolean answered;
    private TextView countdownText;
    CountDownTimer countDownTimer;

    RelativeLayout rootLayout;
    com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    TextView prizeLabel1 ;
    TextView prizeLabel2 ;
    TextView prizeLabel3 ;

    TextView prizeLabel5,prizeLabel6,prizeLabel7,prizeLabel8,prizeLabel9,prizeLabel4 ;

     TextView prizeLabel10,prizeLabel11,prizeLabel12,prizeLabel13;


    /**
     * The 1-based number shown as "Question: n". Only showNextQuestion advances it, so skips leave
     * it unchanged.
     */
    private int questionNumber =1;
    /**
     * Receives the correct answer text in AdCallbackListener's fifty-fifty branch.
     */
    String selectedAnswer;
    Boolean skipUsed = false;
    TextView extraText;

    /**
     * Starts at 0 and is returned under extraScore by finishWithScore.
     */
    int score = 0;



    PopupWindow popupWindow;
    Animation blinkAnimation;
/**
 * Set by a lifeline before an ad is shown: 1 runs the fifty-fifty split and 2 opens the audience
 * chart when the ad closes. Any other value does nothing there.
 */
int pendingAction = 0;

    // Loads the next question without counting it or restarting the timer
    @SuppressLint("ResourceAsColor")
    final void skipToNextQuestion(){
        // Past the end of the list nothing changes and the current question stays on screen.
        if (questionIndex >= questions.size()) {
            return;
        }
        // Re-enables and shows all four buttons, so a disabled or hidden button from the replaced
        // question doesn't carry over.
        answerButton1.setEnabled(true);
        answerButton2.setEnabled(true);
        answerButton3.setEnabled(true);
        answerButton4.setEnabled(true);
        answerButton2.setVisibility(VISIBLE);
        answerButton4.setVisibility(VISIBLE);
        answerButton1.setVisibility(VISIBLE);
        answerButton3.setVisibility(VISIBLE);

        // The answered flag and questionNumber keep the values of the question
        // being replaced.
        currentQuestion = questions.get(questionIndex);
        categoryText.setText("Category : "+currentQuestion.getHint());

        questionText.setText(currentQuestion.getQuestion());

        questionText.setTextColor(Color.WHITE);
        answerButton1.setText(currentQuestion.getOptionA());

        answerButton2.setText(currentQuestion.getOptionB());

        answerButton3.setText(currentQuestion.getOptionC());
        answerButton4.setText(currentQuestion.getOptionD());
       // questionIndex now points past this entry. The timer isn't restarted, so the replacement
       // question runs on the time the skipped one had left.
       questionIndex ++;

    }

    /**
     * All four buttons are reset on every call, including the final call that only finishes the
     * screen.
     */
    @SuppressLint("ResourceAsColor")
    final void showNextQuestion() {

        answerButton1.setEnabled(true);
        answerButton2.setEnabled(true);
        answerButton3.setEnabled(true);
        answerButton4.setEnabled(true);
        answerButton2.setVisibility(VISIBLE);
        answerButton4.setVisibility(VISIBLE);
        answerButton1.setVisibility(VISIBLE);
        answerButton3.setVisibility(VISIBLE);

        // Skipped questions advance questionIndex but not questionNumber, so they don't count toward
        // this limit of 13. The list must hold 13 questions, 14 after a skip.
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

            questionCountText.setText("Question: "+questionNumber);
            questionNumber++;

            answered = false;
            // The reset must come before startTimer, which builds the new timer from
            // timeLeftMillis.
            timeLeftMillis = 90000;
            startTimer();
        } else {
            finishWithScore();
        }
    }
    /**
     * Starts a QuizCountDownTimer from timeLeftMillis with 1000 ms ticks and stores it in
     * countDownTimer, the field that the pause, resume and cancel calls use.
     */
    private void startTimer(){
        CountDownTimer countDownTimer1 = new QuizCountDownTimer(this, timeLeftMillis, 1000);
        countDownTimer1.start();
        countDownTimer = countDownTimer1;
    }

    final void updateTimerText() {
        // At the start, 90000 ms gives m = 90 / 60 = 1 and second = 30, shown as 01:30; 45000 ms
        // gives 00:45.
        int m = (int) (timeLeftMillis / 1000) / 60;
        int second = (int) (timeLeftMillis / 1000) % 60;

        String timeText = String.format(Locale.getDefault(), "%02d:%02d", m, second);

        countdownText.setText(timeText);

        // Red at 5000 ms or less: 5000 shows 00:05 in red, while 6000 shows 00:06 in the default
        // colour.
        if (timeLeftMillis <= 5000) {
            countdownText.setTextColor(Color.RED);
        } else {
            countdownText.setTextColor(defaultTimerColors);
        }
    }



    /**
     * Returns the current score under extraScore with RESULT_OK to the activity that started this
     * one, then closes.
     */
    private void finishWithScore(){
        int score1 =score;
        Intent intent = new Intent();
        intent.putExtra("extraScore" ,score1);
        setResult(RESULT_OK,intent);
       finish();

    }

    /**
     * Requests a new rewarded ad and registers a fresh AdCallbackListener. It runs in onCreate,
     * after every ad close, and when audience support finds no ad loaded.
     */
    final void loadAd(){
        rewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",

                new com.google.android.gms.ads.AdRequest.Builder().build());
        rewardedVideoAd.setRewardedVideoAdListener(new AdCallbackListener(this));
    }
    @Override
    public void onBackPressed() {
        Intent intent =  new Intent(getApplicationContext(), kbc_StartActivity.class);
        // countDownTimer is already set here, because the first showNextQuestion in onCreate
        // starts a timer.
        countDownTimer.cancel();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // NEW_TASK with CLEAR_TASK opens the start screen in a cleared task, and finishAffinity
        // closes the activities below this one.
        intent
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
        finishAffinity();
        finish();
    }

    /** Once the wrong-answer popup shows, the game is over: the screen behind takes no touches. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While the popup shows, true is returned before super is called, so no view behind it
        // gets the event.
        return popupWindow != null && popupWindow.isShowing() || super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kbc_level1_quiz_activitry);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // FLAG_FULLSCREEN is added to the existing window flags.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(layoutParams);
        questionText = findViewById(R.id.text_view_question);
        scoreText = findViewById(R.id.text_view_score);
        questionCountText = findViewById(R.id.text_view_question_count);
        countdownText = findViewById(R.id.text_view_countdown);
        categoryText = findViewById(R.id.category);


        prizeLabel1 = findViewById(R.id.btn_win1);
        prizeLabel2 = findViewById(R.id.btn_win2);
        prizeLabel3 = findViewById(R.id.btn_win3);
        prizeLabel4 = findViewById(R.id.btn_win4);
        prizeLabel5 = findViewById(R.id.btn_win5);
        prizeLabel6 = findViewById(R.id.btn_win6);
        prizeLabel7 = findViewById(R.id.btn_win7);
        prizeLabel8 = findViewById(R.id.btn_win8);
        prizeLabel9= findViewById(R.id.btn_win9);

        prizeLabel10= findViewById(R.id.btn_win10);
        prizeLabel11= findViewById(R.id.btn_win11);
        prizeLabel12= findViewById(R.id.btn_win12);
        prizeLabel13= findViewById(R.id.btn_win13);

            // Fades between full and zero opacity over 500 ms and reverses forever, which makes
            // the current prize label blink.
            blinkAnimation = new AlphaAnimation(1, 0);
            blinkAnimation.setDuration(500);
            blinkAnimation.setInterpolator(new LinearInterpolator());
            blinkAnimation.setRepeatCount(Animation.INFINITE); //Repeat animation infinitely
            blinkAnimation.setRepeatMode(Animation.REVERSE);
        prizeLabel1.setBackground(getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
        prizeLabel1.startAnimation(blinkAnimation);
       // The ad instance must exist before loadAd runs and before any lifeline listener uses it.
       rewardedVideoAd = com.google.android.gms.ads.MobileAds.getRewardedVideoAdInstance(this);
        loadAd();

        answerButton1 = findViewById(R.id.button_1);
        answerButton2 = findViewById(R.id.button_2);
        answerButton3 = findViewById(R.id.button_3);
        answerButton4 = findViewById(R.id.button_4);

        rootLayout = findViewById(R.id.relative);



        fiftyFiftyButton = (Button)findViewById(R.id.fifty_fifty);
        phoneOrFriendButton = (Button)findViewById(R.id.phoneorfriend);
        skipButton = (Button)findViewById(R.id.skip);
        audienceButton = (Button)findViewById(R.id.audiencesupport);

        // Read before any question is shown, so these are the layout's own colours.
        defaultButtonColors = answerButton1.getTextColors();
        defaultTimerColors = countdownText.getTextColors();
        QuizDatabaseHelper dbHelper = new QuizDatabaseHelper(this);
        questions = dbHelper.getAllQuestions();

        questionCount = questions.size();
        // Gives a new random order each time the screen is created. Both question loaders then
        // take entries in this order.
        Collections.shuffle(questions);

        // Runs only after the views and the question list are ready, because it fills the views
        // and starts the first timer.
        showNextQuestion();

        answerButton1.setOnClickListener(new Option1AnswerListener(this));
        answerButton2.setOnClickListener(new Option2AnswerListener(this));
        answerButton3.setOnClickListener(new OptionAnswerListener(this));
        answerButton4.setOnClickListener(new SecondOptionAnswerListener(this));

        phoneOrFriendButton.setOnClickListener(new FriendLifelineListener(this));

        fiftyFiftyButton.setOnClickListener(new FiftyFiftyListener(this));
        audienceButton.setOnClickListener(new AudienceSupportClickListener(this));
        skipButton.setOnClickListener(new SkipClickListener(this));
    }


    @Override
    public void onDestroy() {
        // Stops the timer and releases the rewarded ad along with this screen.
        countDownTimer.cancel();
        rewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Passes the activity's pause and resume on to the rewarded ad.
        rewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        rewardedVideoAd.resume(this);
        super.onResume();
    }

}
