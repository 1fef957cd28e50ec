/*
 * A general-purpose text field that supplies a plain-text CustomEditText to FieldBaseString and
 * offers setType presets. Most presets pair a validator with a matching filter from
 * ValidationFilters, some set only one of the two, and the address presets plus the multiline one
 * also remove the clear button. Each preset returns the field for chaining.
 */
package ru.zenbeno.uikit_2_0.fields;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;

import ru.zenbeno.uikit_2_0.fields.edits.CustomEditText;
import ru.zenbeno.uikit_2_0.fields.filters.InputFilterDigits;
import ru.zenbeno.uikit_2_0.fields.filters.ValidationFilters;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorAddressBuilding;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorAddressCity;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorAddressFlat;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorAddressHouse;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorAddressRegion;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorAddressStreet;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorLength;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorPassportBirthPlace;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorPassportBirthPlaceForeign;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorPassportIssuedBy;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorPassportIssuedByForeign;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorPersonName;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorPersonNameForeign;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorPersonPatronymic;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorPersonPatronymicForeign;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorPersonSurname;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorPersonSurnameForeign;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorSpecialSymbols;

/**
 * Поле ввода текста: основа - {@link CustomEditText}
 * <p>
 * Наследуемся от {@link FieldBaseString} - всё что нужно для строк
 */

public class FieldText extends FieldBaseString {

	public FieldText(Context context) {
		super(context);
	}

	public FieldText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FieldText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@NonNull
	@Override
	protected CustomEditText createEdit(@NonNull ContextThemeWrapper wrapper) {
		// Builds the edit widget for the base class; the plain text input type gives the standard
		// text keyboard, which subclasses such as FieldSlider change.
		CustomEditText edit = new CustomEditText(wrapper);
		edit.setInputType(InputType.TYPE_CLASS_TEXT);
		return edit;
	}

	@Override
	protected boolean hasClearButton() {
		// The clear button is on by default; setTypeBuilding, setTypeFlat, setTypeHouse and
		// setTypeCommonMultiline remove it.
		return true;
	}

	@NonNull
	public FieldText setTypeBirthPlace() {
		setValidator(new ValidatorPassportBirthPlace());
		setFilter(ValidationFilters.getFilterBirthPlace());
		return this;
	}

	@NonNull
	public FieldText setTypeBirthPlaceForeign() {
		// The foreign variants set only a validator and no filter, so this preset does not
		// restrict which characters can be typed.
		setValidator(new ValidatorPassportBirthPlaceForeign());
		return this;
	}

	@NonNull
	public FieldText setTypeBuilding() {
		// The clear button is removed before the validator and filter are set.
		removeClearButton();
		setValidator(new ValidatorAddressBuilding());
		setFilter(ValidationFilters.getFilterBuilding());
		return this;
	}

	@NonNull
	public FieldText setTypeCardCvc() {
		// The CVC validator accepts only a length of exactly 3.
		setValidator(new ValidatorLength().setEqual(3));
		setFilter(ValidationFilters.getFilterCardCvc());
		return this;
	}

	@NonNull
	public FieldText setTypeCity() {
		setValidator(new ValidatorAddressCity());
		setFilter(ValidationFilters.getFilterCity());
		return this;
	}

	@NonNull
	public FieldText setTypeCommon() {
		// Filter only, with no validator attached by this preset.
		setFilter(ValidationFilters.getFilterCommon());
		return this;
	}

	@NonNull
	public FieldText setTypeCommonMultiline() {
		return setTypeCommonMultiline(null);
	}

	@NonNull
	public FieldText setTypeCommonMultiline(@Nullable Integer maxLines) {
		// A null maxLines picks the filter overload without a line limit; otherwise the given
		// limit is passed on, and in both cases the clear button is removed.
		setFilter(maxLines == null ? ValidationFilters.getFilterCommonMultiline() : ValidationFilters.getFilterCommonMultiline(maxLines));
		removeClearButton();
		return this;
	}

	@NonNull
	public FieldText setTypeDeeplinkParam() {
		// The deeplink presets set a filter only, each with its own character rules.
		setFilter(ValidationFilters.getFilterDeeplinkParam());
		return this;
	}

