/*
 * Builds the fast-payment top-up form: a phone field prefilled with the active profile phone, and
 * an amount field kept in step with a row of preset amount chips. Typing an amount selects the
 * matching chip, and picking a chip writes its value into the amount field. Callers read the
 * entered phone and amount through the two getters.
 */
package ru.ralrovik.mlk.ui.blocks.topup;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.switcher.SwitcherPrice;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldMoney;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldPhone;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldPhoneHistorical;
import ru.ralrovik.mlk.ui.blocks.fields.BlockForm;

public class BlockTopUpFormSbp extends Block {
    private static final int DEFAULT_SELECTION_PRICE = 1000;

    private BlockFieldMoney fieldAmount;
    private BlockFieldPhoneHistorical fieldPhone;

    private SwitcherPrice<Integer> priceSwitcher;

    public BlockTopUpFormSbp(Activity activity, View view, Group group, TrackerApi statTracker) {
        super(activity, view, group, statTracker);

        init();
    }

    /**
     * Order matters: initForm creates fieldAmount, which the switcher's selection listener writes
     * into, before initSuggestedSum builds the switcher and sets the starting amount.
     */
    private void init() {
        initForm();
        initSuggestedSum();
    }

    private void initForm() {
        // Each padding call comes right before the field it applies to, so the phone and amount
        // fields get different vertical padding.
        new BlockForm(view, activity, getGroup(), tracker)
                .setFieldsSpacing(R.dimen.separator_line_2x, R.color.gray_bg)
                .setFieldsVerticalPadding(R.dimen.item_spacing_3x)
                .addField(initPhoneField())
                .setFieldsVerticalPadding(R.dimen.item_spacing_4x)
                .addField(initMoneyField())
                .build();
    }

    private BlockFieldMoney initMoneyField() {
        // The value listener dereferences priceSwitcher, which is assigned only later in
        // initPriceSwitcher. The null check skips a value that is empty or unparsed.
        fieldAmount = new BlockFieldMoney(activity, getGroup(), tracker)
                        .setTitle(R.string.top_up_sbp_field_amount)
                        .disableCents()
                        .setValueListener(money -> {
                            if (money != null) {
                                priceSwitcher.selectItem(money.amount(), false);
                            }
                        });

        return fieldAmount;
    }

    private BlockFieldPhone initPhoneField() {
        fieldPhone = new BlockFieldPhoneHistorical(activity, getGroup(), tracker);
        fieldPhone.setTitle(R.string.field_phone);
        fieldPhone.setPhone(ControllerProfile.getPhoneActive());

        return fieldPhone;
    }

    private void initPriceSwitcher() {
        // Preset amounts come from an integer resource array and are boxed into a list for the
        // generic switcher.
        int[] amounts = activity.getResources().getIntArray(R.array.top_up_sbp_amounts);
        List<Integer> items = new ArrayList<>();

        for (int i : amounts) {
            items.add(i);
        }

        priceSwitcher = findView(R.id.price_switcher);
        priceSwitcher.setItemLayout(R.layout.item_switcher_price_round);
        priceSwitcher.init((item, view) -> {
            TextView title = view.findViewById(R.id.title);
            title.setText(activity.getString(R.string.price_value_with_currency, String.valueOf(item)));
        });
        priceSwitcher.setItems(items);
        // Only taps by the user are tracked, with the amount as the label. Every selection,
        // including programmatic ones, is copied into the amount field.
        priceSwitcher.setOnItemSelectedListener((item, view, fromUser) -> {
            if (fromUser) {
                trackClick(String.valueOf(item));
            }
            fieldAmount.setMoney(item);
        });

        // With an empty resource array the switcher is hidden, leaving only manual entry.
        visible(priceSwitcher, !items.isEmpty());
    }

    private void initSuggestedSum() {
        initPriceSwitcher();

        fieldAmount.setTitle(R.string.top_up_sbp_field_amount);
        // The field and the switcher are both set to the default amount, so the form opens showing
        // 1000 in each.
        fieldAmount.setMoney(DEFAULT_SELECTION_PRICE);
        priceSwitcher.selectItem(DEFAULT_SELECTION_PRICE, false);
    }

    public EntityMoney getAmount() {
        return fieldAmount.getValue();
    }

    public EntityPhone getPhone() {
        return fieldPhone.getValue();
    }

    @Override
    protected int getRootViewId() {
        return R.id.block_top_up_amount_sbp;
    }
}
