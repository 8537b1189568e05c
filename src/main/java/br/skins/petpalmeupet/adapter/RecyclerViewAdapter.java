/*
 * Binds the pet list to row_item cards and handles their actions. Each bind sets the name, the
 * birth text and the picture, and wires a tap that sends the Pet as the "pet" extra to MainPet.
 * The overflow icon opens a PopupMenu. Edit starts NewPet with the pet and its position. Delete
 * removes the pet from the list, saves the remaining list through Metodos, and clears the lists
 * stored for that pet. The list instance is the one MainActivity built, so a removal here changes
 * what that screen shows.
 */
package br.skins.petpalmeupet.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.skins.petpalmeupet.MainPet;
import br.skins.petpalmeupet.Metodos;
import br.skins.petpalmeupet.NewPet;
import br.skins.petpalmeupet.R;
import br.skins.petpalmeupet.databinding.RowItemBinding;
import br.skins.petpalmeupet.model.Pet;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The launcher's list of pets, one row_item a pet. A tap opens MainPet; the row menu opens NewPet
 * in edit mode or deletes the pet together with its stored lists.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.PetViewHolder> {
    private final Context context;
    private final List<Pet> petList;

    public RecyclerViewAdapter(Context context, List<Pet> petList) {
        this.context = context;
        this.petList = petList;
    }

    @NonNull
    @Override
    public PetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PetViewHolder(RowItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PetViewHolder holder, int position) {
        Pet pet = petList.get(position);
        RowItemBinding binding = holder.binding;
        binding.textViewNome.setText(pet.getNome());
        binding.textViewNascimento.setText(pet.getNascimento());
        // The picture is chosen in this order. A non-empty image path is loaded with Glide.
        // Otherwise "Canina" gets the dog drawable, and any other species label, such as "Felina",
        // gets the cat drawable.
        if (pet.getPathImage() != null && !pet.getPathImage().isEmpty()) {
            Glide.with(context).load(pet.getPathImage()).into(binding.imageView);
        } else if (pet.getEspecie().equals("Canina")) {
            binding.imageView.setImageResource(R.drawable.cao);
        } else {
            binding.imageView.setImageResource(R.drawable.gato);
        }

        // The listener captures the pet bound at this position. A recycled row is bound again and
        // gets a new listener for its new pet.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainPet.class);
                intent.putExtra("pet", pet);
                context.startActivity(intent);
            }
        });
        binding.imageViewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abrirMenu(v, holder);
            }
        });
    }

    /**
     * Builds the row menu when the icon is tapped. The position is read from the holder inside the
     * click handler, at click time, so a row that moved after binding still acts on the pet it
     * shows now.
     */
    private void abrirMenu(View anchor, PetViewHolder holder) {
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        popupMenu.inflate(R.menu.menu_cardview);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int position = holder.getBindingAdapterPosition();
                Pet pet = petList.get(position);
                if (item.getItemId() == R.id.menu_edit) {
                    Intent intent = new Intent(context, NewPet.class);
                    intent.putExtra("pet", pet);
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                    return true;
                } else if (item.getItemId() == R.id.menu_delete) {
                    // The pet was read before the removal, so its name still builds the right keys
                    // after the list shrinks. The shortened list is saved first, then the per-pet
                    // keys are cleared.
                    petList.remove(position);
                    Metodos.salvarListaPets(context, petList);
                    // Metodos.excluir takes the full key, so each prefix gets the underscored name.
                    String nome = pet.getNome().replaceAll(" ", "_");
                    // Five keys are cleared. For a pet named "Rex Jr" they run from
                    // "listaVacinaRex_Jr" through "listaBanhoRex_Jr".
                    for (String prefixo : new String[]{"listaVacina", "listaConsulta", "listaAlimento",
                            "listaMedicamento", "listaBanho"}) {
                        Metodos.excluir(context, prefixo + nome);
                    }
                    // notifyItemRemoved shifts the later rows without rebinding them. Their menus
                    // still work because abrirMenu reads the position afresh on each click.
                    notifyItemRemoved(position);
                    return true;
                }
                // Any other menu id is reported as not consumed.
                return false;
            }
        });
        popupMenu.show();
    }

    @Override
    public int getItemCount() {
        return petList.size();
    }

    static class PetViewHolder extends RecyclerView.ViewHolder {
        final RowItemBinding binding;

        PetViewHolder(RowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
