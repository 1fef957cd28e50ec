/*
 * Date field chosen from a popup instead of typed. The edit is made non-focusable, and a tap
 * passes the field's current value to the calendar's prepare before show. Nothing opens until
 * setCalendar has supplied a calendar.
 */
package ru.zenbeno.uikit.fields;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import ru.zenbeno.uikit.customviews.CustomEditText;
import ru.zenbeno.uikit.fields.interfaces.IFieldPopup;

public class FieldDateCalendar extends Field
{
	private IFieldPopupCalendar calendar;
	
	public FieldDateCalendar(Activity activity, LinearLayout root)
	{
		super(activity, root);
	}
	
	@Override
	protected void createEdit(ContextThemeWrapper ctx)
	{
		edit = new CustomEditText(ctx);
		setNoFocusable();
		edit.setOnClickListener(v ->
		{
			if(calendar != null)
			{
				calendar.prepare(getValue());
				calendar.show();
			}
		});
	}
	
	public FieldDateCalendar setCalendar(IFieldPopupCalendar calendar)
	{
		this.calendar = calendar;
		return this;
	}
	
	/**
	 * The calendar is stored as a raw type, so prepare receives whatever getValue returns, with no
	 * type check.
	 */
	public interface IFieldPopupCalendar<T> extends IFieldPopup
	{
		void prepare(T value);
	}
	
}
