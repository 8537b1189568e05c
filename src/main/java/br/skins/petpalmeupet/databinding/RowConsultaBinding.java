/*
 * Holds typed references to the seven TextViews of the row_consulta layout, inside a LinearLayout
 * root. Callers get an instance either from inflate, which creates the view tree and optionally
 * adds it to a parent, or from bind on an existing row view. bind is the single place where views
 * are looked up. It checks every id in turn and throws a NullPointerException naming the first
 * missing one, so a returned instance always has all seven fields set.
 */
package br.skins.petpalmeupet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.skins.petpalmeupet.R;

public final class RowConsultaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewDataConsulta;

  @NonNull
  public final TextView textViewDataProxima;

  @NonNull
  public final TextView textViewDescricao;

  @NonNull
  public final TextView textViewExames;

  @NonNull
  public final TextView textViewMedicamentos;

  @NonNull
  public final TextView textViewTipo;

  @NonNull
  public final TextView textViewVeterinario;

  /**
   * Private, so instances come only from bind, which has already checked that none of the seven
   * views is null.
   */
  private RowConsultaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewDataConsulta, @NonNull TextView textViewDataProxima,
      @NonNull TextView textViewDescricao, @NonNull TextView textViewExames,
      @NonNull TextView textViewMedicamentos, @NonNull TextView textViewTipo,
      @NonNull TextView textViewVeterinario) {
    this.rootView = rootView;
    this.textViewDataConsulta = textViewDataConsulta;
    this.textViewDataProxima = textViewDataProxima;
    this.textViewDescricao = textViewDescricao;
    this.textViewExames = textViewExames;
    this.textViewMedicamentos = textViewMedicamentos;
    this.textViewTipo = textViewTipo;
    this.textViewVeterinario = textViewVeterinario;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned root stands alone, and its own layout params are
    // not produced from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's root rather than the parent. The parent
    // argument only shapes the layout params, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.row_consulta, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflate, keeps the return value of inflate pointing at the row
      // root that bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConsultaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported in the error when that view is missing.
    int id;
    // Each lookup sets id before searching, so the break leaves the id of the view that failed.
    // The seven checks run in field order and stop at the first miss; if textViewExames and
    // textViewVeterinario are both absent, only textViewExames is reported.
    missingId: {
      id = R.id.textViewDataConsulta;
      // The search runs among the children of rootView. The result is cast to TextView at this
      // assignment, so a view of another type with this id throws ClassCastException.
      TextView textViewDataConsulta = ViewBindings.findChildViewById(rootView, id);
      if (textViewDataConsulta == null) {
        break missingId;
      }

      id = R.id.textViewDataProxima;
      TextView textViewDataProxima = ViewBindings.findChildViewById(rootView, id);
      if (textViewDataProxima == null) {
        break missingId;
      }

      id = R.id.textViewDescricao;
      TextView textViewDescricao = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescricao == null) {
        break missingId;
      }

      id = R.id.textViewExames;
      TextView textViewExames = ViewBindings.findChildViewById(rootView, id);
      if (textViewExames == null) {
        break missingId;
      }

      id = R.id.textViewMedicamentos;
      TextView textViewMedicamentos = ViewBindings.findChildViewById(rootView, id);
      if (textViewMedicamentos == null) {
        break missingId;
      }

      id = R.id.textViewTipo;
      TextView textViewTipo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTipo == null) {
        break missingId;
      }

      id = R.id.textViewVeterinario;
      TextView textViewVeterinario = ViewBindings.findChildViewById(rootView, id);
      if (textViewVeterinario == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new RowConsultaBinding((LinearLayout) rootView, textViewDataConsulta,
          textViewDataProxima, textViewDescricao, textViewExames, textViewMedicamentos, textViewTipo,
          textViewVeterinario);
    }
    // getResourceName turns the int id back into its package:id/name form so the exception names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
