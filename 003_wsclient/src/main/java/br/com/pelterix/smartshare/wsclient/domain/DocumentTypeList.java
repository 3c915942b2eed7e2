/*
 * Serializable holder for a list of DocumentType records, each a flat set of strings, ints and
 * booleans filled in one by one through a long positional constructor. The outer class's equals
 * and hashCode pass straight through to the list, and the list compares its elements with
 * DocumentType's value equality. Each DocumentType also carries two fields the constructor never
 * sets, scanned and vlPagesScanned, which change only through their setters and which equals,
 * hashCode and toString leave out.
 */
package br.com.pelterix.smartshare.wsclient.domain;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class DocumentTypeList implements Serializable {
    private static final long serialVersionUID = -2849689833420923091L;
    /**
     * Holds the reference given to the constructor or setter, null included, without copying it,
     * so changes made through the caller's list show up here and in equals and hashCode.
     */
    private List<DocumentType> lstDocumentType;


    public DocumentTypeList(List <DocumentType> lstDocumentType){
        this.lstDocumentType = lstDocumentType;
    }

    public List <DocumentType> getLstDocumentType() {
        return lstDocumentType;
    }

    public void setLstDocumentType(List <DocumentType> lstDocumentType) {
        this.lstDocumentType = lstDocumentType;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because this compares getClass instead of using instanceof, an instance of a subclass
        // never equals a DocumentTypeList, even when both hold equal lists.
        if (o == null || getClass() != o.getClass()) return false;
        DocumentTypeList that = (DocumentTypeList) o;
        // Two null lists count as equal; otherwise List.equals compares the elements in order
        // using DocumentType.equals.
        return Objects.equals(lstDocumentType, that.lstDocumentType);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the list in a one-element array, so a null list hashes to 31 (31 * 1
        // + 0) instead of throwing.
        return Objects.hash(lstDocumentType);
    }

    @Override
    public String toString() {
        // A null list prints as lstDocumentType=null; otherwise each element is printed by
        // DocumentType.toString.
        return "DocumentTypeList{" +
                "lstDocumentType=" + lstDocumentType +
                '}';
    }

    /**
     * Static nested, so an instance can be built without any enclosing DocumentTypeList; keep its
     * serialVersionUID fixed so earlier serialized forms still deserialize.
     */
    public static class DocumentType implements Serializable {
        private static final long serialVersionUID = -2849689833420923091L;

        private String dsTokenIntegracao;
        private String customConfig;
        private String help;
        private int ordenacao;
        private int drawBorderDoc;
        private boolean required;
        private int vlMinPaginas;
        private String idtd;
        private String nameTD;
        private String canChangeAll;
        private String canChangeDuplex;
        private String tipo;
        private String densidade;
        private String tamanho;
        private String resolucao;
        private String lados;
        private String rotacao;
        private String zoom;
        /**
         * scanned and vlPagesScanned are not constructor parameters: every new instance starts at
         * false and 0, and only setScanned and setVlPagesScanned change them.
         */
        private boolean scanned;

        private int vlPagesScanned;

        /**
         * Takes 18 positional arguments, 14 of them String and 3 int, so passing two of the same
         * type in swapped order still compiles; keep the order the same as the field list when
         * adding a parameter.
         */
        public DocumentType(String dsTokenIntegracao, String customConfig, String help, int ordenacao, int drawBorderDoc, boolean required, int vlMinPaginas, String idtd, String nameTD, String canChangeAll, String canChangeDuplex, String tipo, String densidade, String tamanho, String resolucao, String lados, String rotacao, String zoom) {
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

        public boolean isScanned() {
            return scanned;
        }

        public void setScanned(boolean scanned) {
            this.scanned = scanned;
        }

        public int getVlPagesScanned() {
            return vlPagesScanned;
        }

        public void setVlPagesScanned(int vlPagesScanned) {
            this.vlPagesScanned = vlPagesScanned;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DocumentType that = (DocumentType) o;
            // Checks the 18 fields the constructor sets and leaves out scanned and vlPagesScanned,
            // so two instances that differ only in those two values are equal, and marking a type
            // as scanned never changes how it compares.
            return ordenacao == that.ordenacao && drawBorderDoc == that.drawBorderDoc && required == that.required && vlMinPaginas == that.vlMinPaginas && Objects.equals(dsTokenIntegracao, that.dsTokenIntegracao) && Objects.equals(customConfig, that.customConfig) && Objects.equals(help, that.help) && Objects.equals(idtd, that.idtd) && Objects.equals(nameTD, that.nameTD) && Objects.equals(canChangeAll, that.canChangeAll) && Objects.equals(canChangeDuplex, that.canChangeDuplex) && Objects.equals(tipo, that.tipo) && Objects.equals(densidade, that.densidade) && Objects.equals(tamanho, that.tamanho) && Objects.equals(resolucao, that.resolucao) && Objects.equals(lados, that.lados) && Objects.equals(rotacao, that.rotacao) && Objects.equals(zoom, that.zoom);
        }

        @Override
        public int hashCode() {
            // Hashes the same 18 fields that equals compares, which keeps the two consistent;
            // because scanned and vlPagesScanned are left out, updating them does not move an
            // instance already stored in a HashSet or HashMap.
            return Objects.hash(dsTokenIntegracao, customConfig, help, ordenacao, drawBorderDoc, required, vlMinPaginas, idtd, nameTD, canChangeAll, canChangeDuplex, tipo, densidade, tamanho, resolucao, lados, rotacao, zoom);
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and numbers and booleans are not; scanned
            // and vlPagesScanned are not printed.
            return "DocumentType{" +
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
