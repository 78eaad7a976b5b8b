/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package app.syroren.quiz_trivia.activity;

public interface QuizMarker
{
}
