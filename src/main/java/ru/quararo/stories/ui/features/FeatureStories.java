/*
 * Sets up the shared stories SDK manager once, from settings fetched by LoaderStories, and lets
 * screens show single stories, onboarding feeds and story lists through it. Callers of prepare,
 * showStory and showOnboarding are queued as subscribers. The first caller starts the settings
 * load, later callers wait on the static isInitializing flag, and onInitialized drains the queue
 * with the outcome. update reloads settings and either applies them to the existing manager or
 * builds a manager if none exists. Lifecycle hooks switch which instance is active, which
 * listeners receive SDK errors and which activity opens tapped links.
 */
package ru.quararo.stories.ui.features;

import android.app.Activity;
import android.content.Context;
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

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.R;
import ru.quararo.stories.di.ui.features.FeatureStoriesComponent;
import ru.quararo.stories.di.ui.features.FeatureStoriesDependencyProvider;
import ru.quararo.stories.logic.entities.EntityStoriesData;
import ru.quararo.stories.logic.loaders.LoaderStories;
import ru.zenbeno.architecture.ui.BaseFeature;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.utils.logs.Log;

/**
 * Wraps the single GalveVoManager instance. Pending subscribers, the listener set and the init
 * flag are static, so every FeatureStories instance shares one initialisation and one error
 * fan-out.
 */
public class FeatureStories extends BaseFeature {

    private static final String TAG = FeatureStories.class.getSimpleName();
    /**
     * Callers waiting for the current initialisation. notifySubscribers copies and clears this
     * list before calling anyone, so each queued subscriber is called at most once.
     */
    private static final ArrayList<StoriesSubscriber> subscribers = new ArrayList<>();
    /**
     * Listeners of currently active instances, and the SDK error callback reaches every one of
     * them. Because this is a set, registering the same listener twice keeps one entry, and a
     * single remove drops it.
     */
    private static final HashSet<StoriesListener> listeners = new HashSet<>();
    private static final String EMPTY_USER_ID = "";
    private static final String LIST_FEED_CONNECTED = "connected_stories";

    @Inject
    protected FeatureProfileDataApi profileDataApi;
    @Inject
    protected LoaderStories loaderStories;
    @Inject
    protected ImagesApi imagesApi;
    @Inject
    protected IntentsApi intentsApi;
    @Inject
    protected Context applicationContext;

    /**
     * Thumbnail slots of the favourites cell, filled in this order by setImages, so at most four
     * images are shown.
     */
    private final int[] favouriteImagesIds = {R.id.image1, R.id.image2, R.id.image3, R.id.image4};
    /**
     * Corner radii in pixels, resolved once per instance: cellCorner for a list item's main image,
     * subCellCorner for each favourites thumbnail.
     */
    private final int cellCorner = getResDimenPixels(R.dimen.stories_image_corner);
    private final int subCellCorner = getResDimenPixels(R.dimen.stories_fav_sub_item_corner);

    /**
     * listFeed and listHasFavouriteItem are read only inside prepareList, so forConnectedStories
     * has to run before it. Layout and sizes are read each time a cell is built.
     */
    private String listFeed;
    private int listItemLayout = R.layout.stories_item_main;
    /**
     * These hold dimension resource ids, not pixels; cellUpdateState converts them with
     * getResDimenPixels.
     */
    private int listItemWidth = R.dimen.stories_size;
    private int listItemHeight = R.dimen.stories_size;
    private boolean listHasFavouriteItem = true;
    private KitClickListener listFavCellListener;

    private StoriesListener storiesListener;
    /**
     * A listener set while this flag is false is kept, but it joins the shared set only on the
     * next activation.
     */
    private boolean listenerAllowed;
    /**
     * Set when a settings load starts and cleared in onInitialized. While it is set, prepareSdk
     * only queues its caller and updateSdk queues a retry, so no second load starts.
     */
    private static boolean isInitializing;
    /**
     * The most recently active instance, whose activity opens story links. Cleared on its destroy.
     */
    private static FeatureStories activeFeature;

