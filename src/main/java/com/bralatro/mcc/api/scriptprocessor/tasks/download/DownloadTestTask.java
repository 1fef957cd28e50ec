/*
 * Runs a download speed test on Android by spreading the download over one or four DownloadThread
 * workers and sampling their combined byte counts on a background SpeedSampler thread. doTask
 * checks connectivity and, when DNS servers are known, times the DNS lookup. It then arms a
 * main-looper timeout, starts the threads and the sampler, and can schedule progress updates.
 * Thread completion, thread error and timeout each check isCancelled() and call cancel() under the
 * object's monitor before reporting to the listener, so a later arrival returns early once
 * cancel() has taken effect. Samples are stored as JSON strings. In alternate mode each sample
 * also rebuilds testResult from quartile averages of speeds sorted per interval, and that result
 * is what completion reports.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.bralatro.datacollectorlib.NetworkStateRepository;
import com.bralatro.datacollectorlib.model.NetworkDataModel;
import com.bralatro.mcc.api.DataCollectorStrings;
import com.bralatro.mcc.api.MccApiInfo;
import com.bralatro.mcc.api.MccServiceSettings;
import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest;
import com.bralatro.mcc.api.scriptprocessor.parser.DownloadTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;
import com.bralatro.mcc.api.scriptprocessor.tasks.TimedDataChunk;
import com.bralatro.mcc.api.scriptprocessor.tasks.dns.DnsResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.dns.DnsTimeProvider;
import com.bralatro.mcc.api.tools.BralatroNetworkTools;
import com.bralatro.mcc.api.tools.BralatroTools;
import com.bralatro.mcc.api.tools.SdCardTools;
import com.bralatro.mcc.api.types.DataSnapshotProvider;

import java.net.URL;
import java.util.ArrayList;

import org.json.JSONObject;

public class DownloadTestTask extends TestTask {

    /**
     * One worker per parallel connection, created in doTask and read by the sampler, the progress
     * update and the completion code. It stays null if doTask returns or fails before creating the
     * threads, which is why cancelTask wraps its loop in a try.
     */
    private DownloadThread[] threads;
    /**
     * Main-looper handler that first runs mProgressRunnable after 50 ms, then every 200 ms. It is
     * created only when getPostProgressUpdates() is true.
     */
    public Handler mProgressHandler;

    private Context context;

    /**
     * Milliseconds. It serves as the sampler's sleep interval and as the threshold below which a
     * sample's elapsed time is recorded as 0. It is also handed to each DownloadThread. The
     * constructor replaces it with the configured value, or forces 250 in alternate mode.
     */
    private long minSampleDuration = 250;

    /**
     * JSON text of every sample in order, attached to each reported result; startSpeedSampler
     * replaces it with a fresh list.
     */
    private ArrayList<String> speedSamples = new ArrayList<>();
    /**
     * SystemClock.elapsedRealtime() at sampler start; every sample's elapsed value is measured
     * from it.
     */
    private long startTime = 0;
    private SpeedSampler sampler;
    /**
     * Previous sample, used for byte and time deltas. Null marks the first sample, whose rate is 0
     * in both modes.
     */
    private JSONObject lastSample = null;

    //Alternate Rate Calculation
    private String csvLog = "";
    /**
     * Read once at construction. It chooses the sample method, the branch in updateProgress and
     * which result downloadThreadComplete reports.
     */
    private boolean useAlternateCalculation = MccServiceSettings.USE_ALTERNATE_SPEEDTEST_CALCULATION;
    /**
     * When true, intervals that added no bytes stay out of the sorted and unsorted chunk lists but
     * are still recorded in speedSamples.
     */
    private boolean skipZeroSamples = true;
    /**
     * Latest result built by takeAlternateSpeedSample, null until the first alternate sample.
     * Several methods declare a local or parameter with the same name that hides this field.
     */
    private DownloadTestResult testResult = null;
    /**
     * Kept ascending by speed, so index 0 is the slowest interval; the quartile windows in
     * takeAlternateSpeedSample depend on this order.
     */
    private ArrayList<TimedDataChunk> sortedSamples = null;
    private ArrayList<TimedDataChunk> unsortedSamples = null;

    /**
     * Takes a sample, then sleeps sampleInterval ms, until stopped. requestStop sets the flag and
     * interrupts the thread, so a sleep in progress throws InterruptedException and the catch
     * below ends run().
     */
    private class SpeedSampler extends Thread {
        public boolean stopped = false;
        private long sampleInterval = 0;
        public SpeedSampler(long sampleInterval) {
            this.sampleInterval = sampleInterval;
        }
        public void requestStop() {
            stopped = true;
            this.interrupt();
        }
        @Override
        public void run() {
            try {
                stopped = false;
                // An interval of 10 ms or less stops the sampler before the loop, so no samples
                // are taken at all.
                if (sampleInterval <= 10) {
                    requestStop();
                }
                while (!stopped) {
                    if (useAlternateCalculation) {
                        takeAlternateSpeedSample();
                    }
                    else {
                        takeSpeedSample();
                    }
                    // Sleeping after the sample means the first sample is taken at once. Its
                    // elapsed time is near 0 and is therefore recorded as 0.
                    sleep(sampleInterval);
                }
            } catch (Exception e) {}
        }
    }

    /**
     * Posted on the main looper; updateProgress posts it again itself, so this runnable only
     * starts the chain.
     */
    public Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    /**
     * Stays -1 when no DNS server was known or the lookup threw; copied into every result this
     * task reports.
     */
    private long dnsTime = -1;

    public Handler mTimeoutHandler;
    /**
     * Posted in doTask with the test's timeout; killTimeout removes it.
     */
    public Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            taskTimedOut();
        }
    };

    /**
     * Always reads the TYPE_MOBILE network info, even when Wi-Fi carries the test. If no such info
     * exists, the state is reported as UNKNOWN.
     */
    private String currentNetworkState() {
        ConnectivityManager conManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nw = conManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return DataCollectorStrings.getNetworkInfoStateString(nw != null ? nw.getState() : NetworkInfo.State.UNKNOWN);
    }

    /**
     * The setting read here needs the context, so the context is stored before minSampleDuration
     * is assigned.
     */
    public DownloadTestTask(BaseTest test, TestTaskListener testTaskListener, Context context) {
        super(test, testTaskListener);
        this.context = context;
        this.minSampleDuration = MccServiceSettings.getDownloadMinimumSampleDuration(this.context);
        if (useAlternateCalculation) {
            minSampleDuration = 250;
        }
    }

    @Override
    protected void cancelTask() {
        killTimeout();
        killProgressUpdates();
        try {
            for (int i=0; i<threads.length; i++) {
                threads[i].cancel();
            }
        } catch (Exception e) {}
        stopSpeedSampler();
    }

    @Override
    protected void doTask() {
        NetworkStateRepository networkStateRepo = NetworkStateRepository.Companion.getInstance(context);
        NetworkDataModel networkDataModel = networkStateRepo.getNetworkSnapshot(0, true);

        // Without a snapshot or a connection, error code 6 is reported and the method returns
        // before taskStarted, before the timeout is armed and before any thread starts.
        if (null == networkDataModel || !networkDataModel.getNetworkConnected()) {
            DownloadTestResult testResult = new DownloadTestResult();
            testResult.setErrorCode(6);
            getListener().taskError(this, new Exception(ERROR_CODES[testResult.getErrorCode()]), testResult);
            return;
        }

        try {
            // DNS is timed only when at least one DNS server is known. A positive error code
            // aborts the test before it starts. Any exception, such as a malformed URL, is
            // swallowed, and the test goes on with dnsTime still -1.
            if ((networkDataModel.getPrimaryDns() != null) || (networkDataModel.getSecondaryDns() != null)) {
                String url = ((DownloadTest) getTest()).getUrl();
                URL urlObject = new URL(url);
                String host = urlObject.getHost();
                DnsTimeProvider dnsTimeProvider = new DnsTimeProvider(context);
                DnsResult dnsResult = dnsTimeProvider.getDnsTime(host, networkDataModel.getPrimaryDns(), networkDataModel.getSecondaryDns());
                if (dnsResult.getErrorCode() > 0) {
                    DownloadTestResult testResult = new DownloadTestResult();
                    testResult.setErrorCode(dnsResult.getErrorCode());
                    // The DNS error code indexes ERROR_CODES directly, so it must lie within that
                    // array's range.
                    getListener().taskError(this, new Exception(ERROR_CODES[dnsResult.getErrorCode()]), testResult);
                    return;
                }
                else {
                    dnsTime = dnsResult.getTime();
                }
            }
        } catch (Exception e) {}

        getListener().taskStarted(this);

        // The timeout is armed before the threads start, so thread startup counts against the
        // test's timeout too.
        mTimeoutHandler = new Handler(Looper.getMainLooper());
        mTimeoutHandler.postDelayed(mTimeoutRunnable, getTest().getTimeout());
        try {
            // Four threads only when multiple threads are requested and the device is on Wi-Fi or
            // LTE mobile data; otherwise one.
            int threadCount = 1;
            if (((DownloadTest)getTest()).useMultipleThreads()) {
                if (BralatroNetworkTools.isWifiConnected(context)) {
                    threadCount = 4;
                }
                else if (BralatroNetworkTools.getMobileDataConnectionType(context) == TelephonyManager.NETWORK_TYPE_LTE) {
                    threadCount = 4;
                }
            }
            threads = new DownloadThread[threadCount];
            for (int i=0; i<threads.length; i++) {
                // Each thread gets its index, which is used in log lines, and the same minimum
                // sample duration.
                threads[i] = new DownloadThread(this, i, minSampleDuration);
                threads[i].start();
            }
            // The sampler starts only after every thread exists, because each sample iterates the
            // whole threads array.
            startSpeedSampler();
            if (getPostProgressUpdates()) {
               mProgressHandler = new Handler(Looper.getMainLooper());
               mProgressHandler.postDelayed(mProgressRunnable, 50);
            }
        } catch (Exception e) {
            BralatroTools.logException(DownloadTestTask.class.getName(), e);
        }
    }

    /**
     * Called by a worker thread when its download finishes. With several threads the per-thread
     * values are combined: speeds and sizes are summed, duration is the longest, and ping is
     * averaged over threads that report a positive ping. For example, average speeds 10, 12, 8 and
     * 10 give 40; durations 9800 and 10000 give 10000; pings 30, 0, 50 and 40 give (30+50+40)/3 =
     * 40.
     */
    public void downloadThreadComplete(DownloadThread thread, DownloadTestResult testResult) {
        synchronized (this) {
            try {
                if (this.isCancelled()) return;
                this.cancel();
                BralatroTools.log(getClass().getName(), "Download Thread " + thread.getThreadNumber() + " finished, ending download test");
                // In alternate mode the reported result is the one built by the latest sample, not
                // the finishing thread's own result, once a sample has built one.
                if (useAlternateCalculation && this.testResult != null) {
                    this.getListener().taskComplete(this, this.testResult);
                }
                else {
                    // With a single thread, that thread's own result is reported, with the sample
                    // list and DNS time added.
                    if (threads.length == 1) {
                        testResult.setJsonSpeedSamples(speedSamples);
                        testResult.setDnsTime(dnsTime);
                        this.getListener().taskComplete(this, testResult);
                        return;
                    }
                    long minSpeed = 0;
                    long maxSpeed = 0;
                    long avgSpeed = 0;
                    long size = 0;
                    long duration = 0;
                    long pingSum = 0;
                    int pingCount = 0;
                    for (int i = 0; i < threads.length; i++) {
                        // Every thread, the finishing one included, is cancelled before its
                        // results are read.
                        threads[i].cancel();
                        DownloadTestResult threadResult = threads[i].getResults();
                        BralatroTools.log(getClass().getName(), "DownloadThread " + i + ": " + threadResult.toString());
                        avgSpeed += threadResult.getAvgSpeed();
                        maxSpeed += threadResult.getMaxSpeed();
                        minSpeed += threadResult.getMinSpeed();
                        size += threadResult.getSize();
                        if (threadResult.getPingTime() > 0) {
                            pingSum += threadResult.getPingTime();
                            pingCount++;
                        }
                        if (threadResult.getDuration() > duration) {
                            duration = threadResult.getDuration();
                        }
                    }
                    DownloadTestResult combinedResult = new DownloadTestResult();
                    combinedResult.setDuration(duration);
                    combinedResult.setSize(size);
                    combinedResult.setAvgSpeed(avgSpeed);
                    combinedResult.setMaxSpeed(maxSpeed);
                    combinedResult.setMinSpeed(minSpeed);
                    combinedResult.setDnsTime(dnsTime);
                    // URL, technology and mobile data state come from the thread that finished,
                    // not from an aggregate.
                    combinedResult.setUrl(testResult.getUrl());
                    combinedResult.setTechnologyType(testResult.getTechnologyType());
                    combinedResult.setTechnology(testResult.getTechnology());
                    combinedResult.setMobileDataState(testResult.getMobileDataState());
                    combinedResult.setJsonSpeedSamples(speedSamples);
                    if (threads.length > 1) {
                        combinedResult.setMultithreaded(true);
                    }
                    if (pingCount > 0) {
                        combinedResult.setPingTime(pingSum / pingCount);
                    }
                    this.getListener().taskComplete(this, combinedResult);
                }
            } catch (Exception e) {
                BralatroTools.logException(DownloadTestTask.class.getName(), e);
            }
        }
    }

    /**
     * Same once-only gate as completion. The failing thread's own result is reported with the DNS
     * time added, after any other threads are cancelled.
     */
    public synchronized void downloadThreadError(DownloadThread thread, Exception exception, DownloadTestResult testResult) {
        try {
            if (this.isCancelled()) return;
            this.cancel();
            BralatroTools.log(getClass().getName(), "Download Thread " + thread.getThreadNumber() + " finished with error, ending download test");
            testResult.setDnsTime(dnsTime);
            if (threads.length != 1) {
                for (int i=0; i<threads.length; i++) {
                    threads[i].cancel();
                }
            }
            this.getListener().taskError(this, exception, testResult);
        } catch (Exception e) {}
    }

    public Context getContext() {
        return context;
    }

    /**
     * Normal-mode sample. It sums the bytes every thread has transferred, logs a comma-separated
     * line, and records elapsed time, total size, rate in bytes per second and mobile data state.
     * For example, 500,000 bytes at 250 ms followed by 1,000,000 bytes at 500 ms gives a rate of
     * 500,000*1000/250 = 2,000,000.
     */
    public void takeSpeedSample() {
        try {
            long now = SystemClock.elapsedRealtime();
            String networkState = currentNetworkState();
            long elapsed = now - startTime;
            String csvString = "Taking Sample: " + elapsed;
            long totalSamples = 0;
            for (int i = 0; i < threads.length; i++) {
                DownloadThread currentThread = threads[i];
                long threadBytes = currentThread.getTotalDataTransferred();
                csvString += "," + threadBytes;
                totalSamples += threadBytes;
            }
            csvString += "," + totalSamples;
            BralatroTools.logInfo(getClass().getName(), csvString);

            JSONObject servicePoint = DataSnapshotProvider.Companion.getInstance(context).getServicePoint();
            // An elapsed time under minSampleDuration is stored as 0, so the following sample's
            // time delta runs from 0 and covers the whole time since start.
            servicePoint.put("elapsed", elapsed < minSampleDuration ? 0 : elapsed);
            long currentBytes = totalSamples;
            servicePoint.put("size", currentBytes);
            if (lastSample != null) {
                long previousBytes = lastSample.getLong("size");
                long timeElapsed = servicePoint.getLong("elapsed") - lastSample.getLong("elapsed");
                long bytes = currentBytes - previousBytes;
                // The rate is 0 when no time has passed or the byte count did not grow, which also
                // avoids dividing by zero.
                if (timeElapsed > 0 && bytes > 0) {
                    servicePoint.put("rate", (bytes * 1000) / timeElapsed);
                }
                else {
                    servicePoint.put("rate", 0);
                }
            }
            else {
                servicePoint.put("rate", 0);
            }
            servicePoint.put("mobile_data_state", networkState);
            lastSample = servicePoint;
            String jsonStr = servicePoint.toString();
            speedSamples.add(jsonStr);
        } catch (Exception e) {
            BralatroTools.logException(DownloadTestTask.class.getName(), e);
        }
    }

    /**
     * Alternate-mode sample. Besides the JSON record it keeps per-interval chunks and rebuilds
     * testResult each time. Technology comes from the first thread reporting a nonzero type. Ping
     * is averaged over threads whose ping is positive.
     */
    public void takeAlternateSpeedSample() {
        try {
            long now = SystemClock.elapsedRealtime();
            String networkState = currentNetworkState();
            long duration = now - startTime;
            duration = duration < minSampleDuration ? 0 : duration;
            long totalSize = 0;
            long sumPing = 0;
            int pingCount = 0;
            int technologyType = 0;
            String technologyTypeString = "Unknown";

            for (int i = 0; i < threads.length; i++) {
                DownloadThread currentThread = threads[i];
                totalSize += currentThread.getTotalDataTransferred();
                if (currentThread.getPingTime() > 0) {
                    sumPing += currentThread.getPingTime();
                    pingCount++;
                }
                if (technologyType == 0) {
                    technologyType = currentThread.getTechnologyType();
                    technologyTypeString = currentThread.getTechnologyTypeString();
                }
            }

            long size = 0;
            // For the first sample, size stays 0, so its interval speed is 0, and with
            // skipZeroSamples it is left out of the chunk lists.
            long sampleTime = duration;
            if (lastSample != null) {
                long lastSize = lastSample.getLong("size");
                sampleTime = duration - lastSample.getLong("elapsed");
                size = totalSize - lastSize;
            }
            // Both speeds are in bytes per second. For example, 2,000,000 bytes at 1250 ms and
            // then 3,000,000 bytes at 1500 ms give 1,000,000*1000/250 = 4,000,000 for the interval
            // and 3,000,000*1000/1500 = 2,000,000 overall.
            long sampleSpeed = (size > 0 && sampleTime > 0) ? (size * 1000) / sampleTime : 0;
            long overallSpeed = (totalSize > 0 && duration > 0) ? (totalSize * 1000) / duration : 0;

            // Debug rows hold elapsed time, each thread's bytes, total bytes, interval time,
            // interval bytes and interval rate. The header is written only while the log is still
            // empty, so it appears once.
            if (MccServiceSettings.DEBUG_MODE_ENABLED) {
                String csvString = "" + duration;
                for (int i = 0; i < threads.length; i++) {
                    DownloadThread currentThread = threads[i];
                    long threadBytes = currentThread.getTotalDataTransferred();
                    csvString += "," + threadBytes;
                }
                csvString += "," + totalSize + "," + sampleTime + "," + size + "," + sampleSpeed + "\n";
                if (csvLog.length() == 0) {
                    String csvHeader = "Total Elapsed";
                    for (int i = 0; i < threads.length; i++) {
                        csvHeader += ",Thread " + i + " DL";
                    }
                    csvHeader += ",Total DL,Sample Elapsed,Sample DL,Sample Rate" + "\n";
                    csvLog += csvHeader;
                }
                csvLog += csvString;
            }

            JSONObject servicePoint = DataSnapshotProvider.Companion.getInstance(context).getServicePoint();
            servicePoint.put("elapsed", duration);
            servicePoint.put("size", totalSize);
            servicePoint.put("rate", sampleSpeed);
            servicePoint.put("mobile_data_state", currentNetworkState());
            lastSample = servicePoint;
            String jsonStr = servicePoint.toString();
            speedSamples.add(jsonStr);

            if (useAlternateCalculation) {
                TimedDataChunk sample = new TimedDataChunk(duration, sampleTime, size, null);
                // Intervals with zero or negative new bytes are dropped from both chunk lists when
                // skipZeroSamples is set.
                if (skipZeroSamples && size <= 0) {}
                else {
                    unsortedSamples.add(sample);
                    // Inserting before the first element that is not slower keeps the list
                    // ascending. A chunk whose speed equals an existing one goes in front of it.
                    if (!sortedSamples.isEmpty()) {
                        boolean added = false;
                        for (int i = 0; i < sortedSamples.size(); i++) {
                            if (sortedSamples.get(i).getSpeed() >= sample.getSpeed()) {
                                sortedSamples.add(i, sample);
                                added = true;
                                break;
                            }
                        }
                        if (!added) {
                            sortedSamples.add(sample);
                        }
                    } else {
                        sortedSamples.add(sample);
                    }
                }
                // Counts only the kept chunks, so skipped zero-byte intervals delay reaching the 8
                // needed for quartile averages.
                int sampleQuantity = sortedSamples.size();
                // Too few samples for the quartile averages: every speed is the overall speed
                long minSpeed = overallSpeed;
                long avgSpeed = overallSpeed;
                long maxSpeed = overallSpeed;
                // Quartile averages need at least 8 samples. With 8 samples, quarter is 2 and each
                // average covers 4 samples: min uses sorted[0..3], avg uses sorted[2..5] and max
                // uses sorted[4..7]. The highest index read is 4*quarter - 1, so it is always
                // within the list.
                if (sampleQuantity >= 8) {
                    // When the count is not a multiple of 4, the top entries are ignored. With 10
                    // samples, quarter is 2 and indices 8 and 9 are never read.
                    int quarter = sampleQuantity / 4;
                    long totalMinSpeed = 0;
                    long totalMidSpeed = 0;
                    long totalMaxSpeed = 0;
                    int avgSampleQuantity = quarter * 2;
                    for (int i = 0; i < avgSampleQuantity; i++) {
                        totalMinSpeed += sortedSamples.get(i).getSpeed();
                        totalMidSpeed += sortedSamples.get(i + quarter).getSpeed();
                        totalMaxSpeed += sortedSamples.get(i + avgSampleQuantity).getSpeed();
                    }
                    // Dividing as doubles and casting truncates toward zero, as long division
                    // would for these non-negative sums.
                    minSpeed = (long) ((double) totalMinSpeed / (double) avgSampleQuantity);
                    avgSpeed = (long) ((double) totalMidSpeed / (double) avgSampleQuantity);
                    maxSpeed = (long) ((double) totalMaxSpeed / (double) avgSampleQuantity);
                }

                // Rebuilt on every sample, so completion and progress updates report the figures
                // from the newest sample.
                testResult = new DownloadTestResult();
                testResult.setDuration(duration);
                testResult.setSize(totalSize);
                testResult.setAvgSpeed(avgSpeed);
                testResult.setMaxSpeed(maxSpeed);
                testResult.setMinSpeed(minSpeed);
                testResult.setUrl(((DownloadTest) getTest()).getUrl());
                testResult.setTechnologyType(technologyType);
                testResult.setMobileDataState(networkState);
                testResult.setTechnology(technologyTypeString);
                testResult.setJsonSpeedSamples(speedSamples);
                testResult.setDnsTime(dnsTime);
                if (threads.length > 1) {
                    testResult.setMultithreaded(true);
                }
                if (pingCount > 0) {
                    testResult.setPingTime(sumPing / pingCount);
                }
            }
        } catch (Exception e) {
            BralatroTools.logException(DownloadTestTask.class.getName(), e);
        }
    }

    /**
     * After asking the sampler to stop, it joins until the thread is dead. An interrupt during the
     * wait is remembered and set again afterwards, so the caller still sees it.
     */
    public void stopSpeedSampler() {
        if (null != sampler) {
            sampler.requestStop();
            // Wait for a sample in progress to finish, so the sample lists no longer change.
            boolean interrupted = false;
            while (sampler.isAlive()) {
                try {
                    sampler.join();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        try {
            // Outside debug mode it returns here, right after the sampler has stopped, so nothing
            // is logged or written.
            if (!MccServiceSettings.DEBUG_MODE_ENABLED) return;
            for (int i=0; i<speedSamples.size(); i++){
                String sampleJson = speedSamples.get(i);
                JSONObject sample = new JSONObject(sampleJson);
                String speedSampleString = "Sample: " + sample.getLong("elapsed") + " ms" + "   ";
                speedSampleString += sample.getLong("size") + " bytes" + "   ";
                // The rate is in bytes per second, so *8/1000 gives kilobits per second. For
                // example, 2,000,000 becomes 16,000 kbps.
                speedSampleString += (sample.getLong("rate") * 8) / 1000 + " kbps";
                BralatroTools.logInfo(getClass().getName(), speedSampleString);
            }
        } catch (Exception e) {
            BralatroTools.logException(DownloadTestTask.class.getName(), e);
            return;
        }

        try {
            // The CSV export is built only in alternate mode. It adds the unsorted and sorted
            // chunk lists and the final figures, then saves the file.
            if (useAlternateCalculation) {
                String debugLine = "";
                int i = 0;
                if (unsortedSamples != null) {
                    csvLog += "\n";
                    debugLine = "Unsorted Samples";
                    if (skipZeroSamples) {
                        debugLine += " (zero byte samples removed)";
                    }
                    csvLog += debugLine + "\n";
                    csvLog += "Sample Bytes, Sample Elapsed, Sample Rate" + "\n";
                    for (TimedDataChunk sample:unsortedSamples) {
                        debugLine = sample.getBytes() + "," + sample.getDuration() + "," + sample.getSpeed();
                        debugLine += "\n";
                        csvLog += debugLine;
                    }
                }
                if (sortedSamples != null) {
                    csvLog += "\n";
                    debugLine = "Sorted Samples";
                    if (skipZeroSamples) {
                        debugLine += " (zero byte samples removed)";
                    }
                    csvLog += debugLine + "\n";
                    csvLog += "Sample Bytes, Sample Elapsed, Sample Rate" + "\n";
                    int quarter = sortedSamples.size() / 4;
                    for (TimedDataChunk sample : sortedSamples) {
                        // The markers bracket indices quarter to 3*quarter-1, the same middle
                        // window that takeAlternateSpeedSample averages for avgSpeed.
                        if (i == quarter) { //Start of avg 1
                            csvLog += "AVG START" + "\n";
                        }
                        if (i == quarter*2+quarter) { //End of avg 1
                            csvLog += "AVG END" + "\n";
                        }
                        debugLine = sample.getBytes() + "," + sample.getDuration() + "," + sample.getSpeed();
                        debugLine += "\n";
                        csvLog += debugLine;
                        i++;
                    }
                }
                csvLog += "\n\n";
                csvLog += "Total Download," + testResult.getSize() + "\n";
                csvLog += "Total Elapsed," + testResult.getDuration() + "\n";
                csvLog += "Speed Avg, " + testResult.getAvgSpeed() + "\n";
                csvLog += "Speed Max, " + testResult.getMaxSpeed() + "\n";
                if (testResult.getDuration() > 0) {
                    csvLog += "Speed (DL/Time)," + ((testResult.getSize() * 1000) / testResult.getDuration()) + "\n\n";
                }
                csvLog += "Wi-Fi Connected, " + BralatroNetworkTools.isWifiConnected(context) + "\n";
                csvLog += "Technology," + testResult.getTechnology() + "\n";
                csvLog += "Manufacturer," + Build.MANUFACTURER + "\n";
                csvLog += "Model," + Build.MODEL + "\n";
                csvLog += "Android OS," + Build.VERSION.RELEASE + "\n";
                csvLog += "Time," + BralatroTools.utcToPrettyTimestamp(System.currentTimeMillis()) + "\n";
                csvLog += "IMSI," + BralatroTools.getImsi(context) + "\n";
                csvLog += "IMEI," + BralatroTools.getImei(context) + "\n";
                csvLog += "URL," + testResult.getUrl() + "\n";
                csvLog += "\n";
                csvLog += "App Version," + BralatroTools.getAppName(context, "MCC-API") + " " + BralatroTools.getBaseAppVersion(context) + " (" + BralatroTools.getBaseAppVersionCode(context) + ")" + "\n";
                csvLog += "API Version,3.4.0" + " (" + MccApiInfo.BUILD + ")" + "\n";

                // The millisecond timestamp makes each export's file name distinct; registerFile
                // is then called with the saved file's name.
                String fileName = SdCardTools.savesBytesToFile("MCC", "speedtest_download_data_" + System.currentTimeMillis() + ".csv", csvLog.getBytes());
                SdCardTools.registerFile(context, fileName);
            }
        } catch (Exception e) {}
    }

    /**
     * All sample state is reset before the new sampler starts, so a restarted test never mixes in
     * old samples. Any earlier sampler is asked to stop but not joined.
     */
    public void startSpeedSampler() {
        speedSamples = new ArrayList<String>();
        startTime = SystemClock.elapsedRealtime();
        lastSample = null;
        testResult = null;
        sortedSamples = new ArrayList<>();
        unsortedSamples = new ArrayList<>();
        csvLog = "";
        if (sampler != null) {
            sampler.requestStop();
        }
        sampler = new SpeedSampler(minSampleDuration);
        sampler.start();
    }

    /**
     * The try absorbs a null handler when doTask returned before arming the timeout.
     */
    public void killTimeout() {
        try { mTimeoutHandler.removeCallbacks(mTimeoutRunnable); } catch (Exception e) {}
    }

    public void killProgressUpdates() {
        try { if (mProgressHandler != null) mProgressHandler.removeCallbacks(mProgressRunnable); } catch (Exception e) {}
    }

    /**
     * Runs on the main looper when the test's timeout expires. It uses the same once-only gate and
     * reports error code 4 with the URL and DNS time but no speed figures.
     */
    public synchronized void taskTimedOut() {
        if (this.isCancelled()) return;
        cancel();
        String url = ((DownloadTest) getTest()).getUrl();

        DownloadTestResult testResult = new DownloadTestResult();
        testResult.setTimedOut(true);
        testResult.setErrorCode(4);
        testResult.setUrl(url);
        testResult.setDnsTime(dnsTime);

        getListener().taskTimedOut(this, testResult);
    }

    /**
     * Runs on the main looper and is synchronized so it cannot interleave with completion, error
     * or timeout. Normal mode combines thread results the same way completion does, skipping
     * threads that have no result yet. Alternate mode passes on the latest sample-built result, if
     * there is one.
     */
    public synchronized void updateProgress() {
        try {
            if (this.isCancelled()) return;
            if (!useAlternateCalculation) {
                long minSpeed = 0;
                long maxSpeed = 0;
                long avgSpeed = 0;
                long size = 0;
                long duration = 0;
                long pingSum = 0;
                int pingCount = 0;
                String technology = null;
                String networkState = currentNetworkState();

                for (int i = 0; i < threads.length; i++) {
                    DownloadTestResult threadResult = threads[i].getResults();
                    if (threadResult != null) {
                        avgSpeed += threadResult.getAvgSpeed();
                        maxSpeed += threadResult.getMaxSpeed();
                        minSpeed += threadResult.getMinSpeed();
                        size += threadResult.getSize();
                        if (technology == null) {
                            technology = threadResult.getTechnology();
                        }
                        if (threadResult.getPingTime() > 0) {
                            pingSum += threadResult.getPingTime();
                            pingCount++;
                        }
                        if (threadResult.getDuration() > duration) {
                            duration = threadResult.getDuration();
                        }
                    }
                }

                DownloadTestResult testResult = new DownloadTestResult();
                testResult.setDuration(duration);
                testResult.setSize(size);
                testResult.setAvgSpeed(avgSpeed);
                testResult.setMaxSpeed(maxSpeed);
                testResult.setMinSpeed(minSpeed);
                testResult.setUrl(((DownloadTest) getTest()).getUrl());
                testResult.setTechnology(technology);
                testResult.setMobileDataState(networkState);
                if (pingCount > 0) {
                    testResult.setPingTime(pingSum / pingCount);
                }
                getListener().taskProgressUpdated(this, testResult);
            }
            else if (testResult != null) {
                getListener().taskProgressUpdated(this, testResult);
            }
            // The update schedules itself again every 200 ms until the task is cancelled;
            // killProgressUpdates removes a pending post.
            if (!this.isCancelled()) mProgressHandler.postDelayed(mProgressRunnable, 200);
        } catch (Exception e) {
            BralatroTools.logException(DownloadTestTask.class.getName(), e);
        }
    }
}
