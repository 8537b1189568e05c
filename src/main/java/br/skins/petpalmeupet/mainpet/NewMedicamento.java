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
import br.skins.petpalmeupet.model.Medicamento;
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

/**
 * Screen that adds one Medicamento to the pet's saved list and then closes. The pet comes from the
 * "pet" extra.
 */
public class NewMedicamento extends AppCompatActivity implements View.OnClickListener{

    /**
     * Starting value, so a Medicamento saved before the spinner reports a selection still has a
     * type.
     */
    private String tipo = "Analgésicos";

    private EditText edtNome;
    private AppCompatButton btDate;
    private Button btSalvar;
    private Date data;
    AlertDialog alertDialog;
    Pet pet;
    private List<Medicamento> medicamentoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_medicamento);

        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setDisplayHomeAsUpEnabled(true);

        edtNome = findViewById(R.id.edtNomeMedicamento);
        btDate = findViewById(R.id.btDaraMedicamento);
        btSalvar = findViewById(R.id.buttonSalvarMedicamento);


        btDate.setOnClickListener(this);
        btSalvar.setOnClickListener(this);

        // If nothing has been saved yet, this empty list is kept, and the first save starts a new
        // list.
        medicamentoList = new ArrayList<>();

        // Configurar o Spinner para o tipo de medicamento
        Spinner spinnerTipoMedicamento = findViewById(R.id.spinnerTiposMedicamentos);

        // Criar um ArrayAdapter usando o array de strings e um layout de spinner padrão
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this,
                R.array.tipo_medicamentos,
                android.R.layout.simple_spinner_item
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Definir o adaptador no Spinner
        spinnerTipoMedicamento.setAdapter(adapter);

        // Configurar o OnItemSelectedListener para capturar a seleção
        spinnerTipoMedicamento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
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
            pet = (Pet) i.getSerializableExtra("pet");
            if (pet != null) {
                // Mostrar o nome do pet no título
                actionBar.setTitle("New Medicamento de " + pet.getNome());
            }
        }

        // Recuperar a lista que já foi salva anteriormente
        SharedPreferences prefs = getSharedPreferences("MeuPetPrefs", Context.MODE_PRIVATE);
        // The key is per pet, with spaces in the name turned into underscores: "Rex Jr" reads
        // "listaMedicamentoRex_Jr". The same name goes to Metodos.salvarListaMedicamentos. Without a
        // pet there is no key, so nothing is read or stored.
        String json = pet == null ? null : prefs.getString("listaMedicamento" + pet.getNome().replaceAll(" ", "_"), null);
        Log.d("recuperou lista", "lista " + json);
        if (json != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Medicamento>>() {}.getType();
            // The stored list replaces the empty one, so the new entry is added after the earlier
            // ones.
            medicamentoList = gson.fromJson(json, type);
        }

    }

    @Override
    public void onClick(View view) {
        int itemId = view.getId();
        if (itemId == R.id.btDaraMedicamento) {
            selecionarData();
        } else if (itemId == R.id.buttonSalvarMedicamento) {
            String nome = edtNome.getText().toString();

            // The name and the date are required. tipo always has a value.
            if (!edtNome.getText().toString().isEmpty() && data != null) {
                // Criar o objeto Medicamento
                Medicamento medicamento = new Medicamento(nome, tipo, data);

                medicamentoList.add(medicamento);

                if (pet != null) {
                    // The whole list, old entries plus the new one, is written back.
                    Metodos.salvarListaMedicamentos(this, medicamentoList, pet.getNome());

                    SharedPreferences preferences = getSharedPreferences("MeuPetPrefs", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    // Stored under "mensagem" because finish() closes this screen right after.
                    // apply() makes the value readable from memory at once.
                    editor.putString("mensagem", "Medicamento salvo com sucesso!");
                    editor.apply();
                }
                finish();
            }else{
                Snackbar.make(view, "Preencha todos os campos!", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * data changes only when btSaveDate is pressed. Closing the dialog any other way keeps the
     * earlier date.
     */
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
                // Both DatePicker and Calendar count months from 0, so the value passes through
                // unchanged.
                int month = datePicker.getMonth();
                int day = datePicker.getDayOfMonth();

                // Criar um objeto Calendar para representar a data selecionada
                Calendar calendar = Calendar.getInstance();
                // set() changes only the date fields, so data keeps the current time of day.
                calendar.set(year, month, day);

                data = calendar.getTime(); // Define a data recebida

                // Formatar a data para exibição
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                String dataFormatada = dateFormat.format(data);

                // Mostrar a data selecionada no botão
                btDate.setText(dataFormatada);

                // Fechar o diálogo
                if (alertDialog.isShowing()) {
                    // alertDialog is assigned before show(), so it is set by the time this button
                    // can be pressed.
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
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow closes the screen without saving.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
