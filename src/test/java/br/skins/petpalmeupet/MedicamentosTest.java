/*
 * Robolectric tests for a pet's medicines. Entries are saved through the form opened from the list
 * screen and read back from the RecyclerView with and without the type filter. The form is also
 * checked for a missing name or date, and for being opened with no pet. The pet's name contains a
 * space, and the storage key asserted for it replaces that space with an underscore: Rex Jr gives
 * listaMedicamentoRex_Jr.
 */
package br.skins.petpalmeupet;

import static br.skins.petpalmeupet.TestScreens.click;
import static br.skins.petpalmeupet.TestScreens.next;
import static br.skins.petpalmeupet.TestScreens.nextController;
import static br.skins.petpalmeupet.TestScreens.open;
import static br.skins.petpalmeupet.TestScreens.pickDate;
import static br.skins.petpalmeupet.TestScreens.select;
import static br.skins.petpalmeupet.TestScreens.snackbar;
import static br.skins.petpalmeupet.TestScreens.texts;
import static br.skins.petpalmeupet.TestScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import br.skins.petpalmeupet.mainpet.MainMedicamentos;
import br.skins.petpalmeupet.mainpet.NewMedicamento;
import br.skins.petpalmeupet.model.Pet;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 11: a pet's medicines, listed and filtered by type. */
@RunWith(RobolectricTestRunner.class)
public class MedicamentosTest {

    private final Pet rex = new Pet("Rex Jr", "01/02/2020", null, "Macho", "Canina", "Labrador");

    /** Adds a medicine through the list screen's button and returns to the list. */
    private static NewMedicamento add(ActivityController<MainMedicamentos> list, String nome, int tipo) {
        click(list.get(), R.id.fabAddMedicamento);
        NewMedicamento form = next(list.get(), NewMedicamento.class);
        type(form, R.id.edtNomeMedicamento, nome);
        select(form, R.id.spinnerTiposMedicamentos, tipo);
        // Zero-based month: 2024, 4, 10 appears as 10/05/2024.
        pickDate(form, R.id.btDaraMedicamento, 2024, 4, 10);
        click(form, R.id.buttonSalvarMedicamento);
        list.pause().resume();
        return form;
    }

    @Test
    public void medicinesAreListedAndFilteredByType() {
        MainPet mainPet = open(MainPet.class, rex).get();
        click(mainPet, R.id.btMedicamentos);
        ActivityController<MainMedicamentos> list = nextController(mainPet, MainMedicamentos.class);
        add(list, "Dipirona", 0);
        assertEquals("Medicamento salvo com sucesso!", snackbar(list.get()));
        add(list, "Amoxicilina", 1);

        MainMedicamentos screen = list.get();
        // Rows keep saving order; form position 0 shows as Analgésicos and position 1 as
        // Antibióticos.
        assertEquals(Arrays.asList("Dipirona", "Amoxicilina"), texts(screen.findViewById(R.id.recyclerViewMedicamento), R.id.textViewNome));
        assertEquals(Arrays.asList("Analgésicos", "Antibióticos"), texts(screen.findViewById(R.id.recyclerViewMedicamento), R.id.textViewTipo));
        assertEquals("10/05/2024", texts(screen.findViewById(R.id.recyclerViewMedicamento), R.id.textViewData).get(0));

        // List filter position 2 keeps only Amoxicilina, the entry saved with form position 1, and
        // the informative text stays hidden.
        select(screen, R.id.spinnerTiposMedicamentos, 2);
        assertEquals(Collections.singletonList("Amoxicilina"), texts(screen.findViewById(R.id.recyclerViewMedicamento), R.id.textViewNome));
        assertEquals(View.GONE, screen.findViewById(R.id.textInformativoMedicamentos).getVisibility());
        // Saved while the filter is active, the new position-1 entry joins the filtered list, so
        // the filter holds across the pause and resume.
        add(list, "Cefalexina", 1);
        assertEquals(Arrays.asList("Amoxicilina", "Cefalexina"), texts(screen.findViewById(R.id.recyclerViewMedicamento), R.id.textViewNome));

        // No entry matches position 4, so the list is empty and the informative text shows.
        select(screen, R.id.spinnerTiposMedicamentos, 4);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textInformativoMedicamentos).getVisibility());
    }

    @Test
    public void newMedicineNeedsNameAndDate() {
        NewMedicamento noDate = open(NewMedicamento.class, rex).get();
        type(noDate, R.id.edtNomeMedicamento, "Dipirona");
        click(noDate, R.id.buttonSalvarMedicamento);
        assertEquals("Preencha todos os campos!", snackbar(noDate));

        NewMedicamento noName = open(NewMedicamento.class, rex).get();
        pickDate(noName, R.id.btDaraMedicamento, 2024, 4, 10);
        click(noName, R.id.buttonSalvarMedicamento);
        assertEquals("Preencha todos os campos!", snackbar(noName));

        assertFalse(noDate.isFinishing() || noName.isFinishing());
        // Neither refused save may create the pet's key, whose space became an underscore.
        assertFalse(TestScreens.prefs().contains("listaMedicamentoRex_Jr"));
    }

    @Test
    public void withoutAPetTheFormOpensAndSavesNothing() {
        // Started with no pet in its intent; saving a complete entry must still finish the form
        // and leave preferences with no keys at all.
        NewMedicamento form = Robolectric.buildActivity(NewMedicamento.class).setup().get();
        type(form, R.id.edtNomeMedicamento, "Dipirona");
        pickDate(form, R.id.btDaraMedicamento, 2024, 4, 10);
        click(form, R.id.buttonSalvarMedicamento);
        assertTrue(form.isFinishing());
        assertEquals(Collections.emptySet(), TestScreens.prefs().getAll().keySet());
    }
}
