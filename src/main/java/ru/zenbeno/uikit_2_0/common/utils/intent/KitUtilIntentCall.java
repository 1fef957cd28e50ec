/*
 * Opens the phone dialer prefilled with a number; when no app can take the dial intent, a short
 * toast is shown and the error is logged instead of thrown.
 */
package ru.zenbeno.uikit_2_0.common.utils.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;

public class KitUtilIntentCall
{
	private static final String TAG = KitUtilIntentCall.class.getSimpleName();

	public static void call( Context context, String phone )
	{
		// A raw '#' would start a URI fragment and the rest of the number would be cut off, so it
		// is percent-encoded: '*100#' becomes '*100%23'.
		phone = phone.replace( "#", Uri.encode( "#" ) );
		Intent intent = new Intent( Intent.ACTION_DIAL );
		intent.setData( Uri.parse( "tel:" + phone ) );
		try
		{
			context.startActivity( intent );
		}
		catch( Exception e )
		{
			Toast.makeText( context, R.string.uikit_error_operation_unavailable, Toast.LENGTH_SHORT ).show();
			KitUtilLog.e( TAG, e );
		}
	}
}
