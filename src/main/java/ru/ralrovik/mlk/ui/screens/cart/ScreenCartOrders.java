/*
 * Loads the cart orders and shows them as a RecyclerView of order cards, with a support block
 * underneath. The loader is visible and the support block hidden until the load finishes. A
 * successful result shows the support block, plus an empty view when there are no orders, or the
 * list otherwise. A failed result shows a full-size error with retry. Each card is bound by
 * CartOrderItemHolder, which shows or hides every field from the order's has-checks.
 */
package ru.ralrovik.mlk.ui.screens.cart;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityCartOrderData;
import ru.ralrovik.mlk.logic.loaders.LoaderCartOrders;
import ru.ralrovik.mlk.ui.blocks.support.BlockSupport;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenCartOrders<T extends BaseNavigationScreen.BaseScreenNavigation> extends Screen<T> {

    private View loaderView;
    private View emptyView;
    private BlockSupport blockSupport;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_cart_orders;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_cart_orders);

        initViews();

        LoaderCartOrders loader = new LoaderCartOrders();
        // A null list means failure, while an empty list is a success with no orders. In both
        // success cases the support block is shown and animated.
        loader.start(getDisposer(), orders -> {
            gone(loaderView);

            if (orders != null) {
                hideErrorFullsize();

                visible(blockSupport.getView());
                visible(emptyView, orders.isEmpty());
                blockSupport.animate();

                if (!orders.isEmpty()) {
                    showData(orders);
                }
            } else {
                showErrorFullsize(R.id.content, loader::start);
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
        });
    }

    private void initViews() {
        loaderView = findView(R.id.loader);

        blockSupport = new BlockSupport(activity, getView(), getGroup(), tracker)
                .setSupportPhone("8 (800) 000 0000");

        emptyView = findView(R.id.empty_view);

        gone(blockSupport.getView());

        visible(loaderView);
    }

    private void showData(List<EntityCartOrderData> orderInfo) {
        RecyclerView list = findView(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(activity));

        // Each row is bound by a new CartOrderItemHolder created from the item layout.
        AdapterRecycler adapter = new AdapterRecycler<EntityCartOrderData>().init(R.layout.item_cart_order_info, CartOrderItemHolder::new);

        // Extra bottom margin after the last order
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only the last position gets the extra bottom offset. For example, with 3 orders
                // the item count is 3 and only position 2 matches; the others keep zero offsets.
                if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    outRect.bottom = getResDimenPixels(R.dimen.cart_orders_bottom_margin);
                }
            }
        });
        list.setAdapter(adapter);

        adapter.setItems(orderInfo);

        visible(list);
    }

    /**
     * Inner rather than static, so it can use the screen's visible, getString, format and
     * activity.
     */
    private class CartOrderItemHolder extends AdapterRecyclerBase.RecyclerHolder<EntityCartOrderData> {

        private final TextView orderId;
        private final View separatorOrder;
        private final TextView name;
        private final TextView color;
        private final TextView price;
        private final View separatorOptions;
        private final LinearLayout options;
        private final TextView addressTitle;
        private final TextView addressDelivery;
        private final TextView priceDelivery;
        private final View separatorPriceOverall;
        private final TextView priceOverall;

        public CartOrderItemHolder(View view) {
            super(view);

            orderId = view.findViewById(R.id.order_id);
            separatorOrder = view.findViewById(R.id.separator_order);
            name = view.findViewById(R.id.title);
            color = view.findViewById(R.id.color);
            price = view.findViewById(R.id.price);
            separatorOptions = view.findViewById(R.id.separator_options);
            options = view.findViewById(R.id.options);
            addressTitle = view.findViewById(R.id.address_title);
            addressDelivery = view.findViewById(R.id.address);
            priceDelivery = view.findViewById(R.id.price_delivery); separatorPriceOverall = view.findViewById(R.id.separator_price_overall);
            priceOverall = view.findViewById(R.id.price_overall);
        }

        @Override
        public void init(EntityCartOrderData data) {
            // Every field's visibility is set on each bind, both ways, because holders are reused.
            // A view hidden for one order must be shown again for the next.
            visible(orderId, data.hasOrderId());
            visible(separatorOrder, data.hasOrderId());
            if (data.hasOrderId()) {
                orderId.setText(getString(R.string.cart_order_id, data.getOrderId()));
            }

            visible(name, data.hasName());
            if (data.hasName()) {
                name.setText(data.getName());
            }

            visible(color, data.hasColorName());
            if (data.hasColorName()) {
                // getColorName yields a string resource id, which is resolved before being
                // inserted into the color line.
                color.setText(getString(R.string.cart_confirmation_color, getString(data.getColorName())));
            }

            visible(price, data.hasPrice());
            if (data.hasPrice()) {
                price.setText(getString(R.string.price_value_with_currency, data.getPrice()));
            }

            visible(priceOverall, data.hasPriceWithTax());
            visible(separatorPriceOverall, data.hasPriceWithTax());
            if (data.hasPriceWithTax()) {
                priceOverall.setText(getString(R.string.cart_overall_sum, data.getPriceWithTax()));
            }

            // The options container and its separator are toggled together from the same check.
            visible(options, data.hasOptions());
            visible(separatorOptions, data.hasOptions());

            visible(addressDelivery, data.hasAddressDelivery());
            visible(addressTitle, data.hasAddressDelivery());
            if (data.hasAddressDelivery()) {
                addressDelivery.setText(data.getAddressDelivery());
            }

            visible(priceDelivery, data.hasPriceDelivery());
            if (data.hasPriceDelivery()) {
                priceDelivery.setText(format(data.getPriceDelivery()));
            }

            if (data.hasOptions()) {
                // A reused holder's container may still hold the previous order's rows, so they
                // are cleared before new ones are added. Each option is an Integer passed to
                // setText, so it is taken as a string resource id.
                options.removeAllViews();
                new AdapterLinear<Integer>(activity, options)
                        .setItemSpace(R.dimen.uikit_old_item_spacing_2x)
                        .init(data.getOptions(), R.layout.item_cart_confirmation_option, (item, view) -> {
                            ((TextView) view).setText(item);
                        });
            }
        }


    }
}
