// Binding of layout/dialog_disciple_prayer.xml (hand-written: the build has no binding generator); the fields carry the names the prayer dialog reads.
package org.adventist.cear.my10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import org.adventist.cear.my10.R;

/**
 * Splits the prayer dialog into an empty-state container (image, title, message) and an
 * existing-content container (title and prayer list), plus one add button. Besides the
 * constructor, it offers inflate and bind, which find and check every child view.
 */
public final class DialogDisciplePrayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final ConstraintLayout emptyContent;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ConstraintLayout existingContent;

  @NonNull
  public final TextView existingTitle;

  @NonNull
  public final RecyclerView prayerList;

  public DialogDisciplePrayerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton addButton, @NonNull ConstraintLayout emptyContent, @NonNull ImageView emptyImage, @NonNull TextView emptyMessage, @NonNull TextView emptyTitle, @NonNull ConstraintLayout existingContent, @NonNull TextView existingTitle, @NonNull RecyclerView prayerList) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.emptyContent = emptyContent;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
    this.emptyTitle = emptyTitle;
    this.existingContent = existingContent;
    this.existingTitle = existingTitle;
    this.prayerList = prayerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisciplePrayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisciplePrayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards, so bind sees the layout's own
    // root either way. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_disciple_prayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisciplePrayerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to a single throw. Because id holds the last
    // id tried, the message names the first missing view.
    missingId: {
      id = R.id.disciple_prayer_add_btn;
      // findChildViewById searches the root's descendants only, not the root itself.
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.disciple_prayer_empty_content_cl;
      ConstraintLayout emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.disciple_prayer_empty_iv;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.disciple_prayer_empty_message_tv;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.disciple_prayer_empty_title_tv;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.disciple_prayer_existing_content_cl;
      ConstraintLayout existingContent = ViewBindings.findChildViewById(rootView, id);
      if (existingContent == null) {
        break missingId;
      }

      id = R.id.disciple_prayer_existing_title_tv;
      TextView existingTitle = ViewBindings.findChildViewById(rootView, id);
      if (existingTitle == null) {
        break missingId;
      }

      id = R.id.disciple_prayer_rv;
      RecyclerView prayerList = ViewBindings.findChildViewById(rootView, id);
      if (prayerList == null) {
        break missingId;
      }

      // Reached only when all eight views exist. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new DialogDisciplePrayerBinding((LinearLayout) rootView, addButton, emptyContent, emptyImage, emptyMessage, emptyTitle, existingContent, existingTitle, prayerList);
    }
    // getResourceName gives the package:type/entry form; for example, a missing add button yields
    // a name ending in id/disciple_prayer_add_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
