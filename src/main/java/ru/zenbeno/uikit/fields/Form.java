/*
 * Builds a vertical form inside a supplied LinearLayout, optionally within a ScrollView, from
 * fields, headers, horizontal Rows, vertical Sections and plain views. Each added item is padded
 * by shared layout state (lastIsHeader, fields, paddingVrt) and may be preceded by a coloured
 * spacer. Each field also joins an EditFocusSequence, which build() initialises once all fields
 * are added. Setters that change registration or padding act only on items added after them.
 * validate() asks every field to validate, waits for as many callbacks as there are fields, then
 * scrolls to the lowest-index invalid field and reports one combined result.
 */
package ru.zenbeno.uikit.fields;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.common.BaseView;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.zenbeno.uikit.tools.EditFocusSequence;
import ru.zenbeno.uikit_2_0.common.tools.KitScrollViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class Form extends BaseView {

	private static final int ROW_FIELDS_SPACE = R.dimen.uikit_old_form_fields_space;
	private static final int FIELD_PADDING_TOP = R.dimen.uikit_old_form_field_padding_top;
	private static final int FIELD_PADDING_TOP_HEADER = R.dimen.uikit_old_form_field_padding_top_header;
	private static final int FIELD_PADDING_HRZ = R.dimen.uikit_old_form_field_padding_hrz;
	private static final int HEADER_MARGIN_TOP = R.dimen.uikit_old_form_header_margin_top;

	private ScrollView scroll;
	private LinearLayout linear;

	/**
	 * Fields join the sequence in the order they are registered, including fields inside rows and
	 * sections.
	 */
	private EditFocusSequence sequence = new EditFocusSequence();
	private List<Field> fields = new ArrayList<>();

	/**
	 * Set by addHeader and cleared by prepareItemView, so only the next padded item counts as
	 * directly following a header.
	 */
	private boolean lastIsHeader = false;
	private boolean withHrzPaddings = true;
	private boolean focusValidation = true;

	/**
	 * State for one validate run: the number of callbacks received so far and the lowest index
	 * that failed, or null while none has failed.
	 */
	private int validationCounter = 0;
	private Integer invalidFirst = null;

	private boolean scrollToFirstInvalidView = true;

	/**
	 * Null means resource-based defaults apply; any value is used for both top and bottom padding.
	 */
	private Integer paddingVrt = null;
	/**
	 * A spacer is drawn only when setFieldsSpacing has set both this and the colour.
	 */
	private Integer fieldSpacing = null;
	private Integer fieldSpacingColor = null;

	public Form(LinearLayout linear, ScrollView scroll, Activity activity) {
		super(activity);
		this.scroll = scroll;
		this.linear = linear;
		linear.setOrientation(LinearLayout.VERTICAL);
	}

	/**
	 * Runs before an item is added, so the spacer sits above it. It is skipped right after a
	 * header.
	 */
	private void addFieldSpace() {
		if (!this.lastIsHeader) {
			if (this.fieldSpacing != null && this.fieldSpacingColor != null) {
				FrameLayout space = new FrameLayout(this.activity);
				KitViewHelper.setLpMatchWidth(space, this.fieldSpacing);
				space.setBackgroundColor(this.fieldSpacingColor);
				this.linear.addView(space);
			}
		}
	}

	/**
	 * Top padding is chosen in order: the header value if the item follows a header, replaced by
	 * paddingVrt when set, otherwise by FIELD_PADDING_TOP once any field is registered. For
	 * example, header then the first field gives the header padding, because the field registers
	 * only after this call. A header after other fields gives FIELD_PADDING_TOP.
	 */
	private View prepareItemView(View itemView) {
		int padBot = 0;
		int padTop = 0;

		if (this.lastIsHeader) padTop = getResDimenPixels(FIELD_PADDING_TOP_HEADER);

		if (this.paddingVrt != null) {
			padTop = padBot = this.paddingVrt;
		} else {
			if (!this.fields.isEmpty()) padTop = getResDimenPixels(FIELD_PADDING_TOP);
		}

		int padHrz = 0;
		if (this.withHrzPaddings) padHrz = getResDimenPixels(FIELD_PADDING_HRZ);

		itemView.setPadding(padHrz, padTop, padHrz, padBot);

		this.lastIsHeader = false;

		return itemView;
	}

	/**
	 * focusValidation is read here, so setNoFocusValidation affects only fields registered after
	 * it is called.
	 */
	private Field registerField(Field field) {
		this.fields.add(field);
		field.addToSequence(this.sequence);
		if (!this.focusValidation) field.setNoFocusValidation();
		return field;
	}

	public Form addField(Field field) {
		addFieldSpace();
		this.linear.addView(prepareItemView(field.getView()));
		registerField(field);
		return this;
	}

	public Form addHeader(int textRes) {
		return addHeader(getResString(textRes));
	}

	public Form addHeader(String text) {
		TextView header = new TextView(new ContextThemeWrapper(this.activity, R.style.UiKitOldFormHeader));
		header.setText(text);
		// The first item in an empty form gets no top margin. Later headers get HEADER_MARGIN_TOP.
		KitViewHelper.setLpMarginMatchWidth(header, KitViewHelper.Offsets.top(this.fields.isEmpty() ? 0 : getResDimenPixels(HEADER_MARGIN_TOP)));
		this.linear.addView(header);
		this.lastIsHeader = true;
		return this;
	}

	/**
	 * The row itself is padded and spaced but not registered. Only the fields added to it are
	 * registered.
	 */
	public Row addRow() {
		Row row = new Row();
		addFieldSpace();
		this.linear.addView(prepareItemView(row.getView()));
		return row;
	}

	/**
	 * The section container gets no padding or spacer and leaves lastIsHeader unchanged. Its own
	 * items are padded individually.
	 */
	public Section addSection() {
		Section section = new Section();
		this.linear.addView(section.getView());
		return section;
	}

	/**
	 * Padded but never registered, so it takes no part in focus order or validation.
	 */
	public Form addView(View view) {
		this.linear.addView(prepareItemView(view));
		return this;
	}

	/**
	 * Call after all fields are added, so that the sequence is built from the complete list.
	 */
	public Form build() {
		this.sequence.init();
		return this;
	}

	public void clear() {
		if (hasFields()) this.fields.clear();
		if (this.linear != null) this.linear.removeAllViews();
	}

	public List<String> getFieldsTexts() {
		List<String> result = new ArrayList<>();
		if (hasFields()) {
			for (Field field : this.fields) result.add(field.getText());
		}
		return result;
	}

	public boolean hasFields() {
		return this.fields != null && !this.fields.isEmpty();
	}

	public void lock() {
		for (Field field : this.fields) field.lock();
	}

	public Form setFieldsSpacing(int spaceRes, int spaceColorRes) {
		this.fieldSpacing = getResDimenPixels(spaceRes);
		this.fieldSpacingColor = getResColor(spaceColorRes);
		return this;
	}

	public Form setFieldsVerticalPadding(int padRes) {
		this.paddingVrt = getResDimenPixels(padRes);
		return this;
	}

	public Form setHorizontalPaddings(boolean usePaddings) {
		this.withHrzPaddings = usePaddings;
		return this;
	}

	public Form setNoAutoScrollToFirstInvalidView() {
		this.scrollToFirstInvalidView = false;
		return this;
	}

	public Form setNoFocusValidation() {
		this.focusValidation = false;
		return this;
	}

	public Form setNoVerticalPaddings() {
		this.paddingVrt = 0;
		return this;
	}

	public void unlock() {
		for (Field field : this.fields) field.unlock();
	}

	public void validate(IResultListener listener) {
		validate(true, listener);
	}

	/**
	 * Resets the shared counter and first-invalid index, then starts one validation per field. The
	 * final result is produced by whichever callback arrives last.
	 */
	public void validate(boolean withFocus, IResultListener listener) {
		this.validationCounter = 0;
		this.invalidFirst = null;

		final int size = this.fields.size();

		for (int i = 0; i < size; i++) {
			// Each callback needs its own fixed copy of the loop index.
			final int index = i;
			this.fields.get(i).validate(withFocus, result -> {
				this.validationCounter++;

				if (!result) {
					// Callbacks may arrive in any order, so the minimum is kept. For example, if
					// field 2 fails before field 0, invalidFirst ends as 0.
					if (this.invalidFirst == null || this.invalidFirst > index) {
						this.invalidFirst = index;
					}
				}

				// Fires only when the count matches the size captured at the start. The result is
				// true only if no field failed.
				if (this.validationCounter == size) {
					if (this.invalidFirst != null && this.scrollToFirstInvalidView && this.scroll != null) {
						KitScrollViewHelper.scrollToChild(this.scroll, this.fields.get(this.invalidFirst).getView());
					}
					if (listener != null) listener.result(this.invalidFirst == null);
				}
			});
		}
	}

	@FunctionalInterface
	public interface IFieldsCreator<T extends FieldGroup> {
		void create(T group);
	}

	/**
	 * Inner class: each group holds its Form, and show or hide calls are passed to the Form's
	 * helpers for this group's layout.
	 */
	public abstract class FieldGroup {

		protected LinearLayout layout;

		FieldGroup() {
			this.layout = new LinearLayout(Form.this.activity);
			KitViewHelper.setLpMatchWidth(this.layout);
			this.layout.setOrientation(LinearLayout.VERTICAL);
		}

		public void collapse() {
			Form.this.collapse(this.layout);
		}

		public void expand() {
			Form.this.expand(this.layout);
		}

		public Form form() {
			return Form.this;
		}

		View getView() {
			return this.layout;
		}

		public Form gone() {
			Form.this.gone(this.layout);
			return Form.this;
		}

		public boolean isVisible() {
			return Form.this.isVisible(this.layout);
		}
	}

	/**
	 * Lays fields side by side and registers each one with the form. Fields get no vertical
	 * padding of their own.
	 */
	public class Row extends FieldGroup {

		private Section section;

		private Row() {
			this.layout.setOrientation(LinearLayout.HORIZONTAL);
		}

		/**
		 * Used by Section.addRow so that section() can return to the parent. Rows created by
		 * Form.addRow return null.
		 */
		private Row(Section section) {
			this();
			this.section = section;
		}

		private Row addSpace() {
			if (this.layout.getChildCount() > 0) {
				Space space = new Space(Form.this.activity);
				// A fixed-width gap is inserted only between children, never before the first one.
				space.setLayoutParams(new LinearLayout.LayoutParams(getResDimenPixels(ROW_FIELDS_SPACE), 1));
				this.layout.addView(space);
			}
			return this;
		}

		public Row addField(Field field) {
			return addField(field, 1);
		}

		public Row addField(Field field, float weight) {
			addSpace();
			View view = field.getView();
			// Zero width with a weight splits the row's free width by weight. Weights 1 and 2 give
			// one third and two thirds.
			view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight));
			this.layout.addView(view);
			registerField(field);
			return this;
		}

		public Section section() {
			return this.section;
		}
	}

	public class Section extends FieldGroup {

		public Section() {
		}

		public Section addField(Field field) {
			this.layout.addView(prepareItemView(field.getView()));
			registerField(field);
			return this;
		}

		public Row addRow() {
			Row row = new Row(this);
			this.layout.addView(Form.this.prepareItemView(row.getView()));
			return row;
		}

		public Section addView(View view) {
			this.layout.addView(Form.this.prepareItemView(view));
			return this;
		}
	}
}
