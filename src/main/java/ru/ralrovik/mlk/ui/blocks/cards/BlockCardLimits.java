/*
 * Shows four editable money limits for a card (single operation, day, week, month), each with a
 * minimum and maximum. setCard stores the card and starts ActionCardLimits. The first result
 * builds the form, using the card's own limits as starting amounts and the action's limits as
 * bounds. Any later result only rewrites the bounds of limits flagged as changed. Each amount the
 * user enters is passed to the action's calcLimits with its limit. The getters and validate read
 * fields created by that first result, so they need setCard to have been called and a result to
 * have arrived.
 */
package ru.ralrovik.mlk.ui.blocks.cards;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.quararo.components.ui.blocks.fields.BlockFieldMoney;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionCardLimits;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.logic.entities.EntityCardLimit;
import ru.ralrovik.mlk.logic.entities.EntityCardLimits;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockCardLimits extends Block {

    /**
     * Read only when the form is first built; initFields uses its members without a null check.
     */
    private Locators locators;

    /**
     * Supplies the starting amount of each field and is handed to the action.
     */
    private EntityCard card;

    private BlockForm fields;

    private BlockFieldMoney fieldSingle;
    private BlockFieldMoney fieldDay;
    private BlockFieldMoney fieldWeek;
    private BlockFieldMoney fieldMonth;

    private ActionCardLimits action;

    public BlockCardLimits(Activity activity, View parent, Group group, TrackerApi tracker, Locators locators) {
        super(activity, parent, group, tracker);
        this.locators = locators;
    }

    /**
     * min and max come from the limit and feed the range caption and both error texts. For
     * example, min 100 and max 50000 give a caption for that range, a minimum error quoting 100
     * and a maximum error quoting 50000.
     */
    private BlockFieldMoney createMoneyField(String title, Integer value, EntityCardLimit limit, BlockField.Locators locators) {
        int min = limit.getMin();
        int max = limit.getMax();

        return new BlockFieldMoney(activity, getGroup(), tracker)
                .setLocators(locators)
                .setTitle(title)
                .setMoney(value)
                .setRangeCaption(min, max)
                .setRangeErrors(
                        getResString(R.string.components_error_amount_min, min),
                        getResString(R.string.error_limit_max, max)
                )
                .setValueListener(money -> {
                    // A null money value skips recalculation. Otherwise the entered amount goes to
                    // calcLimits together with this field's own limit, not the others.
                    if (money != null) {
                        action.calcLimits(limit, money.amount());
                    }
                })
                .hideErrorByInput(false);
    }

    private void initAction() {
        action = new ActionCardLimits()
                .setCard(card)
                .execute(getDisposer(), limits -> {
                    // fields works as a first-result flag. While it is null nothing is built, so
                    // this result creates the form. Afterwards the same field objects are kept and
                    // only their bounds change.
                    if (fields == null) {
                        initFields(limits);
                    } else {
                        updateLimits(fieldSingle, limits.getSingle());
                        updateLimits(fieldDay, limits.getDay());
                        updateLimits(fieldWeek, limits.getWeek());
                        updateLimits(fieldMonth, limits.getMonth());
                    }
                });
    }

    private void initFields(EntityCardLimits limits) {
        // Each assignment inside addField also stores the field in its member, so updateLimits and
        // the getters can reach it later.
        fields = new BlockForm(getView(), activity, getGroup())
                .setFieldsVerticalPadding(R.dimen.uikit_old_item_spacing_4x)
                .setFieldsSpacing(R.dimen.uikit_old_item_spacing_2x, R.color.uikit_old_gray_bg)
                .addField(fieldSingle = createMoneyField(getResString(R.string.field_card_limits_single),
                        card.getSingleLimit(), limits.getSingle(), locators.idEditOnce))
                .addField(fieldDay = createMoneyField(getResString(R.string.field_card_limits_day),
                        card.getDayLimit(), limits.getDay(), locators.idEditDay))
                .addField(fieldWeek = createMoneyField(getResString(R.string.field_card_limits_week),
                        card.getWeekLimit(), limits.getWeek(), locators.idEditWeek))
                .addField(fieldMonth = createMoneyField(getResString(R.string.field_card_limits_month),
                        card.getMonthLimit(), limits.getMonth(), locators.idEditMonth))
                .build();
    }

    private void updateLimits(BlockFieldMoney field, EntityCardLimit limit) {
        // Limits not flagged as changed are left alone. For a changed one, the range, caption and
        // both errors are rebuilt from the new min and max.
        if (limit.isChanged()) {
            int min = limit.getMin();
            int max = limit.getMax();

            field.setRange(min, max)
                    .setCaption(getResString(R.string.components_field_money_limit, min, max))
                    .setRangeErrors(
                            getResString(R.string.components_error_amount_min, min),
                            getResString(R.string.error_limit_max, max)
                    );
            // Revalidates with no callback so the amount already entered is checked against the
            // new bounds at once.
            field.validate(null);
        }
    }

    /**
     * Each of the four getters returns its field's current amount as entered; none of them
     * validates first.
     */
    public EntityMoney getDaily() {
        return fieldDay.getValue();
    }

    public EntityMoney getMonthly() {
        return fieldMonth.getValue();
    }

    @Override
    protected int getRootViewId() {
        return R.id.card_limits;
    }

    public EntityMoney getSingle() {
        return fieldSingle.getValue();
    }

    public EntityMoney getWeekly() {
        return fieldWeek.getValue();
    }

    public BlockCardLimits setCard(EntityCard card) {
        // Each call starts a new action run for the given card and replaces action. If the form
        // already exists, that run's results update it instead of rebuilding it.
        this.card = card;
        initAction();
        return this;
    }

    public void validate(IValueListener<Boolean> callback) {
        // Adapts the caller's IValueListener to the form's callback type by method reference;
        // fields must already exist.
        fields.validate(callback::value);
    }

    /**
     * Wraps one raw id per limit field.
     */
    public static class Locators {
        final BlockField.Locators idEditOnce;
        final BlockField.Locators idEditDay;
        final BlockField.Locators idEditWeek;
        final BlockField.Locators idEditMonth;

        public Locators(int idEditOnce, int idEditDay, int idEditWeek, int idEditMonth) {
            this.idEditOnce = new BlockField.Locators(idEditOnce);
            this.idEditDay = new BlockField.Locators(idEditDay);
            this.idEditWeek = new BlockField.Locators(idEditWeek);
            this.idEditMonth = new BlockField.Locators(idEditMonth);
        }
    }
}
