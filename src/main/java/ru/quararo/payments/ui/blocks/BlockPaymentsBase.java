/*
 * Shared base for payments blocks that show one category's children. The constructor inflates the
 * subclass layout into the parent, injects the image and tracker services, and looks up the common
 * title, list and container views. initData keeps the name and a possibly truncated child list for
 * subclasses to bind. loadIcon fills a row icon from a URL or a resource and dims disabled
 * entries, and selectItem logs a click and routes it through Navigation.
 */
package ru.quararo.payments.ui.blocks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.ActionImageConvert;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.payments.R;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.payments.api.ui.blocks.BlockPayments;
import ru.quararo.payments.di.ui.blocksnewdesign.BlockPaymentsComponent;
import ru.quararo.payments.di.ui.blocksnewdesign.BlockPaymentsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.utils.imageloader.BaseImageLoader;

abstract public class BlockPaymentsBase extends BlockFeature implements BlockPayments {

    protected final Navigation navigation;

    @Inject
    protected ImagesApi imagesApi;
    @Inject
    protected FeatureTrackerDataApi tracker;

    protected String titleText;
    protected List<EntityPaymentCategory> items;

    protected View blockContainer;
    protected Label titleLabel;
    protected ListKit payments;

    public BlockPaymentsBase(Activity activity, ViewGroup viewGroup, Group group, BlockPaymentsDependencyProvider providerDependency, Navigation navigation) {
        super(activity, viewGroup, group);

        // Inflating and attaching come before init so that the views looked up in initViews
        // already exist.
        View blockView = inflate(getLayoutId(), viewGroup);
        viewGroup.addView(blockView);

        BlockPaymentsComponent.create(providerDependency).inject(this);

        this.navigation = navigation;

        // init calls the overridable initViews from inside this constructor, so subclass overrides
        // run before the subclass constructor body and field initializers, and any subclass field
        // they read still holds its default value.
        init();
    }

    abstract protected int getLayoutId();

    @Override
    protected int getRootViewId() {
        return R.id.payments_panel;
    }

    @Override
    public void initData(EntityPaymentCategory entityPaymentCategory) {
        titleText = entityPaymentCategory.getName();
        // When a visible limit is set, only the first entries are kept. For example, a limit of 4
        // with 10 children keeps indices 0 to 3. subList returns a view, and the limit is capped at
        // the child count.
        items = entityPaymentCategory.hasVisibleCategoriesLimitNewDesign()
            ? entityPaymentCategory.getChildren().subList(0, Math.min(entityPaymentCategory.getVisibleCategoriesLimitNewDesign(), entityPaymentCategory.getChildren().size()))
            : entityPaymentCategory.getChildren();
    }

    private void init() {

        initViews();
    }

    /**
     * Overrides must call super first, because their locator setup changes the id of payments.
     */
    protected void initViews() {
        titleLabel = findView(R.id.title);
        payments = findView(R.id.payments);
        blockContainer = findView(R.id.block_container);
    }

    protected void loadIcon(ImageView icon, EntityPaymentCategory entity) {
        // Clearing first removes a tint left by an earlier disabled entity when the same ImageView
        // is bound to another row.
        icon.clearColorFilter();
        if (entity.hasIconUrl()) {
            if (entity.isSvgIcon()) {
                imagesApi.svgUrl(icon, entity.getIconUrl(), R.drawable.payments_ic_stub_circle, (BaseImageLoader.SvgListener) drawable -> {
                    // Fall back to a bitmap when the SVG could not be loaded
                    if (drawable == null) {
                        loadBitmap(icon, entity);
                    } else {
                        // The SVG drawable becomes a bitmap through an action tied to this block's
                        // disposer, so SVG and raster icons both end in setBitmap and get the same
                        // disabled styling.
                        new ActionImageConvert()
                            .setImage(drawable)
                            .execute(getDisposer(), bitmap -> setBitmap(icon, bitmap, entity.isDisabled()));
                    }
                });
            } else {
                loadBitmap(icon, entity);
            }
        } else {
            // Resource icons get no color filter, only a reset alpha, so a disabled entity without
            // a URL is drawn at full opacity.
            icon.setImageResource(entity.getIconResourceId());
            icon.setAlpha(1f);
        }
    }

    private void loadBitmap(ImageView icon, EntityPaymentCategory entity) {
        imagesApi.bitmap(entity.getIconUrl(), (BaseImageLoader.ImageListener) bitmap -> setBitmap(icon, bitmap, entity.isDisabled()));
    }

    private void setBitmap(ImageView icon, Bitmap bitmap, boolean isDisabled) {
        icon.setImageBitmap(bitmap);
        applyColorFilters(icon, isDisabled);
    }

    /**
     * Disabled entities get a green tint and half opacity. Enabled ones get full opacity and no
     * filter, because loadIcon cleared it beforehand.
     */
    private void applyColorFilters(ImageView icon, boolean isDisabled) {
        if (isDisabled) {
            icon.setColorFilter(getResColor(R.color.uikit_green));
        }
        icon.setAlpha(isDisabled ? 0.5f : 1f);
    }

    /**
     * Each click is logged by entity name before navigating. Leaf entries (isItem) open the
     * payment form, and anything else opens the next category level.
     */
    protected void selectItem(EntityPaymentCategory entity) {
        tracker.trackClick(entity.getName());
        if (entity.isItem()) {
            navigation.paymentForm(entity);
        } else {
            navigation.paymentCategories(entity);
        }
    }

    @Override
    public abstract void showShimmer(boolean isShow);

    /**
     * Callbacks the host supplies for leaving the block: a nested category, a payment form, or the
     * full category list behind a show-all action.
     */
    public interface Navigation {
        void paymentCategories(EntityPaymentCategory entityPaymentCategory);
        void paymentForm(EntityPaymentCategory entityPaymentCategory);
        void payments(List<EntityPaymentCategory> categories);
    }
}
