/*
 * Shows a bottom sheet with promo benefit parameters as overlapping cards in a RecyclerView, with
 * a title and caption above them. init creates the multitype adapter and an item decoration for
 * the overlap. setInfo sets the texts and builds the items, alternating between left and right
 * layouts and flagging the first parameter to show a star. MainHolder binds each parameter to its
 * card.
 */
package ru.ralrovik.mlk.ui.popups;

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
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.adapters.AdapterRecyclerMultitype;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAggregatedBenefitsModalParams;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupTariffAggregatedBenefitsPromo extends DialogBottomSheet {

    /**
     * Even list positions use the left layout and odd positions use the right one, so indexes 0, 1
     * and 2 map to left, right and left.
     */
    private static final int LAYOUT_LEFT = R.layout.item_tariff_aggregated_benefits_promo_left;
    private static final int LAYOUT_RIGHT = R.layout.item_tariff_aggregated_benefits_promo_right;

    private TextView titleView;
    private TextView subTitle;
    private AdapterRecyclerMultitype adapter;
    private RecyclerView rvList;

    public PopupTariffAggregatedBenefitsPromo(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    public PopupTariffAggregatedBenefitsPromo setInfo(String title, String caption, List<EntityTariffAggregatedBenefitsModalParams> list) {
        // The title is set both as the sheet's title and in the content's own title view.
        setTitle(title);
        titleView.setText(title);
        subTitle.setText(caption);
        populateAdapter(list);
        return this;
    }

    @Override
    protected void init() {
        super.init();

        titleView = findView(R.id.title_content);
        subTitle = findView(R.id.caption_content);

        rvList = findView(R.id.list);
        rvList.setAdapter(adapter = new AdapterRecyclerMultitype());
        // items overlap each other; the last one gets extra bottom space
        rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull  Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The first item keeps its normal offsets. Every later item gets a negative top of
                // item_spacing_4x, pulling it up over the previous card.
                if (parent.getChildAdapterPosition(view) == 0) return;
                outRect.top = getResDimenPixels(R.dimen.item_spacing_4x) * -1;
                // Only the last item gets extra bottom space of item_spacing_7x. With three items,
                // positions 1 and 2 overlap and position 2 gets the bottom space. A single item
                // returns early at position 0 and gets none.
                if (parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1)
                    outRect.bottom = getResDimenPixels(R.dimen.item_spacing_7x);
            }
        });
    }

    private void populateAdapter(List<EntityTariffAggregatedBenefitsModalParams> list) {
        List<AdapterRecyclerMultitype.Item> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                // This changes the caller's entity: the first parameter is flagged to show a star,
                // and the others keep whatever flag they already had.
                list.get(i).setShowStar(true);
            }
            // One holder constructor serves both layouts; the holder tolerates a layout that has
            // no star image.
            items.add(new AdapterRecyclerMultitype.Item((i % 2 == 0 ? LAYOUT_LEFT : LAYOUT_RIGHT), list.get(i), MainHolder::new));
        }
        adapter.setItems(items);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_tariff_aggregated_benefits_promo;
    }

    private class MainHolder extends AdapterRecyclerBase.RecyclerHolder<EntityTariffAggregatedBenefitsModalParams> {

        protected EntityTariffAggregatedBenefitsModalParams param;
        private final ImageView starImage;
        private final TextView title;
        private final TextView text;

        MainHolder(View view) {
            super(view);
            starImage = view.findViewById(R.id.image_star);
            title = view.findViewById(R.id.title);
            text = view.findViewById(R.id.text);
        }

        @Override
        public void init(EntityTariffAggregatedBenefitsModalParams item) {
            param = item;
            title.setText(item.getTitle());
            // The caption is rendered as HTML, while the title is set as plain text.
            TextViewHelper.setHtmlText(view.getContext(), text, item.getCaption());
            // Only layouts that contain image_star can show the star, and its visibility follows
            // needShowStar.
            if (starImage != null) {
                visible(starImage, item.needShowStar());
            }

        }
    }
}
