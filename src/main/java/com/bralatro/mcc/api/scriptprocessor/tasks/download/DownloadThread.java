/*
 * Runs one HTTP download on its own thread, counting bytes until the read loop ends. It then
 * freezes the counters into a DownloadTestResult and hands it to DownloadTestTask once, as
 * complete or as an error. The loop can end at end of stream, when the duration runnable posted on
 * the main looper fires, or when the task calls cancel. The volatile cancelled flag and the
 * reported flag, set under the object's lock, keep those paths to at most one report. buildResults
 * reads the counters under the same lock.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.download;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager;
import com.bralatro.mcc.api.DataCollectorStrings;
import com.bralatro.mcc.api.scriptprocessor.parser.DownloadTest;
import com.bralatro.mcc.api.tools.BralatroNetworkTools;
import com.bralatro.mcc.api.tools.BralatroTools;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;

/**
 * One download connection of a DownloadTestTask. It reads from the test's url until the test
 * duration has passed or the server ends the data, then reports its result to the task. Speeds
 * are in bytes per second; the minimum and maximum are taken over sampleInterval periods.
 */
public class DownloadThread extends Thread {
    private final DownloadTestTask task;
    private final int threadNumber;
    private final long sampleInterval;
    private volatile boolean cancelled = false;
    private volatile long totalDataTransferred = 0;
    /**
     * Time from opening the connection until the response stream is available, so it covers the
     * connect and the wait for the response headers.
     */
    private long pingTime = 0;
    private int technologyType = 0;
    private String technology = null;
    private DownloadTestResult results = new DownloadTestResult();
    private HttpURLConnection connection;
    private InputStream inputStream;
    private long duration = 0;
    /**
     * Long.MAX_VALUE marks that no sample window has closed yet; buildResults turns it into 0.
     */
    private long minSpeed = Long.MAX_VALUE;
    private long maxSpeed = 0;
    private boolean reported = false;

    public Handler mDurationHandler;

    public Runnable mDurationRunnable = new Runnable() {
        public void run() {
            durationExpired();
        }
    };

    public DownloadThread(DownloadTestTask task, int threadNumber, long sampleInterval) {
        this.task = task;
        this.threadNumber = threadNumber;
        this.sampleInterval = sampleInterval > 0 ? sampleInterval : 250;
    }

    @Override
    public void run() {
        String url = ((DownloadTest) task.getTest()).getUrl();
        try {
            long timeBeforeConnect = SystemClock.elapsedRealtime();
            connection = (HttpURLConnection) new URL(url).openConnection();
            // The test timeout with a floor of 1000 ms, used for the connect and for each read;
            // 300 becomes 1000, while 5000 stays 5000.
            int timeout = (int) Math.max(1000, task.getTest().getTimeout());
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setUseCaches(false);
            connection.connect();
            inputStream = connection.getInputStream();
            long start = SystemClock.elapsedRealtime();
            pingTime = start - timeBeforeConnect;

            // The expiry timer starts only once the stream is open, so connect time is not part of
            // the download duration; the timer fires on the main looper, not on this thread.
            mDurationHandler = new Handler(Looper.getMainLooper());
            mDurationHandler.postDelayed(mDurationRunnable, task.getTest().getDuration());

            byte[] buffer = new byte[16384];
            long sampleStart = start;
            long sampleBytes = 0;
            int read;
            // cancelled is checked only between reads; durationExpired and cancel also close the
            // stream to end a read that is still waiting for data.
            while (!cancelled && (read = inputStream.read(buffer)) >= 0) {
                totalDataTransferred += read;
                sampleBytes += read;
                long now = SystemClock.elapsedRealtime();
                if (now - sampleStart >= sampleInterval) {
                    // Bytes per second of the window just closed: 50000 bytes over 250 ms give
                    // 200000. The divisor is at least sampleInterval, so it is never zero.
                    long speed = (sampleBytes * 1000) / (now - sampleStart);
                    minSpeed = Math.min(minSpeed, speed);
                    maxSpeed = Math.max(maxSpeed, speed);
                    sampleStart = now;
                    sampleBytes = 0;
                    checkTestTechnology();
                }
                duration = now - start;
            }
            checkTestTechnology();
            // Covers the normal end of stream and a loop left through cancelled; finish ignores it
            // when durationExpired or cancel has already reported.
            finish(null, 0);
        } catch (SocketTimeoutException e) {
            finish(e, 4);
        } catch (FileNotFoundException e) {
            finish(e, 1);
        } catch (MalformedURLException e) {
            finish(e, 5);
        } catch (Exception e) {
            if (!cancelled) {
                BralatroTools.logException(DownloadThread.class.getName(), e);
            }
            finish(e, 2);
        } finally {
            close();
        }
    }

