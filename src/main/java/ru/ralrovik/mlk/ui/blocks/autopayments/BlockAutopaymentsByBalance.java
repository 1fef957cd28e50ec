/*
 * Block for a balance-threshold autopayment that shows a money field. The field's title, hint,
 * notice, range and default amount come from the InteractorAutopayment. The constructor finds the
 * views, configures the field and then sets the field's edit id. If the given autopayment is of
 * threshold type, its threshold prefills the field. Callers check isValid and read the entered
 * threshold as text.
 */
package ru.ralrovik.mlk.ui.blocks.autopayments;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.fields.FieldMoney;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAutopayment;
import ru.ralrovik.mlk.logic.entities.EnumAutopaymentType;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockAutopaymentsByBalance extends Block {
    /**
     * May be null; it is used only when its type is TYPE_THRESHOLD.
     */
    private final EntityAutopayment entityAutopayment;
    private final InteractorAutopayment interactor;
    private FieldMoney fieldMoney;
    private Label fieldMoneyTitle;

    public BlockAutopaymentsByBalance(Activity activity, View view, Group group, TrackerApi tracker, InteractorAutopayment interactor, EntityAutopayment entityAutopayment) {
        super(activity, view, group, tracker);
        this.interactor = interactor;
        this.entityAutopayment = entityAutopayment;
        initViews();
        // Runs after initViews because it needs fieldMoney to be found first.
        initLocators();
    }

    private void configureMoneyField() {
        fieldMoneyTitle.setText(interactor.getThresholdFieldTitle());

        fieldMoney.setHint(interactor.getThresholdFieldHint());
        // A null entity, or one of another type, falls back to the interactor's default threshold.
        fieldMoney.setMoney(hasEntityAutopayment() ? entityAutopayment.getThresholdMoney().amount() : interactor.getDefaultThreshold());
        fieldMoney.setNotice(interactor.getHintCommission());
        // Bounds come from the interactor's min and max amounts, paired with the min and max error
        // string resources.
        fieldMoney.setRange(interactor.getMinThreshold().amount(), interactor.getMaxThreshold().amount(), R.string.components_error_amount_min, R.string.components_error_amount_max);
    }

    private boolean hasEntityAutopayment() {
        return entityAutopayment != null && entityAutopayment.getType() == EnumAutopaymentType.TYPE_THRESHOLD;
    }

    private void initLocators() {
        fieldMoney.setEditId(R.id.locator_topup_screen_autopayments_detail_edit_threshold);
    }

    private void initViews() {
        fieldMoneyTitle = findView(R.id.title);
        fieldMoney = findView(R.id.field_money);
        configureMoneyField();
    }

    public String getPaymentThreshold() {
        // Returns the field's raw text, not a parsed amount.
        return fieldMoney.getText();
    }

    @Override
    protected int getRootViewId() {
        return R.id.block_autopayment_new_design_balance;
    }

    public boolean isValid() {
        // Validation runs first so isError reflects the current input; the block is valid when no
        // error remains.
        fieldMoney.validate();
        return !fieldMoney.isError();
    }
}
