/*
 * A form that adds one food entry for a pet. It loads the pet's stored food list, collects a name,
 * type, quantity, place, a spinner value and a time from a time picker, then appends the new entry
 * and saves the list. It also sets a daily repeating alarm at the chosen time and leaves a
 * one-shot "mensagem" before finishing. The pet must arrive in the "pet" extra, because its name
 * forms the storage key. The picker sets horas, minutos and hora, which the saved entry and the
 * alarm then read.
 */
package br.skins.petpalmeupet.mainpet;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import br.skins.petpalmeupet.Metodos;
import br.skins.petpalmeupet.NotificacaoReceiver;
import br.skins.petpalmeupet.R;
import br.skins.petpalmeupet.model.Alimento;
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

public class NewAlimento extends AppCompatActivity implements View.OnClickListener {
    private List<Alimento> alimentoList;
    private EditText edtNome;
    private EditText edtQtd;
    private EditText edtLocal;
    private EditText edtTipo;
    private AppCompatButton btHora;
    private Button btSalvar;
    /**
     * horas and minutos start at 0, so saving without picking a time schedules the alarm for 00:00
     * while hora stays null.
     */
    private int horas;
    private int minutos;
    private Date hora;
    /**
     * Starts as "Manhã" and is replaced by the spinner's item text whenever a selection is
     * reported.
     */
    private String periodo = "Manhã";
    private Spinner spinnerTipoAlimento;
    Alimento editarAlimento;
    Pet pet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_alimento);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        spinnerTipoAlimento = findViewById(R.id.spinnerTipoAlimento);
        edtNome = findViewById(R.id.edtNomeAlimento);
        edtLocal = findViewById(R.id.edtLocal);
        edtQtd = findViewById(R.id.edtQuantidade);
        edtTipo = findViewById(R.id.edtTipo);
        btSalvar = findViewById(R.id.buttonSalvarAlimento);
        btHora = findViewById(R.id.btHora);
        btHora.setOnClickListener(this);
        btSalvar.setOnClickListener(this);
        alimentoList = new ArrayList<>();
        Intent intent = getIntent();

        if (intent.hasExtra("pet")) {
            pet = (Pet) intent.getSerializableExtra("pet");

            if (pet != null) {
                actionBar.setTitle("New alimento de " + pet.getNome());
            }
        }

        SharedPreferences sharedPreferences = getSharedPreferences("MeuPetPrefs",
                MODE_PRIVATE);
        // The key is "listaAlimento" plus the pet's name with spaces turned into underscores, e.g.
        // "Rex Jr" gives "listaAlimentoRex_Jr"; the pet must be set by this point.
        String lista = sharedPreferences.getString("listaAlimento" + pet.getNome().
                replaceAll(" ", "_"), null);
        Log.d("recuperou lista", "lista " + lista);
        // With no stored list the entry goes into an empty list, and the first save creates the
        // stored one.
        if (lista != null) {
            Gson gson = new Gson();
            Type tipoLista = new TypeToken<List<Alimento>>() {
            }.getType();
            alimentoList = gson.fromJson(lista, tipoLista);
        }

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.alimento_types, android.R.layout.simple_spinner_item
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTipoAlimento.setAdapter(adapter);

        spinnerTipoAlimento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected text is passed as the last Alimento constructor argument when
                // saving.
                periodo = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void showTimePickerDialog() {
        final Calendar c = Calendar.getInstance();
        int horaAtual = c.get(Calendar.HOUR_OF_DAY);
        int minutoAtual = c.get(Calendar.MINUTE);

        // Opens at the current time; the final true argument selects the 24-hour view.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // The text is built without padding, e.g. 9 and 5 give "9:5"; parsing with
                        // "HH:mm" accepts single digits, and formatting yields "09:05" for the
                        // button.
                        String horaSelecionada = hourOfDay + ":" + minute;
                        horas = hourOfDay;
                        minutos = minute;
                        SimpleDateFormat formatador = new SimpleDateFormat("HH:mm");

                        try {
                            hora = formatador.parse(horaSelecionada);
                            SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm");
                            String horaEmString = outputFormat.format(hora);
                            btHora.setText(horaEmString);

                        } catch (Exception e) {
                            // If parsing fails, hora and the button text keep their earlier
                            // values, while horas and minutos are already updated.
                            e.printStackTrace();
                        }
                    }
                }, horaAtual, minutoAtual, true);

        timePickerDialog.show();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btHora:
                showTimePickerDialog();
                break;

            case R.id.buttonSalvarAlimento:
                String nome = edtNome.getText().toString();
                String tipo = edtTipo.getText().toString();
                String qtd = edtQtd.getText().toString();
                String local = edtLocal.getText().toString();

                // Only the name is required; the other fields may be empty strings and hora may be
                // null.
                if (!edtNome.getText().toString().isEmpty()) {
                    Alimento alimento = new Alimento(nome, tipo, local, hora, qtd, periodo);
                    alimentoList.add(alimento);
                    // The list is saved before the alarm is set, so the entry stays stored even if
                    // scheduling fails; the message is left for the next screen that reads
                    // "mensagem", as the list screens do in onResume.
                    Metodos.salvarListaAlimento(this, alimentoList, pet.getNome());
                    agendarNotificacaoDiaria();
                    SharedPreferences sharedPreferences = getSharedPreferences("MeuPetPrefs",
                            MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("mensagem", "Alimento salvo com sucesso!");
                    editor.apply();
                    finish();
                } else {
                    Snackbar.make(v, "Preencha todos os campos!", Snackbar.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Sets a single repeating alarm whose broadcast goes to NotificacaoReceiver with the pet
     * attached.
     */
    private void agendarNotificacaoDiaria() {
        Log.d("notificacao", "Solicitação pendente para " + horas + ":" + minutos);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Cria um PendingIntent que será disparado pelo AlarmManager
        Intent i = new Intent(this, NotificacaoReceiver.class);
        // The receiver hands the pet on to the notification, which opens this pet's food screen.
        i.putExtra("pet", pet);
        // The PendingIntent is created only from API 23 (M), where FLAG_IMMUTABLE exists. There is
        // one shared alarm (request code 1); FLAG_UPDATE_CURRENT gives it the latest pet.
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Cria um PendingIntent que será disparado pelo AlarmManager
            pendingIntent = PendingIntent.getBroadcast(this, 1, i,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Configura o alarme para ser disparado todos os dias na hora especificada
            final Calendar calendar = Calendar.getInstance();
            // The trigger is today at the chosen hour and minute with seconds set to 0; a time
            // already past today is not moved to tomorrow, and AlarmManager fires a past trigger
            // time right away.
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.HOUR_OF_DAY, horas);
            calendar.set(Calendar.MINUTE, minutos);
            calendar.set(Calendar.SECOND, 0);
        try {
            // RTC_WAKEUP wakes the device at wall-clock time, and INTERVAL_DAY repeats every 24
            // hours; from API 19 setRepeating delivery is inexact.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY, pendingIntent);
            Log.d("notificacao",
                    "Notificação agendada com sucesso");
        } catch (Exception e) {
            // A failure is only logged; the entry is already saved, and the screen still finishes.
            Log.e("notificacao", "Erro ao agendar notificação: " + e.getMessage());
            e.printStackTrace();
        }
    }

}
