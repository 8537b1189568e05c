/*
 * Binds the activity_notes layout, a LinearLayout root containing a save button, a note input, a
 * list of notes and a label. inflate hands the new tree to bind, which checks these four child
 * views in order and then builds the binding. A missing view stops bind with a
 * NullPointerException that names its resource; any other root class fails the cast.
 */
package br.skins.petpalmeupet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.skins.petpalmeupet.R;

public final class ActivityNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonSaveNote;

  @NonNull
  public final EditText editTextNote;

  @NonNull
  public final ListView listViewNotes;

  @NonNull
  public final TextView textNotas;

  /**
   * Called only from bind, after all four views were found, so every field is non-null.
   */
  private ActivityNotesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonSaveNote, @NonNull EditText editTextNote,
      @NonNull ListView listViewNotes, @NonNull TextView textNotas) {
    this.rootView = rootView;
    this.buttonSaveNote = buttonSaveNote;
    this.editTextNote = editTextNote;
    this.listViewNotes = listViewNotes;
    this.textNotas = textNotas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then attaches by hand if asked; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error code, with id still holding the id of the view
    // that was missing.
    missingId: {
      id = R.id.buttonSaveNote;
      AppCompatButton buttonSaveNote = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveNote == null) {
        break missingId;
      }

      id = R.id.editTextNote;
      EditText editTextNote = ViewBindings.findChildViewById(rootView, id);
      if (editTextNote == null) {
        break missingId;
      }

      id = R.id.listViewNotes;
      // The result is cast to ListView by type inference, so the view under this id must be a
      // ListView or a subclass of it.
      ListView listViewNotes = ViewBindings.findChildViewById(rootView, id);
      if (listViewNotes == null) {
        break missingId;
      }

      id = R.id.textNotas;
      TextView textNotas = ViewBindings.findChildViewById(rootView, id);
      if (textNotas == null) {
        break missingId;
      }

      // Runs only once all lookups succeed. The cast requires the root to be a LinearLayout.
      return new ActivityNotesBinding((LinearLayout) rootView, buttonSaveNote, editTextNote,
          listViewNotes, textNotas);
    }
    // Turns the integer id into its resource name, so the message identifies the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
