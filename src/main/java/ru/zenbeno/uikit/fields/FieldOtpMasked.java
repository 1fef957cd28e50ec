/*
 * One-time-code field built on a CodeEditText that fills the width with zero horizontal offsets.
 * The inherited underline is hidden, and showing an error marks the code edit before the inherited
 * error display runs.
 */
package ru.zenbeno.uikit.fields;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import ru.zenbeno.uikit.customviews.CodeEditText;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class FieldOtpMasked extends Field
{
	/**
	 * The same object as edit, typed as CodeEditText so that setLength, setGravity and setError
	 * need no cast; it is null until createEdit runs.
	 */
	private CodeEditText codeEdit;
	
	public FieldOtpMasked(Activity activity, LinearLayout root)
	{
		super(activity, root);
	}
	
	@Override
	protected void createEdit(ContextThemeWrapper ctx)
	{
		edit = codeEdit = new CodeEditText(ctx);
		KitViewHelper.setLpMarginMatchWidth(edit, KitViewHelper.Offsets.hrz(0));
	}
	
	public FieldOtpMasked setLength(Integer length)
	{
		codeEdit.setLength(length);
		return this;
	}
	
	public FieldOtpMasked setGravity(CodeEditText.Gravity gravity)
	{
		codeEdit.setGravity(gravity);
		return this;
	}
	
	@Override
	protected View createEditTextUnderline()
	{
		return invisible(super.createEditTextUnderline());
	}
	
	@Override
	public Field errorShow(String message)
	{
		codeEdit.setError();
		return super.errorShow(message);
	}
	
}