    /**
     * Snapshot of the counters. avgSpeed is total bytes over the whole duration, so 3000000 bytes
     * in 1500 ms give 2000000 bytes per second, and it is 0 when no time has passed.
     */
    private synchronized DownloadTestResult buildResults() {
        DownloadTestResult result = new DownloadTestResult();
        result.setUrl(((DownloadTest) task.getTest()).getUrl());
        result.setSize(totalDataTransferred);
        result.setDuration(duration);
        result.setAvgSpeed(duration > 0 ? (totalDataTransferred * 1000) / duration : 0);
        result.setMaxSpeed(maxSpeed);
        result.setMinSpeed(minSpeed == Long.MAX_VALUE ? 0 : minSpeed);
        result.setPingTime(pingTime);
        result.setTechnologyType(technologyType);
        result.setTechnology(technology);
        return result;
    }

    /**
     * Reports once; a thread cancelled by its task reports nothing.
     */
    private void finish(Exception e, int errorCode) {
        synchronized (this) {
            // After a cancel, an exception is taken as the result of the stream being closed and
            // is dropped. A null error after a cancel comes from the duration expiry or the loop's
            // end and is still reported, once.
            if (reported || (cancelled && e != null)) {
                return;
            }
            reported = true;
            killDurationHandler();
            results = buildResults();
        }
        if (cancelled && e != null) {
            return;
        }
        if (e != null) {
            results.setErrorCode(errorCode);
            results.setTimedOut(errorCode == 4);
            // Both task calls run on whichever thread reached finish: the download thread or the
            // helper thread started by durationExpired.
            task.downloadThreadError(this, e, results);
        } else {
            task.downloadThreadComplete(this, results);
        }
    }

    /**
     * Ends the download when the test duration has passed; the bytes read so far are the result.
     */
    public void durationExpired() {
        cancelled = true;
        // This runs on the main looper, so the close and the report are moved to a new thread
        // instead of running there.
        new Thread() {
            @Override
            public void run() {
                close();
                finish(null, 0);
            }
        }.start();
    }

    private void close() {
        try {
            if (inputStream != null) inputStream.close();
        } catch (Exception e) {
        }
        try {
            if (connection != null) connection.disconnect();
        } catch (Exception e) {
        }
    }

    public void killDurationHandler() {
        try {
            if (mDurationHandler != null) mDurationHandler.removeCallbacks(mDurationRunnable);
        } catch (Exception e) {
        }
    }

    /**
     * Before a report this gives a live snapshot of the counters; after it, the same frozen result
     * each time.
     */
    public synchronized DownloadTestResult getResults() {
        return reported ? results : buildResults();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        synchronized (this) {
            // An existing report keeps its result; otherwise the counters are frozen now, and
            // reported stops any later finish from calling the task.
            if (!reported) {
                results = buildResults();
            }
            reported = true;
        }
        killDurationHandler();
        new Thread() {
            @Override
            public void run() {
                close();
            }
        }.start();
    }

    /**
     * Keeps the highest network type seen during the download; 0 (unknown) is ignored.
     */
    public void checkTestTechnology() {
        try {
            BralatroTelephonyManager manager = BralatroNetworkTools.getTelephonyManager(task.getContext());
            int currentType = BralatroNetworkTools.getNetworkType(task.getContext(), manager);
            // The first non-zero type is always taken; after that only a higher code replaces it,
            // so 5 then 3 keeps 5, while 3 then 5 gives 5.
            if (currentType == 0 || (technology != null && technologyType >= currentType)) {
                return;
            }
            technologyType = currentType;
            technology = DataCollectorStrings.getNetworkTypeString(currentType);
        } catch (Exception e) {
            BralatroTools.logException(DownloadThread.class.getName(), e);
        }
    }

    public long getPingTime() {
        return pingTime;
    }

    public long getTotalDataTransferred() {
        return totalDataTransferred;
    }

    public int getThreadNumber() {
        return threadNumber;
    }

    public int getTechnologyType() {
        return technologyType;
    }

    public String getTechnologyTypeString() {
        return technology;
    }
}
