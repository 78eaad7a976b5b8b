package app.syroren.quiz_trivia.beans;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The score of one "let's learn" page. GameProgress stores it as {"lvlID","lvlScr","isLvlP"}.
 */
public class LevelResult {

	private int levelId;
	private int score;
	private boolean played;

	/**
	 * A page that has not been played yet: score 0.
	 */
	public LevelResult(int levelId) {
		this.levelId = levelId;
	}

	public LevelResult(int levelId, int score, boolean played) {
		this.levelId = levelId;
		this.score = score;
		this.played = played;
	}

	public int getLevelId() {
		return this.levelId;
	}

	public int getScore() {
		return this.score;
	}

	public boolean isPlayed() {
		return this.played;
	}

	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("lvlID", this.levelId);
		json.put("lvlScr", this.score);
		json.put("isLvlP", this.played);
		return json;
	}
}