    /**
     * List events reach only the listener of the instance that prepared the list. SDK errors reach
     * every registered listener. storyError and click do nothing unless overridden.
     */
    public interface StoriesListener {
        void loaded();
        void listError();
        void noConnection();
        default void storyError() {}
        default void click() {}
    }

    /**
     * A queued result callback, tied to the disposer of the queuing instance and to the msisdn
     * that profileDataApi returned when the subscriber was created.
     */
    private class StoriesSubscriber {

        private final TasksDisposer disposer;
        private final KitValueListener<Boolean> listener;
        private final boolean subscribedForStory;
        private final boolean subscribedForUpdate;
        private final long msisdn;
        /**
         * Set when a newer subscriber of the same kind is queued, so only the latest story request
         * and the latest update retry fire.
         */
        private boolean deprecated;

        private StoriesSubscriber(TasksDisposer disposer, KitValueListener<Boolean> listener, boolean subscribedForStory, boolean subscribedForUpdate) {
            this.disposer = disposer;
            this.listener = listener;
            this.subscribedForStory = subscribedForStory;
            this.subscribedForUpdate = subscribedForUpdate;
            msisdn = profileDataApi.getMsisdn();
        }

        /**
         * A subscriber that fails any check is dropped silently. For example, if profileDataApi
         * returns a different msisdn after the load than at queue time, the callback never runs.
         */
        private boolean isActive() {
            return !deprecated && !disposer.isDisposed() && msisdn == profileDataApi.getMsisdn() && listener != null;
        }

        private void setDeprecated() {
            deprecated = true;
        }
    }

    public FeatureStories(Activity activity, Group group, FeatureStoriesDependencyProvider dependencyProvider) {
        super(activity, group);

        FeatureStoriesComponent component = FeatureStoriesComponent.create(dependencyProvider);
        component.inject(this);

        // A new instance starts active. No listener is set yet, so this only makes it
        // activeFeature and re-installs the SDK callbacks if the manager exists.
        stateChanged(true);
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        // The current listener is removed first, so the one being replaced stops receiving errors
        // even when this instance is inactive.
        registerListener(false);
        this.storiesListener = storiesListener;
        if (listenerAllowed) {
            registerListener(true);
        }
    }

    public void removeStoriesListener() {
        registerListener(false);
        storiesListener = null;
    }

    private void registerListener(boolean isRegister) {
        if (storiesListener == null) return;
        if (isRegister) {
            listeners.add(storiesListener);
        } else {
            listeners.remove(storiesListener);
        }
    }

    private void stateChanged(boolean isActive) {
        if (isActive) {
            // Deactivation does not clear activeFeature, so a paused instance's activity still
            // opens links until another instance activates or this one is destroyed.
            activeFeature = this;
        }
        listenerAllowed = isActive;
        registerListener(isActive);
        // Re-installed each time an instance activates. Before the manager exists,
        // initStoriesManager installs them instead.
        if (isActive && storiesManagerExists()) {
            GalveVoManager.getInstance().setErrorCallback(getErrorListener());
            GalveVoManager.getInstance().setUrlClickCallback(getUrlListener());
        }
    }

    private void prepareSdk(KitValueListener<Boolean> result, boolean isOnboarding) {
        // The caller is queued before any other check, so every path notifies it through
        // notifySubscribers. With isOnboarding true, it supersedes any earlier queued story
        // request.
        addSubscriber(getDisposer(), result, isOnboarding, false);
        // A load is already running, and its onInitialized will notify this subscriber.
        if (isInitializing) return;
        if (storiesManagerExists()) {
            onInitialized(true);
        } else {
            loadSettings(this::initStoriesManager);
        }
    }

    private void updateSdk() {
        if (isInitializing) {
            // The queued retry runs updateSdk again after the current load, whatever its outcome.
            // An earlier queued retry is marked deprecated, so several updates during one load
            // collapse into one.
            addSubscriber(getDisposer(), prepared -> updateSdk(),false, true);
        } else {
            loadSettings(storiesManagerExists() ? this::updateStoriesManager : this::initStoriesManager);
        }
    }

    private void loadSettings(KitValueListener<EntityStoriesData> listener) {
        // The flag is set before start, so a listener that runs synchronously inside start still
        // clears it in onInitialized.
        isInitializing = true;
        loaderStories.start(null, listener::value);
    }

