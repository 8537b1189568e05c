/*
 * Wraps the inflated activity_new_alimento layout and exposes its buttons, cards, text fields,
 * spinner and labels as typed final fields, so callers need no repeated id lookups. Both inflate
 * overloads end in bind, which looks up each required view by id in a fixed order and only then
 * calls the private constructor, so every field of a returned object is non-null. A missing id
 * stops bind with a NullPointerException naming the first absent resource, and a root that is not
 * a NestedScrollView fails the cast. An instance holds nothing beyond these view references.
 */
package br.skins.petpalmeupet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.skins.petpalmeupet.R;

public final class ActivityNewAlimentoBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as the NestedScrollView that the
   * layout has at its root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btHora;

  @NonNull
  public final Button buttonSalvarAlimento;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView card2;

  @NonNull
  public final EditText edtLocal;

  @NonNull
  public final EditText edtNomeAlimento;

  @NonNull
  public final EditText edtQuantidade;

  @NonNull
  public final EditText edtTipo;

  @NonNull
  public final Spinner spinnerTipoAlimento;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView textHora;

  @NonNull
  public final TextView textLocal;

  @NonNull
  public final TextView textNome;

  @NonNull
  public final TextView textPeriodo;

  @NonNull
  public final TextView textQuantidade;

  @NonNull
  public final TextView textTipo;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument; the constructor only stores the references.
   */
  private ActivityNewAlimentoBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btHora, @NonNull Button buttonSalvarAlimento,
      @NonNull CardView card, @NonNull CardView card2, @NonNull EditText edtLocal,
      @NonNull EditText edtNomeAlimento, @NonNull EditText edtQuantidade,
      @NonNull EditText edtTipo, @NonNull Spinner spinnerTipoAlimento, @NonNull TextView text10,
      @NonNull TextView text11, @NonNull TextView textHora, @NonNull TextView textLocal,
      @NonNull TextView textNome, @NonNull TextView textPeriodo, @NonNull TextView textQuantidade,
      @NonNull TextView textTipo) {
    this.rootView = rootView;
    this.btHora = btHora;
    this.buttonSalvarAlimento = buttonSalvarAlimento;
    this.card = card;
    this.card2 = card2;
    this.edtLocal = edtLocal;
    this.edtNomeAlimento = edtNomeAlimento;
    this.edtQuantidade = edtQuantidade;
    this.edtTipo = edtTipo;
    this.spinnerTipoAlimento = spinnerTipoAlimento;
    this.text10 = text10;
    this.text11 = text11;
    this.textHora = textHora;
    this.textLocal = textLocal;
    this.textNome = textNome;
    this.textPeriodo = textPeriodo;
    this.textQuantidade = textQuantidade;
    this.textTipo = textTipo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent, so the root gets no layout params from a parent
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityNewAlimentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAlimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done by hand below, which ensures bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_new_alimento, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAlimentoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a failed lookup leaves the block, id still holds the
    // resource id of the view that was missing.
    int id;
    // Labeled block used as a forward jump: any break skips the constructor call and falls through
    // to the throw at the end of the method.
    missingId: {
      id = R.id.btHora;
      // findChildViewById is generic, so its result is cast to the declared local type. A view
      // that has this id but belongs to another class raises ClassCastException rather than
      // reaching the null check.
      AppCompatButton btHora = ViewBindings.findChildViewById(rootView, id);
      if (btHora == null) {
        break missingId;
      }

      id = R.id.buttonSalvarAlimento;
      Button buttonSalvarAlimento = ViewBindings.findChildViewById(rootView, id);
      if (buttonSalvarAlimento == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      // Example: if btHora through card2 are all found but edtLocal is absent, id is R.id.edtLocal
      // at the break, the error names edtLocal, and the views after it are never looked up.
      id = R.id.edtLocal;
      EditText edtLocal = ViewBindings.findChildViewById(rootView, id);
      if (edtLocal == null) {
        break missingId;
      }

      id = R.id.edtNomeAlimento;
      EditText edtNomeAlimento = ViewBindings.findChildViewById(rootView, id);
      if (edtNomeAlimento == null) {
        break missingId;
      }

      id = R.id.edtQuantidade;
      EditText edtQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantidade == null) {
        break missingId;
      }

      id = R.id.edtTipo;
      EditText edtTipo = ViewBindings.findChildViewById(rootView, id);
      if (edtTipo == null) {
        break missingId;
      }

      id = R.id.spinnerTipoAlimento;
      Spinner spinnerTipoAlimento = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTipoAlimento == null) {
        break missingId;
      }

      id = R.id.text10;
      TextView text10 = ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.textHora;
      TextView textHora = ViewBindings.findChildViewById(rootView, id);
      if (textHora == null) {
        break missingId;
      }

      id = R.id.textLocal;
      TextView textLocal = ViewBindings.findChildViewById(rootView, id);
      if (textLocal == null) {
        break missingId;
      }

      id = R.id.textNome;
      TextView textNome = ViewBindings.findChildViewById(rootView, id);
      if (textNome == null) {
        break missingId;
      }

      id = R.id.textPeriodo;
      TextView textPeriodo = ViewBindings.findChildViewById(rootView, id);
      if (textPeriodo == null) {
        break missingId;
      }

      id = R.id.textQuantidade;
      TextView textQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (textQuantidade == null) {
        break missingId;
      }

      id = R.id.textTipo;
      TextView textTipo = ViewBindings.findChildViewById(rootView, id);
      if (textTipo == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the root to be a
      // NestedScrollView; any other root class throws ClassCastException here.
      return new ActivityNewAlimentoBinding((NestedScrollView) rootView, btHora,
          buttonSalvarAlimento, card, card2, edtLocal, edtNomeAlimento, edtQuantidade, edtTipo,
          spinnerTipoAlimento, text10, text11, textHora, textLocal, textNome, textPeriodo,
          textQuantidade, textTipo);
    }
    // Converts the numeric id into its full resource name of the form package:id/entry, so the
    // exception message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
