/*
 * Robolectric test that opens six screens for one sample pet and checks each one's ad container
 * after a layout pass. MainPet uses banner_container, and the other five use ad_view_container.
 * After the global layout callback runs, each container must hold exactly one child that is GONE,
 * and the activity must still be running.
 */
package br.skins.petpalmeupet;

import static br.skins.petpalmeupet.TestScreens.idle;
import static br.skins.petpalmeupet.TestScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import br.skins.petpalmeupet.mainpet.MainAlimentos;
import br.skins.petpalmeupet.mainpet.MainBanho;
import br.skins.petpalmeupet.mainpet.MainConsultas;
import br.skins.petpalmeupet.mainpet.MainMedicamentos;
import br.skins.petpalmeupet.mainpet.MainVacinas;
import br.skins.petpalmeupet.model.Pet;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 14: the screens that load ads run, and as no ad comes, none shows or takes room. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void screensThatLoadAdsRunWithNoAdShown() {
        // A null image path, as for a pet saved without a picture.
        Pet rex = new Pet("Rex", "01/02/2020", null, "Macho", "Canina", "Labrador");
        List<Class<? extends Activity>> screens = Arrays.asList(MainVacinas.class, MainConsultas.class,
                MainAlimentos.class, MainMedicamentos.class, MainBanho.class, MainPet.class);
        for (Class<? extends Activity> screen : screens) {
            Activity activity = open(screen, rex).get();
            ViewGroup container = activity.findViewById(screen == MainPet.class
                    ? R.id.banner_container : R.id.ad_view_container);
            // The banners load after the first layout.
            container.getViewTreeObserver().dispatchOnGlobalLayout();
            idle();

            // Exactly one child is expected: the banner view is added even though no ad arrives.
            // GONE, not INVISIBLE, is what keeps it from taking space.
            assertEquals(1, container.getChildCount());
            assertEquals(View.GONE, container.getChildAt(0).getVisibility());
            assertFalse(activity.isFinishing());
        }
    }
}
