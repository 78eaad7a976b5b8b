/*
 * Shows one quiz question at a time from a list of LevelQuestion objects and moves through it with
 * next and previous buttons, a horizontal swipe on the question text, or a jump dialog.
 * onActivityCreated must read the "isBookmark" argument, build the fade animations, read the sound
 * preference and load the questions before bindViews, because bindViews calls refreshViews, which
 * reads the list. The selectedQuestion index is the shared state: every navigation path changes it
 * and then calls refreshViews. Toggling a bookmark is written through QuizRepository and mirrored
 * in the in-memory question.
 */
package app.quiz.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.syroren.quiz_trivia.R;
import app.syroren.quiz_trivia.activity.HomeActivity;
import app.syroren.quiz_trivia.beans.LevelQuestion;
import app.syroren.quiz_trivia.database.QuizRepository;

import java.util.List;

public class SingleAnswerFragment extends Fragment implements View.OnClickListener, View.OnTouchListener {

	String TAG = SingleAnswerFragment.class.getSimpleName();
	private TextView quoteText, countText, answerText;
	ImageView nextButton, prevButton;
	private Button showAnswerButton;
	private ImageView jumpButton;
	private ImageView bookmarkIcon;
	/**
	 * Read from the "isBookmark" argument; it picks the fallback text, whether questions come from
	 * the bookmark query, and whether the list is re-queried after a toggle.
	 */
	private boolean bookmarkScreen = false;

	Animation fadeInAnimation, fadeOutAnimation;

	/**
	 * Zero-based position in questions; refreshViews shows it one-based.
	 */
	public int selectedQuestion = 0;

	private float downX = 0, moveX = 0, upX = 0;
	private float downY = 0, moveY = 0, upY = 0;
	/**
	 * Horizontal swipe length in pixels, compared against 150 in handleTouch.
	 */
	private float swipeDistance;
	/**
	 * Static, so it is shared by every instance; onActivityCreated overwrites it from the
	 * preference.
	 */
	public static boolean soundEnabled = true;

	List<LevelQuestion> questions;

	/**
	 * The first refreshViews call happens here, before any click listener is attached.
	 */
	private void bindViews(View view) {

		quoteText = (TextView) view.findViewById(R.id.txtQuote);

		quoteText.setOnTouchListener(this);

		countText = (TextView) view.findViewById(R.id.txtConunt);

		nextButton = (ImageView) view.findViewById(R.id.btn_next);
		prevButton = (ImageView) view.findViewById(R.id.btn_prev);
		jumpButton = (ImageView) view.findViewById(R.id.btn_jump);
		bookmarkIcon = (ImageView) view.findViewById(R.id.img_bookmark);
		showAnswerButton = (Button) view.findViewById(R.id.btnshowanswer);
		showAnswerButton.setOnClickListener(this);
		answerText = (TextView) view.findViewById(R.id.txtAnsware);

		refreshViews();

		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);
		jumpButton.setOnClickListener(this);

		bookmarkIcon.setOnClickListener(this);

		Log.i(TAG, "IS Bookmark Screen: " + bookmarkScreen);

