/*
 * Describes document types for JSON exchange: an outer holder keeps a list of nested records. Each
 * record carries dsTokenIntegracao, help, customConfig, int fields ordenacao, drawBorderDoc and
 * vlMinPaginas, a required flag, and further settings held as strings. Gson maps the nested
 * record's fields through @SerializedName keys, while the outer list field has no annotations.
 * Both classes implement field-by-field value equality with matching hash codes and a toString
 * listing every field.
 */
package br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class DocumentTypeListRestDTO implements Serializable {

	private static final long serialVersionUID = -2849689833420923091L;

	private List<DocumentTypeRestDTO> lstDocumentType;

	/**
	 * The only constructor requires the list. With no no-argument constructor, Gson creates
	 * instances without running any constructor, so a field not found in the JSON stays null.
	 */
	public DocumentTypeListRestDTO(List<DocumentTypeRestDTO> lstDocumentType) {
		this.lstDocumentType = lstDocumentType;
	}

	public List<DocumentTypeRestDTO> getLstDocumentType() {
		return lstDocumentType;
	}

	public void setLstDocumentType(List<DocumentTypeRestDTO> lstDocumentType) {
		this.lstDocumentType = lstDocumentType;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		DocumentTypeListRestDTO that = (DocumentTypeListRestDTO) o;
		// Delegates to List.equals, so equality needs the same records in the same order. For
		// example, [a, b] and [b, a] are not equal.
		return Objects.equals(lstDocumentType, that.lstDocumentType);
	}

	@Override
	public int hashCode() {
		return Objects.hash(lstDocumentType);
	}

	@Override
	public String toString() {
		return "DocumentTypeListRestDTO{" +
				"lstDocumentType=" + lstDocumentType +
				'}';
	}

	/**
	 * Unlike the outer holder, this record has a no-argument constructor, which Gson runs before
	 * filling fields from the JSON keys.
	 */
	public static class DocumentTypeRestDTO implements Serializable {

		private static final long serialVersionUID = -5388482415713229599L;

		@SerializedName("dsTokenIntegracao")
		@Expose
		private String dsTokenIntegracao;

		@SerializedName("customConfig")
		@Expose
		private String customConfig;

		@SerializedName("help")
		@Expose
		private String help;

		/**
		 * The int and boolean fields can never be null. A JSON object lacking ordenacao,
		 * drawBorderDoc, vlMinPaginas or required leaves them at 0 or false, which cannot be told
		 * apart from those values sent explicitly.
		 */
		@SerializedName("ordenacao")
		@Expose
		private int ordenacao;

		@SerializedName("drawBorderDoc")
		@Expose
		private int drawBorderDoc;

		@SerializedName("required")
		@Expose
		private boolean required;

		@SerializedName("vlMinPaginas")
		@Expose
		private int vlMinPaginas;

		@SerializedName("idtd")
		@Expose
		private String idtd;

		@SerializedName("nameTD")
		@Expose
		private String nameTD;

		@SerializedName("canChangeAll")
		@Expose
		private String canChangeAll;

		@SerializedName("canChangeDuplex")
		@Expose
		private String canChangeDuplex;

		@SerializedName("tipo")
		@Expose
		private String tipo;

		@SerializedName("densidade")
		@Expose
		private String densidade;

		@SerializedName("tamanho")
		@Expose
		private String tamanho;

		@SerializedName("resolucao")
		@Expose
		private String resolucao;

		@SerializedName("lados")
		@Expose
		private String lados;

		@SerializedName("rotacao")
		@Expose
		private String rotacao;

		@SerializedName("zoom")
		@Expose
		private String zoom;

		public DocumentTypeRestDTO() {
		}

		/**
		 * Assigns all eighteen values in parameter order. The parameters share a type in long
		 * runs, so swapping two adjacent strings such as tipo and densidade still compiles.
		 */
		public DocumentTypeRestDTO(String dsTokenIntegracao, String customConfig, String help, int ordenacao, int drawBorderDoc, boolean required,
								   int vlMinPaginas, String idtd, String nameTD, String canChangeAll, String canChangeDuplex, String tipo,
								   String densidade, String tamanho, String resolucao, String lados, String rotacao, String zoom) {
			this.dsTokenIntegracao = dsTokenIntegracao;
			this.customConfig = customConfig;
			this.help = help;
			this.ordenacao = ordenacao;
			this.drawBorderDoc = drawBorderDoc;
			this.required = required;
			this.vlMinPaginas = vlMinPaginas;
			this.idtd = idtd;
			this.nameTD = nameTD;
			this.canChangeAll = canChangeAll;
			this.canChangeDuplex = canChangeDuplex;
			this.tipo = tipo;
			this.densidade = densidade;
			this.tamanho = tamanho;
			this.resolucao = resolucao;
			this.lados = lados;
			this.rotacao = rotacao;
			this.zoom = zoom;
		}

		public String getDsTokenIntegracao() {
			return dsTokenIntegracao;
		}

		public void setDsTokenIntegracao(String dsTokenIntegracao) {
			this.dsTokenIntegracao = dsTokenIntegracao;
		}

		public String getCustomConfig() {
			return customConfig;
		}

		public void setCustomConfig(String customConfig) {
			this.customConfig = customConfig;
		}

		public String getHelp() {
			return help;
		}

		public void setHelp(String help) {
			this.help = help;
		}

		public int getOrdenacao() {
			return ordenacao;
		}

		public void setOrdenacao(int ordenacao) {
			this.ordenacao = ordenacao;
		}

		public int getDrawBorderDoc() {
			return drawBorderDoc;
		}

		public void setDrawBorderDoc(int drawBorderDoc) {
			this.drawBorderDoc = drawBorderDoc;
		}

		public boolean isRequired() {
			return required;
		}

		public void setRequired(boolean required) {
			this.required = required;
		}

		public int getVlMinPaginas() {
			return vlMinPaginas;
		}

		public void setVlMinPaginas(int vlMinPaginas) {
			this.vlMinPaginas = vlMinPaginas;
		}

		public String getIdtd() {
			return idtd;
		}

		public void setIdtd(String idtd) {
			this.idtd = idtd;
		}

		public String getNameTD() {
			return nameTD;
		}

		public void setNameTD(String nameTD) {
			this.nameTD = nameTD;
		}

		public String getCanChangeAll() {
			return canChangeAll;
		}

		public void setCanChangeAll(String canChangeAll) {
			this.canChangeAll = canChangeAll;
		}

		public String getCanChangeDuplex() {
			return canChangeDuplex;
		}

		public void setCanChangeDuplex(String canChangeDuplex) {
			this.canChangeDuplex = canChangeDuplex;
		}

		public String getTipo() {
			return tipo;
		}

		public void setTipo(String tipo) {
			this.tipo = tipo;
		}

		public String getDensidade() {
			return densidade;
		}

		public void setDensidade(String densidade) {
			this.densidade = densidade;
		}

		public String getTamanho() {
			return tamanho;
		}

		public void setTamanho(String tamanho) {
			this.tamanho = tamanho;
		}

		public String getResolucao() {
			return resolucao;
		}

		public void setResolucao(String resolucao) {
			this.resolucao = resolucao;
		}

		public String getLados() {
			return lados;
		}

		public void setLados(String lados) {
			this.lados = lados;
		}

		public String getRotacao() {
			return rotacao;
		}

		public void setRotacao(String rotacao) {
			this.rotacao = rotacao;
		}

		public String getZoom() {
			return zoom;
		}

		public void setZoom(String zoom) {
			this.zoom = zoom;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;
			if (o == null || getClass() != o.getClass())
				return false;
			DocumentTypeRestDTO that = (DocumentTypeRestDTO) o;
			// Compares the four primitive fields with == first, then the fourteen String fields
			// with Objects.equals. All eighteen must match for the records to be equal.
			return ordenacao == that.ordenacao && drawBorderDoc == that.drawBorderDoc && required == that.required && vlMinPaginas == that.vlMinPaginas && Objects.equals(dsTokenIntegracao, that.dsTokenIntegracao) && Objects.equals(customConfig, that.customConfig) && Objects.equals(help, that.help) && Objects.equals(idtd, that.idtd) && Objects.equals(nameTD, that.nameTD) && Objects.equals(canChangeAll, that.canChangeAll) && Objects.equals(canChangeDuplex, that.canChangeDuplex) && Objects.equals(tipo, that.tipo) && Objects.equals(densidade, that.densidade) && Objects.equals(tamanho, that.tamanho) && Objects.equals(resolucao, that.resolucao) && Objects.equals(lados, that.lados) && Objects.equals(rotacao, that.rotacao) && Objects.equals(zoom, that.zoom);
		}

		@Override
		public int hashCode() {
			// Hashes the same eighteen fields that equals uses. Objects.hash boxes the primitives,
			// so required contributes 1231 when true and 1237 when false.
			return Objects.hash(dsTokenIntegracao, customConfig, help, ordenacao, drawBorderDoc, required, vlMinPaginas, idtd, nameTD, canChangeAll, canChangeDuplex, tipo, densidade, tamanho, resolucao, lados, rotacao, zoom);
		}

		@Override
		public String toString() {
			// Quotes every String value, so a null string prints as 'null' while the int and
			// boolean fields print bare.
			return "DocumentTypeRestDTO{" +
					"dsTokenIntegracao='" + dsTokenIntegracao + '\'' +
					", customConfig='" + customConfig + '\'' +
					", help='" + help + '\'' +
					", ordenacao=" + ordenacao +
					", drawBorderDoc=" + drawBorderDoc +
					", required=" + required +
					", vlMinPaginas=" + vlMinPaginas +
					", idtd='" + idtd + '\'' +
					", nameTD='" + nameTD + '\'' +
					", canChangeAll='" + canChangeAll + '\'' +
					", canChangeDuplex='" + canChangeDuplex + '\'' +
					", tipo='" + tipo + '\'' +
					", densidade='" + densidade + '\'' +
					", tamanho='" + tamanho + '\'' +
					", resolucao='" + resolucao + '\'' +
					", lados='" + lados + '\'' +
					", rotacao='" + rotacao + '\'' +
					", zoom='" + zoom + '\'' +
					'}';
		}
	}

}
