/*
 * Bottom sheet listing shops by address, with each row's distance shown when it is known, and
 * passing the tapped shop to a value listener. init binds the list and gives it item spacing and a
 * fixed height, then sets the title and enables closing by back. setItems fills the list through
 * ShopHolder, which builds one text row per item.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.quararo.shops.api.logic.entities.EntityShopListItem;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.row.RowText;
import ru.ralrovik.mlk.R;

public class ModalSimShops extends ModalBottomSheet {

    private ListKit recycler;
    private KitValueListener<EntityShopListItem> valueListener;

    public ModalSimShops(Activity activity, Group group) {
        super(activity, group);
    }

    /**
     * Fixes the list height to the display height minus a top margin; for example, a 2000 px
     * display with a 200 px margin gives 1800 px.
     */
    private void initMargin() {
        int height = KitUtilDisplay.getDisplayHeight(activity);
        int marginTop = getResDimenPixels(R.dimen.modal_sim_shops_margin_top);
        KitViewHelper.setLpMatchWidth(recycler, height - marginTop);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.modal_sim_shops;
    }

    @Override
    protected void init() {
        recycler = (ListKit) findView(R.id.recycler);
        recycler.setItemSpace(R.dimen.uikit_item_spacing_4x, true, false);
        initMargin();

        setTitle(R.string.sim_order_shops_addresses);
        closeByBack();
    }

    public ModalSimShops setItems(List<EntityShopListItem> items) {
        recycler.setItems(R.layout.item_row, v -> new ModalSimShops.ShopHolder(v), items);
        return this;
    }

    public ModalSimShops setValueListener(KitValueListener<EntityShopListItem> valueListener) {
        this.valueListener = valueListener;
        return this;
    }

    private class ShopHolder extends KitAdapterRecycler.RecyclerHolder<EntityShopListItem> {
        private final RowText row;
        ShopHolder(View itemView) {
            super(itemView);

            // The row is created in code and appended to the inflated item view, which must be a
            // LinearLayout for this cast to succeed.
            row = new RowText(activity);
            ((LinearLayout) itemView).addView(row);
        }

        @Override
        public void init(EntityShopListItem item) {
            row.setTitle(item.getAddress());
            // Items without a distance get null text instead of a formatted value.
            row.setText(item.hasDistance() ? format(item.getDistance()) : null);
            row.setOnClickListener(view -> {
                // Taps are ignored until setValueListener has been called.
                if (valueListener != null) {
                    valueListener.value(item);
                }
            });
        }
    }
}
