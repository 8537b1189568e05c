/*
 * Lists one pet's bath and grooming entries in a vertical RecyclerView, with a spinner that
 * narrows the list to one type and an adaptive banner ad below. The pet arrives as a serialized
 * "pet" extra. atualizarLista reads it, loads the JSON list stored under the pet's name in
 * MeuPetPrefs, applies the current tipoFiltrado and swaps in a new adapter. tipoFiltrado is shared
 * by the spinner listener and atualizarLista, and its value "Banho e Tosa" means every entry is
 * shown. The list is reloaded on onStart, on onResume and on each spinner selection, and any
 * pending Snackbar message is shown on resume.
 */
package br.skins.petpalmeupet.mainpet;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.skins.petpalmeupet.Metodos;
import br.skins.petpalmeupet.R;
import br.skins.petpalmeupet.adapter.BanhoAdapter;
import br.skins.petpalmeupet.model.Banho;
import br.skins.petpalmeupet.model.Pet;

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
import java.util.stream.Collectors;

public class MainBanho extends AppCompatActivity {

    /**
     * Info text shown only when a specific type is selected and no stored entry has that type.
     */
    private TextView informacao;
    private FrameLayout adContainerView;
    private AdView adView;
    private boolean adsShow;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private RecyclerView recyclerView;
    private BanhoAdapter banhoAdapter;
    private FloatingActionButton fabAddBanho;
    /**
     * Last list loaded from preferences; onDestroy passes this full list, not the filtered one, to
     * Metodos.salvarListaBanho.
     */
    private List<Banho> banhoList;
    Pet pet;
    /**
     * Entries of banhoList whose type equals tipoFiltrado; depending on the branch that built it,
     * it is either a new list or this same list cleared and refilled.
     */
    List<Banho> banhoListFiltrado;
    /**
     * Starts at the show-all value, so the full list appears before the spinner reports any
     * selection.
     */
    String tipoFiltrado = "Banho e Tosa";
    private final String TAG = "MainActivity";
    /**
     * Makes loadBanner run on the first global layout only, even though the listener keeps firing
     * on later layouts.
     */
    private boolean initialLayoutComplete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_banho);

        informacao = findViewById(R.id.textInformativoBanho);
        recyclerView = findViewById(R.id.recyclerViewBanho);
        fabAddBanho = findViewById(R.id.fabAddBanho);

        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);

        banhoList = new ArrayList<>();
        banhoListFiltrado = new ArrayList<>();

        adContainerView = findViewById(R.id.ad_view_container);

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adView = new AdView(this);
        adContainerView.addView(adView);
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

        Spinner spinnerTipos = findViewById(R.id.spinnerTiposBanho);
        // Spinner labels come from the banho_types array resource; each selected label is compared
        // verbatim with Banho.getTipo.
        ArrayAdapter<CharSequence> typeAdapter = ArrayAdapter.createFromResource(
                this,
                R.array.banho_types,
                android.R.layout.simple_spinner_item
        );
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTipos.setAdapter(typeAdapter);

        // The filtered list is built here, from banhoList as it is at selection time, and again
        // each time atualizarLista reloads banhoList.
        spinnerTipos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The item's text is the exact value matched, so case and accents must agree with
                // the stored types.
                tipoFiltrado = parent.getItemAtPosition(position).toString();
                // Streams need API 24; older devices run the loop below, which keeps the same
                // entries in the same order.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    banhoListFiltrado = banhoList.stream()
                            .filter(item -> item.getTipo().equals(tipoFiltrado))
                            .collect(Collectors.toList());
                } else {
                    banhoListFiltrado.clear();
                    for(Banho banho : banhoList){
                        if(banho.getTipo().equals(tipoFiltrado)) {
                            banhoListFiltrado.add(banho);
                        }
                    }
                }
                // atualizarLista filters again after reloading, so the list built above decides
                // the info text only when nothing is stored for this pet.
                atualizarLista();
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Falls back to show-all, but the list is not redrawn until atualizarLista
                    // runs again.
                    tipoFiltrado = "Banho e Tosa";
                }
        });

        fabAddBanho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainBanho.this, NewBanho.class);
                // pet was set by atualizarLista during onStart, before any tap.
                intent.putExtra("pet", pet);
                startActivity(intent);
            }
        });
    }

    private void loadBanner() {
        SharedPreferences prefs = getSharedPreferences("MeuPetPrefs", Context.MODE_PRIVATE);
        adsShow = prefs.getBoolean("showAds", true);
        // Defaults to true, so the banner loads unless showAds was saved as false.
        if(adsShow){
            // Set the ad unit ID.
            adView.setAdUnitId(AD_UNIT_ID);
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);

            // Create an ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

            // Start loading the ad in the background.
            adView.loadAd(adRequest);
        }

    }

    private AdSize getAdSize() {
        WindowMetrics windowMetrics = null;


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        }

        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }

        // Width in pixels; 0 until the container has been laid out.
        float adWidthPixels = adContainerView.getWidth();

        // Window bounds are only available from API level 30 on
        if (adWidthPixels == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                adWidthPixels = bounds.width();
            }
        }

        float density = getResources().getDisplayMetrics().density;
        // Pixels to dp with truncation: 720 px at density 2.0 gives 360 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Shows a pending message once and then removes its key, so later resumes stay silent; apply
     * writes the removal in the background.
     */
    public void verificarMensagens(){
        View rootView = findViewById(android.R.id.content);
        SharedPreferences prefs = getSharedPreferences("MeuPetPrefs", Context.MODE_PRIVATE);
        String mensagem = prefs.getString("mensagem", null);

        if (mensagem != null) {
            Snackbar.make(rootView, mensagem, Snackbar.LENGTH_SHORT).show();
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("mensagem");
            editor.apply();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loads the list before the screen is shown; onResume then loads it again.
        atualizarLista();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the full unfiltered list as last loaded, with the pet's name, to
        // Metodos.salvarListaBanho.
        Metodos.salvarListaBanho(this, banhoList, pet.getNome());
    }

    @Override
    protected void onResume() {
        super.onResume();
        atualizarLista();
        verificarMensagens();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Re-reads the pet from the Intent, reloads its entries and rebuilds the adapter for the
     * current filter; it runs on start, on resume and on each spinner selection.
     */
    public void atualizarLista() {
        // Obtenha os dados do animal do Intent
        Intent intent = getIntent();
        if (intent.hasExtra("pet")) {
            pet = (Pet) intent.getSerializableExtra("pet");
            if (pet != null) {
                ActionBar actionBar = getSupportActionBar();
                Objects.requireNonNull(actionBar);
                actionBar.setTitle("Banho e tosa de " + pet.getNome());
            }
        }

        SharedPreferences prefs = getSharedPreferences("MeuPetPrefs", Context.MODE_PRIVATE);
        // The key is listaBanho plus the pet name with spaces replaced by underscores, so "Rex
        // Junior" is read from listaBanhoRex_Junior.
        String json = prefs.getString("listaBanho"+ pet.getNome().replaceAll(" ", "_"), null);

        Log.d("medicamentos", "lista " + json);
        if (json != null) {
            Gson gson = new Gson();
            // The TypeToken keeps the generic element type, so Gson creates Banho objects.
            Type type = new TypeToken<List<Banho>>() {}.getType();
            banhoList = gson.fromJson(json, type);
            // An entry whose type matches no spinner label stays in banhoList and shows only under
            // the show-all value.
            banhoListFiltrado = banhoList.stream()
                    .filter(item -> item.getTipo().equals(tipoFiltrado))
                    .collect(Collectors.toList());
            // The show-all type uses the freshly loaded list; any other type uses the list just
            // filtered from it.
            if(tipoFiltrado.equals("Banho e Tosa")) {
                banhoAdapter = new BanhoAdapter(this, banhoList);
            }else {
                banhoAdapter = new BanhoAdapter(this, banhoListFiltrado);
            }

            // The layout manager and the adapter are both replaced on every reload instead of
            // being updated in place.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(banhoAdapter);
        }
        // Example: with a specific type selected and three stored entries of other types, the
        // filtered list is empty and the info text shows; under "Banho e Tosa" it stays hidden
        // even when nothing is stored.
        if(banhoListFiltrado.isEmpty() && !tipoFiltrado.equals("Banho e Tosa")){
            informacao.setVisibility(View.VISIBLE);
        }else {
            informacao.setVisibility(View.GONE);
        }
    }
}
