package app.quiz.core.ui;

/**
 * Marks an activity that hosts the quiz screens. Declares no members.
 */
public interface NavigationHost {
}
