/*
 * Bottom sheet showing one shop's address and two work-time columns, with a take button. The
 * labels are found in init, so setShopDetailed must come after it. Tapping the button starts its
 * progress spinner and calls the click listener if one is set, and the caller ends the spinner
 * with hideProgress.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityShopDetailed;

public class ModalShopDetailed extends ModalBottomSheet {

    private final TrackerApi trackerApi;
    private KitClickListener clickListener;
    private Label address, workTimeLeft, workTimeRight;
    private Button btnTake;

    public ModalShopDetailed(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);
        this.trackerApi = trackerApi;
    }

    public ModalShopDetailed setShopDetailed(EntityShopDetailed shop) {
        address.setText(shop.getAddress());
        workTimeLeft.setText(shop.getWorkTimeLeft());
        workTimeRight.setText(shop.getWorkTimeRight());

        return this;
    }

    public ModalShopDetailed setClickListener(KitClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public void hideProgress() {
        btnTake.hideProgress();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.modal_shop_detailed;
    }

    @Override
    protected void init() {
        address = (Label) findView(R.id.address);
        workTimeLeft = (Label) findView(R.id.workTimeLeft);
        workTimeRight = (Label) findView(R.id.workTimeRight);
        btnTake = (Button) findView(R.id.btnTake);

        // Progress starts even when no listener is set, and nothing here stops it; only
        // hideProgress does.
        btnTake.setOnClickListener(v -> {
                    btnTake.showProgress();
                    if (clickListener != null) clickListener.click();
                }
        );

    }
}
