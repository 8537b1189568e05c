/*
 * Binds Medicamento entries to item_medicamento rows. The holder finds its three TextViews once,
 * when the row is inflated. Each bind fills them from the entry at that position and turns the
 * Date into day/month/year text.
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
import br.skins.petpalmeupet.model.Medicamento;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * One item_medicamento a medicine: name, type and the date as dd/MM/yyyy.
 */
public class MedicamentoAdapter extends RecyclerView.Adapter<MedicamentoAdapter.MedicamentoViewHolder> {
    private final Context context;
    private final List<Medicamento> medicamentoList;

    public MedicamentoAdapter(Context context, List<Medicamento> medicamentoList) {
        this.context = context;
        this.medicamentoList = medicamentoList;
    }

    @NonNull
    @Override
    public MedicamentoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_medicamento, parent, false);
        return new MedicamentoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MedicamentoViewHolder holder, int position) {
        Medicamento medicamento = medicamentoList.get(position);
        holder.nome.setText(medicamento.getNome());
        holder.tipo.setText(medicamento.getTipo());
        // Formats with a new SimpleDateFormat in the default time zone. getData must not be null,
        // because format is called with no null branch.
        holder.data.setText(new SimpleDateFormat("dd/MM/yyyy").format(medicamento.getData()));
    }

    @Override
    public int getItemCount() {
        return medicamentoList.size();
    }

    /**
     * Holds the three TextViews found once per inflated row, so rebinding a recycled row does no
     * lookups.
     */
    static class MedicamentoViewHolder extends RecyclerView.ViewHolder {
        final TextView nome, tipo, data;

        MedicamentoViewHolder(View view) {
            super(view);
            nome = view.findViewById(R.id.textViewNome);
            tipo = view.findViewById(R.id.textViewTipo);
            data = view.findViewById(R.id.textViewData);
        }
    }
}
