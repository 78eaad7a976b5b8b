/*
 * Runs a quiz round. onCreate binds the views, lights the first prize rung and requests a rewarded
 * video ad. It then loads and shuffles the question list and shows the first entry before it wires
 * the answer, lifeline and skip listeners, each of which is handed this activity. Package-visible
 * state and methods such as score, countDownTimer, showNextQuestion, skipQuestion and
 * updateCountdownText are open to those helpers. questionIndex walks the shuffled list while
 * questionNumber counts the questions played; showNextQuestion advances both while questions
 * remain, and skipQuestion advances only the index.
 */
package app.syroren.quiz_trivia.kbc_app.Level5;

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

/**
 * Plays one level-5 game of up to 13 shuffled questions with a 90-second timer each, then hands
 * the score back to the caller under "extraScore".
 */
public class level5QuzActivity extends AppCompatActivity {

    private TextView questionText, questionCountText, countdownText, categoryText;
    TextView scoreText;
    TextView hintText;
    View layout;
    PopupWindow popupWindow;

    /**
     * The countdown's original text colors, captured in onCreate before any question starts, so
     * updateCountdownText can switch back from red.
     */
    private ColorStateList timerTextColors;

    private List<QuestionItem> questions;
    /**
     * Next position to read from the shuffled list. It runs ahead of questionNumber by one per
     * skip: after question 1 it is 1 and questionNumber is 2, and a skip makes it 2 while
     * questionNumber stays 2.
     */
    private int questionIndex;
    /**
     * 1-based number of the next question to show; the values 1 to 13 load a question and 14 ends
     * the round.
     */
    private int questionNumber = 1;

    Button answerButton1, answerButton2, answerButton3, answerButton4, phoneFriendButton;

    Animation blinkAnimation;
    String correctAnswerForCheck;
    int score = 0;

    TextView prizeWin1, prizeWin2, prizeWin3, prizeWin4, prizeWin5, prizeWin6, prizeWin7,
            prizeWin8, prizeWin9, prizeWin10, prizeWin11, prizeWin12, prizeWin13;

    QuestionItem currentQuestion;
    long timeLeftMillis;
    CountDownTimer countDownTimer;
    // 1 hides two wrong answers after the ad, 2 opens the audience chart
    int lifelineType = 0;

    RewardedVideoAd interstitialAd;