    private void initStoriesManager(EntityStoriesData settings) {
        try {
            // Any exception while building or configuring the manager, including a null settings
            // object, is caught and reported to subscribers as failure.
            GalveVoManager.Builder builder =
                    new GalveVoManager
                            .Builder()
                            .context(applicationContext)
                            .tags(settings.getTags())
                            .placeholders(settings.getPlaceholders())
                            .userId(settings.hasUserId() ? settings.getUserId() : EMPTY_USER_ID);

            String apiKey = settings.getApiKey();
            // The same key string goes to either testKey or apiKey, chosen by isTestKey.
            if (settings.isTestKey()) {
                builder.testKey(apiKey);
            } else {
                builder.apiKey(apiKey);
            }

            builder.create();
            GalveVoManager.getInstance().soundOn(false);
            GalveVoManager.getInstance().setErrorCallback(getErrorListener());
            GalveVoManager.getInstance().setUrlClickCallback(getUrlListener());

            // Favourites are enabled in this common appearance, which showStory and showOnboarding
            // use through getDefaultAppearance.
            AppearanceManager.setCommonInstance(createAppearanceManager(true));

            onInitialized(true);
        } catch (Exception ex) {
            onInitialized(false);
            Log.e(TAG, ex);
        }
    }

    private void updateStoriesManager(EntityStoriesData settings) {
        // Settings without a user id leave the manager unchanged, but waiting callers are still
        // told it is prepared.
        if (settings != null && settings.hasUserId()) {
            try {
                // The collection returned by getPlaceholders is emptied in place before the new
                // placeholders are set.
                if (GalveVoManager.getInstance().getPlaceholders() != null) {
                    GalveVoManager.getInstance().getPlaceholders().clear();
                }
                GalveVoManager.getInstance().setTags(settings.getTags());
                GalveVoManager.getInstance().setPlaceholders(settings.getPlaceholders());
                GalveVoManager.getInstance().setUserId(settings.getUserId());
            } catch (Exception ex) {
                Log.e(TAG, ex);
            }
        }
        // Reached even after a caught exception, so waiting callers always get true from an
        // update.
        onInitialized(true);
    }

    private void addSubscriber(TasksDisposer disposer, KitValueListener<Boolean> result, boolean story, boolean update) {
        // Example: two showStory calls during one load mark the first as deprecated, so only the
        // second story opens. prepare calls pass false for both kinds, so they are never
        // deprecated and all of them fire.
        for (StoriesSubscriber subscriber : subscribers) {
            if ((story && subscriber.subscribedForStory) || (update && subscriber.subscribedForUpdate)) {
                subscriber.setDeprecated();
            }
        }
        subscribers.add(new StoriesSubscriber(disposer, result, story, update));
    }

    private void onInitialized(boolean isPrepared) {
        // The flag is cleared before any callback runs, so a callback that calls prepare or update
        // takes the normal path instead of queuing behind a load that has finished.
        isInitializing = false;
        notifySubscribers(isPrepared);
    }

    private void notifySubscribers(boolean isPrepared) {
        // Subscribers added by these callbacks are not part of this pass, and iterating a copy
        // avoids modifying the list being looped over.
        ArrayList<StoriesSubscriber> pending = new ArrayList<>(subscribers);
        subscribers.clear();
        for (StoriesSubscriber subscriber : pending) {
            if (subscriber.isActive()) {
                subscriber.listener.value(isPrepared);
            }
        }
    }

    private boolean storiesManagerExists() {
        // An exception from getInstance is logged and counts as absent, the same as a null result.
        boolean exists = false;
        try {
            if (GalveVoManager.getInstance() != null) {
                exists = true;
            }
        } catch (Exception ex) {
            Log.e(TAG, ex);
        }
        return exists;
    }

