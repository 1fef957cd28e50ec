/*
 * Runs a network upload speed test. doTask checks connectivity and may time DNS resolution of the
 * test URL's host. It then starts one or four UploadThread workers, a main-looper timeout, a
 * SpeedSamplerThread and, when enabled, repeating progress callbacks. The sampler reads the
 * workers' byte counts at each interval and stores JSON snapshots; in the alternate calculation
 * mode it also rebuilds latestResult from speeds sorted by interval. Thread completion, thread
 * error and timeout each check isCancelled() and call cancel() under the object lock before
 * reporting to the listener.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.upload;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bralatro.datacollectorlib.NetworkStateRepository;
import com.bralatro.datacollectorlib.model.NetworkDataModel;
import com.bralatro.mcc.api.DataCollectorStrings;
import com.bralatro.mcc.api.MccApiInfo;
import com.bralatro.mcc.api.MccServiceSettings;
import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest;
import com.bralatro.mcc.api.scriptprocessor.parser.UploadTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;
import com.bralatro.mcc.api.scriptprocessor.tasks.TimedDataChunk;
import com.bralatro.mcc.api.scriptprocessor.tasks.dns.DnsResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.dns.DnsTimeProvider;
import com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestResult;
import com.bralatro.mcc.api.tools.BralatroNetworkTools;
import com.bralatro.mcc.api.tools.BralatroTools;
import com.bralatro.mcc.api.tools.SdCardTools;
import com.bralatro.mcc.api.types.DataSnapshotProvider;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * The completion, error, timeout and progress methods are synchronized on this instance, so they
 * never interleave with each other; the sampler methods are not synchronized and run on the
 * sampler thread.
 */
public class UploadTestTask extends TestTask {

    private UploadThread[] threads;
    private SpeedSamplerThread speedSampler;
    /**
     * Milliseconds between sampler ticks, and also the floor below which an elapsed time is
     * recorded as zero; the constructor overwrites this value.
     */
    private long minSampleDuration = 250;
    /**
     * Each sample serialized as a JSON string, in the order taken. Results are given this list
     * object itself, and startSpeedSampler replaces it with a new list rather than clearing it.
     */
    private ArrayList<String> jsonSamples = new ArrayList<>();
    private long sampleStartTime = 0;
    /**
     * The previous sample, whose size and elapsed values are subtracted from the next sample's to
     * get the bytes and time of one interval; it is null before the first sample.
     */
    private JSONObject lastSample = null;
    public Handler mProgressHandler;
    public Handler mTimeoutHandler;
    /**
     * CSV text built only in debug mode and written to a file when the sampler stops.
     */
    private String logBuffer = "";
    /**
     * Chooses the sampling path: when true, the sampler computes speed windows into latestResult;
     * otherwise updateProgress and uploadThreadComplete sum the threads' own results.
     */
    private boolean useAlternateCalculation = MccServiceSettings.USE_ALTERNATE_SPEEDTEST_CALCULATION;
    /**
     * When true, intervals that moved no bytes are left out of both chunk lists and so out of the
     * speed windows.
     */
    private boolean skipZeroSamples = true;
    private UploadTestResult latestResult = null;
    /**
     * Interval chunks kept in ascending order of getSpeed() by the insertion in
     * takeAlternateSpeedSample.
     */
    private ArrayList<TimedDataChunk> sortedSamples = null;
    /**
     * The same chunks in the order they were taken, read only for the debug log.
     */
    private ArrayList<TimedDataChunk> unsortedSamples = null;
    /**
     * Stays -1 when DNS was not measured, either because the snapshot listed no DNS server or
     * because the lookup threw.
     */
    private long dnsTime = -1;

    public Context getContext() {
        return context;
    }

    private Context context;

    public UploadTestTask(BaseTest test, TestTaskListener listener, Context context) {
        super(test, listener);
        this.context = context;
        // Alternate calculation ignores the settings value and always samples every 250 ms.
        minSampleDuration = MccServiceSettings.getUploadMinimumSampleDuration(context);

        if (useAlternateCalculation)
            minSampleDuration = 250;
    }

    /**
     * Reports the state of network type 0, which Android's ConnectivityManager defines as the
     * mobile type. A null NetworkInfo is reported as the UNKNOWN state string.
     */
    private String getMobileDataState() {
        ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conMan.getNetworkInfo(0);
        if (info == null)
            return DataCollectorStrings.getNetworkInfoStateString(NetworkInfo.State.UNKNOWN);
        return DataCollectorStrings.getNetworkInfoStateString(info.getState());
    }

