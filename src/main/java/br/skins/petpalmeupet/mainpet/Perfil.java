/*
 * Shows one pet's profile from the "pet" extra inside a collapsing toolbar: name, breed, sex,
 * birth text and a photo. The photo comes from the stored file path, or from a dog or cat drawable
 * chosen by species. An offset listener on the app bar shrinks the photo and moves it to the right
 * when the bar is fully collapsed. It restores a full-size, centered photo as soon as the bar
 * starts to expand.
 */
package br.skins.petpalmeupet.mainpet;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import br.skins.petpalmeupet.R;
import br.skins.petpalmeupet.databinding.ActivityPerfilBinding;
import br.skins.petpalmeupet.model.Pet;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public class Perfil extends AppCompatActivity {

    private ActivityPerfilBinding binding;
    Pet pet;
    Drawable drawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPerfilBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        CollapsingToolbarLayout toolBarLayout = binding.toolbarLayout;
        TextView textViewNome = binding.textNomePerfil;
        TextView textViewRaca = binding.textRacaPerfil;
        TextView textViewSexo = binding.textSexoPerfil;
        TextView textViewNascimento = binding.textNascimentoPerfil;

        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        // The title starts empty so no default text appears, and it becomes the pet name when a
        // pet is present.
        actionBar.setTitle("");
        actionBar.setIcon(drawable);

        AppBarLayout appBarLayout = findViewById(R.id.app_bar);

        CircleImageView imageView = findViewById(R.id.imageView);

        actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        if (intent.hasExtra("pet")) {
            pet = (Pet) intent.getSerializableExtra("pet");
            if (pet != null) {
                actionBar = getSupportActionBar();
                Objects.requireNonNull(actionBar);
                actionBar.setTitle(pet.getNome());

                textViewNome.setText(pet.getNome());
                textViewRaca.setText(pet.getRaca());
                textViewSexo.setText(pet.getSexo());
                textViewNascimento.setText(pet.getNascimento());

                // BitmapFactory.decodeFile returns null for a file it cannot read, which leaves
                // the image view empty.
                if (pet.getPathImage() != null && !pet.getPathImage().isEmpty()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(pet.getPathImage());
                    drawable = new BitmapDrawable(getResources(), bitmap);
                    imageView.setImageBitmap(bitmap);
                    // Every photo loaded from a file is turned 90 degrees. Default drawables are
                    // not.
                    imageView.setRotation(90);
                } else {
                    // Only the exact string "Canina" selects the dog drawable, and every other
                    // species gets the cat drawable.
                    if (pet.getEspecie().equals("Canina")) {
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cao);
                        drawable = new BitmapDrawable(getResources(), bitmap);
                        imageView.setImageBitmap(bitmap);
                    } else {
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gato);
                        drawable = new BitmapDrawable(getResources(), bitmap);
                        imageView.setImageBitmap(bitmap);
                    }
                }
            }
        }

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Starts true, so the first full collapse triggers the shrink. The flag keeps each
            // layout change from being applied again on every offset event.
            boolean isImageCentered = true;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int maxScroll = appBarLayout.getTotalScrollRange();
                // The offset goes from 0 when expanded to minus the scroll range when collapsed.
                // For example, -300 with a range of 600 gives 0.5. With a range of 0, 0/0 gives
                // NaN, which fails both tests, so nothing changes.
                float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;

                if (percentage == 1f && isImageCentered) {
                    CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) imageView.getLayoutParams();
                    // The collapsed photo is 60 dp wide and 240 dp tall, converted to pixels for
                    // the current screen.
                    layoutParams.width = dpToPx(60);
                    layoutParams.height = dpToPx(240);
                    layoutParams.gravity = Gravity.RIGHT;
                    imageView.setLayoutParams(layoutParams);
                    isImageCentered = false;
                } else if (percentage < 1f && !isImageCentered) {
                    CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.gravity = Gravity.CENTER;
                    imageView.setLayoutParams(layoutParams);
                    isImageCentered = true;
                }
            }
        });
    }

    /**
     * Multiplies by the display density and rounds: 60 dp at a density of 2.75 is 165 px, and 240
     * dp is 660 px.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow simply closes the profile.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
