/*
 * Wraps the photo viewer layout. It holds an AppBarLayout with a toolbar and a StatusBarStub, a
 * ZoomLoaderImageView canvas, a circular progress indicator, cancel, share and download buttons, a
 * download container, a footer, and the uploadBy and uploadDate text views. inflate builds the
 * view tree, and bind looks up twelve children by id in declaration order. It throws a
 * NullPointerException naming the first one that is absent. The root ConstraintLayout is exposed
 * through getRoot and through the root field.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.ralrovik.dchat.R;
import ru.ralrovik.dchat.internal.utils.views.StatusBarStub;
import ru.ralrovik.dchat.internal.utils.views.ZoomLoaderImageView;

public final class FragmentPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final ZoomLoaderImageView canvas;

  @NonNull
  public final ImageButton download;

  @NonNull
  public final ConstraintLayout downloadContainer;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final CircularProgressIndicator progress;

  /**
   * Same object as rootView. bind sets it by casting the root, not by searching its children.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageButton share;

  /**
   * Like every field here it is required, so a layout without a status_bar view fails bind.
   */
  @NonNull
  public final StatusBarStub statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView uploadBy;

  @NonNull
  public final TextView uploadDate;

  /**
   * Arguments arrive in the order bind finds them. The constructor only stores them and does no
   * checks of its own.
   */
  private FragmentPhotoViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton cancel,
      @NonNull ZoomLoaderImageView canvas, @NonNull ImageButton download,
      @NonNull ConstraintLayout downloadContainer, @NonNull ConstraintLayout footer,
      @NonNull CircularProgressIndicator progress, @NonNull ConstraintLayout root,
      @NonNull ImageButton share, @NonNull StatusBarStub statusBar, @NonNull Toolbar toolbar,
      @NonNull TextView uploadBy, @NonNull TextView uploadDate) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cancel = cancel;
    this.canvas = canvas;
    this.download = download;
    this.downloadContainer = downloadContainer;
    this.footer = footer;
    this.progress = progress;
    this.root = root;
    this.share = share;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.uploadBy = uploadBy;
    this.uploadDate = uploadDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout params from the layout file are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. parent, if present, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_photo_viewer, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoViewerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // The block exits at the first null and the later lookups never run. So if several views are
    // absent, only one is reported: with both share and toolbar missing, only share is named.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.canvas;
      // The generic lookup result is cast to ZoomLoaderImageView here, so a view with this id but
      // of another class throws ClassCastException instead.
      ZoomLoaderImageView canvas = ViewBindings.findChildViewById(rootView, id);
      if (canvas == null) {
        break missingId;
      }

      id = R.id.download;
      ImageButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_container;
      ConstraintLayout downloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarStub statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upload_by;
      TextView uploadBy = ViewBindings.findChildViewById(rootView, id);
      if (uploadBy == null) {
        break missingId;
      }

      id = R.id.upload_date;
      TextView uploadDate = ViewBindings.findChildViewById(rootView, id);
      if (uploadDate == null) {
        break missingId;
      }

      return new FragmentPhotoViewerBinding((ConstraintLayout) rootView, appbar, cancel, canvas,
          download, downloadContainer, footer, progress, root, share, statusBar, toolbar, uploadBy,
          uploadDate);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
