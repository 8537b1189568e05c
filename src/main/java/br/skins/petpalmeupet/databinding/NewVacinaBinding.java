/*
 * Holds typed references to the views of the new_vacina layout: a date button, a save button, two
 * text fields and a title, all inside a LinearLayout root. Callers either inflate the layout
 * through one of the two inflate overloads or hand an already inflated view to bind. Both inflate
 * paths end in bind, which looks up each child by id and builds an instance only when all five are
 * found, so every public field is non-null and fixed once an instance exists.
 */
package br.skins.petpalmeupet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.skins.petpalmeupet.R;

public final class NewVacinaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btDataVacina;

  @NonNull
  public final Button buttonSaveVacina;

  @NonNull
  public final EditText edtNomeMedico;

  @NonNull
  public final EditText edtNomeVacina;

  @NonNull
  public final TextView title;

  /**
   * Private, so an instance can only come from bind, after all five lookups have succeeded.
   */
  private NewVacinaBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btDataVacina,
      @NonNull Button buttonSaveVacina, @NonNull EditText edtNomeMedico,
      @NonNull EditText edtNomeVacina, @NonNull TextView title) {
    this.rootView = rootView;
    this.btDataVacina = btDataVacina;
    this.buttonSaveVacina = buttonSaveVacina;
    this.edtNomeMedico = edtNomeMedico;
    this.edtNomeVacina = edtNomeVacina;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVacinaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from any container, and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVacinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent.
    // When a parent is given, it only supplies layout params. Attaching is done separately below,
    // so bind always receives the layout root.
    View root = inflater.inflate(R.layout.new_vacina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVacinaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported in the error when that view is missing.
    int id;
    // Each failed lookup breaks out of this block, past the constructor, to the error path. The
    // checks run in field order, so when several views are missing only the first is named; for
    // example, edtNomeMedico is reported before title.
    missingId: {
      id = R.id.btDataVacina;
      // findChildViewById returns its result as the declared type, so a view with this id that is
      // not an AppCompatButton throws ClassCastException here rather than producing the
      // missing-view error.
      AppCompatButton btDataVacina = ViewBindings.findChildViewById(rootView, id);
      if (btDataVacina == null) {
        break missingId;
      }

      id = R.id.buttonSaveVacina;
      Button buttonSaveVacina = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveVacina == null) {
        break missingId;
      }

      id = R.id.edtNomeMedico;
      EditText edtNomeMedico = ViewBindings.findChildViewById(rootView, id);
      if (edtNomeMedico == null) {
        break missingId;
      }

      id = R.id.edtNomeVacina;
      EditText edtNomeVacina = ViewBindings.findChildViewById(rootView, id);
      if (edtNomeVacina == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new NewVacinaBinding((LinearLayout) rootView, btDataVacina, buttonSaveVacina,
          edtNomeMedico, edtNomeVacina, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view, ending in id/title when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
