/*
 * Robolectric tests for a pet's vet visits. Two visits are added through the form reached from the
 * pet screen, and the list screen then shows them in a ViewPager, one visit per page, with its
 * empty-list message hidden. shownPage lays the pager out at a fixed size and returns the child
 * page sitting at the current scroll offset, so the text assertions read the page actually on
 * screen. Further tests check that a visit without its type is refused and that the empty message
 * returns when the screen is reopened with no visits.
 */
package br.skins.petpalmeupet;

import static br.skins.petpalmeupet.TestScreens.click;
import static br.skins.petpalmeupet.TestScreens.next;
import static br.skins.petpalmeupet.TestScreens.nextController;
import static br.skins.petpalmeupet.TestScreens.open;
import static br.skins.petpalmeupet.TestScreens.pickDate;
import static br.skins.petpalmeupet.TestScreens.snackbar;
import static br.skins.petpalmeupet.TestScreens.text;
import static br.skins.petpalmeupet.TestScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import br.skins.petpalmeupet.mainpet.MainConsultas;
import br.skins.petpalmeupet.mainpet.NewConsulta;
import br.skins.petpalmeupet.model.Pet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 8: a pet's vet visits, one a page. */
@RunWith(RobolectricTestRunner.class)
public class ConsultasTest {

    private final Pet rex = new Pet("Rex", "01/02/2020", null, "Macho", "Canina", "Labrador");

    /** The page the pager shows, laid out on a phone-sized screen. */
    private static View shownPage(ViewPager pager, int item) {
        // A fixed 1080 by 1800 measure and layout give the pager a page width; without a width the
        // current item has no scroll offset to match.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1800);
        // Jumps without animation so the scroll offset is final at once; the second layout then
        // places the pages for the new item.
        pager.setCurrentItem(item, false);
        pager.layout(0, 0, 1080, 1800);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // ViewPager scrolls by whole page widths, so for item 1 scrollX is 1080 and the page
            // laid out at left 1080 is the one shown.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void visitsAddedFromMainPetShowOneAPage() {
        MainPet mainPet = open(MainPet.class, rex).get();
        click(mainPet, R.id.btConsultas);
        ActivityController<MainConsultas> screen = nextController(mainPet, MainConsultas.class);
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.MsgConsultas).getVisibility());

        // Each pass adds one visit whose type also names its description, so page 0 gets Rotina
        // and page 1 gets Retorno.
        for (String tipo : new String[] {"Rotina", "Retorno"}) {
            click(screen.get(), R.id.fabAddConsulta);
            NewConsulta form = next(screen.get(), NewConsulta.class);
            type(form, R.id.editTextTipoConsulta, tipo);
            type(form, R.id.editTextVeterinario, "Dr. Caio");
            type(form, R.id.editTextDescricao, "Check-up " + tipo);
            type(form, R.id.editTextResultadosExames, "Normais");
            type(form, R.id.editTextMedicacoesPrescritas, "Nenhuma");
            // Months are zero-based: 2024, 5, 1 is read back as 01/06/2024 and 2024, 11, 1 as
            // 01/12/2024.
            pickDate(form, R.id.btDataConsulta, 2024, 5, 1);
            pickDate(form, R.id.btDataProximaConsulta, 2024, 11, 1);
            click(form, R.id.buttonSalvarConsulta);
            // The success snackbar is expected on the list screen after it is paused and resumed,
            // not on the form.
            screen.pause().resume();
            assertEquals("Consulta salva com sucesso!", snackbar(screen.get()));
        }

        assertEquals(View.GONE, screen.get().findViewById(R.id.MsgConsultas).getVisibility());
        ViewPager pager = screen.get().findViewById(R.id.viewPager);
        // One page per saved visit, so two visits give a count of 2.
        assertEquals(2, pager.getAdapter().getCount());
        View first = shownPage(pager, 0);
        assertEquals("01/06/2024", text(first, R.id.textViewDataConsulta));
        assertEquals("Rotina", text(first, R.id.textViewTipo));
        assertEquals("Dr. Caio", text(first, R.id.textViewVeterinario));
        assertEquals("Check-up Rotina", text(first, R.id.textViewDescricao));
        assertEquals("Normais", text(first, R.id.textViewExames));
        assertEquals("Nenhuma", text(first, R.id.textViewMedicamentos));
        assertEquals("01/12/2024", text(first, R.id.textViewDataProxima));
        assertEquals("Retorno", text(shownPage(pager, 1), R.id.textViewTipo));
    }

    @Test
    public void aVisitNeedsItsType() {
        NewConsulta form = open(NewConsulta.class, rex).get();
        type(form, R.id.editTextVeterinario, "Dr. Caio");
        click(form, R.id.buttonSalvarConsulta);
        assertEquals("Preencha todos os campos!", snackbar(form));
        assertFalse(form.isFinishing());
        // The storage key is listaConsulta followed by the pet's name; a refused save must not
        // create it.
        assertFalse(TestScreens.prefs().contains("listaConsultaRex"));
    }

    @Test
    public void theMessageShowsAgainWhenTheScreenIsReopenedWithNoVisit() {
        // Runs the full lifecycle with no visit saved before a fresh screen is opened for the same
        // pet.
        open(MainConsultas.class, rex).pause().stop().destroy();
        MainConsultas reopened = open(MainConsultas.class, rex).get();
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.MsgConsultas).getVisibility());
    }
}
