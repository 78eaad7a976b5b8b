/*
 * Runs one level of a ten-question, four-choice quiz inside a support-library fragment. After the
 * activity is created, it reads the category arguments, fills a QuizLevel from QuizRepository and
 * shows the first question. Each option tap checks the answer against the stored key, updates the
 * counters, the progress bar and the listener's GameProgress, and posts a delayed runnable that
 * restores the buttons and shows the next question. When the index reaches the question count,
 * results go to shared preferences, achievements are checked, and the fragment pops the back stack
 * and adds the listener's result fragment. The host must call setQuizListener before
 * onActivityCreated, because setup reads progress and the question set id through it.
 */
package app.quiz.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;
import app.syroren.quiz_trivia.beans.GameProgress;
import app.syroren.quiz_trivia.beans.LevelQuestion;
import app.syroren.quiz_trivia.beans.QuizLevel;
import app.syroren.quiz_trivia.customeviews.CircleButtonNew;
import app.syroren.quiz_trivia.database.QuizRepository;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FourOptionQuizFragment extends Fragment implements View.OnClickListener {
    /**
     * Static, so every instance of this fragment shares it; setupQuiz reloads it from the
     * listener's progress, and saveProgress increments it when a level is passed.
     */
    private static int currentLevel = 1;
    private String logTag = SingleAnswerFragment.class.getSimpleName();
    Animation slideInFromRight, slideInFromLeft;
    Animation fadeInAnimation, fadeOutAnimation;

    // Reusable runnable that resets the options and shows the next question
    private final ResetOptionsRunnable mResetOptionsRunnable = new ResetOptionsRunnable();

    private Animation blinkAnimation;
    private CircleButtonNew favoriteButton;

    private class ResetOptionsRunnable implements Runnable {
        @Override
        public void run() {
            // Reset button backgrounds
            option1Text.setBackgroundResource(R.color.color7);
            option2Text.setBackgroundResource(R.color.color2);
            option3Text.setBackgroundResource(R.color.toolbar_background_color);
            option4Text.setBackgroundResource(R.color.color8);

            // Clear animations
            option1Text.clearAnimation();
            option2Text.clearAnimation();
            option3Text.clearAnimation();
            option4Text.clearAnimation();

            // Proceed to next question
            showNextQuestion();
        }
    }
    /**
     * Number of questions per level: it sizes the QuizLevel and ends the level in
     * showNextQuestion. At ten points per correct answer it also sets the progress-bar scale, so
     * 10 correct gives 100.
     */
    private int totalQuestions = 10;
    private TextView trueCountText;
    private TextView falseCountText;
    private ProgressBar progressBar;
    private TextView scoreText, option1Text, option2Text, option3Text, option4Text;
    private MediaPlayer rightAnswerPlayer;
    private MediaPlayer wrongAnswerPlayer;
    private TextView questionText;
    private QuizLevel questionSet;
    /**
     * Set once a wrong-answer sound starts and cleared only by resetQuizState, so from then on
     * every wrong answer in the level also vibrates.
     */
    private boolean vibrationPending;
    private QuizRepository questionRepository;
    View rootView;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private final Handler mHandler=new Handler();
    /**
     * Index of the question being answered; onClick advances it on the tap, so between a tap and
     * the delayed reset it points one past the question still on screen.
     */
    private int questionIndex = 0;
    /**
     * Points earned in this level only: +10 per correct and -3 per wrong, never clamped; e.g. 4
     * right and 6 wrong gives 40 - 18 = 22.
     */
    private int levelScore = 0;
    private int correctCount = 0;
    private int wrongCount = 0;
    /**
     * Running score across levels, loaded from GameProgress in setupQuiz and floored at zero after
     * a wrong answer.
     */
    private int totalScore = 0;
    private float x1, y1,x2,y2,dx,dy;
    QuizListener quizListener = null;

    boolean isCategory = false;
    int categoryIndex = 0;
    boolean answerLocked = false;
    private YoYo.YoYoString activeShakeAnimation;

    /**
     * Host callbacks: progress and the question set id are read through it, and the end of a level
     * is reported through recordScore, onLevelFinished and createResultFragment2, whose fragment
     * is added after this one is popped.
     */
    public interface QuizListener {
        void onLevelFinished();
        void setTitle(String title);
        int getQuestionSetId();
        GameProgress getUserProgress();
        void recordScore(int score, boolean levelCompleted);
        void showAchievement(int achievementId,String name);
        GameOverFragment createResultFragment2();
    }

    public FourOptionQuizFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle is expected to carry "isCategory" and "cate_index", which readArguments reads in
     * onActivityCreated.
     */
    public static FourOptionQuizFragment newInstance(Bundle bundle)
    {
        FourOptionQuizFragment fragment = new FourOptionQuizFragment();
        fragment.setArguments(bundle);

        return fragment;
    }
    @Override
    public void onResume() {
        super.onResume();

        Log.i(logTag, logTag+" Four Option Play Quiz");
    }

    @Override
    public void onDestroy() {
        // Drops a pending reset so it cannot call showNextQuestion after the fragment is
        // destroyed, then releases the lazily created sound players.
        mHandler.removeCallbacks(mResetOptionsRunnable);
        if (rightAnswerPlayer != null) {
            rightAnswerPlayer.release();
            rightAnswerPlayer = null;
        }
        if (wrongAnswerPlayer != null) {
            wrongAnswerPlayer.release();
            wrongAnswerPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are not bound here; bindViews runs later from onActivityCreated using getView().
        return inflater.inflate(R.layout.fragment_play_quiz_four_option, container, false);
    }



    public void setQuizListener(QuizListener listener)
    {
        this.quizListener = listener;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // rootView must be set before bindViews, because setupQuiz looks its views up through this
        // field rather than through the parameter.
        rootView = getView();

        // App-private "preferences" file, used both for last-level results and for
        // GameProgress.save; the sound setting comes from the default preferences instead.
        prefs = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // Order matters: arguments must be read before setupQuiz chooses category or random
        // questions, and bindViews assigns progressBar before setupQuiz uses it.
        readArguments();
        createAnimations();
        bindViews(rootView);
    }

    private void readArguments() {
        Bundle arguments = getArguments();

        // Absent keys give false and 0, which selects random questions.
        isCategory = arguments.getBoolean("isCategory");
        categoryIndex = arguments.getInt("cate_index");
    }
    /**
     * Called with the level number before saveProgress increments it; each badge fires for a
     * two-value window, e.g. passing level 10 or 11 shows Right Track.
     */
    private void unlockStreakAchievements(int level) {
        if( level >= 1 && level <= 2 ){
            quizListener.showAchievement(R.string.achievement_started,"Started");
        }
        if( level >= 10 && level <= 11){
            quizListener.showAchievement(R.string.achievement_right_track, "Right Track");
        }
        if( level >= 20 && level <= 21){
            quizListener.showAchievement(R.string.achievement_good_in_gk, "Good in GK");
        }
        if( level >= 50 && level <= 51){
            quizListener.showAchievement(R.string.achievement_master_in_gk, "Master in GK");
        }
        if( level >= 100 && level <= 101){
            quizListener.showAchievement(R.string.achievement_expert_in_gk, "Expert in GK");
        }
    }
    /**
     * Takes the times-played count after this level is added; e.g. the second or third finished
     * level triggers Good Luck.
     */
    private void unlockLevelAchievements(int levelsCompleted) {
        if( levelsCompleted >= 2 && levelsCompleted <= 3){
            quizListener.showAchievement(R.string.achievement_good_luck, "Good Luck");
        }
        if( levelsCompleted >= 50 && levelsCompleted <= 51){
            quizListener.showAchievement(R.string.achievement_fifty, "Fifty");
        }
        if( levelsCompleted >= 100 && levelsCompleted  <= 101){
            quizListener.showAchievement(R.string.achievement_hundred, "Hundred");
        }
        if( levelsCompleted >= 500 && levelsCompleted  <= 501){
            quizListener.showAchievement(R.string.achievement_no_higher, "No Higher");
        }
    }


    /**
     * Called each time a question is shown, with the incremented lifetime total; the bounds are
     * strict, so counts 51 to 54 trigger the first badge, and every count inside a window calls
     * showAchievement again.
     */
    private void unlockQuestionCountAchievements(int questionCompleted) {
        //Achievements for completing a certain number of questions total
        if( questionCompleted > 50 && questionCompleted < 55){
            quizListener.showAchievement(R.string.achievement_fifty_qustions,"fifty qustions");
        }

        if( questionCompleted > 100 && questionCompleted < 105){
            quizListener.showAchievement(R.string.achievement_century_qustions,"century qustions");
        }

        if( questionCompleted > 1000 && questionCompleted < 3000){
            quizListener.showAchievement(R.string.achievement_sustained_questions,"sustained questions");
        }


    }

    /**
     * Wires the option and bookmark listeners, then starts the level: setupQuiz loads the
     * questions and showNextQuestion displays index 0, which also counts that question as
     * completed.
     */
    private void bindViews(View rootView2) {
        option1Text = (TextView) rootView2.findViewById(R.id.btnOpt1);
        option1Text.setOnClickListener(this);

        option2Text = (TextView) rootView2.findViewById(R.id.btnOpt2);
        option2Text.setOnClickListener(this);

        option3Text = (TextView) rootView2.findViewById(R.id.btnOpt3);
        option3Text.setOnClickListener(this);


        option4Text = (TextView) rootView2.findViewById(R.id.btnOpt4);
        option4Text.setOnClickListener(this);


        progressBar = (ProgressBar) rootView2.findViewById(R.id.gameprogressBar);

        favoriteButton = (CircleButtonNew) rootView2.findViewById(R.id.btnAddToFavourite);
        favoriteButton.setOnClickListener(new FavouriteClickListener());

        questionText = (TextView) rootView2.findViewById(R.id.quizQuestion);

        scoreText = (TextView) rootView2.findViewById(R.id.txtScore);


        trueCountText = (TextView) rootView2.findViewById(R.id.txtTrueQuestion);



        falseCountText = (TextView) rootView2.findViewById(R.id.txtFalseQuestion);

        setupQuiz();
        showNextQuestion();

    }
    /**
     * Receives the lifetime right-answer count, including the current answer; e.g. counts 50, 51
     * and 52 each trigger the first badge.
     */
    private void unlockScoreAchievements(int rightAnswerCount) {

        if( rightAnswerCount >= 50 && rightAnswerCount <= 52 ){
            quizListener.showAchievement(R.string.achievement_fifly_good_answer, "Fifty Good Asware");
        }
        if( rightAnswerCount >= 300 && rightAnswerCount <= 301 ){
            quizListener.showAchievement(R.string.achievement_batter_and_batter, "Batter and Batter");
        }
        if( rightAnswerCount >= 500 && rightAnswerCount <= 501 ){
            quizListener.showAchievement(R.string.achievement_cool, "Cool");
        }
        if( rightAnswerCount >= 700 && rightAnswerCount <= 701 ){
            quizListener.showAchievement(R.string.achievement_very_good, "Very Good");
        }
        if( rightAnswerCount >= 1000 && rightAnswerCount <= 1001 ){
            quizListener.showAchievement(R.string.achievement_fentastic, "Fentastic");
        }
        if( rightAnswerCount >= 1200 && rightAnswerCount <= 1201 ){
            quizListener.showAchievement(R.string.achievement_phenomenal, "Phenomenal");
        }
        if( rightAnswerCount >= 1500 && rightAnswerCount <= 1501 ){
            quizListener.showAchievement(R.string.achievement_perfect, "Perfect");
        }

    }

    /**
     * Reads the default shared preferences, not the "preferences" file, and treats a missing key
     * as sound on.
     */
    private boolean isQuizSoundEnabled() {
        SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(
                getActivity().getBaseContext());

        boolean playQuizSound = defaultPrefs.getBoolean("play_quiz_right_wrong_sound", true);
        return playQuizSound;
    }

    /**
     * Adds 10 to both scores, then stores the lifetime right-answer count plus one in GameProgress
     * and saves it, so the achievement check sees the value that gets persisted.
     */
    private void onCorrectAnswer() {
        playCorrectAnswerSound();
        correctCount++;
        trueCountText.setText(" "+correctCount+" ");
        totalScore+=10;
        levelScore+=10;
        scoreText.setText("Score: "+totalScore+" ");
        int rightAnswers = quizListener.getUserProgress().getRightAnswers() + 1;

        unlockScoreAchievements(rightAnswers);

        quizListener.getUserProgress().setRightAnswers(rightAnswers);
        quizListener.getUserProgress().setTotalScore(totalScore);
        quizListener.getUserProgress().save(prefs);

        // Animates from the current bar value to 10 per correct answer, e.g. 60 to 70 after the
        // seventh; the setProgress below sets the same end value at once.
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), correctCount*10);
        animation.setDuration(400);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();

        progressBar.setProgress(correctCount*10);
    }

    /**
     * Must run before onClick advances questionIndex, because it reads the current question's
     * answer key to highlight the right option.
     */
    private void onWrongAnswer() {
        playWrongAnswerSound();
        wrongCount++;
        totalScore-=3;
        levelScore-=3;

        falseCountText.setText(" "+wrongCount+" ");

        // Uses the same trimmed, case-insensitive comparison as onClick; every option equal to the
        // key turns green and blinks.
        if (option1Text.getText().toString().trim().equalsIgnoreCase(questionSet.getQuestions().get(questionIndex).getAnswerKey().trim())) {


            option1Text.setBackgroundResource(R.color.green);
            option1Text.startAnimation(blinkAnimation);
        }

        if (option2Text.getText().toString().trim().equalsIgnoreCase(questionSet.getQuestions().get(questionIndex).getAnswerKey().trim())) {


            option2Text.setBackgroundResource(R.color.green);
            option2Text.startAnimation(blinkAnimation);
        }

        if (option3Text.getText().toString().trim().equalsIgnoreCase(questionSet.getQuestions().get(questionIndex).getAnswerKey().trim())) {


            option3Text.setBackgroundResource(R.color.green);
            option3Text.startAnimation(blinkAnimation);
        }
        if (option4Text.getText().toString().trim().equalsIgnoreCase(questionSet.getQuestions().get(questionIndex).getAnswerKey().trim())) {


            option4Text.setBackgroundResource(R.color.green);
            option4Text.startAnimation(blinkAnimation);
        }

        // Only totalScore is floored at zero; e.g. a total of 2 becomes -1 and then 0, while
        // levelScore may go negative.
        if(totalScore<0){
            totalScore = 0;
        }

        // The bar does not move on a wrong answer; it is set again to the unchanged correct count
        // times ten.
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), correctCount*10);
        animation.setDuration(500);// 0.5 second
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
        progressBar.setProgress(correctCount * 10);
    }
    /**
     * Either ends the level, once questionIndex has reached totalQuestions, or shows the question
     * at questionIndex and counts it toward the lifetime questions-completed total.
     */
    private void showNextQuestion() {
        // Read and incremented up front, but stored only on the show-question branch below.
        int questionsCompleted = quizListener.getUserProgress().getQuestionsCompleted();
        questionsCompleted++;

        if( questionIndex >= totalQuestions)
        {

            // Achievement conditions
            if (levelScore == 100) {
                quizListener.showAchievement(R.string.achievement_perfectionist, "Perfectionist");
            }
            if (levelScore >= 1 &&levelScore < 50) {
                quizListener.showAchievement(R.string.achievement_sadness, "Sadness");
            }

            // The score is reported before saveProgress writes the level result and calls
            // onLevelFinished.
            quizListener.recordScore(totalScore, false);

            int levelsCompleted = quizListener.getUserProgress().getTimesPlayed();
            levelsCompleted++;

            unlockLevelAchievements( levelsCompleted );

            quizListener.getUserProgress().setTimesPlayed(levelsCompleted);
            quizListener.getUserProgress().setQuestionsCompleted(quizListener.getUserProgress().getQuestionsCompleted());

            saveProgress();

            // Removes this fragment's back-stack entry, then adds the result fragment to the
            // content container on a new entry.
            getActivity().getSupportFragmentManager().popBackStack();
            FragmentTransaction ft=getActivity().getSupportFragmentManager().beginTransaction();
            ft.add(R.id.ha_flContentContainer,quizListener.createResultFragment2());
            ft.addToBackStack("tag");
            ft.commit();

            // Counters are cleared only after saving, because saveProgress reads correctCount and
            // levelScore.
            resetQuizState();
            return;
        }


        quizListener.getUserProgress().setQuestionsCompleted(questionsCompleted);
        unlockQuestionCountAchievements(questionsCompleted);

        // Re-enables the answers that onClick disabled; FavouriteClickListener relies on option1's
        // clickable state to tell whether the shown question has been answered.
        option1Text.setClickable(true);
        option2Text.setClickable(true);

        option3Text.setClickable(true);

        option4Text.setClickable(true);


        option1Text.setTextColor(Color.WHITE);
        option2Text.setTextColor(Color.WHITE);
        option3Text.setTextColor(Color.WHITE);
        option4Text.setTextColor(Color.WHITE);


        // A question is shown only while the index is below the question set's getPoints value;
        // otherwise the previous texts stay on screen.
        if (questionIndex < questionSet.getPoints())
        {

            questionText.setText((questionIndex + 1) + "/" + totalQuestions);
            // Create pattern of the regular expression
            Pattern pattern = Pattern.compile(" ");
            // Get a Matcher based on the target string.
            Matcher matcher = pattern.matcher(questionSet.getQuestions().get(questionIndex).getQuestion());
            // Replace all occurrences of pattern in input
            matcher.replaceAll("_");

            questionText.setText(questionSet.getQuestions().get(questionIndex).getQuestion());


            // Copies the options into a new list; it needs at least four entries, or get(3) throws
            // IndexOutOfBoundsException.
            List<String> options = new ArrayList<String>();

            options.addAll(questionSet.getQuestions().get(questionIndex).getOptions());

            option1Text.setText(""+options.get(0).trim());

            option2Text.setText(""+options.get(1).trim());

            option3Text.setText(""+options.get(2).trim());

            option4Text.setText(""+options.get(3).trim());

            option1Text.invalidate();
            option2Text.invalidate();
            option3Text.invalidate();
            option4Text.invalidate();

            // The bookmark icon mirrors the question's flagged state, which FavouriteClickListener
            // toggles.
            if(questionSet.getQuestions().get(questionIndex).isFlagged())
            {
                favoriteButton.setImageResource(R.drawable.ic_bookmark_on);
            }
            else
            {
                favoriteButton.setImageResource(R.drawable.ic_bookmark_off);
            }
        }


    }
    /**
     * Writes the level result to the "preferences" file and to GameProgress. A level counts as
     * passed with at least 7 correct answers, which also raises the static level and records it as
     * completed.
     */
    private void saveProgress() {
        editor = prefs.edit();
        quizListener.getUserProgress().setTotalScore(totalScore);
        editor.putInt("last_level_score", levelScore);

        editor.putBoolean("is_last_level_category_play", isCategory);
        editor.putInt("cate_index", categoryIndex);

        // e.g. 7 right and 3 wrong passes; 6 right fails, and the level number stays the same.
        if (correctCount >= 7) {

            unlockStreakAchievements(currentLevel);

            currentLevel++;
            editor.putBoolean("is_last_level_completed", true);
            quizListener.getUserProgress().setLevelCompleted(currentLevel);
        }



        else {
            editor.putBoolean("is_last_level_completed", false);
        }

        quizListener.getUserProgress().save(prefs);

        editor.putInt("last_level_true_question", correctCount);
        // commit writes synchronously, so the stored values are in place before onLevelFinished
        // lets the host react.
        editor.commit();

        quizListener.onLevelFinished();
    }

    /**
     * Loads the level number from progress, sets the title, and fills a new QuizLevel from the
     * repository, either by category or at random. It also resets the counter texts and builds the
     * blink animation used for highlighted answers.
     */
    private void setupQuiz() {
        currentLevel = quizListener.getUserProgress().getLevelCompleted();

        if( isCategory )
        {
            quizListener.setTitle("Quiz of: " +new QuizRepository(getActivity()).getCategoryName(categoryIndex)+
                    " Category");

        }
        else
        {
            quizListener.setTitle("Play Quiz Level: "+currentLevel);
        }
        questionRepository = new QuizRepository(getActivity());
        // The set is sized by totalQuestions and tagged with the host's question set id.
        questionSet = new QuizLevel(currentLevel, totalQuestions, quizListener.getQuestionSetId());
        if( isCategory )
        {
            questionRepository.fillCategoryQuestions(questionSet, categoryIndex);
        }
        else
        {
            questionRepository.fillRandomQuestions(questionSet);
        }
        // Set up answer buttons
        option1Text = (TextView) rootView.findViewById(R.id.btnOpt1);
        option2Text = (TextView) rootView.findViewById(R.id.btnOpt2);
        option3Text = (TextView) rootView.findViewById(R.id.btnOpt3);
        option3Text.setOnClickListener(this);
        option4Text = (TextView) rootView.findViewById(R.id.btnOpt4);
        option4Text.setOnClickListener(this);

        // Set default background colors
        option1Text.setBackgroundResource(R.color.color7);
        option2Text.setBackgroundResource(R.color.color2);
        option3Text.setBackgroundResource(R.color.toolbar_background_color);
        option4Text.setBackgroundResource(R.color.color8);


        // Set up counters
        trueCountText = (TextView) rootView.findViewById(R.id.txtTrueQuestion);
        trueCountText.setText("0");

        falseCountText = (TextView) rootView.findViewById(R.id.txtFalseQuestion);
        falseCountText.setText("0");
        // Question view
        questionText = (TextView) rootView.findViewById(R.id.quizQuestion);
        // Set up animation
        blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
        blinkAnimation.setDuration(500);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        // Infinite repeats in reverse mode make the highlight blink until ResetOptionsRunnable
        // clears it.
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        // The score continues from the stored total rather than starting at zero.
        totalScore = quizListener.getUserProgress().getTotalScore();

        scoreText = (TextView) rootView.findViewById(R.id.txtScore);
        scoreText.setText("Score: " + totalScore);
        // progressBar comes from bindViews, which must assign it before this call; correctCount is
        // 0 here on a fresh level.
        progressBar.setProgress(correctCount * 10);

    }

    /**
     * Builds fade and slide animations held in fields; TranslateAnimation offsets are in pixels,
     * e.g. slideInFromRight starts 500 px right of its final position and reaches it after 600 ms.
     */
    private void createAnimations() {

        // Fade in animation
        fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setDuration(1000);

        // Fade out animation
        fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setDuration(1000);
        // Start from off screen to the right
        slideInFromRight = new TranslateAnimation(500.0f, 0.0f, 0.0f, 0.0f);

        // Define duration
        slideInFromRight.setDuration(600);

        // Create slide in from left animation
        slideInFromLeft = new TranslateAnimation(-500.0f, 0.0f, 0.0f, 0.0f);

        // Define duration
        slideInFromLeft.setDuration(600);

        // Start from off screen to the right
        slideInFromRight = new TranslateAnimation(500.0f, 0.0f, 0.0f, 0.0f);

        // Define duration
        slideInFromRight.setDuration(600);


        // Create slide in from left animation
        slideInFromLeft = new TranslateAnimation(-500.0f, 0.0f, 0.0f, 0.0f);

        // Define duration
        slideInFromLeft.setDuration(600);
    }

    /**
     * Zeroes the per-level counters and the vibration flag; totalScore is zeroed here as well, and
     * setupQuiz reloads it from progress.
     */
    public void resetQuizState() {
        questionIndex = 0;
        vibrationPending = false;
        totalScore = 0;
        levelScore = 0;
        correctCount = 0;
        wrongCount = 0;

    }

    /**
     * Plays only when the sound preference is on and the notification stream volume is not zero;
     * the player is created once and reused, and a null result from create is checked.
     */
    public void playCorrectAnswerSound() {

        if( !isQuizSoundEnabled() )
            return;

        AudioManager audio = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        if (currentVolume != 0) {
            if (rightAnswerPlayer == null)
                rightAnswerPlayer = MediaPlayer.create(getActivity(), R.raw.right_ans);

            if (rightAnswerPlayer != null)
                rightAnswerPlayer.start();
        }
    }


    /**
     * Makes the same checks as playCorrectAnswerSound, then vibrates for 500 ms whenever
     * vibrationPending is set.
     */
    private void playWrongAnswerSound() {

        if( isQuizSoundEnabled() )
        {
            AudioManager audio = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            int currentVolume = audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION);


            if (currentVolume != 0) {
                if (wrongAnswerPlayer == null)
                    wrongAnswerPlayer = MediaPlayer.create(getActivity(), R.raw.wronge_ans);

                if (wrongAnswerPlayer != null) {
                    wrongAnswerPlayer.start();
                    vibrationPending = true;
                }
            }
        }
        if( vibrationPending)
        {
            ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
        }

    }
    /**
     * Toggles the bookmark of the question on screen, both in the repository and in memory, then
     * shows a toast and updates the icon.
     */
    class FavouriteClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            QuizRepository r = new QuizRepository(getActivity());
            // onClick has already moved questionIndex on while the answered question is still shown
            // (its options stay locked until the next question).
            LevelQuestion question = questionSet.getQuestions().get(option1Text.isClickable() ? questionIndex : questionIndex - 1);
            r.setBookmark(question.getLevel(), !question.isFlagged());

            // The message is chosen from the state before the toggle, so an unflagged question
            // reads as added.
            Toast.makeText(getActivity().getApplicationContext(), !question.isFlagged() ? "Add favourite successfully" : "Remove favourite successfully", Toast.LENGTH_SHORT).show();
            if ( question.isFlagged() )
                question.setFlagged(false);
            else
                question.setFlagged(true);

            if( question.isFlagged() ){

                favoriteButton.setImageResource(R.drawable.ic_bookmark_on);
            }else {
                favoriteButton.setImageResource(R.drawable.ic_bookmark_off);
            }
        }
    };
    /**
     * Handles taps on the four options: it disables them, records the selection as 0 to 3 and
     * compares the tapped text with the answer key. It then scores the answer, advances
     * questionIndex and schedules the reset.
     */
    @Override
    public void onClick(View v)
    {
        // Once the index has passed the set, no answer is scored, but the reset below is still
        // posted.
        if (questionIndex < questionSet.getPoints())
        {


            // Disabling the options stops a second tap from scoring the same question during the
            // two-second delay.
            option1Text.setClickable(false);
            option2Text.setClickable(false);
            option3Text.setClickable(false);
            option4Text.setClickable(false);

            switch (v.getId()) {
                case R.id.btnOpt1:
                    questionSet.getQuestions().get(questionIndex).setSelected(0);

                    if (option1Text.getText().toString().trim().equalsIgnoreCase(questionSet.getQuestions().get(questionIndex).getAnswerKey().trim())) {

                        questionSet.getQuestions().get(questionIndex).setAnswered(true);
                        // On a right answer the index advances before onCorrectAnswer, which does
                        // not read it.
                        questionIndex++;
                        option1Text.setTextColor(Color.GREEN);
                        option2Text.setTextColor(Color.WHITE);
                        option3Text.setTextColor(Color.WHITE);
                        option4Text.setTextColor(Color.WHITE);
                        onCorrectAnswer();
                        option1Text.setBackgroundResource(R.color.green);
                        option1Text.startAnimation(blinkAnimation);
                    } else {

                        questionSet.getQuestions().get(questionIndex).setAnswered(false);
                        activeShakeAnimation = YoYo.with(Techniques.Shake)
                                .duration(700)
                                .playOn(option1Text);


                        option1Text.setBackgroundResource(R.color.red);
                        option1Text.setTextColor(Color.RED);
                        onWrongAnswer();
                        // Advanced only after onWrongAnswer, which needs the current index.
                        questionIndex++;
                        option1Text.setTextColor(Color.WHITE);
                        option2Text.setTextColor(Color.WHITE);
                        option3Text.setTextColor(Color.WHITE);
                        option4Text.setTextColor(Color.WHITE);


                    }
                    break;

                case R.id.btnOpt2:
                    questionSet.getQuestions().get(questionIndex).setSelected(1);

                    if (option2Text.getText().toString().trim().equalsIgnoreCase(questionSet.getQuestions().get(questionIndex).getAnswerKey().trim())) {

                        questionSet.getQuestions().get(questionIndex).setAnswered(true);
                        questionIndex++;
                        option1Text.setTextColor(Color.WHITE);
                        option2Text.setTextColor(Color.WHITE);
                        option3Text.setTextColor(Color.WHITE);
                        option4Text.setTextColor(Color.WHITE);
                        onCorrectAnswer();
                        option2Text.setBackgroundResource(R.color.green);
                        option2Text.startAnimation(blinkAnimation);
                    } else {

                        questionSet.getQuestions().get(questionIndex).setAnswered(false);
                        activeShakeAnimation = YoYo.with(Techniques.Shake)
                                .duration(700)
                                .playOn(option2Text);

                        option2Text.setBackgroundResource(R.color.red);
                        option2Text.setTextColor(Color.RED);
                        onWrongAnswer();
                        questionIndex++;
                        option1Text.setTextColor(Color.WHITE);
                        option2Text.setTextColor(Color.WHITE);
                        option3Text.setTextColor(Color.WHITE);
                        option4Text.setTextColor(Color.WHITE);

                    }
                    break;

                case R.id.btnOpt3:
                    questionSet.getQuestions().get(questionIndex).setSelected(2);

                    if (option3Text.getText().toString().trim().equalsIgnoreCase(questionSet.getQuestions().get(questionIndex).getAnswerKey().trim())) {

                        questionSet.getQuestions().get(questionIndex).setAnswered(true);
                        questionIndex++;
                        option1Text.setTextColor(Color.WHITE);
                        option2Text.setTextColor(Color.WHITE);
                        option3Text.setTextColor(Color.GREEN);
                        option4Text.setTextColor(Color.WHITE);
                        onCorrectAnswer();
                        option3Text.setBackgroundResource(R.color.green);
                        option3Text.startAnimation(blinkAnimation);
                    } else {
                        activeShakeAnimation = YoYo.with(Techniques.Shake)
                                .duration(700)
                                .playOn(option3Text);

                        option3Text.setBackgroundResource(R.color.red);
                        option3Text.setTextColor(Color.RED);
                        questionSet.getQuestions().get(questionIndex).setAnswered(false);
                        onWrongAnswer();
                        questionIndex++;
                        option1Text.setTextColor(Color.WHITE);
                        option2Text.setTextColor(Color.WHITE);
                        option3Text.setTextColor(Color.WHITE);
                        option4Text.setTextColor(Color.WHITE);

                    }
                    break;

                case R.id.btnOpt4:
                    questionSet.getQuestions().get(questionIndex).setSelected(3);

                    if (option4Text.getText().toString().trim().equalsIgnoreCase(questionSet.getQuestions().get(questionIndex).getAnswerKey().trim())) {

                        questionSet.getQuestions().get(questionIndex).setAnswered(true);
                        questionIndex++;
                        option1Text.setTextColor(Color.WHITE);
                        option2Text.setTextColor(Color.WHITE);
                        option3Text.setTextColor(Color.WHITE);
                        option4Text.setTextColor(Color.WHITE);
                        onCorrectAnswer();
                        option4Text.setBackgroundResource(R.color.green);
                        option4Text.startAnimation(blinkAnimation);
                    } else {

                        activeShakeAnimation = YoYo.with(Techniques.Shake)
                                .duration(700)
                                .playOn(option4Text);
                        option4Text.setBackgroundResource(R.color.red);
                        option4Text.setTextColor(Color.RED);
                        questionSet.getQuestions().get(questionIndex).setAnswered(false);
                        onWrongAnswer();
                        questionIndex++;
                        option1Text.setTextColor(Color.WHITE);
                        option2Text.setTextColor(Color.WHITE);
                        option3Text.setTextColor(Color.WHITE);
                        option4Text.setTextColor(Color.WHITE);


                    }
                    break;
            }

        }

        // Two-second pause for the highlight and sounds before the options reset and the next
        // question appears.
        mHandler.postDelayed(mResetOptionsRunnable, 2000);

        // Refreshes the score text, e.g. after onWrongAnswer floors it at zero without updating
        // the text itself.
        scoreText.setText("Score: " + totalScore);

    }

}