	@NonNull
	public FieldText setTypeDeeplinkParamCartId() {
		setFilter(ValidationFilters.getFilterDeeplinkParamCartId());
		return this;
	}

	@NonNull
	public FieldText setTypeDeeplinkParamMsisdn() {
		// Uses the same digits filter as setTypeDigitsOnly but adds no InputFilterDigits.
		setFilter(ValidationFilters.getFilterDigits());
		return this;
	}

	@NonNull
	public FieldText setTypeDeeplinkParamWithDash() {
		setFilter(ValidationFilters.getFilterDeeplinkParamWithDash());
		return this;
	}

	@NonNull
	public FieldText setTypeDigitsOnly() {
		// Digits are enforced in two ways: the validation filter and an InputFilterDigits on the
		// edit widget itself.
		setFilter(ValidationFilters.getFilterDigits());
		setInputFilters(new InputFilter[] { new InputFilterDigits() });
		return this;
	}

	@NonNull
	public FieldText setTypeFlat() {
		removeClearButton();
		setValidator(new ValidatorAddressFlat());
		setFilter(ValidationFilters.getFilterFlat());
		return this;
	}

	@NonNull
	public FieldText setTypeHouse() {
		removeClearButton();
		setValidator(new ValidatorAddressHouse());
		setFilter(ValidationFilters.getFilterHouse());
		return this;
	}

	@NonNull
	public FieldText setTypeName() {
		setValidator(new ValidatorPersonName());
		setFilter(ValidationFilters.getFilterName());
		return this;
	}

	@NonNull
	public FieldText setTypeNameForeign() {
		setValidator(new ValidatorPersonNameForeign());
		return this;
	}

	@NonNull
	public FieldText setTypeNumbers() {
		// Changes only the keyboard: the number class is set first, then setRawInputType switches
		// the raw type to phone without changing the text transformation; no validator or filter
		// is set.
		getEdit().setInputType(InputType.TYPE_CLASS_NUMBER);
		getEdit().setRawInputType(InputType.TYPE_CLASS_PHONE);
		return this;
	}

	@NonNull
	public FieldText setTypePassportIssuedBy() {
		setValidator(new ValidatorPassportIssuedBy());
		setFilter(ValidationFilters.getFilterPassportIssuedBy());
		return this;
	}

	@NonNull
	public FieldText setTypePassportIssuedByForeign() {
		setValidator(new ValidatorPassportIssuedByForeign());
		return this;
	}

	@NonNull
	public FieldText setTypePatronymic() {
		setValidator(new ValidatorPersonPatronymic());
		setFilter(ValidationFilters.getFilterPatronymic());
		return this;
	}

	@NonNull
	public FieldText setTypePatronymicForeign() {
		setValidator(new ValidatorPersonPatronymicForeign());
		return this;
	}

	@NonNull
	public FieldText setTypeRegion() {
		setValidator(new ValidatorAddressRegion());
		setFilter(ValidationFilters.getFilterRegion());
		return this;
	}

	@NonNull
	public FieldText setTypeStories() {
		setFilter(ValidationFilters.getFilterStories());
		return this;
	}

	@NonNull
	public FieldText setTypeStoriesUserId() {
		setFilter(ValidationFilters.getFilterStoriesUserId());
		return this;
	}

	@NonNull
	public FieldText setTypeStreet() {
		setValidator(new ValidatorAddressStreet());
		setFilter(ValidationFilters.getFilterStreet());
		return this;
	}

	@NonNull
	public FieldText setTypeSurname() {
		setValidator(new ValidatorPersonSurname());
		setFilter(ValidationFilters.getFilterSurname());
		return this;
	}

	@NonNull
	public FieldText setTypeSurnameForeign() {
		setValidator(new ValidatorPersonSurnameForeign());
		return this;
	}

	@NonNull
	public FieldText setTypeTextWithSpecialSymbols() {
		// The special-symbols validator is paired with the same common filter that setTypeCommon
		// uses.
		setValidator(new ValidatorSpecialSymbols());
		setFilter(ValidationFilters.getFilterCommon());
		return this;
	}
}
