/*
 * Shows one pet's vaccine list, stored as JSON in shared preferences, with an add button that
 * opens the new-vaccine screen for the same pet and an adaptive banner loaded after the first
 * layout. atualizarLista runs on each start and resume: it reads the pet from the launching
 * intent, derives the storage suffix name and rebuilds the adapter when a stored list exists, so
 * vaccines added on the other screen appear on return. A one-shot "mensagem" preference is shown
 * once as a snackbar and removed, and on destroy the current list is saved back under name.
 */
package br.skins.petpalmeupet.mainpet;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.skins.petpalmeupet.Metodos;
import br.skins.petpalmeupet.R;
import br.skins.petpalmeupet.adapter.VacinaAdapter;
import br.skins.petpalmeupet.model.Pet;
import br.skins.petpalmeupet.model.Vacina;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MainVacinas extends AppCompatActivity {
    private final String TAG = "MainActivity";

    private RecyclerView recyclerView;

    private FloatingActionButton fabAddVacina;
    private List<Vacina> vacinaList;
    private VacinaAdapter recyclerViewAdapter;

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private AdView adView;
    private FrameLayout adContainerView;
    private boolean adsShow;
    private boolean initialLayoutComplete = false;

    private Pet pet;

    /**
     * The pet's name with spaces turned into underscores; it serves as the key suffix when reading
     * and is passed when saving in onDestroy, and it stays null until atualizarLista finds a pet.
     */
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_vacinas);
        vacinaList = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerViewVacinas);
        fabAddVacina = findViewById(R.id.fabAddVacina);
        // This adapter wraps an empty list and is not attached in onCreate; the recycler view gets
        // an adapter only when atualizarLista finds stored data.
        recyclerViewAdapter = new VacinaAdapter(this, vacinaList);
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adContainerView.addView(adView);

        // The banner waits for the first layout because getAdSize reads the container width, and
        // the flag limits it to one load.
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!initialLayoutComplete) {
                            initialLayoutComplete = true;
                            loadBanner();
                        }
                    }
                });

        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        fabAddVacina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainVacinas.this, NewVacina.class);
                // pet is set by atualizarLista, which onStart runs before the button can be
                // tapped.
                intent.putExtra("pet", pet);
                startActivity(intent);
            }
        });
    }

    public void atualizarLista() {

        Intent intent = getIntent();

        if (intent.hasExtra("pet")) {
            pet = (Pet) intent.getSerializableExtra("pet");

            if (pet != null) {
                // For example, "Rex Jr" becomes "Rex_Jr", so the list is read from the key
                // "listaVacinaRex_Jr".
                name = pet.getNome().replaceAll(" ", "_");

                ActionBar actionBar = getSupportActionBar();
                Objects.requireNonNull(actionBar).setTitle("Vacinas de " + pet.getNome());
            }
        }

        SharedPreferences sharedPreferences = getSharedPreferences("MeuPetPrefs",
                MODE_PRIVATE);
        String lista = sharedPreferences.getString("listaVacina" + name, null);

        // When nothing is stored yet, the list, the adapter and the recycler view keep what they
        // had.
        if (lista != null) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // Vacina objects.
            Type tipoLista = new TypeToken<List<Vacina>>() {
            }.getType();
            vacinaList = gson.fromJson(lista, tipoLista);
            recyclerViewAdapter = new VacinaAdapter(this, vacinaList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(recyclerViewAdapter);
        }
    }

    public void verificarMensagens() {

        View rootView = findViewById(android.R.id.content);

        SharedPreferences sharedPreferences = getSharedPreferences("MeuPetPrefs", Context.MODE_PRIVATE);
        // The message is one-shot: it is shown, then removed with apply, so a later resume does
        // not repeat it.
        String lista = sharedPreferences.getString("mensagem", null);

        if (lista != null) {
            Snackbar.make(rootView, lista, Snackbar.LENGTH_SHORT).show();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove("mensagem");
            editor.apply();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart and onResume both call atualizarLista, so a normal launch loads the list twice.
        atualizarLista();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves vacinaList, the last list loaded by atualizarLista, under the underscored name.
        Metodos.salvarListaVacina(this, vacinaList, name);
    }

    @Override
    protected void onResume() {
        super.onResume();
        atualizarLista();
        verificarMensagens();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadBanner() {
        // showAds defaults to true, so the banner loads unless the flag was saved as false.
        adsShow = getSharedPreferences("MeuPetPrefs", Context.MODE_PRIVATE)
                .getBoolean("showAds", true);

        if (adsShow) {
            adView.setAdUnitId(AD_UNIT_ID);
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);

            AdRequest adRequest =
                    new AdRequest.Builder().build();

            adView.loadAd(adRequest);
        }
    }

    /**
     * Container pixel width divided by density gives the adaptive banner width in dp, e.g. 720 px
     * at 2.0 → 360 dp. An unmeasured container (width 0) falls back to the window bounds from API
     * 30 on.
     */
    private AdSize getAdSize() {
        WindowMetrics windowMetrics = null;
        Rect bounds = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
            bounds = windowMetrics.getBounds();
        }

        float widthPixels = adContainerView.getWidth();

        if (widthPixels == 0 && bounds != null) {
            widthPixels = bounds.width();
        }

        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixels / density);

        // The ads SDK picks the banner height for this dp width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }
}
