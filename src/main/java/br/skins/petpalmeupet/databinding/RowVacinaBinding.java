/*
 * Holds typed references to the views of the row_vacina layout: a menu ImageView and four
 * TextViews inside a RelativeLayout root. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and hand the root to bind. bind checks each child
 * id in order and builds the instance only if all five views are present; otherwise it throws
 * naming the first missing one.
 */
package br.skins.petpalmeupet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.skins.petpalmeupet.R;

public final class RowVacinaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView menuVacina;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textViewData;

  @NonNull
  public final TextView textViewMedico;

  @NonNull
  public final TextView textViewNome;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private RowVacinaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView menuVacina,
      @NonNull TextView textNumber, @NonNull TextView textViewData,
      @NonNull TextView textViewMedico, @NonNull TextView textViewNome) {
    this.rootView = rootView;
    this.menuVacina = menuVacina;
    this.textNumber = textNumber;
    this.textViewData = textViewData;
    this.textViewMedico = textViewMedico;
    this.textViewNome = textViewNome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVacinaBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached; the root keeps no container-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVacinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets inflate return the RelativeLayout root rather than the parent. The
    // explicit addView below handles attaching, so bind gets the row root on both paths.
    View root = inflater.inflate(R.layout.row_vacina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVacinaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported in the error when that view is missing.
    int id;
    // The first missing view breaks out to the error path, skipping the remaining lookups. For
    // example, if textNumber and textViewNome are both absent, only textNumber appears in the
    // message.
    missingId: {
      id = R.id.menuVacina;
      // The assignment casts the found view to ImageView, so a view with this id of an
      // incompatible type throws ClassCastException.
      ImageView menuVacina = ViewBindings.findChildViewById(rootView, id);
      if (menuVacina == null) {
        break missingId;
      }

      id = R.id.textNumber;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.textViewData;
      TextView textViewData = ViewBindings.findChildViewById(rootView, id);
      if (textViewData == null) {
        break missingId;
      }

      id = R.id.textViewMedico;
      TextView textViewMedico = ViewBindings.findChildViewById(rootView, id);
      if (textViewMedico == null) {
        break missingId;
      }

      id = R.id.textViewNome;
      TextView textViewNome = ViewBindings.findChildViewById(rootView, id);
      if (textViewNome == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new RowVacinaBinding((RelativeLayout) rootView, menuVacina, textNumber, textViewData,
          textViewMedico, textViewNome);
    }
    // getResourceName turns the stored id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
