/*
 * Lists the saved pets on the launcher screen and opens NewPet from the floating button. onCreate
 * only inflates the layout and wires the button. onResume parses the JSON string kept under
 * "listaPets" in the "MeuPetPrefs" preferences with Gson and hands the result to a new
 * RecyclerViewAdapter. Because this runs on every resume, a pet added, edited or deleted on
 * another screen shows up as soon as the user comes back.
 */
package br.skins.petpalmeupet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.skins.petpalmeupet.adapter.RecyclerViewAdapter;
import br.skins.petpalmeupet.databinding.ActivityMainBinding;
import br.skins.petpalmeupet.model.Pet;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: the stored "listaPets", read again each time the screen comes back, and the button
 * that adds a pet.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Set in onCreate. Only the fab is reached through it; onResume finds the RecyclerView with
     * findViewById instead.
     */
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, NewPet.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts as an empty list, so when nothing is stored under the key the adapter gets zero
        // rows rather than a null list.
        List<Pet> petList = new ArrayList<>();
        SharedPreferences sharedPreferences = getSharedPreferences("MeuPetPrefs", MODE_PRIVATE);
        String json = sharedPreferences.getString("listaPets", null);
        if (json != null) {
            // The anonymous TypeToken subclass keeps the generic List<Pet> type, which a plain
            // class literal would lose, so Gson builds Pet objects and not untyped maps.
            Type type = new TypeToken<List<Pet>>() {}.getType();
            petList = new Gson().fromJson(json, type);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A fresh adapter is set on each resume and replaces the old one, so no notify call is
        // needed to show changes made elsewhere.
        recyclerView.setAdapter(new RecyclerViewAdapter(this, petList));
    }
}
