/*
 * Binds one pet's Vacina list to row_vacina cards, each with a visible row number, the name, the
 * date text and the doctor. The row menu needs the owning pet, which it reads from the hosting
 * Activity's intent, so the context given to the constructor must be that Activity. Edit sends the
 * pet, the vaccine and the position to NewVacina. Delete removes the entry, writes the shorter
 * list with Metodos.salvarListaVacina under the pet's name, and redraws every row.
 */
package br.skins.petpalmeupet.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.skins.petpalmeupet.Metodos;
import br.skins.petpalmeupet.R;
import br.skins.petpalmeupet.databinding.RowVacinaBinding;
import br.skins.petpalmeupet.mainpet.NewVacina;
import br.skins.petpalmeupet.model.Pet;
import br.skins.petpalmeupet.model.Vacina;

import java.util.List;

/**
 * One pet's vaccines, numbered from 1. The pet is the "pet" extra of the list screen that holds
 * this adapter; the row menu edits a vaccine in NewVacina or deletes it from the stored list.
 */
public class VacinaAdapter extends RecyclerView.Adapter<VacinaAdapter.VacinaViewHolder> {
    private final Context context;
    private final List<Vacina> vacinaList;

    public VacinaAdapter(Context context, List<Vacina> vacinaList) {
        this.context = context;
        this.vacinaList = vacinaList;
    }

    @NonNull
    @Override
    public VacinaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VacinaViewHolder(RowVacinaBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VacinaViewHolder holder, int position) {
        Vacina vacina = vacinaList.get(position);
        // The number is position + 1. For example, the third vaccine, at position 2, shows "3".
        holder.binding.textNumber.setText(String.valueOf(position + 1));
        holder.binding.textViewNome.setText(vacina.getNome());
        holder.binding.textViewData.setText(vacina.getData());
        holder.binding.textViewMedico.setText(vacina.getMedico());
        // A new listener is set on every bind. It passes the holder rather than the position, so
        // the menu acts on the row's place at click time.
        holder.binding.menuVacina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abrirMenu(v, holder);
            }
        });
    }

    private void abrirMenu(View anchor, VacinaViewHolder holder) {
        // Read each time the menu opens. The cast throws ClassCastException if the adapter was
        // built with a context that is not an Activity.
        Pet pet = (Pet) ((Activity) context).getIntent().getSerializableExtra("pet");
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        popupMenu.inflate(R.menu.menu_cardview);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Read when the item is clicked, so removing an earlier row does not leave a stale
                // index.
                int position = holder.getBindingAdapterPosition();
                if (item.getItemId() == R.id.menu_edit) {
                    Intent intent = new Intent(context, NewVacina.class);
                    intent.putExtra("pet", pet);
                    // Vacina is Serializable, so it rides in the intent the same way the pet does.
                    intent.putExtra("vacina", vacinaList.get(position));
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                    return true;
                } else if (item.getItemId() == R.id.menu_delete) {
                    vacinaList.remove(position);
                    // Stored at once: the list screen reads the stored list again when it resumes.
                    Metodos.salvarListaVacina(context, vacinaList, pet.getNome());
                    // The rows after the removed one are numbered again.
                    notifyDataSetChanged();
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
        return vacinaList.size();
    }

    static class VacinaViewHolder extends RecyclerView.ViewHolder {
        final RowVacinaBinding binding;

        VacinaViewHolder(RowVacinaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
