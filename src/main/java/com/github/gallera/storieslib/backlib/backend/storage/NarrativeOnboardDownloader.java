/*
 * Runs two prioritized download queues for stories. Narrative tasks, keyed by narrative id, fetch
 * a narrative's slides and turn their HTML into page tasks. Page tasks, keyed by narrative id and
 * page index, download a slide's images and videos and post a TaskLoadedEvent. Both queues are
 * runnables that repost themselves on a static HandlerThread, keep one task in flight each, and
 * always pick the waiting task with the lowest priority number. uploadingAdditional seeds them
 * through startedLoading or loadNarratives, renewPriorities reorders them around the shown story,
 * and isLoaded reports finished pages.
 */
package com.github.gallera.storieslib.backlib.backend.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Pair;

import com.github.gallera.storieslib.backlib.backend.StoriesManager;
import com.github.gallera.storieslib.backlib.backend.client.ApiClient;
import com.github.gallera.storieslib.backlib.backend.events.TaskLoadedEvent;
import com.github.gallera.storieslib.backlib.backend.models.Narrative;
import com.github.gallera.storieslib.backlib.backend.models.StatisticSession;
import com.github.gallera.storieslib.backlib.backend.utils.Sizes;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance is shared through getInstance, but the handler, thread and executors are static, so
 * a new instance built with a Context rebinds the handler that both queue runnables use.
 */
public class NarrativeOnboardDownloader {
    /**
     * Stories the queues prioritise by list position; null until loadNarratives fills it, and the
     * id lookups return -1 or null while it is null.
     */
    public ArrayList<Narrative> narratives;
    /**
     * Both queue runnables repost themselves here; each Context constructor replaces it with one
     * bound to the new thread's looper.
     */
    private static Handler handler = new Handler();
    public Context context;
    private static HandlerThread thread = new HandlerThread("NarrativeOnboardDownloaderThread");
    private static NarrativeOnboardDownloader INSTANCE;
    /**
     * Runs the narrative queue's API requests, one at a time.
     */
    private final static ExecutorService netExecutor = Executors.newFixedThreadPool(1);
    /**
     * Runs the preloading work of startedLoading apart from the narrative queue's requests.
     */
    private final static ExecutorService startNetExecutor = Executors.newFixedThreadPool(1);
    /**
     * Runs the page queue's image and video downloads, one page at a time.
     */
    private final static ExecutorService imageExecutor = Executors.newFixedThreadPool(1);
    /**
     * Single thread that blocks on the futures of both queues before they repost and also runs
     * renewPriorities, so a long wait by one queue delays the other's bookkeeping and any priority
     * update.
     */
    private final static ExecutorService runnableExecutor = Executors.newFixedThreadPool(1);
    public Object waitObject = new Object();
    /**
     * Guards narrativeTasks; renewPriorities takes it inside pageTasksLock, so code holding both
     * must take them in that order.
     */
    public Object narrativeTasksLock = new Object();
    public Object pageTasksLock = new Object();
    public boolean waited;
    /**
     * Index in narratives of the story being shown, or -1 when loadNarratives gets an id not in
     * the list; page and narrative priorities are measured from it.
     */
    public int currentNarrativeIndex = 0;
    /**
     * A lower priority is picked first, and only values below 100 are ever picked. loadType is 0
     * while waiting, 1 while downloading and 2 when done; a failed wait sets it back to 0.
     */
    public static class NarrativePageTask {
        public int priority = 0;
        public List<String> urls = new ArrayList<>();
        public List<String> videoUrls = new ArrayList<>();
        public int loadType = 0;
    }

    /**
     * Same priority rule and loadType values as page tasks, plus 3 for narratives fetched by
     * startedLoading, which the queue skips until loadNarratives or renewPriorities sets them back
     * to 0.
     */
    public class NarrativeTask {
        public int priority;
        public int loadType = 0;
    }

    /**
     * android.util.Pair compares its members in equals and hashCode, so a freshly built Pair finds
     * an existing entry.
     */
    public HashMap<Pair<Integer, Integer>, NarrativePageTask> pageTasks = new HashMap<>();
    public HashMap<Integer, NarrativeTask> narrativeTasks = new HashMap<>();
    public boolean stopStartedLoading = false;

