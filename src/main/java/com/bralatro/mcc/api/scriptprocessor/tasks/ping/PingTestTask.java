/*
 * Takes round trip samples on a worker thread and passes them to PingTestResult, which computes
 * the mean and jitter. Each sample is a fresh HEAD request, timed from opening the connection to
 * getting the response code. The result goes to the listener on the main looper unless the task is
 * cancelled. cancelTask interrupts the worker.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.ping;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest;
import com.bralatro.mcc.api.scriptprocessor.parser.PingTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;
import com.bralatro.mcc.api.tools.BralatroTools;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Measures the round trip to the test's url with small HEAD requests, one after another, until
 * the step's duration has passed or ten samples are taken.
 */
public class PingTestTask extends TestTask {
    /**
     * Also the size of the sample array, so count can never run past it.
     */
    private static final int MAX_SAMPLES = 10;

    private final Context context;
    private Thread worker;

    public PingTestTask(BaseTest test, TestTaskListener listener, Context context) {
        super(test, listener);
        this.context = context;
    }

    @Override
    protected void doTask() {
        getListener().taskStarted(this);
        final PingTestTask self = this;
        worker = new Thread() {
            @Override
            public void run() {
                final PingTestResult result = new PingTestResult();
                String url = ((PingTest) getTest()).getUrl();
                result.setUrl(url);
                long[] times = new long[MAX_SAMPLES];
                int count = 0;
                // Deadline from the step duration; the do-while always takes at least one sample,
                // even with a duration of 0.
                long end = SystemClock.elapsedRealtime() + getTest().getDuration();
                try {
                    do {
                        long start = SystemClock.elapsedRealtime();
                        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                        try {
                            connection.setRequestMethod("HEAD");
                            connection.setUseCaches(false);
                            int timeout = (int) Math.max(1000, getTest().getTimeout());
                            connection.setConnectTimeout(timeout);
                            connection.setReadTimeout(timeout);
                            // Reading the code sends the request and waits for the status line;
                            // the response itself is not used.
                            connection.getResponseCode();
                        } finally {
                            connection.disconnect();
                        }
                        // Each sample includes connection setup, since a new connection is opened
                        // every time. With a 3000 ms duration and 400 ms samples, the loop stops
                        // after the eighth sample, at 3200 ms.
                        times[count++] = SystemClock.elapsedRealtime() - start;
                    } while (!isCancelled() && count < MAX_SAMPLES && SystemClock.elapsedRealtime() < end);
                    result.setPingValues(times, count);
                    report(self, result, null);
                } catch (java.net.SocketTimeoutException e) {
                    // Samples taken before the timeout are kept, so the result can carry a mean
                    // along with the timeout.
                    result.setPingValues(times, count);
                    result.setTimedOut(true);
                    result.setErrorCode(4);
                    report(self, result, e);
                } catch (java.net.MalformedURLException e) {
                    // The same url is used on every pass, so this is thrown on the first one: no
                    // samples exist and the ping values stay at 0.
                    result.setErrorCode(5);
                    report(self, result, e);
                } catch (Exception e) {
                    BralatroTools.logException(PingTestTask.class.getName(), e);
                    result.setErrorCode(2);
                    report(self, result, e);
                }
            }
        };
        worker.start();
    }

    private void report(final PingTestTask self, final PingTestResult result, final Exception e) {
        // Checked for every outcome, including errors, so a cancelled task never reaches the
        // listener from this worker.
        if (isCancelled()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (result.hasTimedOut()) {
                    getListener().taskTimedOut(self, result);
                } else if (e != null) {
                    getListener().taskError(self, e, result);
                } else {
                    getListener().taskComplete(self, result);
                }
            }
        });
    }

    @Override
    protected void cancelTask() {
        if (worker != null) {
            worker.interrupt();
        }
    }
}
