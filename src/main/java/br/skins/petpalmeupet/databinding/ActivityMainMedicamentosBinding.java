/*
 * Binds R.layout.activity_main_medicamentos, keeping typed references to an ad container, add
 * button, RecyclerView, Spinner and three TextViews. Both inflate variants pass the inflated root
 * into bind. bind checks seven ids one after another and constructs the instance only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id. The root must
 * be a RelativeLayout for the final cast to succeed.
 */
package br.skins.petpalmeupet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.skins.petpalmeupet.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances cannot be made directly; bind is the only caller of the private constructor.
 */
public final class ActivityMainMedicamentosBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FloatingActionButton fabAddMedicamento;

  @NonNull
  public final RecyclerView recyclerViewMedicamento;

  @NonNull
  public final Spinner spinnerTiposMedicamentos;

  @NonNull
  public final TextView textInformativoMedicamentos;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  private ActivityMainMedicamentosBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull FloatingActionButton fabAddMedicamento,
      @NonNull RecyclerView recyclerViewMedicamento, @NonNull Spinner spinnerTiposMedicamentos,
      @NonNull TextView textInformativoMedicamentos, @NonNull TextView title,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.fabAddMedicamento = fabAddMedicamento;
    this.recyclerViewMedicamento = recyclerViewMedicamento;
    this.spinnerTiposMedicamentos = spinnerTiposMedicamentos;
    this.textInformativoMedicamentos = textInformativoMedicamentos;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMedicamentosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMedicamentosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout's own root. With true it would
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_main_medicamentos, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMedicamentosBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // id always equals the id of the lookup in progress, so after a break it identifies the
    // failing view. For example, if spinnerTiposMedicamentos is the first null, the message names
    // it and the last three lookups are skipped.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.fabAddMedicamento;
      FloatingActionButton fabAddMedicamento = ViewBindings.findChildViewById(rootView, id);
      if (fabAddMedicamento == null) {
        break missingId;
      }

      id = R.id.recyclerViewMedicamento;
      RecyclerView recyclerViewMedicamento = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMedicamento == null) {
        break missingId;
      }

      id = R.id.spinnerTiposMedicamentos;
      Spinner spinnerTiposMedicamentos = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTiposMedicamentos == null) {
        break missingId;
      }

      id = R.id.textInformativoMedicamentos;
      TextView textInformativoMedicamentos = ViewBindings.findChildViewById(rootView, id);
      if (textInformativoMedicamentos == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ActivityMainMedicamentosBinding((RelativeLayout) rootView, adViewContainer,
          fabAddMedicamento, recyclerViewMedicamento, spinnerTiposMedicamentos,
          textInformativoMedicamentos, title, title2);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
