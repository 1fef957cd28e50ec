/*
 * Lets an activity pick a file from the camera, documents or gallery and delivers it through
 * callbacks kept in static fields. A getFileFrom* call first requests the camera or media
 * permissions, then opens the picker and stores the result and cancel listeners. The host activity
 * must forward onActivityResult to processIntent, which resolves the picked item, invokes the
 * listener and clears it. Because the listeners and the last camera file are static, only one pick
 * can be pending at a time, and a new request replaces the previous one.
 */
package ru.zenbeno.uikit_2_0.common.utils.intent;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.common.utils.images.KitUtilBitmap;
import ru.zenbeno.uikit_2_0.common.utils.intent.imagePicker.HandlersKt;
import ru.zenbeno.uikit_2_0.common.utils.intent.imagePicker.ImagePickerKt;
import ru.zenbeno.uikit_2_0.common.utils.intent.imagePicker.ImagePickerListener;
import ru.zenbeno.uikit_2_0.common.utils.intent.imagePicker.MediaFile;
import ru.zenbeno.uikit_2_0.common.utils.intent.imagePicker.MediaSource;
import ru.zenbeno.uikit_2_0.common.utils.intent.imagePicker.PickerType;
import ru.zenbeno.uikit_2_0.common.utils.io.KitUtilIoUri;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;

public class KitUtilIntentPhoto
{
	private static final String TAG = KitUtilIntentPhoto.class.getSimpleName();

	private static final String INTENT_TYPE_IMAGE = "image/*";
	private static final String INTENT_EXTRA_DATA = "data";
	/**
	 * Request code of the system capture and chooser intents started here; processIntent uses it
	 * to recognise their results.
	 */
	private static final int REQUEST_CODE = 10003;
	/**
	 * File the picker creates for a camera capture; processIntent passes it to the result handler
	 * for chooser request codes, and cleanup clears it.
	 */
	private static MediaFile lastCameraFile;
	/**
	 * Pending result callbacks; processIntent clears each one after delivering a result, and a new
	 * request overwrites them.
	 */
	private static KitIntentResult<File> listenerFile;
	private static KitIntentResult<Bitmap> listenerBitmap;

	/**
	 * Cancel callback of the last request; the next request replaces it, but it is not cleared
	 * after a pick.
	 */
	private static KitIntentCancel listenerCancel;

	/**
	 * When the check reports the permission as already held, the listener is called at once;
	 * otherwise the outcome is left to the permission request.
	 */
	private static void checkPerm( Activity activity, String perm, KitUtilPermission.IPermissionResult listener )
	{
		if( KitUtilPermission.checkAndRequestPermission( activity, perm, listener ) )
		{
			listener.result( true );
		}
	}

	/**
	 * The returned array lists permissions still missing. Null or empty means all are held and the
	 * listener gets true at once; otherwise the callback reports true only if the request leaves
	 * none ungranted.
	 */
	private static void checkPerms( Activity activity, String[] perms, KitUtilPermission.IPermissionResult listener )
	{
		String[] res = KitUtilPermission.checkAndRequestPermissions( activity, perms, notGranted -> listener.result( notGranted == null || notGranted.length == 0 ) );

		if( res == null || res.length == 0 )
		{
			listener.result( true );
		}
	}

	/**
	 * Drops the remembered camera file so a stale one is not handed to a later result.
	 */
	private static void cleanup()
	{
		lastCameraFile = null;
	}

	/**
	 * A result URI is decoded through MediaStore and rotated using its file path; without a URI, a
	 * Bitmap under the "data" extra is used. Failures are logged and give null.
	 */
	private static Bitmap getBitmap( Activity activity, Intent data )
	{
		Bitmap bitmap = null;

		if( data.getData() != null )
		{
			try
			{
				bitmap = MediaStore.Images.Media.getBitmap( activity.getContentResolver(), data.getData() );
				bitmap = KitUtilBitmap.normalizeOrientation( bitmap, KitUtilIoUri.getPath( activity, data.getData() ) );
			}
			catch( Exception e )
			{
				KitUtilLog.e( TAG, e );
			}
		}
		else if( data.getExtras() != null )
		{
			Object raw = data.getExtras().get( INTENT_EXTRA_DATA );

			if( raw instanceof Bitmap )
			{
				bitmap = (Bitmap) raw;
			}
		}

		return bitmap;
	}

