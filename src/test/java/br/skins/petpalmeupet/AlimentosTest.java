/*
 * Robolectric tests for a pet's food screens. The add helper drives the whole path: the list's
 * fab, the NewAlimento form, the period spinner, the time picker and save, then it pauses and
 * resumes the list. The tests check the rows shown per period and the rejection of an entry
 * without a name. They also check the daily alarm with its notification and tap intent, and that
 * after two pets are scheduled only one alarm is left, for the second.
 */
package br.skins.petpalmeupet;

import static br.skins.petpalmeupet.TestScreens.click;
import static br.skins.petpalmeupet.TestScreens.context;
import static br.skins.petpalmeupet.TestScreens.idle;
import static br.skins.petpalmeupet.TestScreens.next;
import static br.skins.petpalmeupet.TestScreens.nextController;
import static br.skins.petpalmeupet.TestScreens.open;
import static br.skins.petpalmeupet.TestScreens.select;
import static br.skins.petpalmeupet.TestScreens.snackbar;
import static br.skins.petpalmeupet.TestScreens.texts;
import static br.skins.petpalmeupet.TestScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import br.skins.petpalmeupet.mainpet.MainAlimentos;
import br.skins.petpalmeupet.mainpet.NewAlimento;
import br.skins.petpalmeupet.model.Pet;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 9 and 10: a pet's food, by period, and the daily feeding reminder. */
@RunWith(RobolectricTestRunner.class)
public class AlimentosTest {

    /**
     * The space in "Rex Jr" makes the stored keys use "Rex_Jr", as the "listaAlimentoRex_Jr" check
     * in foodNeedsAName shows.
     */
    private final Pet rex = new Pet("Rex Jr", "01/02/2020", null, "Macho", "Canina", "Labrador");

    /**
     * periodo is the spinner index. In the first test, 0 lands in the morning list and 2 in the
     * night list. hora and minuto go to the picker as a 24-hour time.
     */
    private static void add(ActivityController<MainAlimentos> list, String nome, int periodo, int hora, int minuto) {
        click(list.get(), R.id.fabAddAlimento);
        NewAlimento form = next(list.get(), NewAlimento.class);
        type(form, R.id.edtNomeAlimento, nome);
        type(form, R.id.edtTipo, "Ração seca");
        type(form, R.id.edtQuantidade, "100 g");
        type(form, R.id.edtLocal, "Cozinha");
        select(form, R.id.spinnerTipoAlimento, periodo);
        click(form, R.id.btHora);
        // The picker is taken as the latest dialog, so the btHora click must be the last thing
        // that opened one.
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hora, minuto);
        // Pressing the positive button delivers the updated time to the form's time-set callback.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(form, R.id.buttonSalvarAlimento);
        assertTrue(form.isFinishing());
        // Pause then resume runs the list's onResume again before the caller checks it.
        list.pause().resume();
    }

    @Test
    public void foodAddedFromMainPetShowsInItsPeriodsRow() {
        MainPet mainPet = open(MainPet.class, rex).get();
        click(mainPet, R.id.btAlimentacao);
        ActivityController<MainAlimentos> list = nextController(mainPet, MainAlimentos.class);
        // Morning at 07:30. The hora row must later read "07:30", zero-padded by the HH:mm
        // pattern.
        add(list, "Ração", 0, 7, 30);
        assertEquals("Alimento salvo com sucesso!", snackbar(list.get()));
        // The second entry uses period 2 at 19:05. It must appear in the night list and leave the
        // afternoon list empty.
        add(list, "Sachê", 2, 19, 5);

        RecyclerView manha = list.get().findViewById(R.id.recyclerViewManha);
        assertEquals(Collections.singletonList("Ração"), texts(manha, R.id.nomeTextView));
        assertEquals(Collections.singletonList("07:30"), texts(manha, R.id.horaTextView));
        assertEquals(Collections.singletonList("Ração seca"), texts(manha, R.id.tipoTextView));
        assertEquals(Collections.singletonList("Cozinha"), texts(manha, R.id.localTextView));
        assertEquals(Collections.singletonList("100 g"), texts(manha, R.id.qtdTextView));
        assertEquals(Collections.emptyList(), texts(list.get().findViewById(R.id.recyclerViewTarde), R.id.nomeTextView));
        assertEquals(Arrays.asList("Sachê"), texts(list.get().findViewById(R.id.recyclerViewNoite), R.id.nomeTextView));
    }

    @Test
    public void foodNeedsAName() {
        // Opened directly, without a list screen, because only the form's check is under test.
        NewAlimento form = open(NewAlimento.class, rex).get();
        type(form, R.id.edtTipo, "Ração seca");
        click(form, R.id.buttonSalvarAlimento);
        assertEquals("Preencha todos os campos!", snackbar(form));
        assertFalse(form.isFinishing());
        // Nothing may be saved under this pet's food key when the name is missing.
        assertFalse(TestScreens.prefs().contains("listaAlimentoRex_Jr"));
    }

    @Test
    public void theDailyReminderNotifiesAndOpensThePetsFood() throws Exception {
        ActivityController<MainAlimentos> list = open(MainAlimentos.class, rex);
        // The alarm checked below comes from this save at 07:30.
        add(list, "Ração", 0, 7, 30);

        AlarmManager alarmManager = (AlarmManager) context().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // Only the hour and minute are compared, because the trigger day depends on when the test
        // runs.
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, trigger.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, trigger.get(Calendar.MINUTE));

        // Sending the alarm's PendingIntent delivers what the alarm would deliver at its trigger
        // time.
        alarm.operation.send();
        idle();
        NotificationManager notificationManager =
                (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notificationManager).getAllNotifications().get(0);
        assertEquals("id0001", notification.getChannelId());
        assertEquals("Hora de alimentar seu pet", shadowOf(notification).getContentTitle());

        // The notification's tap intent is used to build a MainAlimentos. It must show the same
        // pet's title and its saved food.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        MainAlimentos food = Robolectric.buildActivity(MainAlimentos.class, tap).setup().get();
        assertEquals("Alimentos de Rex Jr", food.getSupportActionBar().getTitle());
        assertEquals(Collections.singletonList("Ração"), texts(food.findViewById(R.id.recyclerViewManha), R.id.nomeTextView));
    }

    @Test
    public void theOneReminderIsForThePetScheduledLast() throws Exception {
        // Each add opens its own list screen. Rex is scheduled first and Mia second.
        add(open(MainAlimentos.class, rex), "Ração", 0, 7, 30);
        Pet mia = new Pet("Mia", "03/04/2021", null, "Fêmea", "Felina", "Siamês");
        add(open(MainAlimentos.class, mia), "Sachê", 2, 19, 0);

        AlarmManager alarmManager = (AlarmManager) context().getSystemService(Context.ALARM_SERVICE);
        // Only one alarm remains, so scheduling for the second pet replaces the first alarm
        // instead of adding another.
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());
        shadowOf(alarmManager).getNextScheduledAlarm().operation.send();
        idle();
        NotificationManager notificationManager =
                (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tap = shadowOf(shadowOf(notificationManager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        // The remaining alarm carries Mia, the pet scheduled last.
        assertEquals("Mia", ((Pet) tap.getSerializableExtra("pet")).getNome());
    }
}
