package br.skins.petpalmeupet.model;

import java.io.Serializable;

/**
 * A pet as stored in "listaPets". It travels between screens as the Serializable "pet" extra.
 * especie and sexo hold the radio button labels ("Canina"/"Felina", "Macho"/"Fêmea").
 */
public class Pet implements Serializable {
    private String nome;
    private String nascimento;
    private String pathImage;
    private String sexo;
    private String especie;
    private String raca;

    public Pet(String nome, String nascimento, String pathImage, String sexo, String especie, String raca) {
        this.nome = nome;
        this.nascimento = nascimento;
        this.pathImage = pathImage;
        this.sexo = sexo;
        this.especie = especie;
        this.raca = raca;
    }

    public String getNome() {
        return nome;
    }

    public String getNascimento() {
        return nascimento;
    }

    public String getPathImage() {
        return pathImage;
    }

    public String getSexo() {
        return sexo;
    }

    public String getEspecie() {
        return especie;
    }

    public String getRaca() {
        return raca;
    }
}
