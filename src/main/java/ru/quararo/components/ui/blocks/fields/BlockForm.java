/*
 * Puts a Form widget into the block framework by creating one Form per block and forwarding
 * layout, content, locking and validation calls to it. Builder-style methods return the block, so
 * headers, fields, rows and sections can be chained before build is called. BlockField instances
 * are added through their underlying field, and the Form handles any validation results.
 */
package ru.quararo.components.ui.blocks.fields;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.List;

import ru.quararo.components.R;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.fields.Form;
import ru.zenbeno.uikit.interfaces.IResultListener;

public class BlockForm extends BaseBlock {

    private static final int LAYOUT_ID_BLOCK = R.id.form;
    private static final int LAYOUT_ID_SCROLL = R.id.scroll;

    private Form form;

    /**
     * The root view is cast to LinearLayout and the scroll view is looked up inside the passed
     * view by its id; a view of another type fails the cast.
     */
    public BlockForm(View view, Activity activity, Group parent) {
        super(activity, view, parent);
        init((LinearLayout) getView(), (ScrollView) view.findViewById(LAYOUT_ID_SCROLL), activity);
    }

    public BlockForm(LinearLayout viewForm, ScrollView viewScroll, Activity activity, Group parent) {
        super(activity, viewForm, parent);
        init(viewForm, viewScroll, activity);
    }

    /**
     * Every other method uses form, so each constructor must call this before the block is used.
     */
    private void init(LinearLayout viewForm, ScrollView viewScroll, Activity activity) {
        form = new Form(viewForm, viewScroll, activity);
    }

    public BlockForm addField(BlockField block) { form.addField(block.getField()); return this; }

    public BlockForm addHeader(int textId) { return addHeader(getResString(textId)); }
    public BlockForm addHeader(String text) { form.addHeader(text); return this; }

    /**
     * Form creates the row and the creator fills it with fields right away, inside this call.
     */
    public BlockForm addRow(Form.IFieldsCreator<Form.Row> creator) {
        creator.create(form.addRow());
        return this;
    }

    /**
     * Works like addRow, but the creator fills a new section.
     */
    public BlockForm addSection(Form.IFieldsCreator<Form.Section> creator) {
        creator.create(form.addSection());
        return this;
    }

    public BlockForm addView(View view) { form.addView(view); return this; }

    public BlockForm build() { form.build(); return this; }

    public void clear() { form.clear(); }

    public List<String> getFieldsTexts() { return form.getFieldsTexts(); }

    @Override
    protected int getRootViewId() {
        return LAYOUT_ID_BLOCK;
    }

    public boolean hasFields() { return form.hasFields(); }

    public void lock() { form.lock(); }

    public BlockForm setFieldsSpacing(int margin, int height) {
        form.setFieldsSpacing(margin, height);
        return this;
    }

    public BlockForm setFieldsVerticalPadding(int padding) {
        form.setFieldsVerticalPadding(padding);
        return this;
    }

    /**
     * This method and setNoHorizontalPaddings call the same Form method, passing true and false
     * respectively.
     */
    public BlockForm setHorizontalPaddings() {
        form.setHorizontalPaddings(true);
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

    public BlockForm setNoHorizontalPaddings() {
        form.setHorizontalPaddings(false);
        return this;
    }

    public BlockForm setNoVerticalPaddings() {
        form.setNoVerticalPaddings();
        return this;
    }

    public void unlock() { form.unlock(); }

    /**
     * Defaults requestFocus to true, so the form may move focus during validation.
     */
    public void validate(IResultListener listener) {
        validate(true, listener);
    }

    public void validate(boolean requestFocus, IResultListener listener) {
        form.validate(requestFocus, listener);
    }
}
