/*
 * Binds R.layout.activity_main_vacinas, giving typed access to an ad container, add button,
 * RecyclerView and a TextView under a RelativeLayout root. inflate builds the tree and forwards
 * the root to bind. bind looks up four ids in order and throws a NullPointerException naming the
 * first missing one. Otherwise it builds the instance through the private constructor.
 */
package br.skins.petpalmeupet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.skins.petpalmeupet.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMainVacinasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FloatingActionButton fabAddVacina;

  @NonNull
  public final RecyclerView recyclerViewVacinas;

  @NonNull
  public final TextView title;

  private ActivityMainVacinasBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull FloatingActionButton fabAddVacina,
      @NonNull RecyclerView recyclerViewVacinas, @NonNull TextView title) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.fabAddVacina = fabAddVacina;
    this.recyclerViewVacinas = recyclerViewVacinas;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainVacinasBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: null parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainVacinasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives the layout root. When attachToParent is true the next step
    // adds it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_main_vacinas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainVacinasBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each id is assigned before its lookup. If only title is missing, the first three lookups
    // pass and the break leaves id at R.id.title for the message.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.fabAddVacina;
      FloatingActionButton fabAddVacina = ViewBindings.findChildViewById(rootView, id);
      if (fabAddVacina == null) {
        break missingId;
      }

      id = R.id.recyclerViewVacinas;
      RecyclerView recyclerViewVacinas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVacinas == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, otherwise it throws ClassCastException.
      return new ActivityMainVacinasBinding((RelativeLayout) rootView, adViewContainer, fabAddVacina,
          recyclerViewVacinas, title);
    }
    // Only a break reaches here; getResourceName gives the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
