/*
 * Shows one shop's address, metro, working hours and phone in a collapsible panel inside a parent
 * view. The panel starts collapsed. showInfo fills it directly when hidden, or collapses it first
 * and refills it when it is already showing, and in both cases it ends expanded. Tapping the phone
 * starts a call with the number currently displayed.
 */
package ru.ralrovik.mlk.ui.blocks.shops;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentCall;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityShopDetailed;
import ru.quararo.shops.storage.data.entities.DataEntityShopDetailed;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockShopDetailed extends Block {

    private TextView tvAddress;
    private TextView tvMetro;
    private TextView tvWorkTimeLeft;
    private TextView tvWorkTimeRight;
    private TextView tvPhone;

    public BlockShopDetailed(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
        init();
    }

    private void init() {

        tvAddress = findView(R.id.tvAddress);
        tvMetro = findView(R.id.tvMetro);
        tvWorkTimeLeft = findView(R.id.tvWorkTimeLeft);
        tvWorkTimeRight = findView(R.id.tvWorkTimeRight);
        tvPhone = findView(R.id.tvPhone);
        // Reads the text at tap time, so the call uses whatever phone number updateInfo last
        // displayed.
        tvPhone.setOnClickListener(v -> KitUtilIntentCall.call(activity, tvPhone.getText().toString()));

        // The panel stays collapsed until showInfo is called.
        hide();
    }

    /**
     * An already visible panel is collapsed first and refilled in the animation callback, so the
     * new shop's data arrives with a fresh expand rather than replacing the text in place.
     */
    public void showInfo(EntityShopDetailed shopDetailed) {
        View view = getView();
        if (!isVisible(view)) {
            updateInfo(shopDetailed);
        } else {
            KitAnimations.collapse(view, () -> updateInfo(shopDetailed));
        }
    }

    private void updateInfo(EntityShopDetailed shopDetailed) {

        // The phone comes from the underlying data entity, while the other fields come from the
        // wrapping entity.
        DataEntityShopDetailed info = shopDetailed.getDataEntity();

        KitTextViewHelper.setTextOrGone(tvAddress, shopDetailed.getAddress());
        // Passes null when there is no metro, so that row is handled like any other absent value.
        KitTextViewHelper.setTextOrGone(tvMetro, shopDetailed.hasMetro() ? format(shopDetailed.getMetro()) : null);
        KitTextViewHelper.setTextOrGone(tvWorkTimeLeft, shopDetailed.getWorkTimeLeft());
        KitTextViewHelper.setTextOrGone(tvWorkTimeRight, shopDetailed.getWorkTimeRight());

        KitTextViewHelper.setTextOrGone(tvPhone, info.getPhone());

        // Expands after every field is set, including when the panel was just collapsed by
        // showInfo.
        expand(getView());
    }

    public void hide() {
        collapse(getView());
    }

    @Override
    protected int getRootViewId() {
        return R.id.shop_detailed;
    }
}
