/*
 * Binds R.layout.activity_main_pet, holding typed references to a LinearLayout, six ImageButtons
 * and a CircleImageView under a NestedScrollView root. The inflate methods create the tree and
 * pass its root to bind. bind searches eight ids in a fixed order and either returns a fully
 * filled instance or throws a NullPointerException naming the first id not found. No field changes
 * after construction.
 */
package br.skins.petpalmeupet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.skins.petpalmeupet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainPetBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as NestedScrollView, so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bind looks this up under R.id.banner_container, whose name differs from the field's.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageButton btAlimentacao;

  @NonNull
  public final ImageButton btBanho;

  @NonNull
  public final ImageButton btConsultas;

  @NonNull
  public final ImageButton btMedicamentos;

  @NonNull
  public final ImageButton btNotas;

  @NonNull
  public final ImageButton btVacinas;

  @NonNull
  public final CircleImageView imageViewCircular;

  private ActivityMainPetBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bannerContainer, @NonNull ImageButton btAlimentacao,
      @NonNull ImageButton btBanho, @NonNull ImageButton btConsultas,
      @NonNull ImageButton btMedicamentos, @NonNull ImageButton btNotas,
      @NonNull ImageButton btVacinas, @NonNull CircleImageView imageViewCircular) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btAlimentacao = btAlimentacao;
    this.btBanho = btBanho;
    this.btConsultas = btConsultas;
    this.btMedicamentos = btMedicamentos;
    this.btNotas = btNotas;
    this.btVacinas = btVacinas;
    this.imageViewCircular = imageViewCircular;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which guarantees root is the view bind will cast. addView below
    // performs any requested attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPetBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Order matters only for the error: banner_container is checked first and imageViewCircular
    // last, so with both missing the message names banner_container. The break leaves id set to
    // the failing lookup.
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btAlimentacao;
      ImageButton btAlimentacao = ViewBindings.findChildViewById(rootView, id);
      if (btAlimentacao == null) {
        break missingId;
      }

      id = R.id.btBanho;
      ImageButton btBanho = ViewBindings.findChildViewById(rootView, id);
      if (btBanho == null) {
        break missingId;
      }

      id = R.id.btConsultas;
      ImageButton btConsultas = ViewBindings.findChildViewById(rootView, id);
      if (btConsultas == null) {
        break missingId;
      }

      id = R.id.btMedicamentos;
      ImageButton btMedicamentos = ViewBindings.findChildViewById(rootView, id);
      if (btMedicamentos == null) {
        break missingId;
      }

      id = R.id.btNotas;
      ImageButton btNotas = ViewBindings.findChildViewById(rootView, id);
      if (btNotas == null) {
        break missingId;
      }

      id = R.id.btVacinas;
      ImageButton btVacinas = ViewBindings.findChildViewById(rootView, id);
      if (btVacinas == null) {
        break missingId;
      }

      id = R.id.imageViewCircular;
      CircleImageView imageViewCircular = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCircular == null) {
        break missingId;
      }

      // After all eight lookups succeed, the cast throws ClassCastException if rootView is not a
      // NestedScrollView.
      return new ActivityMainPetBinding((NestedScrollView) rootView, bannerContainer, btAlimentacao,
          btBanho, btConsultas, btMedicamentos, btNotas, btVacinas, imageViewCircular);
    }
    // Reached only via break; converts id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
