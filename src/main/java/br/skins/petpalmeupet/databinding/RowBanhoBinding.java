/*
 * Holds typed references to the views of the row_banho layout: one ImageView and four TextViews
 * under a LinearLayout root. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and then delegate to bind. bind looks up the five children in a
 * fixed order and either returns a fully populated instance or throws naming the first view it
 * could not find.
 */
package br.skins.petpalmeupet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.skins.petpalmeupet.R;

public final class RowBanhoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewMenu4;

  @NonNull
  public final TextView textViewData;

  @NonNull
  public final TextView textViewLocal;

  @NonNull
  public final TextView textViewObervacoes;

  @NonNull
  public final TextView textViewTipo;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private RowBanhoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewMenu4,
      @NonNull TextView textViewData, @NonNull TextView textViewLocal,
      @NonNull TextView textViewObervacoes, @NonNull TextView textViewTipo) {
    this.rootView = rootView;
    this.imageViewMenu4 = imageViewMenu4;
    this.textViewData = textViewData;
    this.textViewLocal = textViewLocal;
    this.textViewObervacoes = textViewObervacoes;
    this.textViewTipo = textViewTipo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBanhoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent must stay false here; the root is returned
    // unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBanhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching on its own, so it returns the row's root view itself.
    // Attaching happens in the next step only when requested, leaving bind to work on the same
    // root either way.
    View root = inflater.inflate(R.layout.row_banho, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBanhoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported in the error when that view is missing.
    int id;
    // Labeled block: any null lookup breaks to the throw below, so the constructor is reached only
    // when all five views exist. Because the checks run top to bottom, a layout missing both
    // textViewLocal and textViewTipo reports textViewLocal.
    missingId: {
      id = R.id.imageViewMenu4;
      ImageView imageViewMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenu4 == null) {
        break missingId;
      }

      id = R.id.textViewData;
      TextView textViewData = ViewBindings.findChildViewById(rootView, id);
      if (textViewData == null) {
        break missingId;
      }

      id = R.id.textViewLocal;
      TextView textViewLocal = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocal == null) {
        break missingId;
      }

      id = R.id.textViewObervacoes;
      TextView textViewObervacoes = ViewBindings.findChildViewById(rootView, id);
      if (textViewObervacoes == null) {
        break missingId;
      }

      id = R.id.textViewTipo;
      TextView textViewTipo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTipo == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only a root of that type; passing any other
      // view throws ClassCastException even if all children are present.
      return new RowBanhoBinding((LinearLayout) rootView, imageViewMenu4, textViewData,
          textViewLocal, textViewObervacoes, textViewTipo);
    }
    // getResourceName expands the id into a readable package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
