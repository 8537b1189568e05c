/*
 * Holds one vet visit as seven text fields that are set once in the constructor and read through
 * getters. ConsultaAdapter copies each field straight into a TextView. There are no setters, so
 * changing a visit means building a new Consulta.
 */
package br.skins.petpalmeupet.model;

/**
 * A vet visit; both dates are dd/MM/yyyy text.
 */
public class Consulta {
    /**
     * Because the dates are text and not Date, ordering or comparing visits by date would need
     * parsing first.
     */
    private String dataConsulta;
    private String tipoConsulta;
    private String veterinario;
    private String descricao;
    private String resultadoExames;
    private String medicamentosPrescritos;
    private String dataProximaConsulta;

    /**
     * Arguments follow the field order. All seven are String, so swapped arguments compile and go
     * unnoticed.
     */
    public Consulta(String dataConsulta, String tipoConsulta, String veterinario, String descricao,
                    String resultadoExames, String medicamentosPrescritos, String dataProximaConsulta) {
        this.dataConsulta = dataConsulta;
        this.tipoConsulta = tipoConsulta;
        this.veterinario = veterinario;
        this.descricao = descricao;
        this.resultadoExames = resultadoExames;
        this.medicamentosPrescritos = medicamentosPrescritos;
        this.dataProximaConsulta = dataProximaConsulta;
    }

    public String getDataConsulta() {
        return dataConsulta;
    }

    public String getTipoConsulta() {
        return tipoConsulta;
    }

    public String getVeterinario() {
        return veterinario;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getResultadoExames() {
        return resultadoExames;
    }

    public String getMedicamentosPrescritos() {
        return medicamentosPrescritos;
    }

    public String getDataProximaConsulta() {
        return dataProximaConsulta;
    }
}
