/*
 * Lets the user page through one pet's appointments, with a fling gesture that moves one page at a
 * time and an adaptive banner ad below. The pet arrives as a serialized "pet" extra.
 * atualizarLista reads it, loads the JSON list stored for that pet in MeuPetPrefs and gives the
 * ViewPager a new adapter over that list. The consultas field is shared: the gesture handler reads
 * its size to bound page moves, and onDestroy hands it to Metodos.salvarListaConsultas. onStart
 * and onResume both reload, so appointments stored while NewConsulta was open appear on return.
 */
package br.skins.petpalmeupet.mainpet;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import br.skins.petpalmeupet.Metodos;
import br.skins.petpalmeupet.R;
import br.skins.petpalmeupet.adapter.ConsultaAdapter;
import br.skins.petpalmeupet.model.Consulta;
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

/**
 * Shows a pet's appointments one per page in a ViewPager. A message view is shown when this pet
 * has no saved appointment.
 */
public class MainConsultas extends AppCompatActivity {
    private FrameLayout adContainerView;
    private AdView adView;
    private boolean adsShow;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    private FloatingActionButton fabAddConsulta;
    private ConsultaAdapter consultaAdapter;
    /**
     * Replaced by the Gson result on each reload, so the fling bounds and the list passed on in
     * onDestroy follow the latest load.
     */
    private List<Consulta> consultas;
    private ViewPager viewPager;
    Pet pet;
    private TextView tMsg;
    private final String TAG = "MainActivity";
    /**
     * Makes loadBanner run on the first global layout only, although the listener fires on every
     * later layout pass.
     */
    private boolean initialLayoutComplete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_consultas);

        fabAddConsulta = findViewById(R.id.fabAddConsulta);
        tMsg = findViewById(R.id.MsgConsultas);
        viewPager = findViewById(R.id.viewPager);

        consultas = new ArrayList<>();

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


        consultaAdapter = new ConsultaAdapter(this, consultas);
        ConsultaAdapter pageAdapter = new ConsultaAdapter(this, consultas);
        // Starts over an empty list, so the pager has an adapter before atualizarLista runs in
        // onStart.
        viewPager.setAdapter(pageAdapter);

        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);

        fabAddConsulta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainConsultas.this, NewConsulta.class);
                // pet was set by atualizarLista during onStart, before the button can be tapped.
                intent.putExtra("pet", pet);
                startActivity(intent);
            }
        });



        ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Consulta consulta = consultas.get(position);

            }
        };

        viewPager.addOnPageChangeListener(pageChangeListener);


        // On a fling, the page moves by comparing the x position of the gesture's first and last
        // events.
        GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Positive when the finger moved right, which goes back one page; negative goes
                // forward one page.
                float deltaX = e2.getX() - e1.getX();
                if (deltaX > 0) {
                    int currentItem = viewPager.getCurrentItem();
                    if (currentItem > 0) {
                        viewPager.setCurrentItem(currentItem - 1, true);
                    }
                } else if (deltaX < 0) {
                    int currentItem = viewPager.getCurrentItem();
                    // Keeps moves inside the list: with three appointments, a leftward fling on
                    // page 2 stays put, as does a rightward fling on page 0.
                    if (currentItem < consultas.size() - 1) {
                        viewPager.setCurrentItem(currentItem + 1, true);
                    }
                }
                // Reports the fling as handled even when the page was already at an edge and did
                // not move.
                return true;
            }
        });

        // When the detector returns true, the ViewPager skips its own handling of that touch
        // event.
        viewPager.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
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
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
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

        if (adWidthPixels == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                adWidthPixels = bounds.width();
            }
        }

        float density = getResources().getDisplayMetrics().density;
        // Pixels to dp with truncation: 1440 px at density 3.5 gives 411.43, kept as 411.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Re-reads the pet, reloads its appointments and resets the pager; onStart and onResume both
     * call it, so a fresh launch loads twice.
     */
    public void atualizarLista() {
        // Obtenha os dados do animal do Intent
        Intent intent = getIntent();
        if (intent.hasExtra("pet")) {
            pet = (Pet) intent.getSerializableExtra("pet");
            if (pet != null) {
                ActionBar actionBar = getSupportActionBar();
                Objects.requireNonNull(actionBar);
                actionBar.setTitle("Consultas de " + pet.getNome());
            }
        }

        SharedPreferences prefs = getSharedPreferences("MeuPetPrefs", Context.MODE_PRIVATE);
        // The key is listaConsulta plus the pet name with spaces turned into underscores, so "Rex
        // Junior" is read from listaConsultaRex_Junior.
        String json = prefs.getString("listaConsulta"+ pet.getNome().replaceAll(" ", "_"), null);

        if (json != null) {
            Gson gson = new Gson();
            // The TypeToken keeps the generic List<Consulta> type, so Gson builds Consulta
            // objects.
            Type type = new TypeToken<List<Consulta>>() {}.getType();
            consultas = gson.fromJson(json, type);

            consultaAdapter = new ConsultaAdapter(this, consultas);
            ConsultaAdapter pageAdapter = new ConsultaAdapter(this, consultas);
            // A new adapter is set on each reload, so the pages are built again from the freshly
            // loaded list.
            viewPager.setAdapter(pageAdapter);
            // onDestroy stores the list even when it is empty, so the message follows its size.
            tMsg.setVisibility(consultas.isEmpty() ? View.VISIBLE : View.GONE);
        }else {
            tMsg.setVisibility(View.VISIBLE);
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
        // Passes the list as last loaded, with the pet's name, to Metodos.salvarListaConsultas.
        Metodos.salvarListaConsultas(this, consultas, pet.getNome());
    }


    @Override
    protected void onResume() {
        super.onResume();
        atualizarLista();
        // Runs after the reload, so a message left by another screen appears over the refreshed
        // pages.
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
     * Shows a pending message once and then removes its key, so the next resume finds nothing;
     * apply writes the removal in the background.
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
}
