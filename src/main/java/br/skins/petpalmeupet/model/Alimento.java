package br.skins.petpalmeupet.model;

import java.util.Date;

/**
 * A food entry; hora carries only the hour and minute picked (null when none was), periodo is one
 * of alimento_types.
 */
public class Alimento {
    private String nome;
    private String tipo;
    private String local;
    private Date hora;
    private String quantidade;
    private String periodo;

    public Alimento(String nome, String tipo, String local, Date hora, String quantidade, String periodo) {
        this.nome = nome;
        this.tipo = tipo;
        this.local = local;
        this.hora = hora;
        this.quantidade = quantidade;
        this.periodo = periodo;
    }

    public String getNome() {
        return nome;
    }

    public String getTipo() {
        return tipo;
    }

    public String getLocal() {
        return local;
    }

    public Date getHora() {
        return hora;
    }

    public String getQuantidade() {
        return quantidade;
    }

    public String getPeriodo() {
        return periodo;
    }
}
