package ru.zenbeno.uikit_2_0.row.entities;

import android.view.View;

/**
 * Row entity for a row that carries a button. It stores the button label, icon, integer codes for
 * content, type, theme and size, a full-width flag, an enabled flag and a click listener. Unlike
 * the other entities, its setters return void, so they cannot be chained and must be called one by
 * one after construction.
 */
public class RowEntityButton extends RowEntityBase implements IRowEntityButton {

    /**
     * Starts true, so the button is enabled unless setEnabled(false) is called; every other field
     * starts at 0, false or null.
     */
    private boolean isEnabled = true;
    private String buttonText;
    /**
     * These integer codes are stored as given, with no range check, and are 0 until set.
     */
    private int buttonContent;
    private int buttonType;
    private int buttonTheme;
    private int buttonSize;
    private int buttonIcon;
    private boolean buttonIsFullWidth;
    /**
     * Null until setClickListener is called; this class only stores the listener and never invokes
     * it.
     */
    private View.OnClickListener clickListener;

    public RowEntityButton(CharSequence title) {
        super(title);
    }

    public RowEntityButton(CharSequence title, CharSequence subTitle) {
        super(title, subTitle);
    }

    public RowEntityButton(CharSequence title, CharSequence subTitle, Integer icon) {
        super(title, subTitle, icon);
    }

    public RowEntityButton(CharSequence title, Integer icon) {
        super(title, icon);
    }

    @Override
    public int getButtonIcon() {
        return buttonIcon;
    }

    @Override
    public String getButtonText() {
        return buttonText;
    }

    @Override
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Returns buttonContent despite the shorter name; getSize, getTheme and getType likewise
     * return the button-prefixed fields.
     */
    @Override
    public int getContent() {
        return buttonContent;
    }

    @Override
    public int getSize() {
        return buttonSize;
    }

    @Override
    public int getTheme() {
        return buttonTheme;
    }

    @Override
    public int getType() {
        return buttonType;
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public boolean isFullWidth() {
        return buttonIsFullWidth;
    }

    public void setButtonContent(int buttonContent) {
        this.buttonContent = buttonContent;
    }

    public void setButtonIcon(int buttonIcon) {
        this.buttonIcon = buttonIcon;
    }

    public void setButtonIsFullWidth(boolean buttonIsFullWidth) {
        this.buttonIsFullWidth = buttonIsFullWidth;
    }

    public void setButtonSize(int buttonSize) {
        this.buttonSize = buttonSize;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonTheme(int buttonTheme) {
        this.buttonTheme = buttonTheme;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }
}
