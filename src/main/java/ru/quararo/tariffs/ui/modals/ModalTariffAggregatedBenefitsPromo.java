/*
 * Bottom sheet for the promo benefit popup. Its parameters are shown in a RecyclerView whose rows
 * alternate between a left and a right layout and overlap vertically. init() finds the views,
 * attaches the multitype adapter and adds the offset decoration. setInfo() fills the title,
 * subtitle and header, builds the adapter items, logs an entity view and installs the close and
 * cancel tracking. MainHolder binds each parameter to a row and shows a star only on the first
 * one.
 */
package ru.quararo.tariffs.ui.modals;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.logic.entities.EntityTariffAggregatedBenefitsModalInfo;
import ru.quararo.tariffs.logic.entities.EntityTariffAggregatedBenefitsModalParams;
import ru.quararo.tariffs.logic.entities.EntityTariffAggregatedBenefitsParamAdditional;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.adapters.AdapterRecyclerMultitype;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public class ModalTariffAggregatedBenefitsPromo extends ModalBottomSheet {

    private TextView titleView;
    private TextView subTitle;
    private TextView tvCaption;
    private ImageView icon;

    /**
     * Rows alternate between these two layouts by index. Even indexes use LAYOUT_LEFT and odd
     * indexes use LAYOUT_RIGHT.
     */
    private static final int LAYOUT_LEFT = R.layout.tariffs_item_aggregated_benefits_promo_left;
    private static final int LAYOUT_RIGHT = R.layout.tariffs_item_aggregated_benefits_promo_right;

    private RecyclerView rvList;
    /**
     * Kept as a field because the item decoration reads its item count to find the last row.
     */
    private AdapterRecyclerMultitype adapter;
    private final FeatureTrackerDataApi trackerApi;

    private ImagesApi imagesApi;

    public ModalTariffAggregatedBenefitsPromo(Activity activity, Group parent, FeatureTrackerDataApi trackerApi, ImagesApi imagesApi) {
        super(activity, parent);

        this.trackerApi = trackerApi;
        this.imagesApi = imagesApi;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.tariffs_popup_aggregated_benefits_promo;
    }

    @Override
    protected void init() {
        titleView = findView(R.id.title_content);
        subTitle = findView(R.id.caption_content);
        tvCaption = findView(R.id.caption);
        icon = findView(R.id.icon_header);

        rvList = findView(R.id.list);

        adapter = new AdapterRecyclerMultitype();

        rvList.setAdapter(adapter);
        rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Example with three items: position 0 gets no offset, positions 1 and 2 are
                // pulled up by the 4x spacing, and only position 2 gets the 7x bottom space. With
                // a single item the early return means there is no bottom space at all.
                if (parent.getChildAdapterPosition(view) == 0) {
                    return;
                }

                // Items after the first overlap the previous one; the last one gets extra bottom space
                outRect.top = -1 * getResDimenPixels(R.dimen.uikit_old_item_spacing_4x);

                if (parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1) {
                    outRect.bottom = getResDimenPixels(R.dimen.uikit_old_item_spacing_7x);
                }
            }
        });

        hideHeader();
    }

    /**
     * The entity's modal info must be non-null. Each call logs an entity view and installs the
     * close and cancel listeners again.
     */
    public ModalTariffAggregatedBenefitsPromo setInfo(EntityTariffAggregatedBenefitsParamAdditional info, String id) {
        EntityTariffAggregatedBenefitsModalInfo modalInfo = info.getModalInfo();
        titleView.setText(modalInfo.getModalTitle());
        subTitle.setText(modalInfo.getModalCaption());

        populateAdapter(modalInfo.getModalParams());

        trackerApi.trackEntity(id, modalInfo.getModalTitle(), getResString(R.string.tariffs_tracker_entity_type_bonus));

        initTracking(modalInfo.getModalTitle());
        initHeader(modalInfo);

        return this;
    }

    private void populateAdapter(List<EntityTariffAggregatedBenefitsModalParams> params) {
        List<AdapterRecyclerMultitype.Item> result = new ArrayList<>();

        // An empty list leaves the adapter with no items, and nothing is marked with a star.
        for (int i = 0; i < params.size(); i++) {
            if (i == 0) {
                // This sets a flag on the caller's parameter entity itself, so the first parameter
                // keeps showStar set after the popup closes.
                params.get(i).setShowStar(true);
            }
            // Example: params [a, b, c] give left, right, left layouts, with the star flag set
            // only on a.
            AdapterRecyclerMultitype.Item item =  new AdapterRecyclerMultitype.Item(
                    i % 2 == 0 ? LAYOUT_LEFT : LAYOUT_RIGHT,
                    params.get(i),
                    rootView -> new MainHolder(rootView)
            );
            result.add(item);
        }

        adapter.setItems(result);
    }

    /**
     * Binds one parameter to a row. The title is plain text and the caption is HTML.
     */
    private class MainHolder extends AdapterRecyclerBase.RecyclerHolder<EntityTariffAggregatedBenefitsModalParams> {

        protected EntityTariffAggregatedBenefitsModalParams param;

        private final TextView title;
        private final TextView text;
        private final ImageView starImage;

        MainHolder(View view) {
            super(view);

            this.starImage = view.findViewById(R.id.image_star);
            this.title = view.findViewById(R.id.title);
            this.text = view.findViewById(R.id.text);
        }

        @Override
        public void init(EntityTariffAggregatedBenefitsModalParams param) {
            this.param = param;

            title.setText(param.getTitle());
            KitTextViewHelper.setHtmlText(view.getContext(), text, param.getCaption());
            // The star view may be absent from one of the two row layouts, so it is only toggled
            // when the layout contains it.
            if (starImage != null) {
                visible(starImage, param.needShowStar());
            }
        }
    }

    /**
     * Mirrors the additional popup. The close icon and a true cancel flag log the promo
     * close-button event, while a false flag logs the plain promo close event. Each event has the
     * title inserted and ends by hiding the sheet.
     */
    private void initTracking(String title) {
        findView(R.id.icon_close).setOnClickListener(view -> {
            trackerApi.trackClick(
                    getResString(R.string.tariffs_tracker_click_aggregated_benefits_promo_popup_close_button, title)
            );
            hide();
        });

        setCancelListener(clickOnButton -> {
            if (clickOnButton) {
                trackerApi.trackClick(
                        getResString(R.string.tariffs_tracker_click_aggregated_benefits_promo_popup_close_button, title)
                );
            } else {
                trackerApi.trackClick(
                        getResString(R.string.tariffs_tracker_click_aggregated_benefits_promo_popup_close, title)
                );
            }
            hide();
        });
    }

    private void initHeader(EntityTariffAggregatedBenefitsModalInfo modalInfo) {
        tvCaption.setText(modalInfo.getModalTitle());
        // The icon is hidden when no URL is present, but the SVG load is still requested with the
        // entity's URL.
        visible(icon, modalInfo.hasModalIconUrl());
        imagesApi.svgUrl(icon, modalInfo.getModalIconUrl());
    }
}