    /**
     * The timers are removed first, so no timeout or progress callback fires during shutdown; then
     * the workers are cancelled and the sampler is joined. threads is still null if doTask
     * returned before creating it, and the catch absorbs that so the sampler is still stopped.
     */
    @Override
    protected void cancelTask() {
        killTimeout();
        killProgressUpdates();

        try {
            for (int i=0; i<threads.length; i++) {
                threads[i].cancel();
            }
        } catch (Exception e) {
        }

        stopSpeedSampler();
    }

    /**
     * Order matters here. The connectivity and DNS checks can end the task with taskError before
     * taskStarted is ever sent, and the timeout is posted before any worker starts, so a stalled
     * start still times out.
     */
    @Override
    protected void doTask() {

        NetworkDataModel network = NetworkStateRepository.Companion.getInstance(context).getNetworkSnapshot(0, true);

        // Error code 6 is also the index into ERROR_CODES for the exception message.
        if (network == null || !network.getNetworkConnected()) {
            TestResult result = new UploadTestResult();
            result.setErrorCode(6);
            getListener().taskError(this, new Exception(ERROR_CODES[6]), result);
            return;
        }

        try {
            // DNS is timed only when the snapshot lists at least one DNS server. A malformed URL
            // or any other exception here is swallowed, and the test continues with dnsTime still
            // -1.
            if (network.getPrimaryDns() != null || network.getSecondaryDns() != null) {
                String url = ((UploadTest) getTest()).getUrl();
                URL urlObj;
                urlObj = new URL(url);

                DnsTimeProvider provider = new DnsTimeProvider(context);
                DnsResult dnsResult = provider.getDnsTime(
                        urlObj.getHost(),
                        network.getPrimaryDns(),
                        network.getSecondaryDns());

                // A positive DNS error code ends the task before taskStarted, and the same code
                // indexes ERROR_CODES for the message.
                if (dnsResult.getErrorCode() > 0) {
                    TestResult result = new UploadTestResult();
                    result.setErrorCode(dnsResult.getErrorCode());
                    getListener().taskError(this, new Exception(ERROR_CODES[dnsResult.getErrorCode()]), result);
                    return;
                }
                dnsTime = dnsResult.getTime();
            }
        } catch (Exception e) {
        }

        getListener().taskStarted(this);

        // Start the timeout timer
        mTimeoutHandler = new Handler(Looper.getMainLooper());
        // getTimeout() is used as the postDelayed delay in milliseconds, and taskTimedOut then
        // runs on the main thread.
        mTimeoutHandler.postDelayed(mTimeoutRunnable, getTest().getTimeout());

        try {
            int numberOfUploadThreads;

            // Four threads are used only when alternate calculation is on, the test asks for
            // multiple threads, and the device is on Wi-Fi or on mobile connection type 13. Every
            // other case uses one thread.
            if (!useAlternateCalculation || !((UploadTest) getTest()).useMultipleThreads()) {
                numberOfUploadThreads = 1;
            } else if (BralatroNetworkTools.isWifiConnected(context) ||
                    BralatroNetworkTools.getMobileDataConnectionType(context) == 13) {
                numberOfUploadThreads = 4;
            } else {
                numberOfUploadThreads = 1;
            }

            // Create the required number of threads
            threads = new UploadThread[numberOfUploadThreads];

            // Start the threads
            for (int i=0; i<threads.length; i++) {
                // Each worker gets this task as the target for its completion and error callbacks,
                // its index as thread number, and the sample duration.
                threads[i] = new UploadThread(this, i, minSampleDuration);
                if (useAlternateCalculation) {
                    threads[i].setPerformWarmup(true);
                }
                threads[i].start();
            }

            // Start the speedsampler
            startSpeedSampler();

            // Fire off a check to send the progress to the results module
            if (getPostProgressUpdates()) {
                // The first progress update runs 50 ms after start, and updateProgress then
                // reposts itself every 200 ms until the task is cancelled.
                mProgressHandler = new Handler(Looper.getMainLooper());
                mProgressHandler.postDelayed(mProgressRunnable, 50);
            }

        } catch (Exception e) {
            // A failure while starting is only logged and never reaches the listener here, so the
            // timeout posted earlier is what ends the task.
            BralatroTools.logException(UploadTestTask.class.getName(), e);
        }
    }

