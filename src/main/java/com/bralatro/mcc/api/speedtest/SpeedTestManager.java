/*
 * Runs a network speed test in stages and reports each stage to a SpeedTestManagerListener.
 * startSpeedTest first picks server URLs in one of three ways: the nearest saved server by
 * distance, a FindFastestServerTask over the saved servers, or a SetupTestTask that loads a config
 * URL. Each setup path ends in startActualSpeedTest, which builds a SpeedTest config and starts a
 * SpeedTestTask. That task then calls back into the ping, download and upload methods here, which
 * fill shared result and stats fields before forwarding them. The mIsRunning flag links the
 * stages: it is set before any setup work starts and cleared by stopSpeedTest, and
 * startActualSpeedTest does nothing once it is cleared.
 */
package com.bralatro.mcc.api.speedtest;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;

import com.bralatro.mcc.api.DataCollector;
import com.bralatro.mcc.api.MccService;
import com.bralatro.mcc.api.MccServiceSettings;
import com.bralatro.mcc.api.minitracker.MiniTracker;
import com.bralatro.mcc.api.minitracker.MiniTrackerPoint;
import com.bralatro.mcc.api.scriptprocessor.parser.SpeedTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;
import com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.ping.PingTestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.speedtest.SpeedTestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.speedtest.SpeedTestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.speedtest.SpeedTestTaskListener;
import com.bralatro.mcc.api.scriptprocessor.tasks.upload.UploadTestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.upload.UploadTestTask;
import com.bralatro.mcc.api.tools.BralatroLocationManager;
import com.bralatro.mcc.api.tools.BralatroNetworkTools;
import com.bralatro.mcc.api.tools.BralatroTools;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpeedTestManager implements
        FindFastestServerTaskInterface,
        TestTaskListener,
        SpeedTestTaskListener,
        SpeedTestTaskInterface {

    /**
     * Text names for the error constants below; each constant is the index of its own name here,
     * so ERROR_CODES[NETWORK_TIMEOUT] is "NETWORK_TIMEOUT".
     */
    public static final String[] ERROR_CODES = new String[]{
            "NO_ERROR",
            "FILE_NOT_FOUND",
            "NETWORK_ERROR",
            "INTERNAL_ERROR",
            "NETWORK_TIMEOUT",
            "NOT_EXECUTED"
    };
    public static final int NO_ERROR = 0;
    public static final int FILE_NOT_FOUND = 1;
    public static final int NETWORK_ERROR = 2;
    public static final int INTERNAL_ERROR = 3;
    public static final int NETWORK_TIMEOUT = 4;
    public static final int NOT_EXECUTED = 5;
    /**
     * Delay handed to SpeedTestTask.setTaskDelay; startSpeedTest overwrites it on every run.
     */
    public int mTaskDelay = 0;
    /**
     * Defaults to true; only the MccService constructor reads it from settings, so the
     * DataCollector constructor always stops the whole test on the first ping, download or upload
     * error or timeout.
     */
    private boolean mStopOnErrors = true;
    private boolean mDoPingFirst = false;
    public boolean mOnlyUseSingleThread = false;
    /**
     * Zero means no limit is passed on; startActualSpeedTest calls setMaxUploadSize only for
     * non-zero values.
     */
    private long mMaxUploadSize = 0;
    /**
     * The Wifi and Mobile URL pairs are always written together with the same values by
     * startSpeedTest, findNearestServer and findFastestServerTaskFinished; only
     * speedTestSetupFinished can make them differ.
     */
    private String mWifiDownloadUrl;
    private String mWifiUploadUrl;
    private String mWifiPingUrl;
    private String mMobileDownloadUrl;
    private String mMobileUploadUrl;
    private String mMobilePingUrl;
    public String mPingUrl;
    /**
     * Latest ping time and jitter; progress updates overwrite them and startSpeedTest resets both
     * to 0.
     */
    public long mPingSpeed;
    public long mPingJitter;
    /**
     * Live stats objects reused across progress callbacks; startSpeedTest replaces them with fresh
     * instances for each run.
     */
    public SpeedTestStats mDownloadStats;
    public SpeedTestStats mUploadStats;
    private SetupTestTask mSetupTask;
    private SpeedTestTask mSpeedTestTask;
    private SpeedTestResult mResults;
    private Context mContext;
    private SpeedTest mTestConfig;
    private SpeedTestManagerListener mListener;
    private FindFastestServerTask mFindFastestServerTask;
    /**
     * True from the moment a setup path begins until stopSpeedTest; it blocks a second
     * startSpeedTest and lets a stop during setup stop startActualSpeedTest from launching the
     * test.
     */
    private boolean mIsRunning = false;
    /**
     * Base value for each test phase; startActualSpeedTest uses it as the phase duration and twice
     * it as the phase timeout.
     */
    private long mTestTimeout = 15000l;
    /**
     * Held weakly so this manager does not keep the collector alive; getDataCollector returns null
     * once it has been collected.
     */
    private WeakReference<DataCollector> mDataCollector;

    /**
     * mStopOnErrors is read from service settings only in this constructor; the service is also
     * used as the Context.
     */
    public SpeedTestManager(MccService context, SpeedTestManagerListener listener) {
        mContext = context;
        mListener = listener;
        mStopOnErrors = MccServiceSettings.getSpeedtestShouldStopOnError(context);
    }

    /**
     * A null dataCollector leaves mDataCollector null, so getDataCollector falls back to the
     * context if it is an MccService.
     */
    public SpeedTestManager(Context context, SpeedTestManagerListener listener, DataCollector dataCollector) {
        mContext = context;
        mListener = listener;
        if(dataCollector != null) {
            mDataCollector = new WeakReference<DataCollector>(dataCollector);
        }
    }

    /**
     * Chooses the saved server closest to the last known location and copies its URLs into both
     * the Wifi and Mobile fields. If no location is known, it uses the first entry. Any exception,
     * such as a missing key, is swallowed, and the URLs keep the defaults that startSpeedTest set.
     */
    private void findNearestServer(JSONArray array) {
        try {
            Location location = BralatroLocationManager.getLastKnownLocation(mContext);
            if (location != null) {
                double myLat = location.getLatitude();
                double myLng = location.getLongitude();

                float distance = 0;
                // Entry 0 always seeds the minimum through the x == 0 test, so the starting
                // distance of 0 never wins on its own.
                int index = -1;

                float results[] = new float[1];
                for (int x = 0; x < array.length(); x++) {
                    JSONObject location1 = (JSONObject) array.get(x);
                    double location1Lat = location1.getDouble("latitude");
                    double location1Lng = location1.getDouble("longitude");

                    // Location.distanceBetween writes the distance in metres into results[0]; the
                    // one-element array is reused for every server.
                    Location.distanceBetween(myLat, myLng, location1Lat, location1Lng, results);
                    // Strict less-than keeps the earlier server on ties; for example, distances
                    // 800, 300, 300 select index 1.
                    if (x == 0 || results[0] < distance) {
                        index = x;
                        distance = results[0];
                    }
                }
                JSONObject selectedLocation = (JSONObject) array.get(index);
                mWifiDownloadUrl = mMobileDownloadUrl = selectedLocation.getString("download_url");
                mWifiUploadUrl = mMobileUploadUrl = selectedLocation.getString("upload_url");
                mWifiPingUrl = mMobilePingUrl = selectedLocation.getString("ping_url");
            } else {
                JSONObject location1 = (JSONObject) array.get(0);
                mWifiDownloadUrl = mMobileDownloadUrl = location1.getString("download_url");
                mWifiUploadUrl = mMobileUploadUrl = location1.getString("upload_url");
                mWifiPingUrl = mMobilePingUrl = location1.getString("ping_url");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns the weakly held collector if one was given; if that reference has been cleared it
     * returns null and does not fall back to the service context.
     */
    private DataCollector getDataCollector() {
        if(mDataCollector != null) {
            return mDataCollector.get();
        } else {
            if(mContext != null) {
                if(mContext instanceof MccService) {
                    return ((MccService) mContext).getDataCollector();
                }
            }
        }
        return null;
    }

    /**
     * Builds the test config from the chosen URLs and starts the SpeedTestTask. It returns early
     * if a stop happened during setup or no data connection exists.
     */
    private void startActualSpeedTest() {
        // Setup callbacks arrive asynchronously, so a stopSpeedTest in the meantime must keep the
        // test from starting.
        if (!mIsRunning) return;

        String downloadUrl = mWifiDownloadUrl;
        String uploadUrl = mWifiUploadUrl;
        String pingUrl = mWifiPingUrl;

        boolean useWifi = BralatroNetworkTools.isWifiConnected(mContext);
        boolean useMobile = BralatroNetworkTools.isMobileDataConnected(mContext);

        // Mobile URLs win whenever mobile data reports connected, even if Wifi is connected too;
        // the Wifi URLs are used only when Wifi alone is up.
        if (useMobile) {
            downloadUrl = mMobileDownloadUrl;
            uploadUrl = mMobileUploadUrl;
            pingUrl = mMobilePingUrl;
        }

        // Clears the running flag without notifying the listener, so a caller sees no error
        // callback in this case.
        if(!useWifi && !useMobile) {
            BralatroTools.log(getClass().getName(), "No data connections available");
            mIsRunning = false;
            return;
        }

        mTestConfig = new SpeedTest();
        mTestConfig.setDownloadDuration(mTestTimeout);
        mTestConfig.setUploadDuration(mTestTimeout);
        mTestConfig.setPingDuration(mTestTimeout);

        // Timeouts are twice the durations; with the default 15000 each phase runs for 15000 and
        // times out at 30000.
        mTestConfig.setDownloadTimeout(mTestTimeout * 2);
        mTestConfig.setUploadTimeout(mTestTimeout * 2);
        mTestConfig.setPingTimeout(mTestTimeout * 2);

        mTestConfig.setDownloadUrl(downloadUrl);
        mTestConfig.setUploadUrl(uploadUrl);
        mTestConfig.setPingUrl(pingUrl);

        mTestConfig.setUseMultipleThreads(!mOnlyUseSingleThread);
        if (mMaxUploadSize != 0)
            mTestConfig.setMaxUploadSize(mMaxUploadSize);

        // This manager is passed in as the task's interface and also set as its listener, so all
        // phase callbacks come back to the methods below.
        mSpeedTestTask = new SpeedTestTask(mTestConfig, this, mContext);
        mSpeedTestTask.setTaskListener(this);
        mSpeedTestTask.setDoPingFirst(mDoPingFirst);
        mSpeedTestTask.setStopOnErrors(mStopOnErrors);
        mSpeedTestTask.setTaskDelay(mTaskDelay);
        mSpeedTestTask.setPostProgressUpdates(true);
        mSpeedTestTask.start();
    }

    @Override
    public void downloadTaskComplete(DownloadTestResult result) {
        mResults.setDownloadTestResult(result);
        mDownloadStats.technologyTypeString = result.getTechnology();
        mDownloadStats.technologyType = result.getTechnologyType();
        mDownloadStats.speedAvg = result.getAvgSpeed();
        mDownloadStats.speedMax = result.getMaxSpeed();
        mDownloadStats.size = result.getSize();
        mDownloadStats.duration = result.getDuration();
        mDownloadStats.url = result.getUrl();
        mDownloadStats.multithreaded = result.getMultithreaded();
        mDownloadStats.speedSamples = result.getJsonSpeedSamples();

        if (mListener != null) mListener.downloadTestFinished(mDownloadStats);
    }

    @Override
    public void downloadTaskError(Exception e, DownloadTestResult result) {
        mResults.setDownloadTestResult(result);

        if (mStopOnErrors)
            stopSpeedTest();

        if (mListener != null) {
            String errorMessage = "Network Error";
            if (result != null && result.getErrorCode() > 0 && result.getErrorCode() < DownloadTestTask.ERROR_DESCRIPTIONS.length) {
                errorMessage = DownloadTestTask.ERROR_DESCRIPTIONS[result.getErrorCode()];
            }
            // Listeners that implement SpeedTestManagerListerner2 also receive the raw result; the
            // others get only the message.
            if (mListener instanceof SpeedTestManagerListerner2) {
                ((SpeedTestManagerListerner2) mListener).testError(result, errorMessage);
            } else {
                mListener.testError(errorMessage);
            }
        }
    }

    @Override
    public void downloadTaskProgressUpdated(DownloadTestResult result) {
        if ((result != null) && (result instanceof DownloadTestResult)) {
            mDownloadStats.technologyTypeString = result.getTechnology();
            mDownloadStats.technologyType = result.getTechnologyType();
            mDownloadStats.speedAvg = result.getAvgSpeed();
            mDownloadStats.speedMax = result.getMaxSpeed();
            mDownloadStats.size = result.getSize();
            mDownloadStats.duration = result.getDuration();
            mDownloadStats.url = result.getUrl();
            mDownloadStats.multithreaded = result.getMultithreaded();

            if (mListener != null) mListener.downloadTestUpdate(mDownloadStats);
        }
    }

    @Override
    public void downloadTaskStarted() {
        // Reports the URL from the config built in startActualSpeedTest, so it must run after that
        // config exists.
        if (mListener != null) mListener.downloadTestStarted(mTestConfig.getDownloadUrl());
    }

    @Override
    public void downloadTaskTimedOut(final DownloadTestResult result) {
        mResults.setDownloadTestResult(result);
        if (mStopOnErrors)
            stopSpeedTest();
        if (mListener instanceof SpeedTestManagerListerner2) {
            ((SpeedTestManagerListerner2) mListener).testError(result, "Network Timeout");
        } else if (mListener != null) {
            mListener.testError("Network Timeout");
        }
    }

    @Override
    public void findFastestServerTaskFinished(String fastestDownload, String fastestUpload, String fastestPing) {
        if (fastestDownload != null && fastestUpload != null && fastestPing != null) {
            mWifiDownloadUrl = fastestDownload;
            mWifiUploadUrl = fastestUpload;
            mMobileDownloadUrl = fastestDownload;
            mMobileUploadUrl = fastestUpload;
            mMobilePingUrl = fastestPing;
            mWifiPingUrl = fastestPing;
        }
        if (mListener != null)
            mListener.setupFinished(mWifiDownloadUrl, mWifiUploadUrl, mMobileDownloadUrl, mMobileUploadUrl, mMobilePingUrl, mWifiPingUrl);
        startActualSpeedTest();
    }

    @Override
    public MiniTrackerPoint getLatestMiniTrackerPoint() {
        DataCollector dc = getDataCollector();
        if(dc != null) {
            MiniTracker mt = dc.getMiniTracker();
            if(mt != null) {
                return mt.getLatestPoint();
            }
        }
        return null;
    }

    public boolean isSpeedTestRunning() {
        return mIsRunning;
    }

    @Override
    public void pingTaskComplete(PingTestResult result) {
        mResults.setPingTestResult(result);
        mPingSpeed = result.getPingTime();
        mPingJitter = result.getJitter();
        mPingUrl = result.getUrl();
        if (mListener != null) mListener.pingTestFinished(mPingSpeed, mPingJitter, mPingUrl);
    }

    @Override
    public void pingTaskError(Exception e, PingTestResult result) {
        mResults.setPingTestResult(result);
        if (mStopOnErrors)
            stopSpeedTest();
        if (mListener instanceof SpeedTestManagerListerner2) {
            ((SpeedTestManagerListerner2) mListener).testError(result, "Network Error");
        } else if (mListener != null) {
            mListener.testError("Network Error");
        }
    }

    @Override
    public void pingTaskProgressUpdated(PingTestResult result) {
        if ((result != null) && (result instanceof PingTestResult)) {
            mPingSpeed = result.getPingTime();
            mPingJitter = result.getJitter();
            mPingUrl = result.getUrl();
        }
        if (mListener != null) mListener.pingTestUpdate(mPingSpeed);
    }

    @Override
    public void pingTaskStarted() {
        if (mListener != null) mListener.pingTestStarted(mTestConfig.getPingUrl());
    }

    @Override
    public void pingTaskTimedOut(PingTestResult result) {
        mResults.setPingTestResult(result);
        if (mStopOnErrors)
            stopSpeedTest();
        if (mListener instanceof SpeedTestManagerListerner2) {
            ((SpeedTestManagerListerner2) mListener).testError(result, "Network Timeout");
        } else if (mListener != null) {
            mListener.testError("Network Timeout");
        }
    }

    @Override
    public void registerTestPoint(String tag) {
    }

    public void setMaxUploadSize(long size) {
        mMaxUploadSize = size;
    }

    public void setOnlyUseSingleThread(boolean onlyUseSingleThread) {
        mOnlyUseSingleThread = onlyUseSingleThread;
    }

    @Override
    public void speedTestSetupFinished(String downloadUrlWifi, String uploadUrlWifi, String downloadUrlMobile, String uploadUrlMobile, String extraUrl, String pingUrlMobile, String pingUrlWifi) {
        if (downloadUrlWifi != null && uploadUrlWifi != null && downloadUrlMobile != null && uploadUrlMobile != null && extraUrl != null) {
            mWifiDownloadUrl = downloadUrlWifi;
            mWifiUploadUrl = uploadUrlWifi;
            mMobileDownloadUrl = downloadUrlMobile;
            mMobileUploadUrl = uploadUrlMobile;
        }

        if (pingUrlMobile != null && pingUrlWifi != null) {
            mMobilePingUrl = pingUrlMobile;
            mWifiPingUrl = pingUrlWifi;
        }

        if (mListener != null)
            mListener.setupFinished(mWifiDownloadUrl, mWifiUploadUrl, mMobileDownloadUrl, mMobileUploadUrl, mMobilePingUrl, mWifiPingUrl);
        startActualSpeedTest();
    }

    @Override
    public void speedTestTaskFinished() {
        stopSpeedTest();
        if (mListener != null)
            mListener.speedTestFinished(new SpeedTestStats(mDownloadStats), new SpeedTestStats(mUploadStats), mPingSpeed, mPingJitter, mPingUrl);
    }

    /**
     * Uses no ping-first step, no task delay and the default URLs from settings.
     */
    public void startSpeedTest(long testTimeout) {
        startSpeedTest(testTimeout, false, 0, null, null, null);
    }

    public void startSpeedTest(long testTimeout, boolean doPingFirst, int taskDelay) {
        startSpeedTest(testTimeout, doPingFirst, taskDelay, null, null, null);
    }

    /**
     * Ignored while a run is active. Resets the results, loads default or given URLs into both
     * Wifi and Mobile fields, then picks one setup path. With saved servers and the
     * "distance_only" criterion it selects a server at once; with saved servers and any other
     * criterion it looks for the fastest server; with none it loads the config URL.
     */
    public void startSpeedTest(long testTimeout, boolean doPingFirst, int taskDelay, String downloadMobileUrl, String uploadMobileUrl, String pingUrlMobile) {
        if (isSpeedTestRunning()) {
            return;
        }

        mDoPingFirst = doPingFirst;
        mTaskDelay = taskDelay;

        mTestTimeout = testTimeout;
        mResults = new SpeedTestResult();
        mDownloadStats = new SpeedTestStats();
        mUploadStats = new SpeedTestStats();
        mPingSpeed = 0;
        mPingJitter = 0;
        mMobileDownloadUrl = (downloadMobileUrl != null) ? downloadMobileUrl : MccServiceSettings.speedtestDefaultDownloadUrl();
        mWifiDownloadUrl = mMobileDownloadUrl;
        mMobileUploadUrl = (uploadMobileUrl != null) ? uploadMobileUrl : MccServiceSettings.speedtestDefaultUploadUrl();
        mWifiUploadUrl = mMobileUploadUrl;
        mMobilePingUrl = (pingUrlMobile != null) ? pingUrlMobile : MccServiceSettings.speedtestDefaultPingUrl();
        mWifiPingUrl = mMobilePingUrl;

        // When no location is known, 0,0 is what gets passed to the saved-server lookup.
        double myLat = 0;
        double myLng = 0;

        Location location = BralatroLocationManager.getLastKnownLocation(mContext);
        if (location != null) {
            myLat = location.getLatitude();
            myLng = location.getLongitude();
        }
        
        // is there a saved set of servers to use?
        JSONArray array = MccServiceSettings.getSpeedtestServers(mContext, myLat, myLng);
        if (array != null && array.length() != 0) {
            // do we need to find the fastest server?
            String findFastestServerTask = MccServiceSettings.getSpeedtestServerSelectionCriteria(mContext);
            if (findFastestServerTask != null && findFastestServerTask.equalsIgnoreCase("distance_only")) {
                // Set before startActualSpeedTest, which would otherwise return at once; this path
                // runs synchronously and never calls setupStarted.
                mIsRunning = true;
                findNearestServer(array);
                startActualSpeedTest();
            } else {
                mFindFastestServerTask = new FindFastestServerTask(this, array, 5);
                // Execution and the running flag depend on the task still being PENDING;
                // setupStarted is sent either way, with an empty URL on this path.
                if (mFindFastestServerTask.getStatus() == AsyncTask.Status.PENDING) {
                    mIsRunning = true;
                    mFindFastestServerTask.execute();
                }

                if (mListener != null)
                    mListener.setupStarted("");
            }
        } else {
            String url = MccServiceSettings.speedtestConfigUrl();

            mSetupTask = new SetupTestTask(this, mContext, url);
            if (mSetupTask.getStatus() == AsyncTask.Status.PENDING) {
                mIsRunning = true;
                mSetupTask.execute();
            }
            if (mListener != null)
                mListener.setupStarted(url);
        }
    }

    /**
     * Cancels only setup tasks that are still RUNNING, so finished or pending ones are left alone;
     * the speed test task is cancelled whenever one exists.
     */
    public void stopSpeedTest() {
        mIsRunning = false;
        if (mSetupTask != null && mSetupTask.getStatus() == AsyncTask.Status.RUNNING) {
            mSetupTask.cancel(true);
        }
        if (mFindFastestServerTask != null && mFindFastestServerTask.getStatus() == AsyncTask.Status.RUNNING) {
            mFindFastestServerTask.cancel(true);
        }
        if (mSpeedTestTask != null) {
            mSpeedTestTask.cancel();
        }
    }

    @Override
    public void taskComplete(TestTask task, TestResult result) {
    }

    @Override
    public void taskError(TestTask task, Exception e, TestResult result) {
    }

    @Override
    public void taskProgressUpdated(TestTask task, TestResult result) {
    }

    @Override
    public void taskStarted(TestTask task) {
    }

    @Override
    public void taskTimedOut(TestTask task, TestResult result) {
    }

    @Override
    public void testError(String error) {
        stopSpeedTest();
        if (mListener != null) mListener.testError(error);
    }

    @Override
    public void uploadTaskComplete(UploadTestResult result) {
        mResults.setUploadTestResult(result);
        mUploadStats.technologyTypeString = result.getTechnology();
        mUploadStats.technologyType = result.getTechnologyType();
        mUploadStats.speedAvg = result.getAvgSpeed();
        mUploadStats.speedMax = result.getMaxSpeed();
        mUploadStats.size = result.getSize();
        mUploadStats.duration = result.getDuration();
        mUploadStats.url = result.getUrl();
        mUploadStats.multithreaded = result.getMultithreaded();
        mUploadStats.speedSamples = result.getJsonSpeedSamples();

        if (mListener != null) mListener.uploadTestFinished(new SpeedTestStats(mUploadStats));
    }

    @Override
    public void uploadTaskError(Exception e, UploadTestResult result) {
        mResults.setUploadTestResult(result);
        if (mStopOnErrors)
            stopSpeedTest();

        if (mListener != null) {
            String errorMessage = "Network Error";
            if (result != null && result.getErrorCode() > 0 && result.getErrorCode() < UploadTestTask.ERROR_DESCRIPTIONS.length) {
                errorMessage = DownloadTestTask.ERROR_DESCRIPTIONS[result.getErrorCode()];
            }
            if (mListener instanceof SpeedTestManagerListerner2) {
                ((SpeedTestManagerListerner2) mListener).testError(result, errorMessage);
            } else {
                mListener.testError(errorMessage);
            }
        }
    }

    @Override
    public void uploadTaskProgressUpdated(UploadTestResult result) {

        if ((result != null) && (result instanceof UploadTestResult)) {
            mUploadStats.technologyTypeString = result.getTechnology();
            mUploadStats.technologyType = result.getTechnologyType();
            mUploadStats.speedAvg = result.getAvgSpeed();
            mUploadStats.speedMax = result.getMaxSpeed();
            mUploadStats.size = result.getSize();
            mUploadStats.duration = result.getDuration();
            mUploadStats.url = result.getUrl();
            mUploadStats.multithreaded = result.getMultithreaded();

            if (mListener != null) mListener.uploadTestUpdate(mUploadStats);
        }
    }

    @Override
    public void uploadTaskStarted() {
        // Reads the upload URL from the config built in startActualSpeedTest.
        if (mListener != null) mListener.uploadTestStarted(mTestConfig.getUploadUrl());
    }

    @Override
    public void uploadTaskTimedOut(final UploadTestResult result) {
        mResults.setUploadTestResult(result);
        if (mStopOnErrors)
            stopSpeedTest();
        if (mListener instanceof SpeedTestManagerListerner2) {
            ((SpeedTestManagerListerner2) mListener).testError(result, "Network Timeout");
        } else if (mListener != null) {
            mListener.testError("Network Timeout");
        }
    }
}
