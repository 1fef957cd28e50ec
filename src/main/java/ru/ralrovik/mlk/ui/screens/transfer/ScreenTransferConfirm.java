/*
 * Abstract confirmation screen for a transfer. It shows a read-only form with the active profile's
 * phone as sender, a target field from the subclass, the amount and the commission. The button is
 * labelled with the total when one exists. setTransfer must supply data before init. Subclasses
 * provide the title, the target field and transfer(), which wraps its request in showButtonLoading
 * and reports through Navigation.finish.
 */
package ru.ralrovik.mlk.ui.screens.transfer;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.ralrovik.mlk.logic.entities.EntityTransfer;
import ru.ralrovik.mlk.ui.blocks.common.BlockPaymentSafety;
import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldMoney;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldPhone;
import ru.ralrovik.mlk.ui.blocks.fields.BlockForm;
import ru.ralrovik.mlk.ui.screens.Screen;

public abstract class ScreenTransferConfirm<T extends ScreenTransferConfirm.Navigation> extends Screen<T> {

    protected EntityTransfer data;

    private ButtonProgress button;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_transfer_confirm;
    }

    @Override
    protected void init() {
        // getNavTitle and initTargetField are called during init, so any subclass fields they read
        // must be set before the screen initialises.
        initNavBar(getNavTitle());
        initBlock();
        initButton();
        initAgreement();

        // Created only for its effect on the view; no reference to it is kept.
        new BlockPaymentSafety(activity, view, getGroup(), tracker);
    }

    protected abstract String getNavTitle();

    private void initBlock() {
        // The order of addField calls is the order shown on screen: sender, target, sum,
        // commission.
        new BlockForm(view, activity, getGroup(), tracker)
                .setFieldsVerticalPadding(R.dimen.item_spacing_1x)
                .addField(initFieldPhone(R.string.field_transfer_sender_number, ControllerProfile.getPhoneActive()))
                .addField(initTargetField())
                .addField(initFieldMoney(R.string.field_transfer_sum, data.getAmount()))
                .addField(initFieldMoney(R.string.field_transfer_commission, data.getCommission()))
                .build();
    }

    private BlockFieldPhone initFieldPhone(int titleRestId, EntityPhone phone) {
        return new BlockFieldPhone(activity, getGroup(), tracker)
                .setTitle(titleRestId)
                .setPhone(phone)
                .setReadOnly();
    }

    protected abstract BlockField initTargetField();

    private BlockFieldMoney initFieldMoney(int titleRestId, EntityMoney money) {
        BlockFieldMoney field = new BlockFieldMoney(activity, getGroup(), tracker)
                .setTitle(titleRestId)
                .setReadOnly();

        // A null amount or commission leaves the field unset rather than passing null into it.
        if (money != null) {
            field.setMoney(money);
        }

        return field;
    }

    private void initButton() {
        button = findView(R.id.btnTransfer);

        String buttonText;

        // With a total, the label is button_transfer_value filled with the total from
        // formattedWithCurr; without one it is the plain button_transfer text.
        if (data.hasTotal()) {
            buttonText = getString(R.string.button_transfer_value, data.getTotal().formattedWithCurr());
        } else {
            buttonText = getString(R.string.button_transfer);
        }

        button.setText(buttonText);

        // A tap only delegates to the subclass; the subclass drives the progress state through
        // showButtonLoading.
        button.setOnClickListener(v -> transfer());
    }

    private void initAgreement() {
        TextViewHelper.setHtmlText(activity,
                findView(R.id.transfer_agreement),
                R.string.transfer_agreement
        );
    }

    protected abstract void transfer();

    /**
     * button is assigned in initButton, so this works only after init.
     */
    protected void showButtonLoading(boolean show) {
        if (show) {
            button.showProgress();
        } else {
            button.hideProgress();
        }
    }

    public ScreenTransferConfirm<T> setTransfer(EntityTransfer data) {
        this.data = data;
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void finish(boolean success, String title, String message);
    }
}
