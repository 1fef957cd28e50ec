/*
 * Corner-anchored info popup with a close button, a text body and an optional title, icon and
 * action link. initPopupView inflates the layout and prepares the corner view. The fluent setters
 * each look up their view inside popup.getContentView() and return this, so calls can be chained.
 * They need the popup to already hold its content view, so they can only run after the base class
 * has built it.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.popups.PopupCorner;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class PopupInfo extends PopupCorner {

    public PopupInfo(Activity activity, Group parent, TrackerApi tracker) {
        super(activity, parent, tracker);
    }

    @Override
    protected View initPopupView() {
        View view = inflate(R.layout.view_popup_info);
        // The close button only hides the popup; nothing else is notified.
        view.findViewById(R.id.close).setOnClickListener(v -> hide());

        corner = view.findViewById(R.id.corner);
        // Measuring with UNSPECIFIED gives the corner its natural width and height before the
        // popup is laid out.
        corner.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // ViewCompat applies the card elevation to the corner so it casts the same shadow as the
        // card.
        ViewCompat.setElevation(corner, activity.getResources().getDimension(R.dimen.uikit_old_card_elevation));
        return view;
    }

    /**
     * Sets the link text and handler, then makes the link visible, so the link appears only after
     * this is called.
     */
    public PopupInfo setClick(String title, IClickListener clickListener) {
        TextView more = popup.getContentView().findViewById(R.id.more);
        more.setText(title);
        more.setOnClickListener(v -> clickListener.click());
        more.setVisibility(View.VISIBLE);

        return this;
    }

    /**
     * Uses the shared "more" string as the default link label.
     */
    public PopupInfo setClick(IClickListener clickListener) {
        return setClick(getResString(R.string.components_button_more), clickListener);
    }

    public PopupInfo setIcon(int resId) {
        ImageView iconView = popup.getContentView().findViewById(R.id.icon);
        Images.drawable(iconView, resId);

        return this;
    }

    /**
     * resId here is a color resource, not a drawable, and it tints whatever icon is set through a
     * color filter.
     */
    public PopupInfo setIconColor(int resId) {
        ImageView iconView = popup.getContentView().findViewById(R.id.icon);
        iconView.setColorFilter(getResColor(resId));

        return this;
    }

    /**
     * The string resource is formatted with args and rendered as HTML.
     */
    public PopupInfo setText(int resId, Object... args) {
        TextView textView = popup.getContentView().findViewById(R.id.text);
        KitTextViewHelper.setHtmlText(activity, textView, resId, args);

        return this;
    }

    public PopupInfo setText(Spannable text) {
        TextView textView = popup.getContentView().findViewById(R.id.text);
        KitTextViewHelper.setHtmlText(textView, text);

        return this;
    }

    /**
     * Plain text with no HTML handling, unlike the other two setText overloads.
     */
    public PopupInfo setText(String text) {
        TextView textView = popup.getContentView().findViewById(R.id.text);
        textView.setText(text);

        return this;
    }

    /**
     * The title view is made visible while it is set.
     */
    public PopupInfo setTitle(String title) {
        TextView titleView = popup.getContentView().findViewById(R.id.title);
        ((TextView) visible(titleView)).setText(title);

        return this;
    }
}