    /**
     * This runnable handles progress updates
     */
    public Runnable mProgressRunnable = new Runnable() {
        public void run() {
            updateProgress();
        }
    };

    /**
     * This will remove the progress update runnable and prevent any further
     * progress updates from occuring
     */
    public void killProgressUpdates() {
        // mProgressHandler stays null when progress updates were never enabled, so this check lets
        // cancelTask call the method in every case.
        try {
            if (mProgressHandler != null)
                mProgressHandler.removeCallbacks(mProgressRunnable);
        } catch (Exception e) {
        }
    }

    /**
     * This runnable handles the global upload test timeout
     */
    public Runnable mTimeoutRunnable = new Runnable() {
        public void run() {
            taskTimedOut();
        }
    };

    /**
     * This will remove the timeout runnable and prevent the timeout occuring
     */
    public void killTimeout() {
        // mTimeoutHandler is null when doTask returned on a connectivity or DNS error; the catch
        // covers a call made before the timeout was posted.
        try {
            mTimeoutHandler.removeCallbacks(mTimeoutRunnable);
        } catch (Exception e) {
        }
    }



    /************************************************************************************************
     * Thread Progress Methods
     ***********************************************************************************************/
    /**
     * This method will create a new SpeedSamplerThread that will record the speed of the threads.
     */
    public void startSpeedSampler() {
        // All sample state is reset so a new sampler never mixes with earlier samples. New list
        // objects are created, so a list already handed to a result keeps its contents.
        jsonSamples = new ArrayList<>();
        lastSample = null;

        latestResult = null;

        sortedSamples = new ArrayList<>();
        unsortedSamples = new ArrayList<>();

        logBuffer = "";

        // An earlier sampler is only signalled to stop; it is not joined here.
        if (speedSampler != null)
            speedSampler.requestStop();

        if (useAlternateCalculation) {
            // In alternate mode the sampler first sleeps minSampleDuration, and the start time is
            // pushed forward by the same amount. With 250 ms, the start time is now+250 and the
            // first tick near now+250 measures about 0 ms, which becomes duration 0; the next tick
            // measures about 250.
            sampleStartTime = SystemClock.elapsedRealtime() + minSampleDuration;
            speedSampler = new SpeedSamplerThread(minSampleDuration, minSampleDuration);
        } else {
            // With no start delay, the first tick also lands near zero elapsed, and
            // takeSpeedSample records it as 0.
            sampleStartTime = SystemClock.elapsedRealtime();
            speedSampler = new SpeedSamplerThread(minSampleDuration, 0);
        }

        speedSampler.start();
    }

