/*
 * Robolectric tests of a pet's vaccine screens: adding vaccines from the pet screen, editing and
 * deleting them through each row's menu, and the form's checks. Tests seed storage with
 * Metodos.salvarListaVacina under the pet's name and drive the screens through the TestScreens
 * helpers. They then read the results from the list rows, the Snackbar and the shared preferences.
 * After a form finishes, the list controller is paused and resumed, as when Android brings the
 * list back to the front, and only then are its rows checked.
 */
package br.skins.petpalmeupet;

import static br.skins.petpalmeupet.TestScreens.click;
import static br.skins.petpalmeupet.TestScreens.menu;
import static br.skins.petpalmeupet.TestScreens.next;
import static br.skins.petpalmeupet.TestScreens.nextController;
import static br.skins.petpalmeupet.TestScreens.open;
import static br.skins.petpalmeupet.TestScreens.pickDate;
import static br.skins.petpalmeupet.TestScreens.prefs;
import static br.skins.petpalmeupet.TestScreens.rows;
import static br.skins.petpalmeupet.TestScreens.snackbar;
import static br.skins.petpalmeupet.TestScreens.text;
import static br.skins.petpalmeupet.TestScreens.texts;
import static br.skins.petpalmeupet.TestScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import br.skins.petpalmeupet.mainpet.MainVacinas;
import br.skins.petpalmeupet.mainpet.NewVacina;
import br.skins.petpalmeupet.model.Pet;
import br.skins.petpalmeupet.model.Vacina;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 7: a pet's vaccines. */
@RunWith(RobolectricTestRunner.class)
public class VacinasTest {

    /**
     * The name "Rex Jr" is also the name storeTwo saves the vaccines under, so the screens opened
     * for this pet list those stored vaccines.
     */
    private final Pet rex = new Pet("Rex Jr", "01/02/2020", null, "Macho", "Canina", "Labrador");

    /**
     * Seeds two vaccines with different dates, 05/03 and 06/03, and gives the second one an empty
     * vet. The edit test relies on these differences to show that each entry keeps its own date
     * and vet.
     */
    private void storeTwo() {
        Metodos.salvarListaVacina(TestScreens.context(), new ArrayList<>(Arrays.asList(
                new Vacina("V10", "05/03/2024", "Dra. Ana"), new Vacina("Raiva", "06/03/2024", ""))), "Rex Jr");
    }

    @Test
    public void vaccinesAddedFromMainPetAreListedAndNumbered() {
        MainPet mainPet = open(MainPet.class, rex).get();
        click(mainPet, R.id.btVacinas);
        ActivityController<MainVacinas> list = nextController(mainPet, MainVacinas.class);
        String[][] vacinas = {{"V10", "Dra. Ana"}, {"Raiva", ""}};
        for (String[] vacina : vacinas) {
            click(list.get(), R.id.fabAddVacina);
            NewVacina form = next(list.get(), NewVacina.class);
            assertEquals("Nova Vacina", form.getSupportActionBar().getTitle());
            type(form, R.id.edtNomeVacina, vacina[0]);
            type(form, R.id.edtNomeMedico, vacina[1]);
            // DatePicker months count from zero, so month 2 is March: 2024, 2, 5 shows as
            // 05/03/2024. Every pass of the loop picks this date, so both rows carry it.
            pickDate(form, R.id.btDataVacina, 2024, 2, 5);
            click(form, R.id.buttonSaveVacina);
            assertTrue(form.isFinishing());
            // The list is brought back to the front only after the form has finished, as on
            // returning to it. The Snackbar is read after this.
            list.pause().resume();
            assertEquals("Vacina salva com sucesso!", snackbar(list.get()));
            // Once the Snackbar has shown, the "mensagem" preference must be gone, so the message
            // shows only once.
            assertNull(prefs().getString("mensagem", null));
        }

        RecyclerView rows = list.get().findViewById(R.id.recyclerViewVacinas);
        // Row numbers are positions counted from 1, in the order the vaccines were saved.
        assertEquals(Arrays.asList("1", "2"), texts(rows, R.id.textNumber));
        assertEquals(Arrays.asList("V10", "Raiva"), texts(rows, R.id.textViewNome));
        assertEquals(Arrays.asList("05/03/2024", "05/03/2024"), texts(rows, R.id.textViewData));
        assertEquals(Arrays.asList("Dra. Ana", ""), texts(rows, R.id.textViewMedico));
    }

