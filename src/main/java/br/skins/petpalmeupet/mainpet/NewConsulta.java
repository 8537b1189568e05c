/*
 * Collects a vet consultation for one pet and appends it to that pet's stored list. The record
 * holds a type, vet, description, exam results and prescribed medicines, plus a consultation date
 * and a next-consultation date. onCreate binds the form, reads the pet from the launching Intent
 * and, when the pet is present, loads its earlier list from JSON in "MeuPetPrefs". One date dialog
 * serves both date buttons, and a flag decides which of the two string fields it fills. Saving
 * hands the list to Metodos, leaves a success message in the preferences and closes the screen.
 */
package br.skins.petpalmeupet.mainpet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import br.skins.petpalmeupet.model.Consulta;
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

public class NewConsulta extends AppCompatActivity implements View.OnClickListener {

    private EditText edtTipo;
    private EditText edtVeterinario;
    private EditText edtDesc;
    private EditText edtResult;
    private EditText edtMedicamentos;

    /**
     * Held as "dd/MM/yyyy" text rather than a Date and passed to Consulta as is; stays null when
     * no date was picked, since saving checks neither date.
     */
    private String dataConsulta;
    private String dataProximaConsulta;
    /**
     * Both buttons share this activity's onClick, and their ids choose the flag passed to
     * selecionarData.
     */
    AppCompatButton btDataConsulta, btProximaConsulta;
    Button btSave;

    /**
     * Reassigned on each selecionarData call, and the dialog's button dismisses whichever dialog
     * was created last.
     */
    AlertDialog alertDialog;

    Pet pet;

    private List<Consulta> consultaList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_consulta);

        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setDisplayHomeAsUpEnabled(true);

        edtTipo = findViewById(R.id.editTextTipoConsulta);
        edtVeterinario = findViewById(R.id.editTextVeterinario);
        edtDesc = findViewById(R.id.editTextDescricao);
        edtResult = findViewById(R.id.editTextResultadosExames);
        edtMedicamentos = findViewById(R.id.editTextMedicacoesPrescritas);
        btDataConsulta = findViewById(R.id.btDataConsulta);
        btProximaConsulta = findViewById(R.id.btDataProximaConsulta);

        btSave = findViewById(R.id.buttonSalvarConsulta);

        btDataConsulta.setOnClickListener(this);
        btProximaConsulta.setOnClickListener(this);

        btSave.setOnClickListener(this);

        // This empty list is used when no pet arrived or nothing has been saved for it yet.
        consultaList = new ArrayList<>();

        Intent i = getIntent();
        if (i.hasExtra("pet")) {
            pet = (Pet) i.getSerializableExtra("pet");
            if (pet != null) {
                // Recuperar a lista que já foi salva anteriormente
                SharedPreferences prefs = getSharedPreferences("MeuPetPrefs", Context.MODE_PRIVATE);
                // The key is per pet, with spaces turned into underscores, so "Tom Cat" reads
                // "listaConsultaTom_Cat"; without a pet nothing is loaded.
                String json = prefs.getString("listaConsulta" + pet.getNome().replaceAll(" ", "_"), null);
                if (json != null) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<Consulta>>() {}.getType();
                    consultaList = gson.fromJson(json, type);
                }
            }
        }

    }

    /**
     * The switch is on resource ids, and the lint warning about ids that are not compile-time
     * constants is silenced here.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.btDataConsulta:
                selecionarData(false);
                break;
            case R.id.btDataProximaConsulta:
                selecionarData(true);
                break;
            case R.id.buttonSalvarConsulta:
                // Only the type field is required; vet, description, results, medicines and both
                // dates may be empty or null.
                if (!(edtTipo.getText().toString().isEmpty())) {
                    String tiposConsulta = edtTipo.getText().toString();
                    String veterinario = edtVeterinario.getText().toString();
                    String descricao = edtDesc.getText().toString();
                    String resultadoExames = edtResult.getText().toString();
                    String medicamentosPrescritos = edtMedicamentos.getText().toString();

                    // The argument order follows Consulta's constructor, with the consultation
                    // date first and the next date last.
                    Consulta consulta = new Consulta(dataConsulta, tiposConsulta, veterinario, descricao, resultadoExames, medicamentosPrescritos, dataProximaConsulta);
                    consultaList.add(consulta);

                    // This needs the pet from the Intent, because its name selects the list being
                    // written.
                    Metodos.salvarListaConsultas(this, consultaList, pet.getNome());

                    SharedPreferences preferences = getSharedPreferences("MeuPetPrefs", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("mensagem", "Consulta salva com sucesso!");
                    editor.apply();
                    // finish closes the screen once the message has been queued with apply.
                    finish();
                    // The break sits inside the if, so the Snackbar below runs only when the type
                    // field was empty.
                    break;
                }
                Snackbar.make(v, "Preencha todos os campos!", Snackbar.LENGTH_SHORT).show();


        }
    }

    /**
     * proximaConsulta true sets the next consultation date, false sets the consultation date. Both
     * use the same dialog layout.
     */
    public void selecionarData(boolean proximaConsulta) {
        // A new builder and a newly inflated layout are made on each call, so the picker does not
        // keep the last choice between openings.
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
                // Months are zero-based in both DatePicker and Calendar, and the time of day stays
                // at the current time.
                calendar.set(year, month, day);

                Date date = calendar.getTime(); // Define a data recebida

                // Formatar a data para exibição
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                // The flag captured from the call picks which field and button get the text, so
                // one listener serves both dates.
                if (proximaConsulta){
                    dataProximaConsulta = dateFormat.format(date);
                    btProximaConsulta.setText(dataProximaConsulta);
                }else{
                    dataConsulta = dateFormat.format(date);
                    btDataConsulta.setText(dataConsulta);
                }


                // Fechar o diálogo
                if (alertDialog.isShowing()) {
                    // The isShowing check guards against dismissing a dialog that has already
                    // closed.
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
        // The up arrow enabled in onCreate closes the screen without saving.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
