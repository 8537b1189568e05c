/*
 * Robolectric tests for a pet's bath and grooming list. Entries are added through the list
 * screen's form and then read back from the RecyclerView under each filter position. A second test
 * checks that the form refuses to save when the pet-shop name or the date is missing. The helper
 * add drives the form and then cycles the list screen, and every assertion that follows it depends
 * on that cycle.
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

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.skins.petpalmeupet.mainpet.MainBanho;
import br.skins.petpalmeupet.mainpet.NewBanho;
import br.skins.petpalmeupet.model.Pet;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 12: a pet's baths and groomings, listed and filtered by type. */
@RunWith(RobolectricTestRunner.class)
public class BanhoTest {

    /**
     * Pet handed to the screens; its name Mia is the suffix of the storage key listaBanhoMia
     * checked at the end.
     */
    private final Pet mia = new Pet("Mia", "03/04/2021", null, "Fêmea", "Felina", "Siamês");

    /**
     * Opens the form from the list's add button, fills every field with tipo as the form spinner
     * position, and saves.
     */
    private static void add(ActivityController<MainBanho> list, int tipo, String petShop) {
        click(list.get(), R.id.fabAddBanho);
        NewBanho form = next(list.get(), NewBanho.class);
        select(form, R.id.spinnerTiposBanho, tipo);
        type(form, R.id.edtPetShop, petShop);
        type(form, R.id.edtObservacoes, "Tudo certo");
        // Month is zero-based, so 2024, 0, 20 is shown later as 20/01/2024.
        pickDate(form, R.id.btDataBanho, 2024, 0, 20);
        click(form, R.id.buttonSalvarBanho);
        // Pauses and resumes the list screen, as returning from the form would; the rows asserted
        // afterwards are expected to include the new entry only after this.
        list.pause().resume();
    }

    @Test
    public void bathsAndGroomingsAreListedAndFilteredByType() {
        MainPet mainPet = open(MainPet.class, mia).get();
        click(mainPet, R.id.btBanho);
        ActivityController<MainBanho> list = nextController(mainPet, MainBanho.class);
        add(list, 1, "Pet Feliz");
        assertEquals("Salvo com sucesso!", snackbar(list.get()));
        // With only a tipo-1 entry saved, filter position 2 has nothing to list, so the
        // informative text must be visible.
        select(list.get(), R.id.spinnerTiposBanho, 2);
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.textInformativoBanho).getVisibility());
        // Saved while filter 2 is still selected, so the list shows only this tipo-2 entry and the
        // informative text hides again.
        add(list, 2, "Bicho Bonito");
        assertEquals(Collections.singletonList("Bicho Bonito"), texts(list.get().findViewById(R.id.recyclerViewBanho), R.id.textViewLocal));
        assertEquals(View.GONE, list.get().findViewById(R.id.textInformativoBanho).getVisibility());
        // Position 0 lists every entry in saving order: tipo 1 shows as Banho and tipo 2 as Tosa.
        select(list.get(), R.id.spinnerTiposBanho, 0);

        RecyclerView banhos = list.get().findViewById(R.id.recyclerViewBanho);
        assertEquals(Arrays.asList("Banho", "Tosa"), texts(banhos, R.id.textViewTipo));
        assertEquals(Arrays.asList("Pet Feliz", "Bicho Bonito"), texts(banhos, R.id.textViewLocal));
        // Only the first row's date and notes are checked, since both entries were saved with the
        // same values.
        assertEquals("20/01/2024", texts(banhos, R.id.textViewData).get(0));
        assertEquals("Tudo certo", texts(banhos, R.id.textViewObervacoes).get(0));

        select(list.get(), R.id.spinnerTiposBanho, 2);
        assertEquals(Collections.singletonList("Bicho Bonito"), texts(list.get().findViewById(R.id.recyclerViewBanho), R.id.textViewLocal));
        select(list.get(), R.id.spinnerTiposBanho, 1);
        assertEquals(Collections.singletonList("Pet Feliz"), texts(list.get().findViewById(R.id.recyclerViewBanho), R.id.textViewLocal));
    }

    @Test
    public void newBathNeedsPetShopAndDate() {
        // Two separate forms, each missing one required field; neither may close, and the pet's
        // storage key must not be created.
        NewBanho noDate = open(NewBanho.class, mia).get();
        type(noDate, R.id.edtPetShop, "Pet Feliz");
        click(noDate, R.id.buttonSalvarBanho);
        assertEquals("Preencha todos os campos!", snackbar(noDate));

        NewBanho noPetShop = open(NewBanho.class, mia).get();
        pickDate(noPetShop, R.id.btDataBanho, 2024, 0, 20);
        click(noPetShop, R.id.buttonSalvarBanho);
        assertEquals("Preencha todos os campos!", snackbar(noPetShop));

        assertFalse(noDate.isFinishing() || noPetShop.isFinishing());
        assertFalse(TestScreens.prefs().contains("listaBanhoMia"));
    }
}
