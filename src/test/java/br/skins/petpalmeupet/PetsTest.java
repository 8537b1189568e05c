/*
 * Robolectric tests for the launcher and the pet screens. Pets are stored as JSON under the
 * listaPets preference, either written directly through Metodos.salvarListaPets or saved through
 * the NewPet form, and storedPets reads them back to check the saved fields. The launcher's
 * RecyclerView rows are checked for name, birth date and species drawable, and each row's popup
 * menu is used to edit a pet in place or to delete it along with its per-pet lists. Gallery is a
 * content provider that answers image queries so the photo-picker path can run, and the remaining
 * tests follow a tapped pet into its screen, each of its buttons and its profile.
 */
package br.skins.petpalmeupet;

import static br.skins.petpalmeupet.TestScreens.click;
import static br.skins.petpalmeupet.TestScreens.menu;
import static br.skins.petpalmeupet.TestScreens.next;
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
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.skins.petpalmeupet.mainpet.MainAlimentos;
import br.skins.petpalmeupet.mainpet.MainBanho;
import br.skins.petpalmeupet.mainpet.MainConsultas;
import br.skins.petpalmeupet.mainpet.MainMedicamentos;
import br.skins.petpalmeupet.mainpet.MainVacinas;
import br.skins.petpalmeupet.mainpet.Notes;
import br.skins.petpalmeupet.mainpet.Perfil;
import br.skins.petpalmeupet.model.Pet;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 6: the launcher's pets, adding, editing, deleting, opening a pet and its profile. */
@RunWith(RobolectricTestRunner.class)
public class PetsTest {

    /**
     * Rex's name has no space, so its per-pet keys end in Rex, while Mia Luz's keys end in
     * Mia_Luz.
     */
    private final Pet rex = new Pet("Rex", "01/02/2020", null, "Macho", "Canina", "Labrador");
    private final Pet mia = new Pet("Mia Luz", "03/04/2021", null, "Fêmea", "Felina", "Siamês");

    /**
     * Parses the JSON array stored under listaPets with Gson into Pets; Gson gives null for a null
     * string, so this returns null when no pet was ever saved.
     */
    private static List<Pet> storedPets() {
        return new Gson().fromJson(prefs().getString("listaPets", null), new TypeToken<List<Pet>>() {}.getType());
    }

    /**
     * Resource id the row image's drawable was created from, taken from its Robolectric shadow, so
     * a species can be matched to R.drawable.cao or R.drawable.gato.
     */
    private static int imageOf(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherListsStoredPetsInOrderWithSpeciesImage() {
        Metodos.salvarListaPets(TestScreens.context(), Arrays.asList(rex, mia));
        // setup runs create, start and resume, so the rows are built from the list stored just
        // before.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        List<View> rows = rows(main.findViewById(R.id.recyclerView));
        assertEquals(2, rows.size());
        assertEquals("Rex", text(rows.get(0), R.id.textViewNome));
        assertEquals("01/02/2020", text(rows.get(0), R.id.textViewNascimento));
        // Canina maps to the cao drawable and Felina to gato.
        assertEquals(R.drawable.cao, imageOf(rows.get(0)));
        assertEquals("Mia Luz", text(rows.get(1), R.id.textViewNome));
        assertEquals(R.drawable.gato, imageOf(rows.get(1)));
    }

    @Test
    public void addPetFromLauncherShowsItOnReturn() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.fab);
        NewPet form = next(main.get(), NewPet.class);
        assertEquals("Novo Pet", form.getSupportActionBar().getTitle());

