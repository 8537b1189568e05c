/*
 * Form screen that creates a new pet or edits an existing one, then writes the whole pet list back
 * to preferences. onCreate fills the form from a "pet" extra and its "position" when present, and
 * loads the stored list from listaPets in MeuPetPrefs. The date comes from a dialog and the photo
 * from the gallery after a storage permission check, with the chosen path kept in pathImage.
 * Saving replaces the entry at position in edit mode or appends one in new mode. It then shows a
 * rewarded interstitial whose reward or dismissal finishes the activity, or finishes directly when
 * no ad is available.
 */
package br.skins.petpalmeupet;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;

import br.skins.petpalmeupet.adapter.RecyclerViewAdapter;
import br.skins.petpalmeupet.model.Pet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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

public class NewPet extends AppCompatActivity implements View.OnClickListener, OnUserEarnedRewardListener {
    private final static int REQUEST_GALLERY = 2; // constants for gallery and permission
    private final static int REQUEST_PERMISSION = 1;
    private RecyclerViewAdapter recyclerViewAdapter;
    /**
     * Starts empty and is replaced in onCreate by the stored list when listaPets exists, so a new
     * pet is appended after all previously saved ones.
     */
    private List<Pet> petList;

    /**
     * Index of the edited pet in petList, taken from the "position" extra; it must be a valid
     * index into the stored list, or petList.set throws IndexOutOfBoundsException.
     */
    int position;
    Calendar calendar;
    /**
     * formattedDate is set only by the date dialog and pathImage only by a gallery pick; both stay
     * null otherwise.
     */
    String formattedDate, especie, sexo, pathImage;
    AppCompatButton btDate;
    Button btSave;
    ImageView btImage;
    EditText edtNome, edtRaca;
    RadioGroup radioGroupEspecie, radioGroupSexo;
    RadioButton rbCao, rbGato, rbF, rbM;
    AlertDialog alertDialog;
    Pet petEdit;
    private boolean adsShow;
    /**
     * Non-null only after a successful load; the save path checks it so the screen still closes
     * when no ad is ready.
     */
    private RewardedInterstitialAd rewardedInterstitialAd;
    private String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_new_pet);
        // button bond
        btDate = findViewById(R.id.buttonSelecionarData);
        btSave = findViewById(R.id.buttonSave);
        btSave.setOnClickListener(this);
        btImage = findViewById(R.id.buttonImage);
        btImage.setOnClickListener(this);
        edtNome = findViewById(R.id.editTextNome);
        edtRaca = findViewById(R.id.editTextRaca);
        btDate.setOnClickListener(this);
        calendar = Calendar.getInstance();
        radioGroupEspecie = findViewById(R.id.radioGroup);
        radioGroupSexo = findViewById(R.id.radioGroup2);
        rbCao = findViewById(R.id.radioButtonCao);
        rbGato = findViewById(R.id.radioButtonGato);
        rbF = findViewById(R.id.radioButtonFeminino);
        rbM = findViewById(R.id.radioButtonMasculino);

        // Initialized empty so the very first save, with nothing yet under listaPets, still has a
        // list to append to.
        petList = new ArrayList<>();
        // Load Ad Mob Interst
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadAd();
            }
        });
        // config Toolbar and call intent
        SharedPreferences sharedPreferences = getSharedPreferences("MeuPetPrefs", MODE_PRIVATE);
        // Read once per onCreate; defaults to true when the preference was never written.
        adsShow = sharedPreferences.getBoolean("showAds", true);
        ActionBar toolbar = Objects.requireNonNull(getSupportActionBar());
        toolbar.setDisplayHomeAsUpEnabled(true);
        Intent carregar = getIntent();
        if (carregar.hasExtra("pet")) {
            toolbar.setTitle("Editar Pet");
            petEdit = (Pet) carregar.getSerializableExtra("pet");
            // Defaults to 0 when the caller sends a pet without a position, in which case the
            // first list entry is the one replaced on save.
            position = carregar.getIntExtra("position", 0);
            if (petEdit != null) {
                edtNome.setText(petEdit.getNome());
                btDate.setText(petEdit.getNascimento());
                edtRaca.setText(petEdit.getRaca());
                // Any species other than exactly "Canina" checks the cat button, and any sex other
                // than "Macho" checks female; a null value throws NullPointerException.
                if (petEdit.getEspecie().equals("Canina")) {
                    rbCao.setChecked(true);
                } else {
                    rbGato.setChecked(true);
                }
                if (petEdit.getSexo().equals("Macho")) {
                    rbM.setChecked(true);
                } else {
                    rbF.setChecked(true);
                }
                if (petEdit.getPathImage()!= null && !petEdit.getPathImage().isEmpty()) {
                    // An 80 by 80 target fits the small image button, while MainPet loads the same
                    // path at 1024.
                    RequestOptions options = new RequestOptions().override(80, 80);
                    Glide.with(btImage.getContext()).load(petEdit.getPathImage()).apply(options).into(btImage);
                } else {
                    btImage.setImageResource(R.drawable.add_photo);
                }
            }
        } else {
            toolbar.setTitle("Novo Pet");
            btImage.setImageResource(R.drawable.add_photo);
        }
        // If the key is absent, petList stays the empty list created above.
        String json = sharedPreferences.getString("listaPets", null);
        if (json!=null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Pet>>(){}.getType();
            // The TypeToken lets Gson rebuild a List whose elements are Pet objects, not generic
            // maps.
            petList = gson.fromJson(json, type);
        }

    }
    /**
     * Opens a dialog with a DatePicker; its confirm button formats the chosen day as dd/MM/yyyy,
     * e.g. 5 March 2021 becomes "05/03/2021", stores it in formattedDate and shows it on btDate.
     */
    public void selecionarData() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.alert_date_pick, null);
        builder.setView(dialogView);

        AppCompatButton btDialog = dialogView.findViewById(R.id.btSaveDate);
        DatePicker datePicker = dialogView.findViewById(R.id.datePicker);


        // criar click listener dos buttons
        btDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ano = datePicker.getYear();
                // DatePicker and Calendar both count months from 0, so the value passes to cal.set
                // unchanged; March is 2 in both.
                int mes = datePicker.getMonth();
                int dia = datePicker.getDayOfMonth();
                Calendar cal = Calendar.getInstance();
                // Only year, month and day are set; the time of day stays at the current time,
                // which the date-only format then drops.
                cal.set(ano, mes, dia);
                Date selectedDate = cal.getTime();
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                formattedDate = dateFormat.format(selectedDate);
                btDate.setText(formattedDate);
                // alertDialog is assigned below before show, so it is already set by the time this
                // button can be clicked.
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
        // Mostrar o AlertDialog
        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonSelecionarData:
                selecionarData();
                break;
            case R.id.buttonImage:
                // Without the read permission, the gallery opens only from
                // onRequestPermissionsResult once the user grants it.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
                } else {
                    abrirGaleria();
                }
            break;
            case R.id.buttonSave:
                String nome = edtNome.getText().toString();
                String raca = edtRaca.getText().toString();

                int radioIdEspecie = radioGroupEspecie.getCheckedRadioButtonId();
                int radioIdSexo = radioGroupSexo.getCheckedRadioButtonId();

                // getCheckedRadioButtonId returns -1 when nothing is checked, so both groups need
                // a selection before anything is saved.
                if (radioIdEspecie != -1 && radioIdSexo != -1) {
                    RadioButton selectedEspecie = findViewById(radioIdEspecie);
                    RadioButton selectedSexo = findViewById(radioIdSexo);
                     // Species and sex are stored as the radio buttons' displayed text, which
                     // onCreate and MainPet later compare with "Canina" and "Macho".
                     especie = selectedEspecie.getText().toString();
                     sexo = selectedSexo.getText().toString();
                    recyclerViewAdapter = new RecyclerViewAdapter(this, petList);
                    if (petEdit != null) {
                        // Keeps the existing photo when no new one was picked during this visit.
                        if (pathImage == null) {
                            pathImage = petEdit.getPathImage();
                        }
                        // In edit mode the date comes from the button text, which onCreate filled
                        // with the saved date, so an unchanged date is kept.
                        Pet pet = new Pet(nome, btDate.getText().toString(), pathImage, sexo, especie, raca);
                        petList.set(position,pet);
                        recyclerViewAdapter.notifyItemChanged(position);
                        Metodos.salvarListaPets(NewPet.this, petList);
                        // When an ad is shown, the screen closes once the ad is closed, with or
                        // without the reward. Without an ad it closes at once.
                        if (adsShow && rewardedInterstitialAd != null) {
                            rewardedInterstitialAd.show(NewPet.this, NewPet.this);
                        } else {
                            finish();
                        }
                    } else {
                        // Only the new-pet path requires a name; the edit path saves whatever name
                        // is in the field.
                        if (!nome.isEmpty()) {
                            // formattedDate is still null here if no date was chosen, and the pet
                            // is then stored without a birth date.
                            Pet pet = new Pet(nome, formattedDate, pathImage, sexo, especie, raca);
                            petList.add(pet);
                            recyclerViewAdapter.notifyDataSetChanged();
                            edtNome.setText("");
                            Metodos.salvarListaPets(NewPet.this, petList);
                            if (adsShow && rewardedInterstitialAd != null) {
                                rewardedInterstitialAd.show(NewPet.this, NewPet.this);
                            } else {
                                finish();
                            }
                        } else {
                            Snackbar.make(v, "Preencha o nome do seu pet" , Snackbar.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Snackbar.make(v, "Escolha a espécie e sexo do seu pet" , Snackbar.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Picks from the external images collection; the result comes back to onActivityResult under
     * REQUEST_GALLERY.
     */
    private void abrirGaleria() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, leaving any earlier pathImage as it
        // was.
        if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK && data != null) {
            Uri selectedImageUri = data.getData();
            // pathImage becomes null when getPathFromUri finds no path, which also discards an
            // earlier pick from this visit.
            pathImage = getPathFromUri(selectedImageUri);
            RequestOptions options = new RequestOptions().override(120, 120);
            Glide.with(btImage.getContext()).load(pathImage).apply(options).into(btImage);
        }
    }

    /**
     * Returns the DATA path from the first row of the query, or null when the provider gives no
     * cursor, no row or no DATA column. loadInBackground is called directly here, so the query runs
     * on the calling thread.
     */
    private String getPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(this, uri, projection, null, null, null);
        Cursor cursor = loader.loadInBackground();
        if (cursor == null) {
            return null;
        }
        try {
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            return column_index != -1 && cursor.moveToFirst() ? cursor.getString(column_index) : null;
        } finally {
            // finally closes the cursor on every exit, including when getString throws.
            cursor.close();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            // grantResults can be empty when the permission request is interrupted, hence the
            // length check before reading index 0.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                abrirGaleria();
            } else {
                Toast.makeText(this, "Permissão negada", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from the SDK initialization callback; until a load succeeds, rewardedInterstitialAd
     * stays null and saving finishes at once.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedInterstitialAd.load(this, "YOUR_ADMOB_REWARDED_INTERSTITIAL_UNIT_ID",
                adRequest, new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                        Log.d(TAG, "Ad was loaded.");
                        rewardedInterstitialAd = ad;
                        // This callback finishes the activity when the ad is closed, so dismissing
                        // the ad without earning the reward still leaves the screen.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        // Clearing the field makes the save path skip the ad and call finish
                        // directly.
                        rewardedInterstitialAd = null;
                    }
                });
    }
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        finish();
    }
}
