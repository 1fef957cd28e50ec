/*
 * Shows the result screen for a loyalty super offer, with a title, an optional subtitle, a banner
 * and a button that opens the offer. The injected loader delivers the offer once; on failure a
 * full-size error view replaces the content, and on success the banner is filled as either a video
 * or a still image. Video playback starts only after the player is prepared and buffering reports
 * exactly 100 percent. If an error or the wait timer fires before the first frame renders, the
 * player is released and the image is shown instead. The error flag decides the status bar colour.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.custom_views.SilentVideoView;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitStatusBarHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.utils.imageloader.BaseImageLoader;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.loyalty.superOffer.ScreenLoyaltySuperOfferResultComponent;
import ru.quararo.services.logic.actions.ActionServicesVideoTimer;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltySuperOffer;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltySuperOfferSuccess;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.screens.Screen;
import ru.ralrovik.mlk.ui.screens.StatusBarColor;

public class ScreenLoyaltySuperOfferResult extends Screen<ScreenLoyaltySuperOfferResult.Navigation> {

    /**
     * Buffering percentages that gate playback: the count is reset to 0 and the video may start
     * only at exactly 100.
     */
    private static final int BUFFER_EMPTY = 0;
    private static final int BUFFER_FULL = 100;

    /**
     * Set by the component in init(); a loader is taken from it only once, in initData().
     */
    @Inject
    protected Provider<LoaderLoyaltySuperOfferSuccess> loaderSuperOfferSuccess;

    private View loaderView;

    private EntityLoyaltySuperOffer superOffer;

    private Label title;
    private Label subtitle;
    private View close;
    private Button button;
    private ImageView bannerImage;
    private SilentVideoView bannerVideo;
    private View bannerVideoOverlay;

    /**
     * Read by optionStatusBarColor() so an error state gets the default status bar colour instead
     * of a transparent one.
     */
    private boolean isErrorShown;
    /**
     * True only after the first video frame renders; on pause it decides whether the overlay is
     * shown again to cover the stalled video.
     */
    private boolean isVideoMode;

    /**
     * Together with bufferPercent, both conditions must hold before tryStartVideo() starts
     * playback, whichever callback arrives last.
     */
    private boolean videoPrepared;
    private int bufferPercent;

    /**
     * Stays null until showBannerVideo() runs; when it fires before rendering starts, the screen
     * falls back to the image.
     */
    private ActionServicesVideoTimer videoWaitTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_loyalty_superoffer_result;
    }

    @Override
    protected void init() {
        // Injection must come first because initData() reads the provider, and initViews() must
        // run before initData() because the load callback writes to the views it finds.
        ScreenLoyaltySuperOfferResultComponent.create(requireActivity()).inject(this);
        initViews();
        initData();
        initLocatorsViews();
    }

    private void initData() {
        LoaderLoyaltySuperOfferSuccess loader = loaderSuperOfferSuccess.get();
        loader.start(getDisposer(), data -> {
            // Runs before the branch so the status bar is recomputed on both success and failure.
            setError(data == null);
            if (data != null) {
                hideErrorView();
                superOffer = data;
                title.setText(data.getTitle());
                KitTextViewHelper.setTextOrGone(subtitle, data.getSubtitle());
                showBanner();
            } else {
                showErrorView(R.id.content, prepareOptions());
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
        });
    }

    private void initLocatorsViews() {
        close.setId(R.id.locator_loyalty_screen_superresult_button_close);
        button.setId(R.id.locator_loyalty_screen_superresult_button_target);
    }

    private void initVideoView() {

        bannerVideo = findView(R.id.banner_video);
        bannerVideo.setMediaController(null);

        // Returning true marks the error as handled after the fallback to the image has run.
        bannerVideo.setOnErrorListener((mediaPlayer, i, i1) -> {
            onBannerVideoFailed();
            return true;
        });

        // Each buffering update stores the percentage and checks again whether playback can begin.
        bannerVideo.setBufferingListener((mediaPlayer, i) -> {
            bufferPercent = i;
            tryStartVideo();
        });

        bannerVideo.setOnPreparedListener(mediaPlayer -> {
            // The view is resized to the video's aspect ratio before playback is allowed to start.
            updateVideoSize(mediaPlayer);
            videoPrepared = true;
            tryStartVideo();
        });

        bannerVideo.setOnInfoListener((mediaPlayer, what, extra) -> {

            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {

                // Cancelling here keeps the timer from replacing a video that is already visibly
                // playing.
                videoWaitTimer.cancel();
                trackVideoState(R.string.tracker_entity_name_loyalty_video_play);

                isVideoMode = true;
                gone(bannerVideoOverlay);
                gone(loaderView);
                return true;
            }

            // Info events other than rendering start are left unhandled.
            return false;
        });
    }

    private void initViews() {

        loaderView = findView(R.id.loader);
        // The loader stays visible until the image callback finishes or the first video frame
        // renders.
        visible(loaderView);

        title = findView(R.id.title);
        subtitle = findView(R.id.subtitle);

        bannerImage = findView(R.id.banner_image);
        bannerVideoOverlay = findView(R.id.banner_video_overlay);
        initVideoView();

        button = findView(R.id.button);
        button.setOnClickListener(v -> {
            // Clicks are ignored until the offer has loaded.
            if (superOffer == null) {
                return;
            }

            trackClick(button);
            navigation.offerInfo(superOffer.getId());
        });

        close = findView(R.id.close);
        close.setOnClickListener(v -> {
            trackClick(R.string.tracker_click_loyalty_superoffer_close);
            navigation.back();
        });

        // The scroll content is pushed below the status bar, and the close button gets the status
        // bar height plus one spacing unit on top and the same spacing on its right.
        int topOffset = KitStatusBarHelper.getHeight(activity);
        int itemOffset = getResDimenPixels(R.dimen.uikit_item_spacing_4x);

        KitViewHelper.setLpMarginMatch(findView(R.id.scroll), KitViewHelper.Offsets.top(topOffset));
        KitViewHelper.setLpMarginMatch(close, KitViewHelper.Offsets.top(topOffset + itemOffset).setRight(itemOffset));
    }

    @Override
    public void destroy() {
        super.destroy();
        releasePlayer();
    }

    private void onBannerVideoFailed() {

        // Shared by the error listener and the wait timer: the player is stopped before the image
        // is shown in the same area.
        releasePlayer();
        showBannerImage();

        trackVideoState(R.string.tracker_entity_name_loyalty_video_crash);
    }

    private ErrorViewOptions prepareOptions() {
        ErrorViewOptions options = new ErrorViewOptions();
        options.setImage(R.drawable.uikit_error).setTitle(R.string.uikit_old_error_fullsize_title_default).setSubtitle(R.string.uikit_old_error_fullsize_text_default)
                .setPrimaryButton(R.string.uikit_old_error_fullsize_button_default, () -> {
                    trackClick(R.string.uikit_old_error_fullsize_button_default);
                    navigation.back();
                }, false);
        return options;
    }

    /**
     * Resets playback state and detaches every listener before stopping, so no callback can
     * restart or resize the video afterwards.
     */
    private void releasePlayer() {

        if (videoWaitTimer != null) {
            videoWaitTimer.cancel();
        }

        isVideoMode = false;
        videoPrepared = false;
        bufferPercent = BUFFER_EMPTY;

        bannerVideo.setOnInfoListener(null);
        bannerVideo.setOnErrorListener(null);
        bannerVideo.setBufferingListener(null);
        bannerVideo.setOnPreparedListener(null);
        bannerVideo.stopPlayback();
    }

    private void setError(boolean isError) {
        isErrorShown = isError;
        // Triggers optionStatusBarColor(), which reads the flag set just above.
        applyStatusBarColor(false);
    }

    private void showBanner() {
        // An offer with a video URL always gets the video path; the image is used only as its
        // fallback.
        if (superOffer.hasVideoUrl()) {
            showBannerVideo();
        } else {
            trackVideoState(R.string.tracker_entity_name_loyalty_no_video);
            showBannerImage();
        }
    }

    private void showBannerImage() {

        gone(bannerVideo);
        visible(bannerImage);
        updateBackground(false);

        Images.bitmap(superOffer.getImageUrl(), (BaseImageLoader.ImageListener) bitmap -> {
            if (bitmap != null) {
                bannerImage.setImageBitmap(bitmap);
            } else {
                // A null bitmap means loading failed, so a bundled drawable fills the banner.
                bannerImage.setImageResource(R.drawable.loyalty_super_offer_result);
            }
            gone(loaderView);
        });
    }

    private void showBannerVideo() {

        gone(bannerImage);
        visible(bannerVideo);
        updateBackground(true);

        // The timer starts before the URI is set, so it covers preparation, buffering and the
        // first frame.
        videoWaitTimer = (ActionServicesVideoTimer) new ActionServicesVideoTimer()
                .execute(getDisposer(), v -> onBannerVideoFailed());

        bannerVideo.setVideoURI(Uri.parse(superOffer.getVideoUrl()));
    }

    private void trackVideoState(int nameRes) {
        trackEntity(R.string.tracker_entity_id_loyalty_superoffer_result, nameRes, R.string.tracker_entity_type_loyalty_superoffer_video);
    }

    private void tryStartVideo() {
        // Example: prepared at 80 percent buffering does nothing; a later report of 100 starts
        // playback. A value that never reaches exactly 100 never starts it.
        if (videoPrepared && bufferPercent == BUFFER_FULL) {
            bannerVideo.start();
        }
    }

    private void updateBackground(boolean isVideo) {

        // Without background colours the screen background is left unchanged.
        if (!superOffer.hasBackgroundColors()) {
            return;
        }

        if (isVideo) {
            // Video mode uses only the first colour and gives the overlay the same colour, so
            // overlay and page match.
            int color = superOffer.getBackgroundColors()[0];
            bannerVideoOverlay.setBackgroundColor(color);
            getView().setBackgroundColor(color);
        } else {
            // Image mode draws a gradient through all the offer's colours, from bottom-right to
            // top-left.
            getView().setBackground(new GradientDrawable(GradientDrawable.Orientation.BR_TL, superOffer.getBackgroundColors()));
        }
    }

    private void updateVideoSize(MediaPlayer player) {
        float videoW = player.getVideoWidth();
        float videoH = player.getVideoHeight();
        int w = bannerVideo.getWidth();
        // Height keeps the video's ratio at the view's current width; for example, 1920x1080 video
        // in a 1080-pixel view gives round(1080 / 1920 * 1080) = 608.
        int h = Math.round(videoH / videoW * w);
        bannerVideo.setLayoutParams(new RelativeLayout.LayoutParams(w, h));
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        // After a pause both conditions must be met again before tryStartVideo() resumes playback.
        videoPrepared = false;
        bufferPercent = BUFFER_EMPTY;
        if (isVideoMode) {
            visible(bannerVideoOverlay);
        }
    }

    @Override
    protected void onScreenHide() {
        super.onScreenHide();
        releasePlayer();
    }

    @Override
    protected void optionStatusBarColor(KitValueListener<StatusBarColor> listener) {
        // The default colour is delivered asynchronously through the listener, while the
        // transparent case answers at once.
        if (isErrorShown) {
            StatusBarColor.colorDefault(getScreenTag("StatusBarColor"), getDisposer(), listener);
        } else {
            listener.value(StatusBarColor.transparent(false));
        }
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        /**
         * Receives the id of the loaded offer when the main button is pressed.
         */
        void offerInfo(String id);
    }
}
