/*
 * Money input field built on FieldBaseString. A CustomMoneyEditText reports each typed value; the
 * value is kept as the field's text and, once chips are enabled, is turned into an integer amount
 * that selects the matching chip and is passed to chipsListener. Tapping a chip works the other
 * way: setMoney formats the chip's amount into the edit. The constructor installs a
 * ValidatorMoney, which setRange and updateMaxIfNeeded then configure. updateTheme keeps the chips
 * theme in step with the field theme.
 */
package ru.zenbeno.uikit_2_0.fields;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.chips.Chips;
import ru.zenbeno.uikit_2_0.chips.helpers.ItemBinder;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;
import ru.zenbeno.uikit_2_0.fields.edits.CustomEditText;
import ru.zenbeno.uikit_2_0.fields.edits.CustomMoneyEditText;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorMoney;

public final class FieldMoney extends FieldBaseString {

    private final KitUtilFormatMoney formatter;

    /**
     * Last value reported by the edit's value listener. It stays null until the first report, and
     * getText maps that null to "".
     */
    private String moneyText;

    /**
     * Set only by the four-argument setSuggestedSums. The edit listener syncs chips only when this
     * is true, so the one-argument variant gives chips that do not follow typed text.
     */
    private boolean hasChips;
    private KitValueListener<Integer> chipsListener;
    private Chips<Integer> chips;

    public FieldMoney(Context context) {
        this(context, null);
    }

    public FieldMoney(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FieldMoney(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setClipChildren(false);
        setClipToPadding(false);

        formatter = new KitUtilFormatMoney();
        setValidator(new ValidatorMoney());
    }

    //------------------------------------------------------------------------------------------------------------------------

    private int adaptToChipsTheme() {
        // Maps the field theme onto the chips theme: field theme 1 gives 1, and every other value
        // gives 0.
        return getFieldTheme() == 1 ? 1 : 0;
    }

    private ValidatorMoney getValidatorMoney() {
        return (ValidatorMoney) getValidator();
    }

    /**
     * Rejects a null, negative or past-the-end index before list.get is reached. For example, with
     * a 3-item list only positions 0 to 2 pass.
     */
    private boolean isPositionCorrect(List<Integer> list, Integer position) {
        return position != null && position >= 0 && position < list.size();
    }

    //------------------------------------------------------------------------------------------------------------------------

    @Override
    protected CustomEditText createEdit(ContextThemeWrapper wrapper) {
        CustomMoneyEditText edit = new CustomMoneyEditText(wrapper);
        edit.setValueListener(value -> {
            this.moneyText = value;

            // Empty text skips the formatter and the chips entirely, so clearing the field leaves
            // the last chip selection unchanged.
            if (!TextUtils.isEmpty(value) && hasChips) {
                int money = formatter.format(value).amount();

                chips.selectItem(money, false);
                if (chipsListener != null) {
                    chipsListener.value(money);
                }
            }
        });
        return edit;
    }

    @Override
    protected boolean hasClearButton() {
        return true;
    }

    @Override
    public void updateTheme() {
        super.updateTheme();

        if (chips != null) {
            chips.setTheme(adaptToChipsTheme());
        }
    }

    //------------------------------------------------------------------------------------------------------------------------

    public FieldMoney disableCents() {
        ((CustomMoneyEditText) getEdit()).disableCents();
        return this;
    }

    @Override
    public String getText() {
        return moneyText == null ? "" : moneyText;
    }

    /**
     * chips is created only by setSuggestedSums, so one of those must have been called first.
     */
    public void setChipsId(Integer id) {
        chips.setId(id);
    }

    public FieldMoney setMoney(float money) {
        return setMoney(money, validateByInput);
    }

    public FieldMoney setMoney(float money, boolean validate) {
        // Formats the float with no spaces before it goes through setText. This is the path a chip
        // tap takes, by way of setMoney(float) with the validateByInput default.
        String text = formatter.format(money).formattedNoSpaces();
        setText(text, validate);

        return this;
    }

    /**
     * Both bounds are converted to integer amounts by the formatter. The same integers go to the
     * validator and are used as the format arguments of the two error string resources.
     */
    public FieldMoney setRange(float min, float max, Integer minError, Integer maxError) {
        int intMin = formatter.format(min).amount();
        int intMax = formatter.format(max).amount();

        getValidatorMoney()
            .setRange(intMin, intMax)
            .setRangeErrors(
                getResources().getString(minError, intMin),
                getResources().getString(maxError, intMax)
            );

        return this;
    }

    public FieldMoney setSuggestedSums(List<Integer> list) {
        chips = new Chips<>(getContext());
        chips.setOnItemSelectedListener((item, view, selected) -> setMoney(item));

        chips.init(list, item -> formatter.format(item).formattedWithCurr());
        chips.setTheme(adaptToChipsTheme());

        addBottomContent(chips);
        return this;
    }

    /**
     * Chips are created and added below the field only on the first call. Later calls reuse the
     * same view and just re-run init with the new list and binder.
     */
    public FieldMoney setSuggestedSums(List<Integer> list, KitValueListener<Integer> chipsListener,
                                        Integer suggestedPosition, Integer selectedPosition) {
        if (!hasChips) {
            chips = new Chips<>(getContext());
            addBottomContent(chips);
        }
        hasChips = true;
        chips.setOnItemSelectedListener((item, view, selected) -> setMoney(item));

        chips.init(
            list, new ItemBinder<Integer>() {
                @Override
                public Integer getIcon(Integer item) {
                    // Only the chip at suggestedPosition gets the like icon. An invalid or null
                    // position gives no icon to any chip.
                    return isPositionCorrect(list, suggestedPosition)
                        && item == list.get(suggestedPosition) ? R.drawable.uikit_ic_like_32 : null;
                }

                @Override
                public String getText(Integer item) {
                    return formatter.format(item).formattedWithCurr();
                }
            }
        );
        chips.setTheme(adaptToChipsTheme());

        this.chipsListener = chipsListener;
        // An initial selection is applied only for a valid index. chipsListener is stored before
        // this step.
        if (isPositionCorrect(list, selectedPosition)) {
            chips.selectItemAt(selectedPosition, true);
        }

        return this;
    }

    public FieldMoney updateMaxIfNeeded(float money, String error) {
        ValidatorMoney validator = getValidatorMoney();

        // The max-range error text is replaced only when the validator reports that its maximum
        // actually changed.
        if (validator.updateMaxIfNeeded(money)) {
            validator.setMaxRangeError(error);
        }

        return this;
    }
}
