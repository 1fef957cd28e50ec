/*
 * Binds the photo-only message layout: a photo, text, a date and a delivery status inside a
 * FullAvailableWidth root, with no document list. Callers inflate through either overload, or call
 * bind on a view they already have. bind resolves five children in order and fails fast with the
 * first missing id. The finished object exposes them as final public fields, with the root
 * available through getRoot.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.ralrovik.dchat.R;
import ru.ralrovik.dchat.internal.utils.views.FullAvailableWidth;
import ru.ralrovik.dchat.internal.utils.views.LoaderImageView;
import ru.ralrovik.dchat.internal.utils.views.WrappedTextView;

public final class MessagePhotoOnlyAttachesBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot. bind casts the bound view to FullAvailableWidth to fill it.
   */
  @NonNull
  private final FullAvailableWidth rootView;

  @NonNull
  public final LoaderImageView attachPhoto;

  @NonNull
  public final TextView date;

  @NonNull
  public final ShapeableImageView deliveryStatus;

  @NonNull
  public final WrappedTextView messageText;

  @NonNull
  public final LinearLayout statusContainer;

  private MessagePhotoOnlyAttachesBinding(@NonNull FullAvailableWidth rootView,
      @NonNull LoaderImageView attachPhoto, @NonNull TextView date,
      @NonNull ShapeableImageView deliveryStatus, @NonNull WrappedTextView messageText,
      @NonNull LinearLayout statusContainer) {
    this.rootView = rootView;
    this.attachPhoto = attachPhoto;
    this.date = date;
    this.deliveryStatus = deliveryStatus;
    this.messageText = messageText;
    this.statusContainer = statusContainer;
  }

  @Override
  @NonNull
  public FullAvailableWidth getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePhotoOnlyAttachesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagePhotoOnlyAttachesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment is handled by the explicit check below.
    View root = inflater.inflate(R.layout.message_photo_only_attaches, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagePhotoOnlyAttachesBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Checks run attach_photo, date, delivery_status, message_text, status_container. Breaking out
    // keeps id at the failed step for the error below.
    missingId: {
      id = R.id.attach_photo;
      LoaderImageView attachPhoto = ViewBindings.findChildViewById(rootView, id);
      if (attachPhoto == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delivery_status;
      ShapeableImageView deliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatus == null) {
        break missingId;
      }

      id = R.id.message_text;
      WrappedTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      // Built only after all five lookups returned non-null views, so every field of the result is
      // set.
      return new MessagePhotoOnlyAttachesBinding((FullAvailableWidth) rootView, attachPhoto, date,
          deliveryStatus, messageText, statusContainer);
    }
    // Converts the int id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
