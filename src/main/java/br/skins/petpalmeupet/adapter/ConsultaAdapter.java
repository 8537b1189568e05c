/*
 * Shows a list of Consulta as ViewPager pages, with one inflated row_consulta per visit.
 * instantiateItem inflates the page straight into the container and returns the page's root view
 * as its key. isViewFromObject matches on that same view, and destroyItem removes it when the
 * pager drops the page. The visit fields are already text, so each goes straight into its
 * TextView.
 */
package br.skins.petpalmeupet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import br.skins.petpalmeupet.databinding.RowConsultaBinding;
import br.skins.petpalmeupet.model.Consulta;

import java.util.List;

/**
 * One row_consulta page a vet visit, for the ViewPager of MainConsultas.
 */
public class ConsultaAdapter extends PagerAdapter {
    private final Context context;
    private final List<Consulta> consultas;

    public ConsultaAdapter(Context context, List<Consulta> consultas) {
        this.context = context;
        this.consultas = consultas;
    }

    @Override
    public int getCount() {
        return consultas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This identity check works only because instantiateItem returns the view itself as the
        // key object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Consulta consulta = consultas.get(position);
        // attachToParent is true here, so the page is already in the container when it is
        // returned. destroyItem is therefore the only place that takes it out again.
        RowConsultaBinding binding = RowConsultaBinding.inflate(LayoutInflater.from(context), container, true);
        binding.textViewDataConsulta.setText(consulta.getDataConsulta());
        binding.textViewTipo.setText(consulta.getTipoConsulta());
        binding.textViewVeterinario.setText(consulta.getVeterinario());
        binding.textViewDescricao.setText(consulta.getDescricao());
        binding.textViewExames.setText(consulta.getResultadoExames());
        binding.textViewMedicamentos.setText(consulta.getMedicamentosPrescritos());
        binding.textViewDataProxima.setText(consulta.getDataProximaConsulta());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
