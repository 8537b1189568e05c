/*
 * Holds typed references to the views of the activity_new_consulta layout: two date buttons, a
 * save button and five text fields under a NestedScrollView root. inflate creates the view tree
 * and delegates to bind. bind requires all eight child views to be present before the private
 * constructor runs. A missing view ends in a NullPointerException that carries its resource name;
 * a wrong root class ends in a ClassCastException. This layout declares no labels or spinners, so
 * only input controls and buttons are exposed.
 */
package br.skins.petpalmeupet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.skins.petpalmeupet.R;

public final class ActivityNewConsultaBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NestedScrollView, matching the cast performed in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btDataConsulta;

  @NonNull
  public final AppCompatButton btDataProximaConsulta;

  @NonNull
  public final Button buttonSalvarConsulta;

  @NonNull
  public final EditText editTextDescricao;

  @NonNull
  public final EditText editTextMedicacoesPrescritas;

  @NonNull
  public final EditText editTextResultadosExames;

  @NonNull
  public final EditText editTextTipoConsulta;

  @NonNull
  public final EditText editTextVeterinario;

  private ActivityNewConsultaBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btDataConsulta, @NonNull AppCompatButton btDataProximaConsulta,
      @NonNull Button buttonSalvarConsulta, @NonNull EditText editTextDescricao,
      @NonNull EditText editTextMedicacoesPrescritas, @NonNull EditText editTextResultadosExames,
      @NonNull EditText editTextTipoConsulta, @NonNull EditText editTextVeterinario) {
    this.rootView = rootView;
    this.btDataConsulta = btDataConsulta;
    this.btDataProximaConsulta = btDataProximaConsulta;
    this.buttonSalvarConsulta = buttonSalvarConsulta;
    this.editTextDescricao = editTextDescricao;
    this.editTextMedicacoesPrescritas = editTextMedicacoesPrescritas;
    this.editTextResultadosExames = editTextResultadosExames;
    this.editTextTipoConsulta = editTextTipoConsulta;
    this.editTextVeterinario = editTextVeterinario;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a binding that is not tied to any parent view group.
   */
  @NonNull
  public static ActivityNewConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching through the inflater would make it return the
    // parent, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.activity_new_consulta, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewConsultaBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed check jump straight to the shared error code instead of repeating
    // the throw eight times.
    missingId: {
      id = R.id.btDataConsulta;
      AppCompatButton btDataConsulta = ViewBindings.findChildViewById(rootView, id);
      if (btDataConsulta == null) {
        break missingId;
      }

      // Both date buttons are AppCompatButton. Because the result type is inferred from this local
      // variable, the view found under this id must be of that class or a subclass of it.
      id = R.id.btDataProximaConsulta;
      AppCompatButton btDataProximaConsulta = ViewBindings.findChildViewById(rootView, id);
      if (btDataProximaConsulta == null) {
        break missingId;
      }

      id = R.id.buttonSalvarConsulta;
      Button buttonSalvarConsulta = ViewBindings.findChildViewById(rootView, id);
      if (buttonSalvarConsulta == null) {
        break missingId;
      }

      id = R.id.editTextDescricao;
      EditText editTextDescricao = ViewBindings.findChildViewById(rootView, id);
      if (editTextDescricao == null) {
        break missingId;
      }

      id = R.id.editTextMedicacoesPrescritas;
      EditText editTextMedicacoesPrescritas = ViewBindings.findChildViewById(rootView, id);
      if (editTextMedicacoesPrescritas == null) {
        break missingId;
      }

      id = R.id.editTextResultadosExames;
      EditText editTextResultadosExames = ViewBindings.findChildViewById(rootView, id);
      if (editTextResultadosExames == null) {
        break missingId;
      }

      id = R.id.editTextTipoConsulta;
      EditText editTextTipoConsulta = ViewBindings.findChildViewById(rootView, id);
      if (editTextTipoConsulta == null) {
        break missingId;
      }

      id = R.id.editTextVeterinario;
      EditText editTextVeterinario = ViewBindings.findChildViewById(rootView, id);
      if (editTextVeterinario == null) {
        break missingId;
      }

      // Only reached after all eight lookups return non-null, so the new binding never holds a
      // null field.
      return new ActivityNewConsultaBinding((NestedScrollView) rootView, btDataConsulta,
          btDataProximaConsulta, buttonSalvarConsulta, editTextDescricao, editTextMedicacoesPrescritas,
          editTextResultadosExames, editTextTipoConsulta, editTextVeterinario);
    }
    // Example: if editTextTipoConsulta is missing, the six earlier lookups succeed, id holds
    // R.id.editTextTipoConsulta, and the message names that entry; editTextVeterinario is not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
