/*
 * A confirmation dialog configured through chained setters. The title, text, icon and up to three
 * fixed buttons come from the layout and are made visible only when set, and extra buttons are
 * appended to a separate container. Every button dismisses the dialog before calling its listener,
 * and that listener may be null. In show, the ids given to setButtonsIds are handed out left to
 * right to whichever fixed buttons were set.
 */
package ru.zenbeno.uikit.popups;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.view.ContextThemeWrapper;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;

public class DialogMessageConfirm extends DialogBase {
    private static final int ID_ICON = R.id.icon;
    private static final int ID_TITLE = R.id.title;
    private static final int ID_TEXT = R.id.text;
    private static final int ID_BUTTON_LEFT = R.id.buttonLeft;
    private static final int ID_BUTTON_CENTER = R.id.buttonCenter;
    private static final int ID_BUTTON_RIGHT = R.id.buttonRight;

    /**
     * Each field stays null until its setter looks the view up, and initIds reads null as meaning
     * that button was not used.
     */
    private TextView buttonLeft;
    private TextView buttonCenter;
    private TextView buttonRight;
    private LinearLayout containerAdditionalButtons;

    /**
     * All three are null until setButtonsIds is called, in which case initIds changes nothing.
     */
    private Integer idButtonFirst;
    private Integer idButtonSecond;
    private Integer idButtonThird;

    public DialogMessageConfirm(Activity activity, int themeResId) {
        super(activity, themeResId);
        init();
    }

    private View createAdditionalButton(int resId, IClickListener listener) {
        // The extra button takes its look from the UiKitOldDialogButton style through a themed
        // context, and its layout params come from KitViewHelper.setLpWrap.
        TextView textView = new TextView(new ContextThemeWrapper(getContext(), R.style.UiKitOldDialogButton));
        KitViewHelper.setLpWrap(textView);
        textView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.click();
        });
        textView.setText(resId);
        return textView;
    }

    // Assigns the custom ids in order to the buttons that were actually shown, from left to right
    private void initIds() {
        if (idButtonFirst == null) return;

        // For example, if only the center and right buttons were set, the center one gets the
        // first id, the right one gets the second, and the third id goes unused.
        boolean isCenter = buttonCenter != null;
        boolean isRight = buttonRight != null;

        if (buttonLeft != null) {
            buttonLeft.setId(idButtonFirst);
            if (isCenter) {
                buttonCenter.setId(idButtonSecond);
                if (isRight) buttonRight.setId(idButtonThird);
            } else if (isRight) buttonRight.setId(idButtonSecond);
        } else if (isCenter) {
            buttonCenter.setId(idButtonFirst);
            if (isRight) buttonRight.setId(idButtonSecond);
        } else if (isRight) {
            buttonRight.setId(idButtonFirst);
        }
    }

    private DialogMessageConfirm setButton(TextView textView, int resId, IClickListener listener) {
        // Calling a setter again replaces the button's text and click listener.
        textView.setText(resId);
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.click();
        });
        return this;
    }

    public DialogMessageConfirm addButton(int resId, IClickListener listener) {
        // The new button is added after any earlier ones, so buttons appear in the order they were
        // added.
        containerAdditionalButtons.addView(createAdditionalButton(resId, listener));
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.uikit_old_dialog_message_confirm;
    }

    @Override
    protected void init() {
        containerAdditionalButtons = findViewById(R.id.buttons_additional);
    }

    public DialogMessageConfirm setButtonCenter(int resId) {
        return setButtonCenter(resId, null);
    }

    public DialogMessageConfirm setButtonCenter(int resId, IClickListener listener) {
        // The lookup happens only on first use, and storing the view is what marks this button as
        // shown for initIds.
        if (buttonCenter == null) buttonCenter = findViewById(ID_BUTTON_CENTER);
        return setButton(buttonCenter, resId, listener);
    }

    public DialogMessageConfirm setButtonLeft(int resId) {
        return setButtonLeft(resId, null);
    }

    public DialogMessageConfirm setButtonLeft(int resId, IClickListener listener) {
        if (buttonLeft == null) buttonLeft = findViewById(ID_BUTTON_LEFT);
        return setButton(buttonLeft, resId, listener);
    }

    public DialogMessageConfirm setButtonOk() {
        return setButtonOk(null);
    }

    public DialogMessageConfirm setButtonOk(IClickListener listener) {
        // OK takes the right-hand slot, so it replaces any earlier setButtonRight.
        return setButtonRight(R.string.uikit_old_button_ok, listener);
    }

    public DialogMessageConfirm setButtonRight(int resId) {
        return setButtonRight(resId, null);
    }

    public DialogMessageConfirm setButtonRight(int resId, IClickListener listener) {
        if (buttonRight == null) buttonRight = findViewById(ID_BUTTON_RIGHT);
        return setButton(buttonRight, resId, listener);
    }

    public DialogMessageConfirm setButtonsIds(@IdRes int first, @IdRes int second, @IdRes int third) {
        idButtonFirst = first;
        idButtonSecond = second;
        idButtonThird = third;
        return this;
    }

    /**
     * The icon view is looked up on every call, made visible and given the image.
     */
    public DialogMessageConfirm setIcon(int resId) {
        ImageView iconView = findViewById(ID_ICON);
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageResource(resId);
        return this;
    }

    public DialogMessageConfirm setText(int resId) {
        return setText(getContext().getString(resId));
    }

    public DialogMessageConfirm setText(int resId, Object... args) {
        // The args fill the format placeholders of the string resource, as String.format does.
        return setText(getContext().getString(resId, args));
    }

    public DialogMessageConfirm setText(String text) {
        TextView textView = findViewById(ID_TEXT);
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        return this;
    }

    public DialogMessageConfirm setTextColor(int resId) {
        // Only the color changes. The text view stays hidden unless some setText call has shown
        // it.
        TextView textView = findViewById(ID_TEXT);
        textView.setTextColor(KitUtilResources.getColor(resId, getContext()));
        return this;
    }

    public DialogMessageConfirm setTextHtml(int resId) {
        TextView textView = findViewById(ID_TEXT);
        // The resource string is rendered as HTML by KitTextViewHelper before the view is shown.
        KitTextViewHelper.setHtmlText(getContext(), textView, resId);
        textView.setVisibility(View.VISIBLE);
        return this;
    }

    public DialogMessageConfirm setTitleText(int resId) {
        return setTitleText(getContext().getString(resId));
    }

    public DialogMessageConfirm setTitleText(String text) {
        TextView textView = findViewById(ID_TITLE);
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        return this;
    }

    @Override
    public void show() {
        // Ids are assigned just before display, so the button setters and setButtonsIds may be
        // called in any order, and each show applies them again.
        initIds();
        super.show();
    }
}
