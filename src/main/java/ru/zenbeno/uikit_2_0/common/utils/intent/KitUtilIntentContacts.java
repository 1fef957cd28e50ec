/*
 * Reads the device contacts through the ContentResolver and launches the system contact picker.
 * Lookups by phone number go through the PhoneLookup filter URI to get a contact id. That id then
 * keys the photo, given-name and family-name queries, which getContactInfo combines into one
 * ContactInfo. getContacts walks every contact that has a phone and reports Contact entries
 * through a listener. The picker opened by openContacts returns a phone data URI that
 * getPhoneNumber(Activity, Intent, int) reads back. Missing rows yield null, false or an empty
 * result rather than an exception.
 */
package ru.zenbeno.uikit_2_0.common.utils.intent;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.Toast;

import androidx.core.util.Pair;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;

public class KitUtilIntentContacts
{
	private static final String TAG = KitUtilIntentContacts.class.getSimpleName();

	/**
	 * Default request code for openContacts(Activity); the caller's onActivityResult must match it
	 * to recognise the picker result.
	 */
	private static final int REQUEST_CODE_CONTACT = 1;

	/**
	 * Get contact id for person with given phone number
	 *
	 * @param contentResolver source contentResolver
	 * @param phone           person's phone number
	 * @return contact id
	 */
	public static Long getContactId( ContentResolver contentResolver, String phone )
	{
		// Null input short-circuits to null, as do a null cursor and an empty result below, so
		// callers can treat null as "no contact for this number".
		if( contentResolver == null || phone == null )
		{
			return null;
		}

		String[] projection = new String[]{ ContactsContract.PhoneLookup._ID };
		Uri uri = Uri.withAppendedPath( ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode( phone ) );

		Cursor cursor = contentResolver.query( uri, projection, null, null, null );
		if( cursor != null )
		{
			Long id = null;
			// When several contacts match the number, only the first row's id is returned.
			if( cursor.moveToFirst() )
			{
				id = cursor.getLong( cursor.getColumnIndex( ContactsContract.PhoneLookup._ID ) );
			}

			cursor.close();

			return id;
		}

		return null;
	}

	public static Bitmap getContactImage( ContentResolver contentResolver, Long contactId )
	{
		// Returns null for missing input, for a contact without a photo, and for any read or
		// decode failure, which is logged.
		if( contentResolver == null || contactId == null )
		{
			return null;
		}

		try
		{
			Uri contactUri = ContentUris.withAppendedId( ContactsContract.Contacts.CONTENT_URI, contactId );
			// false asks the provider for the thumbnail photo rather than the high-resolution one.
			InputStream stream = ContactsContract.Contacts.openContactPhotoInputStream( contentResolver, contactUri, false );

			if( stream != null )
			{
				try
				{
					return BitmapFactory.decodeStream( stream );
				}
				finally
				{
					// Closed in finally so the stream is released even when decoding throws; the
					// outer catch then logs the error.
					stream.close();
				}
			}

		}
		catch( Exception e )
		{
			KitUtilLog.e( TAG, e );
		}

		return null;
	}

	/**
	 * Returns null when no contact has this number. Otherwise id and image are set, and name and
	 * surname stay null unless a structured-name row exists. The argument order is phone first,
	 * unlike the other lookups.
	 */
	public static ContactInfo getContactInfo( String phone, ContentResolver contentResolver )
	{
		ContactInfo info = null;

		Long id = getContactId( contentResolver, phone );

		if( id != null )
		{
			info = new ContactInfo();
			info.id = id;
			info.image = getContactImage( contentResolver, id );

			Pair<String, String> pair = getContactNameSurname( contentResolver, id );

			if( pair != null )
			{
				info.name = pair.first;
				info.surname = pair.second;
			}
		}

		return info;
	}

	public static String getContactName( ContentResolver contentResolver, String phone )
	{
		return getContactName( contentResolver, phone, true );
	}

	/**
	 * With showPhoneInsteadNull true, the number itself stands in for a missing resolver, cursor
	 * or match, so the caller can display the result directly; an unknown number comes back
	 * unchanged.
	 */
	public static String getContactName( ContentResolver contentResolver, String phone, boolean showPhoneInsteadNull )
	{
		if( contentResolver == null )
		{
			return showPhoneInsteadNull ? phone : null;
		}

		Uri uri = Uri.withAppendedPath( ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode( phone ) );
		String[] projection = new String[]{ ContactsContract.PhoneLookup.DISPLAY_NAME };
		String name = showPhoneInsteadNull ? phone : null;

		Cursor cursor = contentResolver.query( uri, projection, null, null, null );

		if( cursor != null )
		{
			if( cursor.moveToFirst() )
			{
				// Column 0 is DISPLAY_NAME, the only column in the projection.
				name = cursor.getString( 0 );
			}

			cursor.close();
		}

		return name;
	}