        type(form, R.id.editTextNome, "Rex");
        type(form, R.id.editTextRaca, "Labrador");
        // Zero-based month: 2020, 1, 1 is stored as 01/02/2020.
        pickDate(form, R.id.buttonSelecionarData, 2020, 1, 1);
        ((RadioButton) form.findViewById(R.id.radioButtonCao)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.radioButtonMasculino)).setChecked(true);
        // The radio buttons chosen above come back as Canina and Macho in the stored pet, which
        // also closes the form.
        click(form, R.id.buttonSave);
        assertTrue(form.isFinishing());

        Pet stored = storedPets().get(0);
        assertEquals("Rex", stored.getNome());
        assertEquals("01/02/2020", stored.getNascimento());
        assertEquals("Canina", stored.getEspecie());
        assertEquals("Macho", stored.getSexo());
        assertEquals("Labrador", stored.getRaca());

        // The launcher is expected to show the new pet only after it is paused and resumed.
        main.pause().resume();
        assertEquals(Arrays.asList("Rex"), texts(main.get().findViewById(R.id.recyclerView), R.id.textViewNome));
    }

    @Test
    public void newPetNeedsSpeciesSexAndName() {
        // Name and species but no sex, so the species-and-sex message is shown.
        NewPet noSex = Robolectric.buildActivity(NewPet.class).setup().get();
        type(noSex, R.id.editTextNome, "Rex");
        ((RadioButton) noSex.findViewById(R.id.radioButtonCao)).setChecked(true);
        click(noSex, R.id.buttonSave);
        assertEquals("Escolha a espécie e sexo do seu pet", snackbar(noSex));

        // Species and sex but no name, so the name message is shown.
        NewPet noName = Robolectric.buildActivity(NewPet.class).setup().get();
        ((RadioButton) noName.findViewById(R.id.radioButtonGato)).setChecked(true);
        ((RadioButton) noName.findViewById(R.id.radioButtonFeminino)).setChecked(true);
        click(noName, R.id.buttonSave);
        assertEquals("Preencha o nome do seu pet", snackbar(noName));

        assertFalse(noSex.isFinishing() || noName.isFinishing());
        // Neither refusal stores anything, so the listaPets key is never created.
        assertNull(prefs().getString("listaPets", null));
    }

    @Test
    public void editPetFromRowMenuReplacesIt() {
        Metodos.salvarListaPets(TestScreens.context(), Arrays.asList(rex, mia));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = main.get().findViewById(R.id.recyclerView);

        // Opens row 1's popup menu and picks edit; the form starts filled from Mia Luz, including
        // her date on the date button and the Gato radio.
        menu(rows(list).get(1).findViewById(R.id.imageViewMenu), R.id.menu_edit);
        NewPet form = next(main.get(), NewPet.class);
        assertEquals("Mia Luz", text(form, R.id.editTextNome));
        assertEquals("03/04/2021", text(form, R.id.buttonSelecionarData));
        assertTrue(((RadioButton) form.findViewById(R.id.radioButtonGato)).isChecked());

        type(form, R.id.editTextNome, "Mia");
        type(form, R.id.editTextRaca, "Persa");
        // Saving from edit replaces the pet at position 1 rather than appending: the size stays 2,
        // the order stays Rex then Mia, and untouched fields keep their values.
        click(form, R.id.buttonSave);

        List<Pet> pets = storedPets();
        assertEquals(2, pets.size());
        assertEquals("Mia", pets.get(1).getNome());
        assertEquals("Persa", pets.get(1).getRaca());
        assertEquals("03/04/2021", pets.get(1).getNascimento());
        assertEquals("Fêmea", pets.get(1).getSexo());
        main.pause().resume();
        assertEquals(Arrays.asList("Rex", "Mia"), texts(list, R.id.textViewNome));
    }

    @Test
    public void deletePetFromRowMenuRemovesItAndItsLists() {
        // Five per-pet keys are then seeded with an empty JSON array for both pets.
        Metodos.salvarListaPets(TestScreens.context(), new ArrayList<>(Arrays.asList(rex, mia)));
        String[] keys = {"listaVacinaMia_Luz", "listaConsultaMia_Luz", "listaAlimentoMia_Luz",
                "listaMedicamentoMia_Luz", "listaBanhoMia_Luz"};
        for (String key : keys) {
            // Each key gets a Rex twin by swapping the name suffix, so listaVacinaMia_Luz also
            // seeds listaVacinaRex.
            prefs().edit().putString(key, "[]").putString(key.replace("Mia_Luz", "Rex"), "[]").apply();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);

        // Delete on row 1 must remove Mia Luz from the rows and from storage; only her five keys
        // go, and Rex's remain.
        menu(rows(list).get(1).findViewById(R.id.imageViewMenu), R.id.menu_delete);

        assertEquals(Arrays.asList("Rex"), texts(list, R.id.textViewNome));
        assertEquals(1, storedPets().size());
        for (String key : keys) {
            assertFalse(key, prefs().contains(key));
            assertTrue(prefs().contains(key.replace("Mia_Luz", "Rex")));
        }
    }

    /** A gallery whose pictures all live at one file path. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One-column cursor using MediaStore's DATA column, the column that holds a file path.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            // A uri whose last segment is gone gets an empty cursor; any other, such as 7, gets
            // the single path row.
            if (!uri.getLastPathSegment().equals("gone")) {
                cursor.addRow(new Object[] {"/sdcard/Pictures/rex.jpg"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The MIME type is fixed and does not depend on the uri.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes do nothing: insert returns no uri, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void galleryPhotoNeedsThePermissionAndBecomesThePetsImage() {
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        NewPet form = Robolectric.buildActivity(NewPet.class).setup().get();

        // Before the permission is granted, the image button requests READ_EXTERNAL_STORAGE
        // instead of opening the picker.
        click(form, R.id.buttonImage);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(form).getLastRequestedPermission().requestedPermissions[0]);
        // Reporting the request as denied must show the Permissão negada toast.
        form.onRequestPermissionsResult(1, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permissão negada", ShadowToast.getTextOfLatestToast());

        // Once the permission is granted, the same button starts an ACTION_PICK for a result.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(form, R.id.buttonImage);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A picture the gallery no longer has, or a provider that answers no cursor, gives none.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery.test/images/gone")));
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://no.gallery.test/images/7")));
        // Only this result has a row, and the saved pet's image path must be that row's path.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery.test/images/7")));

        type(form, R.id.editTextNome, "Rex");
        ((RadioButton) form.findViewById(R.id.radioButtonCao)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.radioButtonMasculino)).setChecked(true);
        click(form, R.id.buttonSave);
        assertEquals("/sdcard/Pictures/rex.jpg", storedPets().get(0).getPathImage());
    }

    @Test
    public void tappingAPetOpensItAndEachButtonItsScreenWithThePet() {
        // Tapping row 0 opens MainPet for Rex, titled with the name and showing the cao drawable
        // in the circular image.
        Metodos.salvarListaPets(TestScreens.context(), Arrays.asList(rex));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        rows(main.findViewById(R.id.recyclerView)).get(0).performClick();
        MainPet mainPet = next(main, MainPet.class);
        assertEquals("Rex", mainPet.getSupportActionBar().getTitle());
        assertEquals(R.drawable.cao, shadowOf(((ImageView) mainPet.findViewById(R.id.imageViewCircular))
                .getDrawable()).getCreatedFromResId());

        // Buttons and screens are paired by index, so the circular image opens Perfil and btNotas
        // opens Notes; each screen's title must contain the pet's name.
        int[] buttons = {R.id.imageViewCircular, R.id.btVacinas, R.id.btAlimentacao, R.id.btConsultas,
                R.id.btMedicamentos, R.id.btBanho, R.id.btNotas};
        List<Class<? extends AppCompatActivity>> screens = Arrays.asList(Perfil.class, MainVacinas.class,
                MainAlimentos.class, MainConsultas.class, MainMedicamentos.class, MainBanho.class, Notes.class);
        for (int i = 0; i < buttons.length; i++) {
            click(mainPet, buttons[i]);
            // next is taken from mainPet each time, since every screen is started from the pet
            // screen.
            AppCompatActivity screen = next(mainPet, screens.get(i));
            assertTrue(screen.getSupportActionBar().getTitle().toString().contains("Rex"));
        }
    }

    @Test
    public void profileShowsThePet() {
        MainPet mainPet = open(MainPet.class, mia).get();
        click(mainPet, R.id.imageViewCircular);
        Perfil perfil = next(mainPet, Perfil.class);

        assertEquals("Mia Luz", text(perfil, R.id.textNomePerfil));
        assertEquals("Siamês", text(perfil, R.id.textRacaPerfil));
        assertEquals("Fêmea", text(perfil, R.id.textSexoPerfil));
        assertEquals("03/04/2021", text(perfil, R.id.textNascimentoPerfil));
        ImageView image = perfil.findViewById(R.id.imageView);
        // Checks one pixel of the profile image's bitmap against Color.rgb(255, 152, 0); the cast
        // shows that a pet with no image path still gets a BitmapDrawable here.
        assertEquals(Color.rgb(255, 152, 0), ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(48, 48));
    }
}
