/*
 * Bottom sheet showing one shop's address and two working-time labels, with a take button. init
 * binds the views and the button handler, and setShopDetailed fills the labels, so it needs init
 * to have run first. Pressing the button starts its progress spinner and calls the click listener
 * if one is set; the caller stops the spinner with hideProgress.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;

import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.quararo.shops.api.logic.entities.EntityShopDetailed;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.mlk.R;

public class ModalSimShopDetailed extends ModalBottomSheet {

    private Label address;
    private Label workTimeLeft;
    private Label workTimeRight;
    private Button btnTake;
    private KitClickListener clickListener;

    public ModalSimShopDetailed(Activity activity, Group group) {
        super(activity, group);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.modal_shop_detailed;
    }

    public void hideProgress() {
        btnTake.hideProgress();
    }

    @Override
    protected void init() {
        address = (Label) findView(R.id.address);
        workTimeLeft = (Label) findView(R.id.workTimeLeft);
        workTimeRight = (Label) findView(R.id.workTimeRight);
        btnTake = (Button) findView(R.id.btnTake);

        btnTake.setOnClickListener(v -> {
            // The spinner starts even when no listener is set, and it runs until hideProgress is
            // called.
            btnTake.showProgress();
            if (clickListener != null) {
                clickListener.click();
            }
        });
    }

    public ModalSimShopDetailed setClickListener(KitClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public ModalSimShopDetailed setShopDetailed(EntityShopDetailed shopDetailed) {
        address.setText(shopDetailed.getAddress());
        workTimeLeft.setText(shopDetailed.getWorkTimeLeft());
        workTimeRight.setText(shopDetailed.getWorkTimeRight());

        return this;
    }
}
