/*
 * Binds the attach_preview layout: a preview image, a progress indicator and a remove button
 * inside a ConstraintLayout root.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.ralrovik.dchat.R;

public final class AttachPreviewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; unlike the other two bindings, no public field aliases the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final ImageView removeButton;

  private AttachPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView preview,
      @NonNull CircularProgressIndicator progress, @NonNull ImageView removeButton) {
    this.rootView = rootView;
    this.preview = preview;
    this.progress = progress;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to parent only on request; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.attach_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break carries the missing view's id
    // to the throw below.
    missingId: {
      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.remove_button;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before a wrong root type.
      return new AttachPreviewBinding((ConstraintLayout) rootView, preview, progress,
          removeButton);
    }
    // Example: if remove_button is absent, preview and progress pass, and the message names
    // remove_button's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
