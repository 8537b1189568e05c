package br.skins.petpalmeupet;

import android.app.Application;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;

/**
 * The application the tests run in (robolectric.properties). Material's SnackbarManager is a
 * singleton that outlives a test, and a Snackbar still current from an earlier test makes the next
 * one wait behind it, held only weakly, so a garbage collection can lose it. Each test starts with
 * no Snackbar.
 */
public class TestApplication extends Application implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        try {
            Class<?> manager = Class.forName("com.google.android.material.snackbar.SnackbarManager");
            Method getInstance = manager.getDeclaredMethod("getInstance");
            getInstance.setAccessible(true);
            Object instance = getInstance.invoke(null);
            for (String record : new String[] {"currentSnackbar", "nextSnackbar"}) {
                Field field = manager.getDeclaredField(record);
                field.setAccessible(true);
                field.set(instance, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
