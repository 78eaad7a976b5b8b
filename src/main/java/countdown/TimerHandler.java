/*
 * Message loop behind CountDownTimer. Each message recomputes the time left from the deadline and
 * then finishes, waits out a final partial interval, or ticks and schedules the next message.
 */
package countdown;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

class TimerHandler extends Handler {
    final CountDownTimer timer;

    TimerHandler(CountDownTimer paramCountDownTimer) {
        timer = paramCountDownTimer;
    }

    @Override
    public void handleMessage(Message paramMessage) {
        synchronized (timer) {
            if (timer.paused) {
                return;
            }
            long l1 = timer.stopTime - SystemClock.elapsedRealtime();
            if (l1 <= 0L) {
                timer.onFinish();
                return;
            }
            // With less than one interval left, it waits exactly that remainder and skips onTick,
            // so the next message finishes the timer.
            if (l1 < timer.countDownInterval) {
                sendMessageDelayed(obtainMessage(1), l1);
                return;
            }
            long l2 = SystemClock.elapsedRealtime();
            timer.onTick(l1);
            // Subtracts the time onTick took from the interval. With an interval of 1000 and an
            // onTick taking 2300 ms the result is -1300, which the loop raises to 700 so the next
            // tick stays on the interval grid.
            l2 = l2 + timer.countDownInterval - SystemClock.elapsedRealtime();
            while (l2 < 0L) {
                l2 += timer.countDownInterval;
            }
            if (!timer.cancelled) {
                sendMessageDelayed(obtainMessage(1), l2);
            }
        }
    }

}
