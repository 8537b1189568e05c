/*
 * Reads the pet's vaccine list from SharedPreferences as JSON, changes one entry in memory, and
 * writes the list back when the form is saved. onCreate loads the list, fills the form when
 * editing, and wires two buttons. selecionarData writes the chosen date into the shared field
 * data, and the save handler reads it. Ad loading runs at the same time: MobileAds initialization
 * calls loadAd, which fills rewardedInterstitialAd later. The save handler checks that field only
 * at click time, so a save made before an ad arrives simply closes the screen.
 */
package br.skins.petpalmeupet.mainpet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import br.skins.petpalmeupet.Metodos;
import br.skins.petpalmeupet.R;
import br.skins.petpalmeupet.model.Pet;
import br.skins.petpalmeupet.model.Vacina;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Form screen that appends a vaccine to the pet's stored list, or with a "vacina" extra replaces the
 * one at "position". When ads are enabled and one has loaded, it shows a rewarded interstitial
 * and closes when that ad is closed; this class also listens for the reward.
 */
public class NewVacina extends AppCompatActivity implements OnUserEarnedRewardListener {

    private AppCompatButton buttonDate;
    private EditText editTextNome, editTextMedicoVet;
    private Button buttonSalvar;
    private Pet pet;
    String nome;
    private AlertDialog alertDialog;
    private List<Vacina> vacinaList;
    /**
     * Holds dd/MM/yyyy text, either set by the picker or copied from the vaccine being edited. For
     * a new vaccine it stays null until a date is picked, and it is saved as it is.
     */
    String data;
    private Vacina vacina;
    /**
     * Index in vacinaList of the entry being edited, read from "position" with 0 as the default.
     * It must be inside the loaded list, or vacinaList.set throws on save.
     */
    int position;
    private String TAG = "MainActivity";
    /**
     * Read from "showAds" with a default of true, so ads are on unless that preference was stored
     * as false.
     */
    private boolean adsShow;
    /**
     * Stays null until loadAd's callback succeeds, and goes back to null when a load fails. The
     * save handler shows it only when it is non-null.
     */
    private RewardedInterstitialAd rewardedInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_vacina);

        // Starts empty so a save still works when no list is stored yet. It is replaced below when
        // stored JSON exists. Without a pet there is no key, and nothing is stored.
        vacinaList = new ArrayList<>();

        // Initialization finishes asynchronously, and loadAd is called only from this callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                loadAd();
            }
        });

        String PREFS_NAME = "MeuPetPrefs";
        SharedPreferences sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        adsShow = sharedPreferences.getBoolean("showAds", true);


        editTextNome = findViewById(R.id.edtNomeVacina);
        editTextMedicoVet = findViewById(R.id.edtNomeMedico);
        buttonSalvar = findViewById(R.id.buttonSaveVacina);
        buttonDate = findViewById(R.id.btDataVacina);

        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        if (intent.hasExtra("pet")) {
            pet = (Pet) intent.getSerializableExtra("pet");
            if (pet != null) {
                // Spaces become underscores in the key, so a pet named "Rex Junior" is read from
                // "listaVacinaRex_Junior".
                nome = pet.getNome().replaceAll(" ", "_");
                String vacinaListString = sharedPreferences.getString("listaVacina" + nome, null);
                if (vacinaListString != null) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<Vacina>>() {}.getType();
                    vacinaList = gson.fromJson(vacinaListString, type);
                }
            }
        }

        // Edit mode depends only on whether the "vacina" extra is present. The save handler tests
        // the same extra, so the title and the set-or-add choice always agree.
        if (intent.hasExtra("vacina")) {
            actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setTitle("Editar Vacina");

            vacina = (Vacina) intent.getSerializableExtra("vacina");
            position = intent.getIntExtra("position", 0);
            // If the extra holds null, the fields stay blank, but a save still replaces the entry
            // at position.
            if (vacina != null) {
                editTextNome.setText(vacina.getNome());
                editTextMedicoVet.setText(vacina.getMedico());
                buttonDate.setText(vacina.getData());
                data = vacina.getData();
            }
        } else {
            actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setTitle("Nova Vacina");
        }

        buttonDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selecionarData();
            }
        });

        buttonSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both inputs are trimmed, so a name made only of spaces counts as empty and is
                // rejected below.
                String nomeVacina = editTextNome.getText().toString().trim();
                String medico = editTextMedicoVet.getText().toString().trim();

                if (!nomeVacina.isEmpty()) {
                    // data is the edited vaccine's date until another is picked, and the vet name
                    // may be empty. Only the vaccine name is required.
                    Vacina vacina = new Vacina(nomeVacina, data, medico);
                    // Editing replaces the entry at "position"; adding appends to the stored list.
                    if (intent.hasExtra("vacina")) {
                        vacinaList.set(position, vacina);
                    } else {
                        vacinaList.add(vacina);
                    }
                    // Without a pet the list changes only in memory and no message is stored, but
                    // the screen still closes.
                    if (pet != null) {
                        // This call gets the unchanged pet name, not the underscored form used
                        // above to read the list.
                        Metodos.salvarListaVacina(NewVacina.this, vacinaList, pet.getNome());

                        SharedPreferences sharedPreferences = getSharedPreferences("MeuPetPrefs", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("mensagem", "Vacina salva com sucesso!");
                        editor.apply();
                    }

                    // Sem anúncio carregado, apenas fecha a tela
                    if (adsShow && rewardedInterstitialAd != null) {
                        // finish() runs when the ad is closed, and from onUserEarnedReward once
                        // the reward is earned.
                        rewardedInterstitialAd.show(NewVacina.this, NewVacina.this);
                    } else {
                        finish();
                    }

                } else {
                    Snackbar.make(view, "Preencha todos os campos!", Snackbar.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Builds a new dialog from alert_date_pick on every call and stores it in alertDialog. The
     * save-date listener reads that field when it is clicked, and by then it already points at
     * this dialog. Cancelling the dialog leaves data unchanged.
     */
    public void selecionarData() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.alert_date_pick, null);
        builder.setView(view);

        AppCompatButton btSaveDate = view.findViewById(R.id.btSaveDate);
        DatePicker datePicker = view.findViewById(R.id.datePicker);

        btSaveDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ano = datePicker.getYear();
                int mes = datePicker.getMonth();
                int dia = datePicker.getDayOfMonth();

                Calendar calendar = Calendar.getInstance();
                // Calendar.set takes year, zero-based month and day, as the picker gives them. A
                // month index of 2 is printed as 03.
                calendar.set(ano, mes, dia);

                Date date = calendar.getTime();
                // Day 5 with month index 2 is formatted as 05/03 followed by the four-digit year.
                // This matches the format of the dates shown when editing.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                data = sdf.format(date);
                buttonDate.setText(data);

                // The check prevents dismissing a dialog that is already closed.
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });

        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes the form without saving anything.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests a rewarded interstitial asynchronously. On success it keeps the ad and sets a
     * dismiss callback. On failure it logs the error and clears the field, so the save handler
     * falls back to finish().
     */
    public void loadAd() {
        RewardedInterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedInterstitialAd ad) {
                        Log.d(TAG, "Ad was loaded.");
                        rewardedInterstitialAd = ad;
                        // This callback is set before the ad can be shown, so closing the ad after
                        // a save always ends the screen.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d(TAG, adError.toString());
                        rewardedInterstitialAd = null;
                    }
                });
    }

    /**
     * The save handler passes this activity as the reward listener, so the screen closes once the
     * reward is granted. The dismiss callback also calls finish.
     */
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        finish();
    }
}
