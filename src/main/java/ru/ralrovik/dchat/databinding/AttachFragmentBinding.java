/*
 * Binds the attach_fragment layout, exposing its three action buttons, close button, header and
 * scroll view as typed fields. The inflate overloads build the tree and defer to bind, which
 * either returns a complete binding or throws, naming the first absent id.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.ralrovik.dchat.R;

public final class AttachFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addDocBtn;

  @NonNull
  public final MaterialButton addImgBtn;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * The root layout itself; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout surveyRoot;

  @NonNull
  public final MaterialButton takePhotoBtn;

  private AttachFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addDocBtn, @NonNull MaterialButton addImgBtn,
      @NonNull ImageButton closeBtn, @NonNull View divider, @NonNull ConstraintLayout header,
      @NonNull TextView headerTitle, @NonNull ScrollView scrollView2,
      @NonNull ConstraintLayout surveyRoot, @NonNull MaterialButton takePhotoBtn) {
    this.rootView = rootView;
    this.addDocBtn = addDocBtn;
    this.addImgBtn = addImgBtn;
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.header = header;
    this.headerTitle = headerTitle;
    this.scrollView2 = scrollView2;
    this.surveyRoot = surveyRoot;
    this.takePhotoBtn = takePhotoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.attach_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.add_doc_btn;
      MaterialButton addDocBtn = ViewBindings.findChildViewById(rootView, id);
      if (addDocBtn == null) {
        break missingId;
      }

      id = R.id.add_img_btn;
      MaterialButton addImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (addImgBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as a plain View, so a view of any class with that id satisfies it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // surveyRoot needs no lookup and does not touch id; it is the root cast to ConstraintLayout.
      // A root of another type throws ClassCastException here, but only after the first seven
      // lookups have passed.
      ConstraintLayout surveyRoot = (ConstraintLayout) rootView;

      id = R.id.take_photo_btn;
      MaterialButton takePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoBtn == null) {
        break missingId;
      }

      return new AttachFragmentBinding((ConstraintLayout) rootView, addDocBtn, addImgBtn, closeBtn,
          divider, header, headerTitle, scrollView2, surveyRoot, takePhotoBtn);
    }
    // Example: with add_img_btn absent, add_doc_btn passes, id then holds R.id.add_img_btn, and
    // the break lands here with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
