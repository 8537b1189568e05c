/*
 * Binds R.layout.activity_main_banho, giving typed access to its ad container, add button,
 * RecyclerView, Spinner and two TextViews. inflate builds the view tree and passes its root to
 * bind. bind checks six child ids in order and either constructs the instance or throws, naming
 * the first missing id. The private constructor makes bind the only way to get an instance, so
 * each public field is non-null afterward.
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

public final class ActivityMainBanhoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FloatingActionButton fabAddBanho;

  @NonNull
  public final RecyclerView recyclerViewBanho;

  @NonNull
  public final Spinner spinnerTiposBanho;

  @NonNull
  public final TextView textInformativoBanho;

  @NonNull
  public final TextView title2;

  private ActivityMainBanhoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull FloatingActionButton fabAddBanho,
      @NonNull RecyclerView recyclerViewBanho, @NonNull Spinner spinnerTiposBanho,
      @NonNull TextView textInformativoBanho, @NonNull TextView title2) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.fabAddBanho = fabAddBanho;
    this.recyclerViewBanho = recyclerViewBanho;
    this.spinnerTiposBanho = spinnerTiposBanho;
    this.textInformativoBanho = textInformativoBanho;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBanhoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBanhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced to false in the inflater call so the returned view is always the layout
    // root, never the parent. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_main_banho, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBanhoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The first null lookup breaks out with id still set to that view's id. The error therefore
    // names the first absent view in this order: ad_view_container, fabAddBanho,
    // recyclerViewBanho, spinnerTiposBanho, textInformativoBanho, title2.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.fabAddBanho;
      FloatingActionButton fabAddBanho = ViewBindings.findChildViewById(rootView, id);
      if (fabAddBanho == null) {
        break missingId;
      }

      id = R.id.recyclerViewBanho;
      RecyclerView recyclerViewBanho = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBanho == null) {
        break missingId;
      }

      id = R.id.spinnerTiposBanho;
      Spinner spinnerTiposBanho = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTiposBanho == null) {
        break missingId;
      }

      id = R.id.textInformativoBanho;
      TextView textInformativoBanho = ViewBindings.findChildViewById(rootView, id);
      if (textInformativoBanho == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a RelativeLayout.
      return new ActivityMainBanhoBinding((RelativeLayout) rootView, adViewContainer, fabAddBanho,
          recyclerViewBanho, spinnerTiposBanho, textInformativoBanho, title2);
    }
    // Reached only via break; getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
