/*
 * Base for offer-detail screens: it inflates a subclass content layout (and an optional bottom
 * layout) into a shared frame, shows either a banner image or a muted looping banner video, and
 * drives the app-bar and bottom coordinator behaviors while the content scrolls. init builds the
 * views, then a posted step wires the app-bar behavior and either shows an offer passed in
 * beforehand or fetches one through the subclass loader. A null load result switches to an error
 * state in which the status bar and nav bar become opaque and the scrolling header is turned off.
 * Subclasses fill views in setupViews, and they must call initVideoViews before a video banner can
 * be shown.
 */
package ru.quararo.services.ui.screens;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import javax.inject.Inject;

import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.common.BlockTimer;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.services.R;
import ru.quararo.services.logic.actions.ActionServicesVideoTimer;
import ru.quararo.services.ui.customviews.ServicesOfferInfoBehavior;
import ru.quararo.services.ui.customviews.ServicesOfferInfoBottomBehavior;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.StatusBarColorController;
import ru.zenbeno.uikit_2_0.common.custom_views.SilentVideoView;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitStatusBarHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.images.KitUtilBlur;
import ru.zenbeno.utils.imageloader.BaseImageLoader;

public abstract class ScreenServiceInfoBase<E, T extends BalanceConflictsNavigation> extends ScreenFeature<T> {

	private static final float BLUR_RADIUS = 12.0f;
	/**
	 * Seconds the video banner may take to render its first frame before it is abandoned for the
	 * image banner.
	 */
	private static final int TIME_VIDEO_WAIT = 5; // sec

	@Inject
	protected ImagesApi imagesApi;
	@Inject
	protected FeatureTrackerDataApi tracker;

	/**
	 * Either set before the screen starts, in which case no load runs, or filled by the loader
	 * callback in loadData.
	 */
	protected E offer;

	private final String screenTag = getScreenTag("StatusBarColorController");

	private ActionServicesVideoTimer videoWaitTimer;
	private BlockTimer timer;

	protected NestedScrollView contentBody;
	protected ImageView banner;
	private ImageView bannerVideoMute;
	private SilentVideoView bannerVideo;
	private View bannerVideoOverlay;
	private TextView title;
	private TextView smallTitle;
	protected FrameLayout bottomContainer;
	private FrameLayout content;
	private View statusBarBg;
	private View navBarHolder;
	private AppBarLayout appBar;
	private View loaderView;

	private ServicesOfferInfoBehavior behavior;
	private ServicesOfferInfoBottomBehavior bottomBehavior;

	private boolean isErrorShown;
	/**
	 * Becomes true only once the video has rendered its first frame; videoOnPause reads it to
	 * decide whether to show the overlay.
	 */
	private boolean isVideoMode;
	private boolean isVideoPaused;
	private boolean soundEnabled;

	protected abstract void setupViews();
	protected abstract int getContentLayoutId();
	protected abstract int getBottomLayoutId();
	protected abstract boolean useScrollingBehavior();
	protected abstract boolean showCustomError();
	protected abstract String getBannerImageUrl();
	protected abstract String getOfferTitle();
	protected abstract String getErrorTitle();
	protected abstract ImageView getBannerView();
	protected abstract TextView getTitleView();
	protected abstract NestedScrollView getContentBodyView();
	protected abstract BaseLoader<E> getLoader();

	@Override
	protected int getLayoutId() {
		return R.layout.services_screen_offer_info_base;
	}

	@Override
	protected void init() {
		initLocatorsBlocks();

		initNavBar()
			.setTransparent();

		initViews();

		initLocatorsViews();
	}

	private void initViews() {
		content = findView(R.id.content);
		bottomContainer = findView(R.id.bottomContainer);
		// The subclass content layout is attached inside the shared content frame of the base
		// layout.
		inflate(
			getContentLayoutId(),
			content,
			true
		);

		loaderView = findView(R.id.loader);
		statusBarBg = findView(R.id.status_bar_bg);
		appBar = findView(R.id.appbar);
		smallTitle = findView(R.id.small_title);
		navBarHolder = findView(R.id.navbar_holder);
		bannerVideoMute = findView(R.id.banner_video_mute);

		contentBody = getContentBodyView();
		banner = getBannerView();
		title = getTitleView();

		// A bottom layout id of 0 means the subclass has no bottom panel; when one exists the
		// scroll body stops stretching to fill the viewport.
		if(getBottomLayoutId() != 0) {
			contentBody.setFillViewport(false);

			inflate(
				getBottomLayoutId(),
				bottomContainer,
				true
			);
		}

		statusBarColorProvider.colorDefault(screenTag, getDisposer(), controller -> statusBarBg.setBackgroundResource(controller.color()));
		// The status bar backdrop gets zero height on devices with a display cutout and the status
		// bar height otherwise.
		KitViewHelper.setLpHeight(statusBarBg, KitStatusBarHelper.hasCutout(activity) ? 0 : KitStatusBarHelper.getHeight(activity));
		updateSmallTitleMargins();

		initCustomViews();
		initBottomBehavior();

		// Starts in the non-error state, which also sets titles, the nav bar style and nested
		// scrolling before any data is present.
		updateState(false);

		// Deferred through post so the nav bar heights passed to the behavior are read on a later
		// main-thread pass, after layout, and data is shown only once the behavior exists.
		navBar.getView().post(() -> {
			initBehavior();
			initData();
		});
	}

