/*
 * Navigation bar whose title can be renamed in place. Tapping the edit icon reveals an edit panel
 * with a circular animation, fills it with the current title, focuses it and shows the keyboard.
 * Pressing Done with non-empty text reports the value to the listener, then calls setTitle, which
 * copies the text back into the field and collapses the panel. Losing focus also collapses the
 * panel, and an error view stays visible while the field is empty.
 */
package ru.ralrovik.mlk.ui.blocks.navbars;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.customviews.CustomEditText;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.ITextChangedValue;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.ralrovik.mlk.R;

public class BlockNavBarEditable extends BlockNavBar {

    private View viewEdit;
    private View iconEdit;
    private CustomEditText edit;
    private TextView title;
    private IValueListener<String> valueListener;
    private TextView error;

    public BlockNavBarEditable(Activity activity, View view, Group group) {
        super(activity, view, group);
        init();
    }

    public BlockNavBarEditable setValueListener(IValueListener<String> valueListener) {
        this.valueListener = valueListener;
        return this;
    }

    @Override
    public BlockNavBarEditable setBackHandler(IClickListener backHandler) {
        super.setBackHandler(backHandler);
        return this;
    }

    @Override
    public BlockNavBarEditable setTitle(String title) {
        super.setTitle(title);

        // Every title change, from outside or from Done, keeps the field in sync and dismisses an
        // open editor.
        edit.setText(title);
        closeEdit();

        return this;
    }

    public BlockNavBarEditable setEditable(boolean editable) {
        visible(iconEdit, editable);
        return this;
    }

    @Override
    protected BlockNavBarEditable init() {
        super.init();

        viewEdit = findView(R.id.viewEdit);
        iconEdit = findView(R.id.ivEdit);
        edit = findView(R.id.edit);
        title = findView(R.id.navbar_title);
        error = findView(R.id.error);

        edit.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                closeEdit();
            }
        });

        edit.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Empty input is refused: returning false leaves the Done action unhandled, and
                // the error view is already showing from the text watcher.
                if (!edit.isEmpty()) {
                    if (valueListener != null) {
                        valueListener.value(edit.getValue());
                    }
                    // The listener is notified first, so it receives the new value before setTitle
                    // collapses the panel.
                    setTitle(edit.getValue());
                    return true;
                }
            }
            return false;
        });

        edit.addTextChangedListener((ITextChangedValue) text -> visible(error, TextUtils.isEmpty(text)));

        iconEdit.setOnClickListener(v -> openEdit());

        // Cancel works in two steps: the first press clears the text, and a press on an already
        // empty field closes the editor.
        findView(R.id.cancel).setOnClickListener(v -> {
            if (!edit.isEmpty()) {
                edit.clear();
            } else {
                closeEdit();
            }
        });

        return this;
    }

    private void openEdit() {
        KitAnimations.circularExpandToLeft(viewEdit);
        edit.setText(title.getText());
        edit.requestFocus();
        // Puts the cursor after the last character of the copied title.
        edit.setSelection(edit.getValue().length());

        // Posted to the view's queue so the keyboard request runs after the current pass, once the
        // field has taken focus.
        getView().post(() -> KitUtilKeyboard.show(activity, edit));
    }

    private void closeEdit() {
        // Guard so a second close does nothing. For example, Done calls closeEdit and the later
        // loss of focus calls it again, but the collapse animation and keyboard hide run only
        // once.
        if (isVisible(viewEdit)) {
            KitAnimations.circularCollapseToRight(viewEdit);
            KitUtilKeyboard.hide(activity, edit);
        }
    }
}
