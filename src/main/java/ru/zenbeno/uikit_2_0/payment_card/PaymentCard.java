/*
 * A card-entry widget with number, expiration and CVC fields, a note, and a shimmer placeholder
 * that takes the card's place. The fields are registered in the fields list as number, CVC,
 * expiration, and every text change runs a validation of all of them whose result goes to the
 * KitValueListener. A valid, full-length number activates the expiration field, and a valid
 * four-character expiration activates the CVC field. validate(KitResultListener) counts per-field
 * callbacks and, once all have answered, scrolls an optional outer ScrollView to the first invalid
 * field and reports the overall result.
 */
package ru.zenbeno.uikit_2_0.payment_card;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.card.CardEmpty;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitResultListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitScrollViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.uikit_2_0.fields.FieldBankCard;
import ru.zenbeno.uikit_2_0.fields.FieldBaseString;
import ru.zenbeno.uikit_2_0.fields.FieldDate;
import ru.zenbeno.uikit_2_0.fields.FieldPassword;
import ru.zenbeno.uikit_2_0.fields.filters.InputFilterCardExpire;
import ru.zenbeno.uikit_2_0.fields.filters.ValidationFilters;
import ru.zenbeno.uikit_2_0.fields.helpers.cards.KitCardHelper;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorCvc;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorDateExpiration;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

/**
 * Виджет для ввода данных карты
 */

public class PaymentCard extends FrameLayout {
	/**
	 * Registration order decides which invalid field counts as first: number is 0, CVC is 1,
	 * expiration is 2, following the init calls.
	 */
	private final List<FieldBaseString> fields = new ArrayList<>();

	private FieldBankCard fieldBankCard;
	private FieldPassword fieldCvc;
	private FieldDate fieldExpiration;
	private CardEmpty card;
	private View shimmer;
	private Label note;
	private KitValueListener<Boolean> listener;

	private ScrollView outerScroll;
	/**
	 * Shared state for one validate run: callbacks received so far, and the lowest failing index,
	 * null while none has failed.
	 */
	private int validationCounter;
	private Integer invalidFirst;

	public PaymentCard(Context context) {
		super(context);
		init();
	}