    /**
     * storiesListener is read when each event arrives, so changing or removing the listener later
     * takes effect without preparing the list again.
     */
    private ListCallback getListListener() {
        return new ListCallback() {

            @Override
            public void loadError(String feed) {
                if (storiesListener != null) {
                    storiesListener.listError();
                }
            }

            @Override
            public void storiesLoaded(int size, String feed) {
                if (storiesListener != null) {
                    storiesListener.loaded();
                }
            }

            @Override
            public void itemClick(int id, int listIndex, String title, String tags, int slidesCount,
                                  boolean isFavList, String feed) {
                if (storiesListener != null) {
                    storiesListener.click();
                }
            }
        };
    }

    private ErrorCallbackAdapter getErrorListener() {
        return new ErrorCallbackAdapter() {

            @Override
            public void loadSingleError() {
                // One SDK error reaches the listener of every active instance, not only the one
                // that opened the story.
                for (StoriesListener storiesListener : listeners) {
                    if (storiesListener != null) {
                        storiesListener.storyError();
                    }
                }
            }

            @Override
            public void noConnection() {
                for (StoriesListener storiesListener : listeners) {
                    if (storiesListener != null) {
                        storiesListener.noConnection();
                    }
                }
            }
        };
    }

    /**
     * Opens the URL with the activity of the most recently active instance, then closes the
     * reader. A failure to close is logged and ignored.
     */
    private UrlClickCallback getUrlListener() {
        return url -> {
            // Read once into a local, so the null check and the call use the same instance.
            FeatureStories feature = activeFeature;
            if (feature != null) {
                feature.intentsApi.sendIntentUrl(feature.activity, url, true);
            }
            try {
                GalveVoManager.closeStoryReader();
            } catch (Exception ex) {
                Log.e(TAG, ex);
            }
        };
    }

    @Override
    public void onActivityPause() {
        // Deactivation runs before the base pause, and activation after the base resume. Screen
        // hide and show use the same order.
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
        // The shared reference is cleared only if no other instance has activated since.
        if (activeFeature == this) {
            activeFeature = null;
        }
        super.destroy();
    }

    /**
     * Включает единую ленту подключенных историй
     */
    public FeatureStories forConnectedStories() {
        // listHasFavouriteItem false turns off the favourite option in this list's appearance.
        listFeed = LIST_FEED_CONNECTED;
        listItemLayout = R.layout.stories_item_connected;
        listItemWidth = R.dimen.stories_connected_story_width;
        listItemHeight = R.dimen.stories_connected_story_height;
        listHasFavouriteItem = false;
        return this;
    }

    public FeatureStories forFavouriteStories() {
        // Only the cell size changes. Favourites-specific cell behaviour comes from passing
        // isFavouriteList true to prepareList.
        listItemWidth = R.dimen.stories_fav_size;
        listItemHeight = R.dimen.stories_fav_size;
        return this;
    }

    public void prepareList(RecyclerView listView, KitClickListener clickListener, boolean isFavouriteList) {
        try {
            // Any other RecyclerView is ignored without error.
            if (!(listView instanceof StoriesList)) return;
            StoriesList storiesList = (StoriesList) listView;
            // Without a feed from forConnectedStories, the list keeps the feed it already has.
            if (!TextUtils.isEmpty(listFeed)) {
                storiesList.setFeed(listFeed);
            }
            if (clickListener != null) {
                storiesList.setOnFavoriteItemClick(clickListener::click);
            }
            storiesList.setAppearanceManager(createListAppearanceManager(storiesList, isFavouriteList));
            storiesList.setCallback(getListListener());
        } catch (Exception ex) {
            Log.e(TAG, ex);
        }
    }

    public void reloadStories(RecyclerView listView) {
        try {
            if (listView instanceof StoriesList) {
                ((StoriesList) listView).loadStories();
            }
        } catch (Exception ex) {
            Log.e(TAG, ex);
        }
    }

    /**
     * Подготавливает SDK
     */
    public void prepare(KitValueListener<Boolean> result) {
        // Not a story request, so several prepare calls during one load are all answered.
        prepareSdk(result, false);
    }

    /**
     * Обновляет SDK
     */
    public void update() {
        updateSdk();
    }

