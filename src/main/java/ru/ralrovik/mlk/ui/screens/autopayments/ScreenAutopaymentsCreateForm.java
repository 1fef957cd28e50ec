/*
 * Shared base for autopayment creation form screens that differ only in their fields. init sets
 * the nav bar title from the subclass, creates the form, lets the subclass add fields, builds the
 * form and then wires the submit button. A valid submit tracks the click, has the subclass copy
 * field values into the interactor, and passes that same interactor to navigation.next.
 * setInteractor must be called before init runs, because the field builders read limits and
 * defaults from the interactor.
 */
package ru.ralrovik.mlk.ui.screens.autopayments;

import android.widget.Button;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldMoney;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldText;
import ru.ralrovik.mlk.ui.blocks.fields.BlockForm;
import ru.ralrovik.mlk.ui.screens.Screen;

public abstract class ScreenAutopaymentsCreateForm<T extends ScreenAutopaymentsCreateForm.Navigation> extends Screen<T> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void next(InteractorAutopayment interactor);
    }

    /**
     * Shared with subclasses, which read defaults from it while building fields and write the
     * entered values back on submit.
     */
    protected InteractorAutopayment interactor;
    private BlockForm form;

    protected abstract int getTitle();

    protected abstract void fillForm(BlockForm form);

    protected abstract void fillInteractor();

    @Override
    protected int getLayoutId() {
        return R.layout.screen_form_match;
    }

    @Override
    protected void init() {
        initNavBar(getTitle());
        initForm();
        initButton();
    }

    public ScreenAutopaymentsCreateForm<T> setInteractor(InteractorAutopayment interactor) {
        this.interactor = interactor;
        return this;
    }

    /**
     * A null amount leaves the field without a preset value.
     */
    protected BlockFieldMoney createMoneyField(int titleId, Integer amount) {
        BlockFieldMoney moneyField = new BlockFieldMoney(activity, getGroup(), tracker).setTitle(titleId);
        if (amount != null) {
            moneyField.setMoney(amount);
        }
        return moneyField;
    }

    /**
     * The text is set twice, and the second setText decides the result: it falls back to
     * nameDefault when text is null or empty. For example, text "" with nameDefault "Monthly"
     * shows "Monthly".
     */
    protected BlockFieldText createTextField(int titleId, String text, String nameDefault) {
        return new BlockFieldText(activity, getGroup())
                .setTitle(titleId)
                .setText(text)
                .setTypeCommon()
                .setText(text != null && !text.isEmpty() ? text : nameDefault);
    }

    protected BlockFieldText createNameField(String text, String nameDefault) {
        return createTextField(R.string.field_autopayment_name, text, nameDefault)
                .setTypeTextWithSpecialSymbols();
    }

    protected BlockFieldMoney createAmountField() {
        BlockFieldMoney amountField = createMoneyField(R.string.field_autopayment_amount, interactor.getDefaultAmount());

        EntityMoney minAmount = interactor.getMinLimit();
        EntityMoney maxAmount = interactor.getMaxLimit();
        EntityMoney monthLimit = interactor.getMonthlyLimit();

        // The range and error texts need both min and max; the caption additionally needs the
        // monthly limit. Error texts show bare amounts, while the caption shows the maximum and
        // monthly limit with currency.
        if (minAmount != null && maxAmount != null) {
            amountField.setRange(minAmount.amount(), maxAmount.amount())
                    .setRangeErrors(
                            getString(R.string.error_amount_min, minAmount.formattedAmount()),
                            getString(R.string.error_amount_max, maxAmount.formattedAmount()));

            if (monthLimit != null) {
                amountField.setCaption(
                        getString(R.string.autopayments_create_field_amount_caption,
                                minAmount.formattedAmount(), maxAmount.formattedWithCurr(), monthLimit.formattedWithCurr()));
            }
        }

        return amountField;
    }

    private void initForm() {
        // Subclass fields are added before build(), so they are part of the built form.
        form = new BlockForm(view, activity, getGroup(), tracker).setFieldsVerticalPadding(R.dimen.item_spacing_2x);
        fillForm(form);
        form.build();
    }

    private void initButton() {
        // Invalid input leaves the screen unchanged. fillInteractor runs before next so that the
        // following screen receives the entered values.
        findView(R.id.button).setOnClickListener(view -> form.validate(result -> {
            if (result) {
                trackClick((Button) view);
                fillInteractor();
                navigation.next(interactor);
            }
        }));
    }
}
