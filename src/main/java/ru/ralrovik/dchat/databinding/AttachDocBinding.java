/*
 * Holds typed references to the views of the attach_doc layout, whose root is a ConstraintLayout.
 * inflate creates the view tree and hands it to bind. bind looks up each required child by id and
 * either builds the binding or throws, naming the first absent id. After that, every field is a
 * direct reference and no further lookups are made.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.ralrovik.dchat.R;

public final class AttachDocBinding implements ViewBinding {
  /**
   * The same object as attachDoc; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attachDoc;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final ConstraintLayout clickable;

  @NonNull
  public final MaterialButton contextMenu;

  @NonNull
  public final ImageButton download;

  @NonNull
  public final ConstraintLayout downloadCancelContainer;

  @NonNull
  public final ConstraintLayout downloadContainer;

  @NonNull
  public final TextView fileInfo;

  @NonNull
  public final TextView filename;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageButton open;

  @NonNull
  public final CircularProgressIndicator progress;

  private AttachDocBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attachDoc, @NonNull ImageButton cancel,
      @NonNull ConstraintLayout clickable, @NonNull MaterialButton contextMenu,
      @NonNull ImageButton download, @NonNull ConstraintLayout downloadCancelContainer,
      @NonNull ConstraintLayout downloadContainer, @NonNull TextView fileInfo,
      @NonNull TextView filename, @NonNull LinearLayout linearLayout, @NonNull ImageButton open,
      @NonNull CircularProgressIndicator progress) {
    this.rootView = rootView;
    this.attachDoc = attachDoc;
    this.cancel = cancel;
    this.clickable = clickable;
    this.contextMenu = contextMenu;
    this.download = download;
    this.downloadCancelContainer = downloadCancelContainer;
    this.downloadContainer = downloadContainer;
    this.fileInfo = fileInfo;
    this.filename = filename;
    this.linearLayout = linearLayout;
    this.open = open;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static AttachDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params. The
    // child is then added by hand below, which means parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.attach_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachDocBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching. When a view is absent, the break
    // therefore leaves id holding exactly that view's id for the message after the block.
    missingId: {
      // The root itself is the attachDoc view and is cast without a lookup, so bind throws
      // ClassCastException at once if rootView is not a ConstraintLayout.
      ConstraintLayout attachDoc = (ConstraintLayout) rootView;

      id = R.id.cancel;
      // Views are checked in this fixed order, so when several are absent the message names only
      // the first, with cancel checked before clickable and so on.
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clickable;
      ConstraintLayout clickable = ViewBindings.findChildViewById(rootView, id);
      if (clickable == null) {
        break missingId;
      }

      id = R.id.context_menu;
      MaterialButton contextMenu = ViewBindings.findChildViewById(rootView, id);
      if (contextMenu == null) {
        break missingId;
      }

      id = R.id.download;
      ImageButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_cancel_container;
      ConstraintLayout downloadCancelContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadCancelContainer == null) {
        break missingId;
      }

      id = R.id.download_container;
      ConstraintLayout downloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
        break missingId;
      }

      id = R.id.file_info;
      TextView fileInfo = ViewBindings.findChildViewById(rootView, id);
      if (fileInfo == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.open;
      ImageButton open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new AttachDocBinding((ConstraintLayout) rootView, attachDoc, cancel, clickable,
          contextMenu, download, downloadCancelContainer, downloadContainer, fileInfo, filename,
          linearLayout, open, progress);
    }
    // Reached only through a break. For example, if the layout lacked download, id is
    // R.id.download and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