    /**
     * Shows all four answers again, since fifty-fifty may have hidden two, then loads the question
     * at questionIndex with a fresh 90 s timer, or returns the score once 13 have been played.
     */
    final void showNextQuestion() {
        // Runs before the count check, so the buttons are restored even on the call that ends the
        // round.
        showAnswers();
        if (questionNumber <= 13) {
            // Post-increment: shows the entry at the current index, then moves the index on. The
            // list must hold that index, or List.get throws.
            showAt(questionIndex++);
            questionCountText.setText("Question: " + questionNumber++);
            timeLeftMillis = 90000;
            // Each question gets a new 90 000 ms timer that ticks every 1000 ms; the field is
            // overwritten here, not cancelled.
            countDownTimer = new QuizCountDownTimer(this, timeLeftMillis, 1000).start();
        } else {
            // The caller reads the score from the extraScore extra of this RESULT_OK intent.
            Intent resultIntent = new Intent();
            resultIntent.putExtra("extraScore", score);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    /** Skip: swaps in the next entry, if the list holds one; the timer and counter run on. */
    final void skipQuestion() {
        // The bound keeps showAt's List.get inside the list; once the list is used up, a skip
        // changes nothing.
        if (questionIndex < questions.size()) {
            showAnswers();
            showAt(questionIndex++);
        }
    }

    /**
     * Applies to the four answer buttons only, undoing any hiding or disabling from the previous
     * question; lifeline buttons are left as they are.
     */
    private void showAnswers() {
        for (Button b : new Button[]{answerButton1, answerButton2, answerButton3, answerButton4}) {
            b.setEnabled(true);
            b.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Options A to D go on buttons 1 to 4 in order, and the question text is reset to white
     * whatever color it held.
     */
    private void showAt(int index) {
        currentQuestion = questions.get(index);
        questionText.setText(currentQuestion.getQuestion());
        questionText.setTextColor(Color.WHITE);
        answerButton1.setText(currentQuestion.getOptionA());
        answerButton2.setText(currentQuestion.getOptionB());
        answerButton3.setText(currentQuestion.getOptionC());
        answerButton4.setText(currentQuestion.getOptionD());
        categoryText.setText("Category : " + currentQuestion.getHint());
    }

    /** 90000 ms shows as "01:30"; at 5 s or less the text turns red. */
    final void updateCountdownText() {
        // Integer division truncates: 65 400 ms is 65 s, shown as 01:05, and 5 999 ms shows 00:05.
        int minutes = (int) (timeLeftMillis / 1000) / 60;
        int seconds = (int) (timeLeftMillis / 1000) % 60;
        countdownText.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
        // The test uses milliseconds, not the shown seconds, so 5 001 ms reads 00:05 in the normal
        // color while 5 000 ms turns red.
        countdownText.setTextColor(timeLeftMillis <= 5000 ? ColorStateList.valueOf(Color.RED) : timerTextColors);
    }

    final void loadInterstitialAd() {
        interstitialAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
        interstitialAd.setRewardedVideoAdListener(new AdCallbackListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back leaves the round without setting a result. The timer is cancelled so it cannot tick
        // on, any open popup is dismissed, and the start screen opens as a new task that clears
        // this one. finishAffinity also closes the other activities of this task, and
        // super.onBackPressed is never called.
        Intent intent = new Intent(getApplicationContext(), kbc_StartActivity.class);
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
        // && binds tighter than ||, so super.dispatchTouchEvent runs only when no popup is
        // showing; otherwise returning true swallows the event.
        return popupWindow != null && popupWindow.isShowing() || super.dispatchTouchEvent(event);
    }

    /**
     * Order matters. The views are bound before the animation, the ad and the first question use
     * them, and timerTextColors is read before the first timer starts. The listeners are attached
     * only after the first question is on screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kbc_level1_quiz_activitry);
        WindowManager.LayoutParams params = getWindow().getAttributes();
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
        layout = findViewById(R.id.relative);
        prizeWin1 = findViewById(R.id.btn_win1);
        prizeWin2 = findViewById(R.id.btn_win2);
        prizeWin3 = findViewById(R.id.btn_win3);
        prizeWin4 = findViewById(R.id.btn_win4);
        prizeWin5 = findViewById(R.id.btn_win5);
        prizeWin6 = findViewById(R.id.btn_win6);
        prizeWin7 = findViewById(R.id.btn_win7);
        prizeWin8 = findViewById(R.id.btn_win8);
        prizeWin9 = findViewById(R.id.btn_win9);
        prizeWin10 = findViewById(R.id.btn_win10);
        prizeWin11 = findViewById(R.id.btn_win11);
        prizeWin12 = findViewById(R.id.btn_win12);
        prizeWin13 = findViewById(R.id.btn_win13);
        phoneFriendButton = findViewById(R.id.phoneorfriend);

        // Fades the current prize rung out and in every 500 ms; it starts on prizeWin1.
        blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
        blinkAnimation.setDuration(500);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        prizeWin1.setBackground(getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
        prizeWin1.startAnimation(blinkAnimation);

        interstitialAd = MobileAds.getRewardedVideoAdInstance(this);
        loadInterstitialAd();

        timerTextColors = countdownText.getTextColors();
        // Collections.shuffle reorders the returned list in place, so it must be a list that
        // supports set.
        questions = new QuizDatabase(this).getQuestions();
        Collections.shuffle(questions);
        showNextQuestion();

        answerButton1.setOnClickListener(new OptionOneAnswerListener(this));
        answerButton2.setOnClickListener(new OptionTwoAnswerListener(this));
        answerButton3.setOnClickListener(new AnswerXClickListener(this));
        answerButton4.setOnClickListener(new AnswerYClickListener(this));
        phoneFriendButton.setOnClickListener(new FriendLifelineListener(this));
        findViewById(R.id.fifty_fifty).setOnClickListener(new FiftyFiftyLifelineListener(this));
        findViewById(R.id.audiencesupport).setOnClickListener(new AudienceSupportListener(this));
        findViewById(R.id.skip).setOnClickListener(new SkipListener(this));
    }

    @Override
    public void onDestroy() {
        // Guarded because the field stays null until showNextQuestion has loaded a question.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        interstitialAd.destroy(this);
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