	/**
	 * The value is matched against contact_id, so it takes a contact id such as getContactId
	 * returns.
	 */
	public static Pair<String, String> getContactNameSurname( ContentResolver contentResolver, Long phoneId )
	{
		if( contentResolver == null || phoneId == null )
		{
			return null;
		}

		Pair<String, String> pair = null;

		ContentResolver cr = contentResolver;
		String selection = ContactsContract.Data.MIMETYPE + " = ?";
		String idStr = phoneId.toString();
		String[] selectionArgs = new String[]{ ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, idStr };

		// The two placeholders are filled in order: the structured-name MIME type, then the id.
		// Only the first matching row is read.
		Cursor cursor = cr.query( ContactsContract.Data.CONTENT_URI, null, selection + " AND contact_id = ?", selectionArgs, null );

		if( cursor != null )
		{
			try
			{
				if( cursor.moveToFirst() )
				{
					// Either part may be null when the contact has no given or family name stored.
					pair = new Pair<>( cursor.getString( cursor.getColumnIndex( ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME ) ),
						cursor.getString( cursor.getColumnIndex( ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME ) ) );
				}
			}
			finally
			{
				cursor.close();
			}
		}

		return pair;
	}

	/**
	 * Scans every contact. A null resolver or cursor throws inside the try and is caught, and the
	 * listener then receives whatever was collected, possibly an empty list.
	 */
	public static void getContacts( ContentResolver contentResolver, Integer max, KitValueListener<List<Contact>> listener )
	{
		List<Contact> list = new ArrayList<>();

		String[] projection = new String[]{
			ContactsContract.Contacts._ID,
			ContactsContract.Data.HAS_PHONE_NUMBER
		};

		String[] projectionPhones = new String[]{ ContactsContract.CommonDataKinds.Phone.NUMBER };

		try( Cursor c1 = contentResolver.query( ContactsContract.Contacts.CONTENT_URI, projection, null, null, null ) )
		{
			while( c1.moveToNext() )
			{
				// Contacts without a phone number are skipped and never reach the list.
				int hasPhone = c1.getInt( c1.getColumnIndex( ContactsContract.Data.HAS_PHONE_NUMBER ) );

				if( hasPhone == 1 )
				{
					Long id = c1.getLong( c1.getColumnIndex( ContactsContract.Contacts._ID ) );
					Pair<String, String> person = KitUtilIntentContacts.getContactNameSurname( contentResolver, id );
					// Builds "given family" with a single space only when both exist: ("Ann",
					// null) gives "Ann", (null, "Lee") gives "Lee", both give "Ann Lee", and no
					// name row leaves an empty string.
					String name = "";

					if( person != null )
					{
						if( person.first != null )
						{
							name += person.first;
						}

						if( person.second != null )
						{
							name += name.isEmpty() ? person.second : " " + person.second;
						}
					}

					List<String> numbers = new ArrayList<>();

					// Collects all numbers of the contact in provider order. Null entries are
					// dropped, and a failure keeps the numbers read so far.
					try( Cursor c2 = contentResolver.query( ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projectionPhones,
						ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{ String.valueOf( id ) }, null ) )
					{
						while( c2.moveToNext() )
						{
							String number = c2.getString( c2.getColumnIndex( ContactsContract.CommonDataKinds.Phone.NUMBER ) );

							if( number != null )
							{
								numbers.add( number );
							}
						}
					}
					catch( Exception e )
					{
						// the contact is still added with the numbers read so far
					}

					Contact contact = new Contact();
					contact.name = name;
					contact.numbers = numbers;
					list.add( contact );

					if( max != null && max.intValue() == list.size() )
					{
						listener.value( list );
					}
				}
			}
		}
		catch( Exception e )
		{
			// the contacts collected so far are reported below
		}

		listener.value( list );
	}

