/*
 * Collects a bath or grooming record for one pet and appends it to that pet's stored list; the
 * record holds a type from a spinner, a place, notes and a date chosen in a dialog. onCreate binds
 * the views, reads the pet from the launching Intent and loads any list already saved as JSON in
 * the "MeuPetPrefs" preferences. onClick either opens the date dialog or checks the form and
 * saves. The fields data and tipo are the shared state: the dialog writes data, the spinner
 * listener writes tipo, and the save branch reads both. After a save, a message is left in the
 * same preferences and the screen closes.
 */
package br.skins.petpalmeupet.mainpet;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import br.skins.petpalmeupet.Metodos;
import br.skins.petpalmeupet.R;
import br.skins.petpalmeupet.model.Banho;
import br.skins.petpalmeupet.model.Pet;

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

public class NewBanho extends AppCompatActivity implements View.OnClickListener{

    /**
     * Null until the dialog's button is pressed, and the save branch refuses to save while it is
     * still null.
     */
    private Date data;
    /**
     * Default type kept until the spinner reports a selection; the listener below overwrites it
     * with the chosen item's text.
     */
    private String tipo = "Banho e Tosa";

    private AppCompatButton btDate;
    private Button btSalvar;
    private EditText edtLocal;
    private EditText edtObservacoes;
    /**
     * Kept as a field so the dialog's own button can dismiss it; it is assigned after that
     * listener is set, which works because the listener only runs on a click after show.
     */
    AlertDialog alertDialog;
    Pet pet;
    private List<Banho> banhoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_banho);

        // requireNonNull throws at once if the theme gives no action bar, instead of failing later
        // at setTitle.
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setDisplayHomeAsUpEnabled(true);

        edtLocal = findViewById(R.id.edtPetShop);
        edtObservacoes = findViewById(R.id.edtObservacoes);
        btDate = findViewById(R.id.btDataBanho);
        btSalvar = findViewById(R.id.buttonSalvarBanho);

        btDate.setOnClickListener(this);
        btSalvar.setOnClickListener(this);

        // Starts empty so a pet with no saved entries still has a list to append to; it is
        // replaced below when JSON is found.
        banhoList = new ArrayList<>();

        // Configurar o Spinner para o tipo de banho
        Spinner spinnerTiposBanho = findViewById(R.id.spinnerTiposBanho);

        // Criar um ArrayAdapter usando o array de strings e um layout de spinner padrão
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this,
                R.array.banho_types,
                android.R.layout.simple_spinner_item
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Definir o adaptador no Spinner
        spinnerTiposBanho.setAdapter(adapter);

        // Configurar o OnItemSelectedListener para capturar a seleção
        spinnerTiposBanho.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Obter a opção selecionada diretamente do Spinner
                tipo = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        Intent i = getIntent();
        if (i.hasExtra("pet")) {
            // The extra must hold a Serializable Pet, since a value of another type fails at this
            // cast.
            pet = (Pet) i.getSerializableExtra("pet");
            if (pet != null) {
                // Mostrar o nome do pet no título
                actionBar.setTitle("New Banho e Tosa de " + pet.getNome());
            }
        }

        // Recuperar a lista que já foi salva anteriormente
        SharedPreferences prefs = getSharedPreferences("MeuPetPrefs", Context.MODE_PRIVATE);
        // The key is per pet, with spaces turned into underscores, so the name "Tom Cat" reads
        // "listaBanhoTom_Cat".
        String json = prefs.getString("listaBanho" + pet.getNome().replaceAll(" ", "_"), null);
        Log.d("recuperou lista", "lista " + json);
        if (json != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Banho>>() {}.getType();
            // Gson builds a new list of Banho from the stored JSON array, replacing the empty one.
            banhoList = gson.fromJson(json, type);
        }

    }

    @Override
    public void onClick(View view) {
        int itemId = view.getId();
        if (itemId == R.id.btDataBanho) {
            selecionarData();
        } else if (itemId == R.id.buttonSalvarBanho) {
            String petShop = edtLocal.getText().toString();
            String obser = edtObservacoes.getText().toString();

            // Notes may be empty; only the place and a picked date are required, otherwise a
            // Snackbar asks to fill the fields and the screen stays open.
            if (!petShop.isEmpty() && data != null) {
                // Criar o objeto Banho
                Banho banho = new Banho(tipo, data, petShop, obser);

                banhoList.add(banho);

                // The whole list, earlier entries plus the new one, is passed along with the plain
                // pet name, not the underscored key form.
                Metodos.salvarListaBanho(this, banhoList, pet.getNome());

                // guardar a mensagem para ser mostrada e fechar a activity atual
                SharedPreferences preferences = getSharedPreferences("MeuPetPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("mensagem", "Salvo com sucesso!");
                // apply writes in the background, so finish does not wait for the disk.
                editor.apply();
                finish();
            }else{
                Snackbar.make(view, "Preencha todos os campos!", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    public void selecionarData() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.alert_date_pick, null);

        builder.setView(dialogView);

        AppCompatButton btSaveDate = dialogView.findViewById(R.id.btSaveDate);
        DatePicker datePicker = dialogView.findViewById(R.id.datePicker);

        btSaveDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Obter a data selecionada do DatePicker
                int year = datePicker.getYear();
                int month = datePicker.getMonth();
                int day = datePicker.getDayOfMonth();

                // Criar um objeto Calendar para representar a data selecionada
                Calendar calendar = Calendar.getInstance();
                // DatePicker and Calendar both count months from 0, so the month passes through
                // unchanged; hour, minute and second keep the current time of day because only the
                // date fields are set.
                calendar.set(year, month, day);

                data = calendar.getTime(); // Define a data recebida

                // Formatar a data para exibição
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                // MM prints the month one-based, so month index 0 shows as 01.
                String dataFormatada = dateFormat.format(data);

                // Mostrar a data selecionada no botão
                btDate.setText(dataFormatada);

                // Fechar o diálogo
                if (alertDialog.isShowing()) {
                    // The isShowing check avoids dismissing a dialog that has already closed.
                    alertDialog.dismiss();
                }
            }
        });

        // Criar e exibir o diálogo
        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // This is the up arrow enabled in onCreate; it closes the screen without saving anything.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
