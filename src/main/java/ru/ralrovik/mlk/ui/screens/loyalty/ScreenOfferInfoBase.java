/*
 * Abstract base for an offer-details screen that builds a shared layout, inflates the subclass
 * content and an optional bottom panel, then, once the nav bar has been laid out, attaches the
 * coordinator behaviors and either shows an offer already held in the offer field or loads one.
 * The banner shows either an image, which can be blurred, or a looping muted video that falls back
 * to the image if it fails or has not rendered within a wait time. A single error flag decides
 * between an opaque look (nav bar title, plain background) and a transparent scrolling look (large
 * and small titles, gradient). initVideoViews must run before setBanner is given a video URL, and
 * setBanner needs the app bar behavior, which is only assigned inside the posted initialization.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.ui.blocks.common.BlockTimer;
import ru.zenbeno.uikit_2_0.common.custom_views.SilentVideoView;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitStatusBarHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.images.KitUtilBlur;
import ru.zenbeno.utils.imageloader.BaseImageLoader;
import ru.ralrovik.mlk.R;
import ru.quararo.services.logic.actions.ActionServicesVideoTimer;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.customviews.LoyaltyOfferInfoBehavior;
import ru.ralrovik.mlk.ui.customviews.LoyaltyOfferInfoBottomBehavior;
import ru.ralrovik.mlk.ui.screens.StatusBarColor;
import ru.ralrovik.mlk.ui.screens.common.ScreenBalanceConflictable;

/**
 * E is the offer type returned by the subclass loader; subclasses supply the layouts, views and
 * texts through the abstract getters and fill the content in setupViews.
 */
public abstract class ScreenOfferInfoBase<E, T extends BalanceConflictsNavigation> extends ScreenBalanceConflictable<T> {

    /**
     * Seconds to wait for the first video frame before switching to the image banner.
     */
    private static final int TIME_VIDEO_WAIT = 5;
    /**
     * Radius passed to KitUtilBlur when a blurred banner bitmap is requested.
     */
    private static final float BLUR_RADIUS = 12;

    private final String screenTag = getScreenTag("StatusBarColor");

    private FrameLayout content;
    private View statusBarBg;
    private AppBarLayout appBar;
    protected FrameLayout bottomContainer;
    protected NestedScrollView contentBody;
    protected ImageView banner;
    protected ImageView email;
    private SilentVideoView bannerVideo;
    private View bannerVideoOverlay;
    private ImageView bannerVideoMute;
    private View navBarHolder;
    private TextView title;
    private TextView smallTitle;

    private LoyaltyOfferInfoBehavior behavior;
    private LoyaltyOfferInfoBottomBehavior bottomBehavior;
    /**
     * True after a failed load; together with useScrollingBehavior it decides whether the status
     * bar area is opaque.
     */
    private boolean isErrorShown;
    private View loaderView;

    /**
     * Set only once the first video frame renders, and cleared on release; videoOnPause acts only
     * while it is true.
     */
    private boolean isVideoMode;
    private boolean isVideoPaused;
    private boolean soundEnabled;

    private ActionServicesVideoTimer videoWaitTimer;
    protected E offer;

    private BlockTimer timer;

    abstract protected BaseLoader<E> getLoader();

    abstract protected int getContentLayoutId();

    abstract protected int getBottomLayoutId();

    abstract protected TextView getTitleView();

    abstract protected NestedScrollView getContentBodyView();

    abstract protected ImageView getBannerView();

    abstract protected String getOfferTitle();

    abstract protected String getBannerImageUrl();

    abstract protected String getErrorTitle();

    /**
     * Returning false makes the screen permanently opaque and hides the banner views.
     */
    abstract protected boolean useScrollingBehavior();

    /**
     * Returning true stops the base class from showing its full-size error and toast after a
     * failed load.
     */
    abstract protected boolean showCustomError();

    abstract protected void initCustomViews();

    abstract protected void setupViews();

    @Override
    protected int getLayoutId() {
        return R.layout.screen_offer_info_base;
    }

