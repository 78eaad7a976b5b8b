/*
 * Holds one method, value, which never returns: throwing null raises NullPointerException.
 */
package app.syroren.quiz_trivia.database;

public class Placeholder {
    public int value() {
        throw null;
    }
}
