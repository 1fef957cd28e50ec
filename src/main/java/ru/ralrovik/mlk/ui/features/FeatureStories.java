/*
 * Connects a screen to the stories SDK. It loads settings through LoaderStories, then builds the
 * SDK instance or updates its user data, and gives stories lists an appearance that inflates this
 * app's own cells. showStory, showOnboarding and prepare queue a subscriber and, unless a load is
 * already running, start one or answer at once. onInitialized answers every queued subscriber
 * together. Showing or hiding the screen moves this instance's StoriesListener in or out of the
 * static set that receives SDK error callbacks, and a shown instance becomes the one whose
 * activity opens story links.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevo.sdk.AppearanceManager;
import com.galvevo.sdk.GalveVoManager;
import com.galvevo.sdk.stories.callbacks.UrlClickCallback;
import com.galvevo.sdk.stories.outercallbacks.common.errors.ErrorCallbackAdapter;
import com.galvevo.sdk.stories.outercallbacks.storieslist.ListCallback;
import com.galvevo.sdk.stories.ui.list.StoriesList;
import com.galvevo.sdk.stories.ui.video.VideoPlayer;
import com.galvevo.sdk.stories.ui.views.IGetFavoriteListItem;
import com.galvevo.sdk.stories.ui.views.IStoriesListItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.di.ui.features.stories.FeatureStoriesComponent;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.stories.EntityStoriesData;
import ru.ralrovik.mlk.logic.loaders.LoaderStories;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;

/**
 * Wraps the GalveVo SDK for one screen. SDK setup state, pending subscribers and error
 * listeners are static. All instances therefore share one initialisation and run at most one
 * settings load at a time.
 */
public class FeatureStories extends Feature {

    /**
     * Passed to the SDK builder when the loaded settings carry no user id.
     */
    private static final String EMPTY_USER_ID = "";

    private static final String TAG = "FeatureStories";
    /**
     * True from loadSettings until onInitialized. While it is set, prepareSdk only queues its
     * subscriber and updateSdk queues a rerun, so a second settings load does not start.
     */
    private static boolean isInitializing;

    /**
     * Callbacks waiting for the result of the current or next initialisation; notifySubscribers
     * empties the list each time it runs.
     */
    private static final ArrayList<StoriesSubscriber> subscribers = new ArrayList<>();
    /**
     * Receives the SDK's error callbacks for every shown instance. A set, so registering the same
     * listener twice keeps one entry.
     */
    private static final HashSet<StoriesListener> listeners = new HashSet<>();
    /**
     * The most recently shown instance, whose activity opens story links. Cleared on its destroy.
     */
    private static FeatureStories activeFeature;
    /**
     * Image slots of a favourites cell, filled in order by setImages; at most four images are
     * shown.
     */
    private final int[] favouriteImagesIds = {R.id.image1, R.id.image2, R.id.image3, R.id.image4};
    /**
     * Field initialisers run after the Feature constructor, so resources are available here.
     */
    private final int cellCorner = getResDimenPixels(R.dimen.stories_image_corner);
    private final int subCellCorner = getResDimenPixels(R.dimen.stories_fav_sub_item_corner);

    @Inject
    protected LoaderStories loaderStories;

    private StoriesListener storiesListener;
    private KitClickListener listFavCellListener;
    private boolean listenerAllowed;

    public FeatureStories(Activity activity, Group group) {
        super(activity, group);
        // Injection must come first because stateChanged and later SDK requests rely on
        // loaderStories.
        initDi();
        // Marks the new instance as shown and active. No listener is registered yet because
        // storiesListener is still null.
        stateChanged(true);
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        // Drops the previous listener from the static set so a replaced listener stops getting
        // error callbacks.
        registerListener(false);
        this.storiesListener = storiesListener;
        // While the screen is hidden the new listener is only stored; stateChanged(true) adds it
        // on the next show.
        if (listenerAllowed) {
            registerListener(true);
        }
    }

    public void removeStoriesListener() {
        registerListener(false);
        storiesListener = null;
    }