    /**
     * Показывает конкретное сторис
     */
    public void showStory(String sid) {
        // Runs only after a successful initialisation. A newer showStory or showOnboarding call
        // during the same load cancels this one.
        prepareSdk(result -> {
            if (!result) return;
            try {
                GalveVoManager
                        .getInstance()
                        .showStory(sid, activity, getDefaultAppearance());
            } catch (Exception ex) {
                Log.e(TAG, ex.getMessage());
            }
        }, true);
    }

    /**
     * Показывает релиз сторис - мобильная связь
     */
    public void showOnboardingMainMobile() {
        showOnboarding("");
    }

    /**
     * Показывает релиз сторис - сервисы
     */
    public void showOnboardingMainServices() {
        showOnboarding("screen_services_onboarding");
    }

    /**
     * Показывает релиз сторис - лояльность
     */
    public void showOnboardingMainLoyalty() {
        showOnboarding("screen_bonuses_onboarding");
    }

    /**
     * Показывает релиз сторис - финансы
     */
    public void showOnboardingMainFinances() {
        showOnboarding("screen_finances_onboarding");
    }

    /**
     * Показывает релиз сторис - настройки
     */
    public void showOnboardingMainSettings() {
        showOnboarding("screen_more_onboarding");
    }

    /**
     * Показывает онбординг по семейным опциям
     */
    public void showOnboardingMegaFamily() {
        showOnboarding("screen_megafamily");
    }

    /**
     * Показывает онбординг по смене тарифного плана
     */
    public void showOnboardingTariffChange() {
        showOnboarding("screen_tariffchange_onboarding");
    }

    /**
     * Показывает онбординг по пополнению
     */
    public void showOnboardingRefill() {
        showOnboarding("screen_refill_onboarding");
    }

    /**
     * Показывает онбординг из указанной ленты
     */
    public void showOnboarding(String feed) {
        // A null feed returns before anything is queued, so it does not cancel an earlier queued
        // story request.
        if (feed == null) return;
        prepareSdk(result -> {
            if (!result) return;
            try {
                GalveVoManager
                        .getInstance()
                        .showOnboardingStories(feed, activity, getDefaultAppearance());
            } catch (Exception ex) {
                Log.e(TAG, ex);
            }
        }, true);
    }

    private AppearanceManager createListAppearanceManager(StoriesList storiesList, boolean isFavouriteList) {
        // Uses the same base appearance as the reader, with zero item margin and cell views built
        // by this feature.
        AppearanceManager listManager = createAppearanceManager(listHasFavouriteItem)
                .csListItemMargin(0)
                .csListItemInterface(
                new IStoriesListItem() {

                    @Override
                    public View getView() {
                        // Each call inflates a new item. A favourites list passes true as opened,
                        // so its cells never get the unread background.
                        View item = inflate(listItemLayout, storiesList);
                        cellResetState(item);
                        cellUpdateState(item, isFavouriteList);
                        return item;
                    }

                    @Override
                    public void setId(View view, int id) {}

                    @Override
                    public void setImage(View view, String url, int defaultColor) {
                        try {
                            // Showing an image also releases and hides the video player, so a
                            // reused cell that played a video shows only the still image.
                            cellShowImage(view.findViewById(R.id.image), url, cellCorner);
                            cellShowVideo(view, null);
                        } catch (Exception ex) {
                            Log.e(TAG, ex);
                        }
                    }

                    @Override
                    public void setTitle(View view, String title, Integer color) {
                        Label titleLabel = view.findViewById(R.id.title);
                        titleLabel.setText(title);
                    }

                    @Override
                    public void setHasAudio(View view, boolean hasAudio) {}

                    @Override
                    public void setOpened(View view, boolean opened) {
                        // Favourites lists ignore read state. Other lists drop the unread
                        // background when opened is true and restore it when false.
                        if (!isFavouriteList) {
                            cellUpdateState(view, opened);
                        }
                    }

                    @Override
                    public View getVideoView() {
                        // The video view is a new item built the same way as a normal cell.
                        return getView();
                    }

                    @Override
                    public void setVideo(View content, String uriString) {
                        cellShowVideo(content, uriString);
                    }
        });
        // Only lists that are not favourites lists get a favourites cell.
        if (!isFavouriteList) {
            listManager.csFavoriteListItemInterface(getFavsCellInterface(storiesList));
        }
        return listManager;
    }

