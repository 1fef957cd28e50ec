/*
 * Shows a single game-center banner whose image, gradient, shadow and up to two buttons are driven
 * by loaded data. prepare either starts the loader or cancels everything and hides the block. A
 * load result with a banner link is stored in bannerData and starts the bitmap request. Only when
 * the bitmap arrives are the image and decorations applied and the block shown and reported as
 * successful. A failed load or a missing image reports an error instead. Click handlers read
 * bannerData at click time: the info button opens stories, and the main button opens its link or
 * falls back to the "all games" listener. The extra button always opens its link.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ColoredShadowView;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.BlockGameCenterBannerComponent;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyGameCenterBanner;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyGameCenterBannerButton;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyGameCenterBannerGradient;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyGameCenterBanner;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class BlockLoyaltyGameCenterBanner extends BlockLoyaltyBase {

    @Inject
    protected LoaderLoyaltyGameCenterBanner loader;

    private ImageView banner;
    private ImageView infoButton;
    private View gradient;
    private ColoredShadowView shadow;
    private Button mainButton;
    private Button extraButton;

    /**
     * Set only in prepareBlock when data has a banner link. Each click handler dereferences it,
     * relying on the decorated views appearing only after a successful load.
     */
    private EntityLoyaltyGameCenterBanner bannerData;
    /**
     * Optional id overrides for the two buttons and the info button; initLocators applies them
     * during init only when locators is non-null.
     */
    private Locators locators;
    /**
     * Handle of the pending bitmap request, kept only so that the request can be cancelled.
     */
    private Object imageTarget;
    private IClickListener allListener;
    private IValueListener<String> urlListener;
    private IValueListener<String> storyListener;

    /**
     * Holds view ids that init assigns to the main button, the extra button and the info button,
     * in that order.
     */
    public static class Locators {
        final int idButton1;
        final int idButton2;
        final int idButtonInfo;

        public Locators(int idButton1, int idButton2, int idButtonInfo) {
            this.idButton1 = idButton1;
            this.idButton2 = idButton2;
            this.idButtonInfo = idButtonInfo;
        }
    }

    protected BlockLoyaltyGameCenterBanner(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public void prepare(boolean blockAllowed) {
        setBlockAllowed(blockAllowed);

        if (blockAllowed) {
            prepareBlock();
        } else {
            resetState();
            onBlockSuccess();
        }
    }

    @Override
    protected void init() {
        initDi();

        banner = findView(R.id.banner);
        infoButton = findView(R.id.info);
        gradient = findView(R.id.gradient);
        shadow = findView(R.id.shadow);
        mainButton = findView(R.id.main_button);
        extraButton = findView(R.id.extra_button);

        infoButton.setOnClickListener(v -> {
            trackClick(getResString(R.string.tracker_click_loyalty_game_center_informer), R.string.tracker_entity_id_loyalty_game_center_info, R.string.tracker_entity_name_loyalty_game_center_info_name, R.string.tracker_entity_type_button);

            storyListener.value(bannerData.getInfoStoriesId());
        });

        // A main button without a link acts as "show all" through allListener; a main button with
        // a link opens it through urlListener.
        mainButton.setOnClickListener(v -> {
            EntityLoyaltyGameCenterBannerButton buttonSettings = bannerData.getMainButtonSettings();

            trackClick(buttonSettings.getText(), R.string.tracker_entity_id_loyalty_game_center_main_button, R.string.tracker_entity_name_loyalty_game_center_main_button_name, R.string.tracker_entity_type_button);

            if (buttonSettings.hasLink()) {
                urlListener.value(buttonSettings.getLink());
            } else {
                allListener.click();
            }
        });

        extraButton.setOnClickListener(v -> {
            EntityLoyaltyGameCenterBannerButton buttonSettings = bannerData.getExtraButtonSettings();

            trackClick(buttonSettings.getText(), R.string.tracker_entity_id_loyalty_game_center_extra_button, R.string.tracker_entity_name_loyalty_game_center_extra_button_name, R.string.tracker_entity_type_button);

            // The extra button has no fallback and always passes its link to urlListener.
            urlListener.value(buttonSettings.getLink());
        });

        initPtr();

        if (locators != null) {
            initLocators();
        }
    }

    private void initDi() {
        BlockGameCenterBannerComponent.init(activity.getApplicationContext()).inject(this);
    }

    private void initPtr() {
        // Returns 1 after it has triggered a reload and 0 when the block is not allowed.
        ptrInit(null, () -> {
            if (isBlockAllowed) {
                loader.refresh();
            }
            return isBlockAllowed ? 1 : 0;
        });
    }

    private void initBanner() {
        // A null bitmap hides the block and reports an error. The decorations are applied only
        // after a bitmap arrives, so they never show over an empty banner.
        imageTarget = Images.bitmap(bannerData.getBannerLink(), null, bitmap -> {
            if (bitmap == null) {
                onImageLoaded(false);
                return;
            }

            banner.setImageBitmap(bitmap);
            onImageLoaded(true);

            initInfo();
            initGradient();
            initShadow();
            initMainButton();
            initExtraButton();
        });
    }

    private void initInfo() {
        // The info button is shown only when the data has a stories id, which its click handler
        // passes to storyListener.
        visible(infoButton, bannerData.hasInfoStoriesId());
    }

    private void initGradient() {
        visible(gradient, bannerData.hasBannerGradientSettings());
        if (!bannerData.hasBannerGradientSettings()) return;

        EntityLoyaltyGameCenterBannerGradient gradientSettings = bannerData.getBannerGradientSettings();
        int start = gradientSettings.getColorStart();
        int end = gradientSettings.getColorEnd();

        // GradientDrawable spreads three colors evenly from top to bottom. So the end color sits
        // at the top, blends into the start color by the middle, and the lower half stays solid
        // start color.
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{end, start, start});
        float radius = getResDimenPixels(R.dimen.loyalty_game_center_banner_corner);
        // Corner radii come as x,y pairs starting at top-left and going clockwise. Zeros for the
        // first four values keep the top corners square, and only the bottom corners are rounded.
        gradient.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
        this.gradient.setBackground(gradient);
    }

    private void initShadow() {
        visible(shadow, bannerData.hasShadowColor());
        if (!bannerData.hasShadowColor()) return;

        shadow.setColor(bannerData.getShadowColor());
    }

    private void initMainButton() {
        // Each init method sets visibility from the has-check first, so a button missing from new
        // data is hidden rather than keeping old text.
        visible(mainButton, bannerData.hasMainButtonSettings());
        if (!bannerData.hasMainButtonSettings()) return;

        EntityLoyaltyGameCenterBannerButton buttonSettings = bannerData.getMainButtonSettings();
        mainButton.setText(buttonSettings.getText());

        GradientDrawable drawable = getButtonShape();

        // The main button is filled with its color; the extra button below is outlined with the
        // stroke and text in the same color.
        drawable.setColor(buttonSettings.getColor());
        mainButton.setBackground(drawable);
    }

    private void initExtraButton() {
        visible(extraButton, bannerData.hasExtraButtonSettings());
        if (!bannerData.hasExtraButtonSettings()) return;

        EntityLoyaltyGameCenterBannerButton buttonSettings = bannerData.getExtraButtonSettings();
        extraButton.setText(buttonSettings.getText());

        GradientDrawable drawable = getButtonShape();

        drawable.setStroke(getResDimenPixels(R.dimen.loyalty_game_center_banner_button_stroke), buttonSettings.getColor());
        extraButton.setBackground(drawable);

        extraButton.setTextColor(buttonSettings.getColor());
    }

    private void initLocators() {
        mainButton.setId(locators.idButton1);
        extraButton.setId(locators.idButton2);
        infoButton.setId(locators.idButtonInfo);
    }

    private GradientDrawable getButtonShape() {
        GradientDrawable drawable = new GradientDrawable();

        drawable.setShape(GradientDrawable.RECTANGLE);
        // The corner radius is the button-height dimension passed through dpToPx, which gives the
        // pill-shaped ends.
        drawable.setCornerRadius(KitUtilDisplay.dpToPx(activity, getResDimenPixels(R.dimen.loyalty_game_center_banner_button_height)));

        return drawable;
    }

    private void prepareBlock() {
        loader.start(getDisposer(), data -> {
            // Cancelling first stops a bitmap still loading from an earlier result from
            // overwriting the banner for this new result.
            cancelUrlImageLoading();

            // Data without a banner link takes the error path, like a failed load.
            if (data != null && data.hasBannerLink()) {
                bannerData = data;

                ptrSuccess();
                initBanner();
            } else {
                // The error goes to pull-to-refresh first, and the block is hidden only when
                // ptrError returns false.
                if (!ptrError(loader.getError())) {
                    gone();
                }
                onBlockError();
            }
        });
    }

    private void resetState() {
        loader.cancel();
        // The image request is cancelled too, so a late bitmap cannot make the hidden block
        // visible again.
        cancelUrlImageLoading();

        gone();
    }

    private void cancelUrlImageLoading() {
        if (imageTarget != null) {
            Images.cancelRequestForTarget(imageTarget);
            imageTarget = null;
        }
    }

    /**
     * Banner visibility follows image success, and success or error is reported only once the
     * image outcome is known.
     */
    private void onImageLoaded(boolean visible) {
        visible(visible);

        if (visible) {
            onBlockSuccess();
        } else {
            onBlockError();
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.loyalty_game_center_banner;
    }

    public static final class Builder extends BlockLoyaltyBase.Builder<BlockLoyaltyGameCenterBanner> {

        private IClickListener allListener;
        private IValueListener<String> urlListener;
        private IValueListener<String> storyListener;
        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public BlockLoyaltyGameCenterBanner.Builder allListener(IClickListener allListener) {
            this.allListener = allListener;
            return this;
        }

        public BlockLoyaltyGameCenterBanner.Builder urlListener(IValueListener<String> urlListener) {
            this.urlListener = urlListener;
            return this;
        }

        public BlockLoyaltyGameCenterBanner.Builder storyListener(IValueListener<String> storyListener) {
            this.storyListener = storyListener;
            return this;
        }

        public BlockLoyaltyGameCenterBanner.Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // All four values, including locators, must be set before the base builder will create
            // the block.
            return super.checkRequiredFields() && checkRequiredFields(allListener, urlListener, storyListener, locators);
        }

        @Override
        protected BlockLoyaltyGameCenterBanner createBlock() {
            BlockLoyaltyGameCenterBanner block = new BlockLoyaltyGameCenterBanner(activity, view, group, tracker);
            block.allListener = allListener;
            block.urlListener = urlListener;
            block.storyListener = storyListener;
            block.locators = locators;

            return block;
        }
    }
}