    /**
     * The subclass hook for blocks runs before any views are looked up, and the hook for views
     * runs after all base views exist.
     */
    @Override
    protected void init() {
        initLocatorsBlocks();
        initNavBar().setTransparent();
        initViews();
        initLocatorsViews();
    }

    protected void initLocatorsBlocks() {}

    protected void initLocatorsViews() {}

    private void initViews() {
        content = findView(R.id.content);
        bottomContainer = findView(R.id.bottomContainer);

        // Subclass content is inflated first because the getters called below may look up views
        // inside it.
        inflate(getContentLayoutId(), content, true);
        loaderView = findView(R.id.loader);
        statusBarBg = findView(R.id.status_bar_bg);
        appBar = findView(R.id.appbar);
        smallTitle = findView(R.id.small_title);
        navBarHolder = findView(R.id.navbar_holder);
        email = findView(R.id.email);
        bannerVideoMute = findView(R.id.banner_video_mute);

        contentBody = getContentBodyView();
        banner = getBannerView();
        title = getTitleView();

        // A layout id of 0 means no bottom panel; otherwise the content body is not stretched to
        // the viewport, and the panel is inflated into its container.
        if (getBottomLayoutId() != 0) {
            contentBody.setFillViewport(false);
            inflate(getBottomLayoutId(), bottomContainer, true);
        }

        StatusBarColor.colorDefault(screenTag, getDisposer(), color -> statusBarBg.setBackgroundResource(color.color()));

        // The background covers the status bar only on API 21+ without a display cutout; in other
        // cases its height is set to 0.
        KitViewHelper.setLpHeight(statusBarBg, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !KitStatusBarHelper.hasCutout(activity) ? KitStatusBarHelper.getHeight(activity) : 0);

        updateSmallTitleMargins();

        initCustomViews();
        initBottomBehavior();
        // Applies the non-error look before any data arrives, so the titles and nav bar start in
        // content mode.
        updateState(false);

        // Posted so it runs after the nav bar has been laid out, since initBehavior reads its
        // heights.
        navBar.getView().post(() -> {
            initBehavior();
            initData();
        });
    }

