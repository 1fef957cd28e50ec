/*
 * Phone-number field with a masked edit and a button for picking a contact. Typed text passes
 * through getFilters and the mask, and the masked value listener updates the clear icon and feeds
 * the completion and raw listeners. The button asks for READ_CONTACTS and opens the picker.
 * handleActivityResult then passes the number to setPhone, which leaves conversion to the convert
 * listener. setValue(value, validate, pureValue) stores and publishes the result and, for a number
 * picked from contacts, asks for the contact's name.
 */
package ru.zenbeno.uikit.fields;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.customviews.CustomMaskedEditText;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.popups.DialogMessageConfirm;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentContacts;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;

public class FieldPhone extends Field
{
	private OnConvertPhoneListener listenerConvertPhone;
	private IEventListener openContactsListener, openContactsCustomListener;
	/**
	 * Set only by setPermissionRationale. While it is false, a refused permission produces no
	 * dialog.
	 */
	private boolean shouldShowRequestPermissionRationale = false;
	private @StringRes int permissionRationaleText;
	private @StyleRes int permissionRationaleDialogTheme;
	private IValueListener listenerValue, listenerLoadContactName;
	private OnCompleteValueListener competeValueListener;
	private CustomMaskedEditText.IMaskedValueListener listenerRawValue;
	private IValueListener<String> listenerContactName;
	/**
	 * phoneFromContacts is true from a picked contact until setValue calls loadContactName.
	 * cleaned records whether the value listener has installed the clear icon, so the icon changes
	 * only when the text switches between empty and non-empty.
	 */
	private boolean phoneFromContacts = false, cleaned = false;
	private @DrawableRes int clearIconRes = R.drawable.uikit_old_ic_edit_clear;
	/**
	 * The object's hash, masked to its low 16 bits, so the request code stays within 16 bits; a
	 * hash of 0x12345678 gives 0x5678.
	 */
	private final int contactsRequestCode = hashCode() & 0xffff;
	
	public FieldPhone(Activity activity, LinearLayout root)
	{
		super(activity, root);
		// The select-contact button is added in the constructor, so every phone field gets one.
		setButton(R.string.uikit_old_button_select_contact, this::onButtonClick);
	}
	
	/**
	 * Normalises the leading digit. A single "8" typed into text shorter than two characters
	 * becomes "7". Input of 11 or more characters entering text shorter than four characters has
	 * its first digit dropped when clearFormatting leaves 11 characters starting with 7 or 8, so
	 * "79123456789" becomes "9123456789". Returning null keeps the input as typed.
	 */
	public static InputFilter[] getFilters()
	{
		return new InputFilter[]
		{
			(source, start, end, dest, dstart, dend) ->
			{
				if(dest.length() < 2 && source.equals("8")) return "7";
				else if(dest.length() < 4 && source.length() >= 11)
				{
					String input = KitUtilFormatMsisdn.clearFormatting(source.toString(), true);
					if(input.length() == 11 && (input.startsWith("7") || input.startsWith("8")))
						return input.substring(1);
				}
				return null;
			}
		};
	}
	
	/**
	 * Resets phoneFromContacts first, so the name is requested at most once per pick, and calls
	 * the load listener only if READ_CONTACTS is already granted.
	 */
	private <V> void loadContactName(V value)
	{
		phoneFromContacts = false;
		if(KitUtilPermission.hasPermission(activity, Manifest.permission.READ_CONTACTS))
		{
			if(listenerLoadContactName != null) listenerLoadContactName.value(value);
		}
	}
	
	/**
	 * The open listener is told first. If checkAndRequestPermission returns true, the picker opens
	 * at once; otherwise the callback opens it once permission is granted, or on refusal shows the
	 * rationale dialog if one was set.
	 */
	private void onButtonClick()
	{
		if(openContactsListener != null) openContactsListener.event();
		if(KitUtilPermission.checkAndRequestPermission(activity, Manifest.permission.READ_CONTACTS, granted ->
		{
			if(granted) openContacts();
			else if(shouldShowRequestPermissionRationale)
			{
				new DialogMessageConfirm(activity, permissionRationaleDialogTheme)
					.setText(permissionRationaleText)
					.setButtonRight(R.string.uikit_old_button_go, () -> KitUtilPermission.openAppPermissionScreen(activity))
					.setButtonCenter(R.string.uikit_old_button_cancellation).show();
			}
		})) openContacts();
	}
	
