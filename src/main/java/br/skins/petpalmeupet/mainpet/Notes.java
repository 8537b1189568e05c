/*
 * Keeps a per-pet list of note strings in "NotepadPrefs" as JSON under "notes" plus the pet name,
 * and shows it in a ListView. The ArrayAdapter wraps the same notesList object that is saved, so
 * appending and calling notifyDataSetChanged refreshes the list. One button does two jobs: it
 * reveals the hidden text field, then saves its text and hides it again. Tapping a list item loads
 * that note into the field. Saving only appends and never replaces, so changing a loaded note adds
 * a new entry and keeps the old one.
 */
package br.skins.petpalmeupet.mainpet;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import br.skins.petpalmeupet.R;
import br.skins.petpalmeupet.model.Pet;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Notes extends AppCompatActivity {
    private Pet pet;
    private EditText editTextNote;
    private Button buttonSaveNote;
    private ListView listViewNotes;
    /**
     * The adapter and the saved JSON both use this list, so it must be changed in place rather
     * than reassigned.
     */
    private List<String> notesList;
    private ArrayAdapter<String> notesAdapter;

    private static final String PREFS_NAME = "NotepadPrefs";
    private static final String KEY_NOTES = "notes";
    private SharedPreferences sharedPreferences;
    /**
     * Decides what the button does: true means the next click saves, false means it reveals the
     * field.
     */
    private boolean isEditTextVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);

        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        // Without a "pet" extra, or with a null one, the notes are read and written under the bare
        // "notes" key.
        if (intent.hasExtra("pet")) {
            pet = (Pet) intent.getSerializableExtra("pet");
            if (pet != null) {
                actionBar = getSupportActionBar();
                Objects.requireNonNull(actionBar);
                actionBar.setTitle("Anotações de " + pet.getNome());
            } else { actionBar = getSupportActionBar();
                Objects.requireNonNull(actionBar);
                actionBar.setTitle("Anotações"); }
        }


        editTextNote = findViewById(R.id.editTextNote);
        buttonSaveNote = findViewById(R.id.buttonSaveNote);
        listViewNotes = findViewById(R.id.listViewNotes);

        // The field stays hidden until the button is pressed or a note is tapped.
        editTextNote.setVisibility(View.GONE);

        sharedPreferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        buttonSaveNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEditTextVisible) {
                    String noteText = editTextNote.getText().toString().trim();
                    saveNoteToSharedPreferences(noteText);
                    hideEditText();
                } else {
                    showEditTextWithAnimation();
                }
            }
        });

        // This must run after pet and sharedPreferences are set, because the storage key includes
        // the pet name.
        notesList = getSavedNotesFromSharedPreferences();
        notesAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, notesList);
        listViewNotes.setAdapter(notesAdapter);

        listViewNotes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Recupera a nota selecionada e a define para a EditText
                String selectedNote = notesList.get(position);
                // The field is shown without the fade animation, and the button turns into
                // "Salvar".
                editTextNote.setText(selectedNote);

                // Mostra a EditText para edição
                showEditText();
            }
        });
    }

    /**
     * Appends the note, rewrites the whole list as JSON and refreshes the view. A note equal to
     * one already saved, checked by exact string equality, shows a toast and is not added. An
     * empty field saves one empty note the first time and is refused after that.
     */
    private void saveNoteToSharedPreferences(String note) {
        if (!notesList.contains(note)) {
            notesList.add(note);
            saveNotesToSharedPreferences();
            editTextNote.setText("");
            notesAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(Notes.this, "Esta nota já está salva!", Toast.LENGTH_SHORT).show();
        }
    }

    private List<String> getSavedNotesFromSharedPreferences() {
        List<String> notesList = new ArrayList<>();
        // The empty default means no notes yet and yields an empty list. Without a pet the notes
        // are kept under KEY_NOTES alone.
        String notesJson = sharedPreferences.getString(KEY_NOTES + (pet != null ? pet.getNome() : ""), "");
        if (!notesJson.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {}.getType();
            notesList = gson.fromJson(notesJson, type);
        }
        return notesList;
    }

    private void saveNotesToSharedPreferences() {
        Gson gson = new Gson();
        String notesJson = gson.toJson(notesList);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The pet name is used as it is, spaces included. A pet "Rex" is stored under "notesRex".
        editor.putString(KEY_NOTES + (pet != null ? pet.getNome() : ""), notesJson);
        editor.apply();
    }

    private void showEditTextWithAnimation() {
        editTextNote.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        editTextNote.startAnimation(animation);
        buttonSaveNote.setText("Salvar");
        isEditTextVisible = true;
    }

    /**
     * Clears the text as well as hiding the field, so the next reveal starts blank.
     */
    private void hideEditText() {
        editTextNote.setVisibility(View.GONE);
        editTextNote.setText("");
        buttonSaveNote.setText("Adicionar Nota");
        isEditTextVisible = false;
    }

    /**
     * Unlike showEditTextWithAnimation, this keeps the text already placed in the field.
     */
    private void showEditText() {
        editTextNote.setVisibility(View.VISIBLE);
        buttonSaveNote.setText("Salvar");
        isEditTextVisible = true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
