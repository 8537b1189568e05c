/*
 * Binds each Banho of a list to a row_banho view through its generated binding class. The holder
 * keeps that binding, so onBindViewHolder sets the four texts directly without any view lookups.
 * The adapter only reads the list; its owner's changes appear once the adapter is notified.
 */
package br.skins.petpalmeupet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.skins.petpalmeupet.databinding.RowBanhoBinding;
import br.skins.petpalmeupet.model.Banho;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * One row_banho a bath or grooming: type, date as dd/MM/yyyy, pet shop and observations.
 */
public class BanhoAdapter extends RecyclerView.Adapter<BanhoAdapter.BanhoViewHolder> {
    private final Context context;
    private final List<Banho> banhoList;

    public BanhoAdapter(Context context, List<Banho> banhoList) {
        this.context = context;
        this.banhoList = banhoList;
    }

    @NonNull
    @Override
    public BanhoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        return new BanhoViewHolder(RowBanhoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BanhoViewHolder holder, int position) {
        Banho banho = banhoList.get(position);
        holder.binding.textViewTipo.setText(banho.getTipo());
        // There is no null check here, so every bath must have a date. Day 5 of month 3 shows as
        // "05/03" followed by the four-digit year.
        holder.binding.textViewData.setText(new SimpleDateFormat("dd/MM/yyyy").format(banho.getData()));
        holder.binding.textViewLocal.setText(banho.getLocal());
        holder.binding.textViewObervacoes.setText(banho.getObservacoes());
    }

    @Override
    public int getItemCount() {
        return banhoList.size();
    }

    static class BanhoViewHolder extends RecyclerView.ViewHolder {
        final RowBanhoBinding binding;

        BanhoViewHolder(RowBanhoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
