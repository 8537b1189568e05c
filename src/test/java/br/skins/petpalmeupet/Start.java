/*
 * Runs the launcher activity named in the manifest under Robolectric, then prints its title, the
 * name and birth date shown in each row of its recycler view, and the row count. main runs the
 * single test through JUnitCore so it can be started as a plain program: it prints each failure's
 * trace and exits with 0 on success and 1 otherwise.
 */
package br.skins.petpalmeupet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: opens the manifest's launcher activity under Robolectric as Android would
 * (onCreate, onStart, onResume) and prints what its screen shows. Run it with
 * mvn -B -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent's component holds the class name of the launcher activity, which is
        // loaded by reflection on the next line.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("Screen: " + activity.getTitle());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A RecyclerView creates row views only when it is laid out. Measuring with zero specs and
        // then laying it out 100000 pixels tall gives every row room to be bound, so getChildCount
        // counts the rows shown.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView nome = list.getChildAt(i).findViewById(R.id.textViewNome);
            TextView nascimento = list.getChildAt(i).findViewById(R.id.textViewNascimento);
            System.out.println("- " + nome.getText() + " (" + nascimento.getText() + ")");
        }
        System.out.println(list.getChildCount() + " pet(s)");
    }
}
