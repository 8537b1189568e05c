/*
 * Binds R.layout.activity_main_consultas, holding typed references to two TextViews, an ad
 * container, an add button and a ViewPager. Both inflate methods reach bind. bind resolves five
 * ids in order and stops at the first absent one with a NullPointerException that names it.
 * Success also requires the root to be a ConstraintLayout. Because construction is private,
 * instances exist only after every lookup succeeded.
 */
package br.skins.petpalmeupet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.skins.petpalmeupet.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMainConsultasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from R.id.MsgConsultas, the first id checked in bind.
   */
  @NonNull
  public final TextView MsgConsultas;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FloatingActionButton fabAddConsulta;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainConsultasBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView MsgConsultas, @NonNull FrameLayout adViewContainer,
      @NonNull FloatingActionButton fabAddConsulta, @NonNull TextView title,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.MsgConsultas = MsgConsultas;
    this.adViewContainer = adViewContainer;
    this.fabAddConsulta = fabAddConsulta;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainConsultasBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainConsultasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so root is always the top view of the layout that bind
    // expects. attachToParent is honoured separately below, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_consultas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainConsultasBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookup order is MsgConsultas, ad_view_container, fabAddConsulta, title, viewPager. A missing
    // MsgConsultas is reported even if others are also missing, because the first break ends the
    // block.
    missingId: {
      id = R.id.MsgConsultas;
      TextView MsgConsultas = ViewBindings.findChildViewById(rootView, id);
      if (MsgConsultas == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.fabAddConsulta;
      FloatingActionButton fabAddConsulta = ViewBindings.findChildViewById(rootView, id);
      if (fabAddConsulta == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new ActivityMainConsultasBinding((ConstraintLayout) rootView, MsgConsultas,
          adViewContainer, fabAddConsulta, title, viewPager);
    }
    // id holds the failing lookup only because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
