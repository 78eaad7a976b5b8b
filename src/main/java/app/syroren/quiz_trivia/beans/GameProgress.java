/*
 * Tracks a player's quiz counters and per-level results, and moves them to and from
 * SharedPreferences. The preferences constructor reads each counter under a fixed key and parses
 * the per-level results from one JSON string. save writes the same keys back, serializes the list
 * through toJsonScores, and then commits. putScore and findScore keep and look up LevelResult
 * entries by level id in the scores list. clone copies the counters but shares that list, and
 * toString builds a versioned JSON snapshot of everything.
 */
package app.syroren.quiz_trivia.beans;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameProgress {

	private int rightAnswers;
	private int questionsCompleted;
	private int levelCompleted;
	private int totalScore;
	private int timesPlayed;
	/**
	 * Starts at 1 for the no-argument constructor; the preferences constructor replaces it with
	 * the stored value, or with 0 when the key is absent.
	 */
	private int currentAffairLevel = 1;
	private int currentAffairScore;
	private ArrayList<LevelResult> scores = new ArrayList<LevelResult>();

	public GameProgress() {
	}

	public GameProgress(SharedPreferences preferences) {
		// Defaults when a key is missing are level completed 1, every other counter 0, and an
		// empty scores list, since an empty string parses to no entries.
		this.levelCompleted = preferences.getInt("level_completed", 1);
		this.totalScore = preferences.getInt("total_score", 0);
		this.timesPlayed = preferences.getInt("how_many_time_play_quiz", 0);
		this.questionsCompleted = preferences.getInt("count_question_completed",
				0);
		this.rightAnswers = preferences.getInt(
				"count_right_answare_questions", 0);
		this.currentAffairScore = preferences.getInt(
				"current_affair_totalScore", 0);
		this.currentAffairLevel = preferences.getInt(
				"current_affair_levelCompleted", 0);
		this.scores = parseScores(preferences.getString("let_lrn_scr", ""));
	}

	public int getQuestionsCompleted() {
		return this.questionsCompleted;
	}

	/**
	 * Scans the whole list, so if several entries share the id, the last one wins. When none
	 * matches, it returns a new LevelResult for the id, and that result is not added to the list.
	 */
	public LevelResult findScore(int tmp) {
		LevelResult res = new LevelResult(tmp);
		Iterator<LevelResult> localIterator = this.scores.iterator();
		while (localIterator.hasNext()) {
			LevelResult localLevelResult = (LevelResult) localIterator.next();
			if (localLevelResult.getLevelId() == tmp) {
				res = localLevelResult;
			}
		}
		return res;
	}

	/**
	 * Expects an object whose letlrnscr object holds an allLetLrnScr array, where each element
	 * carries lvlID, lvlScr and isLvlP. Null or blank input yields an empty list.
	 */
	public ArrayList<LevelResult> parseScores(String paramString) {
		ArrayList<LevelResult> parsedScores = new ArrayList<LevelResult>();
		if ((paramString != null) && (!paramString.trim().equals(""))) {
			try {
				JSONArray jsonArrScores = new JSONObject(paramString)
						.getJSONObject("letlrnscr")
						.getJSONArray("allLetLrnScr");
				for (int i = 0; i < jsonArrScores.length(); i++) {
					JSONObject jsn = jsonArrScores.getJSONObject(i);

					parsedScores.add(new LevelResult(jsn.getInt("lvlID"), jsn
							.getInt("lvlScr"), jsn.getBoolean("isLvlP")));
				}
			} catch (JSONException e) {
				// A malformed string is only logged, and the entries parsed before the failure are
				// kept, so a partial list can be returned.
				e.printStackTrace();
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		return parsedScores;
	}

	public void save(SharedPreferences sharedPreferences) {
		SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences
				.edit();
		sharedPreferencesEditor.putInt("level_completed", getLevelCompleted());
		sharedPreferencesEditor.putInt("total_score", getTotalScore());
		sharedPreferencesEditor.putInt("how_many_time_play_quiz",
				getTimesPlayed());
		sharedPreferencesEditor.putInt("count_question_completed",
				getQuestionsCompleted());
		sharedPreferencesEditor.putInt("count_right_answare_questions",
				getRightAnswers());
		sharedPreferencesEditor.putInt("current_affair_totalScore",
				getCurrentAffairScore());
		sharedPreferencesEditor.putInt("current_affair_levelCompleted",
				getCurrentAffairLevel());
		sharedPreferencesEditor.putString("let_lrn_scr", toJsonScores());
		// commit writes synchronously on the calling thread, and its success result is ignored.
		sharedPreferencesEditor.commit();
	}

	/**
	 * Replaces the entry with the same level id (the last one if duplicates exist) or appends when
	 * there is none. For example, with ids 1 and 2 stored, a result for 2 overwrites index 1,
	 * while a result for 3 is added at index 2.
	 */
	public void putScore(LevelResult level) {
		boolean contains = false;
		int updateAt = 0;

		for (int i = 0; i < this.scores.size(); i++) {
			if (((LevelResult) this.scores.get(i)).getLevelId() == level.getLevelId()) {
				contains = true;
				updateAt = i;
			}
		}
		if (contains) {
			this.scores.set(updateAt, level);
		} else {
			this.scores.add(level);
		}
	}

	public void setScores(ArrayList<LevelResult> scores) {
		this.scores = scores;
	}

	public int getRightAnswers() {
		return this.rightAnswers;
	}

	public void setQuestionsCompleted(int paramInt) {
		this.questionsCompleted = paramInt;
	}

	public int getTimesPlayed() {
		return this.timesPlayed;
	}

	public void setRightAnswers(int paramInt) {
		this.rightAnswers = paramInt;
	}

	/**
	 * The counters are copied, but the scores list is the same object, so putScore on the clone
	 * also changes this instance's results.
	 */
	public GameProgress clone() {
		GameProgress clonedObject = new GameProgress();
		clonedObject.setQuestionsCompleted(this.questionsCompleted);
		clonedObject.setRightAnswers(this.rightAnswers);
		clonedObject.setTimesPlayed(this.timesPlayed);
		clonedObject.setLevelCompleted(this.levelCompleted);
		clonedObject.setTotalScore(this.totalScore);
		clonedObject.setCurrentAffairScore(this.currentAffairScore);
		clonedObject.setCurrentAffairLevel(this.currentAffairLevel);

		clonedObject.setScores(this.scores);
		return clonedObject;
	}

	public int getCurrentAffairLevel() {
		return this.currentAffairLevel;
	}

	public void setTimesPlayed(int paramInt) {
		this.timesPlayed = paramInt;
	}

	public int getCurrentAffairScore() {
		return this.currentAffairScore;
	}

	public void setCurrentAffairLevel(int paramInt) {
		this.currentAffairLevel = paramInt;
	}

	public int getLevelCompleted() {
		return this.levelCompleted;
	}

	public void setCurrentAffairScore(int paramInt) {
		this.currentAffairScore = paramInt;
	}

	/**
	 * Writes each result's toJson output in list order, under the same letlrnscr and allLetLrnScr
	 * nesting that parseScores reads. Any JSONException is rethrown as a RuntimeException.
	 */
	public String toJsonScores() {
		try {
			JSONObject wrapper = new JSONObject();
			JSONObject letlrnscr = new JSONObject();
			JSONArray allLetLrnScr = new JSONArray();
			int i = 0;

			Iterator<LevelResult> localIterator = this.scores.iterator();
			while (localIterator.hasNext()) {
				LevelResult localLevelResult = (LevelResult) localIterator
						.next();
				allLetLrnScr.put(i, localLevelResult.toJson());
				i++;
			}
			letlrnscr.put("allLetLrnScr", allLetLrnScr);
			wrapper.put("letlrnscr", letlrnscr);
			return wrapper.toString();
		} catch (JSONException e) {
			e.printStackTrace();
			throw new RuntimeException("Error converting save data to JSON.", e);
		}
	}

	public void setLevelCompleted(int paramInt) {
		this.levelCompleted = paramInt;
	}

	public int getTotalScore() {
		return this.totalScore;
	}

	public void setTotalScore(int paramInt) {
		this.totalScore = paramInt;
	}

	public String toString() {
		try {
			JSONObject score = new JSONObject();
			score.put("total_score", getTotalScore());
			score.put("level_completed", getLevelCompleted());
			score.put("how_many_time_play_quiz", getTimesPlayed());
			score.put("count_question_completed", getQuestionsCompleted());
			score.put("count_right_answare_questions", getRightAnswers());
			score.put("current_affair_totalScore", getCurrentAffairScore());
			score.put("current_affair_levelCompleted", getCurrentAffairLevel());

			// The scores go in as a JSON string rather than a nested object, so a reader must
			// parse that field a second time.
			score.put("let_lrn_scr", toJsonScores());

			JSONObject wrapper = new JSONObject();
			wrapper.put("version", "1.1");
			wrapper.put("score", score);

			return wrapper.toString();
		} catch (JSONException e) {
			e.printStackTrace();
			throw new RuntimeException("Error converting save data to JSON.", e);
		}
	}
}