	/**
	 * Reads the number from the data URI returned by the picker that openContacts starts; any
	 * result code other than RESULT_OK is logged and yields null.
	 */
	public static String getPhoneNumber( Activity activity, Intent data, int resultCode )
	{
		if( resultCode != Activity.RESULT_OK )
		{
			KitUtilLog.i( TAG, "Result code: " + resultCode );
			return null;
		}

		Uri contactData = data.getData();
		Cursor cursor = null;

		try
		{
			cursor = activity.getContentResolver().query( contactData, new String[]{ ContactsContract.CommonDataKinds.Phone.NUMBER }, null,
				null, null );

			if( cursor != null )
			{
				String phoneNum = null;

				if( cursor.moveToFirst() )
				{
					phoneNum = cursor.getString(
						cursor.getColumnIndex( ContactsContract.CommonDataKinds.Phone.NUMBER ) );
				}

				if( phoneNum != null )
				{
					// Formatting is stripped by KitUtilFormatMsisdn before returning. A null
					// number, a null cursor or a query failure is logged and yields null.
					return KitUtilFormatMsisdn.clearFormatting( phoneNum );
				}
				else
				{
					KitUtilLog.i( TAG, "Phone number is null" );
				}
			}
			else
			{
				KitUtilLog.i( TAG, "Cursor is null. Uri: " + contactData.toString() );
			}
		}
		catch( Exception e )
		{
			KitUtilLog.e( TAG, "getPhoneNumber() failed", e );
		}
		finally
		{
			// Closed in finally so the cursor is released on the early return as well as on
			// failure.
			if( cursor != null )
			{
				cursor.close();
			}
		}

		return null;
	}

	/**
	 * Takes a contact URI, not a phone data URI. It first reads the contact's id when
	 * HAS_PHONE_NUMBER is above zero, then returns the first non-null number among its phone rows.
	 * It returns null if either step finds nothing or fails.
	 */
	public static String getPhoneNumber( ContentResolver contentResolver, Uri contactUri )
	{
		String id = null;
		String[] projection = new String[]{ ContactsContract.Contacts._ID, ContactsContract.Data.HAS_PHONE_NUMBER };

		try( Cursor c0 = contentResolver.query( contactUri, projection, null, null, null ) )
		{
			if( c0 != null && c0.moveToNext() )
			{
				// HAS_PHONE_NUMBER is read as a string and parsed; a value that cannot be parsed
				// throws and is caught, leaving id null.
				if( Integer.parseInt( c0.getString( c0.getColumnIndex( ContactsContract.Data.HAS_PHONE_NUMBER ) ) ) > 0 )
				{
					id = c0.getString( c0.getColumnIndex( ContactsContract.Contacts._ID ) );
				}
			}
		}
		catch( Exception e )
		{
			KitUtilLog.e( TAG, "getPhoneNumber by Uri failed", e );
		}

		if( id == null )
		{
			return null;
		}

		String phone = null;
		String[] projectionPhones = new String[]{ ContactsContract.CommonDataKinds.Phone.NUMBER };

		try( Cursor c2 = contentResolver.query( ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projectionPhones,
			ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{ String.valueOf( id ) }, null ) )
		{
			while( c2 != null && c2.moveToNext() )
			{
				phone = c2.getString( c2.getColumnIndex( ContactsContract.CommonDataKinds.Phone.NUMBER ) );

				if( phone != null )
				{
					break;
				}
			}
		}
		catch( Exception e )
		{
			KitUtilLog.e( TAG, "getPhoneNumber by Uri failed", e );
		}

		return phone;
	}

	/**
	 * True when at least one contact matches the number; a null cursor or a query error is caught
	 * and gives false.
	 */
	public static boolean isContactExist( Context context, String phone )
	{
		Uri lookupUri = Uri.withAppendedPath( ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode( phone ) );
		String[] numberProjection = new String[]{ ContactsContract.PhoneLookup.NUMBER };

		try( Cursor cursor = context.getContentResolver().query( lookupUri, numberProjection, null, null, null ) )
		{
			if( cursor.moveToFirst() )
			{
				return true;
			}
		}
		catch( Exception e )
		{
			KitUtilLog.e( TAG, "isContactExist() failed", e );
		}

		return false;
	}

	public static void openContacts( final Activity activity )
	{
		openContacts( activity, REQUEST_CODE_CONTACT );
	}

	/**
	 * Picking with the phone content type makes the result a single phone data row, which
	 * getPhoneNumber(Activity, Intent, int) reads. A missing picker app is reported with a long
	 * toast and logged.
	 */
	public static void openContacts( final Activity activity, int requestCode )
	{
		Intent intent = new Intent( Intent.ACTION_PICK );
		intent.setType( ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE );

		try
		{
			activity.startActivityForResult( intent, requestCode );
		}
		catch( Exception e )
		{
			Toast.makeText( activity, R.string.uikit_error_operation_unavailable, Toast.LENGTH_LONG ).show();
			KitUtilLog.e( TAG, e );
		}
	}

	/**
	 * Filled by getContactInfo; image, name and surname can each be null.
	 */
	public static class ContactInfo
	{
		public Long id;

		public Bitmap image;

		public String name;

		public String surname;
	}

	/**
	 * Built by getContacts: name may be empty, and numbers holds only non-null numbers.
	 */
	public static class Contact
	{
		public String name;

		public List<String> numbers;
	}
}
