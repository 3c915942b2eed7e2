/*
 * Describes one document type as a set of string fields with plain accessors. Two boolean views
 * parse the CanChangeAll and CanChangeDuplex strings as integers, while their String getters
 * return the raw text. toString builds a multi-line dump for display or logging.
 */
package br.com.pelterix.smartshare.wsclient.soap.result;

public class DocumentType {

    private String IdTD;

    private String NameTD;

    private String CanChangeAll;

    private String CanChangeDuplex;

    private String Tipo;

    private String Densidade;

    private String Tamanho;

    private String Resolucao;

    private String Lados;

    private String Rotacao;

    private String Zoom;
    
    private String Required;
    
    private String VlMinPaginas;
    
    private String DrawBorderDoc;
    
    private String DsTokenIntegracao;
    
    private String CustomConfig;

    public String getIdTD() {
        return IdTD;
    }

    public void setIdTD(String IdTD) {
        this.IdTD = IdTD;
    }

    public String getNameTD() {
        return NameTD;
    }

    public void setNameTD(String NameTD) {
        this.NameTD = NameTD;
    }

    /**
     * Parses the stored text with Integer.parseInt: "0" gives false and any other integer, such as
     * "1" or "-1", gives true. A null or non-numeric value such as "true" throws
     * NumberFormatException.
     */
    public boolean isCanChangeAll() {
        return Integer.parseInt(this.CanChangeAll) != 0;
    }
    
    public String getCanChangeAll() {
		return CanChangeAll;
	}

	public void setCanChangeAll(String CanChangeAll) {
		this.CanChangeAll = CanChangeAll;
	}

	/**
	 * Uses the same parse rule as isCanChangeAll, so a null or non-numeric CanChangeDuplex throws
	 * NumberFormatException.
	 */
	public boolean isCanChangeDuplex() {
        return Integer.parseInt(this.CanChangeDuplex) != 0;
    }
	
	public String getCanChangeDuplex() {
		return CanChangeDuplex;
	}

	public void setCanChangeDuplex(String CanChangeDuplex) {
		this.CanChangeDuplex = CanChangeDuplex;
	}

	public String getTipo() {
		return Tipo;
	}

	public void setTipo(String Tipo) {
		this.Tipo = Tipo;
	}

	public String getDensidade() {
		return Densidade;
	}

	public void setDensidade(String Densidade) {
		this.Densidade = Densidade;
	}

	public String getTamanho() {
		return Tamanho;
	}

	public void setTamanho(String Tamanho) {
		this.Tamanho = Tamanho;
	}

	public String getResolucao() {
		return Resolucao;
	}

	public void setResolucao(String Resolucao) {
		this.Resolucao = Resolucao;
	}

	public String getLados() {
		return Lados;
	}

	public void setLados(String Lados) {
		this.Lados = Lados;
	}

	public String getRotacao() {
		return Rotacao;
	}

	public void setRotacao(String Rotacao) {
		this.Rotacao = Rotacao;
	}

	public String getZoom() {
		return Zoom;
	}

	public void setZoom(String Zoom) {
		this.Zoom = Zoom;
	}

	/**
	 * Prints one "Label: value" line for each field from IdTD through Zoom, then the integration
	 * token as the last line with no trailing newline. A field that was never set prints as
	 * "null".
	 */
	public String toString() {
		return "IdTD: " + this.getIdTD() + "\n" +
			"NameTD: " + this.getNameTD() + "\n" +
			"CanChangeAll: " + this.getCanChangeAll() + "\n" +
			"CanChangeDuplex: " + this.getCanChangeDuplex() + "\n" +
			"Tipo: " + this.getTipo() + "\n" +
			"Densidade: " + this.getDensidade() + "\n" +
			"Tamanho: " + this.getTamanho() + "\n" +
			"Resolucao: " + this.getResolucao() + "\n" +
			"Lados: " + this.getLados() + "\n" +
			"Rotacao: " + this.getRotacao() + "\n" +
			"Zoom: " + this.getZoom() + "\n" +
			"Token: " + this.getDsTokenIntegracao();
	}

	public String getRequired() {
		return Required;
	}

	public void setRequired(String Required) {
		this.Required = Required;
	}

	public String getVlMinPaginas() {
		return VlMinPaginas;
	}

	public void setVlMinPaginas(String vlMinPaginas) {
		VlMinPaginas = vlMinPaginas;
	}

	public String getDrawBorderDoc() {
		return DrawBorderDoc;
	}

	public void setDrawBorderDoc(String drawBorderDoc) {
		DrawBorderDoc = drawBorderDoc;
	}

	public String getDsTokenIntegracao() {
		return DsTokenIntegracao;
	}

	public void setDsTokenIntegracao(String dsTokenIntegracao) {
		DsTokenIntegracao = dsTokenIntegracao;
	}

	public String getCustomConfig() {
		return CustomConfig;
	}

	public void setCustomConfig(String customConfig) {
		CustomConfig = customConfig;
	}

}
