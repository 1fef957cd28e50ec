/*
 * Configures a text input block for specific kinds of data, such as person names, passport fields,
 * address parts, card CVC and deeplink parameters. Each setType method pairs a validator, built
 * with the block's disposer, with an input filter from ValidationFilters, and returns the block so
 * calls can be chained after construction. Some types also adjust the underlying field by changing
 * its keyboard input type or dropping the clear button. The superclass owns the validation and
 * filtering machinery; this class only chooses what to plug into it.
 */
package ru.quararo.components.ui.blocks.fields;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.validators.ValidationFilters;
import ru.quararo.components.logic.validators.ValidatorAddressBuilding;
import ru.quararo.components.logic.validators.ValidatorAddressCity;
import ru.quararo.components.logic.validators.ValidatorAddressFlat;
import ru.quararo.components.logic.validators.ValidatorAddressHouse;
import ru.quararo.components.logic.validators.ValidatorAddressRegion;
import ru.quararo.components.logic.validators.ValidatorAddressStreet;
import ru.quararo.components.logic.validators.ValidatorEvaName;
import ru.quararo.components.logic.validators.ValidatorLength;
import ru.quararo.components.logic.validators.ValidatorPassportBirthPlace;
import ru.quararo.components.logic.validators.ValidatorPassportBirthPlaceForeign;
import ru.quararo.components.logic.validators.ValidatorPassportIssuedBy;
import ru.quararo.components.logic.validators.ValidatorPassportIssuedByForeign;
import ru.quararo.components.logic.validators.ValidatorPersonName;
import ru.quararo.components.logic.validators.ValidatorPersonNameForeign;
import ru.quararo.components.logic.validators.ValidatorPersonPatronymic;
import ru.quararo.components.logic.validators.ValidatorPersonPatronymicForeign;
import ru.quararo.components.logic.validators.ValidatorPersonSurname;
import ru.quararo.components.logic.validators.ValidatorPersonSurnameForeign;
import ru.quararo.components.logic.validators.ValidatorSpecialSymbols;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.fields.FieldText;

public class BlockFieldText extends BlockFieldString<BlockFieldText> {

    public BlockFieldText(Activity activity, Group parent, TrackerApi tracker) {
        super(activity, parent, tracker);
    }

    public BlockFieldText(Activity activity, View view, Group parent, TrackerApi tracker) {
        super(activity, view, parent, tracker);
    }

    /**
     * Supplies a FieldText bound to the given layout, so every block of this class works with a
     * plain text field.
     */
    @Override
    protected Field createField(LinearLayout viewBase) {
        return new FieldText(activity, viewBase);
    }

    /**
     * The clear button is on by default; the setType methods for building, flat, house and
     * multiline text remove it afterwards.
     */
    @Override
    protected boolean hasClearButton() {
        return true;
    }

    public BlockFieldText setTypeBirthPlace() {
        setValidator(new ValidatorPassportBirthPlace(getDisposer()));
        setFilter(ValidationFilters.getFilterBirthPlace());
        return this;
    }

    /**
     * Foreign variants set only a validator and no filter, so any filter set earlier on the block
     * stays in effect.
     */
    public BlockFieldText setTypeBirthPlaceForeign() {
        setValidator(new ValidatorPassportBirthPlaceForeign(getDisposer()));
        return this;
    }

    /**
     * Removes the clear button from the field before attaching the building validator and filter;
     * the same order appears in the flat and house setters.
     */
    public BlockFieldText setTypeBuilding() {
        field.removeClearButton();
        setValidator(new ValidatorAddressBuilding(getDisposer()));
        setFilter(ValidationFilters.getFilterBuilding());
        return this;
    }

    /**
     * The length validator is set up with an equal length of 3, and the CVC filter limits what can
     * be typed.
     */
    public BlockFieldText setTypeCardCvc() {
        setValidator(new ValidatorLength(getDisposer()).setEqual(3));
        setFilter(ValidationFilters.getFilterCardCvc());
        return this;
    }

    public BlockFieldText setTypeCity() {
        setValidator(new ValidatorAddressCity(getDisposer()));
        setFilter(ValidationFilters.getFilterCity());
        return this;
    }

    /**
     * Applies only the common filter and adds no validator.
     */
    public BlockFieldText setTypeCommon() {
        setFilter(ValidationFilters.getFilterCommon());
        return this;
    }

    /**
     * Passing null makes the overload below pick the filter variant that takes no line count.
     */
    public BlockFieldText setTypeCommonMultiline() {
        return setTypeCommonMultiline(null);
    }