    public void showStory(String id) {
        // forStory true means a later story or onboarding request made during the same
        // initialisation deprecates this one. For example, showStory("a") then showStory("b")
        // opens only "b".
        prepareSdk(state -> {
            if (!state) {
                return;
            }
            try {
                // The activity comes from the Feature base, so the story opens over this
                // instance's screen.
                GalveVoManager.getInstance().showStory(id, activity, getDefaultAppearance());
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }, true);
    }

    public void showOnboarding(String events) {
        if (events == null) {
            return;
        }
        prepareSdk(state -> {
            if (!state) {
                return;
            }
            try {
                GalveVoManager.getInstance().showOnboardingStories(events, activity, getDefaultAppearance());
            } catch (Exception e) {
                Log.e(TAG, e);
            }
        }, true);
    }

    public void prepare(KitValueListener<Boolean> result) {
        // Neither flag is set, so this subscriber is never deprecated by other requests and is
        // always answered unless it becomes inactive.
        prepareSdk(result, false);
    }

    public void update() {
        updateSdk();
    }

    public void prepareList(RecyclerView view, KitClickListener favClick, boolean isFavourite) {
        try {
            // Only the SDK's StoriesList can be configured; other RecyclerViews are ignored
            // silently.
            if (!(view instanceof StoriesList)) {
                return;
            }
            final StoriesList list = (StoriesList) view;
            if (favClick != null) {
                list.setOnFavoriteItemClick(favClick::click);
            }
            list.setAppearanceManager(createListAppearanceManager(list, isFavourite));
            list.setCallback(getListListener());
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    public void reloadStories(RecyclerView view) {
        try {
            if (view instanceof StoriesList) {
                ((StoriesList) view).loadStories();
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    @Override
    public void onActivityPause() {
        // Listener removal happens before the base pause runs, and re-registration in
        // onActivityResume happens after the base resume.
        stateChanged(false);
        super.onActivityPause();
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        stateChanged(true);
    }

    @Override
    protected void onScreenHide() {
        stateChanged(false);
        super.onScreenHide();
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        stateChanged(true);
    }

    @Override
    public void destroy() {
        stateChanged(false);
        // Clears the shared reference only if no newer instance has become active, so a screen
        // still on display keeps opening links.
        if (activeFeature == this) {
            activeFeature = null;
        }
        super.destroy();
    }

    private void initDi() {
        FeatureStoriesComponent.create(activity.getApplicationContext()).inject(this);
    }

    /**
     * Any exception during build or setup reports false to all waiting subscribers and also resets
     * isInitializing, so a later request can retry.
     */
    private void initStoriesManager(EntityStoriesData data) {
        try {
            GalveVoManager.Builder builder = new GalveVoManager.Builder()
                    .context(App.getContext())
                    .tags(data.getTags())
                    .placeholders(data.getPlaceholders())
                    .userId(data.hasUserId() ? data.getUserId() : EMPTY_USER_ID);

            String apiKey = data.getApiKey();
            if (data.isTestKey()) {
                builder.testKey(apiKey);
            } else {
                builder.apiKey(apiKey);
            }

            builder.create();
            // The reader is set up with sound off, then with this app's error and link callbacks
            // and the shared appearance, before subscribers hear true.
            GalveVoManager.getInstance().soundOn(false);
            GalveVoManager.getInstance().setErrorCallback(getErrorListener());
            GalveVoManager.getInstance().setUrlClickCallback(getUrlListener());
            AppearanceManager.setCommonInstance(createAppearanceManager());
            onInitialized(true);
        } catch (Exception e) {
            onInitialized(false);
            Log.e(TAG, e);
        }
    }

    /**
     * Refreshes tags, placeholders and user id only when the loaded data has a user id. Otherwise
     * the SDK keeps its old values, but subscribers are still told true.
     */
    private void updateStoriesManager(EntityStoriesData data) {
        if (data != null && data.hasUserId()) {
            try {
                // The current placeholder map is cleared before the new one is set, so keys
                // missing from the new data do not survive.
                if (GalveVoManager.getInstance().getPlaceholders() != null) {
                    GalveVoManager.getInstance().getPlaceholders().clear();
                }
                GalveVoManager.getInstance().setTags(data.getTags());
                GalveVoManager.getInstance().setPlaceholders(data.getPlaceholders());
                GalveVoManager.getInstance().setUserId(data.getUserId());
            } catch (Exception e) {
                Log.e(TAG, e);
            }
        }
        // Reached even when the update above threw, so waiting callers still get true.
        onInitialized(true);
    }

    private void onInitialized(boolean initialized) {
        // The flag is reset before callbacks run, so a subscriber that calls prepareSdk or
        // updateSdk starts a fresh cycle instead of waiting forever.
        isInitializing = false;
        notifySubscribers(initialized);
    }

    /**
     * getInstance may throw before the SDK is built, and that case counts as not existing.
     */
    private boolean storiesManagerExists() {
        try {
            return GalveVoManager.getInstance() != null;
        } catch (Exception e) {
            Log.e(TAG, e);
            return false;
        }
    }

    private void stateChanged(boolean showOnScreen) {
        if (showOnScreen) {
            // Becoming shown takes over link handling; hiding does not hand it back, and only
            // destroy clears it.
            activeFeature = this;
        }
        listenerAllowed = showOnScreen;
        registerListener(showOnScreen);
        // When the SDK already exists, error and link callbacks are installed again on every show.
        if (showOnScreen && storiesManagerExists()) {
            GalveVoManager.getInstance().setErrorCallback(getErrorListener());
            GalveVoManager.getInstance().setUrlClickCallback(getUrlListener());
        }
    }

    private void registerListener(boolean add) {
        // No-op until setStoriesListener has supplied a listener.
        if (storiesListener == null) {
            return;
        }
        if (add) {
            listeners.add(storiesListener);
        } else {
            listeners.remove(storiesListener);
        }
    }

    private void prepareSdk(KitValueListener<Boolean> listener, boolean forStory){
        // The subscriber is queued before the checks, so it is included in whichever
        // notifySubscribers answers this cycle.
        addSubscriber(getDisposer(), listener, forStory, false);

        // A load is already running; its onInitialized will answer this subscriber.
        if(isInitializing) {
            return;
        }

        if (storiesManagerExists()) {
            // The SDK is ready, so every queued subscriber is answered with true right away.
            onInitialized(true);
        } else {
            FeatureStories stories = this;
            loadSettings(data -> stories.initStoriesManager(data));
        }
    }

    private void updateSdk() {
        if (isInitializing) {
            // Queues a rerun of updateSdk for when the current load ends, whatever its result. The
            // update flag makes a newer rerun deprecate an older one, so several calls during one
            // load give one rerun.
            addSubscriber(getDisposer(), (KitValueListener<Boolean>) b -> updateSdk(), false,true);
        } else {
            KitValueListener<EntityStoriesData> listener;
            if (storiesManagerExists()) {
                FeatureStories stories = this;
                // The SDK exists, so only its user data is refreshed; otherwise the loaded data
                // builds it.
                listener = (KitValueListener<EntityStoriesData>) data -> stories.updateStoriesManager(data);
            } else {
                FeatureStories stories = this;
                listener = (KitValueListener<EntityStoriesData>) data -> stories.initStoriesManager(data);
            }
            loadSettings(listener);
        }
    }

    private void loadSettings(KitValueListener<EntityStoriesData> listener) {
        // Set before start, so a loader that reports synchronously still finds the flag set and
        // onInitialized then clears it.
        isInitializing = true;
        loaderStories.start(null, listener::value);
    }

    /**
     * Callbacks for one screen. loaded, click and listError come only from lists prepared by the
     * owning instance, while noConnection and storyError are broadcast to every registered
     * listener.
     */
    public interface StoriesListener {
        void loaded();

        void listError();

        default void click() {}

        default void storyError() {}

        void noConnection();
    }

    private static class StoriesSubscriber {

        private final TasksDisposer disposer;
        private final KitValueListener<Boolean> listener;
        private final boolean subscribedForStory;
        private final boolean subscribedForUpdate;
        private boolean deprecated;
        /**
         * Profile value captured when the request is made. A different value when notifying makes
         * the subscriber inactive.
         */
        private final long msisdn;

        private StoriesSubscriber(TasksDisposer disposer, KitValueListener<Boolean> listener, boolean subscribedForStory, boolean subscribedForUpdate) {
            this.disposer = disposer;
            this.listener = listener;
            this.subscribedForStory = subscribedForStory;
            this.subscribedForUpdate = subscribedForUpdate;
            msisdn = ControllerProfile.getMsisdn();
        }

        private void setDeprecated() {
            this.deprecated = true;
        }

        private boolean isActive() {
            // A subscriber is answered only if no newer request replaced it, its disposer is still
            // alive, the profile value is unchanged and it has a callback.
            return !deprecated && !disposer.isDisposed() && msisdn == ControllerProfile.getMsisdn() && listener != null;
        }
    }

    private void addSubscriber(TasksDisposer disposer, KitValueListener<Boolean> listener, boolean subscribedForStory, boolean subscribedForUpdate) {
        for (StoriesSubscriber subscriber : FeatureStories.subscribers) {
            // Deprecation needs both requests to share a set flag. prepare passes neither flag, so
            // it neither deprecates others nor is deprecated.
            if ((subscribedForStory && subscriber.subscribedForStory) || (subscribedForUpdate && subscriber.subscribedForUpdate)) {
                subscriber.setDeprecated();
            }
        }
        FeatureStories.subscribers.add(new StoriesSubscriber(disposer, listener, subscribedForStory, subscribedForUpdate));
    }

    private void notifySubscribers(boolean isInitialized) {
        // Inactive subscribers are skipped but still removed by the clear above, so each
        // subscriber is called at most once.
        ArrayList<StoriesSubscriber> pending = new ArrayList<>(FeatureStories.subscribers);
        FeatureStories.subscribers.clear();
        // The copy is iterated, so subscribers added by a callback go to the emptied list and wait
        // for the next onInitialized without disturbing this loop.
        for (StoriesSubscriber subscriber : pending) {
            if (subscriber.isActive()) {
                subscriber.listener.value(isInitialized);
            }
        }
    }

    private AppearanceManager createAppearanceManager() {
        // Reader settings used as the SDK's common appearance and as the base that each list
        // appearance extends.
        return new AppearanceManager()
                .csShowStatusBar(false)
                .csStoryReaderAnimation(1)
                .csHasLike(true)
                .csHasShare(true)
                .csHasFavorite(true)
                .csLikeIcon(R.drawable.ic_stories_status_like)
                .csDislikeIcon(R.drawable.ic_stories_status_dislike)
                .csFavoriteIcon(R.drawable.ic_stories_status_favorite)
                .csSoundIcon(R.drawable.ic_stories_status_sound)
                .csShareIcon(R.drawable.ic_stories_status_share);
    }

    private AppearanceManager createListAppearanceManager(StoriesList view, boolean isFavouriteList) {
        // Builds one appearance per list. For a favourites list cells never show the unread
        // background, and the favourites summary cell is attached only to ordinary lists.
        final AppearanceManager appearance = createAppearanceManager()
                .csListItemMargin(0)
                .csListItemInterface(new IStoriesListItem() {

                    @Override
                    public View getView() {
                        View itemView = inflate(R.layout.item_stories, view);
                        cellResetState(itemView);
                        // A new cell starts read in a favourites list and unread in an ordinary
                        // list. For example, with isFavouriteList false it gets stories_unread_bg
                        // until setOpened reports true.
                        cellUpdateState(itemView, isFavouriteList);
                        return itemView;
                    }

                    @Override
                    public View getVideoView() {
                        // The same layout serves video cells because item_stories already contains
                        // the VideoPlayer.
                        return getView();
                    }

                    @Override
                    public void setTitle(View view, String title, Integer cnt) {
                        ((Label) view.findViewById(R.id.title)).setText(title);
                    }

                    @Override
                    public void setId(View view, int id) {

                    }

                    @Override
                    public void setImage(View view, String img, int cnt) {
                        try {
                            // An image cell releases and hides any video left from an earlier
                            // binding of a reused view.
                            cellShowImage(view.findViewById(R.id.image), img, cellCorner);
                            cellShowVideo(view, null);
                        } catch (Exception e) {
                            Log.e(TAG, e);
                        }
                    }

                    @Override
                    public void setVideo(View view, String video) {
                        cellShowVideo(view, video);
                    }

                    @Override
                    public void setOpened(View view, boolean isOpened) {
                        // Favourites cells ignore opened state so they keep the read look set in
                        // getView.
                        if (!isFavouriteList) {
                            cellUpdateState(view, isOpened);
                        }
                    }

                    @Override
                    public void setHasAudio(View view, boolean isHasAudio) {}
                });

        if (!isFavouriteList) {
            appearance.csFavoriteListItemInterface(getFavsCellInterface(view));
        }

        return appearance;
    }

    private void cellResetState(View itemView) {
        // Clipping is turned off and margins are zeroed before the size is set in cellUpdateState.
        try {
            ((ViewGroup) itemView).setClipChildren(false);
            ((ViewGroup) itemView).setClipToPadding(false);
            KitViewHelper.setLpMarginWrap(itemView, KitViewHelper.Offsets.all(0));
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    private void cellUpdateState(View itemView, boolean isRead) {
        try {
            RelativeLayout container = itemView.findViewById(R.id.container);
            // Resource 0 removes the background, so read cells show no unread frame.
            container.setBackgroundResource(isRead ? 0 : R.drawable.stories_unread_bg);

            int itemSize = getResDimenPixels(R.dimen.stories_size);
            // Every cell is forced to a square of stories_size pixels.
            KitViewHelper.setLp(container, itemSize, itemSize);
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    private void cellShowImage(ImageView view, String img, int corner) {
        try {
            // Clears first so a reused view does not keep an old picture when img is null.
            view.setImageDrawable(null);
            if (img != null) {
                // img is treated as a path to a local file.
                Images.file(view, new File(img), null, corner);
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    private void cellShowVideo(View view, String video) {
        try {
            VideoPlayer videoView = view.findViewById(R.id.video);
            // Null and empty strings both count as no video, which releases the player and hides
            // it.
            boolean isHasVideo = !TextUtils.isEmpty(video);
            if (isHasVideo) {
                videoView.loadVideo(video);
            } else {
                videoView.release();
            }
            visible(videoView, isHasVideo);
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    private IGetFavoriteListItem getFavsCellInterface(StoriesList view) {
        return new IGetFavoriteListItem() {
            @Override
            public View getFavoriteItem() {
                return inflate(R.layout.item_stories_favourite, view);
            }

            @Override
            public void bindFavoriteItem(View favView, List<Integer> ids, int cnt) {
                try {
                    int itemSize = getResDimenPixels(R.dimen.stories_size);
                    KitViewHelper.setLpMargin(favView, itemSize, itemSize, KitViewHelper.Offsets.all(0));
                } catch (Exception e) {
                    Log.e(TAG, e);
                }
            }

            @Override
            public void setImages(View view, List<String> images, List<Integer> ids, int cnt) {
                try {
                    for (int i = 0; i < favouriteImagesIds.length; i++) {
                        // Slots past the end of the list get null and are cleared. With two
                        // images, image1 and image2 are shown and image3 and image4 are emptied;
                        // images after the fourth are ignored.
                        String image = i < images.size() ? images.get(i) : null;
                        cellShowImage(view.findViewById(favouriteImagesIds[i]), image, subCellCorner);
                    }
                } catch (Exception e) {
                    Log.e(TAG, e);
                }
            }
        };
    }

    private AppearanceManager getDefaultAppearance() {
        // The common instance is the one set in initStoriesManager.
        return AppearanceManager.getCommonInstance();
    }

    private UrlClickCallback getUrlListener() {
        return (url) -> {
            // Reads the static field when the link is clicked, not when the callback is made, so
            // the link opens in whichever instance is active at that moment.
            FeatureStories feature = activeFeature;
            if (feature != null) {
                IntentSender.sendIntentUrl(feature.activity, url, true);
            }
            try {
                // The reader is closed even when no instance is active to open the link.
                GalveVoManager.closeStoryReader();
            } catch (Exception e) {
                Log.e(TAG, e);
            }
        };
    }

    private ErrorCallbackAdapter getErrorListener() {
        return new ErrorCallbackAdapter() {
            @Override
            public void noConnection() {
                // Iterates the static set, so every shown instance's listener hears the error.
                for (StoriesListener listener : FeatureStories.listeners) {
                    if (listener != null) {
                        listener.noConnection();
                    }
                }
            }

            @Override
            public void loadSingleError() {
                for (StoriesListener listener : FeatureStories.listeners) {
                    if (listener != null) {
                        listener.storyError();
                    }
                }
            }
        };
    }

    private ListCallback getListListener() {
        return new ListCallback() {
            @Override
            public void storiesLoaded(int size, String tag) {
                // Uses this instance's current listener rather than the static set, so list events
                // stay with the screen that prepared the list.
                if (storiesListener != null) {
                    storiesListener.loaded();
                }
            }

            @Override
            public void itemClick(int itemIndex, int storyIndex, String slidesIds, String sslState, int slidesNum, boolean isFavorite, String tags) {
                if (storiesListener != null) {
                    storiesListener.click();
                }
            }

            @Override
            public void loadError(String tag) {
                if (storiesListener != null) {
                    storiesListener.listError();
                }
            }
        };
    }
}