	/**
	 * Resolves the result URI to a file path; without a URI, a File under the "data" extra is
	 * used. In all other cases, or on a logged failure, it returns null.
	 */
	private static File getFile( Activity activity, Intent data )
	{
		if( data.getData() != null )
		{
			try
			{
				return new File( KitUtilIoUri.getPath( activity, data.getData() ) );
			}
			catch( Exception e )
			{
				KitUtilLog.e( TAG, e );
			}
		}
		else if( data.getExtras() != null )
		{
			Object raw = data.getExtras().get( INTENT_EXTRA_DATA );

			if( raw instanceof File )
			{
				return (File) raw;
			}
		}

		return null;
	}

	private static void getFile( final Activity activity, final PickerType type, final KitIntentResult<File> listener )
	{
		getFile( activity, type, listener, null );
	}

	private static void getFile( final Activity activity, final PickerType type, final KitIntentResult<File> listener, final KitIntentCancel listenerCancel )
	{
		// The camera needs only CAMERA. On Android 13 and later the granular media permissions
		// apply, with audio added for document picks; older versions ask for
		// READ_EXTERNAL_STORAGE.
		Set<String> perms = new HashSet<>();

		if( type == PickerType.CAMERA )
		{
			perms.add( Manifest.permission.CAMERA );
		}
		else if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU )
		{
			perms.add( Manifest.permission.READ_MEDIA_IMAGES );
			perms.add( Manifest.permission.READ_MEDIA_VIDEO );

			if( type == PickerType.DOCUMENTS || type == PickerType.DOCUMENTS_AND_GALLERY )
			{
				perms.add( Manifest.permission.READ_MEDIA_AUDIO );
			}
		}
		else
		{
			perms.add( Manifest.permission.READ_EXTERNAL_STORAGE );
		}