	protected void initLocatorsBlocks() {
		// override
	}

	protected void initLocatorsViews() {
		// override
	}

	protected abstract void initCustomViews();

	private void initBehavior() {
		//noinspection RestrictedApi
		behavior = (ServicesOfferInfoBehavior) ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();

		// While scrolling, the behavior reports a nav bar height and a progress value; the same
		// progress sets the grey level of the back button (equal R, G and B) and the alpha of the
		// nav bar holder background.
		if(behavior != null) {
			behavior.setTitle(title, smallTitle)
				.setAppBarFadeEnabled(false)
				.setNavBarHeights(navBar.getHeight(), navBar.getBackHeight())
				.setNavBarChangedListener(
					(height, progress) -> {
						navBar.setHeight(height);
						navBar.setBackColor(Color.rgb(progress, progress, progress));
						navBarHolder.getBackground().setAlpha(progress);
					}
				);
		}
	}

	private void initBottomBehavior() {
		//noinspection RestrictedApi
		bottomBehavior = (ServicesOfferInfoBottomBehavior) ((CoordinatorLayout.LayoutParams) bottomContainer.getLayoutParams()).getBehavior();
		bottomBehavior.setContentView(bottomContainer);
	}

	private void initData() {
		if(offer != null) {
			showData();
		} else {
			loadData();
		}
	}

	private void loadData() {
		BaseLoader<E> loader = getLoader();
		// The lambda parameter shadows the offer field; a non-null result is stored and shown,
		// while null is treated as a failed load.
		loader.start(getDisposer(), offer -> {
			if(offer != null) {
				this.offer = offer;
				showData();
			} else {
				gone(loaderView);
				gone(bottomContainer);
				updateState(true);

				// When the subclass handles the error itself, only the loader and bottom panel are
				// hidden and the opaque error state is applied.
				if(!showCustomError()) {
					showErrorFullsize(R.id.content, tracker);
					toastNoEmpty(loader.getError(), errorUnavailable());
				}
			}
		});
	}

	protected void setBanner(@DrawableRes int bannerImagePlaceholder, boolean blur, String bannerVideoUrl) {
		banner.setImageResource(bannerImagePlaceholder);

		// Video is used only when blurring is off and a video URL is given; for example blur true
		// with a video URL still shows the blurred image.
		if(blur || TextUtils.isEmpty(bannerVideoUrl))
			showBannerImage(blur);
		else
			showBannerVideo(bannerVideoUrl);
	}

	private void updateBannerVisibility(final boolean isVideoBanner) {
		boolean useScrollingBehavior = useScrollingBehavior();
		// Without the scrolling behavior none of the banner, video or overlay views are visible.
		visible(banner, useScrollingBehavior && !isVideoBanner);

		if(bannerVideo != null)
			visible(bannerVideo, useScrollingBehavior && isVideoBanner);
		if(bannerVideoOverlay != null)
			visible(bannerVideoOverlay, useScrollingBehavior && isVideoBanner);
	}

	private void showBannerImage(boolean blur) {
		updateBannerVisibility(false);

		behavior.setViews(statusBarBg, banner)
				.scaleOverscrollX(true);
		updateBehavior();

		// The placeholder stays in place until the remote bitmap arrives; a null bitmap leaves it
		// unchanged, and the behavior is refreshed after the new image is set.
		if(!TextUtils.isEmpty(getBannerImageUrl())) {
			imagesApi.bitmap(getBannerImageUrl(), (BaseImageLoader.ImageListener) bitmap -> {
				if (bitmap == null)
					return;

				banner.setImageBitmap(blur ? KitUtilBlur.blur(activity, bitmap, BLUR_RADIUS) : bitmap);
				updateBehavior();
			});
		}
	}

