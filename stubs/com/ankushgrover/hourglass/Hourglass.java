/*
 * Stand-in for the Hourglass countdown library, which no registry here serves; written from this
 * app's callers. A countdown of totalMillis that ticks every intervalMillis on the main Looper and
 * can be paused, resumed, stopped and started again, with the same or a new length, after it
 * finished or was stopped.
 */
package com.ankushgrover.hourglass;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public abstract class Hourglass {

    private long totalMillis;
    private final long intervalMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long remaining;
    private long stepEndsAt;
    private boolean running;
    private boolean paused;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (remaining <= 0) {
                running = false;
                onTimerFinish();
                return;
            }
            // The next tick is planned from this one's planned time, so slow callbacks add no drift.
            long step = Math.min(intervalMillis, remaining);
            remaining -= step;
            stepEndsAt += step;
            handler.postAtTime(this, stepEndsAt);
            onTimerTick(remaining + step);
        }
    };

    public Hourglass(long totalMillis, long intervalMillis) {
        this.totalMillis = totalMillis;
        this.intervalMillis = intervalMillis;
    }

    /** Sets the length of the countdowns started from now on. */
    public void setTime(long totalMillis) {
        this.totalMillis = totalMillis;
    }

    public abstract void onTimerTick(long timeRemaining);

    public abstract void onTimerFinish();

    /** Starts from the full duration; does nothing while the countdown runs. */
    public void startTimer() {
        if (running) {
            return;
        }
        remaining = totalMillis;
        paused = false;
        running = true;
        stepEndsAt = SystemClock.uptimeMillis();
        handler.post(tick);
    }

    public void pauseTimer() {
        if (!running) {
            return;
        }
        handler.removeCallbacks(tick);
        remaining += Math.max(0, stepEndsAt - SystemClock.uptimeMillis());
        running = false;
        paused = true;
    }

    public void resumeTimer() {
        if (!paused) {
            return;
        }
        paused = false;
        running = true;
        stepEndsAt = SystemClock.uptimeMillis();
        handler.post(tick);
    }

    public void stopTimer() {
        handler.removeCallbacks(tick);
        running = false;
        paused = false;
        remaining = totalMillis;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isPaused() {
        return paused;
    }
}
