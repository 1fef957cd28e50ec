/*
 * Builds a vertical form from headers, fields, horizontal rows and nested sections, giving each
 * added view padding based on what came before it. Every field, including those inside rows and
 * sections, goes into one list and one shared focus sequence in the order it is added. Callers add
 * items in display order and then call build, which wires keyboard next and done navigation across
 * the sequence. The lastIsHeader flag carries state from one add to the next: the item right after
 * a header gets header padding and no divider. lock, unlock, validate and getFieldsTexts all walk
 * the registered field list in add order.
 */
package ru.zenbeno.uikit_2_0.fields.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitResultListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitScrollViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.fields.FieldBase;
import ru.zenbeno.uikit_2_0.label.Label;

public class Form extends LinearLayout {

	public interface IFieldsCreator<T extends FieldGroup> {
		void create(T obj);
	}

	private static final int ROW_FIELDS_SPACE = R.dimen.uikit_form_fields_space;

	private static final int FIELD_PADDING_TOP = R.dimen.uikit_form_field_padding_top;
	private static final int FIELD_PADDING_TOP_HEADER = R.dimen.uikit_form_field_padding_top_header;
	private static final int FIELD_PADDING_HRZ = R.dimen.uikit_form_field_padding_hrz;
	private static final int HEADER_MARGIN_TOP = R.dimen.uikit_form_field_header_margin_top;

	/**
	 * Optional scroll container; when it is null, validate skips scrolling to the first invalid
	 * field.
	 */
	private ScrollView scroll;
	/**
	 * Shared by all registered fields and replaced on clear, so build must be called again after
	 * fields are re-added.
	 */
	private KitEditFocusSequence sequence = new KitEditFocusSequence();
	private final List<FieldBase> fields = new ArrayList<>();
	/**
	 * Set by addHeader and cleared by prepareItemView, so it affects only the next prepared item
	 * and also suppresses the divider before a field or row.
	 */
	private boolean lastIsHeader = false;
	private boolean withHrzPaddings = true;
	private boolean focusValidation = true;
	private int validationCounter = 0;
	/**
	 * Lowest index in fields of an invalid field during the current validate pass, or null while
	 * none has failed.
	 */
	private Integer invalidFirst = null;
	private boolean scrollToFirstInvalidView = true;
	/**
	 * When null, the resource top padding is used; once set, this value replaces top and bottom
	 * padding for every later item that does not follow a header.
	 */
	private Integer paddingVrt = null;
	/**
	 * Height of the divider, used together with fieldSpacingColor; addFieldSpace inserts a divider
	 * only when both are set.
	 */
	private Integer fieldSpacing = null;
	private Integer fieldSpacingColor = null;

	public Form(Context context) {
		this(context, null);
	}

