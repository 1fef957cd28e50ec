/*
 * Password field: a CustomEditText in password mode with show and hide toggle icons, both tinted
 * with the same green colour resource.
 */
package ru.zenbeno.uikit.fields;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.customviews.CustomEditText;

public class FieldPwd extends Field
{
	public FieldPwd(Activity activity, LinearLayout root)
	{
		super(activity, root);
	}
	
	@Override
	protected void createEdit(ContextThemeWrapper ctx)
	{
		edit = new CustomEditText(ctx);
		edit.setPwdMode(
			R.drawable.uikit_old_ic_pwd_show, R.color.uikit_old_green,
			R.drawable.uikit_old_ic_pwd_hide, R.color.uikit_old_green);
	}
	
}