		// This runs after refreshViews has set the icon, so on the bookmark screen the icon starts
		// as on whatever the current question's flag is.
		if (bookmarkScreen) {
			bookmarkIcon.setImageResource(R.drawable.ic_bookmark_on);
		}
	}

	
	/**
	 * Returns the question when the index is below the list size; otherwise it returns one of two
	 * fixed messages, chosen by bookmarkScreen. With 5 questions, index 5 gives a message.
	 */
	private String questionText(int currentQuestionIndex) {

		Log.i(TAG, "Current Quesiton INdex: " + currentQuestionIndex
				+ " QuestionList: " + getQuoteListCount2());

		if (questions != null && questions.size() > 0) {

			if (questions.size() > currentQuestionIndex)
				return questions.get(currentQuestionIndex).getQuestion();
			else if (bookmarkScreen)
				return "\u090f\u0915 \u092d\u0940 \u092a\u0938\u0902\u0926\u0917\u0940 \u0915\u093e \u0938\u0935\u093e\u0932 \u0928\u0939\u0940 \u0939\u0948";
			
				return "\u090f\u0915 \u092d\u0940 \u0938\u0935\u093e\u0932 \u0928\u0939\u0940 \u0939\u0948";

		} else if (bookmarkScreen)
			return "\u090f\u0915 \u092d\u0940 \u092a\u0938\u0902\u0926\u0917\u0940 \u0915\u093e \u0938\u0935\u093e\u0932 \u0928\u0939\u0940 \u0939\u0948";
		else
			return "\u090f\u0915 \u092d\u0940 \u0938\u0935\u093e\u0932 \u0928\u0939\u0940 \u0939\u0948";

	}

	/**
	 * The level value is what onClick passes to setBookmark as the question id. The caller must
	 * pass an index inside a non-empty list; an empty or null list gives -1.
	 */
	private int questionId(int currentQuestionIndex) {

		if (questions != null && questions.size() > 0) {

			return questions.get(currentQuestionIndex).getLevel();

		}

		return -1;

	}

	private boolean isBookmarked(int currentQuestionIndex) {

		if (questions != null && questions.size() > 0) {

			return questions.get(currentQuestionIndex).isFlagged();

		}

		return false;

	}

	/**
	 * Preference key "is_direct_answer_show", false when unset; it is read again on every refresh.
	 */
	private boolean isDirectAnswerShown() {

		SharedPreferences sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(getActivity()
						.getBaseContext());

		return sharedPrefs.getBoolean("is_direct_answer_show", false);

	}

	/**
	 * getArguments must be non-null, so the fragment has to be built with a Bundle, as newInstance
	 * does.
	 */
	private void loadBookmarkFlag() {

		bookmarkScreen = getArguments().getBoolean(
				"isBookmark");

	}

	final int getQuoteListCount2() {

		if (questions != null)
			return questions.size();

		return 0;
	}

	private boolean readSoundPreference() {

		SharedPreferences sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(getActivity()
						.getBaseContext());
		System.out.println("Sound: "
				+ sharedPrefs.getBoolean("next_previous_sound", true));

		return sharedPrefs.getBoolean("next_previous_sound", true);

	}

	private void createAnimations() {

		fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
		fadeInAnimation.setDuration(1000);

		fadeOutAnimation = new AlphaAnimation(1.0f, 0);
		fadeOutAnimation.setDuration(1000);

	}

	private void updateBookmarkIcon() {

		if (isBookmarked(selectedQuestion))
			bookmarkIcon.setImageResource(R.drawable.ic_bookmark_on);
		else
			bookmarkIcon.setImageResource(R.drawable.ic_bookmark_off);
	}

	/**
	 * Each press creates a new MediaPlayer, which the completion listener releases. The index
	 * advances only while selectedQuestion + 1 is below the count: with 10 questions, index 9
	 * stays put.
	 */
	private void showNextQuestion() {

		if (soundEnabled) {

			MediaPlayer mp1 = MediaPlayer.create(getActivity()
					.getBaseContext(), R.raw.beep1);
			mp1.start();

			mp1.setOnCompletionListener(new NextSoundCompletionListener());

		}

		if (selectedQuestion >= 1 && selectedQuestion % 20 == 0) {
			Log.i(TAG, "Ads Going to display");
			Log.i(TAG, "Ads load success fully");
		}

		Log.v(TAG, "===selectedQuestion====" + selectedQuestion);
		Log.v(TAG, "===getQuoteListCount()====" + getQuoteListCount2());
		if (selectedQuestion + 1 < getQuoteListCount2()) {
			selectedQuestion += 1;
			refreshViews();
			// refreshViews only ever disables the buttons, so moving forward has to re-enable
			// previous here.
			prevButton.setEnabled(true);

			quoteText.startAnimation(fadeOutAnimation);
			quoteText.startAnimation(fadeInAnimation);
			answerText.startAnimation(fadeOutAnimation);
			answerText.startAnimation(fadeInAnimation);
		}

	}

	/**
	 * Frees each beep's MediaPlayer once playback ends.
	 */
	class NextSoundCompletionListener implements
			MediaPlayer.OnCompletionListener {

		@Override
		public void onCompletion(MediaPlayer mp) {

			mp.release();

		}
	}

	/**
	 * Moves back only when the index is above 0.
	 */
	private void showPreviousQuestion() {

		if (soundEnabled) {

			MediaPlayer mp1 = MediaPlayer.create(getActivity()
					.getBaseContext(), R.raw.beep1);
			mp1.start();

			mp1.setOnCompletionListener(new PrevSoundCompletionListener());

		}

		Log.v(TAG, "===selectedQuestion====" + selectedQuestion);
		Log.v(TAG, "===getQuoteListCount()====" + getQuoteListCount2());
		if (selectedQuestion - 1 > -1) {
			selectedQuestion -= 1;
			refreshViews();

			// Re-enables next, which refreshViews may have disabled at the last question.
			nextButton.setEnabled(true);

			quoteText.startAnimation(fadeOutAnimation);
			quoteText.startAnimation(fadeInAnimation);
			answerText.startAnimation(fadeOutAnimation);
			answerText.startAnimation(fadeInAnimation);

		}

	}

	class PrevSoundCompletionListener implements
			MediaPlayer.OnCompletionListener {

		@Override
		public void onCompletion(MediaPlayer mp) {

			mp.release();

		}
	}

	/**
	 * Only the bookmark screen fills questions here; otherwise this method just logs "cate_index".
	 * onClick calls it again after a toggle to re-query.
	 */
	private void loadQuestions() {

		Bundle b = getArguments();

		QuizRepository lQuizRepository = new QuizRepository(getActivity());

		if (bookmarkScreen)
			questions = lQuizRepository.getBookmarkedQuestions();
		else
			Log.i(HomeActivity.TAG, "IS Category ID: " + b.getInt("cate_index"));

	}

	/**
	 * A missing "isBookmark" key reads as false, because Bundle.getBoolean defaults to false.
	 */
	public static SingleAnswerFragment newInstance(Bundle args) {
		SingleAnswerFragment f = new SingleAnswerFragment();
		f.setArguments(args);

		return f;
	}

	/**
	 * The count reads "3 of 10" for index 2 and is hidden when the list is empty. The answer is
	 * cleared unless the direct-answer preference is on.
	 */
	final void refreshViews() {

		quoteText.setText(questionText(selectedQuestion));

		if (!isDirectAnswerShown())
			answerText.setText("");
		else if (questions != null && questions.size() > 0)
			answerText.setText(questions.get(selectedQuestion).getAnswerKey());

		if (questions != null && questions.size() > 0)
			countText
					.setText((selectedQuestion + 1) + " of " + getQuoteListCount2());
		else
			countText.setVisibility(View.INVISIBLE);

		updateBookmarkIcon();

		// Buttons are only disabled here, at the ends; showNextQuestion and showPreviousQuestion
		// re-enable them.
		if (selectedQuestion < 1) {
			prevButton.setEnabled(false);
		}

		if (selectedQuestion == getQuoteListCount2() - 1) {

			nextButton.setEnabled(false);

		}

	}

	@Override
	public void onResume() {
		super.onResume();

		Log.i(TAG, "Gk in Hindi Single Answer");

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager attaches the returned view.
		View view = inflater.inflate(R.layout.fragment_single_answer, container,
				false);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		View view = getView();

		loadBookmarkFlag();

		createAnimations();

		soundEnabled = readSoundPreference();

		loadQuestions();

		bindViews(view);

	}

	@Override
	public void onClick(View v) {

		int id = v.getId();
		Log.v("click", "");
		switch (id) {
		case R.id.btn_next:
			Log.v("Cick n next", "");
			showNextQuestion();

			break;
		case R.id.btn_prev:
			showPreviousQuestion();
			break;

		case R.id.btn_jump:

			// DigitsKeyListener limits the input to digits; the Go handler gets this fragment and
			// the input field.
			final AlertDialog.Builder alert = new AlertDialog.Builder(
					getActivity());

			final EditText input = new EditText(
					getActivity());
			input.setKeyListener(new DigitsKeyListener());

			alert.setView(input);
			alert.setTitle(R.string.go_to)
					.setMessage(R.string.enter_question_no)
					.setPositiveButton("Go", new QuestionJumpListener(this, input))
					.setNegativeButton("Cancel", new CancelClickListener())
					.show();
			break;
		// Shows the answer even when the direct-answer preference is off.
		case R.id.btnshowanswer:
			if (questions != null && questions.size() > 0)
				answerText.setText(questions.get(selectedQuestion)
						.getAnswerKey());
			break;
		case R.id.img_bookmark:

			// Asks the repository for the opposite of the current flag. On success, the icon is
			// chosen from the in-memory flag before setFlagged flips it: a flagged question calls
			// setBookmark(id, false), shows the off icon, then becomes unflagged.
			QuizRepository lQuizRepository = new QuizRepository(
					getActivity());

			boolean flagStatus = lQuizRepository.setBookmark(
					questionId(selectedQuestion), !isBookmarked(selectedQuestion));

			if (flagStatus) {

				if (isBookmarked(selectedQuestion))
					bookmarkIcon.setImageResource(R.drawable.ic_bookmark_off);
				else
					bookmarkIcon.setImageResource(R.drawable.ic_bookmark_on);

				if (questions != null && questions.size() > 0)
					questions.get(selectedQuestion).setFlagged(
							!isBookmarked(selectedQuestion));

			}

			if (bookmarkScreen) {

				// The bookmark list is re-queried so that an unbookmarked question drops out of
				// it.
				loadQuestions();
				// The list may have shrunk below the shown position.
				selectedQuestion = Math.max(0, Math.min(selectedQuestion, getQuoteListCount2() - 1));
				// With three bookmarks at index 2, removing one leaves two, so the clamp gives
				// min(2, 1) = 1; an emptied list gives max(0, -1) = 0.
				refreshViews();

			}

			break;

		}
	}

	class CancelClickListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {

			dialog.cancel();

		}
	}

	/**
	 * Returning true for the question text keeps the later MOVE and UP events of the gesture
	 * coming to this listener.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		int id = v.getId();

		switch (id) {
		case R.id.txtQuote:
			handleTouch(v, event);
			return true;

		default:
			return false;
		}

	}

	// Horizontal swipe on the question text: right-to-left goes forward, left-to-right goes back.
	public boolean handleTouch(View v, MotionEvent event) {
		int action = event.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:

			moveX = event.getX();
			moveY = event.getY();

			break;
		case MotionEvent.ACTION_UP:
			upX = event.getX();
			upY = event.getY();

			// A right-to-left swipe longer than 150 px goes forward, for example down 400 and up
			// 200 gives 200. The early return skips the backward check.
			if ((downX >= upX) && (downX > upX)) {
				swipeDistance = downX - upX;

				if (swipeDistance > 150.0f) {

					showNextQuestion();
					return false;
				}

			}
			// Otherwise a left-to-right swipe, for example down 100 and up 300 gives 200, goes
			// back. Swipes of 150 px or less do nothing, and the Y values play no part.
			swipeDistance = upX - downX;
			if (swipeDistance > 150.0f) {

				showPreviousQuestion();

			}

			break;
		case MotionEvent.ACTION_CANCEL:
			break;
		}

		return false;

	}

}
