/*
 * Binds the activity_new_banho layout, whose root is a RelativeLayout, and gives typed access to
 * its date button, save button, card, two text fields, spinner and labels. Each inflate overload
 * passes its inflated root to bind. bind resolves the views one by one and either builds a fully
 * populated instance or throws on the first id it cannot find. The fields are final and set once,
 * so a binding always points at the views of the single root it was created from.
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

public final class ActivityNewBanhoBinding implements ViewBinding {
  /**
   * The root that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btDataBanho;

  @NonNull
  public final Button buttonSalvarBanho;

  @NonNull
  public final CardView card;

  @NonNull
  public final EditText edtObservacoes;

  @NonNull
  public final EditText edtPetShop;

  @NonNull
  public final Spinner spinnerTiposBanho;

  @NonNull
  public final TextView textData1;

  @NonNull
  public final TextView textNome1;

  @NonNull
  public final TextView textObservacoes;

  @NonNull
  public final TextView textTipo1;

  /**
   * Reachable only from bind, after every view has passed its null check.
   */
  private ActivityNewBanhoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btDataBanho, @NonNull Button buttonSalvarBanho,
      @NonNull CardView card, @NonNull EditText edtObservacoes, @NonNull EditText edtPetShop,
      @NonNull Spinner spinnerTiposBanho, @NonNull TextView textData1, @NonNull TextView textNome1,
      @NonNull TextView textObservacoes, @NonNull TextView textTipo1) {
    this.rootView = rootView;
    this.btDataBanho = btDataBanho;
    this.buttonSalvarBanho = buttonSalvarBanho;
    this.card = card;
    this.edtObservacoes = edtObservacoes;
    this.edtPetShop = edtPetShop;
    this.spinnerTiposBanho = spinnerTiposBanho;
    this.textData1 = textData1;
    this.textNome1 = textNome1;
    this.textObservacoes = textObservacoes;
    this.textTipo1 = textTipo1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityNewBanhoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBanhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only influences the generated layout params here. Attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_new_banho, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBanhoBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this block lands on the error path. Normal completion always leaves
    // through the return inside it.
    missingId: {
      id = R.id.btDataBanho;
      // Lookups run in declaration order, so when several views are missing, only the earliest in
      // this sequence is reported.
      AppCompatButton btDataBanho = ViewBindings.findChildViewById(rootView, id);
      if (btDataBanho == null) {
        break missingId;
      }

      id = R.id.buttonSalvarBanho;
      Button buttonSalvarBanho = ViewBindings.findChildViewById(rootView, id);
      if (buttonSalvarBanho == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.edtObservacoes;
      EditText edtObservacoes = ViewBindings.findChildViewById(rootView, id);
      if (edtObservacoes == null) {
        break missingId;
      }

      id = R.id.edtPetShop;
      EditText edtPetShop = ViewBindings.findChildViewById(rootView, id);
      if (edtPetShop == null) {
        break missingId;
      }

      id = R.id.spinnerTiposBanho;
      Spinner spinnerTiposBanho = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTiposBanho == null) {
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

      id = R.id.textObservacoes;
      TextView textObservacoes = ViewBindings.findChildViewById(rootView, id);
      if (textObservacoes == null) {
        break missingId;
      }

      id = R.id.textTipo1;
      TextView textTipo1 = ViewBindings.findChildViewById(rootView, id);
      if (textTipo1 == null) {
        break missingId;
      }

      // Casting to RelativeLayout means this binding accepts only a root of that class, even if
      // the child views are all present.
      return new ActivityNewBanhoBinding((RelativeLayout) rootView, btDataBanho, buttonSalvarBanho,
          card, edtObservacoes, edtPetShop, spinnerTiposBanho, textData1, textNome1, textObservacoes,
          textTipo1);
    }
    // id was last assigned just before the failed lookup, so the resource name resolved here is
    // exactly that view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
