/*
 * Shows the welcome onboarding as a paged carousel in which each page has a title, a text and a
 * decor view. The decor view is a looping silent video, or a static image below Android N. init
 * injects the interactor, counts the pages from the titles array, starts the interactor and builds
 * the pager. The adapter is attached only after the pager's first layout, so the interactor knows
 * the pager size and can call back with the decor height and width. Decor views are found again by
 * a per-page tag. Auto-auth routes to login, PIN or success, while close, the last Next and a
 * video error all end onboarding through navigation.next().
 */
package ru.ralrovik.mlk.ui.screens.auth;

import android.text.Spannable;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit.customviews.SilentVideoView;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.utils.io.UtilIoAssets;
import ru.zenbeno.utils.logs.Log;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.auth.ScreenAuthOnboardingComponent;
import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthAuto;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthOnboarding;
import ru.ralrovik.mlk.ui.screens.Screen;
import ru.ralrovik.mlk.ui.screens.StatusBarColor;

public class ScreenAuthOnboarding extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Routes used by the auto-auth callbacks; setNavigation must supply an implementation before
     * auth starts or onboarding finishes, because navigation is called directly.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void authLogin(String typedPhone);

        void authPin();

        void authSuccess();
    }

    private static final String TAG = "ScreenAuthOnboarding";
    /**
     * Prefix for decor view tags: page i is tagged with this plus i, for example DecorView2 for
     * the third page, which is how findDecorView locates it.
     */
    private static final String TAG_DECOR_VIEW = "DecorView";
    /**
     * Milliseconds to wait before revealing the screen on the video path, once the interactor has
     * reported the decor size.
     */
    private static final int DELAY = 1000;

    @Inject
    protected InteractorAuthOnboarding interactor;

    private CustomViewPager pager;
    private LoaderView loader;
    private Navigation navigation;

    /**
     * Images replace video on API levels below 24; the value is fixed per instance and read by
     * both initAdapter and the interactor callback.
     */
    private boolean useImages = Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
    /**
     * Set to totalPages minus 1, so with 4 titles the limit is 3 and every page stays attached,
     * which lets findDecorView reach each decor view by tag.
     */
    private int offscreenPages = 0;
    private int totalPages = 0;
    /**
     * One-shot guards so that auth starts only once from the first video and finishOnboarding runs
     * only for the first video error.
     */
    private boolean videoAuthStarted = false;
    private boolean videoErrorHandled = false;

    @Override
    protected void optionStatusBarColor(KitValueListener<StatusBarColor> listener) {
        listener.value(StatusBarColor.transparentWithTopPadding(true));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_onboarding_welcome;
    }

    @Override
    protected void init() {
        // Reset the guards so each init can again start auth once and handle one video error.
        videoAuthStarted = false;
        videoErrorHandled = false;
        // Order matters: injection sets interactor, and totalPages and offscreenPages must be
        // computed before initInteractor and initPager read them.
        initDi();
        initPagesAmount();
        initInteractor();
        initLoader();
        initPager();
        initNext();

        findView(R.id.close).setOnClickListener(v -> finishOnboarding());
    }

    /**
     * Hides the current video page before the activity pauses; resume and screen show make it
     * visible again.
     */
    @Override
    public void onActivityPause() {
        changeVideoVisibility(false);
        super.onActivityPause();
    }

    @Override
    public void onActivityResume() {
        changeVideoVisibility(true);
        super.onActivityResume();
    }

    @Override
    protected void onScreenShow() {
        changeVideoVisibility(true);
        super.onScreenShow();
    }

    /**
     * Changes only the current page's decor, and only when it is a video; an image decor or a
     * pager not yet created leaves nothing to do. INVISIBLE keeps the view's layout space.
     */
    private void changeVideoVisibility(boolean visible) {
        View currentPage = null;
        if (pager != null) {
            currentPage = findDecorView(pager.getCurrentItem());
        }
        if (currentPage instanceof SilentVideoView) {
            currentPage.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Searches the whole screen view by tag; returns null before the view exists or when no
     * attached page carries that index.
     */
    private View findDecorView(int index) {
        return view != null ? view.findViewWithTag(TAG_DECOR_VIEW + index) : null;
    }

    public ScreenAuthOnboarding setNavigation(Navigation navigation) {
        this.navigation = navigation;
        return this;
    }

    /**
     * Reached from the close button, from Next on the last page, or from a video error; hides the
     * video and shows the white loader over the content before advancing.
     */
    private void finishOnboarding() {
        changeVideoVisibility(false);
        visible(loader);
        navigation.next();
    }

    /**
     * The callback receives the decor height and width computed by the interactor, resizes every
     * page's decor to them, loads each page's media, then reveals the root view.
     */
    private void initInteractor() {
        interactor.start(totalPages,  (height, width) -> {
            TypedArray videoItems = null;
            TypedArray imageItems = null;

            // Page i uses entry i of the asset or image array, so those arrays need at least
            // totalPages entries in page order.
            for (int i = 0; i < totalPages; i++) {
                View decorView = findDecorView(i);
                String mediaFile;
                if (decorView != null) {
                    decorView.getLayoutParams().height = height;
                    decorView.getLayoutParams().width = width;
                    decorView.requestLayout();
                }
                if (decorView instanceof SilentVideoView) {
                    // Each typed array is obtained on the first page that needs it and recycled
                    // after the loop, so a screen that uses only images never opens the video
                    // array.
                    if (videoItems == null) {
                        videoItems = getResources().obtainTypedArray(R.array.assets_onboarding_auth);
                    }
                    mediaFile = videoItems.getString(i);
                    try {
                        AssetFileDescriptor afd = UtilIoAssets.getAssetFileDescriptor(activity, mediaFile);
                        // A null descriptor or a thrown exception is only logged, leaving that
                        // page without video while the loop continues with the other pages.
                        if (afd != null) {
                            ((SilentVideoView) decorView).setVideoAsset(afd);
                        } else {
                            Log.e(TAG, "Error descriptor of file " + mediaFile);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Error descriptor of file " + mediaFile, e);
                    }
                } else if (decorView instanceof ImageView) {
                    if (imageItems == null) {
                        // When entry i has no resource id, the first welcome image is used.
                        imageItems = getResources().obtainTypedArray(R.array.onboarding_welcome_images);
                    }
                    ((ImageView) decorView).setImageResource(imageItems.getResourceId(i, R.drawable.onboarding_welcome_image_1));
                }
            }

            if (videoItems != null) {
                videoItems.recycle();
            }

            if (imageItems != null) {
                imageItems.recycle();
            }

            // Image mode reveals at once; video mode waits DELAY ms, although the first video's
            // rendering-start event can reveal the view sooner.
            if (useImages) {
                visible(view);
            } else {
                view.postDelayed(() -> {
                    visible(view);
                }, DELAY);
            }

        });
    }

    private void initDi() {
        ScreenAuthOnboardingComponent.create().inject(this);
    }

    /**
     * The page count comes from the titles array, which initAdapter also iterates, so both agree
     * on the number of pages.
     */
    private void initPagesAmount() {
        totalPages = activity.getResources().getStringArray(R.array.onboarding_welcome_titles).length;
        offscreenPages = totalPages - 1;
    }

    private void initLoader() {
        loader = findView(R.id.loader);
        // A white background lets the loader cover the carousel while navigation proceeds.
        loader.setBackgroundResource(R.color.white);
    }

    /**
     * On the last page, index count minus 1, Next finishes instead of advancing; with 4 pages,
     * pressing it on index 3 ends onboarding.
     */
    private void initNext() {
        findView(R.id.next).setOnClickListener(view -> {
            int currentItem = pager.getCurrentItem();
            if (currentItem == pager.getAdapter().getCount() - 1) {
                finishOnboarding();
            } else {
                pager.setCurrentItem(currentItem + 1, true);
            }
        });
    }

    private void initPager() {
        pager = findView(R.id.pager);
        pager.setOffscreenPageLimit(offscreenPages);

        // Waits for the pager's first layout so its real size is known; the listener removes
        // itself so this runs once, and the adapter is attached only afterwards.
        pager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                pager.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                interactor.setFullHeight(pager.getHeight());

                // Passes the pager width together with the 4x and 5x spacing dimensions in pixels;
                // how they are combined is decided by the interactor.
                interactor.setMaxWidth(
                        pager.getWidth(),
                        getResDimenPixels(R.dimen.item_spacing_4x),
                        getResDimenPixels(R.dimen.item_spacing_5x)
                );

                pager.setAdapter(initAdapter());
            }
        });

        // Only on API 26 does page selection start and stop videos; on other levels every video
        // starts when prepared, as the prepared listener in setupVideo shows.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            pager.addOnPageChangeListener(getVideoVisibilityChanger());
        }

        PageIndicatorView indicator = findView(R.id.pager_indicator);
        indicator.setCount(pager.getChildCount());
        indicator.setSelection(0);
        indicator.setViewPager(pager);
    }

    private ViewPager.OnPageChangeListener getVideoVisibilityChanger() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            // Starts the selected page's video, stops the others and leaves only the selected one
            // visible; pages the adapter does not return are skipped.
            @Override
            public void onPageSelected(int position) {
                View child;
                SilentVideoView video;
                for (int i = 0; i < totalPages; i++) {
                    child = ((AdapterViewPager) pager.getAdapter()).getPage(i);
                    if (child != null) {
                        video = child.findViewById(R.id.video);
                        if (i == position) {
                            video.start();
                        } else {
                            video.stopPlayback();
                        }
                        video.setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
                    }
                }
            }
        };
    }

    /**
     * Inflates one page per title and pairs it with the text at the same index, so texts must have
     * at least as many entries as titles.
     */
    private AdapterViewPager initAdapter() {
        String[] titles = activity.getResources().getStringArray(R.array.onboarding_welcome_titles);
        String[] texts = activity.getResources().getStringArray(R.array.onboarding_welcome_texts);

        AdapterViewPager adapter = new AdapterViewPager();
        for (int i = 0; i < titles.length; i++) {
            View page = inflate(R.layout.item_onboarding_welcome_pager);

            TextView tvTitle = page.findViewById(R.id.title);
            TextView tvText = page.findViewById(R.id.text);
            tvTitle.setText(titles[i]);
            tvText.setText(texts[i]);

            // The same page layout holds both a video and an image view; the mode decides which
            // one is shown and tagged.
            if (useImages) {
                setupImage(page.findViewById(R.id.video), page.findViewById(R.id.image), i);
            } else {
                setupVideo(page.findViewById(R.id.video), page.findViewById(R.id.image), i);
            }

            adapter.addPage(page);

            // Posted so the text views are measured first; isAdded skips the call if the screen
            // was removed meanwhile. Each page reports its own heights, so the interactor gets one
            // call per page.
            page.post(() -> {
                if (isAdded()) {
                    interactor.setTextHeight(tvTitle.getHeight(), tvText.getHeight());
                }
            });

        }

        return adapter;
    }

    /**
     * Only page 0 starts auth, so in image mode auth begins while the adapter is being built, with
     * no wait for rendering.
     */
    private void setupImage(SilentVideoView decorVideo, ImageView decorImage, int i) {
        gone(decorVideo);
        visible(decorImage);
        decorImage.setTag(TAG_DECOR_VIEW + i);
        if (i == 0) {
            initAuth();
        }
    }

    /**
     * Binds a new auto-auth interactor to the screen's disposer. Only auth, ok and pin act,
     * routing to login with the phone, to success and to PIN; the other callbacks do nothing.
     */
    private void initAuth() {
        new InteractorAuthAuto(getDisposer(), new InteractorAuthAuto.Callback() {
            @Override
            public void activate() {

            }

            @Override
            public void activationError(Spannable errorMessage) {

            }

            @Override
            public void auth(String login, String phone) {
                navigation.authLogin(phone);
            }

            @Override
            public void exception() {

            }

            @Override
            public void logout(EntityString logoutMsg) {

            }

            @Override
            public void ok(boolean offers) {
                navigation.authSuccess();
            }

            @Override
            public void pin(String phone) {
                navigation.authPin();
            }
        }).startFromOnboarding();
    }

    /**
     * Shows and tags the video, plays it at its original size above the window surface with no
     * controls, and sets listeners for looping playback, revealing the screen and handling errors.
     */
    private void setupVideo(SilentVideoView decorVideo, ImageView decorImage, int i) {
        gone(decorImage);
        visible(decorVideo);

        decorVideo.setTag(TAG_DECOR_VIEW + i);

        decorVideo.useOriginalSize();
        decorVideo.setZOrderOnTop(true);

        // Media controller
        decorVideo.setMediaController(null);

        // Autostart and loop
        decorVideo.setOnPreparedListener((mediaPlayer) -> {
            mediaPlayer.setLooping(true);

            // On Android 26 only the first page starts automatically
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O || i == 0) {
                decorVideo.start();
            }
        });

        // Show the screen and start auth once the first video begins rendering
        decorVideo.setOnInfoListener((player, what, extra) -> {
            // Only page 0's first rendered frame reveals the screen and starts auth;
            // videoAuthStarted keeps initAuth to a single call if the event repeats.
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && i == 0) {
                visible(view);
                if (!videoAuthStarted) {
                    videoAuthStarted = true;
                    initAuth();
                }
            }

            // Returning false leaves the info event unconsumed.
            return false;
        });

        // Skip unsupported video and finish onboarding
        decorVideo.setOnErrorListener((player, what, extra) -> {
            Log.i(TAG, "Unsupported video format");
            // An error on any page ends onboarding, but videoErrorHandled limits that to the first
            // error.
            if (!videoErrorHandled) {
                videoErrorHandled = true;
                finishOnboarding();
            }
            return true;
        });
    }

}
