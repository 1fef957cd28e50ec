/*
 * Wraps a uikit Form in a Block so screens can assemble and drive a form through chained calls.
 * Either constructor creates the Form once, from a fields LinearLayout and a ScrollView. Each
 * setter and add method forwards to that Form and returns this, so configuration and content can
 * be chained before build() asks the Form to build itself. Afterwards lock, unlock, validate,
 * getFieldsTexts, hasFields and clear act on that same Form.
 */
package ru.ralrovik.mlk.ui.blocks.fields;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.fields.Form;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockForm extends Block {

    /**
     * LAYOUT_ID_BLOCK is handed to the Block base through getRootViewId. LAYOUT_ID_SCROLL is
     * looked up under the view passed to the first constructor.
     */
    private final static int LAYOUT_ID_BLOCK = R.id.form;
    private final static int LAYOUT_ID_SCROLL = R.id.scroll;

    private Form form;

    public BlockForm(View view, Activity activity, Group ownerGroup, TrackerApi tracker) {
        super(activity, view, ownerGroup, tracker);
        // this.view, set by the superclass, is cast to LinearLayout, so that root must be a
        // LinearLayout or construction throws ClassCastException. The scroll view is searched
        // under the passed view.
        init((LinearLayout) this.view, (ScrollView) view.findViewById(LAYOUT_ID_SCROLL), activity);
    }

    /**
     * Takes the fields container and scroll view directly; the fields layout also becomes the
     * block's own view.
     */
    public BlockForm(LinearLayout layoutFields, ScrollView layoutScroll, Activity activity, Group ownerGroup, TrackerApi tracker) {
        super(activity, layoutFields, ownerGroup, tracker);
        init(layoutFields, layoutScroll, activity);
    }

    public BlockForm build() {
        form.build();
        return this;
    }

    private void init(LinearLayout layoutFields, ScrollView layoutScroll, Activity activity) {
        form = new Form(layoutFields, layoutScroll, activity);
    }

    public BlockForm setNoHorizontalPaddings() {
        form.setHorizontalPaddings(false);
        return this;
    }

    public BlockForm setHorizontalPaddings() {
        form.setHorizontalPaddings(true);
        return this;
    }

    public BlockForm setNoVerticalPaddings() {
        form.setNoVerticalPaddings();
        return this;
    }

    public BlockForm setFieldsVerticalPadding(int padding) {
        form.setFieldsVerticalPadding(padding);
        return this;
    }

    public BlockForm setFieldsSpacing(int dimenRes, int color) {
        form.setFieldsSpacing(dimenRes, color);
        return this;
    }

    public BlockForm setNoAutoScrollToFirstInvalidView() {
        form.setNoAutoScrollToFirstInvalidView();
        return this;
    }

    public BlockForm setNoFocusValidation() {
        form.setNoFocusValidation();
        return this;
    }

    /**
     * Resolves the string resource first, then goes through the String overload.
     */
    public BlockForm addHeader(int textRes) {
        return addHeader(getResString(textRes));
    }

    public BlockForm addHeader(String text) {
        form.addHeader(text);
        return this;
    }

    /**
     * Unwraps the library block to its field, so the Form only ever holds field objects, not
     * blocks.
     */
    public BlockForm addField(BlockField blockField) {
        form.addField(blockField.getField());
        return this;
    }

    /**
     * The same for the app's own field blocks.
     */
    public BlockForm addField(ru.ralrovik.mlk.ui.blocks.fields.BlockField<?> blockField) {
        form.addField(blockField.getField());
        return this;
    }

    /**
     * The new row is created in the form first and then handed to the creator, so the caller fills
     * it in place.
     */
    public BlockForm addRow(Form.IFieldsCreator<Form.Row> creator) {
        creator.create(form.addRow());
        return this;
    }

    public BlockForm addSection(Form.IFieldsCreator<Form.Section> creator) {
        creator.create(form.addSection());
        return this;
    }

    public BlockForm addView(View view) {
        form.addView(view);
        return this;
    }

    public void lock() {
        form.lock();
    }

    public void unlock() {
        form.unlock();
    }

    /**
     * Defaults autoLock to true, so the form is locked during validation unless the two-argument
     * overload is used.
     */
    public void validate(IResultListener listener) {
        validate(true, listener);
    }

    /**
     * Both arguments go to Form.validate unchanged; the outcome is reported only through the
     * listener.
     */
    public void validate(boolean autoLock, IResultListener listener) {
        form.validate(autoLock, listener);
    }

    public List<String> getFieldsTexts() {
        return form.getFieldsTexts();
    }

    public boolean hasFields() {
        return form.hasFields();
    }

    public void clear() {
        form.clear();
    }

    @Override
    protected int getRootViewId() {
        return LAYOUT_ID_BLOCK;
    }
}
