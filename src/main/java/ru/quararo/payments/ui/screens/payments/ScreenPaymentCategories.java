/*
 * Shows a flat, pull-to-refresh list of payment categories passed in through setCategories, with
 * disabled entries greyed out and not clickable. The dependency provider has to be applied before
 * rows bind or a pull happens, because the holders and initData use the injected tracker, images
 * API and loader. init builds the nav bar, the recycler filled from the passed list, and the pull
 * hook. Only a pull calls the loader, which reloads by the parent id taken from the first category
 * and replaces the list. Tapping an enabled row is tracked and forwarded to Navigation.category.
 */
package ru.quararo.payments.ui.screens.payments;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.ActionImageConvert;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.payments.R;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.payments.di.ui.category.categories.ScreenPaymentCategoriesComponent;
import ru.quararo.payments.di.ui.category.categories.ScreenPaymentCategoriesDependencyProvider;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.imageloader.BaseImageLoader;

public class ScreenPaymentCategories extends ScreenFeature<ScreenPaymentCategories.Navigation> {

    @Inject
    protected FeatureTrackerDataApi tracker;
    @Inject
    protected ImagesApi imagesApi;
    @Inject
    protected LoaderFinanceCategories loader;

    /**
     * This is the list shown before any reload. It is replaced by loader results after a
     * successful pull.
     */
    private List<EntityPaymentCategory> categories;
    /**
     * This value is derived in setCategories and is null when the passed list was null or empty.
     * It is handed unchanged to the loader.
     */
    private String parentCategoryId;

    private AdapterRecycler<EntityPaymentCategory> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.payments_screen_categories;
    }

    @Override
    protected void init() {
        initNavBar(R.string.payments_screen_title_categories);
        initRecycler();
        initPtr();
    }

    /**
     * Sets the loader's parent id and this screen's tag as subscriber, then refreshes. A null
     * result means failure. In that case the pull error display is tried first, and a toast with
     * the loader error or errorUnavailable() appears only when ptrError returns false.
     */
    private void initData() {
        loader.setParentCategoryId(parentCategoryId)
                .setSubscriber(getScreenTag())
                .refresh(getDisposer(), data -> {
                    if (data != null) {
                        categories = data.categories;
                        adapter.setItems(categories);
                        // setItems replaces the data, and notifyDataSetChanged redraws all rows;
                        // then the pull is reported as successful.
                        adapter.notifyDataSetChanged();
                        ptrSuccess();
                    } else if (!ptrError(loader.getError())) {
                        toastNoEmpty(loader.getError(), errorUnavailable());
                    }
                });
    }

    private void initRecycler() {
        RecyclerView recycler = findView(R.id.recycler);
        recycler.setBackgroundColor(getResColor(R.color.uikit_old_white));
        // Removing the item animator means a full reload redraws rows without change animations.
        recycler.setItemAnimator(null);
        KitViewHelper.setPaddingTop(recycler, getResDimenPixels(R.dimen.uikit_old_item_spacing_2x));
        visible(recycler);

        recycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new AdapterRecycler<EntityPaymentCategory>()
                .init(R.layout.payments_item_list_categories, Holder::new);
        recycler.setAdapter(adapter);
        // The first display uses whatever setCategories stored, with no loader call. The value is
        // null if setCategories was never called.
        adapter.setItems(categories);
    }

    private void initPtr() {
        // A pull is the only trigger for initData in this class. The value 1 is returned to
        // ptrInit.
        ptrInit(findView(R.id.ptr), () -> {
            initData();
            return 1;
        });
    }

    @Override
    public ScreenPaymentCategories setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void category(EntityPaymentCategory category);
    }

    //region INJECT
    public ScreenPaymentCategories setDependencyProvider(ScreenPaymentCategoriesDependencyProvider provider) {
        ScreenPaymentCategoriesComponent.create(provider).inject(this);
        return this;
    }
    //endregion

    //region PARAMS
    public ScreenPaymentCategories setCategories(List<EntityPaymentCategory> categories) {
        this.categories = categories;

        // Only the first element's parent id is used, so every element is treated as sharing it.
        // For example, [A with parent 7, B with parent 7] gives 7, and an empty list gives null.
        this.parentCategoryId = !UtilCollections.isEmpty(categories) ? categories.get(0).getParentId() : null;

        return this;
    }
    //endregion

    //region HOLDERS
    private class Holder extends AdapterRecyclerBase.RecyclerHolder<EntityPaymentCategory> {

        private TextView tvName;
        private TextView tvDescription;
        private ImageView icon;
        /**
         * These colors are captured from the layout once per holder, so a recycled holder can
         * restore the original colors after a disabled item turned the name grey.
         */
        private ColorStateList defaultNameColors;

        public Holder(View view) {
            super(view);
            tvName = view.findViewById(R.id.name);
            defaultNameColors = tvName.getTextColors();
            tvDescription = view.findViewById(R.id.description);
            icon = view.findViewById(R.id.icon);
            separatorBottom = view.findViewById(R.id.separator);
        }

        @Override
        public void init(EntityPaymentCategory item) {
            tvName.setText(item.getName());
            KitTextViewHelper.setTextOrGone(tvDescription, item.getDescription());

            // Holders are recycled, so both branches set color explicitly. Otherwise a previous
            // disabled item's grey would remain.
            if (item.isDisabled()) {
                tvName.setTextColor(getResColor(R.color.uikit_old_black_light_50));
            } else {
                tvName.setTextColor(defaultNameColors);
            }

            // This clears any tint a previous disabled item left. The asynchronous path below
            // reapplies the tint only after its bitmap arrives.
            icon.clearColorFilter();

            if (item.hasIconUrl()) {
                // The SVG is loaded by URL with a circle stub. A non-null picture is converted to
                // a bitmap by ActionImageConvert, bound to the screen's disposer. The bitmap is
                // then shown, tinted and at 0.5 alpha when the item is disabled, otherwise at
                // alpha 1. A null picture leaves the stub untouched.
                imagesApi.svgUrl(icon, item.getIconUrl(), R.drawable.uikit_old_stub_circle, (BaseImageLoader.SvgListener) picture -> {
                    if (picture == null) return;

                    new ActionImageConvert()
                            .setImage(picture)
                            .execute(getDisposer(), bitmap -> {
                                icon.setImageBitmap(bitmap);

                                if (item.isDisabled()) {
                                    icon.setColorFilter(getResColor(R.color.uikit_old_black_light));
                                }
                                icon.setAlpha(item.isDisabled() ? 0.5f : 1f);
                            });
                });
            } else {
                // Resource icons are always shown at full alpha and, because the filter was
                // cleared above, untinted, even for disabled items.
                icon.setImageResource(item.getIconResourceId());
                icon.setAlpha(1f);
            }

            // Disabled rows get a null listener, so a recycled view does not keep a previous
            // item's click handler.
            if (!item.isDisabled()) {
                view.setOnClickListener(v -> {
                    tracker.trackClick(item.getName());
                    navigation.category(item);
                });
            } else {
                view.setOnClickListener(null);
            }
        }
    }
    //endregion
}
