/*
 * Maps the activity_new_medicamento layout, rooted in a RelativeLayout, to final fields for its
 * date button, save button, card, name field, spinner and three labels. The inflate overloads
 * create the view tree and pass it to bind. bind finds each view by id and builds the binding only
 * when all eight are present. If any view is missing, bind throws a NullPointerException naming
 * the missing resource. Each instance is tied to the single root it was built from, which getRoot
 * returns.
 */
package br.skins.petpalmeupet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.skins.petpalmeupet.R;

public final class ActivityNewMedicamentoBinding implements ViewBinding {
  /**
   * Stored privately; callers reach it through getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btDaraMedicamento;

  @NonNull
  public final Button buttonSalvarMedicamento;

  @NonNull
  public final CardView card;

  @NonNull
  public final EditText edtNomeMedicamento;

  @NonNull
  public final Spinner spinnerTiposMedicamentos;

  @NonNull
  public final TextView textData1;

  @NonNull
  public final TextView textNome1;

  @NonNull
  public final TextView textTipo1;

  /**
   * Private constructor: bind is the only factory, and it passes views it has already resolved and
   * checked.
   */
  private ActivityNewMedicamentoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btDaraMedicamento, @NonNull Button buttonSalvarMedicamento,
      @NonNull CardView card, @NonNull EditText edtNomeMedicamento,
      @NonNull Spinner spinnerTiposMedicamentos, @NonNull TextView textData1,
      @NonNull TextView textNome1, @NonNull TextView textTipo1) {
    this.rootView = rootView;
    this.btDaraMedicamento = btDaraMedicamento;
    this.buttonSalvarMedicamento = buttonSalvarMedicamento;
    this.card = card;
    this.edtNomeMedicamento = edtNomeMedicamento;
    this.spinnerTiposMedicamentos = spinnerTiposMedicamentos;
    this.textData1 = textData1;
    this.textNome1 = textNome1;
    this.textTipo1 = textTipo1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the returned root is detached.
   */
  @NonNull
  public static ActivityNewMedicamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMedicamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens separately so that bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_new_medicamento, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMedicamentoBinding bind(@NonNull View rootView) {
    int id;
    // Failing lookups break out of this block into the throw that follows it; success returns from
    // within it.
    missingId: {
      id = R.id.btDaraMedicamento;
      // The generic lookup casts to AppCompatButton, so a view under this id of an unrelated class
      // throws ClassCastException.
      AppCompatButton btDaraMedicamento = ViewBindings.findChildViewById(rootView, id);
      if (btDaraMedicamento == null) {
        break missingId;
      }

      id = R.id.buttonSalvarMedicamento;
      Button buttonSalvarMedicamento = ViewBindings.findChildViewById(rootView, id);
      if (buttonSalvarMedicamento == null) {
        break missingId;
      }

      // The id R.id.card is looked up only inside this root, so other layouts that declare the
      // same id do not interfere.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.edtNomeMedicamento;
      EditText edtNomeMedicamento = ViewBindings.findChildViewById(rootView, id);
      if (edtNomeMedicamento == null) {
        break missingId;
      }

      id = R.id.spinnerTiposMedicamentos;
      Spinner spinnerTiposMedicamentos = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTiposMedicamentos == null) {
        break missingId;
      }

      id = R.id.textData1;
      TextView textData1 = ViewBindings.findChildViewById(rootView, id);
      if (textData1 == null) {
        break missingId;
      }

      id = R.id.textNome1;
      TextView textNome1 = ViewBindings.findChildViewById(rootView, id);
      if (textNome1 == null) {
        break missingId;
      }

      id = R.id.textTipo1;
      TextView textTipo1 = ViewBindings.findChildViewById(rootView, id);
      if (textTipo1 == null) {
        break missingId;
      }

      // The cast fixes the root class: a root that is not a RelativeLayout throws
      // ClassCastException even when every child was found.
      return new ActivityNewMedicamentoBinding((RelativeLayout) rootView, btDaraMedicamento,
          buttonSalvarMedicamento, card, edtNomeMedicamento, spinnerTiposMedicamentos, textData1,
          textNome1, textTipo1);
    }
    // Produces a name such as package:id/entry for the id recorded just before the failing lookup,
    // so the error points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
