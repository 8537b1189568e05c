/*
 * Binds a list of Alimento entries to item_alimento rows in a RecyclerView. onCreateViewHolder
 * inflates a row, and the holder looks up its five TextViews once; onBindViewHolder then copies
 * the entry at that position into them. The list is kept by reference, so the caller's later
 * changes show only after it notifies the adapter.
 */
package br.skins.petpalmeupet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.skins.petpalmeupet.R;
import br.skins.petpalmeupet.model.Alimento;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * The food entries of one period, one item_alimento each. The time shows as HH:mm, or stays empty
 * when none was picked.
 */
public class AlimentoAdapter extends RecyclerView.Adapter<AlimentoAdapter.AlimentoViewHolder> {
    private final Context context;
    private final List<Alimento> alimentoList;

    public AlimentoAdapter(Context context, List<Alimento> alimentoList) {
        this.context = context;
        this.alimentoList = alimentoList;
    }

    @NonNull
    @Override
    public AlimentoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_alimento, parent, false);
        return new AlimentoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AlimentoViewHolder holder, int position) {
        Alimento alimento = alimentoList.get(position);
        holder.nome.setText(alimento.getNome());
        holder.tipo.setText(alimento.getTipo());
        // A new SimpleDateFormat is built on each bind and uses the device's default time zone. HH
        // is the 00–23 hour, so a time picked as 7:30 shows "07:30" and 19:05 shows "19:05", never
        // "7:05".
        holder.hora.setText(alimento.getHora() == null ? "" : new SimpleDateFormat("HH:mm").format(alimento.getHora()));
        holder.local.setText(alimento.getLocal());
        holder.quantidade.setText(alimento.getQuantidade());
    }

    @Override
    public int getItemCount() {
        return alimentoList.size();
    }

    /**
     * Caches the row's views, so findViewById runs once per inflated row and not on every rebind
     * as rows scroll.
     */
    static class AlimentoViewHolder extends RecyclerView.ViewHolder {
        final TextView nome, tipo, hora, local, quantidade;

        AlimentoViewHolder(View view) {
            super(view);
            nome = view.findViewById(R.id.nomeTextView);
            tipo = view.findViewById(R.id.tipoTextView);
            hora = view.findViewById(R.id.horaTextView);
            local = view.findViewById(R.id.localTextView);
            quantidade = view.findViewById(R.id.qtdTextView);
        }
    }
}