    /**
     * Tapping the video toggles pause and play, an error falls back to the image, and a prepared
     * player loops, starts muted and plays. The first rendered frame cancels the fallback timer,
     * which showBannerVideo has already created by then. It also hides the overlay and shows the
     * mute button.
     */
    protected void initVideoViews(int videoViewId, int videoOverlayViewId) {
        bannerVideoOverlay = findView(videoOverlayViewId);
        bannerVideoMute.setOnClickListener(view -> updateVolume(!soundEnabled));

        bannerVideo = findView(videoViewId);
        bannerVideo.setMediaController(null);
        bannerVideo.setOnClickListener(v -> {
            if (isVideoPaused) {
                bannerVideo.start();
            } else {
                bannerVideo.pause();
            }
            isVideoPaused = !isVideoPaused;
        });
        bannerVideo.setOnErrorListener((player, what, extra) -> {
            onBannerVideoFailed();
            return true;
        });
        bannerVideo.setOnPreparedListener(player -> {
            player.setLooping(true);
            updateVolume(false);
            bannerVideo.start();
        });
        bannerVideo.setOnInfoListener((player, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                videoWaitTimer.cancel();
                trackVideoState(R.string.tracker_entity_name_loyalty_video_play);

                isVideoMode = true;
                gone(bannerVideoOverlay);
                showMuteButton(true);
                return true;
            }
            return false;
        });
    }

    /**
     * The video is used only when blur is false and a URL is given; for example, blur=true with a
     * video URL still shows the image. The placeholder is set first so something is visible before
     * the download finishes.
     */
    protected void setBanner(int bannerImagePlaceholder, boolean blur, String bannerVideoUrl) {
        banner.setImageResource(bannerImagePlaceholder);
        if (blur || TextUtils.isEmpty(bannerVideoUrl)) {
            showBannerImage(blur);
        } else {
            showBannerVideo(bannerVideoUrl);
        }
    }

    /**
     * The behavior may be absent, in which case title collapsing is skipped. The listener receives
     * one 0–255 value that serves both as the grey level of the back icon and as the alpha of the
     * holder background, so 255 gives a white icon on an opaque background.
     */
    private void initBehavior() {
        behavior = (LoyaltyOfferInfoBehavior) ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
        if (behavior != null) {
            behavior.setTitle(title, smallTitle)
                    .setAppBarFadeEnabled(false)
                    .setNavBarHeights(navBar.getHeight(), navBar.getBackHeight())
                    .setNavBarChangedListener((navbarHeight, color) -> {
                        navBar.setHeight(navbarHeight);
                        navBar.setBackColor(Color.rgb(color, color, color));
                        navBarHolder.getBackground().setAlpha(color);
                    });
        }
    }

    /**
     * Unlike the app bar, the bottom container's layout params must carry this behavior, because
     * it is used without a null check.
     */
    private void initBottomBehavior() {
        bottomBehavior = (LoyaltyOfferInfoBottomBehavior) ((CoordinatorLayout.LayoutParams) bottomContainer.getLayoutParams()).getBehavior();
        bottomBehavior.setContentView(bottomContainer);
    }

    private void initData() {
        if (offer != null) {
            showData();
        } else {
            loadData();
        }
    }

    /**
     * Recomputes both behaviors from the current sizes of the app bar and content; call it again
     * after content or the banner changes size.
     */
    protected void updateBehavior() {
        if (behavior != null)
            behavior.update(appBar, contentBody);

        if (bottomBehavior != null)
            bottomBehavior.update(contentBody);
    }

    /**
     * The panel's maximum scroll offset is passed to the app bar behavior so the collapsing header
     * accounts for the bottom panel's movement.
     */
    protected void updateBottomBehavior(int minHeight, int maxHeight, int topPadding) {
        bottomBehavior.update(contentBody, minHeight, maxHeight, topPadding);
        if (behavior != null)
            behavior.setExternalOffset(bottomBehavior.getMaxScrollOffset());
    }

    protected void trackVideoState(int stateNameRes) {}

    private boolean isStatusBarOpaque() {
        return isErrorShown || !useScrollingBehavior();
    }

    /**
     * Rebuilds every piece of chrome from the error flag and resets scrolling to the top. Nested
     * scrolling is turned off in the opaque look so the app bar cannot collapse.
     */
    private void updateState(boolean isError) {
        isErrorShown = isError;
        applyStatusBarColor(false);
        boolean isStatusBarOpaque = isStatusBarOpaque();

        visible(title, !isStatusBarOpaque);
        visible(smallTitle, !isStatusBarOpaque);
        visible(statusBarBg, !isStatusBarOpaque);
        setNavBarTitle();
        navBar.setBackWhite(!isStatusBarOpaque);
        navBarHolder.setBackgroundResource(isStatusBarOpaque ? R.color.uikit_old_bg_navbar : R.drawable.loyalty_offer_details_gradient_top);
        contentBody.setScrollY(0);
        KitViewHelper.setLpMatchWidth(navBar.getView());
        ViewCompat.setNestedScrollingEnabled(contentBody, !isStatusBarOpaque);
    }

    /**
     * In the transparent look the nav bar has no title, because the large and small title views
     * show it. In the opaque look the content is padded down by the nav bar's measured height.
     */
    private void setNavBarTitle() {
        boolean isStatusBarOpaque = isStatusBarOpaque();
        String title = isErrorShown ? getErrorTitle() : getOfferTitle();

        navBar.setTitle(!isStatusBarOpaque ? null : title);
        KitViewHelper.setPaddingTop(content, isStatusBarOpaque ? navBar.getMeasuredHeight() : 0);
    }

    /**
     * A null result counts as a failure: the loader and bottom panel are hidden and the screen
     * switches to the error look before any error view is shown.
     */
    private void loadData() {
        BaseLoader<E> loader = getLoader();
        loader.start(getDisposer(), data -> {
            if (data != null) {
                offer = data;
                showData();
            } else {
                gone(loaderView);
                gone(bottomContainer);
                updateState(true);
                if (!showCustomError()) {
                    showErrorFullsize(R.id.content);
                    toastNoEmpty(loader.getError(), errorUnavailable());
                }
            }
        });
    }

    protected void setTitle() {
        title.setText(getOfferTitle());
        smallTitle.setText(getOfferTitle());
    }

    protected void setupTimer(View timerView, Integer remainingTime, EntityString endDate) {
        setupTimer(timerView, remainingTime, endDate, false);
    }

    /**
     * The BlockTimer is created once, bound to the first non-null view, and reused afterwards even
     * if a different view is passed. A remaining time takes precedence and gives a warning-style
     * countdown; otherwise an end date gives a static normal-style label; with neither, the timer
     * is hidden.
     */
    protected void setupTimer(View timerView, Integer remainingTime, EntityString endDate, boolean hasTariffs) {
        if (timer == null) {
            if (timerView == null) {
                return;
            }
            timer = new BlockTimer(activity, timerView, getGroup());
        }

        if (hasTariffs) {
            timer.setCustomIcon(R.drawable.uikit_ic_timer_16)
                    .setCustomIconNormalColor(R.color.uikit_old_black)
                    .setCustomIconWarningColor(R.color.uikit_old_red)
                    .setCustomTextNormalColor(R.color.uikit_old_black_light);
        }

        if (remainingTime != null) {
            timer.setStyleWarning().showDynamic(remainingTime);
        } else if (endDate != null) {
            timer.setStyleNormal().showStatic(format(endDate));
        } else {
            timer.hide();
        }
    }

    /**
     * The text is set only when it is non-null, and the view is hidden when the text is null or
     * empty.
     */
    protected void setSpannableOrGone(TextView textView, Spannable text) {
        if (textView == null) {
            return;
        }
        if (text != null) {
            KitTextViewHelper.setHtmlText(textView, text);
        }
        visible(textView, !TextUtils.isEmpty(text));

    }

    /**
     * Horizontal overscroll scaling is enabled only for the image. If the download returns null,
     * the placeholder stays. The behaviors are updated again after the bitmap is applied because
     * the banner's size can change.
     */
    private void showBannerImage(boolean isBlurred) {
        updateBannerVisibility(false);
        behavior.setViews(statusBarBg, banner).scaleOverscrollX(true);
        updateBehavior();
        if (!TextUtils.isEmpty(getBannerImageUrl())) {
            Images.bitmap(getBannerImageUrl(), (BaseImageLoader.ImageListener) result -> {
                if (result == null) {
                    return;
                }
                banner.setImageBitmap(isBlurred ? KitUtilBlur.blur(activity, result, BLUR_RADIUS) : result);
                updateBehavior();
            });
        }
    }

    /**
     * The fallback timer starts before the URI is set, so a slow prepare also ends in the image
     * banner after TIME_VIDEO_WAIT seconds.
     */
    private void showBannerVideo(String videoLink) {
        updateBannerVisibility(true);
        behavior.setViews(statusBarBg, bannerVideo).scaleOverscrollX(false);
        updateBehavior();

        // Falls back to the image banner if playback does not start in time
        videoWaitTimer = (ActionServicesVideoTimer) new ActionServicesVideoTimer()
                .setWaitTimeSec(TIME_VIDEO_WAIT)
                .execute(getDisposer(), value -> onBannerVideoFailed());
        bannerVideo.setVideoURI(Uri.parse(videoLink));
    }

    /**
     * The video is released first so no late player callback can run after the switch; the
     * fallback image is never blurred.
     */
    private void onBannerVideoFailed() {
        videoOnRelease();
        showBannerImage(false);
        trackVideoState(R.string.tracker_entity_name_loyalty_video_crash);
    }

    protected void showEmailButton(boolean show) {
        visible(email, show);
        updateSmallTitleMargins();
    }

    private void showMuteButton(boolean show) {
        visible(bannerVideoMute, show);
        updateSmallTitleMargins();
    }

    private void updateBannerVisibility(boolean loadVideo) {
        boolean isBannerVisible = useScrollingBehavior();

        visible(banner, isBannerVisible && !loadVideo);

        if (bannerVideo != null) {
            visible(bannerVideo, isBannerVisible && loadVideo);
        }

        if (bannerVideoOverlay != null) {
            visible(bannerVideoOverlay, isBannerVisible && loadVideo);
        }
    }

    /**
     * Reserves horizontal room for the visible top icons, with at least one slot. For example,
     * with both icons visible, a 40px icon and 12px spacing, the margin is 2*(40+12)+12 = 116px.
     */
    private void updateSmallTitleMargins() {
        int icons = 0;
        if (isVisible(email)) {
            icons++;
        }
        if (isVisible(bannerVideoMute)) {
            icons++;
        }

        icons = Math.max(1, icons);
        int sizeIcon = getResDimenPixels(R.dimen.loyalty_offer_top_button_size);
        int sizeSpacing = getResDimenPixels(R.dimen.uikit_old_item_spacing_3x);

        KitViewHelper.setLpMarginMatchWidth(smallTitle, KitViewHelper.Offsets.hrz(icons * (sizeIcon + sizeSpacing) + sizeSpacing));
    }

    /**
     * The state is reset to the content look before setupViews, so subclass setup sees the final
     * visibility and nav bar layout.
     */
    private void showData() {
        gone(loaderView);
        hideErrorFullsize();
        updateState(false);
        visible(contentBody);
        visible(bottomContainer);
        setTitle();
        setupViews();
    }

    /**
     * The opaque look requests the default status bar color; the transparent look requests it only
     * for devices with a cutout.
     */
    @Override
    protected void optionStatusBarColor(KitValueListener<StatusBarColor> listener) {
        if (isStatusBarOpaque()) {
            StatusBarColor.colorDefault(screenTag, getDisposer(), listener);
        } else {
            StatusBarColor.colorDefaultForCutoutOnly(screenTag, getDisposer(), listener);
        }
    }

    /**
     * soundEnabled is the inverse of the mute flag passed to the video view, and the icon follows
     * it.
     */
    private void updateVolume(boolean enable) {
        soundEnabled = enable;
        bannerVideoMute.setImageResource(enable ? R.drawable.loyalty_ic_offer_sound_on : R.drawable.loyalty_ic_offer_sound_off);
        bannerVideo.mute(!enable);
    }

    /**
     * Only reacts once a frame has rendered: it hides the mute button and covers the video with
     * the overlay.
     */
    private void videoOnPause() {
        if (isVideoMode) {
            showMuteButton(false);
            visible(bannerVideoOverlay);
        }
    }

    /**
     * Can be called repeatedly, since each step is guarded. The listeners are cleared before
     * stopPlayback so stopping cannot trigger the error fallback again.
     */
    private void videoOnRelease() {
        if (videoWaitTimer != null) {
            videoWaitTimer.cancel();
        }

        isVideoMode = false;

        if (bannerVideo != null) {
            bannerVideo.setOnInfoListener(null);
            bannerVideo.setOnErrorListener(null);
            bannerVideo.setOnPreparedListener(null);
            bannerVideo.stopPlayback();
        }
    }

    /**
     * Pausing the activity only changes the video chrome; the full release happens on hide or
     * destroy.
     */
    @Override
    public void onActivityPause() {
        super.onActivityPause();
        videoOnPause();
    }

    /**
     * Hiding the screen releases the player and cancels the fallback timer.
     */
    @Override
    protected void onScreenHide() {
        super.onScreenHide();
        videoOnRelease();
    }

    /**
     * Released after the superclass teardown as well, in case the screen was destroyed without
     * being hidden first.
     */
    @Override
    public void destroy() {
        super.destroy();
        videoOnRelease();
    }
}
