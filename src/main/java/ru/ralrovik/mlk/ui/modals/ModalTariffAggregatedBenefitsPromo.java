/*
 * Shows a promo bottom sheet whose title, caption and benefit parameters are passed in directly.
 * The parameters are drawn as a recycler list whose rows alternate between left and right layouts
 * and overlap vertically. init creates the recycler, its multitype adapter and an item decoration.
 * setInfo then fills the texts, loads the items, reports the entity and wires close tracking with
 * the title. MainHolder binds each parameter, and the first parameter is flagged to show a star
 * before its row is created.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.adapters.AdapterRecyclerMultitype;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAggregatedBenefitsModalParams;

public class ModalTariffAggregatedBenefitsPromo extends ModalBottomSheet {

    private final TrackerApi trackerApi;
    private TextView titleView;
    private TextView subTitle;
    private RecyclerView rvList;
    private AdapterRecyclerMultitype adapter;

    private static final int LAYOUT_LEFT = R.layout.item_tariff_aggregated_benefits_promo_left;
    private static final int LAYOUT_RIGHT = R.layout.item_tariff_aggregated_benefits_promo_right;

    public ModalTariffAggregatedBenefitsPromo(Activity activity, Group permissionView, TrackerApi trackerApi) {
        super(activity, permissionView);
        this.trackerApi = trackerApi;
    }

    public ModalTariffAggregatedBenefitsPromo setInfo(String title, String caption, List<EntityTariffAggregatedBenefitsModalParams> params, String analytics) {
        // The title goes both to the base sheet's setTitle and to the content title view.
        setTitle(title);
        titleView.setText(title);
        subTitle.setText(caption);

        populateAdapter(params);
        trackerApi.trackEntity(analytics, title, getResString(R.string.tracker_entity_type_tariff_bonus));
        initTracking(title);
        return this;
    }

    @Override
    protected void init() {
        titleView = findView(R.id.title_content);
        subTitle = findView(R.id.caption_content);
        rvList = findView(R.id.list);
        adapter = new AdapterRecyclerMultitype();
        rvList.setAdapter(adapter);

        rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // The first row gets no offset. With a single item the method returns here, so the
                // extra bottom space below is never added.
                if (parent.getChildAdapterPosition(view) == 0) {
                    return;
                }
                // Every item after the first overlaps the previous one; the last one gets extra bottom space
                outRect.top = -getResDimenPixels(R.dimen.item_spacing_4x);
                if (parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1) {
                    outRect.bottom = getResDimenPixels(R.dimen.item_spacing_7x);
                }

            }
        });
    }

    /**
     * Mutates the first parameter by setting its star flag, so the caller's list element changes.
     * Even indices use the left layout and odd ones the right; for example, four items map to
     * left, right, left, right. An empty list yields an empty adapter.
     */
    private void populateAdapter(List<EntityTariffAggregatedBenefitsModalParams> gbParams) {
        List<AdapterRecyclerMultitype.Item> items = new ArrayList<>();
        for(int i = 0; i < gbParams.size(); i++) {
            if (i == 0) {
                gbParams.get(i).setShowStar(true);
            }

            items.add(new AdapterRecyclerMultitype.Item<>(i % 2 == 0 ? LAYOUT_LEFT : LAYOUT_RIGHT, gbParams.get(i), view -> new MainHolder(view)));
        }
        adapter.setItems(items);
    }

    /**
     * One holder serves both row layouts. It keeps the bound parameter in a field and fills the
     * title as plain text and the caption as HTML.
     */
    private class MainHolder extends AdapterRecyclerBase.RecyclerHolder<EntityTariffAggregatedBenefitsModalParams> {

        protected EntityTariffAggregatedBenefitsModalParams param;
        private final TextView title;
        private final TextView text;
        private final ImageView starImage;

        MainHolder(View view) {
            super(view);
            starImage = view.findViewById(R.id.image_star);
            title = view.findViewById(R.id.title);
            text = view.findViewById(R.id.text);
        }

        @Override
        public void init(EntityTariffAggregatedBenefitsModalParams param) {
            this.param = param;
            this.title.setText(param.getTitle());
            KitTextViewHelper.setHtmlText(view.getContext(), text, param.getCaption());
            // findViewById returns null when the inflated layout has no image_star view, so this
            // check lets a layout without a star share the holder.
            if(starImage != null){
                ModalTariffAggregatedBenefitsPromo.this.visible(starImage, param.needShowStar());
            }
        }

    }

    /**
     * The close listener, and a cancel with whichTouch true, log the close-button event, while a
     * cancel with false logs the plain close event. Each path then hides the sheet.
     */
    private void initTracking(String title) {
        setCloseListener(() -> {
            trackerApi.trackClick(getResString(R.string.tracker_click_tariff_aggregated_benefits_promo_popup_close_button, title));
            hide();
        });

        setCancelListener(whichTouch -> {
            if(whichTouch == true){
                trackerApi.trackClick(getResString(R.string.tracker_click_tariff_aggregated_benefits_promo_popup_close_button, title));
            } else {
                trackerApi.trackClick(getResString(R.string.tracker_click_tariff_aggregated_benefits_promo_popup_close, title));
            }
            hide();
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_tariff_aggregated_benefits_promo;
    }
}
