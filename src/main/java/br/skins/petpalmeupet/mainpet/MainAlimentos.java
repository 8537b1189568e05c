/*
 * Shows one pet's food entries in three horizontal rows, one per period of the day, with an
 * adaptive banner ad below them. The pet arrives as a serialized "pet" extra. atualizarLista reads
 * that extra, loads the JSON list stored for the pet in the MeuPetPrefs preferences and rebuilds
 * an adapter for each row. It runs on both onStart and onResume, so the rows reflect whatever is
 * stored when the screen comes back from NewAlimento. The banner waits for the first layout pass
 * so its width can be measured, and each resume shows a one-shot message left in preferences as a
 * Snackbar.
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
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.skins.petpalmeupet.Metodos;
import br.skins.petpalmeupet.R;
import br.skins.petpalmeupet.adapter.AlimentoAdapter;
import br.skins.petpalmeupet.model.Alimento;
import br.skins.petpalmeupet.model.Pet;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MainAlimentos extends AppCompatActivity {
    /**
     * Its measured width decides the banner size in getAdSize.
     */
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * Copy of the showAds preference read in loadBanner; it defaults to true, so ads load unless
     * that key was saved as false.
     */
    private boolean adsShow;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    int numColumns = 2;

    private RecyclerView recyclerViewManha;
    private RecyclerView recyclerViewTarde;
    private RecyclerView recyclerViewNoite;
    private AlimentoAdapter alimentoAdapter;
    private FloatingActionButton fabAlimento;
    /**
     * Full list as last loaded from preferences, and the one onDestroy passes on; the three period
     * lists hold the same Alimento objects but are separate lists.
     */
    private List<Alimento> alimentoList;
    private RewardedAd rewardedAd;
    /**
     * Set from the Intent extra in atualizarLista and passed on to NewAlimento by the add button.
     */
    Pet pet;
    private final String TAG = "MainActivity";
    /**
     * Makes loadBanner run on the first global layout only, although the listener is called again
     * on every later layout pass.
     */
    private boolean initialLayoutComplete = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_alimentos);

        recyclerViewManha = findViewById(R.id.recyclerViewManha);
        recyclerViewTarde = findViewById(R.id.recyclerViewTarde);
        recyclerViewNoite = findViewById(R.id.recyclerViewNoite);
        fabAlimento = findViewById(R.id.fabAddAlimento);
        // Starts empty, so onDestroy has a list to pass even when nothing was ever stored for this
        // pet.
        alimentoList = new ArrayList<>();

        adContainerView = findViewById(R.id.ad_view_container);

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adView = new AdView(this);
        // The AdView is attached now but gets its unit ID and size only in loadBanner, once the
        // container has a width.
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


        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        // Shows the up arrow; onOptionsItemSelected answers it by finishing this activity.
        actionBar.setDisplayHomeAsUpEnabled(true);


        fabAlimento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainAlimentos.this, NewAlimento.class);
                // pet was filled in by atualizarLista during onStart, which runs before the button
                // can be tapped.
                intent.putExtra("pet", pet);
                startActivity(intent);
            }
        });

    }


    /**
     * Reloads the pet and its food list and rebuilds the three rows; onStart and onResume both
     * call it, so a fresh launch runs it twice in a row.
     */
    public void atualizarLista() {
        // Obtenha os dados do animal do Intent
        Intent intent = getIntent();
        if (intent.hasExtra("pet")) {
            pet = (Pet) intent.getSerializableExtra("pet");
            if (pet != null) {
                ActionBar actionBar = getSupportActionBar();
                Objects.requireNonNull(actionBar);
                actionBar.setTitle("Alimentos de " + pet.getNome());
            }
        }

        // The key is listaAlimento plus the pet name with spaces turned into underscores, so a pet
        // named "Rex Junior" is read from listaAlimentoRex_Junior.
        SharedPreferences prefs = getSharedPreferences("MeuPetPrefs", Context.MODE_PRIVATE);
        String json = prefs.getString("listaAlimento"+ pet.getNome().replaceAll(" ", "_"), null);

        // When nothing is stored yet, the rows keep the adapters they already had and alimentoList
        // keeps its earlier contents.
        if (json != null) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic List<Alimento> type, so Gson
            // builds Alimento objects rather than plain maps.
            Type type = new TypeToken<List<Alimento>>() {}.getType();
            alimentoList = gson.fromJson(json, type);

            alimentoAdapter = new AlimentoAdapter(this, alimentoList);
            List<Alimento> alimentoManhaList = new ArrayList<>();
            List<Alimento> alimentoTardeList = new ArrayList<>();
            List<Alimento> alimentoNoiteList = new ArrayList<>();

            // Each entry goes to at most one row; a period that is not one of the three exact
            // strings below, accent and capitals included, matches no case and shows in no row,
            // though it stays in alimentoList.
            for (Alimento alimento : alimentoList) {
                switch (alimento.getPeriodo()){
                    case "Manhã":
                        alimentoManhaList.add(alimento);
                        break;
                    case "Tarde":
                        alimentoTardeList.add(alimento);
                        break;
                    case "Noite":
                        alimentoNoiteList.add(alimento);
                        break;
                }
            }
            Log.d("dentro do null", "lista = " + alimentoList.size());

            // Each row gets its own layout manager, since one LayoutManager can be attached to
            // only one RecyclerView.
            LinearLayoutManager layoutManagerManha = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recyclerViewManha.setLayoutManager(layoutManagerManha);
            AlimentoAdapter alimentoAdapterManha = new AlimentoAdapter(this, alimentoManhaList);
            recyclerViewManha.setAdapter(alimentoAdapterManha);

            LinearLayoutManager layoutManagerTarde = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recyclerViewTarde.setLayoutManager(layoutManagerTarde);
            AlimentoAdapter alimentoAdapterTarde = new AlimentoAdapter(this, alimentoTardeList);
            recyclerViewTarde.setAdapter(alimentoAdapterTarde);

            LinearLayoutManager layoutManagerNoite = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recyclerViewNoite.setLayoutManager(layoutManagerNoite);
            AlimentoAdapter alimentoAdapterNoite = new AlimentoAdapter(this, alimentoNoiteList);
            recyclerViewNoite.setAdapter(alimentoAdapterNoite);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        atualizarLista();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the list as last loaded from preferences, with the pet's name, to
        // Metodos.salvarListaAlimento.
        Metodos.salvarListaAlimento(this, alimentoList, pet.getNome());
    }


    @Override
    protected void onResume() {
        super.onResume();
        atualizarLista();
        // Runs after the reload, so a message left by another screen appears over the refreshed
        // rows.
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
     * Shows a pending message once: the key is removed right after the Snackbar is shown, so the
     * next resume finds nothing, and apply writes that removal in the background.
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

    private void loadBanner() {
        SharedPreferences prefs = getSharedPreferences("MeuPetPrefs", Context.MODE_PRIVATE);
        adsShow = prefs.getBoolean("showAds", true);
        if(adsShow){
            adView.setAdUnitId(AD_UNIT_ID);
            AdSize adSize = getAdSize();
            // The size must be set before loadAd, and by now the container has been laid out.
            adView.setAdSize(adSize);

            // Create an ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

            // Start loading the ad in the background.
            adView.loadAd(adRequest);
        }
    }

    /**
     * Builds an anchored adaptive banner size for the current orientation from the container
     * width, converted from pixels to dp.
     */
    private AdSize getAdSize() {
        WindowMetrics windowMetrics = null;


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        }

        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }

        // Width in pixels; it is 0 while the container has not been laid out.
        float adWidthPixels = adContainerView.getWidth();

        // Window bounds are only available from API level 30 on
        if (adWidthPixels == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                adWidthPixels = bounds.width();
            }
        }

        float density = getResources().getDisplayMetrics().density;
        // Pixels to dp with truncation: 1080 px at density 2.625 gives 411.43, kept as 411.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
