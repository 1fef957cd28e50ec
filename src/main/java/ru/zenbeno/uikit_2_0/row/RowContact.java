/*
 * A contact row with an avatar and a checkable selector in place of the base icon. Tapping the
 * contact container toggles the selector unless the selector is in state 1 or the row is disabled;
 * lock, setEntity and setSelectorState change those conditions. setEntity forwards only the title
 * and subtitle to the base row and applies the avatar, check, lock and selector settings itself.
 * The base icon setters are overridden so the base row's image handling does not reach the hidden
 * icon container.
 */
package ru.zenbeno.uikit_2_0.row;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.DrawableRes;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.avatar.Avatar;
import ru.zenbeno.uikit_2_0.common.interfaces.KitImageLoader;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntityContact;
import ru.zenbeno.uikit_2_0.row.entities.RowEntityContact;
import ru.zenbeno.uikit_2_0.selector.Selector;

public class RowContact extends RowBase<IRowEntityContact> {

    private Avatar avatar;
    private Selector selector;
    private Integer avatarIcon;
    private static final int CONTENT_PADDING_END = R.dimen.uikit_row_selector_padding_end;

    public RowContact(Context context) {
        super(context);
    }

    public RowContact(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RowContact(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.uikit_row_contact;
    }

    public RowContact hideSelectorBg(boolean hide) {
        selector.setHideSelectorBg(hide);
        return this;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Runs after RowBase.init has set padding, so the selector-specific end padding replaces
        // the standard one.
        setContentPadding(getContentPaddingLeft(), getContentPaddingTop(), getResources().getDimensionPixelSize(CONTENT_PADDING_END), getContentPaddingBottom());
        avatar = findViewById(R.id.avatar);
        selector = findViewById(R.id.rowSelector);
        findViewById(R.id.row_contact_container)
                .setOnClickListener(v -> {
                    // state 1: the selector is locked
                    if (selector.getState() != 1)
                        if (isEnabled())
                            selector.setChecked(!selector.isChecked());
                });
        // The avatar takes the place of the base icon, so the base container is hidden once the
        // views are found.
        findViewById(R.id.icon_container).setVisibility(GONE);
    }

    /**
     * Locking disables the row and makes the selector not clickable. Unlocking only re-enables the
     * row and leaves the selector's clickability as it was.
     */
    public RowContact lock(boolean lock) {
        setEnabled(!lock);
        if (lock)
            selector.setNotClickable();
        return this;
    }

    public RowContact setAvatarBackgroundImageLoader(KitImageLoader bgImageLoader) {
        avatar.setBackground(bgImageLoader);
        return this;
    }

    /**
     * null maps to scheme 0 and any non-null value maps to scheme 1; for example, 5 gives 1.
     */
    public RowContact setAvatarColorScheme(Integer colorScheme) {
        avatar.setColorScheme(colorScheme == null ? 0 : 1);
        return this;
    }

    public RowContact setAvatarIconImageLoader(KitImageLoader bgImageLoader) {
        avatar.setIcon(bgImageLoader);
        return this;
    }

    /**
     * Null or empty letters are ignored, leaving the avatar's current text in place.
     */
    public RowContact setAvatarLetters(CharSequence letters) {
        if (!TextUtils.isEmpty(letters))
            avatar.setText(letters.toString());
        return this;
    }

    public RowContact setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        selector.setOnCheckedChangeListener(listener);
        return this;
    }

    public RowContact setChecked(boolean checked) {
        selector.setChecked(checked);
        return this;
    }

    @Override
    protected void setEntity(IRowEntityContact rowEntity) {
        // The base row gets a fresh entity with only the title and subtitle, so its image, color,
        // text-switch and shimmer handling work from that entity and not from rowEntity.
        super.setEntity(new RowEntityContact(rowEntity.getTitle(), rowEntity.getSubtitle()));
        // With shimmer on, the avatar, check, lock and selector state are left unchanged.
        if (rowEntity.isShimmer())
            showShimmer(true);
        else {
            // Avatar source priority is bitmap, then letters, then icon. The icon branch depends
            // on the entity's icon.
            if (rowEntity.getBitmap() != null)
                setAvatarBackgroundImageLoader((imageView, listener) -> imageView.setImageBitmap(rowEntity.getBitmap()));
            else if (!TextUtils.isEmpty(rowEntity.getAvatarLetters()))
                setAvatarLetters(rowEntity.getAvatarLetters());
            else if (rowEntity.getIcon() != null)
                setAvatarIconImageLoader((imageView, listener) -> imageView.setImageResource(rowEntity.getIcon()));
            setAvatarColorScheme(rowEntity.getAvatarColor());
            setChecked(rowEntity.isChecked());
            // A locked entity disables the row, which blocks the container toggle, and below it
            // also makes the selector not clickable.
            setEnabled(!rowEntity.isLocked());
            setTextSwitch(rowEntity.isTextSwitch());
            selector.setHideSelectorBg(rowEntity.isHideSelectorBg());
            if (rowEntity.isLocked())
                selector.setNotClickable();
        }
    }

    /**
     * Calls from the base row's setImage land here, so no drawable reaches the base icon view.
     */
    @Override
    public RowContact setIcon(@DrawableRes Integer icon) {
        avatarIcon = icon;
        return this;
    }

    @Override
    public RowContact setIconBackgroundColor(int color) {
        // Not applied to the contact avatar
        return this;
    }

    @Override
    public RowContact setIconColor(int color) {
        // Not applied to the contact avatar
        return this;
    }

    public RowContact setSelectorState(int state) {
        selector.setState(state);
        return this;
    }

    /**
     * Public helper over textSwitch; it does not override RowBase's private method of the same
     * name.
     */
    public RowContact setTextSwitch(boolean textSwitch) {
        textSwitch(textSwitch);
        return this;
    }

    public RowContact showPlaceHolder() {
        avatar.showPlaceHolder();
        return this;
    }
}
