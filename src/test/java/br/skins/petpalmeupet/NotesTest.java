/*
 * Robolectric tests for a pet's notes. The notes helper reads items straight from the ListView
 * adapter, and write types a note and presses save. The tests check that notes stay in saving
 * order and are still there when the screen is opened again. They also check that notes written
 * with no pet are stored apart, that a repeated note is refused with a toast, and that tapping a
 * note puts it back in the input.
 */
package br.skins.petpalmeupet;

import static br.skins.petpalmeupet.TestScreens.click;
import static br.skins.petpalmeupet.TestScreens.next;
import static br.skins.petpalmeupet.TestScreens.open;
import static br.skins.petpalmeupet.TestScreens.text;
import static br.skins.petpalmeupet.TestScreens.type;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import br.skins.petpalmeupet.mainpet.Notes;
import br.skins.petpalmeupet.model.Pet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 13: a pet's notes. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    private final Pet rex = new Pet("Rex", "01/02/2020", null, "Macho", "Canina", "Labrador");

    /**
     * Reads items from the adapter rather than from laid-out rows, so every note counts whether or
     * not it is on screen; each item is cast to String.
     */
    private static List<String> notes(Notes screen) {
        ListView list = screen.findViewById(R.id.listViewNotes);
        List<String> notes = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            notes.add((String) list.getAdapter().getItem(i));
        }
        return notes;
    }

    /**
     * Save is pressed once before typing and once after; only the second press follows the typed
     * text.
     */
    private static void write(Notes screen, String note) {
        click(screen, R.id.buttonSaveNote);
        type(screen, R.id.editTextNote, note);
        click(screen, R.id.buttonSaveNote);
    }

    @Test
    public void notesAreAddedListedAndKept() {
        MainPet mainPet = open(MainPet.class, rex).get();
        click(mainPet, R.id.btNotas);
        Notes screen = next(mainPet, Notes.class);
        write(screen, "Alergia a frango");
        write(screen, "Castrado em 2022");
        assertEquals(Arrays.asList("Alergia a frango", "Castrado em 2022"), notes(screen));

        // A new screen for the same pet shows both notes, so they outlive the first screen.
        assertEquals(Arrays.asList("Alergia a frango", "Castrado em 2022"), notes(open(Notes.class, rex).get()));
    }

    @Test
    public void notesWithoutAPetAreKeptApartFromThePetsNotes() {
        write(Robolectric.buildActivity(Notes.class).setup().get(), "Comprar ração");
        // A second pet-less screen sees the pet-less note, while Rex's screen sees none.
        assertEquals(Arrays.asList("Comprar ração"), notes(Robolectric.buildActivity(Notes.class).setup().get()));
        assertEquals(Collections.emptyList(), notes(open(Notes.class, rex).get()));
    }

    @Test
    public void aRepeatedNoteIsRefusedAndATappedNoteReturnsToTheInput() {
        Notes screen = open(Notes.class, rex).get();
        write(screen, "Alergia a frango");
        // The second identical note must be refused with a toast, leaving a single entry.
        write(screen, "Alergia a frango");
        assertEquals("Esta nota já está salva!", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Alergia a frango"), notes(screen));

        ListView list = screen.findViewById(R.id.listViewNotes);
        // Item click at position 0 with no view; the note's text is expected back in the input
        // field.
        list.performItemClick(null, 0, 0);
        assertEquals("Alergia a frango", text(screen, R.id.editTextNote));
    }
}