    @Test
    public void editingReplacesTheEntryAndKeepsItsDateAndVet() {
        storeTwo();
        ActivityController<MainVacinas> list = open(MainVacinas.class, rex);
        RecyclerView rows = list.get().findViewById(R.id.recyclerViewVacinas);
        // Opens the menu anchored on the first row, the V10 entry, and picks its edit item.
        menu(rows(rows).get(0).findViewById(R.id.menuVacina), R.id.menu_edit);
        NewVacina form = next(list.get(), NewVacina.class);
        assertEquals("Editar Vacina", form.getSupportActionBar().getTitle());
        // The edit form starts filled from the stored entry.
        assertEquals("Dra. Ana", text(form, R.id.edtNomeMedico));

        // Only the name changes. The date and vet checked below come from the stored entry, and
        // the edited entry stays in first place rather than being added as a new row.
        type(form, R.id.edtNomeVacina, "V10 reforço");
        click(form, R.id.buttonSaveVacina);
        list.pause().resume();

        assertEquals(Arrays.asList("V10 reforço", "Raiva"), texts(rows, R.id.textViewNome));
        assertEquals(Arrays.asList("05/03/2024", "06/03/2024"), texts(rows, R.id.textViewData));
        assertEquals("Dra. Ana", texts(rows, R.id.textViewMedico).get(0));
    }

    @Test
    public void aDeletedVaccineStaysGoneWhenTheScreenIsOpenedAgain() {
        storeTwo();
        ActivityController<MainVacinas> list = open(MainVacinas.class, rex);
        RecyclerView rows = list.get().findViewById(R.id.recyclerViewVacinas);
        menu(rows(rows).get(0).findViewById(R.id.menuVacina), R.id.menu_delete);
        // The list updates at once, leaving one row, which is renumbered to 1.
        assertEquals(Arrays.asList("1"), texts(rows, R.id.textNumber));
        list.pause().resume();
        // The screen is destroyed and a new one is opened, so the check below reads what was
        // stored rather than what this screen held.
        list.pause().stop().destroy();

        MainVacinas reopened = open(MainVacinas.class, rex).get();
        assertEquals(Arrays.asList("Raiva"), texts(reopened.findViewById(R.id.recyclerViewVacinas), R.id.textViewNome));
    }

    @Test
    public void aVaccineNeedsAName() {
        // Only the vet is filled; the name is left empty and no date is picked. The form must stay
        // open and must not create the pet's list key.
        NewVacina form = open(NewVacina.class, rex).get();
        type(form, R.id.edtNomeMedico, "Dra. Ana");
        click(form, R.id.buttonSaveVacina);
        assertEquals("Preencha todos os campos!", snackbar(form));
        assertFalse(form.isFinishing());
        assertFalse(prefs().contains("listaVacinaRex_Jr"));
    }

    @Test
    public void withoutAPetTheFormClosesAndSavesNothing() {
        // Built with no intent and so with no "pet" extra. Even with a name typed, the form
        // finishes and leaves the shared preferences without any key.
        NewVacina form = Robolectric.buildActivity(NewVacina.class).setup().get();
        type(form, R.id.edtNomeVacina, "V10");
        click(form, R.id.buttonSaveVacina);
        assertTrue(form.isFinishing());
        assertEquals(Collections.emptySet(), prefs().getAll().keySet());
    }
}