    /**
     * This method will request the SpeedSamplerThread to stop recording the speed of the threads.
     */
    public void stopSpeedSampler() {
        if (speedSampler != null) {
            speedSampler.requestStop();
            // Wait for a sample in progress to finish, so the sample lists no longer change.
            boolean interrupted = false;
            // join is repeated because an interrupt makes it throw before the thread has ended;
            // the interrupt flag is restored afterwards so the caller still sees it.
            while (speedSampler.isAlive()) {
                try {
                    speedSampler.join();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted)
                Thread.currentThread().interrupt();
        }

        try {
            // Rates are stored in bytes per second and logged in kilobits per second: a rate of
            // 200000 gives 200000*8/1000 = 1600 kbps. A parse failure returns here and skips the
            // debug file.
            for (String val:jsonSamples) {
                JSONObject object = new JSONObject(val);
                BralatroTools.logInfo(getClass().getName(), "Sample: " +
                        object.getLong("elapsed") +
                        " ms   " +
                        object.getLong("size") +
                        " bytes   " +
                        (object.getLong("rate")*8)/1000 + " kbps");
            }
        } catch (Exception e) {
            BralatroTools.logException(UploadTestTask.class.getName(), e);
            return;
        }

        try {
            // The CSV file is written only in debug mode with alternate calculation, and any
            // failure while building or saving it is ignored.
            if (MccServiceSettings.DEBUG_MODE_ENABLED && useAlternateCalculation) {

                if (unsortedSamples != null) {
                    logBuffer += "\n";
                    logBuffer += "Unsorted Samples";
                    if (skipZeroSamples)
                        logBuffer += " (zero byte samples removed)";
                    logBuffer += "\n";
                    logBuffer += "Sample Bytes, Sample Elapsed, Sample Rate" + "\n";
                    Iterator<TimedDataChunk> iterator = unsortedSamples.iterator();
                    while(iterator.hasNext()) {
                        TimedDataChunk chunk = iterator.next();
                        logBuffer += chunk.getBytes() + "," + chunk.getDuration() + "," + chunk.getSpeed() + "\n";
                    }
                }

                if (sortedSamples != null) {
                    logBuffer += "\n";
                    logBuffer += "Sorted Samples";
                    if (skipZeroSamples)
                        logBuffer += " (zero byte samples removed)";
                    logBuffer += "\n";
                    logBuffer += "Sample Bytes, Sample Elapsed, Sample Rate" + "\n";

                    // The markers show the window averaged into avgSpeed. With 12 sorted samples,
                    // startSample is 3 and endSample is 9, which matches quarter 3 and count 6 in
                    // takeAlternateSpeedSample: indices 3 to 8 are averaged.
                    int startSample = sortedSamples.size()/4;
                    int endSample = startSample + (startSample * 2);

                    int x = 0;
                    Iterator<TimedDataChunk> iterator = sortedSamples.iterator();
                    while(iterator.hasNext()) {
                        TimedDataChunk chunk = iterator.next();
                        if (x == startSample) {
                            logBuffer += "AVG START\n";
                        }
                        if (x == endSample) {
                            logBuffer += "AVG END\n";
                        }
                        logBuffer += chunk.getBytes() + "," + chunk.getDuration() + "," + chunk.getSpeed() + "\n";
                        x++;
                    }
                }

                // Print details of overall test accuracy
                logBuffer += "\n\n";
                logBuffer += "Total Upload," + latestResult.getSize() + "\n";
                logBuffer += "Total Elapsed," + latestResult.getDuration() + "\n";

                logBuffer += "Speed Avg, " + latestResult.getAvgSpeed() + "\n";
                logBuffer += "Speed Max, " + latestResult.getMaxSpeed() + "\n";

                // The guard prevents division by zero; bytes times 1000 over milliseconds gives
                // bytes per second.
                if (latestResult.getDuration() > 0)
                    logBuffer += "Speed (UL/Time)," + ((latestResult.getSize() * 1000)/latestResult.getDuration()) + "\n\n";

                logBuffer += "Wi-Fi Connected, " + BralatroNetworkTools.isWifiConnected(context) + "\n";
                logBuffer += "Technology," + latestResult.getTechnology() + "\n";
                logBuffer += "Manufacturer," + Build.MANUFACTURER + "\n";
                logBuffer += "Model," + Build.MODEL + "\n";
                logBuffer += "Android OS," + Build.VERSION.RELEASE + "\n";
                logBuffer += "Time," + BralatroTools.utcToPrettyTimestamp(System.currentTimeMillis()) + "\n";
                logBuffer += "IMSI," + BralatroTools.getImsi(context) + "\n";
                logBuffer += "IMEI," + BralatroTools.getImei(context) + "\n";
                logBuffer += "URL," + latestResult.getUrl() + "\n\n";
                logBuffer += "App Version,"
                        + BralatroTools.getAppName(context, "MCC-API")
                        + " "
                        + BralatroTools.getBaseAppVersion(context)
                        + " ("
                        + BralatroTools.getBaseAppVersionCode(context)
                        + ")\n";
                logBuffer += "API Version,3.4.0("
                        + MccApiInfo.BUILD
                        + ")\n";

                // The current time in milliseconds is part of the file name, so each run writes a
                // new file; registerFile is given the name that was returned.
                String fileName = SdCardTools.savesBytesToFile("MCC", "speedtest_upload_data_" + System.currentTimeMillis() + ".csv", logBuffer.getBytes());
                SdCardTools.registerFile(context, fileName);
            }
        } catch (Exception e) {}
    }

    /**
     * Runs on the sampler thread at each interval. It sums the bytes of all workers, derives the
     * bytes and time since lastSample, stores a JSON snapshot, inserts the interval chunk into the
     * sorted list and rebuilds latestResult.
     */
    public void takeAlternateSpeedSample() {
        long timeSaved = 0;
        long duration = 0;

        try {
            timeSaved = SystemClock.elapsedRealtime() - sampleStartTime;

            // Elapsed times below minSampleDuration are recorded as 0, so the first tick after the
            // delayed start gives duration 0.
            if (timeSaved >= minSampleDuration)
                duration = timeSaved;
            else
                duration = 0;

            // Check the speed of the other threads
            long totalDataTransferred = 0;
            long avgSpeed = 0;
            long maxSpeed = 0;
            long minSpeed = 0;
            long totalPingTime = 0;
            int avgPingCount = 0;
            int connectionTypeInt = 0;
            String connectionType = "Unknown";

            for (UploadThread thread : threads) {
                totalDataTransferred += thread.getTotalDataTransferred();

                // Only threads that report a positive ping count toward the ping average.
                if (thread.getPingTime() > 0) {
                    totalPingTime += thread.getPingTime();
                    avgPingCount++;
                }

                // The technology comes from the first thread that reports a nonzero type.
                if (connectionTypeInt == 0) {
                    connectionTypeInt = thread.getTechnologyType();
                    connectionType = thread.getTechnologyTypeString();
                }
            }

            long sampleRate = 0;

            long sampleDuration = duration;
            long sampleSize = 0;
            // Worked example: the previous sample has 1000000 bytes at 500 ms, and this one has
            // 1500000 bytes at 750 ms. That gives sampleSize 500000 and sampleDuration 250, so
            // sampleRate = 500000*1000/250 = 2000000 bytes per second. With no previous sample,
            // sampleSize stays 0 and so does the rate.
            if (lastSample != null) {
                sampleSize = totalDataTransferred - lastSample.getLong("size");
                sampleDuration = duration - lastSample.getLong("elapsed");
            }

            // Calculate sample rate for this period
            if (sampleSize > 0 && sampleDuration > 0)
                sampleRate = (sampleSize * 1000) / sampleDuration;

            // Calculate overall rate for all threads
            if (totalDataTransferred > 0 && duration > 0)
                avgSpeed = (totalDataTransferred * 1000) / duration;

            // Each debug CSV row holds the total elapsed time, each thread's bytes, the total,
            // then the interval values. The header is written only while the buffer is empty,
            // which startSpeedSampler ensures before the first row.
            if (MccServiceSettings.DEBUG_MODE_ENABLED) {
                String message = duration + "";
                for (UploadThread thread : threads) {
                    message += "," + thread.getTotalDataTransferred();
                }
                message += "," + totalDataTransferred + "," + sampleDuration + "," + sampleSize + "," + sampleRate + "\n";
                if (logBuffer.length() == 0) {
                    String header = "Total Elapsed";
                    for (int i=0; i<threads.length; i++) {
                        header += ",Thread " + i + " UL";
                    }
                    header += ",Total UL,Sample Elapsed,Sample UL,Sample Rate" + "\n";
                    logBuffer += header;
                }
                logBuffer += message;
            }

            // Add JSON sample
            JSONObject object = DataSnapshotProvider.Companion.getInstance(context).getServicePoint();
            // The service point object from DataSnapshotProvider is extended with elapsed
            // milliseconds, cumulative bytes, the interval rate in bytes per second, and the
            // mobile data state.
            object.put("elapsed", duration);
            object.put("size", totalDataTransferred);
            object.put("rate", sampleRate);

            object.put("mobile_data_state", getMobileDataState());

            // lastSample advances even when the chunk is skipped below, so the next interval is
            // always measured from this sample.
            lastSample = object;
            jsonSamples.add(object.toString());

            // Until the sorted list holds 8 samples, avgSpeed stays the overall total bytes over
            // total duration, and min and max are set equal to it; after that, the window averages
            // replace all three.
            if (useAlternateCalculation) {
                TimedDataChunk chunk = new TimedDataChunk(duration, sampleDuration, sampleSize, null);
                if (!skipZeroSamples || sampleSize > 0) {
                    unsortedSamples.add(chunk);
                    if (!sortedSamples.isEmpty()) {
                        boolean inserted = false;
                        // Linear insertion keeps sortedSamples ascending, and a chunk is placed
                        // before any existing chunk of equal speed. With speeds 100, 300 and 500,
                        // a new 300 chunk lands at index 1.
                        for (int i=0; i<sortedSamples.size(); i++) {
                            if (sortedSamples.get(i).getSpeed() >= chunk.getSpeed()) {
                                sortedSamples.add(i, chunk);
                                inserted = true;
                                break;
                            }
                        }

                        // If not inserted into right position, add it to the end
                        if (!inserted)
                            sortedSamples.add(chunk);

                    } else {
                        sortedSamples.add(chunk);
                    }
                }

                // Only once at least 8 samples exist is each window at least 4 samples wide. With
                // 10 sorted samples, quarter is 2 and count is 4: min averages indices 0-3, avg
                // indices 2-5 and max indices 4-7. The highest index read is 4*quarter - 1, which
                // always stays below the list size.
                if (sortedSamples.size() >= 8) {
                    // Average three overlapping windows of half the sorted samples each
                    int quarter = sortedSamples.size()/4;
                    int count = quarter * 2;

                    // With 11 sorted samples, quarter is still 2 and count is 4, so indices 8 to
                    // 10 are never averaged; the windows widen only when the size reaches the next
                    // multiple of 4.
                    long max = 0;
                    long mid = 0;
                    long min = 0;
                    for (int i=0; i<count; i++) {
                        min += sortedSamples.get(i).getSpeed();
                        mid += sortedSamples.get(quarter + i).getSpeed();
                        max += sortedSamples.get(count + i).getSpeed();
                    }

                    // Each window sum is divided by count, and the fraction is dropped by the cast
                    // to long.
                    minSpeed = (long) ((double) min / count);
                    avgSpeed = (long) ((double) mid / count);
                    maxSpeed = (long) ((double) max / count);
                } else {
                    minSpeed = avgSpeed;
                    maxSpeed = avgSpeed;
                }
            } else {
                // Outside alternate mode no result is built here; updateProgress and
                // uploadThreadComplete use the threads' own results instead.
                return;
            }

            // A new result object is built on every sample, so a result already passed to the
            // listener is not changed by later samples, except for the shared jsonSamples list it
            // holds.
            latestResult = new UploadTestResult();
            latestResult.setDuration(duration);
            latestResult.setSize(totalDataTransferred);
            latestResult.setAvgSpeed(avgSpeed);
            latestResult.setMaxSpeed(maxSpeed);
            latestResult.setMinSpeed(minSpeed);
            latestResult.setDnsTime(dnsTime);
            latestResult.setUrl(((UploadTest) getTest()).getUrl());
            latestResult.setTechnologyType(connectionTypeInt);
            latestResult.setTechnology(connectionType);
            latestResult.setMobileDataState(getMobileDataState());
            latestResult.setJsonSpeedSamples(jsonSamples);

            if (threads.length > 1)
                latestResult.setMultithreaded(true);

            // The ping is the integer mean of the positive thread pings: 30 and 45 ms give 37.
            if (avgPingCount > 0)
                latestResult.setPingTime(totalPingTime/avgPingCount);

        } catch (Exception e) {
            BralatroTools.logException(UploadTestTask.class.getName(), e);
        }
    }

    /**
     * This method will record the speed of the threads.
     */
    public void takeSpeedSample() {
        // This sampler step is used outside alternate mode. It logs each thread's cumulative bytes
        // and appends a JSON sample with the rate of this interval, and it builds no result.
        try {
            long timeSaved = SystemClock.elapsedRealtime() - sampleStartTime;

            String message = "Taking Sample: " + timeSaved;

            // Check the speed of the other threads
            long totalDataTransferred = 0;
            for (UploadThread thread : threads) {
                message += "," + thread.getTotalDataTransferred();
                totalDataTransferred += thread.getTotalDataTransferred();
            }
            message += "," + totalDataTransferred;
            BralatroTools.logInfo(getClass().getName(), message);

            // Add JSON sample
            JSONObject object = DataSnapshotProvider.Companion.getInstance(context).getServicePoint();
            long elapsed = timeSaved;
            // An elapsed time below minSampleDuration is stored as 0, the same rule as the
            // alternate path.
            if (elapsed < minSampleDuration)
                elapsed = 0;
            object.put("elapsed", elapsed);

            object.put("size", totalDataTransferred);

            if (lastSample != null) {
                long sampleSize =  totalDataTransferred - lastSample.getLong("size");
                long sampleDuration = elapsed - lastSample.getLong("elapsed");
                // The rate is left at 0 when nothing was sent or the time did not advance, which
                // also avoids a division by zero.
                if (sampleDuration > 0 && sampleSize > 0)
                    object.put("rate", (sampleSize*1000) / sampleDuration);
                else
                    object.put("rate", 0);
            } else {
                object.put("rate", 0);
            }

            object.put("mobile_data_state", getMobileDataState());

            lastSample = object;

            jsonSamples.add(object.toString());

        } catch (Exception e) {
            BralatroTools.logException(UploadTestTask.class.getName(), e);
        }
    }

    /**
     * This is called when the upload test has timed out.
     */
    public synchronized void taskTimedOut() {
        // Because of the isCancelled check under the lock, a timeout that fires after a completion
        // or error reports nothing. The timeout result carries error code 4, the URL and any DNS
        // time, and no speed figures.
        if (!isCancelled()) {
            cancel();

            String url = ((UploadTest) getTest()).getUrl();
            UploadTestResult result = new UploadTestResult();
            result.setTimedOut(true);
            result.setErrorCode(4);
            result.setUrl(url);
            result.setDnsTime(dnsTime);

            getListener().taskTimedOut(this, result);
        }
    }

    /**
     * This is sent back to the listener when a thread has posted progress updates.
     */
    public synchronized void updateProgress() {
        // Runs on the main looper. In the default mode it sums each thread's avg, max and min
        // speeds and sizes, takes the longest duration and averages the positive pings; threads
        // with no result yet are skipped. In alternate mode it forwards latestResult once one
        // exists.
        try {
            if (!isCancelled()) {
                if (!useAlternateCalculation) {
                    // Update all the results
                    long totalSize = 0;
                    long avgSpeed = 0;
                    long maxSpeed = 0;
                    long minSpeed = 0;
                    long totalDuration = 0;
                    String technology = null;
                    long totalPingTime = 0;
                    int avgPingCount = 0;

                    for (int i=0; i<threads.length; i++) {
                        DownloadTestResult result = threads[i].getResults();
                        if (result != null) {
                            avgSpeed += result.getAvgSpeed();
                            maxSpeed += result.getMaxSpeed();
                            minSpeed += result.getMinSpeed();
                            totalSize += result.getSize();

                            if (technology == null)
                                technology = result.getTechnology();

                            if (result.getPingTime() > 0) {
                                totalPingTime += result.getPingTime();
                                avgPingCount++;
                            }

                            if (result.getDuration() > totalDuration)
                                totalDuration = result.getDuration();
                        }
                    }

                    UploadTestResult result = new UploadTestResult();
                    result.setDuration(totalDuration);
                    result.setSize(totalSize);
                    result.setAvgSpeed(avgSpeed);
                    result.setMaxSpeed(maxSpeed);
                    result.setMinSpeed(minSpeed);
                    result.setUrl(((UploadTest) getTest()).getUrl());
                    result.setTechnology(technology);
                    result.setMobileDataState(getMobileDataState());

                    if (avgPingCount > 0)
                        result.setPingTime(totalPingTime/avgPingCount);

                    getListener().taskProgressUpdated(this, result);

                } else {
                    if (latestResult != null)
                        getListener().taskProgressUpdated(this, latestResult);
                }

                // If the task hasn't been cancelled, resend the progress runnable.
                if (!isCancelled())
                    mProgressHandler.postDelayed(mProgressRunnable, 200);
            }
        } catch (Exception e) {
            BralatroTools.logException(UploadTestTask.class.getName(), e);
        }
    }

    /**
     * This method is called by an UploadThread when it has finished its work. The first completed
     * thread ends the upload test: all threads are cancelled, their results are combined and the
     * completion is posted back to the listener.
     * @param thread The thread that has been completed.
     */
    public synchronized void uploadThreadComplete(UploadThread thread, UploadTestResult threadResults) {
        // There are three outcomes: the sampled latestResult in alternate mode, the sole thread's
        // own result with samples and DNS time attached, or a sum across all threads. Alternate
        // mode with no sample built yet falls through to one of the other two.
        try {
            if (!isCancelled()) {
                cancel();

                BralatroTools.log(getClass().getName(), "Upload Thread " + thread.getThreadNumber() + " finished, ending upload test");

                // latestResult is whatever the sampler built most recently. If no alternate sample
                // had been built yet, the threads' own results are reported instead.
                if (useAlternateCalculation && latestResult != null) {
                    // Using alternate calculation, return the latest sampled results
                    getListener().taskComplete(this, latestResult);
                } else if (threads.length == 1) {
                    // Using single thread, return it's results
                    threadResults.setJsonSpeedSamples(jsonSamples);
                    threadResults.setDnsTime(dnsTime);
                    getListener().taskComplete(this, threadResults);
                } else {
                    // Using multiple threads, combine the results of all threads
                    long totalSize = 0;
                    long avgSpeed = 0;
                    long maxSpeed = 0;
                    long minSpeed = 0;
                    long totalDuration = 0;
                    long totalPingTime = 0;
                    int avgPingCount = 0;

                    // Combine all results
                    for (int i=0; i<threads.length; i++) {
                        // Stop each thread before analyzing its results.
                        threads[i].cancel();
                        // The thread speeds are added, not averaged: two threads at 1000000 and
                        // 800000 bytes per second report 1800000. The duration is that of the
                        // longest single thread.
                        DownloadTestResult result = threads[i].getResults();

                        BralatroTools.log(getClass().getName(), "UploadThread " + i + ": " + result.toString());

                        avgSpeed += result.getAvgSpeed();
                        maxSpeed += result.getMaxSpeed();
                        minSpeed += result.getMinSpeed();
                        totalSize += result.getSize();

                        if (result.getPingTime() > 0) {
                            totalPingTime += result.getPingTime();
                            avgPingCount++;
                        }

                        if (result.getDuration() > totalDuration)
                            totalDuration = result.getDuration();
                    }

                    UploadTestResult result = new UploadTestResult();
                    result.setDuration(totalDuration);
                    result.setSize(totalSize);
                    result.setAvgSpeed(avgSpeed);
                    result.setMaxSpeed(maxSpeed);
                    result.setMinSpeed(minSpeed);
                    result.setDnsTime(dnsTime);
                    // The URL and technology are copied from the finishing thread's result, not
                    // combined across threads.
                    result.setUrl(threadResults.getUrl());
                    result.setTechnologyType(threadResults.getTechnologyType());
                    result.setTechnology(threadResults.getTechnology());
                    result.setMobileDataState(getMobileDataState());
                    result.setJsonSpeedSamples(jsonSamples);

                    if (threads.length > 1)
                        result.setMultithreaded(true);

                    if (avgPingCount > 0)
                        result.setPingTime(totalPingTime/avgPingCount);

                    // Complete the upload test
                    getListener().taskComplete(UploadTestTask.this, result);
                }
            }
        } catch (Exception e) {
            BralatroTools.logException(UploadTestTask.class.getName(), e);
        }
    }

    /**
     * This method is called by an UploadThread when it encounters an error, so the speed test
     * is cancelled and the error is passed to the listener.
     * @param thread The thread that stopped.
     */
    public synchronized void uploadThreadError(UploadThread thread, Exception e, UploadTestResult result) {
        // The reporting thread's own result is passed on with the DNS time added. The other
        // workers are cancelled only when more than one exists, and any exception while reporting
        // is dropped.
        try {
            if (!isCancelled()) {
                cancel();

                BralatroTools.log(getClass().getName(), "Upload Thread " + thread.getThreadNumber() + " finished with error, ending upload test");

                result.setDnsTime(dnsTime);

                if (threads.length != 1) {
                    for (int i=0; i<threads.length; i++) {
                        threads[i].cancel();
                    }
                }

                getListener().taskError(this, e, result);
            }
        } catch (Exception ex) {
        }
    }

    /************************************************************************************************
     * Speed Sampler Thread class
     ***********************************************************************************************/

    /**
     * This class provides a thread that will sample and record the upload speed of the upload threads every n milliseconds.
     * <p></p>
     * It uses the JSON lib to save the results to a string for later processing.
     */
    private class SpeedSamplerThread extends Thread {

        /**
         * volatile, so the loop sees a stop request set from another thread; requestStop also
         * interrupts the thread to cut a sleep short.
         */
        public volatile boolean stopRequested = false;
        private long sampleInterval = 0;
        private long startDelay = 0;

        public SpeedSamplerThread(long interval, long delay) {
            sampleInterval = interval;
            startDelay = delay;
        }

        public void requestStop() {
            stopRequested = true;
            interrupt();
        }

        public void run() {
            // An interval of 10 ms or less stops the thread before any sample is taken. An
            // interrupt during the start delay is ignored, but the loop then rechecks
            // stopRequested. An interrupt during the interval sleep throws and ends the thread
            // through the outer catch.
            try {
                // Ensure sample interval hasn't been set incorrectly (stop if less
                // than 10 milliseconds).
                if (sampleInterval <= 10)
                    requestStop();

                // If a delay start has been set, wait before taking samples
                try {
                    if (startDelay > 0)
                        Thread.sleep(startDelay);
                } catch (Exception e) {
                    // Ignore an interrupted delay and continue to sampling
                }

                while(!stopRequested) {
                    if (useAlternateCalculation) {
                        takeAlternateSpeedSample();
                    } else {
                        takeSpeedSample();
                    }

                    Thread.sleep(sampleInterval);
                }
            } catch (Exception e) {
                // Sample not possible
            }
        }

    }
}