	public PaymentCard(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PaymentCard(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/* MAIN */

	private void init() {
		inflate(getContext(), R.layout.uikit_payment_card, this);

		// Views are bound before the field setup methods, which add them to fields and configure
		// them.
		initViews();
		// The order of these three calls fixes the order of the fields list.
		initFieldBankCard();
		initCvcField();
		initExpirationField();
	}

	private void initCvcField() {
		fields.add(fieldCvc);

		// Every change in the CVC reruns validation of the whole card, not only this field.
		fieldCvc
				.setValidator(new ValidatorCvc().setEqual(3))
				.setFilter(ValidationFilters.getFilterCardCvc())
				.setTheme(1)
				.setHint(R.string.uikit_payment_card_bank_card_cvc_hint)
				.setTextListener(text -> validate());
		fieldCvc.setOnlyNumbers(true);
	}

	private void initExpirationField() {
		fields.add(fieldExpiration);
		InputFilterCardExpire monthValueFilter = new InputFilterCardExpire();
		monthValueFilter.future();

		fieldExpiration
				.setValidator(new ValidatorDateExpiration())
				.setMask(getResources().getString(R.string.uikit_payment_card_bank_card_mask_date_card_expiration))
				.setInputFilters(new InputFilter[] {monthValueFilter})
				.setHint(R.string.uikit_payment_card_bank_card_expiration_hint)
				.setTextListener(text -> {
					// Nothing happens until the text reaches length 4; then the whole card is
					// validated, and the CVC field is activated if this field alone is valid.
					if (text.length() == 4) {
						validate();

						fieldExpiration.validate(isValid -> {
							if (isValid) fieldCvc.activate(false);
						});
					}
				})
				.setTheme(1);
	}

	private void initFieldBankCard() {
		fields.add(fieldBankCard);
		fieldBankCard.setTheme(1)
				.setHint(R.string.uikit_payment_card_bank_card_number_hint)
				.setTextListener(text -> {
					validate();
					fieldBankCard.validate(isValid -> {
						// The expiration field is activated only when the number is valid and
						// KitCardHelper reports maximum length, so a valid but shorter number
						// leaves things as they are.
						if (isValid && KitCardHelper.isNumberMaxLength(text)) {
							fieldExpiration.activate(false);
						}
					});
				});
	}

	private void initViews() {
		fieldBankCard =  findViewById(R.id.card_number);
		fieldExpiration = findViewById(R.id.expiration);
		fieldCvc = findViewById(R.id.cvc);

		note = findViewById(R.id.note);

		shimmer = findViewById(R.id.shimmer_payment_card);
		card = findViewById(R.id.card_empty);
	}

	/**
	 * Adapts the public validate to the value listener; without a listener the fields are still
	 * validated but the result is dropped.
	 */
	private void validate() {
		validate(isValid -> {
			if (listener != null) {
				listener.value(isValid);
			}
		});
	}

	/* PUBLIC */

	/**
	 * Сбросить (очистить) состояние виджета
	 */
	public void clear() {
		// The listener is told false before the three fields are cleared.
		if (listener != null) {
			listener.value(false);
		}

		fieldBankCard.clear();
		fieldExpiration.clear();
		fieldCvc.clear();
	}

	public void enableScanCard(Fragment fragment, boolean enable) {
		fieldBankCard.enableScanCard(fragment, enable);
	}

	/**
	 * Включить автоматический скролл к первой ошибке валидации
	 * Внешний скролл должен быть вертикальным
	 */
	public PaymentCard enableScrollOnError(@Nullable ScrollView outerScroll) {
		this.outerScroll = outerScroll;
		return this;
	}

	/**
	 * Возвращает cvc
	 */
	@Nullable
	public String getCvc() {
		return fieldCvc.getText();
	}

	/**
	 * Возвращает дату срока действия
	 */
	@Nullable
	public Date getExpirationDate() {
		// Parses the field text with the pattern "MM / yy"; the result may be null, as the
		// annotation allows.
		return KitUtilFormatDate.parseStringToDate(fieldExpiration.getText(), "MM / yy");
	}

	/**
	 * Возвращает номер карты
	 */
	@Nullable
	public String getNumber() {
		// Strips all whitespace, e.g. "1234 5678" becomes "12345678".
		return fieldBankCard.getText().replaceAll("\\s+", "");
	}

	public boolean isEditFocused() {
		return fieldBankCard.hasFocus()
				|| fieldExpiration.hasFocus()
				|| fieldCvc.hasFocus();
	}

	public void scanUnregister() {
		if (fieldBankCard != null) fieldBankCard.scanUnregister();
	}

	public PaymentCard setListener(KitValueListener<Boolean> listener) {
		this.listener = listener;
		return this;
	}

	public PaymentCard setLocators(LocatorsInjector injector) {
		injector.inject(this);
		return this;
	}

	public void setNote(String text) {
		note.setText(text);
	}

	public PaymentCard setScanLauncherClick(KitClickListener clickSettings) {
		fieldBankCard.setScanLauncherClick(clickSettings);
		return this;
	}

	public void showNote(boolean show) {
		note.setVisibility(show ? VISIBLE : GONE);
	}

	public void showShimmer(boolean show) {
		shimmer.setVisibility(show ? VISIBLE : GONE);
		// Shimmer and card are shown alternately, never both at once.
		card.setVisibility(show ? GONE : VISIBLE);
	}

	/**
	 * Валидация полей ввода карты
	 * listener будет вызван в конце валидации всех полей
	 */
	public void validate(@Nullable KitResultListener listener) {
		// The counter and the first-failure index are fields reset at the start of every call, so
		// runs that overlap share them.
		validationCounter = 0;
		invalidFirst = null;
		final int size = fields.size();

		for (int i = 0; i < size; i++) {
			// Copy of i for the lambda, which needs an effectively final value.
			final int index = i;
			fields.get(i).validate(false, isValid -> {
				validationCounter++;
				// Keeps the smallest failing index whatever the callback order; e.g. if expiration
				// (2) fails before the number (0) fails, invalidFirst ends at 0.
				if (!isValid && (invalidFirst == null || invalidFirst > index)) {
					invalidFirst = index;
				}

				// The final step waits for the size-th callback, so it runs once after every field
				// has answered, even if the answers arrive later.
				if (validationCounter == size) {
					if (invalidFirst != null && outerScroll != null) {
						// Scrolls only when some field failed and enableScrollOnError supplied a
						// ScrollView.
						KitScrollViewHelper.scrollToChild(outerScroll, fields.get(invalidFirst));
					}
					if (listener != null) {
						// True only when no field reported false.
						listener.result(invalidFirst == null);
					}
				}
			});
		}
	}
}
