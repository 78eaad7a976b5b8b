/*
 * Runs when the splash delay ends: it opens Getstart, finishes the splash screen and releases its
 * background music.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;

class SplashTimeoutTask implements Runnable
{
    final Splash activity;

    SplashTimeoutTask(Splash activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        Intent gotoQuizListIntent = new Intent(this.activity.getApplicationContext(),Getstart.class);
        this.activity.startActivity(gotoQuizListIntent);
        this.activity.finish();
        if(this.activity.backgroundMusic!=null)
        {
            this.activity.backgroundMusic.release();
            // Setting the field to null after release stops a second run from releasing the same
            // object again.
            this.activity.backgroundMusic = null;
        }
    }
}
