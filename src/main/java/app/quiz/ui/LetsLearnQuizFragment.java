/*
 * Runs one ten-question learning round of a four-option quiz level. The level id comes from the
 * fragment arguments, the questions are loaded through QuizRepository, and each tap on an option
 * is checked against the question's answer key by trimmed, case-insensitive text. The host must
 * supply a QuizListener before onActivityCreated, because that listener sets the title, owns the
 * shared GameProgress that is updated per question and per answer, and creates the result screen.
 * Control starts in onActivityCreated, which prepares animations, binds views, loads the quiz and
 * shows the first question. After that, onClick scores an answer, the Next button advances
 * questionIndex and calls showQuestion, and when questionIndex reaches ten showQuestion stores the
 * level result and swaps in the result fragment.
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
import app.syroren.quiz_trivia.beans.LevelResult;
import app.syroren.quiz_trivia.beans.QuizLevel;
import app.syroren.quiz_trivia.beans.QuizQuestion;
import app.syroren.quiz_trivia.customeviews.CircleButtonNew;
import app.syroren.quiz_trivia.database.QuizRepository;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class LetsLearnQuizFragment extends Fragment implements View.OnClickListener {

    /**
     * Assigned from getView() in onActivityCreated, not in onCreateView, so it is null until the
     * activity is created.
     */
    View rootView;
    Animation slideFromRight, slideFromLeft, fadeIn, fadeOut;
    /**
     * Keeps the handle of the latest shake animation started on a wrong option; a new wrong answer
     * overwrites it.
     */
    private YoYo.YoYoString shakeHandle;
    private CircleButtonNew nextButton, favouriteButton;
    private MediaPlayer rightSound, wrongSound;
    private Animation blinkAnimation;
    /**
     * option1View to option4View are looked up twice, once in bindViews and again in setupQuiz,
     * and both lookups resolve the same ids.
     */
    private TextView scoreView, questionView, option1View, option2View, option3View, option4View, trueCountView, falseCountView, questionNoView;
    private ProgressBar progressBar;
    /**
     * score and levelScore both grow by 10 per correct answer, and neither is reduced by a wrong
     * one. questionCount fixes the round at ten questions. questionIndex is zero-based and
     * reaching questionCount ends the round.
     */
    private int score, levelScore, questionCount = 10, questionIndex;
    /**
     * Set only when the wrong-answer sound actually starts. Once true it stays true until
     * resetQuiz, so every later wrong answer in the round vibrates even if the sound is turned
     * off.
     */
    private boolean vibrationPending;
    private AdView adView;
    /**
     * correctCount drives both the progress bar (10 per correct answer) and the pass rule in
     * saveLevelResult.
     */
    private int correctCount = 0, wrongCount = 0;
    private QuizRepository dataStore;
    private QuizLevel quiz;
    /**
     * Must be set through setQuizListener before onActivityCreated; loadLevelId, showQuestion and
     * the answer handlers call it without a null check.
     */
    QuizListener quizListener = null;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private String logTag = LetsLearnQuizFragment.class.getSimpleName();
    int levelId = 0;
    /**
     * The handler runs resetRunnable after a delay. onDestroyView removes the pending callback so
     * it cannot run against released views.
     */
    private final Handler handler = new Handler();
    private final Runnable resetRunnable = new ResetOptionsRunnable();


    public LetsLearnQuizFragment() {

    }

    /**
     * The bundle is expected to carry the int "letslearn_level_id". Bundle.getInt returns 0 when
     * that key is missing.
     */
    public static LetsLearnQuizFragment newInstance(Bundle params) {
        LetsLearnQuizFragment fragment = new LetsLearnQuizFragment();
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(logTag, logTag + " Four Option Play Quiz");
    }

    @Override
    public void onDestroyView() {
        // Removes a queued reset first, because ResetOptionsRunnable calls showQuestion, and
        // showQuestion uses the views and the listener.
        handler.removeCallbacks(resetRunnable);
        // The players are created lazily on the first feedback sound, so either one may still be
        // null here. Setting them to null lets a recreated view build fresh players.
        if (rightSound != null) {
            rightSound.release();
            rightSound = null;
        }
        if (wrongSound != null) {
            wrongSound.release();
            wrongSound = null;
        }
        super.onDestroyView();
    }

    private void setupExtras() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only inflates the layout. Views are bound later in onActivityCreated through getView().
        return inflater
                .inflate(R.layout.fragment_lets_learn_paly_quiz, container, false);
    }

    public void setQuizListener(QuizListener quizTocListener) {
        this.quizListener = quizTocListener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        rootView = getView();
        // Level results go to this private file named "preferences", while the sound setting is
        // read from the default shared preferences in isSoundEnabled, which is a different store.
        prefs = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // Runs first because bindViews builds the quiz from levelId.
        loadLevelId();
        // Must run before bindViews, since bindViews ends in showQuestion, which starts
        // slideFromLeft and slideFromRight on the options.
        initAnimations();
        bindViews(rootView);
        setupExtras();

        Log.i(logTag, "Level ID: " + levelId);
        if (levelId % 2 == 0) {
        } else {
        }
        adView = (AdView) getView().findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();


        adView.loadAd(adRequest);
    }

    private void loadLevelId() {
        // Also updates the host title through the listener, so quizListener must already be set at
        // this point.
        levelId = getArguments().getInt("letslearn_level_id");
        quizListener.setTitle("Level : " + levelId + " Learning");
    }

    private void bindViews(View rootView) {
        // Each option gets this fragment as its click listener, so all four taps go to onClick and
        // are told apart by view id.
        option1View = (TextView) rootView.findViewById(R.id.btnOpt1);
        option1View.setOnClickListener(this);

        option2View = (TextView) rootView.findViewById(R.id.btnOpt2);
        option2View.setOnClickListener(this);

        option3View = (TextView) rootView.findViewById(R.id.btnOpt3);
        option3View.setOnClickListener(this);

        option4View = (TextView) rootView.findViewById(R.id.btnOpt4);
        option4View.setOnClickListener(this);

        questionNoView = (TextView) rootView.findViewById(R.id.txtQestionNo);
        // progressBar has to be bound before setupQuiz is called below, because setupQuiz sets its
        // progress.
        progressBar = (ProgressBar) rootView.findViewById(R.id.gameprogressBar);

        nextButton = (CircleButtonNew) rootView.findViewById(R.id.btnNext);
        nextButton.setOnClickListener(new NextClickListener());

        questionView = (TextView) rootView.findViewById(R.id.quizQuestion);
        scoreView = (TextView) rootView.findViewById(R.id.txtScore);
        trueCountView = (TextView) rootView.findViewById(R.id.txtTrueQuestion);
        falseCountView = (TextView) rootView.findViewById(R.id.txtFalseQuestion);
        favouriteButton = (CircleButtonNew) rootView.findViewById(R.id.btnAddToFavourite);
        favouriteButton.setOnClickListener(new FavouriteClickListener());

        // Loads the questions and resets the option colours and counters, then the first question
        // is shown at index 0.
        setupQuiz();
        showQuestion();
    }

    /**
     * Clears counters and the vibration flag only. It leaves views and the loaded quiz untouched,
     * and it is called after the result fragment has been added.
     */
    public void resetQuiz() {
        questionIndex = 0;
        vibrationPending = false;
        score = 0;
        levelScore = 0;
        correctCount = 0;
        wrongCount = 0;
    }


    private boolean isSoundEnabled() {
        // Defaults to true, so feedback sounds play until the user turns the setting off.
        return PreferenceManager
                .getDefaultSharedPreferences(getActivity().getBaseContext())
                .getBoolean("play_quiz_right_wrong_sound", true);
    }

    public void playCorrectFeedback() {
        if (isSoundEnabled()) {
            // No sound is played when the notification stream volume is 0. The sound check does
            // not limit the vibration in playWrongFeedback.
            AudioManager aManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            int currentVolume = aManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
            if (currentVolume != 0) {
                // One player per sound is created on first use and reused afterwards.
                // MediaPlayer.create returns null if the resource cannot be prepared, which is why
                // the null check follows.
                if (rightSound == null) {
                    rightSound = MediaPlayer.create(getActivity(),
                            R.raw.right_ans);
                }
                if (rightSound != null) {
                    rightSound.start();
                }
            }

        }
    }

    private void playWrongFeedback() {
        if (isSoundEnabled()) {
            AudioManager aManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            int currentVolume = aManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
            if (currentVolume != 0) {
                if (wrongSound == null) {
                    wrongSound = MediaPlayer.create(getActivity(),
                            R.raw.wronge_ans);
                }
                if (wrongSound != null) {
                    wrongSound.start();
                    vibrationPending = true;
                }
            }

        }
        // Checked outside the sound block, so once an earlier wrong answer has set the flag,
        // vibration happens here even when sound is disabled or the volume is 0.
        if (vibrationPending) {
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 500 ms.
            v.vibrate(500);
        }
    }

    private void setupQuiz() {
        this.dataStore = new QuizRepository(getActivity());
        // Asks for questionCount (10) questions of this level. The repository fills the list, and
        // its size is not checked here.
        quiz = new QuizLevel(levelId, questionCount);
        quiz.setQuestions(dataStore.getQuestionsPage(quiz));

        this.option1View = (TextView) rootView.findViewById(R.id.btnOpt1);

        this.option2View = (TextView) rootView.findViewById(R.id.btnOpt2);

        this.option3View = (TextView) rootView.findViewById(R.id.btnOpt3);
        // Only options 3 and 4 get the listener again here. All four already received the same
        // listener in bindViews, so click handling is unchanged.
        this.option3View.setOnClickListener(this);

        this.option4View = (TextView) rootView.findViewById(R.id.btnOpt4);
        this.option4View.setOnClickListener(this);

        option1View.setBackgroundResource(R.color.toolbar_background_color);
        option2View.setBackgroundResource(R.color.toolbar_background_color);
        option3View.setBackgroundResource(R.color.toolbar_background_color);
        option4View.setBackgroundResource(R.color.toolbar_background_color);

        trueCountView = ((TextView) rootView.findViewById(R.id.txtTrueQuestion));
        // Counters start at "0". onCorrectAnswer and onWrongAnswer later write the count padded
        // with spaces.
        trueCountView.setText("0");


        falseCountView = ((TextView) rootView.findViewById(R.id.txtFalseQuestion));
        falseCountView.setText("0");

        this.questionView = ((TextView) rootView.findViewById(R.id.quizQuestion));

        blinkAnimation = new AlphaAnimation((float) 1, (float) 0); // Change alpha from fully visible to invisible
        blinkAnimation.setDuration(500); // duration - half a second
        blinkAnimation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        // Fades 1 to 0 over 500 ms and back with REVERSE, forever, until clearAnimation is called
        // in showQuestion or in ResetOptionsRunnable.
        blinkAnimation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        blinkAnimation.setRepeatMode(Animation.REVERSE);

        scoreView = ((TextView) rootView.findViewById(R.id.txtScore));
        scoreView.setText("Score: " + score);
        // Progress is always correctCount times 10, so 0 here and 100 after ten correct answers.
        progressBar.setProgress(correctCount * 10);
    }

    private void showQuestion() {
        // The total shown is the literal 10, not questionCount. With questionIndex 2 this reads
        // "Question: 3/10".
        questionNoView.setText("Question: " + (questionIndex + 1) + "/" + String.valueOf(10));
        option1View.setBackgroundResource(R.color.color2);
        option2View.setBackgroundResource(R.color.color5);
        option3View.setBackgroundResource(R.color.color4);
        option4View.setBackgroundResource(R.color.color1);

        option1View.clearAnimation();
        option2View.clearAnimation();
        option3View.clearAnimation();
        option4View.clearAnimation();

        option1View.startAnimation(slideFromLeft);
        option2View.startAnimation(slideFromRight);
        option3View.startAnimation(slideFromLeft);
        option4View.startAnimation(slideFromRight);
        // Computed before the branch but only stored in the else branch. In the end-of-round
        // branch, questionsCompleted is decremented by one instead.
        int qC = this.quizListener.getUserProgress().getQuestionsCompleted() + 1;
        // Next raises questionIndex without a bound, so the tap after question ten (index 9 to 10)
        // lands here and ends the round.
        if (questionIndex >= questionCount) {
            this.quizListener.getUserProgress().setTimesPlayed(this.quizListener.getUserProgress().getTimesPlayed() + 1);
            // Over a full round the else branch adds one for each of the ten shown questions, and
            // this line takes one back, so questionsCompleted rises by nine in total.
            this.quizListener.getUserProgress().setQuestionsCompleted(this.quizListener.getUserProgress().getQuestionsCompleted() - 1);
            // Saves before the questions are handed over and the result screen is added, so the
            // result fragment can read the just-written preferences.
            saveLevelResult();
            ArrayList<QuizQuestion> questionsList = new ArrayList<>();

            List<LevelQuestion> levelQuestions = quiz.getQuestions();
            // Only elements that are QuizQuestion instances are passed to saveLearnedQuestions;
            // any other LevelQuestion type in the list is dropped.
            for (Object object : levelQuestions) {
                if (object instanceof QuizQuestion) {
                    questionsList.add((QuizQuestion) object);
                }
            }
            Log.i("Info: ", questionsList.toString());
            this.quizListener.saveLearnedQuestions(questionsList);
            // popBackStack is queued, not run at once. The transaction below then adds the
            // listener's result fragment into ha_flContentContainer and puts it on the back stack
            // under "tag".
            getActivity().getSupportFragmentManager().popBackStack();

            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.ha_flContentContainer, quizListener.createResultFragment());
            transaction.addToBackStack("tag");
            transaction.commit();

            resetQuiz();
        } else {
            // Each question actually shown adds one to the shared progress, e.g. from 41 to 42.
            this.quizListener.getUserProgress().setQuestionsCompleted(qC);

            // Re-enables the four options that onClick disabled after the previous answer.
            option1View.setClickable(true);
            option2View.setClickable(true);
            option3View.setClickable(true);
            option4View.setClickable(true);

            option1View.setTextColor(Color.WHITE);
            option2View.setTextColor(Color.WHITE);
            option3View.setTextColor(Color.WHITE);
            option4View.setTextColor(Color.WHITE);

            // Text and options are filled only while the index is below the quiz's point count.
            // Otherwise the options keep their previous text.
            if (this.questionIndex < this.quiz.getPoints()) {
                this.questionView.setText((this.questionIndex + 1) + "/" + questionCount);
                String que = this.quiz.getQuestions().get(this.questionIndex).getQuestion();
                Pattern.compile(" ").matcher(que).replaceAll("_");

                que = this.quiz.getQuestions().get(this.questionIndex).getQuestion();
                this.questionView.setText(que);

                ArrayList<String> options = new ArrayList<>();
                // Options are copied into a fresh list. At least four are required, since indexes
                // 0 to 3 are read and ArrayList.get throws on a shorter list.
                options.addAll(this.quiz.getQuestions().get(this.questionIndex).getOptions());

                this.option1View.setText("" + options.get(0).trim());
                this.option2View.setText("" + options.get(1).trim());
                this.option3View.setText("" + options.get(2).trim());
                this.option4View.setText("" + options.get(3).trim());

                option1View.invalidate();
                option2View.invalidate();
                option3View.invalidate();
                option4View.invalidate();

                // The bookmark icon mirrors the question's in-memory flag, which
                // FavouriteClickListener keeps in step with the repository.
                if (this.quiz.getQuestions().get(questionIndex).isFlagged()) {
                    this.favouriteButton.setImageResource(R.drawable.ic_bookmark_on);
                } else {
                    this.favouriteButton.setImageResource(R.drawable.ic_bookmark_off);
                }
            }
        }
    }

    private void saveLevelResult() {
        prefsEditor = prefs.edit();
        prefsEditor.putInt("last_level_score", this.levelScore);
        prefsEditor.putInt("let_learn_last_level_complete", this.levelId);
        // Five or more correct out of ten marks the level as completed: 5 gives true, 4 gives
        // false.
        if (this.correctCount >= 5) {
            prefsEditor.putBoolean("is_last_level_completed", true);
        } else {
            prefsEditor.putBoolean("is_last_level_completed", false);
        }
        // The shared progress is saved into the same preferences file before this editor's own
        // values are committed below.
        this.quizListener.getUserProgress().save(prefs);
        prefsEditor.putInt("last_level_true_question", this.correctCount);
        prefsEditor.putInt("last_level_false_question", this.wrongCount);
        prefsEditor.putBoolean("is_lets_learn_level_play", true);
        // commit writes synchronously on the calling thread and returns when the values are
        // stored.
        prefsEditor.commit();
        // Records this level's score in the shared progress, then notifies the host that the level
        // is finished.
        quizListener.getUserProgress().putScore(new LevelResult(this.levelId, this.levelScore, true));
        this.quizListener.onLevelFinished();
    }

    @Override
    public void onClick(View v) {
        // Every case of the switch returns, so the delayed reset at the end of this method is
        // reached only when questionIndex is not below quiz.getPoints().
        if (this.questionIndex < this.quiz.getPoints()) {

            // Disables all four options at once, so a second tap cannot score the same question
            // twice. showQuestion enables them again.
            option1View.setClickable(false);
            option2View.setClickable(false);
            option3View.setClickable(false);
            option4View.setClickable(false);

            switch (v.getId()) {
                case R.id.btnOpt1:
                    // The selected index (0 to 3) is stored on the question before grading.
                    // Grading compares the option's visible text, not its position, with the
                    // answer key.
                    this.quiz.getQuestions().get(this.questionIndex).setSelected(0);
                    if (this.option1View.getText().toString().trim().equalsIgnoreCase(this.quiz.getQuestions().get(this.questionIndex).getAnswerKey().trim())) {
                        this.quiz.getQuestions().get(this.questionIndex).setAnswered(true);
                        option1View.setTextColor(Color.GREEN);
                        option2View.setTextColor(Color.WHITE);
                        option3View.setTextColor(Color.WHITE);
                        option4View.setTextColor(Color.WHITE);

                        onCorrectAnswer();
                        option1View.setBackgroundResource(R.color.green);
                        // The correct option blinks green until the next showQuestion clears the
                        // animation.
                        option1View.startAnimation(blinkAnimation);
                        return;
                    } else {
                        this.quiz.getQuestions().get(this.questionIndex).setAnswered(false);
                        YoYo.AnimationComposer animator = YoYo.with(Techniques.Shake);
                        animator.duration(700L);
                        // Wrong choice: the option shakes for 700 ms and turns red, and
                        // onWrongAnswer then highlights whichever option matches the key.
                        shakeHandle = animator.playOn(option1View);
                        this.option1View.setBackgroundResource(R.color.red);
                        option1View.setTextColor(Color.RED);
                        onWrongAnswer();
                        // After onWrongAnswer returns, all four text colours are set back to
                        // white, replacing the red text set just above.
                        option1View.setTextColor(Color.WHITE);
                        option2View.setTextColor(Color.WHITE);
                        option3View.setTextColor(Color.WHITE);
                        option4View.setTextColor(Color.WHITE);

                        return;
                    }

                case R.id.btnOpt2:
                    this.quiz.getQuestions().get(this.questionIndex).setSelected(1);
                    if (this.option2View.getText().toString().trim().equalsIgnoreCase(this.quiz.getQuestions().get(this.questionIndex).getAnswerKey().trim())) {
                        this.quiz.getQuestions().get(this.questionIndex).setAnswered(true);
                        option1View.setTextColor(Color.WHITE);
                        option2View.setTextColor(Color.GREEN);
                        option3View.setTextColor(Color.WHITE);
                        option4View.setTextColor(Color.WHITE);

                        onCorrectAnswer();
                        option2View.setBackgroundResource(R.color.green);
                        option2View.startAnimation(blinkAnimation);
                        return;
                    } else {

                        this.quiz.getQuestions().get(this.questionIndex).setAnswered(false);
                        YoYo.AnimationComposer animator = YoYo.with(Techniques.Shake);
                        animator.duration(700L);
                        shakeHandle = animator.playOn(option2View);
                        this.option2View.setBackgroundResource(R.color.red);
                        option2View.setTextColor(Color.RED);
                        onWrongAnswer();
                        option1View.setTextColor(Color.WHITE);
                        option2View.setTextColor(Color.WHITE);
                        option3View.setTextColor(Color.WHITE);
                        option4View.setTextColor(Color.WHITE);

                        return;
                    }
                case R.id.btnOpt3:
                    this.quiz.getQuestions().get(this.questionIndex).setSelected(2);
                    if (this.option3View.getText().toString().trim().equalsIgnoreCase(this.quiz.getQuestions().get(this.questionIndex).getAnswerKey().trim())) {
                        this.quiz.getQuestions().get(this.questionIndex).setAnswered(true);
                        option1View.setTextColor(Color.WHITE);
                        option2View.setTextColor(Color.WHITE);
                        option3View.setTextColor(Color.GREEN);
                        option4View.setTextColor(Color.WHITE);

                        onCorrectAnswer();
                        option3View.setBackgroundResource(R.color.green);
                        option3View.startAnimation(blinkAnimation);
                        return;
                    } else {
                        YoYo.AnimationComposer animator = YoYo.with(Techniques.Shake);
                        animator.duration(700L);
                        shakeHandle = animator.playOn(option3View);
                        this.option3View.setBackgroundResource(R.color.red);
                        option3View.setTextColor(Color.RED);
                        // For options 3 and 4 the answered flag is cleared after the shake starts
                        // instead of before it. The stored state ends up the same as for options 1
                        // and 2.
                        this.quiz.getQuestions().get(this.questionIndex).setAnswered(false);

                        onWrongAnswer();
                        option1View.setTextColor(Color.WHITE);
                        option2View.setTextColor(Color.WHITE);
                        option3View.setTextColor(Color.WHITE);
                        option4View.setTextColor(Color.WHITE);

                        return;
                    }
                case R.id.btnOpt4:
                    this.quiz.getQuestions().get(this.questionIndex).setSelected(3);
                    if (this.option4View.getText().toString().trim().equalsIgnoreCase(this.quiz.getQuestions().get(this.questionIndex).getAnswerKey().trim())) {
                        this.quiz.getQuestions().get(this.questionIndex).setAnswered(true);
                        option1View.setTextColor(Color.WHITE);
                        option2View.setTextColor(Color.WHITE);
                        option3View.setTextColor(Color.WHITE);
                        option4View.setTextColor(Color.GREEN);

                        onCorrectAnswer();
                        this.option4View.setBackgroundResource(R.color.green);
                        this.option4View.startAnimation(this.blinkAnimation);
                        return;
                    } else {
                        YoYo.AnimationComposer animator = YoYo.with(Techniques.Shake);
                        animator.duration(700L);
                        shakeHandle = animator.playOn(option4View);
                        this.option4View.setBackgroundResource(R.color.red);
                        option4View.setTextColor(Color.RED);
                        this.quiz.getQuestions().get(this.questionIndex).setAnswered(false);
                        onWrongAnswer();
                        option1View.setTextColor(Color.WHITE);
                        option2View.setTextColor(Color.WHITE);
                        option3View.setTextColor(Color.WHITE);
                        option4View.setTextColor(Color.WHITE);
                        return;
                    }
                default:
                    return;
            }
        }
        // Drops any earlier queued reset before posting a new one, so only one reset runs, 2000 ms
        // after the latest such tap.
        handler.removeCallbacks(resetRunnable);
        handler.postDelayed(resetRunnable, 2000);
        this.scoreView.setText("Score: " + this.score);
        return;
    }

    /**
     * Correct answers add 10 to both score and levelScore. The shared progress then gets
     * rightAnswers plus one and a total score equal to this round's score, and it is saved at
     * once.
     */
    private void onCorrectAnswer() {
        playCorrectFeedback();
        correctCount++;
        trueCountView.setText(" " + correctCount + " ");
        score = score + 10;
        levelScore = levelScore + 10;
        scoreView.setText("Score: " + score + " ");

        this.quizListener.getUserProgress().setRightAnswers(this.quizListener.getUserProgress().getRightAnswers() + 1);
        this.quizListener.getUserProgress().setTotalScore(this.score);
        this.quizListener.getUserProgress().save(prefs);
        // Animates the bar over 400 ms from its current value to correctCount times 10, e.g. from
        // 20 to 30 on the third correct answer. The direct set below fixes the final value even if
        // the animation does not run to the end.
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), (correctCount * 10));
        animation.setDuration(400);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
        progressBar.setProgress(correctCount * 10);
    }

    /**
     * Wrong answers only count and reveal the key. Score and levelScore stay as they are, so the
     * bar stays at correctCount times 10.
     */
    private void onWrongAnswer() {
        playWrongFeedback();
        wrongCount++;
        falseCountView.setText(" " + wrongCount + " ");

        // Each option is tested on its own, so every option whose trimmed text equals the key,
        // ignoring case, is marked green and blinks.
        if (option1View.getText().toString().trim().equalsIgnoreCase(this.quiz.getQuestions().get(this.questionIndex).getAnswerKey().trim())) {
            option1View.setBackgroundResource(R.color.green);
            option1View.startAnimation(blinkAnimation);
        }
        if (option2View.getText().toString().trim().equalsIgnoreCase(this.quiz.getQuestions().get(this.questionIndex).getAnswerKey().trim())) {
            option2View.setBackgroundResource(R.color.green);
            option2View.startAnimation(blinkAnimation);
        }
        if (option3View.getText().toString().trim().equalsIgnoreCase(this.quiz.getQuestions().get(this.questionIndex).getAnswerKey().trim())) {
            option3View.setBackgroundResource(R.color.green);
            option3View.startAnimation(blinkAnimation);
        }
        if (option4View.getText().toString().trim().equalsIgnoreCase(this.quiz.getQuestions().get(this.questionIndex).getAnswerKey().trim())) {
            option4View.setBackgroundResource(R.color.green);
            option4View.startAnimation(blinkAnimation);
        }
        if (score < 0) {
            score = 0;
        }
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), (correctCount * 10));
        animation.setDuration(400);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
        progressBar.setProgress(correctCount * 10);
    }

    /**
     * Contract with the host. The fragment reads and updates the shared progress through
     * getUserProgress and hands over the learned questions and the result screen at the end of the
     * round.
     */
    public interface QuizListener {

        void saveLearnedQuestions(ArrayList<QuizQuestion> questionsList);

        GameProgress getUserProgress();

        void setTitle(String title);


        void onLevelFinished();

        ResultFragment createResultFragment();
    }

    /**
     * Must run before the first showQuestion. The slide animations start 500 px left or right of
     * the final position and take 600 ms.
     */
    private void initAnimations() {

        fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(1000);
        fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(1000);

        // slideFromRight and slideFromLeft are each built twice in this method; the second objects
        // replace the first.
        slideFromRight = new TranslateAnimation(500.0f, 0.0f, 0.0f, 0.0f);
        slideFromRight.setDuration(600);

        slideFromLeft = new TranslateAnimation(-500.0f, 0.0f, 0.0f, 0.0f);
        slideFromLeft.setDuration(600);
        slideFromRight = new TranslateAnimation(500.0f, 0.0f, 0.0f, 0.0f);
        slideFromRight.setDuration(600);

        slideFromLeft = new TranslateAnimation(-500.0f, 0.0f, 0.0f, 0.0f);
        slideFromLeft.setDuration(600);
    }

    /**
     * Toggles the bookmark of the question at the current questionIndex.
     */
    class FavouriteClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The repository is given the new state, and the in-memory flag and the icon flip on
            // each tap.
            new QuizRepository(getActivity()).setBookmark(quiz.getQuestions().get(questionIndex).getLevel(), !quiz.getQuestions().get(questionIndex).isFlagged());
            // The toast reads the flag before it is flipped, so an unflagged question shows "Add
            // favourite successfully".
            Toast.makeText(getActivity().getApplicationContext(), !quiz.getQuestions().get(questionIndex).isFlagged() ? "Add favourite successfully" : "Remove favourite successfully", Toast.LENGTH_SHORT).show();
            if (quiz.getQuestions().get(questionIndex).isFlagged()) {
                quiz.getQuestions().get(questionIndex).setFlagged(false);
            } else {
                quiz.getQuestions().get(questionIndex).setFlagged(true);
            }
            if (quiz.getQuestions().get(questionIndex).isFlagged()) {
                favouriteButton.setImageResource(R.drawable.ic_bookmark_on);
            } else {
                favouriteButton.setImageResource(R.drawable.ic_bookmark_off);
            }
        }
    }

    /**
     * Advances without checking whether the current question was answered, so the user can skip
     * ahead.
     */
    class NextClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Moving from index 9 to 10 makes showQuestion end the round and store the result.
            questionIndex++;
            showQuestion();
        }
    }

    /**
     * Posted from onClick with a 2000 ms delay. It restores neutral option colours, stops the
     * blink, and shows the question at the unchanged questionIndex.
     */
    class ResetOptionsRunnable implements Runnable {
        @Override
        public void run() {
            option1View.setBackgroundResource(R.color.color7);
            option2View.setBackgroundResource(R.color.color2);
            option3View.setBackgroundResource(R.color.toolbar_background_color);
            option4View.setBackgroundResource(R.color.color8);

            option1View.clearAnimation();
            option2View.clearAnimation();
            option3View.clearAnimation();
            option4View.clearAnimation();

            // Does not change questionIndex, so the same index is shown again and adds one more to
            // questionsCompleted.
            showQuestion();
        }
    }

}