    /**
     * Replaces the list entry having the same id. The id must already be present: a missing id
     * gives index -1, which ArrayList.set rejects with IndexOutOfBoundsException.
     */
    public void addNarrativePageTasks(Narrative narrative) {
        int index;
        index = findIndexByNarrativeId(narrative.id);
        narratives.set(index, narrative);
    }

    public void insert(int index, int length) {
    }

    public void addNarrativeTasks() {

    }

    public void cleanNarratives() {

    }

    /**
     * Narrative queue step on the handler thread: it fetches the chosen narrative on netExecutor,
     * waits on runnableExecutor, adds page tasks for its slides and only then reposts itself, so
     * at most one narrative request is in flight.
     */
    private static Runnable queueNarrativeReadRunnable = new Runnable() {
        boolean isRefreshing = false;
        @Override
        public void run() {
            Future<Narrative> narrativeFuture;
            ExecutorService runnableExecutor1 = runnableExecutor;
            // null when no task has loadType 0 and a priority under 100; the step then polls again
            // in 100 ms.
            Integer key = getInstance().getMaxPriorityNarrativeTaskKey();
            if (key == null) {
                handler.postDelayed(queueNarrativeReadRunnable, 100);
                return;
            }
            // While the statistic session needs renewing no request is sent; openStatistic is
            // called and the step retries in 100 ms until the session is valid.
            if (StatisticSession.needToUpdate()) {
                if (!isRefreshing) {
                    isRefreshing = true;
                }
                StoriesManager.openStatistic(new StoriesManager.OpenStatisticCallback() {
                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onSuccess() {
                        isRefreshing = false;
                    }
                });
                handler.postDelayed(queueNarrativeReadRunnable, 100);
                return;
            }
            final Narrative[] narrative = {null};
            synchronized (getInstance().narrativeTasksLock) {
                // Marked in flight before the request so the next selection skips this narrative.
                getInstance().narrativeTasks.get(key).loadType = 1;
            }
            // getting pages
            Log.e("NarrativeDownload", "id " + Integer.toString(key));
            Log.e("NarrativeDownload", "index " + Integer.toString(getInstance().findIndexByNarrativeId(key)));

            Callable<Narrative> myCallable = new Callable<Narrative>() {
                @Override
                public Narrative call() throws Exception {
                    // Asks for the slides' HTML, layout and durations; the call runs synchronously
                    // on netExecutor's thread.
                    return ApiClient.getApi().narrative(Integer.toString(key), StatisticSession.getInstance().id, StoriesManager.getApiKey(), "slides_html,layout,slides_duration").execute().body();
                }
            };
            narrativeFuture = netExecutor.submit(myCallable);
            runnableExecutor1.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Blocks runnableExecutor's thread until the request ends; an exception
                        // goes to the catch, which sets the task back to 0 so it is picked again.
                        narrative[0] = narrativeFuture.get();
                        synchronized (getInstance().narrativeTasksLock) {
                            // Marked done before the null check, so a request that returns no
                            // narrative is not queued again.
                            getInstance().narrativeTasks.get(key).loadType = 2;
                        }
                        if (narrative[0] != null) {
                            synchronized (getInstance().pageTasksLock) {
                                // Far pages start 6 above the highest priority still waiting, so
                                // they queue behind all waiting pages and clear of the 0 to 5
                                // slots. With waiting priorities 3 and 9, a far narrative's three
                                // pages get 15, 16 and 17; with none waiting they get 6, 7 and 8.
                                int maxPriority = 0;
                                for (Pair<Integer, Integer> integerIntegerPair : getInstance().pageTasks.keySet()) {
                                    if (getInstance().pageTasks.get(integerIntegerPair).loadType == 0) {
                                        if (getInstance().pageTasks.get(integerIntegerPair).priority > maxPriority) {
                                            maxPriority = getInstance().pageTasks.get(integerIntegerPair).priority;
                                        }
                                    }
                                }
                                maxPriority += 6;
                                int index = getInstance().findIndexByNarrativeId(key);
                                int widthIndex = 0;
                                // widthIndex is the page index; slides that already have a task,
                                // such as those queued by startedLoading, keep it.
                                for (final String page: narrative[0].pages) {
                                    if (getInstance().pageTasks.get(new Pair<>(key, widthIndex)) == null) {
                                        final List<String> links = HtmlParser.getSrcUrls(page);
                                        final List<String> videos = HtmlParser.getSrcVideoUrls(page);
                                        int priority;
                                        // The first two pages of the current story get 0 and 1, of
                                        // the next story 2 and 3, of the previous one 4 and 5.
                                        if (index == getInstance().currentNarrativeIndex && widthIndex < 2) {
                                            priority = widthIndex;
                                        } else if (index == getInstance().currentNarrativeIndex + 1 && widthIndex < 2) {
                                            priority = widthIndex + 2;
                                        } else if (index == getInstance().currentNarrativeIndex - 1 && widthIndex < 2) {
                                            priority = widthIndex + 4;
                                        } else {
                                            priority = maxPriority + widthIndex;
                                        }
                                        final int finalPriority = priority;
                                        getInstance().pageTasks.put(new Pair<>(key, widthIndex), new NarrativePageTask() {{
                                            loadType = 0;
                                            urls = links;
                                            videoUrls = videos;
                                            priority = finalPriority;
                                        }});
                                    }
                                    widthIndex += 1;
                                }
                            }
                        }
                        // Reposting only after the wait ends is what keeps one narrative request
                        // in flight.
                        handler.postDelayed(queueNarrativeReadRunnable, 200);
                    } catch (Throwable e) {
                        synchronized (getInstance().narrativeTasksLock) {
                            getInstance().narrativeTasks.get(key).loadType = 0;
                        }
                        handler.postDelayed(queueNarrativeReadRunnable, 200);
                    }
                }
            });
        }
    };

    /**
     * Page queue step: downloads the chosen page's images and videos on imageExecutor, waits on
     * runnableExecutor, marks the page done, posts a TaskLoadedEvent and reposts itself.
     */
    private static Runnable queuePageReadRunnable = new Runnable() {
        boolean isRefreshing = false;
        @Override
        public void run() {

            ExecutorService runnableExecutor1 = runnableExecutor;
            // null when no page task has loadType 0 with a priority under 100; polls again in 100
            // ms.
            Pair<Integer, Integer> key = getInstance().getMaxPriorityPageTaskKey();
            if (key == null) {
                handler.postDelayed(queuePageReadRunnable, 100);
                return;
            }
            if (StatisticSession.needToUpdate()) {
                if (!isRefreshing) {
                    isRefreshing = true;
                }
                StoriesManager.openStatistic(new StoriesManager.OpenStatisticCallback() {
                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onSuccess() {
                        isRefreshing = false;
                    }
                });
                handler.postDelayed(queuePageReadRunnable, 100);
                return;
            }
            synchronized (getInstance().pageTasksLock) {
                // Set to 1 before handing off so the next selection cannot pick the same page.
                getInstance().pageTasks.get(key).loadType = 1;
            }
            Callable myCallable = new Callable() {
                @Override
                public Object call() throws Exception {
                    List<String> urls = new ArrayList<>();
                    List<String> videoUrls = new ArrayList<>();
                    // Only the list references are read under the lock; the downloads run outside
                    // it, so other threads can change page tasks meanwhile.
                    synchronized (getInstance().pageTasksLock) {
                        urls = getInstance().pageTasks.get(key).urls;
                        videoUrls = getInstance().pageTasks.get(key).videoUrls;
                    }
                    for (String url: urls) {
                        Log.e("NarrativeDownload", "image " + Integer.toString(key.first) + " " + Integer.toString(key.second));
                        // downloadImageByUrl catches IOException itself, so such image failures
                        // never reach the waiting runnable's catch.
                        downloadImageByUrl(getInstance().context, url, key.first, key.second);
                    }
                    for (String url: videoUrls) {
                        NarrativeContentDownloader.downloadVideoByUrl(getInstance().context, url, key.first, key.second);
                    }

                    return null;
                }
            };
            final Future pageFuture = imageExecutor.submit(myCallable);
            runnableExecutor1.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Blocks until every image and video of the page has been attempted; an
                        // exception from the callable sets the task back to 0 for a retry.
                        Object o = pageFuture.get();
                        synchronized (getInstance().pageTasksLock) {
                            EventBus.getDefault().post(new TaskLoadedEvent(key.first, key.second));
                            getInstance().pageTasks.get(key).loadType = 2;
                        }
                        handler.postDelayed(queuePageReadRunnable, 200);
                    } catch (Throwable e) {
                        synchronized (getInstance().pageTasksLock) {
                            getInstance().pageTasks.get(key).loadType = 0;
                        }
                        handler.postDelayed(queuePageReadRunnable, 200);
                    }
                }
            });
        }
    };


    /**
     * Builds an instance without starting the thread or the queues; only the Context constructor
     * starts them.
     */
    public NarrativeOnboardDownloader() {

    }

    /**
     * Copies pages, layout, title and durations into the existing entry with that id, so
     * references to that entry see the change; does nothing if no entry has it. loadedPages gets
     * one false per page, e.g. three pages give three falses.
     */
    public void setNarrative(final Narrative narrative, int id) {
        Narrative item = findItemByNarrativeId(id);
        if (item == null) {
            return;
        }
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
     * Linear search by id; -1 when the list is null or has no such id.
     */
    public int findIndexByNarrativeId(int id) {
        if (narratives != null) {
            for (int i = 0; i < narratives.size(); i++) {
                if (narratives.get(i).id == id) {
                    return i;
                }
            }
        }
        return -1;
    }

    public Narrative findItemByNarrativeId(int id) {
        if (narratives != null) {
            for (int i = 0; i < narratives.size(); i++) {
                if (narratives.get(i).id == id) {
                    return narratives.get(i);
                }
            }
        }
        return null;
    }

    public NarrativeOnboardDownloader(Context context) {

        this.context = context;

        // The thread is static, and a Thread can be started only once, so a fresh thread
        // replaces it when an earlier instance has already started it.
        if (thread.getState() != Thread.State.NEW) {
            thread = new HandlerThread("NarrativeOnboardDownloaderThread");
        }
        thread.start();

        // Both queue runnables read this static field when they repost, so from here on they run
        // on the new thread.
        handler = new Handler(thread.getLooper());
        handler.postDelayed(queueNarrativeReadRunnable, 100);
        handler.postDelayed(queuePageReadRunnable, 100);
    }

    /**
     * Drops the query string so one image under different query parameters maps to one cache file,
     * e.g. img.jpg?w=100 becomes img.jpg.
     */
    private String cropUrl(String url) {
        String[] parts = url.split("\\?");
        return parts[0];
    }

    /**
     * Doubles inSampleSize while halving still leaves both sides at or above the request. For 4000
     * by 3000 against 1000 by 750, halves 2000 and 1500 pass at 1 and 1000 and 750 at 2, then 500
     * fails at 4, so 4 is returned and the decode is 1000 by 750. Images within the request give
     * 1.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Decodes only the bounds, divides both sides by the square root of bytes per wantedPxCount,
     * then decodes with the matching power-of-two sample size.
     */
    private Bitmap decodeSampledBitmapFromResource(byte[] bytes, int wantedPxCount) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

        // The integer division comes before the root. For 2,000,000 bytes and 50000, s is the root
        // of 40, about 6.32, so 4000 by 3000 asks for 632 by 474 and samples by 4 to 1000 by 750.
        // Fewer bytes than wantedPxCount give s of 0, the cast of infinity gives
        // Integer.MAX_VALUE, and the sample size stays 1.
        double s = Math.sqrt(bytes.length / wantedPxCount);
        double width = options.outWidth;
        double height = options.outHeight;

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, (int) (width / s), (int) (height / s));

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /**
     * Stops both queues from being posted again, quits the thread, with quitSafely where the API
     * level has it so messages already due still run, and clears the instance so the next
     * getInstance builds a new one.
     */
    public static void destroy() {
        handler.removeCallbacks(queueNarrativeReadRunnable);
        handler.removeCallbacks(queuePageReadRunnable);
        if (thread != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                thread.quitSafely();
            } else {
                thread.quit();
            }
        }

        INSTANCE = null;
    }

    /**
     * First use creates the instance with the StoriesManager context, which also starts the thread
     * and both queues.
     */
    public static NarrativeOnboardDownloader getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new NarrativeOnboardDownloader(StoriesManager.getInstance().context);
        }
        return INSTANCE;
    }

    /**
     * Returns the id of the waiting narrative task with the smallest priority below 100, or null;
     * ties go to whichever key the HashMap iterates first.
     */
    private Integer getMaxPriorityNarrativeTaskKey() {
        synchronized (narrativeTasksLock) {
            if (narrativeTasks.size() == 0) { return null; }
            int minPriority = 100;
            Integer key = null;
            for (Integer integerIntegerPair : narrativeTasks.keySet()) {
                if (narrativeTasks.get(integerIntegerPair).loadType == 0) {
                    if (narrativeTasks.get(integerIntegerPair).priority < minPriority) {
                        minPriority = narrativeTasks.get(integerIntegerPair).priority;
                        key = integerIntegerPair;
                    }
                }
            }
            return key;
        }
    }

    /**
     * Same selection over page tasks, returning the narrative id and page index key.
     */
    private Pair<Integer, Integer> getMaxPriorityPageTaskKey() {
        synchronized (pageTasksLock) {
            if (pageTasks.size() == 0) { return null; }
            int minPriority = 100;
            Pair<Integer, Integer> key = null;
            for (Pair<Integer, Integer> integerIntegerPair : pageTasks.keySet()) {
                if (pageTasks.get(integerIntegerPair).loadType == 0) {
                    if (pageTasks.get(integerIntegerPair).priority < minPriority) {
                        minPriority = pageTasks.get(integerIntegerPair).priority;
                        key = integerIntegerPair;
                    }
                }
            }
            return key;
        }
    }

    /**
     * True only when the page has a task that reached loadType 2; a page never queued reports
     * false.
     */
    public boolean isLoaded(int narrativeId, int pageIndex) {
        synchronized (pageTasksLock) {
            Pair<Integer, Integer> key = new Pair<>(narrativeId, pageIndex);
            if (getInstance().pageTasks.get(key) != null && getInstance().pageTasks.get(key).loadType == 2) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns the cached file for the URL without its query string if present, otherwise downloads
     * the image with the image OkHttp client and stores a compressed copy.
     */
    private File downAndCompressImg(Context context, String url, Integer narrativeId, Point maxSize) throws IOException {
        final File file = FileCache.INSTANCE.getStoredFile(context, cropUrl(url), "narrative_image", narrativeId, null);
        if(file.exists()) {
            return file;
        }
        Log.e("narrativeImageUrl", url);
        final Response response = ApiClient.getImageApiOk().newCall(new Request.Builder().url(url).build()).execute();
        return saveCompressedImg(response.body().bytes(), file, maxSize); // save and compress
    }

    /**
     * Writes the image as a JPEG at quality 90 after creating parent directories. Data over 500000
     * bytes is decoded with sampling at 50000, smaller data directly, and a throwing decode
     * retries with sampling at 150000. GIF data and undecodable data raise IOException.
     */
    private File saveCompressedImg(byte[] data, File file, Point maxSize) throws IOException {
        if (data == null) {
            return null;
        }
        file.getParentFile().mkdirs(); // we need to create the parent directory
        if (!file.exists())
            file.createNewFile();
        FileOutputStream outStream = new FileOutputStream(file);
        if(data.length > 3 && data[0] == (byte)'G' && data[1] == (byte)'I' && data[2] == (byte)'F') {
            outStream.close();
            throw new IOException("It's a GIF file"); // most simple check if it's a gif file
        }

        Bitmap bitmap = null;
        if (data.length > 500000) { // > 0.5 MB
            // we have heavy file, so resize it
            try {
                bitmap = decodeSampledBitmapFromResource(data, 50000);
            } catch (Exception e) { // guarantee
                bitmap = decodeSampledBitmapFromResource(data, 150000);
            }
        } else { // arrived as small size
            try {
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            } catch (Exception e) { // guarantee
                bitmap = decodeSampledBitmapFromResource(data, 150000);
            }
        }
        if (bitmap == null) { // oh, it's really awful image, maybe an icon or GIF
            throw new IOException("опять они всё сломали");
        }
        // Scales to maxSize.x wide keeping the aspect ratio: 1500 by 2000 against a 1080 by 1920
        // maximum becomes 1080 by 1440, since 2000 * 1080 / 1500 = 1440.
        if (maxSize != null && (bitmap.getWidth() > maxSize.x || bitmap.getHeight() > maxSize.y)) {
            // check the maxWidth and maybe resize (even for low sample size)
            Bitmap newBitmap = Bitmap.createScaledBitmap(
                    bitmap, maxSize.x, bitmap.getHeight() * maxSize.x / bitmap.getWidth(), true);
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 90, new BufferedOutputStream(outStream, 1024)); // compress
            bitmap.recycle(); // clear decoded version
            newBitmap.recycle();
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, new BufferedOutputStream(outStream, 1024)); // compress
            bitmap.recycle(); // clear decoded version
        }
        outStream.close(); // saving is done
        return file;
    }

    /**
     * An exception for one link is dropped so the remaining links are still tried.
     */
    private void downloadImages(Context context, String html, Integer narrativeId, Point maxSize) throws IOException, InterruptedException {
        final List<String> links = HtmlParser.getSrcUrls(html);
        for (final String lnk : links) { // parse all the images from the html string
            try {
                downAndCompressImg(context, lnk, narrativeId, maxSize);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Stores the image under the narrative_image cache type, limited to the screen size;
     * IOException is printed, not rethrown.
     */
    public static void downloadImageByUrl(Context context, String url, int narrativeId, int index) {
        try {
            Downloader.downAndCompressImg(context, url, "narrative_image", narrativeId, Sizes.getScreenSize());//maxsize
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * If neither map holds a task with loadType 0 or 1, including when both are empty,
     * startedLoading preloads newNarratives; otherwise loadNarratives merges narratives with id 0
     * as current, which gives index -1 unless a story has id 0. Tasks at 2 or 3 do not count as
     * busy.
     */
    public void uploadingAdditional(List<Narrative> narratives, List<Narrative> newNarratives) throws IOException {
        int loadingCount = 1;
        synchronized (narrativeTasksLock) {
            if (narrativeTasks.isEmpty()) {
                loadingCount = 1;
            } else {
                for (NarrativeTask task : narrativeTasks.values()) {
                    if (task.loadType <= 1) {
                        loadingCount = 0;
                    }
                }
            }
        }
        synchronized (pageTasksLock) {
            if (!pageTasks.isEmpty()) {
                if (loadingCount > 0) {
                    for (NarrativePageTask task : pageTasks.values()) {
                        if (task.loadType <= 1) {
                            loadingCount = 0;
                        }
                    }
                }
            }
        }
        if (loadingCount > 0) {
            startedLoading(newNarratives);
        } else {
            loadNarratives(narratives, 0);
        }
    }

    /**
     * Merges the given stories into narratives, replacing entries with a matching id in place and
     * appending new ones, then gives each story without a task a narrative task whose priority
     * grows with its distance from narrativeId's position.
     */
    public void loadNarratives(List<Narrative> narratives, int narrativeId){
        stopStartedLoading = true;
        // An empty or null list takes the given stories as they are, duplicate ids included.
        if (this.narratives == null || this.narratives.isEmpty()) {
            this.narratives = new ArrayList<>();
            this.narratives.addAll(narratives);
        } else {
            boolean isNew;
            for (int i = 0; i < narratives.size(); i++) {
                isNew = true;
                for (int j = 0; j < this.narratives.size(); j++) {
                    if (this.narratives.get(j).id == narratives.get(i).id) {
                        isNew = false;
                        this.narratives.get(j).isReaded = narratives.get(i).isReaded;
                        this.narratives.set(j, narratives.get(i));
                    }

                }
                if (isNew) {
                    this.narratives.add(narratives.get(i));
                }
            }
        }
        currentNarrativeIndex = findIndexByNarrativeId(narrativeId);
        synchronized (narrativeTasksLock) {
            boolean top = false;
            boolean bottom = false;
            int d = 0;
            int nextSign = 1;
            // walk outwards from the current narrative, alternating sides
            while (!top || !bottom) {
                nextSign *= -1;
                d++;
                int buf = currentNarrativeIndex + d / 2 * nextSign;
                if (buf < 0) { top = true; continue; }
                if (buf > this.narratives.size() - 1) { bottom = true; continue; }
                Narrative narrative = this.narratives.get(buf);
                if (narrativeTasks.get(narrative.id) == null) {
                    final int taskPriority = d;
                    narrativeTasks.put(narrative.id, new NarrativeTask() {{
                        loadType = 0;
                        priority = taskPriority;
                    }});
                } else {
                    // A story parked by startedLoading is requeued, so its full slide list is
                    // fetched and page tasks are added for slides not yet queued.
                    if (narrativeTasks.get(narrative.id).loadType == 3) {
                        narrativeTasks.get(narrative.id).priority = d;
                        narrativeTasks.get(narrative.id).loadType = 0;
                    }
                }

            }
        }
    }

    /**
     * The index changes at once, but priorities are recomputed on runnableExecutor, so they apply
     * only after any future that thread is waiting on completes.
     */
    public void renewPriorities(final int currentNarrativeIndex) throws IOException, InterruptedException {
        this.currentNarrativeIndex = currentNarrativeIndex;
        runnableExecutor.submit(new Runnable() {
            @Override
            public void run() {
                synchronized (pageTasksLock) {
                    // Other pages with a task are numbered from 6 upward in walk order: with the
                    // current story at index 2, its page 2 gets 6, then later pages of story 3,
                    // then of story 1. The 95th such page reaches 100 and is not picked.
                    int priority = 6;
                    boolean top = false;
                    boolean bottom = false;
                    int d = 0;
                    int nextSign = 1;
                    while (!top || !bottom) {
                        nextSign *= -1;
                        d++;
                        int buf = currentNarrativeIndex + d / 2 * nextSign;
                        if (buf < 0) { top = true; continue; }
                        if (buf > narratives.size() - 1) { bottom = true; continue; }
                        Narrative narrative = NarrativeOnboardDownloader.this.narratives.get(buf);
                        synchronized (narrativeTasksLock) {
                            // Waiting narrative tasks get the distance priority and parked ones
                            // are requeued; tasks in flight or done are left.
                            if (narrativeTasks.get(narrative.id) != null) {
                                if (narrativeTasks.get(narrative.id).loadType == 0) {
                                    narrativeTasks.get(narrative.id).priority = d;
                                } else if (narrativeTasks.get(narrative.id).loadType == 3) {
                                    narrativeTasks.get(narrative.id).priority = d;
                                    narrativeTasks.get(narrative.id).loadType = 0;
                                }
                            }
                        }
                        // Only pages that already have a task are changed; every story in the list
                        // needs a non-null pages list here.
                        for (int i = 0; i < NarrativeOnboardDownloader.this.narratives.get(buf).pages.size(); i++) {
                            if (pageTasks.get(new Pair<>(narrative.id, i)) != null) {
                                if (buf == currentNarrativeIndex && i < 2) {
                                    pageTasks.get(new Pair<>(narrative.id, i)).priority = i;
                                } else if (buf == currentNarrativeIndex + 1 && i < 2) {
                                    pageTasks.get(new Pair<>(narrative.id, i)).priority = i + 2;
                                } else if (buf == currentNarrativeIndex - 1 && i < 2) {
                                    pageTasks.get(new Pair<>(narrative.id, i)).priority = i + 4;
                                } else {
                                    pageTasks.get(new Pair<>(narrative.id, i)).priority = priority;
                                    priority += 1;
                                }
                            }
                        }
                    }
                }
                // Applies the same distance priorities to narrative tasks as the walk above,
                // holding only narrativeTasksLock.
                synchronized (narrativeTasksLock) {
                    boolean top = false;
                    boolean bottom = false;
                    int d = 0;
                    int nextSign = 1;
                    while (!top || !bottom) {
                        nextSign *= -1;
                        d++;
                        int buf = currentNarrativeIndex + d / 2 * nextSign;
                        if (buf < 0) { top = true; continue; }
                        if (buf > narratives.size() - 1) { bottom = true; continue; }
                        Narrative narrative = NarrativeOnboardDownloader.this.narratives.get(buf);
                        if (narrativeTasks.get(narrative.id) != null) {
                            if (narrativeTasks.get(narrative.id).loadType == 0) {
                                narrativeTasks.get(narrative.id).priority = d;
                            } else if (narrativeTasks.get(narrative.id).loadType == 3) {
                                narrativeTasks.get(narrative.id).priority = d;
                                narrativeTasks.get(narrative.id).loadType = 0;
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Preloads up to four stories: fetches each one still lacking a task, parks it at loadType 3,
     * then queues the first two pages of each. If the statistic session needs renewing it calls
     * itself again after openStatistic succeeds; on error nothing is retried.
     */
    public void startedLoading(final List<Narrative> narratives) throws IOException {
        if (StatisticSession.needToUpdate()) {
            StoriesManager.openStatistic(new StoriesManager.OpenStatisticCallback() {
                @Override
                public void onError() {
                }

                @Override
                public void onSuccess() {
                    try {
                        startedLoading(narratives);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            return;
        }
        startNetExecutor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only the first four narratives are preloaded, and only those already in
                    // the list without a task. The requests run outside narrativeTasksLock, so the
                    // narrative queue is not held up while they run.
                    for (int i = 0; i < Math.min(narratives.size(), 4); i++) {
                        boolean needsFetch;
                        synchronized (narrativeTasksLock) {
                            // A story must also be in this.narratives, so while that list is null
                            // nothing is fetched.
                            needsFetch = findIndexByNarrativeId(narratives.get(i).id) != -1
                                    && narrativeTasks.get(narratives.get(i).id) == null;
                        }
                        if (needsFetch) {
                            Narrative narrative = ApiClient.getApi().narrative(Integer.toString(narratives.get(i).id), StatisticSession.getInstance().id, StoriesManager.getApiKey(), "slides_html,layout,slides_duration").execute().body();
                            if (narrative == null) continue;
                            // The fetched narrative replaces the element in the caller's list,
                            // which must allow set; the page loop below reads pages from that
                            // list.
                            narratives.set(i, narrative);
                            final int index = i;
                            synchronized (narrativeTasksLock) {
                                narrativeTasks.put(narratives.get(i).id, new NarrativeTask() {{
                                    priority = index;
                                    // Parked with priority equal to its position so the narrative
                                    // queue leaves it until loadNarratives or renewPriorities sets
                                    // it back to 0.
                                    loadType = 3;
                                }});
                            }
                        }
                    }
                    synchronized (pageTasksLock) {
                        int j = 0;
                        // For stories with 3, 1, 5 and 2 pages, story 0 pages 0 and 1 get 0 and 1,
                        // story 1 page 0 gets 2, story 2 pages 0 and 1 get 3 and 4, story 3 pages
                        // 0 and 1 get 5 and 6.
                        for (int i = 0; i < Math.min(narratives.size(), 4); i++) {
                            for (int k = 0; k < Math.min(narratives.get(i).pages.size(), 2); k++) {
                                final List<String> pageUrls = HtmlParser.getSrcUrls(narratives.get(i).pages.get(k));
                                final List<String> pageVideoUrls = HtmlParser.getSrcVideoUrls(narratives.get(i).pages.get(k));
                                final int y = j;
                                j++;
                                // The first two pages of each of these narratives get priorities
                                // 0, 1, 2 and so on in list order. put replaces any existing task
                                // for the key, so an already loaded page is queued again.
                                // Both the images and the videos of the page are queued.
                                pageTasks.put(new Pair<>(narratives.get(i).id, k), new NarrativePageTask() {{
                                    loadType = 0;
                                    urls = pageUrls;
                                    videoUrls = pageVideoUrls;
                                    priority = y;
                                }});
                            }

                        }
                    }
                } catch (IOException e) {
                    // An IOException from a request skips the remaining stories and the whole page
                    // step; tasks already put stay.
                    e.printStackTrace();
                }
            }
        });

    }

}
