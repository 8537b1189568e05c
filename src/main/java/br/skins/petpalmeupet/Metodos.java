/*
 * Stores the pet list and each pet's per-category record lists as JSON strings in the MeuPetPrefs
 * preferences file, which MainPet and NewPet also read. Each save method serializes the whole list
 * with Gson and overwrites one key. Per-pet keys are a category prefix followed by the given name,
 * with spaces turned into underscores. Writes go through apply, so they take effect in memory at
 * once and reach disk in the background.
 */
package br.skins.petpalmeupet;

import android.content.Context;
import android.content.SharedPreferences;

import br.skins.petpalmeupet.model.Alimento;
import br.skins.petpalmeupet.model.Banho;
import br.skins.petpalmeupet.model.Consulta;
import br.skins.petpalmeupet.model.Medicamento;
import br.skins.petpalmeupet.model.Pet;
import br.skins.petpalmeupet.model.Vacina;

import com.google.gson.Gson;

import java.util.List;

public class Metodos {
    /**
     * Uses the single key listaPets, the same key NewPet reads back as List<Pet>; the stored list
     * replaces any earlier one entirely, so callers must pass the complete list.
     */
    public static void salvarListaPets(Context context, List<Pet> lista) {
        SharedPreferences sharedPref = context.getSharedPreferences("MeuPetPrefs", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String jsonString = gson.toJson(lista);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("listaPets", jsonString);
        editor.apply();
    }

    public static void salvarListaVacina(Context context, List<Vacina> lista, String name) {
        // Example: name "Rex Bob" gives key "listaVacinaRex_Bob". replaceAll takes a regex, but a
        // single space matches only itself. Names that differ only by a space versus an underscore
        // share one key, and a null name throws NullPointerException.
        String nameNew = name.replaceAll(" ", "_");
        SharedPreferences sharedPref = context.getSharedPreferences("MeuPetPrefs", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String jsonString = gson.toJson(lista);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("listaVacina" + nameNew, jsonString);
        editor.apply();
    }

    /**
     * Same key scheme as the vaccine list, with prefix listaConsulta, so each category keeps a
     * separate entry per pet name.
     */
    public static void salvarListaConsultas(Context context, List<Consulta> lista, String name) {
        String nameNew = name.replaceAll(" ", "_");
        SharedPreferences sharedPref = context.getSharedPreferences("MeuPetPrefs", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String jsonString = gson.toJson(lista);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("listaConsulta" + nameNew, jsonString);
        editor.apply();
    }

    public static void salvarListaAlimento(Context context, List<Alimento> lista, String name) {
        String nameNew = name.replaceAll(" ", "_");
        SharedPreferences sharedPref = context.getSharedPreferences("MeuPetPrefs", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String jsonString = gson.toJson(lista);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("listaAlimento" + nameNew, jsonString);
        editor.apply();
    }
    public static void salvarListaMedicamentos(Context context, List<Medicamento> lista, String name) {
        String nameNew = name.replaceAll(" ", "_");
        SharedPreferences sharedPref = context.getSharedPreferences("MeuPetPrefs", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String jsonString = gson.toJson(lista);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("listaMedicamento" + nameNew, jsonString);
        editor.apply();
    }

    public static void salvarListaBanho(Context context, List<Banho> lista, String name) {
        String nameNew = name.replaceAll(" ", "_");
        SharedPreferences sharedPref = context.getSharedPreferences("MeuPetPrefs", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String jsonString = gson.toJson(lista);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("listaBanho" + nameNew, jsonString);
        editor.apply();
    }

    /**
     * Removes the key exactly as given, with no prefix added and no space replacement, so the
     * caller passes the full stored key, e.g. "listaVacinaRex_Bob". Removing a key that is absent
     * changes nothing.
     */
    public static void excluir(Context context,String name) {
        SharedPreferences sharedPref = context.getSharedPreferences("MeuPetPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(name);
        editor.apply();
    }
}