	private void showBannerVideo(String bannerVideoUrl) {
		updateBannerVisibility(true);

		behavior.setViews(statusBarBg, bannerVideo)
				.scaleOverscrollX(false);
		updateBehavior();

		// If the first video frame has not rendered after TIME_VIDEO_WAIT seconds, the timer
		// triggers the image fallback; the info listener cancels it on rendering start.
		videoWaitTimer = (ActionServicesVideoTimer) new ActionServicesVideoTimer()
			.setWaitTimeSec(TIME_VIDEO_WAIT)
			.execute(getDisposer(), done -> onBannerVideoFailed());

		bannerVideo.setVideoURI(Uri.parse(bannerVideoUrl));
	}

	/**
	 * Shared by the wait-timer timeout and the player error listener: the player is released and
	 * the unblurred image banner is shown instead.
	 */
	private void onBannerVideoFailed() {
		videoOnRelease();
		showBannerImage(false);

		trackVideoState(R.string.services_tracker_entity_name_loyalty_video_crash);
	}

	private void updateState(boolean isErrorShown) {
		// Stored first because isStatusBarOpaque, and every visibility choice below it, depends on
		// this flag.
		this.isErrorShown = isErrorShown;

		applyStatusBarColor(false);

		boolean isStatusBarOpaque = isStatusBarOpaque();

		visible(title, !isStatusBarOpaque);
		visible(smallTitle, !isStatusBarOpaque);
		visible(statusBarBg, !isStatusBarOpaque);

		setNavBarTitle();
		navBar.setBackWhite(!isStatusBarOpaque);

		navBarHolder.setBackgroundResource(isStatusBarOpaque ? R.color.uikit_old_bg_navbar : R.drawable.services_offer_details_gradient_top);
		// Scroll is reset to the top and nested scrolling is turned off in the opaque state, so
		// content scrolling no longer drives the coordinator behaviors.
		contentBody.setScrollY(0);
		KitViewHelper.setLpMatchWidth(navBar.getView());

		ViewCompat.setNestedScrollingEnabled(contentBody, !isStatusBarOpaque);
	}

	private void setNavBarTitle() {
		boolean isStatusBarOpaque = isStatusBarOpaque();
		String text = isErrorShown ? getErrorTitle() : getOfferTitle();
		// The nav bar title is shown only in the opaque state, where the large and small titles
		// are hidden; content then gets top padding equal to the nav bar's measured height,
		// otherwise none.
		navBar.setTitle(isStatusBarOpaque ? text : null);
		KitViewHelper.setPaddingTop(content, isStatusBarOpaque ? navBar.getMeasuredHeight() : 0);
	}

	@Override
	protected void getStatusBarColor(KitValueListener<StatusBarColorController> listener) {
		if(isStatusBarOpaque())
			statusBarColorProvider.colorDefault(screenTag, getDisposer(), listener);
		else
			statusBarColorProvider.colorDefaultForCutoutOnly(screenTag, getDisposer(), listener);
	}

	private boolean isStatusBarOpaque() {
		// Opaque whenever an error is shown or the subclass does not use the scrolling behavior.
		return isErrorShown || !useScrollingBehavior();
	}

	private void showData() {
		gone(loaderView);

		hideErrorFullsize();
		updateState(false);

		visible(contentBody);
		visible(bottomContainer);

		setTitle();
		setupViews();
	}

	protected void setupTimer(View timerView, Integer remainingSec, EntityString endDate) {
		// The timer block is created once and reused; with no existing timer and a null view
		// nothing is done.
		if(timer == null) {
			if(timerView == null) {
				return;
			}

			timer = new BlockTimer(activity, timerView, getGroup());
		}

		// remainingSec wins over endDate: a non-null value, even 0, gives a warning-style
		// countdown; otherwise endDate gives a normal static date; with both null the timer is
		// hidden.
		if(remainingSec != null)
			timer.setStyleWarning().showDynamic(remainingSec);
		else if(endDate != null)
			timer.setStyleNormal().showStatic(format(endDate));
		else
			timer.hide();
	}

	protected void updateBehavior() {
		if(behavior != null)
			behavior.update(appBar, contentBody);

		if(bottomBehavior != null) {
			bottomBehavior.update(contentBody);
		}
	}

	protected void updateBottomBehavior(int minHeight, int maxHeight, int topOffset) {
		// bottomBehavior is dereferenced without a check, so this relies on initBottomBehavior
		// having run; the bottom panel's maximum scroll offset is passed on to the app-bar
		// behavior.
		bottomBehavior.update(contentBody, minHeight, maxHeight, topOffset);
		if(behavior != null)
			behavior.setExternalOffset(bottomBehavior.getMaxScrollOffset());
	}

