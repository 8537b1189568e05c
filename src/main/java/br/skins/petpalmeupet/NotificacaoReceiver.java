package br.skins.petpalmeupet;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import br.skins.petpalmeupet.mainpet.MainAlimentos;

public class NotificacaoReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {


        criarNotificacao(context, intent);
        Log.d("notificacao","solicitacao recebida");

    }


        private void criarNotificacao(Context context, Intent alarme) {
            //cria Intent para quando o usuário clicar na notificação
            Intent intent = new Intent(context, MainAlimentos.class);
            // MainAlimentos needs the pet whose alarm this is.
            intent.putExtra("pet", alarme.getSerializableExtra("pet"));
            // FLAG_IMMUTABLE is required from Android 12; the fixed request code 1 makes every
            // call reuse one PendingIntent, and FLAG_UPDATE_CURRENT gives it this pet.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            //configura notificação
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "id0001")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("Hora de alimentar seu pet")
                    .setContentText("Você agendou um horário para alimentação de seu pet")
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);


            NotificationManager notificationManager = (NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
            Log.d("notificacao", "criada");

            // Fixed id 0 below makes each new notification replace the previous one.
            if (notificationManager != null) {
                // configura para versões do android Oreo ou superior
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Must match the builder's "id0001"; from Oreo, notifications posted to a
                    // missing channel are not shown.
                    NotificationChannel notificationChannel = new NotificationChannel("id0001",
                            "notificationList",
                            NotificationManager.IMPORTANCE_DEFAULT);
                    // Recreating an existing channel only updates its name, so repeating this on
                    // each broadcast is fine.
                    notificationManager.createNotificationChannel(notificationChannel);
                }

                //exibe a notificacao
                notificationManager.notify(0, builder.build());
            }
        }

}
