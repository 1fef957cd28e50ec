/*
 * Binds the message layout that shows a photo, a document list, text, a date and a delivery status
 * inside a FullAvailableWidth root. inflate builds the layout and passes it to bind. bind resolves
 * six children by id in field order and constructs the binding only if all are present. Otherwise
 * it throws with the missing view's resource name. Once built, the fields stay fixed for the life
 * of the object.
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

public final class MessageAllAttachesBinding implements ViewBinding {
  /**
   * Typed as FullAvailableWidth, so getRoot returns that type and bind requires the layout root to
   * be one.
   */
  @NonNull
  private final FullAvailableWidth rootView;

  @NonNull
  public final LoaderImageView attachPhoto;

  @NonNull
  public final LinearLayout attachesDoc;

  @NonNull
  public final TextView date;

  @NonNull
  public final ShapeableImageView deliveryStatus;

  @NonNull
  public final WrappedTextView messageText;

  @NonNull
  public final LinearLayout statusContainer;

  private MessageAllAttachesBinding(@NonNull FullAvailableWidth rootView,
      @NonNull LoaderImageView attachPhoto, @NonNull LinearLayout attachesDoc,
      @NonNull TextView date, @NonNull ShapeableImageView deliveryStatus,
      @NonNull WrappedTextView messageText, @NonNull LinearLayout statusContainer) {
    this.rootView = rootView;
    this.attachPhoto = attachPhoto;
    this.attachesDoc = attachesDoc;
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
  public static MessageAllAttachesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAllAttachesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached, leaving attachment to the flag
    // below.
    View root = inflater.inflate(R.layout.message_all_attaches, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAllAttachesBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Lookups go attach_photo, attaches_doc, date, delivery_status, message_text,
    // status_container. A null at any step skips the rest and jumps past the block.
    missingId: {
      id = R.id.attach_photo;
      LoaderImageView attachPhoto = ViewBindings.findChildViewById(rootView, id);
      if (attachPhoto == null) {
        break missingId;
      }

      id = R.id.attaches_doc;
      LinearLayout attachesDoc = ViewBindings.findChildViewById(rootView, id);
      if (attachesDoc == null) {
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

      // The cast to FullAvailableWidth happens only after every child was found. A wrong root type
      // therefore surfaces as ClassCastException, not as the missing-view error.
      return new MessageAllAttachesBinding((FullAvailableWidth) rootView, attachPhoto, attachesDoc,
          date, deliveryStatus, messageText, statusContainer);
    }
    // id holds the step that broke out. If date is absent, for instance, the message names the
    // date id even though attach_photo and attaches_doc were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
