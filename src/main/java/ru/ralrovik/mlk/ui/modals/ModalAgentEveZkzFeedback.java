/*
 * Bottom sheet that collects correction feedback. The user checks one category from a
 * single-choice list, may type free text, and the send button passes both as a pair. The
 * constructor records a tracker entity at once, before init or any show. init finds the views and
 * wires the listeners. setCategories then fills and builds the list, so it relies on init having
 * run. Each category toggle hides the keyboard and enables send only while a category is selected.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.CheckList;
import ru.zenbeno.uikit.interfaces.ITextChangedValue;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.ralrovik.mlk.R;

public class ModalAgentEveZkzFeedback extends ModalBottomSheet {

    private EditText editText;
    private CheckList checkList;
    private Button button;
    private String categoryName;
    private String selectedCategory;
    private IValueListener<Pair<String, String>> buttonClickListener;
    private final TrackerApi trackerApi;

    public ModalAgentEveZkzFeedback(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);
        this.trackerApi = trackerApi;
        trackerApi.trackEntity(getResString(R.string.tracker_entity_id_eve_transcript_call_category_correction),
                getResString(R.string.tracker_entity_name_eve_transcript_show_feedback),
                getResString(R.string.tracker_entity_type_eve_modal));
    }

    /**
     * The value stored is the check box's text as a plain String, so any spans on the
     * SpannableString are dropped. For example, checking "A" sets selectedCategory to "A" and
     * enables send. Unchecking it sets null and disables send.
     */
    private void initPopup(List<SpannableString> categories) {
        for (SpannableString category : categories) {
            checkList.addItem(category, (checkBox, b) -> {
                if (b) {
                    selectedCategory = checkBox.getText().toString();
                    trackerApi.trackClick(selectedCategory);
                } else {
                    selectedCategory = null;
                }
                KitUtilKeyboard.hide(activity, editText);
                button.setEnabled(!TextUtils.isEmpty(selectedCategory));
            });
        }
        // The check boxes are built with an AppCompat-themed context instead of the activity
        // itself.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(activity, R.style.Theme_AppCompat);
        checkList.build(contextThemeWrapper);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_agent_eve_zkz_feedback;
    }

    @Override
    protected void init() {
        hideHeader();
        editText = (EditText) findView(R.id.feedback_edit_text);
        checkList = (CheckList) findView(R.id.feedback_category_list);
        button = (Button) findView(R.id.button_send);

        checkList.setSingleCheck(true);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus) {
                KitUtilKeyboard.hide(activity, v);
            }
        });
        // categoryName holds the field's full current text. It stays null if the user never types.
        editText.addTextChangedListener((ITextChangedValue) text -> categoryName = text);
        button.setOnClickListener(view -> {
            trackerApi.trackClick(button.getText().toString());
            if (buttonClickListener != null) {
                // The pair is (selected category, typed text), and the text part can be null.
                buttonClickListener.value(new Pair<>(selectedCategory, categoryName));
            }
            hide();
        });
        findView(R.id.feedback_close_icon).setOnClickListener(view -> {
            trackerApi.trackClick(getResString(R.string.tracker_click_agent_eve_transcript_feedback_close_icon));
            hide();
        });
        setCancelListener(isSwipe -> {
            // Swipe and outside-tap closes are tracked under separate ids, chosen by the boolean.
            trackerApi.trackClick(getResString(isSwipe ? R.string.tracker_click_agent_eve_transcript_feedback_popup_close_swipe : R.string.tracker_click_agent_eve_transcript_feedback_popup_close_area));
            hide();
        });

        // Runs after the content view exists and walks its whole view tree.
        setupHideKeyboard(contentView);
    }

    public ModalAgentEveZkzFeedback setButtonClickListener(IValueListener<Pair<String, String>> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
        return this;
    }

    public ModalAgentEveZkzFeedback setCategories(List<SpannableString> categories) {
        initPopup(categories);
        return this;
    }

    // Прячет клавиатуру
    public void setupHideKeyboard(View view) {
        // Returning false lets the touch continue to the view's normal handling. EditTexts are
        // skipped, so tapping the field does not hide the keyboard it opens. This replaces any
        // touch listener already set on each visited view.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                KitUtilKeyboard.hide(activity, editText);
                return false;
            });
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupHideKeyboard(innerView);
            }
        }
    }
}
