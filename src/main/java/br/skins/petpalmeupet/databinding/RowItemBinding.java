/*
 * Holds typed references to the views of the row_item layout: two ImageViews, a CircleImageView
 * and two TextViews, inside a CardView root. The inflate overloads create the view tree,
 * optionally add it to a parent, and pass the root to bind. bind resolves each child by id in a
 * fixed order and either returns an instance with all five fields set or throws naming the first
 * view not found.
 */
package br.skins.petpalmeupet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.skins.petpalmeupet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icBolo;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final TextView textViewNascimento;

  @NonNull
  public final TextView textViewNome;

  /**
   * Private; only bind calls it, after every view has passed its null check.
   */
  private RowItemBinding(@NonNull CardView rootView, @NonNull ImageView icBolo,
      @NonNull CircleImageView imageView, @NonNull ImageView imageViewMenu,
      @NonNull TextView textViewNascimento, @NonNull TextView textViewNome) {
    this.rootView = rootView;
    this.icBolo = icBolo;
    this.imageView = imageView;
    this.imageViewMenu = imageViewMenu;
    this.textViewNascimento = textViewNascimento;
    this.textViewNome = textViewNome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the card comes back detached and without layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the CardView root itself. The parent, when present,
    // only provides layout params, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported in the error when that view is missing.
    int id;
    // Labeled block: the first null lookup breaks straight to the throw, so later views are never
    // searched. For example, with ic_bolo and textViewNome both missing, the message names
    // ic_bolo.
    missingId: {
      // The resource id is ic_bolo while the field is icBolo; both refer to the same view.
      id = R.id.ic_bolo;
      ImageView icBolo = ViewBindings.findChildViewById(rootView, id);
      if (icBolo == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The found view is cast to CircleImageView on assignment, so a view with this id of a
      // plainer ImageView type throws ClassCastException instead of binding.
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewMenu;
      ImageView imageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.textViewNascimento;
      TextView textViewNascimento = ViewBindings.findChildViewById(rootView, id);
      if (textViewNascimento == null) {
        break missingId;
      }

      id = R.id.textViewNome;
      TextView textViewNome = ViewBindings.findChildViewById(rootView, id);
      if (textViewNome == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, matching the declared return type of
      // getRoot.
      return new RowItemBinding((CardView) rootView, icBolo, imageView, imageViewMenu,
          textViewNascimento, textViewNome);
    }
    // getResourceName gives the full package:id/name string, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
