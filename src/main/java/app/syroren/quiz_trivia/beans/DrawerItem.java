package app.syroren.quiz_trivia.beans;

/**
 * One row of HomeActivity's drawer: a title with its icon.
 */
public class DrawerItem {

	private int id;
	private int icon;
	private String title;
	private int type;

	public void setId(int id) {
		this.id = id;
	}

	public int getIcon() {
		return this.icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}
}