	public Form(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public Form(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * Wraps a match-width vertical layout; as an inner class it uses the enclosing form's context,
	 * padding and field registration, and its visibility methods act on that layout only.
	 */
	private abstract class FieldGroup{
		protected LinearLayout layout;

		FieldGroup(){
			KitViewHelper.setLpMatchWidth(layout = new LinearLayout(getContext()));
			layout.setOrientation(LinearLayout.VERTICAL);
		}

		View getView() {
			return layout;
		}

		public boolean isVisible(){
			return layout.getVisibility() == View.VISIBLE;
		}

		public Form gone(){
			layout.setVisibility(View.GONE);
			return Form.this;
		}

		public void collapse() {
			KitAnimations.collapse(layout);
		}

		public void expand() {
			KitAnimations.expand(layout);
		}

		public Form form() {
			return Form.this;
		}
	}

	/**
	 * Items added here are padded like top-level items, but no divider is inserted between them.
	 */
	public class Section extends FieldGroup{
		
		public Row addRow() {
			Row row = new Row(this);
			layout.addView(prepareItemView(row.getView()));
			return row;
		}

		public Section addField(FieldBase field) {
			layout.addView(prepareItemView(field));
			registerField(field);
			return this;
		}
	}

	public class Row extends FieldGroup{
		private Section section;

		/**
		 * The base constructor runs first and makes the layout vertical, so this switches it to
		 * horizontal.
		 */
		private Row() {
			layout.setOrientation(LinearLayout.HORIZONTAL);
		}

		private Row(Section section) {
			this();
			this.section = section;
		}

		/**
		 * Adds a fixed-width gap only when the row already has a child, so two fields get exactly
		 * one gap between them and none before the first.
		 */
		private Row addSpace(){
			if(layout.getChildCount() > 0) {
				Space space = new Space(getContext());
				LayoutParams lp = new LinearLayout.LayoutParams(getResDimenPixels(ROW_FIELDS_SPACE), 1);
				space.setLayoutParams(lp);
				layout.addView(space);
			}
			return Row.this;
		}

		public Row addField(FieldBase field) {
			return addField(field, 1.0f);
		}

		/**
		 * Field width is 0dp !
         */
		public Row addField(FieldBase field, float weight) {
			addSpace();
			// Zero width plus weight makes the row share its free width by weight; with weights 1
			// and 2, the fields get one third and two thirds of the width left after the gap.
			LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight);
			field.setLayoutParams(lp);
			layout.addView(field);
			registerField(field);
			return this;
		}

		public Section section() {
			return section;
		}
	}

	private void init() {
		setOrientation(LinearLayout.VERTICAL);
	}

	private String getResString(int stringID) {
		return getContext().getString(stringID);
	}
	private int getResDimenPixels(int dimenID) {
		return getResources().getDimensionPixelSize(dimenID);
	}

	private int getResColor(int colorID){
		return KitUtilResources.getColor(colorID, getContext());
	}

	/**
	 * Top padding comes from the header value right after a header, otherwise from paddingVrt when
	 * it is set (which also sets bottom padding), otherwise from the resource value, except while
	 * no field is registered yet. Custom views and rows do not register fields, so two custom
	 * views added before any field both get zero top padding.
	 */
	private View prepareItemView(View view) {
		int paddingTop = 0;
		int paddingBottom = 0;

		if (lastIsHeader) {
			paddingTop = getResDimenPixels(FIELD_PADDING_TOP_HEADER);
		} else if (paddingVrt != null) {
			paddingBottom = paddingVrt;
			paddingTop = paddingVrt;
		} else if (!fields.isEmpty()) {
			paddingTop = getResDimenPixels(FIELD_PADDING_TOP);
		}
		int paddingHrz = 0;
		if (withHrzPaddings) {
			paddingHrz = getResDimenPixels(FIELD_PADDING_HRZ);
		}

		view.setPadding(paddingHrz, paddingTop, paddingHrz, paddingBottom);
		// Resetting here is why a header's padding applies to exactly one following item.
		lastIsHeader = false;
		return view;
	}

	/**
	 * The field's edit is appended to the focus sequence, and that order becomes the next-key
	 * order once build runs.
	 */
	private FieldBase registerField(FieldBase field) {
		fields.add(field);
		field.addToSequence(sequence).setSelectionEndByFocus();
		if (!focusValidation) {
			field.setNoFocusValidation();
		}
		return field;
	}

	private void addFieldSpace(){
		if(!lastIsHeader) {
			if(fieldSpacing != null && fieldSpacingColor != null) {
				FrameLayout space = new FrameLayout(getContext());
				KitViewHelper.setLpMatchWidth(space, fieldSpacing);
				space.setBackgroundColor(fieldSpacingColor);
				addView(space);
			}
		}
	}

	/**
	 * The layout settings and lastIsHeader are kept, so items added after clear are padded under
	 * the earlier settings.
	 */
	public void clear() {
		if (hasFields()) {
			fields.clear();
		}
		sequence = new KitEditFocusSequence();
		removeAllViews();
	}

	public Form addHeader(int stringID) {
		return addHeader(getResString(stringID));
	}

	public Form addHeader(String text) {
		Label headerText = new Label(new ContextThemeWrapper(getContext(), R.style.UiKitFieldFormHeader));
		headerText.setText(text);
		int topOfset = 0;
		// A header with no registered fields above it gets no top margin.
		if (!fields.isEmpty()) {
			topOfset = getResDimenPixels(HEADER_MARGIN_TOP);
		}
		KitViewHelper.setLpMarginMatchWidth(headerText, KitViewHelper.Offsets.top(topOfset));
		addView(headerText);
		lastIsHeader = true;
		return Form.this;
	}

	public Form addField(FieldBase field) {
		addFieldSpace();
		addView(prepareItemView(field));
		registerField(field);
		return this;
	}

	public Row addRow() {
		Row row = new Row();
		addFieldSpace();
		addView(prepareItemView(row.getView()));
		return row;
	}

	/**
	 * The section layout gets no padding or divider, and lastIsHeader is left as it is, so the
	 * first item inside a section added right after a header gets header padding.
	 */
	public Section addSection() {
		Section section = new Section();
		addView(section.getView());
		return section;
	}

	/**
	 * Padded like a field but not registered, so it stays out of validation, locking, text
	 * collection and focus order, and no divider precedes it.
	 */
	public Form addCustomView(View view){
		addView(prepareItemView(view));
		return this;
	}

	/**
	 * Must run after all fields are added; fields registered later are not wired with IME actions
	 * or listeners until build runs again.
	 */
	public Form build() {
		sequence.init();
		return this;
	}

	public boolean hasFields() {
		return fields != null && !fields.isEmpty();
	}

	public void lock(){
		for (FieldBase f : fields) {
			f.lock();
		}
	}

	public void unlock(){
		for (FieldBase f : fields) {
			f.unlock();
		}
	}

	public Form setNoAutoScrollToFirstInvalidView() {
		scrollToFirstInvalidView = false;
		return Form.this;
	}

	public void setScroll(ScrollView scroll) {
		this.scroll = scroll;
	}

	public Form setHorizontalPaddings(boolean withPaddings) {
		withHrzPaddings = withPaddings;
		return this;
	}

	public Form setNoVerticalPaddings() {
		paddingVrt = 0;
		return this;
	}

	public Form setFieldsVerticalPadding(int resPadding){
		paddingVrt = getResDimenPixels(resPadding);
		return this;
	}

	public Form setFieldsSpacing(int resWidth, int resColor){
		fieldSpacing = getResDimenPixels(resWidth);
		fieldSpacingColor = getResColor(resColor);
		return this;
	}

	public void validate(KitResultListener result) {
		validate(true, result);
	}

	/**
	 * Each field answers through its own callback; once the counter reaches size, the form scrolls
	 * to the lowest-index invalid field and reports. For example, with three fields where index 2
	 * fails and then index 0 fails, invalidFirst becomes 2, then 0, and the result is false. With
	 * no fields the loop never runs and result is never called.
	 */
	public void validate(boolean visibleCheck, KitResultListener result) {
		validationCounter = 0;
		invalidFirst = null;
		final int size = fields.size();
		for (int i = 0; i < size; i++) {
			final int fieldIndex = i;
			fields.get(i).validate(visibleCheck, new KitResultListener() {
						@Override
						public void result(boolean valid) {
							validationCounter++;
							if (!valid) {
								if (invalidFirst == null || invalidFirst > fieldIndex) {
									invalidFirst = fieldIndex;
								}
							}
							if (validationCounter == size) {
								if (invalidFirst != null && scrollToFirstInvalidView && scroll != null) {
									KitScrollViewHelper.scrollToChild(scroll, fields.get(invalidFirst));
								}
								if (result != null) {
									result.result(invalidFirst != null ? false : true);
								}
							}
						}
					}
			);
		}
	}

	/**
	 * Only fields registered after this call are affected, because registerField reads the flag
	 * when each field is added.
	 */
	public Form setNoFocusValidation() {
		focusValidation = false;
		return this;
	}

	/**
	 * One entry per registered field, in add order, hidden ones included.
	 */
	public List<String> getFieldsTexts(){
		ArrayList<String> result = new ArrayList<>();
		if(hasFields()) {
			for (FieldBase f : fields) {
				result.add(f.getText());
			}
		}
		return result;
	}
}
