/*
 * Extends the nav bar with an inline title editor. The edit icon opens a panel with a text field,
 * and the keyboard's done action stores the text as the title and reports it to the value
 * listener. The constructor runs init itself, so this class is created directly rather than
 * through the builder. Losing focus, pressing cancel on an empty field, or any setTitle call
 * collapses the panel.
 */
package ru.quararo.components.ui.blocks.navbars;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import ru.quararo.components.R;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.customviews.CustomEditText;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.ITextChangedValue;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;

public class BlockNavBarEditable extends BlockNavBar {

    private View viewEdit, iconEdit;
    private CustomEditText edit;
    private TextView title, error;
    private IValueListener<String> valueListener;

    public BlockNavBarEditable(Activity activity, View mainView, Group group) {
        super(activity, mainView, group);

        init();
    }

    /**
     * Does nothing when the panel is already hidden, so setTitle can call it at any time.
     */
    private void closeEdit() {
        if (isVisible(viewEdit)) {
            KitAnimations.circularCollapseToRight(viewEdit);
            KitUtilKeyboard.hide(activity, edit);
        }
    }

    /**
     * Copies the current title into the field and puts the caret at its end. The keyboard is shown
     * in a posted task so that it runs after the focus request has been handled.
     */
    private void openEdit() {
        KitAnimations.circularExpandToLeft(viewEdit);
        edit.setText(title.getText());
        edit.requestFocus();
        edit.setSelection(edit.getValue().length());
        getView().post(() -> {
            KitUtilKeyboard.show(activity, edit);
        });
    }

    @Override
    protected BlockNavBarEditable init() {
        super.init();

        viewEdit = findView(R.id.viewEdit);
        iconEdit = findView(R.id.ivEdit);
        edit = findView(R.id.edit);
        title = findView(R.id.navbar_title);
        error = findView(R.id.error);

        edit.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                closeEdit();
            }
        });
        // Only done with non-empty text is handled: the listener gets the text, then setTitle
        // updates the title and closes the panel. Any other action returns false, so the default
        // handling applies.
        edit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && !edit.isEmpty()) {
                if (valueListener != null) valueListener.value(edit.getValue());
                setTitle(edit.getValue());
                return true;
            } else {
                return false;
            }
        });
        // Shows the error view exactly while the field is empty.
        edit.addTextChangedListener((ITextChangedValue) s -> {
            visible(error, TextUtils.isEmpty(s));
        });
        iconEdit.setOnClickListener(view -> {
            openEdit();
        });
        // The first press clears the text; a press on an empty field closes the panel.
        findView(R.id.cancel).setOnClickListener(view -> {
            if (!edit.isEmpty()) {
                edit.clear();
            } else {
                closeEdit();
            }
        });

        return this;
    }

    @Override
    public BlockNavBarEditable setBackHandler(IClickListener listener) {
        super.setBackHandler(listener);
        return this;
    }

    public BlockNavBarEditable setEditable(boolean isEditable) {
        visible(iconEdit, isEditable);
        return this;
    }

    @Override
    public BlockNavBarEditable setTitle(String value) {
        super.setTitle(value);

        // Keeps the field in step with the title, so the next edit starts from it.
        edit.setText(value);

        closeEdit();

        return this;
    }

    public BlockNavBarEditable setValueListener(IValueListener<String> listener) {
        this.valueListener = listener;
        return this;
    }

}
