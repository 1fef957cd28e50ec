/*
 * A FrameLayout block with a banner (an image or a video asset), a title, a subtitle and up to two
 * buttons, configured from XML attributes, an options object or chained setters. Setters only
 * store values. Nothing on screen changes until show() copies them into the child views and starts
 * either the video or the image. Video views are looked up on the first setVideo call. Playback
 * follows the video surface: it starts when the surface is created, is released when the surface
 * is destroyed, and an overlay covers the video until its first frame renders.
 */
package ru.zenbeno.uikit_2_0.content_view;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.custom_views.SilentVideoView;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitImageLoader;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.io.KitUtilIoAssets;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public final class ContentView extends FrameLayout {

	private final static int NO_BUTTON_THEME = 0;
	/**
	 * Resource id 0 means no resource, and getColor replaces it with a default color.
	 */
	private final static int NO_RESOURCE = 0;

	/**
	 * Цвет текста по умолчанию.
	 */
	@ColorRes
	private final static int DEFAULT_TEXT_COLOR = R.color.uikit_content;

	/**
	 * Тема кнопки по умолчанию.
	 */
	private final static int DEFAULT_BUTTON_THEME = 0;

	/**
	 * Цвет оверлэя для видео по умолчанию.
	 */
	@ColorRes
	private final static int DEFAULT_VIDEO_OVERLAY_COLOR = R.color.uikit_bg_screen_main;

	/**
	 * Set by setPrimaryButtonListener. When true, a primary click shows the button's progress
	 * before the listener runs, and show() hides that progress again.
	 */
	private boolean primaryButtonShowProgress;
	/**
	 * True from showVideo until videoOnRelease. It stops surfaceCreated from starting playback a
	 * second time while a video is already running.
	 */
	private boolean isVideoShown;
	@DrawableRes
	private int imageRes;
	/**
	 * When not null, this HTML string resource replaces subtitle and keeps the subtitle view
	 * visible even if subtitle is empty.
	 */
	@StringRes
	private Integer subtitleHtmlRes;
	private String subtitle;
	private String primaryButtonText;
	private String secondaryButtonText;
	private String title;
	@ColorRes
	private int subtitleColorRes;
	@Nullable
	private Button buttonPrimary;
	@Nullable
	private Button buttonSecondary;
	@Nullable
	private ImageView imageView;
	@Nullable
	private KitImageLoader imageLoader;
	@Nullable
	private KitClickListener primaryButtonListener;
	@Nullable
	private KitClickListener secondaryButtonListener;
	@Nullable
	private Label subtitleView;
	@Nullable
	private Label titleView;
	/**
	 * Open descriptor of the video asset, and its presence is what makes show() play video instead
	 * of the image. resetImage closes it, while videoOnRelease keeps it so playback can restart.
	 */
	@Nullable
	private AssetFileDescriptor videoAsset;
	/**
	 * Colored view that covers the video until the player reports that rendering has started.
	 */
	@Nullable
	private View videoViewOverlay;
	private int primaryButtonTheme;
	@ColorRes
	private int titleColorRes;
	private int secondaryButtonTheme;
	@Nullable
	private SilentVideoView videoView;
	@Nullable
	private KitValueListener<String> subtitleHtmlListener;

	public ContentView(Context context) {
		this(context, null);
	}

	public ContentView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ContentView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// Attributes are only stored here and reach the child views on show(). The primary theme
		// defaults to DEFAULT_BUTTON_THEME and the secondary theme to NO_BUTTON_THEME.
		final TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.UiKitContentView);

		imageRes = attrsArray.getResourceId(R.styleable.UiKitContentView_content_view_image, NO_RESOURCE);

		title = attrsArray.getString(R.styleable.UiKitContentView_content_view_title);
		titleColorRes = attrsArray.getResourceId(R.styleable.UiKitContentView_content_view_title_color,
				DEFAULT_TEXT_COLOR);

		subtitle = attrsArray.getString(R.styleable.UiKitContentView_content_view_subtitle);
		subtitleColorRes = attrsArray.getResourceId(R.styleable.UiKitContentView_content_view_subtitle_color,
				DEFAULT_TEXT_COLOR);

		primaryButtonText = attrsArray.getString(R.styleable.UiKitContentView_content_view_primary_button_text);
		primaryButtonTheme = attrsArray.getInteger(R.styleable
				.UiKitContentView_content_view_primary_button_theme, DEFAULT_BUTTON_THEME);

		secondaryButtonText = attrsArray.getString(R.styleable.UiKitContentView_content_view_secondary_button_text);
		secondaryButtonTheme = attrsArray.getInteger(R.styleable
				.UiKitContentView_content_view_secondary_button_theme, NO_BUTTON_THEME);

		attrsArray.recycle();

		init();
	}

	@SuppressWarnings("ConstantConditions")
	private void applyOptions(@NonNull final IContentViewOptions options) {
		// Each text uses its string resource id when one is set and otherwise the plain string.
		// The HTML subtitle, colors, themes and listeners are copied as given, so null or 0 values
		// clear earlier settings.
		setTitle(options.getTitleRes() != null ? getContext().getString(options.getTitleRes()) : options.getTitle());
		setTitleColor(options.getTitleColorRes());

		setSubtitle(options.getSubtitleRes() != null ? getContext().getString(options.getSubtitleRes()) : options
				.getSubtitle());
		setSubtitleHtml(options.getSubtitleHtmlRes(), options.getSubtitleHtmlListener());
		setSubtitleColor(options.getSubtitleColorRes());

		setPrimaryButtonText(options.getPrimaryButtonTextRes() != null ?
				getContext().getString(options.getPrimaryButtonTextRes()) :
				options.getPrimaryButtonText());

		setPrimaryButtonTheme(options.getPrimaryButtonTheme());
		setPrimaryButtonListener(options.getPrimaryButtonListener(), options.primaryButtonShowProgress());

		setSecondaryButtonText(options.getSecondaryButtonTextRes() != null ?
				getContext().getString(options.getSecondaryButtonTextRes()) :
				options.getSecondaryButtonText());

		setSecondaryButtonTheme(options.getSecondaryButtonTheme());
		setSecondaryButtonListener(options.getSecondaryButtonListener());

		// The banner source is chosen in order: an image loader first, then a video asset, then
		// the plain drawable. In all three cases imageRes is the fallback drawable.
		if (options.getImageLoader() != null) {
			setImage(options.getImageLoader(), options.getImageRes());
		} else if (options.getVideoAssetRes() != null) {
			setVideo(options.getVideoAssetRes(), options.getVideoOverlayColorRes(), options.getImageRes());
		} else {
			setImage(options.getImageRes());
		}
	}

	private int getButtonTheme(final int theme) {
		// A theme of NO_BUTTON_THEME is replaced by DEFAULT_BUTTON_THEME before it reaches the
		// Button.
		return theme == NO_BUTTON_THEME ? DEFAULT_BUTTON_THEME : theme;
	}

	@ColorRes
	private int getColor(@ColorRes final int colorRes, @ColorRes final int defaultColorRes) {
		return colorRes == NO_RESOURCE ? defaultColorRes : colorRes;
	}

	private void init() {
		inflate(getContext(), R.layout.uikit_content_view, this);

		setVisibility(View.GONE);

		titleView = findViewById(R.id.content_view_title);
		subtitleView = findViewById(R.id.content_view_subtitle);
		imageView = findViewById(R.id.content_view_image);
		buttonPrimary = findViewById(R.id.content_view_button_primary);
		buttonSecondary = findViewById(R.id.content_view_button_secondary);

		// Listeners are read at click time, so setters can replace them after init. A click with
		// no listener does nothing.
		buttonPrimary.setOnClickListener(v -> {
			if (primaryButtonListener != null) {
				if (primaryButtonShowProgress) {
					buttonPrimary.showProgress();
				}
				primaryButtonListener.click();
			}
		});
		buttonSecondary.setOnClickListener(v -> {
			if (secondaryButtonListener != null) {
				secondaryButtonListener.click();
			}
		});
	}

	private void initVideo() {
		videoViewOverlay = findViewById(R.id.content_view_video_overlay);
		videoView = findViewById(R.id.content_view_video);
		videoView.setMediaController(null);
		videoView.setSurfaceListener(new SilentVideoView.SurfaceListener() {
			@Override
			public void surfaceCreated() {
				// Playback starts here when show() ran before the surface existed, or when the
				// surface is recreated after a release, as long as an asset is still set.
				if (videoAsset != null && !isVideoShown) {
					showVideo();
				}
			}

			@Override
			public void surfaceDestroyed() {
				// Losing the surface stops the player and clears its listeners. videoAsset stays
				// set, so a new surface restarts the video.
				videoOnRelease();
			}
		});
	}

	private boolean isVideoInited() {
		return videoView != null && videoViewOverlay != null;
	}

	private void resetImage() {
		imageLoader = null;
		// Closing the descriptor here means a later show() takes the image path unless setVideo
		// opens a new one.
		if (videoAsset != null) {
			try {
				videoAsset.close();
			} catch (IOException ignored) {
				// Nothing more can be done with a descriptor that fails to close.
			}
		}
		videoAsset = null;
	}

	private void setVideoCallbacks() {
		// Playback starts as soon as the player is prepared. On any player error the video is
		// released and the image is shown instead, and returning true marks the error as handled.
		videoView.setOnPreparedListener(mp -> videoView.start());
		videoView.setOnErrorListener((mp, what, extra) -> {
			videoOnRelease();
			showImage();
			return true;
		});
		videoView.setOnInfoListener((mp, what, extra) -> {
			// The overlay is hidden only when the first video frame renders, and other info events
			// are reported as unhandled.
			if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
				videoViewOverlay.setVisibility(View.GONE);
				return true;
			}
			return false;
		});
	}

	private void showImage() {
		updateBannerVisibility(false);

		if (imageLoader != null) {
			// If the loader reports a failure, the fallback drawable imageRes is shown instead.
			imageLoader.loadImage(imageView, isLoaded -> {
				if (!isLoaded) {
					imageView.setImageResource(imageRes);
				}
			});
		} else {
			imageView.setImageResource(imageRes);
		}
	}

	private void showVideo() {
		// The flag and callbacks are set before the asset reaches the video view, so they are in
		// place for this playback's events.
		isVideoShown = true;
		setVideoCallbacks();
		updateBannerVisibility(true);
		videoView.setVideoAsset(videoAsset);
	}

	private void updateBannerVisibility(final boolean visible) {
		imageView.setVisibility(visible ? View.GONE : View.VISIBLE);
		// Video views exist only after setVideo, so they are toggled only once initialized, and
		// the image always takes the opposite visibility.
		if (isVideoInited()) {
			videoView.setVisibility(visible ? View.VISIBLE : View.GONE);
			videoViewOverlay.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	private void updateState() {
		titleView.setText(title);
		// getColor maps an unset color of 0 to uikit_content before it is resolved to a color
		// value. An empty or null title hides the view.
		titleView.setTextColor(ContextCompat.getColor(getContext(), getColor(titleColorRes, DEFAULT_TEXT_COLOR)));
		titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);


		// The HTML subtitle takes precedence over the plain subtitle, and the view is hidden only
		// when neither is set.
		if (subtitleHtmlRes != null) {
			KitTextViewHelper.setHtmlText(getContext(), subtitleView, subtitleHtmlRes, true, subtitleHtmlListener);
		} else {
			subtitleView.setText(subtitle);
		}
		subtitleView.setTextColor(ContextCompat.getColor(getContext(), getColor(subtitleColorRes, DEFAULT_TEXT_COLOR)));
		subtitleView.setVisibility(subtitleHtmlRes == null && TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);

		buttonPrimary.setText(primaryButtonText);
		buttonPrimary.setTheme(getButtonTheme(primaryButtonTheme));
		// A button with empty or null text is hidden, which is how a layout with one button or
		// none is made.
		buttonPrimary.setVisibility(TextUtils.isEmpty(primaryButtonText) ? View.GONE : View.VISIBLE);

		buttonSecondary.setText(secondaryButtonText);
		buttonSecondary.setTheme(getButtonTheme(secondaryButtonTheme));
		buttonSecondary.setVisibility(TextUtils.isEmpty(secondaryButtonText) ? View.GONE : View.VISIBLE);
	}

	private void videoOnRelease() {
		isVideoShown = false;
		// Listeners are detached before stopping, so the stopped player's events no longer reach
		// this view. The asset is cleared from the video view but kept in videoAsset.
		videoView.setOnInfoListener(null);
		videoView.setOnErrorListener(null);
		videoView.setOnPreparedListener(null);

		videoView.stopPlayback();
		videoView.setVideoAsset(null);
	}

	public ContentView hide() {
		setVisibility(View.GONE);
		// Video views are touched only if setVideo initialized them. The asset stays set, so a
		// later show() plays it again.
		if (isVideoInited()) {
			videoOnRelease();
			videoView.setVisibility(View.GONE);
		}
		return this;
	}

	public ContentView setImage(@DrawableRes final int imageRes) {
		resetImage();
		this.imageRes = imageRes;
		return this;
	}

	public ContentView setImage(final KitImageLoader imageLoader, @DrawableRes final int imageDefault) {
		resetImage();
		this.imageLoader = imageLoader;
		this.imageRes = imageDefault;
		return this;
	}

	/**
	 * Применяет локаторы к вьюхам.
	 */
	@SuppressWarnings("unused")
	public ContentView setLocators(@NonNull final LocatorsInjector locatorsInjector) {
		// Injects into the root of the whole view hierarchy this view belongs to, not only into
		// this block.
		locatorsInjector.inject(getRootView());
		return this;
	}

	public ContentView setOptions(final ContentViewOptions options) {
		applyOptions(options);
		return this;
	}

	public ContentView setOptions(final IContentViewOptions options) {
		applyOptions(options);
		return this;
	}

	public ContentView setPrimaryButtonListener(
			KitClickListener primaryButtonListener,
			boolean showProgressOnClick
	) {
		primaryButtonShowProgress = showProgressOnClick;
		this.primaryButtonListener = primaryButtonListener;
		return this;
	}

	public ContentView setPrimaryButtonText(@StringRes final int textRes) {
		return setPrimaryButtonText(getContext().getString(textRes));
	}

	public ContentView setPrimaryButtonText(final String text) {
		this.primaryButtonText = text;
		return this;
	}

	public ContentView setPrimaryButtonTheme(final int theme) {
		primaryButtonTheme = theme;
		return this;
	}

	public ContentView setSecondaryButtonListener(final KitClickListener listener) {
		secondaryButtonListener = listener;
		return this;
	}

	public ContentView setSecondaryButtonText(@StringRes final int textRes) {
		return setSecondaryButtonText(getContext().getString(textRes));
	}

	public ContentView setSecondaryButtonText(final String text) {
		this.secondaryButtonText = text;
		return this;
	}

	public ContentView setSecondaryButtonTheme(final int theme) {
		secondaryButtonTheme = theme;
		return this;
	}

	public ContentView setSubtitle(@StringRes final int textRes) {
		return setSubtitle(getContext().getString(textRes));
	}

	public ContentView setSubtitle(final String text) {
		this.subtitle = text;
		return this;
	}

	public ContentView setSubtitleColor(@ColorRes final int colorRes) {
		this.subtitleColorRes = colorRes;
		return this;
	}

	/**
	 * @param htmlRes HTML
	 */
	public ContentView setSubtitleHtml(
			final Integer htmlRes,
			final KitValueListener<String> listener
	) {
		this.subtitleHtmlRes = htmlRes;
		this.subtitleHtmlListener = listener;
		return this;
	}

	public ContentView setTitle(@StringRes final int textRes) {
		return setTitle(getContext().getString(textRes));
	}

	public ContentView setTitle(final String title) {
		this.title = title;
		return this;
	}

	public ContentView setTitleColor(@ColorRes final int colorRes) {
		this.titleColorRes = colorRes;
		return this;
	}

	public ContentView setVideo(
			@StringRes final int assetRes,
			@ColorRes final int overlayColorRes,
			@DrawableRes final int imageRes
	) {
		// Video views are looked up on first use, and resetImage then closes the previous asset
		// before a new one is opened.
		if (!isVideoInited()) {
			initVideo();
		}

		resetImage();
		this.imageRes = imageRes;

		videoViewOverlay.setBackgroundColor(ContextCompat.getColor(getContext(),
				getColor(overlayColorRes, DEFAULT_VIDEO_OVERLAY_COLOR)));

		// assetRes is a string resource holding the asset path, and a null descriptor makes show()
		// fall back to the image.
		videoAsset = KitUtilIoAssets.getAssetFileDescriptor(getContext(), getContext().getString(assetRes));
		return this;
	}

	public ContentView show() {
		// Any running playback is stopped and leftover progress from an earlier primary click is
		// cleared before the state is applied.
		if (isVideoInited()) {
			videoOnRelease();
		}
		buttonPrimary.hideProgress();
		setVisibility(View.VISIBLE);
		updateState();
		// Text, colors and buttons are already applied at this point. A stored asset plays as
		// video, and otherwise the loader or drawable is shown.
		if (videoAsset != null) {
			showVideo();
		} else {
			showImage();
		}
		return this;
	}

}
