/*
 * A row holding a single button. initViews gives the button a default size, type and theme, and
 * the setters and setEntity then forward values to it. Click listeners go to the whole row card,
 * not to the button.
 */
package ru.zenbeno.uikit_2_0.row;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntityButton;

public class RowButton extends RowBase<IRowEntityButton> {

    private Button button;

    public RowButton(Context context) {
        super(context);
    }

    public RowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.uikit_row_button;
    }

    @Override
    protected void initViews() {
        super.initViews();
        button = findViewById(R.id.button);
        // Defaults applied at construction; setEntity and the setters overwrite them later.
        button.setSize(2);
        button.setType(2);
        button.setTheme(0);
    }

    /**
     * The listener is set on the row, so the whole card receives clicks. The id only changes the
     * button view's id.
     */
    public RowButton setButtonClick(@IdRes int id, View.OnClickListener clickListener){
        setOnClickListener(clickListener);
        button.setId(id);
        return this;
    }

    public RowButton setButtonClick(View.OnClickListener clickListener){
        setOnClickListener(clickListener);
        return this;
    }

    public RowButton setButtonContent(int content) {
        button.setContent(content);
        return this;
    }

    public RowButton setButtonIcon(@DrawableRes int icon) {
        button.setIcon(icon);
        return this;
    }

    public RowButton setButtonIsFullWidth(boolean isFullWidth){
        button.setFullWidth(isFullWidth);
        return this;
    }

    public RowButton setButtonSize(int size){
        button.setSize(size);
        return this;
    }

    public RowButton setButtonText(String text){
        button.setText(text);
        return this;
    }

    public RowButton setButtonTheme(int theme){
        button.setTheme(theme);
        return this;
    }

    public RowButton setButtonType(int type){
        button.setType(type);
        return this;
    }

    @Override
    protected void setEntity(IRowEntityButton rowEntity) {
        // Base fields are applied first, then every button property from the entity, so an entity
        // overwrites all values set earlier through the setters.
        super.setEntity(rowEntity);
        button.setText(rowEntity.getButtonText());
        button.setTheme(rowEntity.getTheme());
        button.setType(rowEntity.getType());
        button.setFullWidth(rowEntity.isFullWidth());
        button.setSize(rowEntity.getSize());
        button.setContent(rowEntity.getContent());
        button.setEnabled(rowEntity.isEnabled());
        button.setIcon(rowEntity.getButtonIcon());
        // Replaces any row listener set earlier through setButtonClick.
        setOnClickListener(rowEntity.getClickListener());
    }

    public RowButton setIsEnabled(boolean isEnabled){
        button.setEnabled(isEnabled);
        return this;
    }
}