		checkPerms( activity, perms.toArray( new String[ 0 ] ), granted -> {
			if( granted )
			{
				// Cleared before any picker opens, so only a capture started now is remembered.
				cleanup();

				switch( type )
				{
					case CAMERA:

						lastCameraFile = ImagePickerKt.openCamera( activity );
						break;

					case DOCUMENTS:

						ImagePickerKt.openDocuments( activity );
						break;

					case DOCUMENTS_AND_GALLERY:

						ImagePickerKt.openChooser( activity, PickerType.DOCUMENTS_AND_GALLERY );
						break;

					default:

						ImagePickerKt.openGallery( activity );
						break;
				}

				// Stored once the picker has been launched; processIntent reads them when the
				// result comes back.
				listenerFile = listener;
				KitUtilIntentPhoto.listenerCancel = listenerCancel;
			}
			else
			{
				// On denial only the cancel callback fires; the stored listeners are left as they
				// were.
				if( listenerCancel != null )
				{
					listenerCancel.cancel();
				}
			}
		} );
	}

	public static void getFileFromCamera( Activity activity, KitIntentResult<File> listener )
	{
		getFile( activity, PickerType.CAMERA, listener );
	}

	public static void getFileFromDocuments( Activity activity, KitIntentResult<File> listener )
	{
		getFile( activity, PickerType.DOCUMENTS, listener );
	}

	public static void getFileFromDocumentsAndGallery( Activity activity, KitIntentResult<File> listener, KitIntentCancel listenerCancel )
	{
		getFile( activity, PickerType.DOCUMENTS_AND_GALLERY, listener, listenerCancel );
	}

	public static void getFileFromGallery( Activity activity, KitIntentResult<File> listener )
	{
		getFile( activity, PickerType.GALLERY, listener );
	}

	public static void getFileFromGallery( Activity activity, KitIntentResult<File> listener, KitIntentCancel listenerCancel )
	{
		getFile( activity, PickerType.GALLERY, listener, listenerCancel );
	}

	/**
	 * Matches only results of REQUEST_CODE with RESULT_OK, non-null data and a pending listener;
	 * anything else falls through to the chooser check.
	 */
	private static boolean isGalleryIntent( int requestCode, int resultCode, Intent data )
	{
		return data != null && requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && ( listenerFile != null || listenerBitmap != null );
	}

	/**
	 * Request codes used by the picker helpers; requestFromCamera treats 34963 and 34964 as the
	 * camera ones.
	 */
	private static boolean isNewChooserIntent( int requestCode )
	{
		return requestCode >= 34961 && requestCode <= 34964;
	}

	public static boolean processIntent( Activity activity, int requestCode, int resultCode, Intent data )
	{
		if( isGalleryIntent( requestCode, resultCode, data ) )
		{
			// A file listener takes precedence over a bitmap listener. The listener is cleared
			// only when something was resolved, so a null result keeps it pending, yet true is
			// still returned.
			if( listenerFile != null )
			{
				File file = getFile( activity, data );

				if( file != null )
				{
					listenerFile.result( file );
					listenerFile = null;
				}
			}
			else if( listenerBitmap != null )
			{
				Bitmap bitmap = getBitmap( activity, data );

				if( bitmap != null )
				{
					listenerBitmap.result( bitmap );
					listenerBitmap = null;
				}
			}

			return true;
		}

		if( isNewChooserIntent( requestCode ) )
		{
			// Every outcome ends by clearing the file listener and the camera file, so a result is
			// delivered at most once.
			HandlersKt.handleActivityResult( requestCode, resultCode, data, activity, lastCameraFile, new ImagePickerListener()
			{
				// Cancellation and errors both call the cancel callback, so callers cannot tell
				// them apart; errors are logged first.
				@Override
				public void onCanceled( @NonNull MediaSource mediaSource )
				{
					if( listenerCancel != null )
					{
						listenerCancel.cancel();
					}

					listenerFile = null;
					cleanup();
				}

				@Override
				public void onImagePickerError( @NonNull Throwable throwable, @NonNull MediaSource mediaSource )
				{
					KitUtilLog.e( TAG, throwable );

					if( listenerCancel != null )
					{
						listenerCancel.cancel();
					}

					listenerFile = null;
					cleanup();
				}

				@Override
				public void onMediaFilesPicked( @NonNull MediaFile[] mediaFiles, @NonNull MediaSource mediaSource )
				{
					// Only the first picked file is delivered; an empty array just clears the
					// state.
					if( mediaFiles.length > 0 && listenerFile != null )
					{
						listenerFile.result( mediaFiles[ 0 ].getFile() );
					}

					listenerFile = null;

					cleanup();
				}
			} );

			return true;
		}

		return false;
	}

	/**
	 * Lets callers tell whether a chooser result came from a camera capture.
	 */
	public static boolean requestFromCamera( int requestCode )
	{
		// picker request codes of camera captures
		return requestCode == 34964 || requestCode == 34963;
	}

	/**
	 * Starts the system capture under REQUEST_CODE, so its result takes the isGalleryIntent path,
	 * where getFile or getBitmap reads the "data" extra; a launch failure is logged.
	 */
	private static void startActivityCamera( Activity activity )
	{
		Intent intent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE );

		try
		{
			activity.startActivityForResult( intent, REQUEST_CODE );
		}
		catch( Exception e )
		{
			KitUtilLog.e( TAG, e );
		}
	}

	/**
	 * Wraps the GET_CONTENT image request in a chooser titled by the given string resource;
	 * exceptions from the launch propagate to the caller.
	 */
	@SuppressWarnings( "SameParameterValue" )
	private static void startActivityGallery( Activity activity, int titleForChoose )
	{
		Intent intent = new Intent();
		intent.setType( INTENT_TYPE_IMAGE );
		intent.setAction( Intent.ACTION_GET_CONTENT );
		intent = Intent.createChooser( intent, activity.getString( titleForChoose ) );
		activity.startActivityForResult( intent, REQUEST_CODE );
	}
}
