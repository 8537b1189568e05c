package br.skins.petpalmeupet.model;

import java.util.Date;

/**
 * A bath or grooming; tipo is one of banho_types and local the pet shop.
 */
public class Banho {
    private String tipo;
    private Date data;
    private String local;
    private String observacoes;

    public Banho(String tipo, Date data, String local, String observacoes) {
        this.tipo = tipo;
        this.data = data;
        this.local = local;
        this.observacoes = observacoes;
    }

    public String getTipo() {
        return tipo;
    }

    public Date getData() {
        return data;
    }

    public String getLocal() {
        return local;
    }

    public String getObservacoes() {
        return observacoes;
    }
}
