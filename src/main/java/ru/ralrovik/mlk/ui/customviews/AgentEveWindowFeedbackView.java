/*
 * Builds a feedback form for a floating window from a layout: a single-choice category list, a
 * text field and a send button. Checking a category enables the button, and unchecking it disables
 * the button again. A click hands the chosen category and the typed text to the listener given to
 * setOnButtonClick as a Pair. The close icon and the send button get their handlers through
 * chained setters after construction.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.util.Pair;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.List;

import ru.zenbeno.uikit.common.CheckList;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.zenbeno.uikit_2_0.common.utils.window.IWindowView;
import ru.ralrovik.mlk.R;

public class AgentEveWindowFeedbackView implements IWindowView {

    private final View view;
    private final EditText editText;
    private final Button button;
    private final CheckList checkList;
    /**
     * Text of the currently checked category, or null when none is checked. The send button's
     * enabled state follows it.
     */
    private String choosenCategory;

    @SuppressLint("InflateParams")
    public AgentEveWindowFeedbackView(Context context, List<String> categories) {
        // Inflated with no parent because the view is shown in its own window.
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_agent_eve_window_feedback, null);
        editText = view.findViewById(R.id.feedback_edit_text);
        button = view.findViewById(R.id.button_send);
        checkList = view.findViewById(R.id.check_list);

        initView(categories, context);
    }

    private void initView(List<String> categories, Context context) {
        checkList.setSingleCheck(true);
        for (String category : categories) {
            checkList.addItem(new SpannableString(category), (checkBox, checked) -> {
                // Unchecking sets null and disables sending. Once a category has been touched, the
                // button is enabled only while one is checked.
                choosenCategory = checked ? checkBox.getText().toString() : null;
                button.setEnabled(choosenCategory != null);
            });
        }

        // build runs only after every item has been added, with an AppCompat theme wrapper.
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, R.style.Theme_AppCompat);
        checkList.build(themeWrapper);
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            // Hides the keyboard when the text field loses focus.
            if (!hasFocus) {
                KitUtilKeyboard.hide(context, view);
            }
        });
    }

    public AgentEveWindowFeedbackView setOnCloseClickListener(IClickListener listener) {
        view.findViewById(R.id.icon_close).setOnClickListener(view -> listener.click());
        return this;
    }

    public AgentEveWindowFeedbackView setOnButtonClick(IValueListener<Pair<String, String>> listener) {
        // The category and text are read at click time, so the listener always gets the current
        // choice and input. Example: category "Spam" with empty text gives Pair("Spam", "").
        button.setOnClickListener(view -> listener.value(new Pair<>(choosenCategory, editText.getText().toString())));
        return this;
    }

    @Override
    public View getView() {
        return view;
    }
}