    private IGetFavoriteListItem getFavsCellInterface(StoriesList storiesList) {
        return new IGetFavoriteListItem() {
            @Override
            public View getFavoriteItem() {
                return inflate(R.layout.stories_item_favourite_cell, storiesList);
            }

            @Override
            public void setImages(View view, List<String> srcList, List<Integer> colorList, int count) {
                try {
                    // Example: with two sources, slots 1 and 2 get images and slots 3 and 4 are
                    // cleared; any source past the fourth is ignored.
                    for (int i = 0; i < favouriteImagesIds.length; i++) {
                        String src = i < srcList.size() ? srcList.get(i) : null;
                        cellShowImage(view.findViewById(favouriteImagesIds[i]), src, subCellCorner);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, ex);
                }
            }

            @Override
            public void bindFavoriteItem(View view, List<Integer> colorList, int count) {
                try {
                    // The favourites cell gets the main item size in both directions, with no
                    // margins.
                    KitViewHelper.setLpMargin(
                            view,
                            getResDimenPixels(R.dimen.stories_size),
                            getResDimenPixels(R.dimen.stories_size),
                            KitViewHelper.Offsets.all(0));
                } catch (Exception ex) {
                    Log.e(TAG, ex);
                }
            }
        };
    }

    private void cellResetState(View item) {
        try {
            ((ViewGroup) item).setClipChildren(false);
            ((ViewGroup) item).setClipToPadding(false);
            KitViewHelper.setLpMarginWrap(item, KitViewHelper.Offsets.all(0));
        } catch (Exception ex) {
            Log.e(TAG, ex);
        }
    }

    private void cellUpdateState(View item, boolean opened) {
        try {
            RelativeLayout itemContainer = item.findViewById(R.id.container);
            // Resource 0 removes the background, so opened items show no unread marker.
            itemContainer.setBackgroundResource(opened ? 0 : R.drawable.stories_unread_bg);
            KitViewHelper.setLp(itemContainer, getResDimenPixels(listItemWidth), getResDimenPixels(listItemHeight));
        } catch (Exception ex) {
            Log.e(TAG, ex);
        }
    }

    private void cellShowImage(ImageView imageView, String forPath, int corners) {
        try {
            // The old drawable is cleared first, so a reused view never keeps a previous image
            // while loading or when forPath is null.
            imageView.setImageDrawable(null);
            if (forPath != null) {
                // forPath is treated as a local file path.
                imagesApi.file(imageView, new File(forPath), null, corners);
            }
        } catch (Exception ex) {
            Log.e(TAG, ex);
        }
    }

    private void cellShowVideo(View item, String videoSrc) {
        try {
            VideoPlayer videoPlayer = item.findViewById(R.id.video);
            // A null source and an empty source both count as no video: the player is released and
            // hidden.
            boolean hasSrc = !TextUtils.isEmpty(videoSrc);

            if (hasSrc) {
                videoPlayer.loadVideo(videoSrc);
            } else {
                videoPlayer.release();
            }

            visible(videoPlayer, hasSrc);
        } catch (Exception ex) {
            Log.e(TAG, ex);
        }
    }

    private AppearanceManager getDefaultAppearance() {
        // Returns the instance that initStoriesManager installed. Its callers run only after
        // prepare reported success.
        return AppearanceManager.getCommonInstance();
    }

    /**
     * Base appearance for the reader and every list: status bar hidden, like and share on,
     * favourite as given, and this module's icons.
     */
    private AppearanceManager createAppearanceManager(boolean hasFavorite) {
        return new AppearanceManager()
                .csShowStatusBar(false)
                .csStoryReaderAnimation(1)
                .csHasLike(true)
                .csHasShare(true)
                .csHasFavorite(hasFavorite)

                .csLikeIcon(R.drawable.stories_ic_status_like)
                .csDislikeIcon(R.drawable.stories_ic_status_dislike)
                .csFavoriteIcon(R.drawable.stories_ic_status_favorite)
                .csSoundIcon(R.drawable.stories_ic_status_sound)
                .csShareIcon(R.drawable.stories_ic_status_share);
    }
}
