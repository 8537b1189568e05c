/*
 * Wraps the view tree of R.layout.activity_main_alimentos so callers get typed references to its
 * ad container, add button, three RecyclerViews and three TextViews without repeated lookups. Both
 * inflate methods build the tree and hand its root to bind. bind resolves every child id in a
 * fixed order and either returns a fully populated instance or throws. The constructor is private,
 * so bind is the only place an instance is made, and every public field holds a non-null view once
 * construction succeeds.
 */
package br.skins.petpalmeupet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.skins.petpalmeupet.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The fields are final, so an instance stays tied to the one view tree it was bound to.
 */
public final class ActivityMainAlimentosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FloatingActionButton fabAddAlimento;

  @NonNull
  public final RecyclerView recyclerViewManha;

  @NonNull
  public final RecyclerView recyclerViewNoite;

  @NonNull
  public final RecyclerView recyclerViewTarde;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  private ActivityMainAlimentosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull FloatingActionButton fabAddAlimento,
      @NonNull RecyclerView recyclerViewManha, @NonNull RecyclerView recyclerViewNoite,
      @NonNull RecyclerView recyclerViewTarde, @NonNull TextView title,
      @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.fabAddAlimento = fabAddAlimento;
    this.recyclerViewManha = recyclerViewManha;
    this.recyclerViewNoite = recyclerViewNoite;
    this.recyclerViewTarde = recyclerViewTarde;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainAlimentosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainAlimentosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. The parent only supplies layout
    // params here, and attaching happens separately below. This way bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main_alimentos, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainAlimentosBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each lookup sets id first, so when a view is missing the break leaves id naming exactly that
    // view. For example, if ad_view_container is found but fabAddAlimento is not, the exception
    // reports R.id.fabAddAlimento and the later ids are never checked.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.fabAddAlimento;
      FloatingActionButton fabAddAlimento = ViewBindings.findChildViewById(rootView, id);
      if (fabAddAlimento == null) {
        break missingId;
      }

      id = R.id.recyclerViewManha;
      RecyclerView recyclerViewManha = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewManha == null) {
        break missingId;
      }

      id = R.id.recyclerViewNoite;
      RecyclerView recyclerViewNoite = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNoite == null) {
        break missingId;
      }

      id = R.id.recyclerViewTarde;
      RecyclerView recyclerViewTarde = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTarde == null) {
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

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new ActivityMainAlimentosBinding((CoordinatorLayout) rootView, adViewContainer,
          fabAddAlimento, recyclerViewManha, recyclerViewNoite, recyclerViewTarde, title, title2,
          title3);
    }
    // Reached only through a break; turns the numeric id into its resource name for a readable
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
