/*
 * Shows a selected shop's address, metro, working hours and phone in a collapsible panel inside
 * the map block's view. The panel starts collapsed. showInfo fills the fields and expands the
 * panel, and hide collapses it again. Callers only pass an EntityShopDetailed; the formatting and
 * call handling stay inside.
 */
package ru.quararo.shops.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.shops.R;
import ru.quararo.shops.api.logic.entities.EntityShopDetailed;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentCall;

public class BlockShopDetailed extends BlockFeature {

    private TextView tvAddress;
    private TextView tvMetro;
    private TextView tvWorkTimeLeft;
    private TextView tvWorkTimeRight;
    private TextView tvPhone;

    public BlockShopDetailed(Activity activity, View view, Group group) {
        super(activity, view, group);

        init();
    }

    private void init() {
        tvAddress = findView(R.id.tvAddress);
        tvMetro = findView(R.id.tvMetro);
        tvWorkTimeLeft = findView(R.id.tvWorkTimeLeft);
        tvWorkTimeRight = findView(R.id.tvWorkTimeRight);
        tvPhone = findView(R.id.tvPhone);

        // Tapping the phone dials whatever text the field shows at that moment, so it always
        // matches the last shown shop.
        tvPhone.setOnClickListener($ -> KitUtilIntentCall.call(activity, tvPhone.getText().toString()));

        hide();
    }

    private void updateInfo(EntityShopDetailed item) {
        KitTextViewHelper.setTextOrGone(tvAddress, item.getAddress());
        // Null goes to the helper instead of the getter's value when hasMetro is false, and
        // likewise below when hasPhone is false.
        KitTextViewHelper.setTextOrGone(tvMetro, item.hasMetro() ? format(item.getMetro()) : null);
        KitTextViewHelper.setTextOrGone(tvWorkTimeLeft, item.getWorkTimeLeft());
        KitTextViewHelper.setTextOrGone(tvWorkTimeRight, item.getWorkTimeRight());
        KitTextViewHelper.setTextOrGone(tvPhone, item.hasPhone() ? item.getPhone() : null);

        // Expanding happens only after all fields are set, so the panel opens with the new shop's
        // text.
        expand(getView());
    }

    @Override
    protected int getRootViewId() {
        return R.id.shop_detailed;
    }

    public void hide() {
        collapse(getView());
    }

    /**
     * With the panel closed, the fields update and expand at once. With it open, the collapse
     * animation runs first, and the update and expand happen in its end callback.
     */
    public void showInfo(EntityShopDetailed item) {
        View view = getView();
        if (!isVisible(view)) {
            updateInfo(item);
        } else {
            KitAnimations.collapse(view, () -> updateInfo(item));
        }
    }
}
