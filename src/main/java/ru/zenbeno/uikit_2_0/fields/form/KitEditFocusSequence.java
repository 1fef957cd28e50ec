/*
 * Keeps an ordered list of edits and, on init, turns it into a keyboard chain in which the last
 * edit gets a Done action and the others Next. With two or more edits, the editor action moves
 * focus to the next shown and enabled edit, or hides the keyboard at the end. Edits stay
 * unfocusable while they do not have focus and regain focus through a click, so the list should be
 * complete before init runs.
 */
package ru.zenbeno.uikit_2_0.fields.form;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.fields.edits.CustomEditText;

public class KitEditFocusSequence {
    protected List<CustomEditText> focusSequence = new ArrayList<>();

    public KitEditFocusSequence add(CustomEditText editText){
        focusSequence.add(editText);
        return this;
    }

    public KitEditFocusSequence addToFirst(CustomEditText editText){
        focusSequence.add(0, editText);
        return this;
    }

    public KitEditFocusSequence removeFirst(){
        removeFirst(1);
        return this;
    }

    /**
     * Removes from the front one at a time; a count larger than the list size makes remove(0)
     * throw once the list is empty.
     */
    public KitEditFocusSequence removeFirst(int count){
        for(int i = 0; i < count; i++) {
            focusSequence.remove(0);
        }
        return this;
    }

    public KitEditFocusSequence clear(){
        focusSequence.clear();
        return this;
    }

    public KitEditFocusSequence init(){
        for(int i = 0; i < focusSequence.size(); i++){
            final CustomEditText editText = focusSequence.get(i);
            // The index is captured per edit so that its action listener searches only later
            // entries.
            final int index = i;
            if(i == focusSequence.size() - 1){
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            } else {
                editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            }
            // With a single edit only the IME action is set; no focus toggling or listeners are
            // added.
            if(focusSequence.size() >= 2) {
                // Edits other than the focused one become unfocusable, so a tap goes through the
                // click listener, which restores focusability, requests focus and shows the
                // keyboard.
                if(!editText.isFocused()){
                    editText.setFocusable(false);
                }
                editText.setOnClickListener(v -> {
                    editText.setCursorVisible(true);
                    if(!editText.isFocusable()){
                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                        editText.requestFocus();
                        editText.keyboardShow();
                    }
                });
                // Dropping focusability on blur returns the edit to the click-driven state.
                editText.setOnFocusChangeListenerLast((v, hasFocus) -> {
                    if(!hasFocus){
                        editText.setFocusable(false);
                    }
                });
                editText.setOnEditorActionListenerLast((v, actionId, event) -> {
                    if(actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE
                            || event != null && (event.getAction() == KeyEvent.ACTION_DOWN
                            || event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        EditText nextEditText = null;
                        // Scans forward past hidden or disabled edits, stopping at the first that
                        // is both shown and enabled.
                        for(int i1 = index + 1; i1 < focusSequence.size(); i1++){
                            nextEditText = focusSequence.get(i1);
                            if(nextEditText.isShown() && nextEditText.isEnabled()){ // Next is found
                                break;
                            }
                        }
                        // When no shown and enabled edit follows, the loop leaves nextEditText on the last
                        // candidate, so isShown and isEnabled are checked again here.
                        if(nextEditText != null && nextEditText.isShown() && nextEditText.isEnabled()) {
                            // The target was made unfocusable by init or on blur, so requestFocus
                            // needs its focusability restored first.
                            if (!nextEditText.isFocusable()) {
                                nextEditText.setFocusable(true);
                                nextEditText.setFocusableInTouchMode(true);
                            }
                            nextEditText.setCursorVisible(true);
                            nextEditText.requestFocus();
                            nextEditText.performClick();
                            return true;
                        } else {
                            // At the end of the chain the cursor is hidden and the keyboard is
                            // closed after a 200 ms delay.
                            editText.setCursorVisible(false);
                            (editText).postDelayed(editText::keyboardHide, 200);
                            return true;
                        }
                    }
                    // Returning true consumes every editor action, including ones that do not
                    // match, so the default IME handling never runs for these edits.
                    return true;
                });
            }
        }
        return KitEditFocusSequence.this;
    }
}
