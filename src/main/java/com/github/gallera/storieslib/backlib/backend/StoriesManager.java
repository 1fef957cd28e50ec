/*
 * Coordinates a story viewer. It keeps the loaded narratives and references to the on-screen pager
 * and current page, opens a statistics session with the server before content is fetched, and
 * records viewing as rows that it uploads on a timer and when the session closes. openStatistic
 * opens the session on a short-lived background thread and queues any callers that arrive while a
 * request is in flight, then notifies them all on the main looper. The narrative loaders go
 * through it whenever the session needs updating. EventBus events from the viewer drive page and
 * narrative navigation, and every change of page closes the open statistic event into a row and
 * opens a new one numbered by eventCount.
 */
package com.github.gallera.storieslib.backlib.backend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.github.gallera.storieslib.R;
import com.github.gallera.storieslib.backlib.backend.client.ApiClient;
import com.github.gallera.storieslib.backlib.backend.client.ApiSettings;
import com.github.gallera.storieslib.backlib.backend.client.RetrofitCallback;
import com.github.gallera.storieslib.backlib.backend.events.ChangeNarrativeEvent;
import com.github.gallera.storieslib.backlib.backend.events.CloseNarrativeEvent;
import com.github.gallera.storieslib.backlib.backend.events.NarrativeErrorEvent;
import com.github.gallera.storieslib.backlib.backend.events.NarrativePageLoadedEvent;
import com.github.gallera.storieslib.backlib.backend.events.NarrativePageOpenEvent;
import com.github.gallera.storieslib.backlib.backend.events.NarrativeTapEvent;
import com.github.gallera.storieslib.backlib.backend.events.NextNarrativeEvent;
import com.github.gallera.storieslib.backlib.backend.events.NextNarrativePageEvent;
import com.github.gallera.storieslib.backlib.backend.events.OpenSessionErrorEvent;
import com.github.gallera.storieslib.backlib.backend.events.PauseArticleEvent;
import com.github.gallera.storieslib.backlib.backend.events.PauseNarrativeEvent;
import com.github.gallera.storieslib.backlib.backend.events.PrevNarrativeEvent;
import com.github.gallera.storieslib.backlib.backend.events.PrevNarrativePageEvent;
import com.github.gallera.storieslib.backlib.backend.events.ResumeArticleEvent;
import com.github.gallera.storieslib.backlib.backend.events.ResumeNarrativeEvent;
import com.github.gallera.storieslib.backlib.backend.exceptions.DataException;
import com.github.gallera.storieslib.backlib.backend.models.CacheFontObject;
import com.github.gallera.storieslib.backlib.backend.models.Narrative;
import com.github.gallera.storieslib.backlib.backend.models.StatisticResponse;
import com.github.gallera.storieslib.backlib.backend.models.StatisticSendObject;
import com.github.gallera.storieslib.backlib.backend.models.StatisticSession;
import com.github.gallera.storieslib.backlib.backend.storage.Downloader;
import com.github.gallera.storieslib.backlib.backend.storage.NarrativeContentDownloader;
import com.github.gallera.storieslib.backlib.backend.storage.NarrativeOnboardDownloader;
import com.github.gallera.storieslib.backlib.backend.utils.KeyValueStorage;
import com.github.gallera.storieslib.backlib.backend.utils.ListStorage;
import com.github.gallera.storieslib.backlib.backend.utils.Sizes;
import com.github.gallera.storieslib.widgets.screen.StoriesActivity;
import com.github.gallera.storieslib.widgets.screen.StoriesDialogFragment;
import com.github.gallera.storieslib.widgets.stories.NarrativesPager;
import com.github.gallera.storieslib.widgets.stories.NarrativesPagerAdapter;
import com.github.gallera.storieslib.widgets.stories.StoriesProgressView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The single manager is kept in INSTANCE and is set as a side effect of construction. It also
 * receives progress-view callbacks that move between pages and narratives.
 */
public class StoriesManager implements StoriesProgressView.StoriesListener {
    /**
     * Used when isOnboardingOpened is false. Otherwise onboardNarratives is the active list for
     * the id and index lookups below.
     */
    public ArrayList<Narrative> narratives;
    public ArrayList<Narrative> onboardNarratives;
    public static StoriesManager INSTANCE;
    /**
     * Lets the no-argument getInstance rebuild the manager from stored settings. While it is null,
     * getInstance only returns whatever INSTANCE holds.
     */
    public static Context appContext;
    public Context context;
    /**
     * Sent as the final argument of the session-open request. It is set from the Builder login,
     * from setUniqueKey, or from login().
     */
    private String uniqueHash;
    public NarrativesPager narrativesViewPager;
    public NarrativesPagerAdapter.PageFragment currentNarrativeFragment;
    /**
     * Page position inside the narrative with id currentId. Open and loaded events are recorded
     * only when their narrative id and index match this pair.
     */
    public int currentIndex;
    public int currentId;
    public String tags;
    /**
     * Chooses between onboardNarratives and narratives in the lookups that do not take an explicit
     * list.
     */
    public boolean isOnboardingOpened = false;
    boolean backPaused = false;
    /**
     * Viewer options copied from the Builder by initManager. closeOnSwipe is also handed to the
     * viewer when a single narrative is opened.
     */
    public boolean
            closeOnOverscroll = true,
            closeOnSwipe = true,
            hasLike = false,
            hasShare = false,
            hasFavorite = false,
            share = false;
    /**
     * Set at each pause. A resume adds the elapsed time since then to pauseTime and resets this to
     * 0.
     */
    public long startPauseTime;
    public long lastTapEventTime = 0;
    public void setAppClickCallback(AppClickCallback appClickCallback) {
        this.appClickCallback = appClickCallback;
    }

    public void setUrlClickCallback(UrlClickCallback urlClickCallback) {
        this.urlClickCallback = urlClickCallback;
    }

    /**
     * getApiKey fills this from the narApiKey string resource when it is null.
     */
    public String API_KEY = "";
    public String TEST_KEY = null;
    public static int rendertype;
    public int flags = 0;

    /**
     * onboardLoadedListener receives the result of the popup list request. singleLoadedListener
     * receives the result of a single-narrative request; while it is null, the viewer is opened
     * directly instead.
     */
    public OnboardLoadedListener onboardLoadedListener;
    public OnboardLoadedListener singleLoadedListener;

    /**
     * Handles one narrative. If singleLoadedListener is set, the app is only told the result.
     * Otherwise the viewer opens at index 0: as a dialog on tablets with an AppCompat activity context, else
     * as an activity.
     */
    RetrofitCallback singleNarrativeCallback = new RetrofitCallback<Narrative>() {
        boolean isRefreshing = false;
        @Override
        public void onSuccess(Narrative data) {
            // Empties the onboard downloader's list before the single narrative is queued, so only
            // this one is held there.
            if (NarrativeOnboardDownloader.getInstance() != null && NarrativeOnboardDownloader.getInstance().narratives != null) {
                NarrativeOnboardDownloader.getInstance().narratives.clear();
            }

            // A one-element list that holds data even when data is null. The null check below
            // decides whether it is downloaded.
            ArrayList<Narrative> arrayList = new ArrayList<>();
            arrayList.add(data);

            ArrayList<Narrative> narratives = new ArrayList<>();
            if (data != null) {
                // Queues the download of this narrative's content, passing its own id as the id
                // argument.
                NarrativeOnboardDownloader.getInstance().loadNarratives(arrayList, arrayList.get(0).id);
            }

            if (singleLoadedListener != null) {
                if (data == null) {
                    singleLoadedListener.onEmpty();
                } else {
                    narratives.add(data);
                    // The list is stored in ListStorage before onLoad fires, so it is in place
                    // when the listener runs.
                    ListStorage.getInstance().setNarratives(narratives);
                    singleLoadedListener.onLoad();
                }
            } else {
                if (Sizes.isTablet(context) && context instanceof AppCompatActivity) {
                    DialogFragment newFragment = new StoriesDialogFragment();
                    Bundle bundle = new Bundle();
                    // The viewer list holds exactly one narrative, so it opens at position 0.
                    bundle.putInt("index", 0);
                    narratives.addAll(arrayList);
                    ListStorage.getInstance().setNarratives(narratives);
                    bundle.putBoolean("canUseNotLoaded", true);
                    bundle.putBoolean("closeOnSwipe", closeOnSwipe);
                    newFragment.setArguments(bundle);
                    // Any exception from show is swallowed. No dialog then appears and no listener
                    // is told.
                    try {
                        newFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "DialogFragment");
                    } catch (Exception ignored) {
                    }
                } else {
                    Intent intent = new Intent(StoriesManager.getInstance().context, StoriesActivity.class);
                    narratives.addAll(arrayList);
                    ListStorage.getInstance().setNarratives(narratives);
                    // context may be the application context rather than an Activity, and starting
                    // an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("canUseNotLoaded", true);
                    intent.putExtra("closeOnSwipe", closeOnSwipe);
                    intent.putExtra("index", 0);
                    context.startActivity(intent);
                }
            }
        }

