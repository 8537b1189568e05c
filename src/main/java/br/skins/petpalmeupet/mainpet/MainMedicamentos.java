/*
 * Shows one pet's medication list, read as JSON from shared preferences, with a spinner that
 * narrows it to one type, a button that opens the add screen for the same pet, an adaptive banner
 * and an interstitial ad. The pet comes from the launching intent's "pet" extra. atualizarLista
 * reads the pet, sets the title, reloads the list and rebuilds the adapter, and it runs on every
 * start and resume, so items saved by the add screen appear when the user comes back. A one-shot
 * "mensagem" preference left by another screen is shown once as a snackbar and then removed, and
 * on destroy the in-memory list is written back under the pet's name.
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
import br.skins.petpalmeupet.adapter.MedicamentoAdapter;
import br.skins.petpalmeupet.model.Medicamento;
import br.skins.petpalmeupet.model.Pet;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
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

public class MainMedicamentos extends AppCompatActivity {
    private final String TAG = "MainActivity";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private RecyclerView recyclerView;
    private FloatingActionButton fabAddMedicamento;
    Pet pet;
    private MedicamentoAdapter medicamentoAdapter;
    private List<Medicamento> medicamentoList;
    String tipoFiltrado = "Todos";
    /**
     * Holds only the items whose getTipo equals tipoFiltrado exactly; it is rebuilt on each
     * spinner selection and on each reload that finds a stored list.
     */
    List<Medicamento> medicamentosFiltrados;

    private AdView adView;
    private FrameLayout adContainerView;
    private InterstitialAd interstitialAd;
    private TextView informacao;

    private boolean adsShow;
    /**
     * Guards the global layout listener so the banner loads once, after the container's first
     * layout; later layout passes do nothing.
     */
    private boolean initialLayoutComplete = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_medicamentos);
        //FacebookAds
        AudienceNetworkAds.initialize(this);

        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");

        informacao = findViewById(R.id.textInformativoMedicamentos);
        recyclerView = findViewById(R.id.recyclerViewMedicamento);
        fabAddMedicamento = findViewById(R.id.fabAddMedicamento);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        medicamentoList = new ArrayList<>();
        medicamentosFiltrados = new ArrayList<>();

        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adContainerView.addView(adView);
        // Banner loading waits for layout because getAdSize reads the container width, which is 0
        // until the container has been laid out.
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Verifica se o layout inicial já foi concluído
                        if (!initialLayoutComplete) {
                            initialLayoutComplete = true;
                            loadBanner();
                        }
                    }
                });

        Spinner spinner = findViewById(R.id.spinnerTiposMedicamentos);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.tipo_medicamentos2, android.R.layout.simple_spinner_item
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                tipoFiltrado = parent.getItemAtPosition(position).toString();
                // Streams need API 24 (N); older devices take the loop below, which yields the
                // same matches in the same order.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    medicamentosFiltrados = medicamentoList.stream()
                            .filter(item -> item.getTipo().equals(tipoFiltrado))
                            .collect(Collectors.toList());
                } else {
                    // Implementação alternativa para versões anteriores a Android Nougat
                    medicamentosFiltrados = new ArrayList<>();
                    for (Medicamento medicamento : medicamentoList) {
                        if (medicamento.getTipo().equals(tipoFiltrado)) {
                            medicamentosFiltrados.add(medicamento);
                        }
                    }
                }
                // When a stored list exists, atualizarLista re-reads it and builds the filtered
                // list again with the new tipoFiltrado, then swaps the adapter; otherwise the list
                // built here decides whether the info text shows.
                atualizarLista();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Only the filter value is reset here; the visible list is not refreshed until the
                // next atualizarLista call.
                tipoFiltrado = "Todos";
            }
        });

        fabAddMedicamento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainMedicamentos.this, NewMedicamento.class);
                // Passes the pet on so the add screen saves under the same pet; pet is set by
                // atualizarLista, which onStart runs before the button can be tapped.
                intent.putExtra("pet", pet);
                startActivity(intent);
            }
        });

        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // The ad is shown as soon as it finishes loading. This is the path that displays
                // it whenever showAdIfLoaded finds it not yet loaded.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        // Loading starts in onCreate, and the listener above shows the ad once loading finishes.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());

        showAdIfLoaded();
    }

    /**
     * Shows the interstitial only when it is loaded and not invalidated; otherwise it returns
     * without waiting or retrying.
     */
    private void showAdIfLoaded() {

        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            return;
        }

        if (interstitialAd.isAdInvalidated()) {
            return;
        }
        interstitialAd.show();
    }

    /**
     * The message is one-shot: it is shown, then removed with apply, which writes asynchronously,
     * so a later resume does not show it again.
     */
    public void verificarMensagens() {

        View rootView = findViewById(android.R.id.content);

        SharedPreferences sharedPreferences = getSharedPreferences("MeuPetPrefs", Context.MODE_PRIVATE);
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
        // onStart and onResume both call atualizarLista, so a normal launch runs it twice, and the
        // second pass rebuilds the same adapter.
        atualizarLista();
    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            // Releases the interstitial before the activity is torn down.
            interstitialAd.destroy();
        }
        super.onDestroy();
        // Writes medicamentoList, the last list loaded by atualizarLista, back for this pet.
        Metodos.salvarListaMedicamentos(this, medicamentoList, pet.getNome());
    }

    @Override
    protected void onResume() {
        super.onResume();
        atualizarLista();
        verificarMensagens();
    }

    /**
     * The Up arrow, enabled in onCreate, finishes this activity and returns to the previous
     * screen.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void atualizarLista() {

        Intent intent = getIntent();

        // pet is read again from the same intent on each refresh; without the extra, pet keeps its
        // earlier value, and pet.getNome below needs it to be set.
        if (intent.hasExtra("pet")) {
            pet = (Pet) intent.getSerializableExtra("pet");

            if (pet != null) {
                ActionBar actionBar = getSupportActionBar();
                Objects.requireNonNull(actionBar).setTitle("Medicamentos de " + pet.getNome());
            }
        }

        SharedPreferences sharedPreferences = getSharedPreferences("MeuPetPrefs",
                MODE_PRIVATE);
        // The key is "listaMedicamento" plus the pet's name with spaces turned into underscores;
        // for example, "Rex Jr" gives "listaMedicamentoRex_Jr".
        String lista = sharedPreferences.getString("listaMedicamento" +
                pet.getNome().replaceAll(" ", "_"), null);
        Log.d("medicamentos", "lista " + lista);
        // When nothing is stored yet, the list, the adapter and the recycler view keep what they
        // had.
        if (lista != null) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // Medicamento objects rather than maps.
            Type tipoLista = new TypeToken<List<Medicamento>>() {
            }.getType();
            medicamentoList = gson.fromJson(lista, tipoLista);

            // The filtered list is built again from the reloaded list, so an item added under the
            // selected type shows at once.
            medicamentosFiltrados = medicamentoList.stream()
                    .filter(item -> item.getTipo().equals(tipoFiltrado))
                    .collect(Collectors.toList());
            if (tipoFiltrado.equals("Todos")) {
                medicamentoAdapter = new MedicamentoAdapter(this, medicamentoList);
            } else {
                medicamentoAdapter = new MedicamentoAdapter(this, medicamentosFiltrados);
            }

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(medicamentoAdapter);
        }

        if (medicamentosFiltrados.isEmpty() && !tipoFiltrado.equals("Todos")) {
            informacao.setVisibility(View.VISIBLE);
        } else {
            informacao.setVisibility(View.GONE);
        }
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
     * Banner width in dp is the container width in pixels divided by screen density, truncated.
     * For example, 1080 px at density 2.75 gives 392.7, which becomes 392 dp. A width of 0 means
     * the container is unmeasured, and from API 30 on the window bounds width is used instead.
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

        // Asks the ads SDK for an anchored adaptive size at this width for the current
        // orientation; the SDK chooses the height.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }
}
