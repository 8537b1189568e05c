/*
 * Holds typed references to the views of the activity_perfil layout, whose root is a
 * CoordinatorLayout. inflate inflates the layout and passes the root to bind. bind looks up each
 * of the eight required child views by id and builds the binding only when all of them are found.
 * The first id that is missing is turned into its resource name and reported in a
 * NullPointerException. A layout change that drops or renames one of these views therefore fails
 * at inflation, not later when the field is used.
 */
package br.skins.petpalmeupet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.skins.petpalmeupet.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_perfil with a CoordinatorLayout root: the collapsing app bar with its image
 * and toolbar, and the four profile texts.
 */
public final class ActivityPerfilBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, already typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView textNascimentoPerfil;

  @NonNull
  public final TextView textNomePerfil;

  @NonNull
  public final TextView textRacaPerfil;

  @NonNull
  public final TextView textSexoPerfil;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeded. None of the
   * public fields can therefore be null.
   */
  private ActivityPerfilBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CircleImageView imageView, @NonNull TextView textNascimentoPerfil,
      @NonNull TextView textNomePerfil, @NonNull TextView textRacaPerfil,
      @NonNull TextView textSexoPerfil, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imageView = imageView;
    this.textNascimentoPerfil = textNascimentoPerfil;
    this.textNomePerfil = textNomePerfil;
    this.textRacaPerfil = textRacaPerfil;
    this.textSexoPerfil = textSexoPerfil;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching, which is the form used when the root is passed to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view itself. The value passed to
    // bind is therefore the inflated layout and never the parent. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfilBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below and skips the constructor.
    missingId: {
      id = R.id.app_bar;
      // Returns null when no child view of rootView has this id; each check below handles that
      // case the same way.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textNascimentoPerfil;
      TextView textNascimentoPerfil = ViewBindings.findChildViewById(rootView, id);
      if (textNascimentoPerfil == null) {
        break missingId;
      }

      id = R.id.textNomePerfil;
      TextView textNomePerfil = ViewBindings.findChildViewById(rootView, id);
      if (textNomePerfil == null) {
        break missingId;
      }

      id = R.id.textRacaPerfil;
      TextView textRacaPerfil = ViewBindings.findChildViewById(rootView, id);
      if (textRacaPerfil == null) {
        break missingId;
      }

      id = R.id.textSexoPerfil;
      TextView textSexoPerfil = ViewBindings.findChildViewById(rootView, id);
      if (textSexoPerfil == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a CoordinatorLayout.
      return new ActivityPerfilBinding((CoordinatorLayout) rootView, appBar, imageView,
          textNascimentoPerfil, textNomePerfil, textRacaPerfil, textSexoPerfil, toolbar,
          toolbarLayout);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