    /**
     * A non-null lines value, for example 4, is passed through to the multiline filter; null falls
     * back to its default. The clear button is removed on both the block and the field, unlike the
     * single-field removal used by the address types.
     */
    public BlockFieldText setTypeCommonMultiline(Integer lines) {
        setFilter(lines == null ? ValidationFilters.getFilterCommonMultiline() : ValidationFilters.getFilterCommonMultiline(lines));
        removeClearButton();
        field.removeClearButton();
        return this;
    }

    public BlockFieldText setTypeDeeplinkParam() {
        setFilter(ValidationFilters.getFilterDeeplinkParam());
        return this;
    }

    public BlockFieldText setTypeDeeplinkParamCartId() {
        setFilter(ValidationFilters.getFilterDeeplinkParamCartId());
        return this;
    }

    /**
     * Reuses the plain digits filter but, unlike setTypeDigits, leaves the keyboard input type
     * unchanged.
     */
    public BlockFieldText setTypeDeeplinkParamMsisdn() {
        setFilter(ValidationFilters.getFilterDigits());
        return this;
    }

    public BlockFieldText setTypeDeeplinkParamWithDash() {
        setFilter(ValidationFilters.getFilterDeeplinkParamWithDash());
        return this;
    }

    /**
     * Switches the field to the phone keypad so that digits are easy to enter, while the digits
     * filter restricts the accepted characters.
     */
    public BlockFieldText setTypeDigits() {
        field.setInputType(InputType.TYPE_CLASS_PHONE);
        setFilter(ValidationFilters.getFilterDigits());
        return this;
    }

    public BlockFieldText setTypeEvaName() {
        setValidator(new ValidatorEvaName(getDisposer()));
        setFilter(ValidationFilters.getFilterEvaName());
        return this;
    }

    public BlockFieldText setTypeFlat() {
        field.removeClearButton();
        setValidator(new ValidatorAddressFlat(getDisposer()));
        setFilter(ValidationFilters.getFilterFlat());
        return this;
    }

    public BlockFieldText setTypeHouse() {
        field.removeClearButton();
        setValidator(new ValidatorAddressHouse(getDisposer()));
        setFilter(ValidationFilters.getFilterHouse());
        return this;
    }

    public BlockFieldText setTypeName() {
        setValidator(new ValidatorPersonName(getDisposer()));
        setFilter(ValidationFilters.getFilterName());
        return this;
    }

    public BlockFieldText setTypeNameForeign() {
        setValidator(new ValidatorPersonNameForeign(getDisposer()));
        return this;
    }

    public BlockFieldText setTypePassportIssuedBy() {
        setValidator(new ValidatorPassportIssuedBy(getDisposer()));
        setFilter(ValidationFilters.getFilterPassportIssuedBy());
        return this;
    }

    public BlockFieldText setTypePassportIssuedByForeign() {
        setValidator(new ValidatorPassportIssuedByForeign(getDisposer()));
        return this;
    }

    public BlockFieldText setTypePatronymic() {
        setValidator(new ValidatorPersonPatronymic(getDisposer()));
        setFilter(ValidationFilters.getFilterPatronymic());
        return this;
    }

    public BlockFieldText setTypePatronymicForeign() {
        setValidator(new ValidatorPersonPatronymicForeign(getDisposer()));
        return this;
    }

    public BlockFieldText setTypeRegion() {
        setValidator(new ValidatorAddressRegion(getDisposer()));
        setFilter(ValidationFilters.getFilterRegion());
        return this;
    }

    public BlockFieldText setTypeStories() {
        setFilter(ValidationFilters.getFilterStories());
        return this;
    }

    public BlockFieldText setTypeStoriesUserId() {
        setFilter(ValidationFilters.getFilterStoriesUserId());
        return this;
    }

    public BlockFieldText setTypeStreet() {
        setValidator(new ValidatorAddressStreet(getDisposer()));
        setFilter(ValidationFilters.getFilterStreet());
        return this;
    }

    public BlockFieldText setTypeSurname() {
        setValidator(new ValidatorPersonSurname(getDisposer()));
        setFilter(ValidationFilters.getFilterSurname());
        return this;
    }

    public BlockFieldText setTypeSurnameForeign() {
        setValidator(new ValidatorPersonSurnameForeign(getDisposer()));
        return this;
    }

    /**
     * Combines the special-symbols validator with the same common filter that setTypeCommon uses.
     */
    public BlockFieldText setTypeTextWithSpecialSymbols() {
        setValidator(new ValidatorSpecialSymbols(getDisposer()));
        setFilter(ValidationFilters.getFilterCommon());
        return this;
    }
}
