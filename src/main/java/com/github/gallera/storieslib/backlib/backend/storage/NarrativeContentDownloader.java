/*
 * Downloads story content in priority order around the story being viewed: first each narrative's
 * page HTML through ApiClient, then the images and videos that HTML references, into the file
 * cache. A singleton from getInstance holds the story list and two task maps: narrative tasks
 * keyed by id, and page tasks keyed by (id, page index). Each map is guarded by its own lock.
 * loadNarratives and startedLoading create tasks. Two self-rescheduling runnables on a
 * HandlerThread repeatedly take the lowest-numbered queued task, run its fetch on one
 * single-thread pool, wait for it on another, then requeue themselves. A finished narrative fetch
 * creates its page tasks, a finished page posts TaskLoadedEvent, renewPriorities renumbers pending
 * work when the viewed story changes, and destroy stops the loops and drops the instance.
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

public class NarrativeContentDownloader {
    /**
     * Each of the four pools has one thread, so jobs on any one pool run one at a time in
     * submission order. netExecutor runs narrative fetches and startNetExecutor runs
     * startedLoading. imageExecutor runs page media downloads. runnableExecutor runs the waiters
     * that block on those futures, plus renewPriorities. A waiter blocked in future.get therefore
     * also delays the other queue's waiter and any pending renewPriorities job.
     */
    private static final ExecutorService netExecutor = Executors.newFixedThreadPool(1);
    private static final ExecutorService startNetExecutor = Executors.newFixedThreadPool(1);
    private static final ExecutorService imageExecutor = Executors.newFixedThreadPool(1);
    private static final ExecutorService runnableExecutor = Executors.newFixedThreadPool(1);

    /**
     * Created unstarted. The Context constructor starts it, and destroy swaps in a fresh unstarted
     * one, because a thread can be started only once.
     */
    private static HandlerThread thread = new HandlerThread("NarrativeContentDownloaderThread");

    /**
     * The no-argument Handler constructor binds to the looper of the thread running class
     * initialization, so that thread needs a looper; the Context constructor replaces this handler
     * with one on the background thread.
     */
    private static Handler handler = new Handler();
    public Object waitObject = new Object();
    public boolean waited;
    /**
     * Guards narrativeTasks, as pageTasksLock guards pageTasks. renewPriorities takes this lock
     * while already holding pageTasksLock, so any new nesting should keep that order.
     */
    public Object narrativeTasksLock = new Object();
    public Object pageTasksLock = new Object();
    /**
     * Position in narratives of the story being viewed; loadNarratives leaves it at -1 when the id
     * is missing. Page priorities 0 to 5 are assigned relative to this position.
     */
    public int currentNarrativeIndex = 0;
    /**
     * Keyed by (narrative id, page index). Each task carries the image and video URLs parsed from
     * that page's HTML.
     */
    public HashMap<Pair<Integer, Integer>, NarrativePageTask> pageTasks = new HashMap<>();
    /**
     * Keyed by narrative id. loadType 0 means queued, 1 fetching and 2 fetched. 3 means fetched
     * early by startedLoading and parked until loadNarratives or renewPriorities requeues it as 0.
     */
    public HashMap<Integer, NarrativeTask> narrativeTasks = new HashMap<>();
    public boolean stopStartedLoading = false;
    /**
     * Ordered story list. A narrative's position here, not its id, decides which stories count as
     * its neighbours in the priority walk.
     */
    public ArrayList<Narrative> narratives;
    public ArrayList<Narrative> onboardNarratives;
    public Context context;

    /**
     * Leaves context null and neither starts the thread nor schedules the queue runnables;
     * getInstance does not use this constructor.
     */
    public NarrativeContentDownloader(){

    }

    public NarrativeContentDownloader(Context context) {
        this.context = context;
        // Thread.start on an already started thread throws IllegalThreadStateException, so only
        // one instance per HandlerThread can be built this way; destroy provides the next thread.
        thread.start();
        handler = new Handler(thread.getLooper());
        // Both queue runnables reschedule themselves after every run, so these two posts start
        // polling loops that last until destroy removes them.
        handler.postDelayed(queueNarrativeReadRunnable, 100);
        handler.postDelayed(queuePageReadRunnable, 100);
    }

    /**
     * Bounds are read first without allocating pixels, then the image is decoded at a power-of-two
     * subsample whose target size shrinks with the byte count. Example: 2,000,000 bytes with
     * divider 50000 gives k = sqrt(40) ≈ 6.32, so a 4000x3000 image targets about 632x474 and
     * decodes with inSampleSize 4 to 1000x750.
     */
    private Bitmap decodeSampledBitmapFromResource(byte [] data, int divider){
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0 ,data.length, options);

        // The division is integer division done before the square root, so data shorter than
        // divider gives k = 0. Width and height divided by 0.0 become Infinity, which casts to
        // Integer.MAX_VALUE, so calculateInSampleSize returns 1.
        double k = Math.sqrt(data.length / divider);

        options.inSampleSize = calculateInSampleSize(options, (int)(options.outWidth / k), (int)(options.outHeight / k));
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /**
     * Returns 1 when the image already fits the requested size; otherwise doubles the factor while
     * both halved dimensions, divided by it, still meet the request. Example: 4000x3000 against
     * 632x474 halves to 2000x1500, passes at 1 and 2, and stops at 4 because 500 < 632.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    private static NarrativeContentDownloader INSTANCE;

    /**
     * One narrative fetch per cycle: pick the best queued narrative, fetch it off the handler
     * thread, then turn its pages into page tasks.
     */
    private static Runnable queueNarrativeReadRunnable = new Runnable() {
        boolean isRefreshing = false;

        @Override
        public void run() {
            ExecutorService earlyRealized = runnableExecutor;

            // Lowest queued priority number below 100. A null key means nothing is queued, so the
            // runnable just polls again in 100 ms.
            Integer mapKey = getInstance().getMaxPriorityNarrativeTaskKey();
            if(mapKey == null){
                handler.postDelayed(NarrativeContentDownloader.queueNarrativeReadRunnable, 100);
                return;
            }
            final Integer key = mapKey;
            Narrative[] res = {null};

            //check for statistics
            if(StatisticSession.needToUpdate()){
                if(!isRefreshing){
                    isRefreshing = true;
                }
                StoriesManager.openStatistic(new StoriesManager.OpenStatisticCallback() {
                    @Override
                    public void onError() {}

                    @Override
                    public void onSuccess() {
                        isRefreshing = false;
                    }
                });
                handler.postDelayed(NarrativeContentDownloader.queueNarrativeReadRunnable, 100);
                return;
            }

            // Marked 1 before the fetch so getMaxPriorityNarrativeTaskKey, which only considers
            // loadType 0, does not hand this id out again.
            synchronized (getInstance().narrativeTasksLock){
                getInstance().narrativeTasks.get(key).loadType = 1;
            }
            StringBuilder idText = new StringBuilder("id ");
            idText.append(Integer.toString(key));
            Log.d("NarrativeDownload",idText.toString());
            StringBuilder indexText = new StringBuilder("index ");
            indexText.append(Integer.toString(getInstance().findIndexByNarrativeId(key)));
            Log.d("NarrativeDownload",indexText.toString());

            Callable<Narrative> callable = new Callable<Narrative>() {
                @Override
                public Narrative call() throws Exception {
                    return ApiClient.getApi().narrative(Integer.toString(key),
                            StatisticSession.getInstance().id, StoriesManager.getApiKey(),
                            "slides_html,layout,slides_duration").execute().body();
                }
            };
            // The network call runs on netExecutor and the wait runs on runnableExecutor, so the
            // handler thread never blocks. The next run is posted only when the waiter finishes,
            // so this loop has at most one fetch in flight.
            Future<Narrative> future = netExecutor.submit(callable);
            earlyRealized.submit(new Runnable() {
                @Override
                public void run() {
                    try {

                        res[0] = future.get();

                        synchronized (getInstance().narrativeTasksLock){
                            // Set to 2 even when the body is null; only a thrown exception puts
                            // the task back to 0.
                            getInstance().narrativeTasks.get(key).loadType = 2;
                        }

                        if(res[0] != null) {
                            synchronized (getInstance().pageTasksLock) {
                                // Pages outside the three nearest stories are placed after every
                                // still-queued page: the largest queued priority plus 6, plus the
                                // page index. Example: queued priorities up to 9 give pages 2 and
                                // 3 priorities 17 and 18; with nothing queued the base is 6.
                                int priorityMax = 0;
                                for (Pair<Integer, Integer> pair : getInstance().pageTasks.keySet()) {
                                    if (getInstance().pageTasks.get(pair).loadType == 0
                                            && getInstance().pageTasks.get(pair).priority > priorityMax) {
                                        priorityMax = getInstance().pageTasks.get(pair).priority;
                                    }
                                }
                                priorityMax = priorityMax + 6;
                                int index = getInstance().findIndexByNarrativeId(key);
                                for (int j = 0; j < res[0].pages.size(); j++) {
                                    final String page = res[0].pages.get(j);
                                    // Pages that already have a task, such as those made by
                                    // startedLoading, keep that task and its state.
                                    if(getInstance().pageTasks.get(new Pair<>(key,j)) == null) {
                                        int priority;
                                        // The first two pages of the current story get 0 and 1, of
                                        // the next story 2 and 3, of the previous story 4 and 5,
                                        // the same scheme renewPriorities uses.
                                        if (index == getInstance().currentNarrativeIndex && j < 2) {
                                            priority = j;
                                        } else if (index == getInstance().currentNarrativeIndex + 1 && j < 2) {
                                            priority = j + 2;
                                        } else if (index == getInstance().currentNarrativeIndex - 1 && j < 2) {
                                            priority = j + 4;
                                        } else {
                                            priority = priorityMax + j;
                                        }
                                        // The HTML is parsed once here, so the page loop only has
                                        // to read the stored URL lists.
                                        final List<String> links = HtmlParser.getSrcUrls(page);
                                        final List<String> videos = HtmlParser.getSrcVideoUrls(page);
                                        final int priority2 = priority;
                                        getInstance().pageTasks.put(new Pair<>(key, j), new NarrativePageTask() {
                                            {
                                                loadType = 0;
                                                urls = links;
                                                videoUrls = videos;
                                                priority = priority2;
                                            }
                                        });
                                    }
                                }
                            }
                        }

                        // The next poll comes 200 ms after each finished fetch, successful or not.
                        handler.postDelayed(NarrativeContentDownloader.queueNarrativeReadRunnable, 200);
                    } catch (Throwable e) {
                        // On any failure the task returns to 0 and will be retried. The null check
                        // covers the task having been removed meanwhile, for example by
                        // clearCache.
                        synchronized (getInstance().narrativeTasksLock){
                            if (getInstance().narrativeTasks.get(key) != null) {
                                getInstance().narrativeTasks.get(key).loadType = 0;
                            }
                        }

                        handler.postDelayed(NarrativeContentDownloader.queueNarrativeReadRunnable, 200);
                    }
                }
            });
        }
    };

    /**
     * Same polling cycle as the narrative loop, but for page tasks: download every image and video
     * of the best queued page, then report it.
     */
    private static Runnable queuePageReadRunnable = new Runnable() {
        boolean isRefreshing = false;

        @Override
        public void run() {
            ExecutorService earlyRealized = runnableExecutor;

            Pair<Integer, Integer> mapKey = getInstance().getMaxPriorityPageTaskKey();
            if(mapKey == null){
                handler.postDelayed(NarrativeContentDownloader.queuePageReadRunnable, 100);
                return;
            }
            final Pair<Integer, Integer> key = mapKey;

            //check for statistics
            if(StatisticSession.needToUpdate()){
                if(!isRefreshing){
                    isRefreshing = true;
                }
                StoriesManager.openStatistic(new StoriesManager.OpenStatisticCallback() {
                    @Override
                    public void onError() {}

                    @Override
                    public void onSuccess() {
                        isRefreshing = false;
                    }
                });
                handler.postDelayed(NarrativeContentDownloader.queuePageReadRunnable, 100);
                return;
            }

            synchronized (getInstance().pageTasksLock){
                // Marked 1 so the selector skips this page while its media downloads.
                getInstance().pageTasks.get(key).loadType = 1;
            }

            Callable<Object> callable = new Callable<Object>() {
                @Override
                public Object call() throws Exception {

                    List<String> urls = new ArrayList<>();
                    List<String> videoUrls = new ArrayList<>();
                    // The URL lists are read under the lock but iterated outside it, so long
                    // downloads do not hold up other users of pageTasks.
                    synchronized (getInstance().pageTasksLock) {
                        urls = getInstance().pageTasks.get(key).urls;
                        videoUrls = getInstance().pageTasks.get(key).videoUrls;
                    }
                        // downloadImageByUrl and downloadVideoByUrl catch IOException themselves,
                        // so one failed URL neither stops the remaining ones nor fails the task.
                        for (String url : urls) {
                            NarrativeContentDownloader.downloadImageByUrl(getInstance().context, url, key.first, key.second);
                        }
                        for (String url : videoUrls) {
                            NarrativeContentDownloader.downloadVideoByUrl(getInstance().context, url, key.first, key.second);
                        }

                    return null;
                }
            };
            Future<Object> future = imageExecutor.submit(callable);
            earlyRealized.submit(new Runnable() {
                @Override
                public void run() {
                    try {

                        future.get();
                        synchronized (getInstance().pageTasksLock){
                            // Subscribers receive (narrative id, page index). The event is posted
                            // while pageTasksLock is held and before loadType becomes 2.
                            EventBus.getDefault().post(new TaskLoadedEvent(key.first, key.second));
                            getInstance().pageTasks.get(key).loadType = 2;
                        }
                        handler.postDelayed(NarrativeContentDownloader.queuePageReadRunnable, 200);
                    } catch (Throwable e) {
                        // Any other throwable requeues the page as 0 if its task still exists, and
                        // polling continues after 200 ms.
                        synchronized (getInstance().pageTasksLock) {
                            if (getInstance().pageTasks.get(key) != null) {
                                getInstance().pageTasks.get(key).loadType = 0;
                            }
                        }
                        handler.postDelayed(NarrativeContentDownloader.queuePageReadRunnable, 200);
                    }
                }
            });
        }
    };

    public void insert(int position, int id){
    }

    /**
     * Reorders pending work around the story at index without fetching anything. The field changes
     * immediately, while the renumbering runs later on runnableExecutor, after any job already
     * waiting there.
     */
    public void renewPriorities(int index) throws IOException, InterruptedException {
            currentNarrativeIndex = index;
            // The local copy fixes the index for the queued job even if the field changes again
            // before the job runs.
            final int currentNarrativeIndex = index;

            runnableExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    synchronized (pageTasksLock) {
                        // Pages beyond the first two of the three nearest stories are numbered
                        // from 6 upward in walk order.
                        int mapIndex = 6;
                        boolean stopLeft = false;
                        boolean stopRight = false;
                        int i = 0; // элемент
                        int direct = 1; // по умолчанию вправо
                        // The walk visits index, index+1, index-1, index+2, index-2 and so on,
                        // with i counting steps, and ends once both sides have run past the list.
                        // Example with 5 stories and index 2: i = 1..5 visit 2, 3, 1, 4, 0, then i
                        // = 6 reaches 5 and i = 7 reaches -1.
                        while (stopLeft == false || stopRight == false) {
                            direct = direct * (-1);
                            i++;
                            // i / 2 is integer division, so i = 1 gives offset 0 and i = 2 and 3
                            // give offsets +1 and -1.
                            int k = currentNarrativeIndex + (i / 2) * direct;
                            if (k < 0) {
                                stopLeft = true;
                                continue;
                            }
                            if (k > narratives.size() - 1) {
                                stopRight = true;
                                continue;
                            }

                            Narrative narrative = narratives.get(k);

                            // перенос текст задач (страниц)
                            synchronized (narrativeTasksLock) {
                                // Only queued (0) and parked (3) narrative tasks get the new
                                // priority i, and parked ones are requeued; tasks being fetched or
                                // already fetched are left alone.
                                if (narrativeTasks.get(narrative.id) != null) {
                                    if (narrativeTasks.get(narrative.id).loadType == 0) {
                                        narrativeTasks.get(narrative.id).priority = i;
                                    } else if (narrativeTasks.get(narrative.id).loadType == 3) {
                                        narrativeTasks.get(narrative.id).priority = i;
                                        narrativeTasks.get(narrative.id).loadType = 0;
                                    }
                                }
                            }

                            // перенос контент задач (изображений)
                            for (int j = 0; j < narratives.get(k).pages.size(); j++) {
                                if (pageTasks.get(new Pair<>(narrative.id, j)) != null) {
                                    if (k == currentNarrativeIndex && j < 2) {
                                        pageTasks.get(new Pair<>(narrative.id, j)).priority = j;
                                    } else if (k == currentNarrativeIndex + 1 && j < 2) {
                                        pageTasks.get(new Pair<>(narrative.id, j)).priority = j + 2;
                                    } else if (k == currentNarrativeIndex - 1 && j < 2) {
                                        pageTasks.get(new Pair<>(narrative.id, j)).priority = j + 4;
                                    } else {
                                        pageTasks.get(new Pair<>(narrative.id, j)).priority = mapIndex;
                                        mapIndex++;
                                    }
                                }
                            }

                        }
                    }
                    // A second walk over the same order, under narrativeTasksLock alone, applying
                    // the same narrative-task rule as the first pass.
                    synchronized (NarrativeContentDownloader.this.narrativeTasksLock) {
                        boolean stopLeft = false;
                        boolean stopRight = false;
                        int i = 0; // элемент
                        int direct = 1; // по умолчанию вправо

                        while (stopLeft == false || stopRight == false) {
                            direct = direct * (-1);
                            i++;
                            int l = currentNarrativeIndex + (i / 2) * direct;
                            if (l < 0) {
                                stopLeft = true;
                                continue;
                            }
                            if (l > narratives.size() - 1) {
                                stopRight = true;
                                continue;
                            }
                            final Narrative narrative = narratives.get(l);

                            // перенос текст задач (страниц)
                            if (narrativeTasks.get(narrative.id) != null
                                    && narrativeTasks.get(narrative.id).loadType == 0) {
                                NarrativeContentDownloader.this.narrativeTasks.get(narrative.id).priority = i;
                            } else if (narrativeTasks.get(narrative.id) != null
                                    && narrativeTasks.get(narrative.id).loadType == 3) {
                                NarrativeContentDownloader.this.narrativeTasks.get(narrative.id).priority = i;
                                NarrativeContentDownloader.this.narrativeTasks.get(narrative.id).loadType = 0;
                            }
                        }
                    }
                }
            });
    }



    /**
     * Empties the story list and both task maps but keeps the instance. Its polling loops then
     * find nothing queued and keep polling.
     */
    public static void clearCache(){
        if(getInstance().narratives != null) {
            getInstance().narratives.clear();
        }
        synchronized (getInstance().pageTasksLock) {
            getInstance().pageTasks.clear();
        }
        synchronized (getInstance().narrativeTasksLock) {
            getInstance().narrativeTasks.clear();
        }
    }

    /**
     * Stops both polling loops and the background looper. A waiter still running on
     * runnableExecutor can still post to the old handler, whose looper has quit.
     */
    public static void destroy(){
        handler.removeCallbacks(queueNarrativeReadRunnable);
        handler.removeCallbacks(queuePageReadRunnable);
        if(thread != null) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
                thread.quitSafely();
            }else{
                thread.quit();
            }
        }
        // A started thread cannot be restarted, so the next instance needs this fresh thread.
        thread = new HandlerThread("NarrativeContentDownloaderThread");
        // The next getInstance builds a new instance whose constructor starts the fresh thread and
        // points handler at it; until then handler still refers to the quit looper.
        INSTANCE = null;
    }

    public static NarrativeContentDownloader getInstance(){
        // Created on first use with StoriesManager's context, which also starts the polling loops.
        if(INSTANCE == null) {
            INSTANCE = new NarrativeContentDownloader(StoriesManager.getInstance().context);
        }
        return INSTANCE;
    }

    /**
     * Called from the page loop on imageExecutor. The image is cached per narrative id and bounded
     * by the screen size, and an IOException is printed and swallowed so the caller moves on to
     * the next URL.
     */
    public static void downloadImageByUrl(Context context, String url, int narrativeId, int slideIndex) {
        try {

            Downloader.downAndCompressImg(context, url, "narrative_image",narrativeId, Sizes.getScreenSize());

            Log.e("endImage", "endImage2 " + url);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as downloadImageByUrl for video sources: the screen size is passed along and an
     * IOException is printed and swallowed.
     */
    public static void downloadVideoByUrl(Context context, String url, int narrativeId, int slideIndex) {
        try {
            Downloader.downVideo(context, url, "narrative_image",narrativeId, Sizes.getScreenSize());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void downloadImages(Context context, String url, final Integer id, Point sizePoint) throws IOException, InterruptedException {
        // The url argument is page HTML, not a URL. Each src found in it is downloaded in turn,
        // and an exception for one image is ignored so the rest still run.
        List<String> urls = HtmlParser.getSrcUrls(url);
        for(String narrativeImageUrl : urls){
            try{
                downAndCompressImg(context, narrativeImageUrl, id, sizePoint);
            }catch(Exception ignore){

            }
        }
    }

    private String cropUrl(String url) {
        // Keeps everything before the first '?', e.g. "a/b.jpg?w=1" becomes "a/b.jpg"; a string
        // without '?' is returned whole.
        return url.split("\\?")[0];
    }

    /**
     * Writes the body into storedFile as a JPEG, decoding it subsampled when it is large and
     * scaling it down when it exceeds sizePoint. Returns null for a null body and throws
     * IOException for GIF or undecodable data.
     */
    private File saveCompressedImg(byte[] body, File storedFile, Point sizePoint) throws IOException {
        if(body == null) return null;
        storedFile.getParentFile().mkdirs();
        if(!storedFile.exists())
            storedFile.createNewFile();
        FileOutputStream out = new FileOutputStream(storedFile);
        // The GIF signature check only runs for bodies longer than three bytes.
        if(body.length>3){
            if((body[0]==(byte)'G')&&(body[1]==(byte)'I')&&(body[2]==(byte)'F')){
                out.close();
                throw new IOException("It's a GIF file");
            }
        }

        Bitmap bitmap;
        // Bodies over 500000 bytes go through decodeSampledBitmapFromResource. The fallback
        // divider 150000 gives a smaller k and so larger target dimensions; e.g. 2,000,000 bytes
        // gives k = sqrt(13) ≈ 3.6 instead of about 6.32.
        if(body.length > 500000){
            try {
                bitmap = decodeSampledBitmapFromResource(body, 50000);
            } catch (Exception e) {
                bitmap = decodeSampledBitmapFromResource(body, 150000);
            }
        }else {
            try {
                bitmap = BitmapFactory.decodeByteArray(body, 0, body.length);
            } catch (Exception e) {
                bitmap = decodeSampledBitmapFromResource(body, 150000);
            }
        }

        // BitmapFactory.decodeByteArray returns null for data it cannot decode, and that case ends
        // here as an IOException.
        if(bitmap==null){
            throw new IOException("опять они всё сломали");
        }

        // Only images wider or taller than sizePoint are resized, always to width sizePoint.x with
        // height kept in proportion. Example: 2000x1500 with sizePoint 1080x1920 becomes 1080x810.
        if(sizePoint != null && (bitmap.getWidth() > sizePoint.x || bitmap.getHeight() > sizePoint.y)) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, sizePoint.x, (bitmap.getHeight() * sizePoint.x) / bitmap.getWidth(), true);
            // Every stored image is re-encoded as JPEG at quality 90, whatever its source format.
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, new BufferedOutputStream(out, 1024));
            bitmap.recycle();
            scaled.recycle();
        }else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, new BufferedOutputStream(out,1024));
            bitmap.recycle();
        }
        out.close();
        return storedFile;
    }

    private File downAndCompressImg(final Context context, final String narrativeImageUrl, final Integer id, Point sizePoint) throws IOException {
        // The cache path is built from the URL without its query string, so URLs differing only
        // after '?' share one file, and an existing file is returned without any request.
        final File storedFile = FileCache.INSTANCE.getStoredFile(context, cropUrl(narrativeImageUrl), "narrative_image", id, null);
        if (storedFile.exists()) return storedFile;
        Log.e("narrativeImageUrl", narrativeImageUrl);

        // Synchronous OkHttp call; the whole response body is read into memory before decoding.
        Response response = ApiClient.getImageApiOk().newCall(new Request.Builder().url(narrativeImageUrl).build()).execute();
        return saveCompressedImg(response.body().bytes(), storedFile, sizePoint);
    }

    /**
     * Instances are written only while pageTasksLock is held. A lower priority number is
     * downloaded first.
     */
    public static class NarrativePageTask{
        public int priority = 0;
        public List<String> urls = new ArrayList<>();
        public List<String> videoUrls = new ArrayList<>();
        /**
         * 0 - waiting for queuing
         * 1 - being loaded
         * 2 - loaded
         */
        public int loadType  = 0;
    }
    /**
     * Inner class, so every task refers to its downloader. A lower priority number is fetched
     * first, and a priority of 100 or more is never picked.
     */
    public class NarrativeTask{
        public int loadType = 0;
        public int priority;
    }
    
    /**
     * Найти индекс новостной витрины.
     */
    public int findIndexByNarrativeId(int id) {
        // Returns the first matching position, or -1 when the list is null or holds no such id.
        if(narratives == null) return -1;
        for(int i = 0; i< narratives.size(); i++) {
            if(narratives.get(i).id == id) return i;
        }
        return -1;
    }
    
    /**
     * Найти новостную витрину по id.
     */
    public Narrative findItemByNarrativeId(int id) {
        // Returns the stored object itself, so changes to it change the list; null when the list
        // is null or the id is missing.
        if(narratives == null) return null;
        for(int i = 0; i< narratives.size(); i++) {
            if(narratives.get(i).id == id) return narratives.get(i);
        }
        return null;
    }


    /**
     * Вытаскивает слайд с наибольшим приоритетом
     * Если все слайды были загружены, возвращает null
     */
    private Pair<Integer, Integer> getMaxPriorityPageTaskKey(){
        // The highest priority is the lowest number. Only queued tasks (loadType 0) with a
        // priority below 100 count, and ties go to the first key in HashMap iteration order, which
        // is unspecified.
        synchronized (pageTasksLock) {
            Pair<Integer, Integer> mapKey = null;
            int priorityMax = 100;

            if (pageTasks.size() != 0) {
                for (Pair<Integer, Integer> pair : pageTasks.keySet()) {
                    if (pageTasks.get(pair).loadType == 0 && pageTasks.get(pair).priority < priorityMax) {
                        mapKey = pair;
                        priorityMax = pageTasks.get(pair).priority;
                    }
                }
            }
            return mapKey;
        }
    }

    /**
     * Вытаскивает витрину с наибольшим приоритетом
     * Если все витрины были загружены, возвращает null
     */
    private Integer getMaxPriorityNarrativeTaskKey(){
        // Same selection as for pages; parked tasks at loadType 3 are skipped until requeued.
        Integer mapKey = null;
        int priorityMax = 100;

        synchronized (narrativeTasksLock) {
            if (narrativeTasks.size() != 0) {
                for (Integer narrativeIndex : narrativeTasks.keySet()) {
                    if (narrativeTasks.get(narrativeIndex).loadType == 0 && narrativeTasks.get(narrativeIndex).priority < priorityMax) {
                        mapKey = narrativeIndex;
                        priorityMax = narrativeTasks.get(narrativeIndex).priority;
                    }
                }
            }
        }
        return mapKey;
    }

    /**
     * Добавить список витрин
     * @param narratives
     */
    public void addNarratives(List<Narrative> narratives){
        // Appends the entries that contains, and so Narrative.equals, does not find.
        // this.narratives must already be non-null.
        for(Narrative nar: narratives){
            if(!(this.narratives.contains(nar))){
                this.narratives.add(nar);
            }
        }
    }

    public void addNarrativePageTasks(Narrative narrative){
        // The id must already be in the list; otherwise index is -1 and ArrayList.set throws
        // IndexOutOfBoundsException.
        int index = findIndexByNarrativeId(narrative.id);
        narratives.set(index, narrative);
    }

    public void addNarrativeTasks(){

    }

    public void cleanNarratives(){

    }


    public void setNarrative(final Narrative narrative, int index){
        // index is used as the narrative id for the lookup and then stored as cur.id. The found
        // object keeps its identity, while pages and durations are copied into new lists, so later
        // changes to the argument's lists do not reach it.
        Narrative cur = findItemByNarrativeId(index);
        if(cur == null) return;
        cur.loadedPages = new ArrayList<>();
        cur.pages = new ArrayList<String>() {{addAll(narrative.pages);}};
        // One false flag per page, e.g. three pages give [false, false, false].
        for(int i = 0; i < cur.pages.size(); i++){
            cur.loadedPages.add(false);
        }
        cur.id = index;
        cur.layout = narrative.layout;
        cur.title = narrative.title;
        cur.durations = new ArrayList<Integer>() {{addAll(narrative.durations);}};
    }

    /**
     * Проверяет, загружена ли страница витрины
     * @param id
     */
    public boolean isLoaded(int id, int pageIndex) {
        // True only for an existing page task at loadType 2; missing, queued and loading pages all
        // give false.
        synchronized (pageTasksLock) {
            Pair<Integer, Integer> key = new Pair<>(id, pageIndex);
            if (getInstance().pageTasks.get(key) != null) {
                if (getInstance().pageTasks.get(key).loadType == 2) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Добавить новостные витрины в очередь на загрузку.
     * С добавлением, если витрины с таким же id уже существует, заменяем её.
     * .
     * от currentNarrativeIndex в обе стороны (попеременно вперед,назад,вперед,назад,...)
     * @param narratives
     */
    public void loadNarratives(List<Narrative> narratives, int id){
        stopStartedLoading = true;
        // замещаем старые
        if(this.narratives == null || this.narratives.isEmpty()){
            this.narratives = new ArrayList<>();
            this.narratives.addAll(narratives);
        }else {
            for(int i = 0; i < narratives.size(); i++) {
                boolean createNew = true;
                for (int j = 0; j < this.narratives.size(); j++) {
                    if(this.narratives.get(j).id == narratives.get(i).id){
                        this.narratives.get(j).isReaded = narratives.get(i).isReaded;
                        this.narratives.set(j, narratives.get(i));
                        createNew = false;
                    }
                }
                if(createNew) {
                    this.narratives.add(narratives.get(i));
                }
            }
        }
        // If id is not in the merged list, the field stays -1 and nothing is queued.
        currentNarrativeIndex = findIndexByNarrativeId(id);
        if(currentNarrativeIndex == -1){
            return;
        }
        synchronized (narrativeTasksLock) {
            boolean stopLeft = false;
            boolean stopRight = false;
            int i = 0; // элемент
            int direct = 1; // по умолчанию вправо

            while (stopLeft == false || stopRight == false) {
                direct = direct * (-1);
                i++;
                // This is the same walk as in renewPriorities, and i becomes the narrative task
                // priority: the current narrative gets 1, the next 2, the previous 3. Bounds and
                // lookups use this.narratives, where currentNarrativeIndex was found.
                int k = currentNarrativeIndex + (i / 2) * direct;
                if (k < 0) {
                    stopLeft = true;
                    continue;
                }

                if (k > this.narratives.size() - 1) {
                    stopRight = true;
                    continue;
                }
                Narrative narrative = this.narratives.get(k);

                // Only stories without a task get one, and parked (3) tasks are requeued; queued,
                // loading and loaded tasks keep their current priority here.
                if (narrativeTasks.get(narrative.id) == null) {
                    final int j = i;
                    narrativeTasks.put(narrative.id, new NarrativeTask() {{
                        loadType = 0;
                        priority = j;
                    }});
                } else if (narrativeTasks.get(narrative.id).loadType == 3) {
                    narrativeTasks.get(narrative.id).priority = i;
                    narrativeTasks.get(narrative.id).loadType = 0;
                }
            }
        }
    }

    /**
     * @param narratives Новостные витрины
     * @throws IOException
     */
    public void uploadingAdditional(List<Narrative> narratives, List<Narrative> innerClass) throws IOException {
        // stopLoading ends true only when every existing task, narrative and page alike, is at
        // loadType 2 or 3, including when there are none; the new list is then ignored. Page tasks
        // are checked only if no narrative task is still 0 or 1.
        boolean stopLoading = true;
        synchronized (narrativeTasksLock){
            if(narrativeTasks.isEmpty()){
                stopLoading = true;
            }else{
                for(NarrativeTask task : narrativeTasks.values()){
                    if(task.loadType > 1){
                        //higher 1
                    }else{
                        stopLoading = false;
                    }
                }
            }
        }
        synchronized (pageTasksLock){
            if(!(pageTasks.isEmpty()) && stopLoading){
                for(NarrativePageTask task : pageTasks.values()){
                    if(task.loadType > 1){
                        //higher 1
                    }else{
                        stopLoading = false;
                    }
                }
            }
        }
        if (stopLoading) return;

        // Queues around the current narrative; if there is none, id 0 is used.
        int currentId = 0;
        if (this.narratives != null && currentNarrativeIndex >= 0 && currentNarrativeIndex < this.narratives.size()) {
            currentId = this.narratives.get(currentNarrativeIndex).id;
        }
        // loadNarratives merges the list and queues around currentId only if that id is found in
        // the merged list.
        loadNarratives(narratives, currentId);
    }


    /**
     * Preloads up to the first four stories of the passed list outside the polling loop. If the
     * statistic session needs refreshing, the whole call waits for openStatistic and reruns on
     * success; on error nothing happens.
     */
    public void startedLoading(List<Narrative> narratives) throws IOException {
        //check for statistics
        if(StatisticSession.needToUpdate()){
            StoriesManager.openStatistic(new StoriesManager.OpenStatisticCallback() {
                @Override
                public void onError() {}

                @Override
                public void onSuccess() {
                    try {
                        startedLoading(narratives);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else {

            startNetExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Fetches only stories that are in this.narratives and have no task yet,
                        // synchronously on startNetExecutor; a null body skips that story.
                        for (int i = 0; i < Math.min(narratives.size(), 4); i++) {
                            boolean needsFetch;
                            synchronized (NarrativeContentDownloader.this.narrativeTasksLock) {
                                needsFetch = findIndexByNarrativeId(narratives.get(i).id) != -1
                                        && NarrativeContentDownloader.this.narrativeTasks.get(narratives.get(i).id) == null;
                            }
                            if (needsFetch) {
                                Narrative narrative = ApiClient.getApi().narrative(Integer.toString(narratives.get(i).id),
                                        StatisticSession.getInstance().id, StoriesManager.getApiKey(),
                                        "slides_html,layout,slides_duration").execute().body();
                                if (narrative == null) continue;
                                // Replaces the entry at the same position in the passed list.
                                narratives.set(i, narrative);
                                final int j = i;
                                synchronized (NarrativeContentDownloader.this.narrativeTasksLock) {
                                    // Parked at loadType 3 so the narrative loop does not fetch it
                                    // again until loadNarratives or renewPriorities requeues it.
                                    NarrativeContentDownloader.this.narrativeTasks.put(narratives.get(i).id, new NarrativeTask(){{
                                        loadType = 3;
                                        priority = j;
                                    }});
                                }
                            }
                        }
                        // Queues the first two pages of each of the first four stories with
                        // priorities 0, 1, 2 and so on, counting only pages that exist. Example:
                        // page counts 1, 3, 2 give priorities 0; 1, 2; 3, 4. put replaces any task
                        // already stored under the same key.
                        synchronized (NarrativeContentDownloader.this.pageTasksLock){
                            int index = 0;
                            for (int i = 0; i < Math.min(narratives.size(),4); i++) {
                                for (int k = 0; k < Math.min(narratives.get(i).pages.size(), 2); k++) {
                                    List<String> links = HtmlParser.getSrcUrls(narratives.get(i).pages.get(k));
                                    List<String> videos = HtmlParser.getSrcVideoUrls(narratives.get(i).pages.get(k));
                                    final int l = index;
                                    NarrativeContentDownloader.this.pageTasks.put(new Pair<>(narratives.get(i).id, k), new NarrativePageTask(){
                                        {
                                            loadType = 0;
                                            urls = links;
                                            videoUrls = videos;
                                            priority = l;
                                        }
                                    });
                                    index++;
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
