/*
 * Wraps an androidx ListPopupWindow in a fluent builder that lists items of type T through an
 * AdapterList, anchored to a view. Callers chain init, which creates the adapter, then the item,
 * header, footer and sizing setters, then show. An opened flag stops show from opening the popup
 * twice. The flag is cleared 200 ms after dismissal, so show calls in that window are ignored.
 * Width relative to the anchor is stored and applied only at show time, once the anchor has been
 * laid out.
 */
package ru.zenbeno.uikit.common;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.DimenRes;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;

import java.util.List;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;

public class PopupList<T> {

    private Activity activity;
    private ListPopupWindow popup;
    private AdapterList<T> adapter;
    /**
     * Fraction of the anchor's width requested by setWidthAnchorPart. Null means any width set
     * directly stays in force.
     */
    private Float anchorPart = null;
    /**
     * True from show until 200 ms after dismissal, and read by both show and close.
     */
    private boolean opened = false;
    /**
     * Id given to the popup's ListView once it is shown; null leaves the id unchanged.
     */
    private Integer popupListId = null;

    /**
     * Defaults are the popup list background, alignment to the anchor's end edge, modal mode and
     * no soft keyboard. Later setters override each of these.
     */
    private PopupList(Activity activity) {
        this.activity = activity;
        popup = new ListPopupWindow(activity);
        popup.setBackgroundDrawable(KitUtilResources.getDrawable(R.drawable.uikit_old_popup_list_bg, activity));
        popup.setDropDownGravity(Gravity.END);
        popup.setModal(true);
        popup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);
        popup.setOnDismissListener(() -> {
            if (popup.getAnchorView() != null) {
                popup.getAnchorView().postDelayed(() -> opened = false, 200);
            }
        });
    }

    public PopupList(Activity activity, View anchor) {
        this(activity);
        setAnchorView(anchor);
    }

    /**
     * Requires init first, since the adapter only exists after it.
     */
    public PopupList<T> addItem(T item) {
        adapter.addItem(item);
        return this;
    }

    /**
     * Returns true whenever the flag is set, including the 200 ms after a dismissal when there is
     * nothing left to dismiss.
     */
    public boolean close() {
        if (!opened) return false;

        if (popup.isShowing()) popup.dismiss();
        return true;
    }

    public PopupList<T> init(int itemLayoutRes, AdapterList.Creator<T> creator) {
        return init(itemLayoutRes, creator, null);
    }

    /**
     * Calling init again installs a new adapter, so earlier items, header and footer are no longer
     * shown.
     */
    public PopupList<T> init(int itemLayoutRes, AdapterList.Creator<T> creator, Integer popupListId) {
        adapter = new AdapterList<>(activity, itemLayoutRes, creator);
        popup.setAdapter(adapter);
        this.popupListId = popupListId;
        return this;
    }

    public PopupList<T> setAnchorView(View anchor) {
        popup.setAnchorView(anchor);
        return this;
    }

    public PopupList<T> setBackground(int backgroundRes) {
        popup.setBackgroundDrawable(ContextCompat.getDrawable(activity, backgroundRes));
        return this;
    }

    public PopupList<T> setBackground(Drawable background) {
        popup.setBackgroundDrawable(background);
        return this;
    }

    public PopupList<T> setFooter(View footer) {
        adapter.setFooter(footer);
        return this;
    }

    public PopupList<T> setGravityAnchorStart() {
        popup.setDropDownGravity(Gravity.START);
        return this;
    }

    public PopupList<T> setHeader(View header) {
        adapter.setHeader(header);
        return this;
    }

    public PopupList<T> setHeight(int dp) {
        popup.setHeight(KitUtilDisplay.dpToPx(activity, dp));
        return this;
    }

    public PopupList<T> setHeightScreenPart(float part) {
        // For example, a 2000 px display with part 0.4 gives 800 px, and the cast truncates toward
        // zero.
        int height = (int) (KitUtilDisplay.getDisplayHeight(activity) * part);
        popup.setHeight(height);
        return this;
    }

    public PopupList<T> setHeightWrapContent() {
        popup.setHeight(ListPopupWindow.WRAP_CONTENT);
        return this;
    }

    public PopupList<T> setInputMethodModeNeed() {
        popup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
        return this;
    }

    public PopupList<T> setItems(List<T> items) {
        adapter.setItems(items);
        return this;
    }

    /**
     * Replaces the background drawable with a transparent one, so it undoes any earlier
     * setBackground, and a later setBackground undoes it.
     */
    public PopupList<T> setNoShadow() {
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public PopupList<T> setNonModal() {
        popup.setModal(false);
        return this;
    }

    public PopupList<T> setVerticalOffset(@DimenRes int offset) {
        popup.setVerticalOffset(activity.getResources().getDimensionPixelSize(offset));
        return this;
    }

    public PopupList<T> setWidth(int pixels) {
        popup.setWidth(pixels);
        return this;
    }

    public PopupList<T> setWidthAnchor() {
        return setWidthAnchorPart(1);
    }

    /**
     * Only stored here and applied in show, because the anchor's width is zero until it has been
     * laid out.
     */
    public PopupList<T> setWidthAnchorPart(float part) {
        anchorPart = part;
        return this;
    }

    public PopupList<T> setWidthScreenPart(float part) {
        int width = (int) (KitUtilDisplay.getDisplayWidth(activity) * part);
        popup.setWidth(width);
        return this;
    }

    public PopupList<T> show() {
        if (opened) return this;

        opened = true;

        if (anchorPart != null && popup.getAnchorView() != null) {
            // For example, a 300 px anchor with part 0.5 gives 150 px. The part is then cleared,
            // so later shows keep this width even if the anchor resizes.
            popup.setWidth((int) (popup.getAnchorView().getWidth() * anchorPart));
            anchorPart = null;
        }

        popup.show();

        // ListPopupWindow builds its ListView inside show, so the id can only be set afterwards,
        // and getListView may still return null.
        ListView listView = popup.getListView();

        if (popupListId != null && listView != null) {
            listView.setId(popupListId);
        }

        return this;
    }
}
