package app.syroren.quiz_trivia.kbc_app.Level6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.google.android.gms.ads.reward.RewardItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.syroren.quiz_trivia.AppFlow;
import app.syroren.quiz_trivia.R;
import app.syroren.quiz_trivia.activity.StartActivity;
import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

@RunWith(RobolectricTestRunner.class)
public class Level6RewardTest {

  private static int hidden(level6QuzActivity quiz) {
    int n = 0;
    for (Button b : new Button[] {quiz.answerButton1, quiz.answerButton2, quiz.answerButton3, quiz.answerButton4}) {
      n += b.getVisibility() == View.INVISIBLE ? 1 : 0;
    }
    return n;
  }

  /** No video loads here, so the SDK's calls on the level's listener are made by hand. */
  @Test
  public void fiftyFiftyAfterAVideoComesOnlyWithTheReward() {
    StartActivity menu = AppFlow.mainMenu();
    menu.findViewById(R.id.btn_kbc).performClick();
    kbc_StartActivity start = AppFlow.next(menu, kbc_StartActivity.class);
    start.findViewById(R.id.button_level_6).performClick();
    level6QuzActivity quiz = AppFlow.next(start, level6QuzActivity.class);
    TextView countdown = quiz.findViewById(R.id.text_view_countdown);
    AdCallbackListener sdk = new AdCallbackListener(quiz);

    // What the 50-50 click does when a video is loaded; the video plays, then closes before its reward.
    quiz.pendingAction = 1;
    quiz.timer.pause();
    AppFlow.idle(2_000);
    sdk.onRewardedVideoAdClosed();
    assertEquals(0, hidden(quiz));
    String shown = countdown.getText().toString();
    AppFlow.idle(3_000);
    assertNotEquals(shown, countdown.getText().toString());

    quiz.timer.pause();
    AppFlow.idle(2_000);
    sdk.onRewarded(new RewardItem() {});
    sdk.onRewardedVideoCompleted();
    sdk.onRewardedVideoAdClosed();
    assertEquals(2, hidden(quiz));

    // The timer was resumed once: time-out returns to the start screen once.
    AppFlow.idle(95_000);
    assertNotNull(shadowOf(quiz).getNextStartedActivity());
    assertNull(shadowOf(quiz).getNextStartedActivity());
  }
}
