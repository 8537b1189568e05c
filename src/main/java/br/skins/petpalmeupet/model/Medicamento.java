/*
 * Holds a medicine's name, type and Date, fixed at construction and read through getters.
 * MedicamentoAdapter formats the date as day/month/year text.
 */
package br.skins.petpalmeupet.model;

import java.util.Date;

/**
 * A medicine; tipo is one of tipo_medicamentos.
 */
public class Medicamento {
    private String nome;
    private String tipo;
    private Date data;

    public Medicamento(String nome, String tipo, Date data) {
        this.nome = nome;
        this.tipo = tipo;
        this.data = data;
    }

    public String getNome() {
        return nome;
    }

    public String getTipo() {
        return tipo;
    }

    public Date getData() {
        return data;
    }
}