	protected void setSpannableOrGone(TextView field, Spannable text) {
		if(field == null)
			return;

		// A null text hides the field but leaves its previous text in place.
		if(text != null)
			KitTextViewHelper.setHtmlText(field, text);

		visible(field, text != null);
	}

	protected void setTitle() {
		title.setText(getOfferTitle());
		smallTitle.setText(getOfferTitle());
	}

	private void showMuteButton(boolean mute) {
		visible(bannerVideoMute, mute);
		updateSmallTitleMargins();
	}

	private void updateSmallTitleMargins() {
		// Math.max with 1 keeps the count at 1 whether or not the mute button is visible, so with
		// button size S and spacing P the start margin is always S + P + P.
		int buttonsCount = Math.max(1, isVisible(bannerVideoMute) ? 1 : 0);
		int startMargin = buttonsCount * (getResDimenPixels(R.dimen.services_offer_top_button_size) + getResDimenPixels(R.dimen.uikit_old_item_spacing_3x))
			+ getResDimenPixels(R.dimen.uikit_old_item_spacing_3x);

		KitViewHelper.setLpMarginMatchWidth(smallTitle, KitViewHelper.Offsets.hrz(startMargin));
	}

	private void updateVolume(boolean soundEnabled) {
		this.soundEnabled = soundEnabled;
		bannerVideoMute.setImageResource(soundEnabled ? R.drawable.services_ic_offer_sound_on : R.drawable.services_ic_offer_sound_off);
		// The icon and the player's mute state follow the same flag, which the mute button
		// toggles.
		bannerVideo.mute(!soundEnabled);
	}

	/**
	 * Must be called from the subclass before setBanner chooses video, since showBannerVideo and
	 * the listeners below use bannerVideo.
	 */
	protected void initVideoViews(final int videoViewId, final int videoOverlayViewId) {
		bannerVideoOverlay = findView(videoOverlayViewId);
		bannerVideoMute.setOnClickListener(v -> updateVolume(!soundEnabled));

		bannerVideo = findView(videoViewId);
		bannerVideo.setMediaController(null);
		bannerVideo.setOnClickListener(
			(v) -> {
				// Taps on the video toggle between pause and start, tracked by isVideoPaused.
				if(isVideoPaused)
					bannerVideo.start();
				else
					bannerVideo.pause();

				isVideoPaused = !isVideoPaused;
			}
		);
		bannerVideo.setOnErrorListener(
			(mp, what, extra) -> {
				onBannerVideoFailed();
				return true;
			}
		);
		bannerVideo.setOnPreparedListener(mp -> {
			// Once prepared, the video loops and starts with sound off.
			mp.setLooping(true);
			updateVolume(false);
			bannerVideo.start();
		});
		bannerVideo.setOnInfoListener(
			(mp, what, extra) -> {
				if(what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
					// videoWaitTimer is created in showBannerVideo before the URI is set, so it
					// exists by the time the first frame is reported.
					videoWaitTimer.cancel();

					trackVideoState(R.string.services_tracker_entity_name_loyalty_video_play);

					isVideoMode = true;
					gone(bannerVideoOverlay);
					showMuteButton(true);
					return true;
				}
				return false;
			}
		);
	}

	protected void trackVideoState(@StringRes int entityNameRes) {
		// override
	}

	/**
	 * Only acts when playback had started: the mute button is hidden and the overlay shown again.
	 */
	private void videoOnPause() {
		if(isVideoMode) {
			showMuteButton(false);
			visible(bannerVideoOverlay);
		}
	}

	private void videoOnRelease() {
		if(videoWaitTimer != null)
			videoWaitTimer.cancel();

		isVideoMode = false;
		if(bannerVideo != null) {
			// Listeners are detached before stopping so later player callbacks cannot run the
			// failure path or restart playback.
			bannerVideo.setOnInfoListener(null);
			bannerVideo.setOnErrorListener(null);
			bannerVideo.setOnPreparedListener(null);
			bannerVideo.stopPlayback();
		}
	}

	@Override
	public void destroy() {
		super.destroy();
		// The player is released both when the screen is destroyed and when it is hidden.
		videoOnRelease();
	}

	@Override
	public void onActivityPause() {
		super.onActivityPause();
		videoOnPause();
	}

	@Override
	protected void onScreenHide() {
		super.onScreenHide();
		videoOnRelease();
	}
}