	@Override
	protected void createEdit(ContextThemeWrapper ctx)
	{
		edit = new CustomMaskedEditText(ctx).setTypeNumber().setMask(getResString(R.string.uikit_old_mask_phone));
		edit.setHint(R.string.uikit_old_hint_phone);
		// The hint swaps on focus. With no popup attached, a focused edit that has text shows the
		// clear icon, and in every other case the drawables are removed.
		edit.setOnFocusChangeListener((v, hasFocus) ->
		{
			edit.setHint(hasFocus ? R.string.uikit_old_hint_phone_empty : R.string.uikit_old_hint_phone);
			if(hasPopup()) return;
			if(hasFocus && !edit.isEmpty()) edit.setDrawableRight(getResDrawable(clearIconRes), this::clear);
			else edit.removeDrawables();
		});
		edit.setFilters(getFilters());
		((CustomMaskedEditText) edit).setValueListener((value, validate) ->
		{
			// The completion listener receives only values the mask reports with validate set to
			// true.
			if(competeValueListener != null && validate)
				competeValueListener.onValueComplete(value);
			if(!hasPopup() && !isReadOnly())
			{
				// Empty text counts as no value, so an empty string and null both remove the icon;
				// nothing changes while a popup is attached or the field is read-only.
				String clearValue = TextUtils.isEmpty(value) ? null : value;
				if(clearValue != null && !cleaned)
				{
					edit.setDrawableRight(getResDrawable(clearIconRes), this::clear);
					cleaned = true;
				}
				else if(clearValue == null && cleaned)
				{
					edit.removeDrawables();
					cleaned = false;
				}
			}
			// The raw listener runs last, after the icon state has been updated.
			if(listenerRawValue != null) listenerRawValue.value(value, validate);
		});
	}
	
	/**
	 * Returns false for other request codes or when the result contains no phone number, so other
	 * handlers can take it.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		if(requestCode == contactsRequestCode)
		{
			String phone = KitUtilIntentContacts.getPhoneNumber(activity, data, resultCode);
			if(phone != null)
			{
				// Set before setPhone so that the later setValue knows to request the contact's
				// name.
				phoneFromContacts = true;
				setPhone(phone, true);
				return true;
			}
		}
		return false;
	}
	
	public void openContacts()
	{
		// A custom listener replaces the built-in picker launch completely, and
		// handleActivityResult then never sees the result.
		if(openContactsCustomListener != null) openContactsCustomListener.event();
		else KitUtilIntentContacts.openContacts(activity, contactsRequestCode);
	}
	
	@Override
	public Field removePopup()
	{
		// Setting the text to itself fires the text listeners again, so the mask and value
		// listener run once more after the popup has been removed.
		edit.setText(edit.getText());
		return super.removePopup();
	}
	
	public FieldPhone setClearIcon(@DrawableRes int clearIconRes)
	{
		this.clearIconRes = clearIconRes;
		return this;
	}
	
	public FieldPhone setCompeteValueListener(OnCompleteValueListener competeValueListener)
	{
		this.competeValueListener = competeValueListener;
		return this;
	}
	
	public void setContactName(String contactName)
	{
		if(listenerContactName != null) listenerContactName.value(contactName);
	}
	
	public FieldPhone setContactNameListener(IValueListener<String> listenerContactName)
	{
		this.listenerContactName = listenerContactName;
		return this;
	}
	
	public FieldPhone setConvertPhoneListener(OnConvertPhoneListener listenerConvertPhone)
	{
		this.listenerConvertPhone = listenerConvertPhone;
		return this;
	}
	
	public FieldPhone setLoadContactNameListener(IValueListener listenerLoadContactName)
	{
		this.listenerLoadContactName = listenerLoadContactName;
		return this;
	}
	
	public FieldPhone setOpenContactsCustomListener(IEventListener openContactsCustomListener)
	{
		this.openContactsCustomListener = openContactsCustomListener;
		return this;
	}
	
	public FieldPhone setOpenContactsListener(IEventListener openContactsListener)
	{
		this.openContactsListener = openContactsListener;
		return this;
	}
	
	/**
	 * Enables the dialog that is shown when READ_CONTACTS is refused; its button opens the app's
	 * permission screen.
	 */
	public FieldPhone setPermissionRationale(@StringRes int rationaleRes, @StyleRes int themeDialog)
	{
		shouldShowRequestPermissionRationale = true;
		permissionRationaleText = rationaleRes;
		permissionRationaleDialogTheme = themeDialog;
		return this;
	}
	
	/**
	 * Null or empty input clears the value and reports null. Other input is not stored here but
	 * passed to the convert listener, so without that listener a non-empty phone is dropped.
	 */
	public void setPhone(String phone, boolean contacts)
	{
		if(TextUtils.isEmpty(phone))
		{
			setValueValidateByInput(null);
			if(listenerValue != null) listenerValue.value(null);
		}
		else if(listenerConvertPhone != null) listenerConvertPhone.convert(phone, contacts);
	}
	
	public FieldPhone setRawValueListener(CustomMaskedEditText.IMaskedValueListener listenerRawValue)
	{
		this.listenerRawValue = listenerRawValue;
		return this;
	}
	
	/**
	 * With validate set, the display string and pureValue go to the validating setter; otherwise
	 * only pureValue is set. The value listener receives pureValue, not the display string.
	 */
	public <V> void setValue(String value, boolean validate, V pureValue)
	{
		if(validate) setValue(value, pureValue, true);
		else setValueValidateByInput(pureValue);
		if(listenerValue != null) listenerValue.value(pureValue);
		if(phoneFromContacts && listenerContactName != null) loadContactName(pureValue);
	}
	
	public FieldPhone setValueListener(IValueListener listenerValue)
	{
		this.listenerValue = listenerValue;
		return this;
	}
	
	public interface OnConvertPhoneListener
	{
		void convert(String phone, boolean contacts);
	}
	
	public interface OnCompleteValueListener
	{
		void onValueComplete(String value);
	}
	
}
