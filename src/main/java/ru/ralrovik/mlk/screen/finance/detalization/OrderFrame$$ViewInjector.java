/*
 * Binds OrderFrame's widgets from its layout. Each field is looked up by id through the
 * ButterKnife finder and cast to its widget type, and clicks on start, end, format_change and
 * order are forwarded to the matching OrderFrame methods. inject must run before any of those
 * fields are read, and reset clears the field references.
 */
package ru.ralrovik.mlk.screen.finance.detalization;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.widget.TextView;

public class OrderFrame$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final OrderFrame target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent, so every
        // bound id must exist in the frame's layout with the widget type it is cast to.
        view = finder.findRequiredView(source, R.id.label_for_sib, "field 'mTextForSib'");
        target.mTextForSib = (TextView) view;
        view = finder.findRequiredView(source, R.id.start, "field 'mStart' and method 'onFromClick'");
        target.mStart = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onFromClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.end, "field 'mEnd' and method 'onToClick'");
        target.mEnd = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onToClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.email, "field 'mEmail'");
        target.mEmail = (EditText) view;
        view = finder.findRequiredView(source, R.id.format_change, "field 'mFormat' and method 'showChangeFormatDialog'");
        target.mFormat = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.showChangeFormatDialog();
                    }
                });
        // The order button only needs a click handler, so no field keeps it.
        view = finder.findRequiredView(source, R.id.order, "method 'showOrderDialog'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.showOrderDialog();
                    }
                });
    }

    /**
     * Only the field references are nulled; the click listeners set in inject stay on the views.
     */
    public static void reset(OrderFrame target) {
        target.mTextForSib = null;
        target.mStart = null;
        target.mEnd = null;
        target.mEmail = null;
        target.mFormat = null;
    }
}
