/*
 * Abstract countdown driven by TimerHandler. start() fixes a deadline on the elapsedRealtime clock
 * and sends the first message; the handler then calls onTick with the time left at each interval
 * and onFinish at the deadline. pause() and resume() rebuild the deadline from the stored
 * remainder, and cancel() removes pending messages and stops further rescheduling.
 */
package countdown;

import android.os.Handler;
import android.os.SystemClock;

public abstract class CountDownTimer {
    private final long millisInFuture;
    final long countDownInterval;
    private long millisRemaining;
    /**
     * Deadline in elapsedRealtime milliseconds. TimerHandler reads it together with
     * countDownInterval, cancelled and paused.
     */
    long stopTime;
    boolean cancelled = false;
    boolean paused = false;
    private Handler handler = new TimerHandler(this);

    public CountDownTimer(long paramLong1, long paramLong2) {
        millisInFuture = paramLong1;
        countDownInterval = paramLong2;
    }

    public final void cancel() {
        handler.removeMessages(1);
        cancelled = true;
    }

    public abstract void onFinish();

    public abstract void onTick(long paramLong);

    /**
     * Stores the time left and drops the pending tick. resume() sets a new deadline from it and
     * restarts the message loop.
     */
    public long pause() {
        handler.removeMessages(1);
        millisRemaining = (stopTime - SystemClock.elapsedRealtime());
        paused = true;
        return this.millisRemaining;
    }

    public long resume() {
        stopTime = (millisRemaining + SystemClock.elapsedRealtime());
        paused = false;
        handler.sendMessage(handler.obtainMessage(1));
        return this.millisRemaining;
    }

    /**
     * Locks this timer, which is the same lock TimerHandler holds. A duration of zero or less
     * calls onFinish synchronously and sends no message.
     */
    public final synchronized CountDownTimer start() {
        if (millisInFuture <= 0L) {
            onFinish();
            return this;
        }
        stopTime = (millisInFuture + SystemClock.elapsedRealtime());
        handler.sendMessage(handler.obtainMessage(1));
        cancelled = false;
        paused = false;
        return this;
    }
}
