/*
 * A concrete text block built on a FieldText, with a clear button turned on through the
 * hasClearButton hook. Its setType methods are presets for particular kinds of input. Each one
 * installs a custom validator from the validators package, an input filter from ValidationFilters,
 * or both, and some also drop the clear button. Presets are called after construction, so the
 * clear button added in init already exists when a preset removes it. Every preset returns this
 * for chaining.
 */
package ru.ralrovik.mlk.ui.blocks.fields;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.fields.FieldText;
import ru.ralrovik.mlk.logic.validators.ValidationFilters;
import ru.ralrovik.mlk.logic.validators.ValidatorAddressBuilding;
import ru.ralrovik.mlk.logic.validators.ValidatorAddressCity;
import ru.ralrovik.mlk.logic.validators.ValidatorAddressFlat;
import ru.ralrovik.mlk.logic.validators.ValidatorAddressHouse;
import ru.ralrovik.mlk.logic.validators.ValidatorAddressRegion;
import ru.ralrovik.mlk.logic.validators.ValidatorAddressStreet;
import ru.ralrovik.mlk.logic.validators.ValidatorLength;
import ru.ralrovik.mlk.logic.validators.ValidatorPassportBirthPlace;
import ru.ralrovik.mlk.logic.validators.ValidatorPassportBirthPlaceForeign;
import ru.ralrovik.mlk.logic.validators.ValidatorPassportIssuedBy;
import ru.ralrovik.mlk.logic.validators.ValidatorPassportIssuedByForeign;
import ru.ralrovik.mlk.logic.validators.ValidatorPersonName;
import ru.ralrovik.mlk.logic.validators.ValidatorPersonNameForeign;
import ru.ralrovik.mlk.logic.validators.ValidatorPersonPatronymic;
import ru.ralrovik.mlk.logic.validators.ValidatorPersonPatronymicForeign;
import ru.ralrovik.mlk.logic.validators.ValidatorPersonSurname;
import ru.ralrovik.mlk.logic.validators.ValidatorPersonSurnameForeign;
import ru.ralrovik.mlk.logic.validators.ValidatorSpecialSymbols;

public class BlockFieldText extends BlockFieldString<BlockFieldText> {

    public BlockFieldText(Activity activity, View view, Group groupScreen) {
        super(activity, view, groupScreen);
    }

    public BlockFieldText(Activity activity, Group groupScreen) {
        super(activity, groupScreen);
    }

    @Override
    protected Field createField(LinearLayout parent) {
        // The parent is the LinearLayout that init passes in, which is the block's own view.
        return new FieldText(activity, parent);
    }

    @Override
    protected boolean hasClearButton() {
        // Read by init during construction, so every BlockFieldText starts with a clear button
        // unless a preset removes it.
        return true;
    }

    /**
     * Returns this directly, with no cast, because T is BlockFieldText itself.
     */
    public BlockFieldText setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        field.setOnFocusChangeListener(listener);
        return this;
    }

    public BlockFieldText setTypeBirthPlace() {
        setValidator(new ValidatorPassportBirthPlace(getDisposer()));
        setFilter(ValidationFilters.getFilterBirthPlace());
        return this;
    }

    public BlockFieldText setTypeBirthPlaceForeign() {
        // The foreign presets set only a validator and make no filter call. Input stays limited
        // only by whatever filter settings the field already has.
        setValidator(new ValidatorPassportBirthPlaceForeign(getDisposer()));
        return this;
    }

    public BlockFieldText setTypeBuilding() {
        // The building, flat and house presets remove the clear button added in init before they
        // set their validator and filter.
        field.removeClearButton();
        setValidator(new ValidatorAddressBuilding(getDisposer()));
        setFilter(ValidationFilters.getFilterBuilding());
        return this;
    }

    public BlockFieldText setTypeCardCvc() {
        // A length validator configured with setEqual(3), paired with the card CVC input filter.
        setValidator(new ValidatorLength(getDisposer()).setEqual(3));
        setFilter(ValidationFilters.getFilterCardCvc());
        return this;
    }

    public BlockFieldText setTypeCity() {
        setValidator(new ValidatorAddressCity(getDisposer()));
        setFilter(ValidationFilters.getFilterCity());
        return this;
    }

    public BlockFieldText setTypeCommon() {
        // Sets a filter only. No custom validator is set here, so the field keeps whichever
        // validator it already has.
        setFilter(ValidationFilters.getFilterCommon());
        return this;
    }

    public BlockFieldText setTypeCommonMultiline() {
        return setTypeCommonMultiline(null);
    }

    public BlockFieldText setTypeCommonMultiline(Integer maxLength) {
        // A null maxLength selects the filter without a length argument. For example, 500 selects
        // getFilterCommonMultiline(500).
        setFilter(maxLength != null ? ValidationFilters.getFilterCommonMultiline(maxLength) : ValidationFilters.getFilterCommonMultiline());
        // The multiline preset removes the clear button both through the block method and on the
        // field directly.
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

    public BlockFieldText setTypeDeeplinkParamMsisdn() {
        // The MSISDN parameter uses the digits filter and no custom validator.
        setFilter(ValidationFilters.getFilterDigits());
        return this;
    }

    public BlockFieldText setTypeDeeplinkParamWithDash() {
        setFilter(ValidationFilters.getFilterDeeplinkParamWithDash());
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
        // The stories presets set filters only, with no custom validator.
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

    public BlockFieldText setTypeTextWithSpecialSymbols() {
        // Pairs the special-symbols validator with the common filter, the same filter
        // setTypeCommon applies.
        setValidator(new ValidatorSpecialSymbols(getDisposer()));
        setFilter(ValidationFilters.getFilterCommon());
        return this;
    }
}
