package br.skins.petpalmeupet.model;

import java.io.Serializable;

/**
 * A vaccine; data is the dd/MM/yyyy text of the date. It travels to the edit form as the
 * Serializable "vacina" extra.
 */
public class Vacina implements Serializable {
    private String nome;
    private String data;
    private String medico;

    public Vacina(String nome, String data, String medico) {
        this.nome = nome;
        this.data = data;
        this.medico = medico;
    }

    public String getNome() {
        return nome;
    }

    public String getData() {
        return data;
    }

    public String getMedico() {
        return medico;
    }
}
