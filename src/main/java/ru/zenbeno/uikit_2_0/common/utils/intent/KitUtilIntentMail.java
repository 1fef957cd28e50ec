/*
 * Builds an ACTION_SENDTO intent on a mailto: uri, so only apps that handle mail addresses can
 * take it, and returns one of three result codes instead of throwing.
 */
package ru.zenbeno.uikit_2_0.common.utils.intent;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;

/**
 * Opens a mail client with the addresses, subject and text filled in.
 */
public class KitUtilIntentMail
{
	private static final String TAG = KitUtilIntentMail.class.getSimpleName();
	private static final String MAIL_TO = "mailto:";

	public static final int RESULT_SUCCESS = 0;
	public static final int RESULT_CLIENT_NOT_FOUND = 1;
	public static final int RESULT_ERROR = 2;

	public static int sendMail( Context context, String mailTo, String subject )
	{
		// One address and no body text.
		return sendMail( context, new String[]{ mailTo }, subject, null );
	}

	public static int sendMail( Context context, String[] mailTo, String subject, String text )
	{
		Intent intent = new Intent( Intent.ACTION_SENDTO, Uri.parse( MAIL_TO ) );
		// Recipients go in EXTRA_EMAIL as an array; the uri itself carries no address.
		intent.putExtra( Intent.EXTRA_EMAIL, mailTo );
		intent.putExtra( Intent.EXTRA_SUBJECT, subject );

		if( text != null )
		{
			intent.putExtra( Intent.EXTRA_TEXT, text );
		}

		// Needed so that a context that is not an Activity can start the mail app.
		intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );

		try
		{
			context.startActivity( intent );
			return RESULT_SUCCESS;
		}
		catch( ActivityNotFoundException e )
		{
			KitUtilLog.e( TAG, e );
			// No installed app handles mailto: uris.
			return RESULT_CLIENT_NOT_FOUND;
		}
		catch( Exception e )
		{
			// Any other failure to start the activity is reported separately from a missing
			// client.
			KitUtilLog.e( TAG, e );
			return RESULT_ERROR;
		}
	}
}
