/*
 * Shows one pet's home screen: a profile image plus buttons that each open a feature screen and
 * pass along the Pet received in the launching intent under the "pet" extra. onCreate adds a
 * banner ad to the banner_container layout and starts the Mobile Ads SDK. Once the SDK reports
 * ready, it loads an interstitial that is shown right away if the showAds preference in
 * MeuPetPrefs is true. The pet field is set only when the intent carries a "pet" extra, and every
 * button click forwards that field as it is. The banner view is released in onDestroy.
 */
package br.skins.petpalmeupet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import br.skins.petpalmeupet.mainpet.MainAlimentos;
import br.skins.petpalmeupet.mainpet.MainBanho;
import br.skins.petpalmeupet.mainpet.MainConsultas;
import br.skins.petpalmeupet.mainpet.MainMedicamentos;
import br.skins.petpalmeupet.mainpet.MainVacinas;
import br.skins.petpalmeupet.mainpet.Notes;
import br.skins.petpalmeupet.mainpet.Perfil;
import br.skins.petpalmeupet.model.Pet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public class MainPet extends AppCompatActivity implements View.OnClickListener {

    /**
     * Deserialized from the launching intent; stays null when no "pet" extra is present, and
     * onClick then forwards null to the next screen.
     */
    Pet pet;
    ImageButton btNotas,btVacinas, btAlimento, btConsultas, btMedicamentos, btBanho;
    CircleImageView btPerfil;
    /**
     * Holds the last interstitial that loaded successfully; a failed load sets it back to null.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Set inside loadInter from the showAds preference, which defaults to true when the key was
     * never written.
     */
    private boolean adsShow;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_pet);

        // load Anuncios
        adView = new AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Registers a test device hash with the banner SDK so that device is served test ads.
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID_HASH");
        // adListener is declared further down, but field initializers run when the activity is
        // constructed, before onCreate, so it is already set here.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        // The interstitial is requested only after SDK initialization completes, which is why
        // loadInter runs from this callback and not directly in onCreate.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadInter();
            }
        });

        // Button
        btNotas = findViewById(R.id.btNotas);
        btVacinas = findViewById(R.id.btVacinas);
        btPerfil = findViewById(R.id.imageViewCircular);
        btConsultas = findViewById(R.id.btConsultas);
        btAlimento = findViewById(R.id.btAlimentacao);
        btMedicamentos = findViewById(R.id.btMedicamentos);
        btBanho = findViewById(R.id.btBanho);
        // All seven views share this activity as their listener, and onClick tells them apart by
        // view id.
        btBanho.setOnClickListener(this);
        btMedicamentos.setOnClickListener(this);
        btAlimento.setOnClickListener(this);
        btConsultas.setOnClickListener(this);
        btPerfil.setOnClickListener(this);
        btVacinas.setOnClickListener(this);
        btNotas.setOnClickListener(this);

        // requireNonNull makes onCreate throw at once if the theme provides no action bar.
        ActionBar toolbar = Objects.requireNonNull(getSupportActionBar());
        toolbar.setDisplayHomeAsUpEnabled(true);
        Intent carregar = getIntent();
        if (carregar.hasExtra("pet")) {
            // This title remains only when the extra exists but deserializes to null; otherwise
            // the pet's name replaces it just below.
            toolbar.setTitle("Editar Pet");
            pet = (Pet) carregar.getSerializableExtra("pet");
            if (pet != null) {
                toolbar.setTitle(pet.getNome());
                if (pet.getPathImage()!= null && !pet.getPathImage().isEmpty()) {
                    // Glide decodes the image at a 1024 by 1024 target size instead of sizing it
                    // from the view.
                    RequestOptions options = new RequestOptions().override(1024, 1024);
                    Glide.with(btPerfil.getContext()).load(pet.getPathImage()).apply(options).into(btPerfil);
                } else {
                    // Any species other than exactly "Canina" (case-sensitive) gets the cat
                    // drawable; a null species throws NullPointerException here.
                    if (pet.getEspecie().equals("Canina")) {
                        btPerfil.setImageResource(R.drawable.cao);
                    } else {
                        btPerfil.setImageResource(R.drawable.gato);
                    }
                }
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home, and finishing returns to
        // the activity below in the back stack.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Each case opens a different screen with the same "pet" extra; a click from any id not
        // listed does nothing.
        switch (v.getId()) {
            case R.id.imageViewCircular:
                Intent intentNew = new Intent(this, Perfil.class);
                intentNew.putExtra("pet", pet);
                startActivity(intentNew);
                break;
            case R.id.btVacinas:
                Intent Vacinas = new Intent(this, MainVacinas.class);
                Vacinas.putExtra("pet", pet);
                startActivity(Vacinas);
                break;
            case R.id.btAlimentacao:
                Intent intentA = new Intent(this, MainAlimentos.class);
                intentA.putExtra("pet", pet);
                startActivity(intentA);
                break;
            case R.id.btConsultas:
                Intent intent = new Intent(this, MainConsultas.class);
                intent.putExtra("pet", pet);
                startActivity(intent);
                break;
            case R.id.btBanho:
                Intent intentB = new Intent(this, MainBanho.class);
                intentB.putExtra("pet", pet);
                startActivity(intentB);
                break;
            case R.id.btNotas:
                Intent intentN = new Intent(this, Notes.class);
                intentN.putExtra("pet", pet);
                startActivity(intentN);
                break;
            case R.id.btMedicamentos:
                Intent intentM = new Intent(this, MainMedicamentos.class);
                intentM.putExtra("pet", pet);
                startActivity(intentM);
                break;
        }
    }

    /**
     * Reads showAds on every call, so a change to the preference applies the next time this
     * activity is created.
     */
    private void loadInter() {
        SharedPreferences sharedPreferences = getSharedPreferences("MeuPetPrefs", MODE_PRIVATE);
        adsShow = sharedPreferences.getBoolean("showAds", true);
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // With showAds false the ad is still loaded and kept in mInterstitialAd
                        // but never shown; only a debug line is logged.
                        if(adsShow) {
                            mInterstitialAd.show(MainPet.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("TAG", loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Banner callbacks only write debug log lines under the FacebookAdsBanner tag and change no
     * state.
     */
    AdListener adListener = new AdListener() {
        @Override
        public void onError(Ad ad, AdError adError) {
            Log.d("FacebookAdsBanner", "Erro");
        }

        @Override
        public void onAdLoaded(Ad ad) {
            Log.d("FacebookAdsBanner", "Load");
        }

        @Override
        public void onAdClicked(Ad ad) {
            Log.d("FacebookAdsBanner", "Click");
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            Log.d("FacebookAdsBanner", "Impression");
        }
    };

    @Override
    protected void onDestroy() {
        // adView is assigned early in onCreate, so the null check matters only if onCreate threw
        // before that assignment.
        if(adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