        @Override
        protected void error424(String errorMessage) {
            EventBus.getDefault().post(new NarrativeErrorEvent(2));
            openStatistic(new OpenStatisticCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError() {
                }
            });
        }

        @Override
        public void onTimeout() {
            // A timeout is treated as an error with status -1, so it goes through the same event
            // and listener path.
            onError(-1, "timeout exception");
        }

        @Override
        public void onError(int statusCode, String errorMessage) {
            EventBus.getDefault().post(new NarrativeErrorEvent(2));
            super.onError(statusCode, errorMessage);
            if (singleLoadedListener != null) {
                singleLoadedListener.onError();
            }
        }
    };

    RetrofitCallback onboardNarrativesCallback = new RetrofitCallback<List<Narrative>>() {
        boolean isRefreshing = false;

        @Override
        public void onSuccess(List<Narrative> data) {
            // Cleared on success so that a later 424 may trigger one fresh retry.
            isRefreshing = false;
            // Replaced with a new copy rather than added to, so a repeated request never
            // duplicates narratives.
            StoriesManager.getInstance().onboardNarratives = new ArrayList<>();
            StoriesManager.getInstance().onboardNarratives.addAll(data);
            if (data.size() > 0) {
                // Content download starts only when the list is non-empty, and the first
                // narrative's id is passed along.
                NarrativeOnboardDownloader.getInstance().loadNarratives(StoriesManager.getInstance().onboardNarratives, StoriesManager.getInstance().onboardNarratives.get(0).id);
            }
            if (onboardLoadedListener != null) {
                if (data == null || data.isEmpty()) {
                    onboardLoadedListener.onEmpty();
                } else {
                    onboardLoadedListener.onLoad();
                }
            }
        }

        // A 424 reopens the session, then requests the list again with the new session id. If
        // reopening fails, the listener gets onEmpty. A second 424 in a row is not repeated; the
        // listener gets onError.
        @Override
        protected void error424(String errorMessage) {
            EventBus.getDefault().post(new NarrativeErrorEvent(3));
            openStatistic(new OpenStatisticCallback() {
                @Override
                public void onSuccess() {
                    if (!isRefreshing) {
                        isRefreshing = true;
                        ApiClient.getApi().narrativesPopup(StatisticSession.getInstance().id, StoriesManager.getInstance().tags, getApiKey()).enqueue(onboardNarrativesCallback);
                    } else {
                        isRefreshing = false;
                        if (onboardLoadedListener != null) {
                            onboardLoadedListener.onError();
                        }
                    }
                }

                @Override
                public void onError() {
                    if (onboardLoadedListener != null) {
                        onboardLoadedListener.onEmpty();
                    }
                }
            });
        }

        @Override
        public void onTimeout() {
            onError(-1, "timeout exception");
        }

        @Override
        public void onError(int statusCode, String errorMessage) {
            // Error code 3 identifies the popup list request, as opposed to 2 for a single
            // narrative and 0 for session opening.
            EventBus.getDefault().post(new NarrativeErrorEvent(3));
            super.onError(statusCode, errorMessage);
            // Reset so that a later 424 starts a retry again.
            isRefreshing = false;
            if (onboardLoadedListener != null) {
                onboardLoadedListener.onError();
            }
        }
    };

    /**
     * onLoad fires for a non-empty result and onEmpty for an empty one. onError fires for request
     * failures and for a repeated 424.
     */
    public interface OnboardLoadedListener {
        void onLoad();

        void onEmpty();

        void onError();
    }

    public String getLogin() {
        return uniqueHash;
    }

    public void setUniqueKey(String uniqueHash) {
        this.uniqueHash = uniqueHash;
    }

    public int actionBarColor = -1;

    /**
     * -1 means no color was set. initManager then fills it from the nar_readerActionBarColor
     * resource.
     */
    public void setActionBarColor(int actionBarColor) {
        this.actionBarColor = actionBarColor;
    }

    private AppClickCallback appClickCallback;
    private AppClickCallback innerAppClickCallback;
    private UrlClickCallback urlClickCallback;
    public ShareCallback shareCallback;

    public AppClickCallback getAppClickCallback() {
        return appClickCallback;
    }

    public AppClickCallback getInnerAppClickCallback() {
        return innerAppClickCallback;
    }

    public void setInnerAppClickCallback(AppClickCallback innerAppClickCallback) {
        this.innerAppClickCallback = innerAppClickCallback;
    }

    public UrlClickCallback getUrlClickCallback() {
        return urlClickCallback;
    }

    public interface ShareCallback {
        void onShare(String narrativeName, String title, String narrativeLink);
    }

    public interface AppClickCallback {
        void onAppClick(String type, String value);
    }

    public interface UrlClickCallback {
        void onUrlClick(String url);
    }

    public void setTags(String... list) {
        // Joins the values with commas, so ("a", "b") gives "a,b" and no arguments gives an empty
        // string.
        tags = TextUtils.join(",", list);
    }

    public void setTags(List<String> list) {
        tags = TextUtils.join(",", list);
    }

    /**
     * Bound to the Looper of the thread that constructs the manager. It runs
     * statisticUpdateThread.
     */
    private Handler handler = new Handler();

    /**
     * Sequence number written into each row. Callers increment it after they write or open rows,
     * and closeStatistic resets it to 0.
     */
    public int eventCount = 0;

    /**
     * Rows waiting for upload. Event rows are [type, eventCount, narrativeId, index, durationMs],
     * and preview rows are [5, eventCount, id, id, ...].
     */
    List<List<Object>> statistic;

    /**
     * The currently open event. timer holds its start in epoch milliseconds, and the row is
     * written only when the event is closed.
     */
    public class StatisticEvent {
        public int eventType = 0;
        public int narrativeId = 0;
        public int index = 0;
        public long timer = 0;

        public StatisticEvent(int eventType, int narrativeId, int index) {
            this.eventType = eventType;
            this.narrativeId = narrativeId;
            this.index = index;

            this.timer = System.currentTimeMillis();
        }

        /**
         * Used when the start time must be given, such as the saved articleTimer.
         */
        public StatisticEvent(int eventType, int narrativeId, int index, long timer) {
            this.eventType = eventType;
            this.narrativeId = narrativeId;
            this.index = index;

            this.timer = timer;
        }
    }

    private void addStatisticEvent(int eventType, int narrativeId, int index) {
        currentEvent = new StatisticEvent(eventType, narrativeId, index);
    }

    private void addArticleStatisticEvent(int eventType, int index) {
        // The block id becomes the event type, articleEventCount goes in the narrativeId slot, and
        // articleTimer is the start time.
        currentEvent = new StatisticEvent(eventType, articleEventCount, index, articleTimer);
    }

    /**
     * Retypes the open event to 2, so its row is written with type 2 when it closes. It requires
     * an open event, because currentEvent is dereferenced.
     */
    public void addLinkOpenStatistic() {
        currentEvent.eventType = 2;
    }

    /**
     * The order matters: articleEventCount is captured before the close and the increment, so the
     * article event refers to the row it closed. With eventCount 4, the narrative row is written
     * with 4, articleEventCount becomes 4, eventCount moves to 5, and the article event carries 4
     * in its narrativeId slot.
     */
    public void addArticleOpenStatistic(int blockId, int index) {
        articleEventCount = eventCount;
        currentEvent.eventType = 2;

        closeStatisticEvent();

        eventCount++;
        articleTimer = System.currentTimeMillis();
        addArticleStatisticEvent(blockId, index);
    }

    /**
     * Builds one row of ids not yet in the session's viewed list and marks each of them viewed, so
     * later calls skip them. With ids [7, 8] and 7 already viewed, the row is [5, n, 8].
     */
    public void previewStatisticEvent(ArrayList<Integer> ids) {
        ArrayList<Object> objectArrayList = new ArrayList<Object>() {
            {
                this.add(5);
                this.add(eventCount);
            }
        };

        for (Integer id : ids) {
            if (!StatisticSession.getInstance().viewed.contains(id)) {
                objectArrayList.add(id);
                StatisticSession.getInstance().viewed.add(id);
            }
        }

        // A row is added, and the count advanced, only when at least one new id follows the two
        // header values.
        if (objectArrayList.size() > 2) {
            statistic.add(objectArrayList);
            eventCount++;
        }
    }

    public void addStatisticBlock(int narrativeId, int index) {
        // Writes the previous page's row before a type 1 event opens for the new page.
        closeStatisticEvent();
        addStatisticEvent(1, narrativeId, index);

        eventCount++;
    }

    /**
     * Writes two zero-duration rows after closing the previous event. With eventCount n, the
     * previous row gets n, then [1, n+1, id, 0, 0] and [2, n+2, id, 0, 0] follow, and no event is
     * left open.
     */
    public void addDeeplinkClickStatistic(int narrativeId) {
        closeStatisticEvent();

        eventCount++;

        addStatisticEvent(1, narrativeId, 0);
        closeStatisticEvent(0, false);

        eventCount++;

        addStatisticEvent(2, narrativeId, 0);
        closeStatisticEvent(0, false);
    }

    /**
     * Closes the article event and reopens a type 1 event for the page the viewer is on.
     */
    public void addArticleCloseStatistic() {
        closeStatisticEvent();
        eventCount++;
        addStatisticEvent(1, currentId, currentIndex);
    }

    /**
     * A new thread is created for each session-open request and is quit once the request is
     * enqueued.
     */
    private static HandlerThread thread;
    private static Handler thandler = new Handler();

    /**
     * Guards openProcess and the callbacks list, which are shared by callers and by the network
     * and main-thread handlers.
     */
    public static Object openProcessLock = new Object();
    public static Object callbacksLock = new Object();

    /**
     * Every callback queued while one open request is in flight is notified together and then
     * cleared.
     */
    public static List<OpenStatisticCallback> callbacks = new CopyOnWriteArrayList<>();

    public interface OpenStatisticCallback {
        void onSuccess();

        void onError();
    }

    /**
     * True from the first openStatistic call until that request succeeds, fails, or is abandoned.
     */
    public static boolean openProcess = false;

    /**
     * The session-open request runs at most once at a time. Later callers are added to callbacks
     * and returned from at once, and the first caller empties the queue, sets the flag, and
     * enqueues itself.
     */
    public static void openStatistic(OpenStatisticCallback callback) {
        if (getInstance() == null) return;

        synchronized (openProcessLock) {
            if (openProcess) {
                callbacks.add(callback);
                return;
            }
        }

        synchronized (openProcessLock) {
            callbacks.clear();
            openProcess = true;

            callbacks.add(callback);
        }

        // Captured before the thread starts, so the worker reads the context that was current at
        // call time.
        Context context = getInstance().context;

        thread = new HandlerThread("OpenStatisticThread" + System.currentTimeMillis());
        thread.start();
        // Without a Looper on the new thread, the handler falls back to the calling thread's
        // Looper.
        if (thread.getLooper() == null) {
            thandler = new Handler();
        } else {
            if (thread == null) {
                synchronized (openProcessLock) {
                    openProcess = false;
                }
                return;
            }
            thandler = new Handler(thread.getLooper());
        }

        thandler.post(new Runnable() {
            @Override
            public void run() {
                // A zero screen width means sizes are not known yet. The viewer is closed and no
                // request is made. As when offline, the in-flight flag is cleared and the thread is quit.
                if (Sizes.getScreenSize().x == 0) {
                    EventBus.getDefault().post(new CloseNarrativeEvent());
                    synchronized (openProcessLock) {
                        openProcess = false;
                    }

                    try {
                        if (thread != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                thread.quitSafely();
                            } else {
                                thread.quit();
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    thread = null;
                    return;
                }

                // The device, screen and app details below all become parameters of the open
                // request.
                String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

                String model = android.os.Build.MODEL;
                String manufacturer = android.os.Build.MANUFACTURER;
                String brand = android.os.Build.BRAND;

                String width = Integer.toString(Sizes.getScreenSize().x);
                String height = Integer.toString(Sizes.getScreenSize().y);

                // Converts density to dots per inch, so a density of 2.75 is sent as "440.0".
                String dpi = Float.toString(160 * context.getResources().getDisplayMetrics().density);

                String codename = android.os.Build.VERSION.CODENAME;
                // The numeric API level, such as "30", is sent in a parameter named release.
                String release = Integer.toString(Build.VERSION.SDK_INT);
                String plugin = context.getPackageName();

                PackageInfo pInfo = null;
                try {
                    pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // version and build fall back to empty strings when package info cannot be read.
                String version = pInfo != null ? pInfo.versionName : "";

                String build = pInfo != null ? Integer.toString(pInfo.versionCode) : "";

                // When offline, the request is skipped: the in-flight flag is cleared so a later
                // call can start over, and the thread is quit.
                if (!getInstance().isConnected()) {
                    synchronized (openProcessLock) {
                        openProcess = false;
                    }

                    try {
                        if (thread != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                thread.quitSafely();
                            } else {
                                thread.quit();
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    thread = null;
                    return;
                }

                // The request is asynchronous. Its handlers re-post their work to the main looper
                // before the queued callbacks run.
                ApiClient.getFastApi().statisticsOpen("cache", getInstance().tags, "animation,data,deeplink,webp", "android", deviceId, model, manufacturer, brand, width, height, dpi, codename, release, plugin, version, build, getInstance().uniqueHash).enqueue(new RetrofitCallback<StatisticResponse>() {
                    @Override
                    public void onSuccess(StatisticResponse data) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                synchronized (openProcessLock) {
                                    openProcess = false;

                                    // The session is saved before the callbacks run, because they
                                    // read StatisticSession.getInstance().id for their own
                                    // requests.
                                    data.session.save();

                                    for (OpenStatisticCallback callback : callbacks) {
                                        if (callback != null) {
                                            callback.onSuccess();
                                        }
                                    }

                                    callbacks.clear();
                                }

                                // Starts the periodic upload 30 seconds after a successful open.
                                getInstance().handler.postDelayed(getInstance().statisticUpdateThread, statisticUpdateInterval);

                                if (data.cachedFonts != null)
                                    for (CacheFontObject font : data.cachedFonts) {
                                        // Each font listed by the server is downloaded into the
                                        // app's storage through Downloader.
                                        Downloader.downFontFile(context, font.url);
                                    }
                            }
                        });
                    }

                    @Override
                    public void onTimeout() {
                        // Error code 0 marks a session-open failure. The flag is cleared on the
                        // response thread and the queued callbacks receive onError on the main
                        // looper.
                        EventBus.getDefault().post(new NarrativeErrorEvent(0));
                        synchronized (openProcessLock) {
                            openProcess = false;
                        }

                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                synchronized (openProcessLock) {
                                    for (OpenStatisticCallback callback : callbacks) {
                                        if (callback != null) {
                                            callback.onError();
                                        }
                                    }

                                    callbacks.clear();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int statusCode, String errorMessage) {
                        EventBus.getDefault().post(new NarrativeErrorEvent(0));
                        super.onError(statusCode, errorMessage);
                        synchronized (openProcessLock) {
                            openProcess = false;
                        }

                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                synchronized (openProcessLock) {
                                    for (OpenStatisticCallback callback : callbacks) {
                                        if (callback != null) {
                                            callback.onError();
                                        }
                                    }

                                    callbacks.clear();
                                }
                            }
                        });
                    }
                });

                // The thread is quit once the call is enqueued, since the response handlers post
                // to the main looper and not to this one.
                try {
                    if (thread != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            thread.quitSafely();
                        } else {
                            thread.quit();
                        }
                    }
                    thread = null;
                } catch (Exception ignored) {
                }
            }
        });
    }

    public void closeStatisticEvent() {
        closeStatisticEvent(null, false);
    }

    /**
     * Does nothing when no event is open. Otherwise it appends [type, eventCount, narrativeId,
     * index, duration], where the duration is manualTime or now minus the start, and never below
     * 0. A start of 1000 and a close at 4500 give 3500. eventCount is not advanced here.
     */
    public void closeStatisticEvent(Integer manualTime, boolean dontNull) {
        if (currentEvent != null) {
            this.statistic.add(new ArrayList<Object>() {
                {
                    this.add(currentEvent.eventType);
                    this.add(eventCount);
                    this.add(currentEvent.narrativeId);
                    this.add(currentEvent.index);

                    this.add(Math.max(manualTime != null ? manualTime : System.currentTimeMillis() - currentEvent.timer, 0));
                }
            });

            // Pauses pass dontNull true so the event stays open and its timer can restart on
            // resume.
            if (!dontNull) {
                currentEvent = null;
            }
        }
    }

    /**
     * Configures ApiSettings with the cache directory, key and a domain chosen by sandbox, then
     * creates both API clients ahead of first use.
     */
    public static void preInit(Context context, String api_key, boolean sandbox) {
        String domain = sandbox ? "https://api.test.stories.example/" : "https://api.stories.example/";
        ApiSettings
                .getInstance()
                .cacheDirPath(context.getCacheDir().getAbsolutePath())
                .cmsId("1")
                .cmsKey(api_key)

                .setWebUrl(domain)
                .cmsUrl(domain);

        ApiClient.getFastApi();
        ApiClient.getApi();
    }

    /**
     * Writes the last open event as a row and drops it. With no manager, or with no session id, it
     * reports success at once without a request.
     */
    public static void closeStatistic(CloseStatisticCallback toSend) {
        if (getInstance() == null) {
            if (toSend != null) {
                toSend.onSuccess();
            }
            return;
        }

        getInstance().closeStatisticEvent();

        getInstance().currentEvent = null;

        if (StatisticSession.getInstance() == null || StatisticSession.getInstance().id == null || StatisticSession.getInstance().id.isEmpty()) {
            if (toSend != null) {
                toSend.onSuccess();
            }
            return;
        }

        // Whether the server accepts or rejects the rows, the periodic upload stops, rows and
        // eventCount are reset, narratives are emptied, and the session is cleared.
        ApiClient.getApi().statisticsClose(new StatisticSendObject(StatisticSession.getInstance().id, getInstance().statistic)).enqueue(new RetrofitCallback<StatisticResponse>() {
            @Override
            public void onSuccess(StatisticResponse data) {
                getInstance().handler.removeCallbacks(getInstance().statisticUpdateThread);

                getInstance().statistic.clear();

                getInstance().eventCount = 0;

                if (getInstance().narratives != null) {
                    getInstance().narratives.clear();
                }

                EventBus.getDefault().unregister(this);

                StatisticSession.clear();

                if (toSend != null) {
                    toSend.onSuccess();
                }
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                super.onError(statusCode, errorMessage);
                getInstance().handler.removeCallbacks(getInstance().statisticUpdateThread);

                getInstance().statistic.clear();

                getInstance().eventCount = 0;

                if (getInstance().narratives != null) {
                    getInstance().narratives.clear();
                }

                EventBus.getDefault().unregister(this);

                StatisticSession.clear();

                if (toSend != null) {
                    toSend.onSuccess();
                    toSend.onError();
                }
            }
        });
    }

    /**
     * Both overloads simply close the statistics session.
     */
    public static void logout(CloseStatisticCallback toSend) {
        closeStatistic(toSend);
    }

    public static void logout() {
        closeStatistic(null);
    }


    public interface CloseStatisticCallback {
        void onSuccess();

        void onError();
    }

    /**
     * The event whose row has not yet been written. It is null when no page is being timed.
     */
    public StatisticEvent currentEvent;
    /**
     * Running total of paused milliseconds, grown by each resume.
     */
    public long pauseTime = 0;

    /**
     * True between a background pause and its matching resume.
     */
    public boolean isBackgroundPause = false;

    /**
     * Set by the next and previous narrative events. It is cleared when going back from the first
     * narrative restarts it instead.
     */
    public boolean cubeAnimation = false;

    public static String getLibraryInfo() {
        return "Lib Info: 1.4.9(100) API " + ApiSettings.getInstance().getCmsUrl();
    }

    /**
     * Searches the active list and returns 0 when the id is absent, the same value as a match at
     * the first position.
     */
    public int getNarrativeIndexById(int id) {
        for (int i = 0; i < (isOnboardingOpened ? onboardNarratives : narratives).size(); i++) {
            if ((isOnboardingOpened ? onboardNarratives : narratives).get(i).id == id) {
                return i;
            }
        }

        return 0;
    }
    public int getNarrativeIndexById(int id, ArrayList<Narrative> narratives) {
        for (int i = 0; i < narratives.size(); i++) {
            if (narratives.get(i).id == id) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Returns null when the active list has no narrative with this id.
     */
    public Narrative getNarrativeById(int id) {
        for (Narrative narrative : (isOnboardingOpened ? onboardNarratives : narratives)) {
            if (narrative.id == id) {
                return narrative;
            }
        }

        return null;
    }

    public Narrative getNarrativeById(int id, ArrayList<Narrative> narratives) {
        for (Narrative narrative : narratives) {
            if (narrative.id == id) {
                return narrative;
            }
        }

        return null;
    }

    /**
     * The onboarding variant returns INSTANCE as it is, without trying to rebuild it from stored
     * settings.
     */
    public static StoriesManager getInstance(boolean isOnboarding) {
        if (isOnboarding) {
            return INSTANCE;
        } else {
            return StoriesManager.getInstance();
        }
    }

    public static String getTestKey() {
        if (getInstance() == null) return null;
        return getInstance().TEST_KEY;
    }

    /**
     * Collects settings fluently. create() runs the private constructor, which installs the new
     * manager as INSTANCE.
     */
    public static class Builder {
        public String tags = null;
        public Context context = null;
        public String domain = null;
        public String login = null;
        public boolean sandbox = false;
        public boolean closeOnOverscroll = true;
        public boolean closeOnSwipe = true;
        public String apiKey = null;
        public String testKey;

        public boolean hasLike = false;
        public boolean hasShare = false;
        public boolean hasFavorite = false;

        public Builder hasLike(boolean hasLike) {
            this.hasLike = hasLike;
            return this;
        }

        public Builder hasShare(boolean hasShare) {
            this.hasShare = hasShare;
            return this;
        }

        public Builder hasFavorite(boolean hasFavorite) {
            this.hasFavorite = hasFavorite;
            return this;
        }

        public Builder closeOnSwipe(boolean closeOnSwipe) {
            this.closeOnSwipe = closeOnSwipe;
            return this;
        }

        public Builder closeOnOverscroll(boolean closeOnOverscroll) {
            this.closeOnOverscroll = closeOnOverscroll;
            return this;
        }

        public Builder testKey(String testKey) {
            this.testKey = testKey;
            return this;
        }

        public Builder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder tags(String tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Joins the values with commas, so ["a", "b", "c"] gives "a,b,c". A null or empty list
         * leaves tags unchanged.
         */
        public Builder tags(ArrayList<String> tags) {
            if (tags != null && !tags.isEmpty()) {
                String tagsStr = tags.get(0);
                for (int i = 1; i < tags.size(); i++) {
                    tagsStr += "," + tags.get(i);
                }
                this.tags = tagsStr;
            }
            return this;
        }

        /**
         * Rejects a login of 255 characters or more, so at most 254 characters are accepted.
         */
        public Builder login(String login) throws DataException {
            if (login.length() >= 255)
                throw new DataException("'Login' не может быть длиннее 255 символов", new Throwable("Builder data is not valid"));
            this.login = login;
            return this;
        }

        public Builder sandbox(boolean sandbox) {
            this.sandbox = sandbox;
            return this;
        }

        public Builder domain(String domain) {
            this.domain = domain;
            return this;
        }

        /**
         * A null context is rejected here, because the constructor needs it for storage, resources
         * and the cache directory.
         */
        public Builder context(Context context) throws DataException {
            if (context == null)
                throw new DataException("Context must not be null", new Throwable("Builder data is not valid"));
            this.context = context;
            return this;
        }

        public StoriesManager create() {
            return new StoriesManager(this);
        }
    }

    /**
     * The subset of Builder settings stored under "managerInstance" and read back by getInstance.
     * Viewer flags such as closeOnSwipe and hasLike are not included, so a rebuilt manager gets
     * the Builder defaults for them.
     */
    public static class BuilderSaveObject {
        public String tags;
        public String domain;
        public String apiKey;
        public String testKey;
        public String login;
        public boolean sandbox = false;

        public BuilderSaveObject(Builder builder) {
            this.sandbox = builder.sandbox;
            this.domain = builder.domain;
            this.login = builder.login;
            this.apiKey = builder.apiKey;
            this.testKey = builder.testKey;
            this.tags = builder.tags;
        }

        public void save() {
            KeyValueStorage.saveObject("managerInstance", this);
        }
    }

    private StoriesManager(Builder builder) {
        // Storage gets its context first so that later storage calls can work.
        KeyValueStorage.setContext(builder.context);
        // Fallbacks: the domain is chosen by sandbox, the API key comes from the narApiKey
        // resource, and a null or empty login becomes an empty string.
        initManager(
                builder.context,
                builder.domain != null ? builder.domain : builder.sandbox ? "https://api.test.stories.example/" : "https://api.stories.example/",
                builder.apiKey != null ? builder.apiKey : builder.context.getResources().getString(com.github.gallera.storieslib.R.string.narApiKey),
                builder.testKey != null ? builder.testKey : null,
                builder.login != null && !builder.login.isEmpty() ? builder.login : "",
                builder.tags != null ? builder.tags : null,
                builder.closeOnOverscroll,
                builder.closeOnSwipe,
                builder.hasFavorite,
                builder.hasLike,
                builder.hasShare
        );
    }

    /**
     * When INSTANCE is empty and settings are stored, a manager is rebuilt. The result of create()
     * is not needed, because construction assigns INSTANCE. Unlike getInstance(), this variant
     * does not restore testKey.
     */
    public static StoriesManager getInstance(Context context) {
        if (INSTANCE == null) {
            BuilderSaveObject sl = KeyValueStorage.getObject("managerInstance", BuilderSaveObject.class);

            if (sl != null) {
                try {
                    new Builder()
                            .context(context)
                            .domain(sl.domain)
                            .login(sl.login)
                            .sandbox(sl.sandbox)
                            .apiKey(sl.apiKey)
                            .tags(sl.tags)
                            .create();
                } catch (DataException e) {
                    e.printStackTrace();
                }
            }
        }

        return INSTANCE;
    }

    public static StoriesManager getInstance() {
        if (INSTANCE == null && appContext != null) {
            BuilderSaveObject sl = KeyValueStorage.getObject("managerInstance", BuilderSaveObject.class);

            if (sl != null) {
                try {
                    new Builder()
                            .context(appContext)
                            .domain(sl.domain)
                            .login(sl.login)
                            .sandbox(sl.sandbox)
                            .apiKey(sl.apiKey)
                            .testKey(sl.testKey)
                            .tags(sl.tags)
                            .create();
                } catch (DataException e) {
                    e.printStackTrace();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * With no manager but an app context, the key comes straight from the narApiKey resource.
     * Otherwise a null API_KEY is filled from resources once and then reused, but only when
     * appContext is set.
     */
    public static String getApiKey() {
        if (getInstance() == null && StoriesManager.appContext != null) {
            return StoriesManager.appContext.getResources().getString(com.github.gallera.storieslib.R.string.narApiKey);
        }

        if (getInstance().API_KEY == null) {
            if (getInstance().context != null) {
                if (StoriesManager.appContext != null) {
                    getInstance().API_KEY = getInstance().context.getResources().getString(com.github.gallera.storieslib.R.string.narApiKey);
                }
            } else {
                if (StoriesManager.appContext != null) {
                    getInstance().API_KEY = StoriesManager.appContext.getResources().getString(com.github.gallera.storieslib.R.string.narApiKey);
                }
            }
        }
        return getInstance().API_KEY;
    }

    /**
     * The login is stored before a new session is opened, so the open request carries it.
     */
    public void login(String login, OpenStatisticCallback callback) {
        uniqueHash = login;

        openStatistic(callback);
    }

    private String hash(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA512");
            digest.update(input.getBytes());
            byte[] bytes = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                String hex = Integer.toHexString(b & 0xff);
                while (hex.length() < 2) {
                    hex = "0" + hex;
                }
                builder.append(hex);
            }
            String result = builder.toString();
            return result.isEmpty() ? "_u0" : result;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    private void initManager(Context context, String domain, String apiKey, String login, String tags) {
        initManager(context, domain, apiKey, null, login, tags, true, true, false, false, false);
    }

    /**
     * Settings are copied, the manager subscribes to EventBus, and a fresh row list is created.
     * Any previous instance is then destroyed, which unsubscribes it and removes the stored
     * settings, before this one becomes INSTANCE and ApiSettings is configured.
     */
    private void initManager(
            Context context,
            String domain,
            String apiKey,
            String testKey,
            String login,
            String tags,
            boolean closeOnOverscroll,
            boolean closeOnSwipe,
            boolean hasFavorite,
            boolean hasLike,
            boolean hasShare
    ) {

        this.context = context;
        this.tags = tags;
        this.closeOnOverscroll = closeOnOverscroll;
        this.closeOnSwipe = closeOnSwipe;
        this.hasFavorite = hasFavorite;
        this.API_KEY = apiKey;
        this.TEST_KEY = testKey;
        this.hasLike = hasLike;
        this.hasShare = hasShare;

        ApiClient.setContext(context);

        uniqueHash = login;

        if (actionBarColor == -1) {
            actionBarColor = context.getResources().getColor(R.color.nar_readerActionBarColor);
        }

        EventBus.getDefault().register(this);

        statistic = new ArrayList<>();

        if (INSTANCE != null) {
            destroy();
        }
        INSTANCE = this;

        ApiSettings
                .getInstance()
                .cacheDirPath(context.getCacheDir().getAbsolutePath())
                .cmsId("1")
                .cmsKey(this.API_KEY)

                .setWebUrl(domain)
                .cmsUrl(domain);

    }

    /**
     * Detaches the current manager: it clears its context and rows, removes the "managerInstance"
     * settings, and unsubscribes it from EventBus. Any failure to unsubscribe is ignored.
     */
    public static void destroy() {
        if (INSTANCE != null) {
            INSTANCE.context = null;
            INSTANCE.statistic = null;

            KeyValueStorage.removeString("managerInstance");

            try {
                EventBus.getDefault().unregister(INSTANCE);
            } catch (Exception ignored) {
            }
        }

        INSTANCE = null;
    }

    /**
     * Also destroys both content downloaders.
     */
    public static void destroyAll() {
        destroy();
        NarrativeContentDownloader.destroy();
        NarrativeOnboardDownloader.destroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void narrativePageOpenEvent(NarrativePageOpenEvent event) {
        // Both branches record the same way, closing the previous row and opening a type 1 event.
        // Only an event for the current narrative and page is recorded.
        if (webViewLoaded(getNarrativeById(event.narrativeId), event.index)) {
            if (currentId == event.narrativeId && currentIndex == event.index) {
                closeStatisticEvent();
                addStatisticEvent(1, event.narrativeId, event.index);
                eventCount++;
            }
        } else {
            if (currentId == event.narrativeId && currentIndex == event.index) {
                closeStatisticEvent(null, false);
                addStatisticEvent(1, event.narrativeId, event.index);
                eventCount++;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void narrativePageTapEvent(NarrativeTapEvent event) {
        // Taps that carry a link are ignored here and do not navigate.
        if (event.getLink() != null && !event.getLink().isEmpty()) {
            return;
        }

        int coordinate = event.getCoordinate();
        // The reference width is the screen width on phones and 400 dp on tablets.
        int width = !Sizes.isTablet() ? Sizes.getScreenSize().x : Sizes.dpToPxExt(400);

        // The right 70 percent advances unless the tap is forbidden, and the left 30 percent goes
        // back. With a width of 1080 the split is at 324: a tap at 500 goes next and a tap at 200
        // goes back.
        if (coordinate >= width * 0.3 && !event.isForbidden()) {
            EventBus.getDefault().post(new NextNarrativePageEvent(narrativesViewPager.getCurrentItem()));
        } else if (coordinate < width * 0.3) {
            EventBus.getDefault().post(new PrevNarrativePageEvent(narrativesViewPager.getCurrentItem()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void narrativePageLoadedEvent(NarrativePageLoadedEvent event) {
        try {
            // Marks the page loaded. A missing narrative or an index out of range is ignored.
            getNarrativeById(event.narrativeId).loadedPages.set(event.index, true);
        } catch (Exception ignored) {
        }

        // Only the page on screen starts its progress bar.
        if (currentNarrativeFragment != null && currentNarrativeFragment.storiesProgressView != null && currentId == event.narrativeId && currentIndex == event.index) {
            currentNarrativeFragment.storiesProgressView.setActive(true);

            if (currentNarrativeFragment.storiesProgressView.started) {
                currentNarrativeFragment.storiesProgressView.startProgress();
            }

            currentNarrativeFragment.storiesProgressView.resume();

            if (currentEvent != null) {
                // Restarts the event clock so the row counts viewing time from load, not loading
                // time.
                currentEvent.timer = System.currentTimeMillis();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void nextNarrativeEvent(NextNarrativeEvent event) {
        // Stamped 100 ms into the future when a narrative change comes from an event.
        lastTapEventTime = System.currentTimeMillis() + 100;
        cubeAnimation = true;
        onNextNarrative();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void prevNarrativeEvent(PrevNarrativeEvent event) {
        lastTapEventTime = System.currentTimeMillis() + 100;
        cubeAnimation = true;
        onPrevNarrative();
    }

    /**
     * Requests the popup list, reopening the session first when it needs updating. If that fails,
     * OpenSessionErrorEvent is posted and the listener gets onError.
     */
    public void loadOnboardingNarratives() {
        if (StatisticSession.needToUpdate()) {
            openStatistic(new OpenStatisticCallback() {
                @Override
                public void onSuccess() {
                    // The request is silently skipped when neither context is available. Otherwise
                    // appContext stands in for a missing context.
                    if (context == null && appContext == null) return;

                    if (context == null) {
                        context = appContext;
                    }

                    ApiClient.getFastApi()
                            .narrativesPopup(
                                    StatisticSession.getInstance().id,
                                    StoriesManager.getInstance().tags,
                                    getApiKey()
                            )
                            .enqueue(onboardNarrativesCallback);
                }

                @Override
                public void onError() {
                    EventBus.getDefault().post(new OpenSessionErrorEvent());
                    if (onboardLoadedListener != null) {
                        onboardLoadedListener.onError();
                    }
                }
            });

        } else {
            if (context == null && appContext == null) return;

            if (context == null) {
                context = appContext;
            }

            ApiClient.getFastApi()
                    .narrativesPopup(
                            StatisticSession.getInstance().id,
                            StoriesManager.getInstance().tags,
                            getApiKey()
                    )
                    .enqueue(onboardNarrativesCallback);
        }
    }

    public void loadSingleNarrative(int id) {
        // A destroyed value of -1 makes this close the viewer and retry after 350 ms. destroyed is
        // reset to 0 only after the retried call returns, so unless it changes meanwhile, at most
        // one more retry follows.
        if (StoriesActivity.destroyed == -1) {
            EventBus.getDefault().post(new CloseNarrativeEvent());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadSingleNarrative(id);
                    StoriesActivity.destroyed = 0;
                }
            }, 350);
            return;
        }

        // A destroyed timestamp within the last 1000 ms delays the load by 350 ms. For example, a
        // value 400 ms old is retried. A value of 0 lets the call pass.
        if (System.currentTimeMillis() - StoriesActivity.destroyed < 1000) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadSingleNarrative(id);
                    StoriesActivity.destroyed = 0;
                }
            }, 350);
            return;
        }

        if (StatisticSession.needToUpdate()) {
            openStatistic(new OpenStatisticCallback() {
                @Override
                public void onSuccess() {
                    Log.d("loadSingleNarrative", "openStatistic");
                    if (context == null && appContext == null) return;

                    if (context == null) {
                        context = appContext;
                    }

                    Log.d("loadSingleNarrative", "loadNarrative");
                    // Requests the slide HTML, layout and durations for this id with the freshly
                    // opened session.
                    ApiClient.getFastApi()
                            .narrative(
                                    Integer.toString(id),
                                    StatisticSession.getInstance().id,
                                    getApiKey(),
                                    "slides_html,layout,slides_duration"
                            )
                            .enqueue(singleNarrativeCallback);
                }

                @Override
                public void onError() {
                    EventBus.getDefault().post(new OpenSessionErrorEvent());
                    if (singleLoadedListener != null) {
                        singleLoadedListener.onError();
                    }
                }
            });

        } else {
            if (context == null && appContext == null) return;

            if (context == null) {
                context = appContext;
            }

            ApiClient.getFastApi()
                    .narrative(
                            Integer.toString(id),
                            StatisticSession.getInstance().id,
                            getApiKey(),
                            "slides_html,layout,slides_duration"
                    )
                    .enqueue(singleNarrativeCallback);
        }
    }

    /**
     * Same flow as the id overload, but the narrative is requested by the slug string.
     */
    public void loadSingleNarrative(String slug) {
        if (StoriesActivity.destroyed == -1) {
            EventBus.getDefault().post(new CloseNarrativeEvent());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadSingleNarrative(slug);
                    StoriesActivity.destroyed = 0;
                }
            }, 350);
            return;
        }

        if (System.currentTimeMillis() - StoriesActivity.destroyed < 1000) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadSingleNarrative(slug);
                    StoriesActivity.destroyed = 0;
                }
            }, 350);
            return;
        }

        if (StatisticSession.needToUpdate()) {
            openStatistic(new OpenStatisticCallback() {
                @Override
                public void onSuccess() {
                    Log.d("loadSingleNarrative", "openStatistic");
                    if (context == null && appContext == null) return;

                    if (context == null) {
                        context = appContext;
                    }

                    Log.d("loadSingleNarrative", "loadNarrative");
                    ApiClient.getFastApi()
                            .narrative(
                                    slug,
                                    StatisticSession.getInstance().id,
                                    getApiKey(),
                                    "slides_html,layout,slides_duration"
                            )
                            .enqueue(singleNarrativeCallback);
                }

                @Override
                public void onError() {
                    EventBus.getDefault().post(new OpenSessionErrorEvent());
                    if (singleLoadedListener != null) {
                        singleLoadedListener.onError();
                    }
                }
            });

        } else {
            if (context == null && appContext == null) return;

            if (context == null) {
                context = appContext;
            }

            ApiClient.getFastApi()
                    .narrative(
                            slug,
                            StatisticSession.getInstance().id,
                            getApiKey(),
                            "slides_html,layout,slides_duration"
                    )
                    .enqueue(singleNarrativeCallback);
        }
    }

    @Override
    public void onNext() {
        // Stops when the current narrative or its pages are unknown.
        if (findItemByNarrativeId(currentId) == null) return;
        if (findItemByNarrativeId(currentId).pages == null) return;
        // The index never moves past the last page. On a three-page narrative at index 2, it stays
        // at 2 and that page is reopened.
        if (currentIndex < findItemByNarrativeId(currentId).pages.size() - 1) {
            currentIndex++;
        }
        Log.d("Events", "Next");

        if (currentIndex < findItemByNarrativeId(currentId).pages.size()) {
            // currentIndex is updated before posting, because the open-event handler records only
            // when the event matches currentId and currentIndex.
            EventBus.getDefault().post(new NarrativePageOpenEvent(currentId, currentIndex));
            currentNarrativeFragment.storiesWebView.setCurrentItem(currentIndex, false);
        }
    }

    @Override
    public void onPrev() {
        // At the first page nothing happens.
        if (currentIndex > 0) {
            currentIndex--;

            Log.d("Events", "Prev");
            EventBus.getDefault().post(new NarrativePageOpenEvent(currentId, currentIndex));
            currentNarrativeFragment.storiesWebView.setCurrentItem(currentIndex, false);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNextNarrative() {
        // Except at the last position, a ChangeNarrativeEvent for the next narrative's id and
        // position is posted before the pager moves.
        if (narrativesViewPager.getCurrentItem() < narrativesViewPager.getAdapter().getCount() - 1) {
            int id = ((NarrativesPagerAdapter) narrativesViewPager.getAdapter()).narratives.get(narrativesViewPager.getCurrentItem() + 1).id;
            EventBus.getDefault().post(new ChangeNarrativeEvent(id, narrativesViewPager.getCurrentItem() + 1));
            narrativesViewPager.setCurrentItem(narrativesViewPager.getCurrentItem() + 1);
        } else if (!((NarrativesPagerAdapter) narrativesViewPager.getAdapter()).narratives.get(narrativesViewPager.getCurrentItem()).disableClose) {
            EventBus.getDefault().post(new CloseNarrativeEvent(getInstance().isOnboardingOpened));
        }
    }

    @Override
    public void onPrevNarrative() {
        if (narrativesViewPager.getCurrentItem() > 0) {
            int id = ((NarrativesPagerAdapter) narrativesViewPager.getAdapter()).narratives.get(narrativesViewPager.getCurrentItem() - 1).id;
            EventBus.getDefault().post(new ChangeNarrativeEvent(id, narrativesViewPager.getCurrentItem() - 1));
            narrativesViewPager.setCurrentItem(narrativesViewPager.getCurrentItem() - 1);
        } else {
            // Going back from the first narrative restarts it instead: its progress and video
            // start over.
            cubeAnimation = false;
            currentNarrativeFragment.storiesProgressView.same();
            currentNarrativeFragment.storiesWebView.restartVideo();
        }
    }

    @Override
    public boolean webViewLoaded(int position) {
        boolean result = false;
        try {
            // Looks up the narrative at the pager position in narratives, not in
            // onboardNarratives. Any exception, such as an index out of range, yields false.
            Narrative narrative = narratives.get(narrativesViewPager.getCurrentItem());

            if (NarrativeContentDownloader.getInstance().isLoaded(narrative.id, position) || NarrativeOnboardDownloader.getInstance().isLoaded(narrative.id, position)) {
                result = true;
            }
        } catch (Exception ignored) {
        }

        return result;
    }

    boolean webViewLoaded(Narrative narrative, int position) {
        boolean result = false;
        try {
            // A narrative counts as loaded when either downloader has this page. A null narrative
            // or downloader throws, which is caught and yields false.
            if (NarrativeContentDownloader.getInstance().isLoaded(narrative.id, position) || NarrativeOnboardDownloader.getInstance().isLoaded(narrative.id, position)) {
                result = true;
            }
        } catch (Exception ignored) {
        }

        return result;
    }

    public void setNarrativesViewPager(NarrativesPager narrativesViewPager) {
        this.narrativesViewPager = narrativesViewPager;
    }

    public void setCurrentNarrative(NarrativesPagerAdapter.PageFragment fragment) {
        if (fragment != null && fragment.storiesProgressView != null) {
            fragment.storiesProgressView.setActive(true);
        }

        // A new narrative always starts at its first page.
        this.currentNarrativeFragment = fragment;
        currentIndex = 0;
    }

    private void logMemoryInfo(Context context, String TAG) {
        Runtime info = Runtime.getRuntime();
        Log.i(TAG, "Used Memory:  " + (info.totalMemory() - info.freeMemory()) / 1024);
        Log.i(TAG, "Free Memory:  " + info.freeMemory() / 1024);
        Log.i(TAG, "Total Memory: " + info.totalMemory() / 1024);
        Log.i(TAG, "Max Memory:   " + info.maxMemory() / 1024);
    }

    /**
     * Marks pages from start to the end as not loaded. narrativeIndex is a position in the active
     * list, and a start at or beyond the page count changes nothing.
     */
    public void cleanNarrative(int narrativeIndex, int start) {
        for (int i = start; i < (isOnboardingOpened ? onboardNarratives : narratives).get(narrativeIndex).loadedPages.size(); i++) {
            (isOnboardingOpened ? onboardNarratives : narratives).get(narrativeIndex).loadedPages.set(i, false);
        }
    }

    public void addNarratives(List<Narrative> narratives) {
        for (Narrative narrative : narratives) {
            // Narratives already in the list, judged by contains, are not added twice.
            if (!this.narratives.contains(narrative)) {
                this.narratives.add(narrative);
            }
        }
    }

    /**
     * Copies downloaded content into the matching item of the active list and resets every page to
     * not loaded. Four pages give four false flags.
     */
    public void setNarrative(Narrative narrative, int id) {
        Narrative item = getNarrativeById(id);

        // The current-narrative check runs before the null check. A missing id yields index 0, so
        // it also matches when the pager is at position 0.
        if (this.narrativesViewPager != null && this.narrativesViewPager.getCurrentItem() == getNarrativeIndexById(id)) {
            this.currentId = id;
            currentIndex = 0;
        }
        if (item == null) return;

        item.loadedPages = new ArrayList<>();
        item.pages = new ArrayList<String>() {{
            addAll(narrative.pages);
        }};

        for (int i = 0; i < item.pages.size(); i++) {
            item.loadedPages.add(false);
        }

        item.id = id;
        item.layout = narrative.layout;
        item.title = narrative.title;

        item.durations = new ArrayList<Integer>() {{
            addAll(narrative.durations);
        }};
    }

    public void setNarrative(Narrative narrative, ArrayList<Narrative> narratives, int id) {
        Narrative item = getNarrativeById(id, narratives);

        // Unlike the other overload, the pager must already be set, because it is dereferenced
        // without a check.
        if (this.narrativesViewPager.getCurrentItem() == getNarrativeIndexById(id, narratives)) {
            this.currentId = id;
            currentIndex = 0;
        }
        if (item == null) return;

        item.loadedPages = new ArrayList<>();
        item.pages = new ArrayList<String>() {{
            addAll(narrative.pages);
        }};

        for (int i = 0; i < item.pages.size(); i++) {
            item.loadedPages.add(false);
        }

        item.id = id;
        item.layout = narrative.layout;
        item.title = narrative.title;

        item.durations = new ArrayList<Integer>() {{
            addAll(narrative.durations);
        }};
    }

    /**
     * Searches the onboard list when it is open, then narratives, then the pager adapter's list.
     * It returns null when none matches.
     */
    public Narrative findItemByNarrativeId(int id) {
        if (isOnboardingOpened && onboardNarratives != null) {
            for (int i = 0; i < onboardNarratives.size(); i++) {
                if (onboardNarratives.get(i).id == id) {
                    return onboardNarratives.get(i);
                }
            }
        }

        if (narratives != null) {
            for (int i = 0; i < narratives.size(); i++) {
                if (narratives.get(i).id == id) {
                    return narratives.get(i);
                }
            }
        }

        if (narrativesViewPager != null) {
            for (Narrative narrative :
                    ((NarrativesPagerAdapter) narrativesViewPager.getAdapter()).narratives) {
                if (narrative.id == id) {
                    return narrative;
                }
            }
        }

        return null;
    }

    public Narrative findItemByNarrativeId(int id, ArrayList<Narrative> narratives) {
        // this.narratives is searched before the given list.
        for (int i = 0; i < this.narratives.size(); i++) {
            if (this.narratives.get(i).id == id) {
                return this.narratives.get(i);
            }
        }

        for (int i = 0; i < narratives.size(); i++) {
            if (narratives.get(i).id == id) {
                return narratives.get(i);
            }
        }

        return null;
    }

    /**
     * Returns a position in narratives first, and otherwise a position in the pager adapter's
     * list, so the result refers to whichever list matched. It returns -1 when neither matches.
     */
    public int findIndexByNarrativeId(int id) {
        for (int i = 0; i < narratives.size(); i++) {
            if (narratives.get(i).id == id) {
                return i;
            }
        }

        if (narrativesViewPager != null) {
            for (int i = 0; i < ((NarrativesPagerAdapter) narrativesViewPager.getAdapter()).narratives.size(); i++) {
                if (((NarrativesPagerAdapter) narrativesViewPager.getAdapter()).narratives.get(i).id == id) {
                    return i;
                }
            }
        }

        return -1;
    }

    public int findIndexByNarrativeId(int id, ArrayList<Narrative> narratives) {
        for (int i = 0; i < narratives.size(); i++) {
            if (narratives.get(i).id == id) {
                return i;
            }
        }

        return -1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pauseArticleEvent(PauseArticleEvent event) {
        // Only background pauses affect the timing statistics.
        if (event.isWithBackground()) {
            isBackgroundPause = true;
            pauseArticleTimer();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resumeArticleEvent(ResumeArticleEvent event) {
        if (event.isWithBackground()) {
            isBackgroundPause = false;
            resumeArticleTimer();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pauseNarrativeEvent(PauseNarrativeEvent event) {
        // Exceptions are swallowed, for instance when no current fragment is set.
        try {
            if (event.isWithBackground()) {
                isBackgroundPause = true;
                pauseTimer();
            }

            // The progress bar pauses for every pause event, not only background ones.
            currentNarrativeFragment.storiesProgressView.pause(event.isWithBackground());
        } catch (Exception ignored) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resumeNarrativeEvent(ResumeNarrativeEvent event) {
        if (event.isWithBackground()) {
            isBackgroundPause = false;
            resumeTimer();
        }

        // Unlike the pause handler, this is unguarded, so it requires a current fragment with a
        // progress view.
        currentNarrativeFragment.storiesProgressView.resumeWithoutRestart(event.isWithBackground());
    }

    public long articleTimer = 0;
    public int articleEventCount = 0;

    /**
     * The open event's row is written but the event stays open. With the event started at 5000 and
     * paused at 8000, the row shows 3000, and eventCount advances so the next row gets a new
     * number.
     */
    public void pauseArticleTimer() {
        startPauseTime = System.currentTimeMillis();
        closeStatisticEvent(null, true);
        sendStatistic();
        eventCount++;
    }

    public void pauseTimer() {
        startPauseTime = System.currentTimeMillis();
        closeStatisticEvent(null, true);
        sendStatistic();
        eventCount++;
    }

    /**
     * Restarts the open event's clock at the resume time, so paused time is not counted. Unlike
     * resumeTimer, it keeps the event type.
     */
    public void resumeArticleTimer() {
        if (currentEvent != null) {
            currentEvent.timer = System.currentTimeMillis();
        }
        pauseTime = pauseTime + (System.currentTimeMillis() - startPauseTime);
        startPauseTime = 0;
    }

    /**
     * An open event, if any, is reopened as type 1 with a fresh start time, and the pause
     * length is added to pauseTime. For example, pausing at 10000 and resuming at 13000 adds 3000.
     */
    public void resumeTimer() {
        if (currentEvent != null) {
            currentEvent.eventType = 1;
            currentEvent.timer = System.currentTimeMillis();
        }
        pauseTime = pauseTime + (System.currentTimeMillis() - startPauseTime);
        startPauseTime = 0;
    }

    /**
     * Upload period for statisticUpdateThread, in milliseconds.
     */
    private static final long statisticUpdateInterval = 30 * 1000;

    /**
     * Reschedules itself while sendStatistic returns true. A false result, meaning no session or
     * one that needs updating, ends the loop until a successful openStatistic posts it again.
     */
    public Runnable statisticUpdateThread = new Runnable() {
        @Override
        public void run() {
            if (context == null || getInstance() == null) {
                handler.removeCallbacks(statisticUpdateThread);
                return;
            }

            if (sendStatistic()) {
                handler.postDelayed(this, statisticUpdateInterval);
            }
        }
    };

    private boolean sendStatistic() {
        // Offline counts as success, so the loop keeps running and retries later.
        if (!isConnected()) {
            return true;
        }

        if (StatisticSession.getInstance().id == null || StatisticSession.needToUpdate()) {
            return false;
        }

        if (statistic != null && (!statistic.isEmpty() || StatisticSession.needToUpdate())) {
            try {
                // A snapshot is sent, so rows added while the request is in flight stay queued for
                // the next upload.
                final List<List<Object>> sent = new ArrayList<>(statistic);
                ApiClient.getApi().statisticsUpdate(new StatisticSendObject(StatisticSession.getInstance().id, sent)).enqueue(new RetrofitCallback<StatisticResponse>() {
                    @Override
                    public void onSuccess(StatisticResponse data) {
                        StatisticSession.getInstance();
                        StatisticSession.updateStatistic();

                        if (statistic == null) return;

                        // Only the rows that were sent are removed, after the server accepts them.
                        for (List<Object> row : sent) {
                            for (int i = 0; i < statistic.size(); i++) {
                                // Rows are matched by identity, so a row with equal contents that
                                // was added later is not removed by mistake.
                                if (statistic.get(i) == row) {
                                    statistic.remove(i);
                                    break;
                                }
                            }
                        }
                    }
                });
            } catch (Exception ignored) {
            }
        }

        // true is returned once the request is enqueued. Rows are removed only in onSuccess, so
        // rejected rows stay for the next attempt.
        return true;
    }

    public boolean isConnected() {
        // Without a context the device is treated as offline. Any exception while querying
        // connectivity is treated as connected.
        if (context == null) return false;

        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return (activeNetwork != null && activeNetwork.isConnected());
        } catch (Exception e) {
            return true;
        }
    }
}
