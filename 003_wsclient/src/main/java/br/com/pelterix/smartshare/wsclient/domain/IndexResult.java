/*
 * Serializable value object that carries the result of an indexing step: fifteen string fields and
 * a list of ItemValidation entries, all set together by one positional constructor. Every field
 * except signature has a plain getter and setter, and signature can be set only through the
 * constructor. equals and hashCode cover all sixteen fields, so two results match only when every
 * value, the list included, is equal.
 */
package br.com.pelterix.smartshare.wsclient.domain;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class IndexResult implements Serializable {
    private static final long serialVersionUID = -2849689833420923091L;
    private String errorCode;
    private String userName;
    private String batchName;
    private String batchID;
    private String batchImage;
    private String free;
    private String td;
    private String auto;
    private String autoType;
    private String indexButton;
    private String counting;
    private String exitID;
    /**
     * signature has no getter or setter: only the constructor sets it, and only equals, hashCode
     * and toString read it.
     */
    private String signature;
    private String returnMessage;
    private String labelInformation;
    /**
     * The list reference is stored as passed, null allowed; equals compares it with List.equals,
     * element by element in order.
     */
    private List<ItemValidation> itemValidationList;

    /**
     * The fifteen String parameters come before the list, so passing two of them in swapped order
     * still compiles; the order follows the field declarations.
     */
    public IndexResult(String errorCode, String userName, String batchName, String batchID, String batchImage, String free, String td, String auto, String autoType, String indexButton, String counting, String exitID, String signature, String returnMessage, String labelInformation, List<ItemValidation> itemValidationList) {
        this.errorCode = errorCode;
        this.userName = userName;
        this.batchName = batchName;
        this.batchID = batchID;
        this.batchImage = batchImage;
        this.free = free;
        this.td = td;
        this.auto = auto;
        this.autoType = autoType;
        this.indexButton = indexButton;
        this.counting = counting;
        this.exitID = exitID;
        this.signature = signature;
        this.returnMessage = returnMessage;
        this.labelInformation = labelInformation;
        this.itemValidationList = itemValidationList;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getBatchID() {
        return batchID;
    }

    public void setBatchID(String batchID) {
        this.batchID = batchID;
    }

    public String getBatchImage() {
        return batchImage;
    }

    public void setBatchImage(String batchImage) {
        this.batchImage = batchImage;
    }

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public String getTd() {
        return td;
    }

    public void setTd(String td) {
        this.td = td;
    }

    public String getAuto() {
        return auto;
    }

    public void setAuto(String auto) {
        this.auto = auto;
    }

    public String getAutoType() {
        return autoType;
    }

    public void setAutoType(String autoType) {
        this.autoType = autoType;
    }

    public String getIndexButton() {
        return indexButton;
    }

    public void setIndexButton(String indexButton) {
        this.indexButton = indexButton;
    }

    public String getCounting() {
        return counting;
    }

    public void setCounting(String counting) {
        this.counting = counting;
    }

    public String getExitID() {
        return exitID;
    }

    public void setExitID(String exitID) {
        this.exitID = exitID;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public String getLabelInformation() {
        return labelInformation;
    }

    public void setLabelInformation(String labelInformation) {
        this.labelInformation = labelInformation;
    }

    public List<ItemValidation> getItemValidationList() {
        return itemValidationList;
    }

    public void setItemValidationList(List<ItemValidation> itemValidationList) {
        this.itemValidationList = itemValidationList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass is never equal to an IndexResult.
        if (o == null || getClass() != o.getClass()) return false;
        IndexResult indexResult = (IndexResult) o;
        // Compares all 16 fields, signature included, using Objects.equals so that null matches
        // null; the checks run in a different order from the field declarations but cover the same
        // set of fields as hashCode.
        return Objects.equals(batchID, indexResult.batchID) && Objects.equals(free, indexResult.free) && Objects.equals(td, indexResult.td) && Objects.equals(auto, indexResult.auto) && Objects.equals(autoType, indexResult.autoType) && Objects.equals(indexButton, indexResult.indexButton) && Objects.equals(counting, indexResult.counting) && Objects.equals(exitID, indexResult.exitID) && Objects.equals(signature, indexResult.signature) && Objects.equals(errorCode, indexResult.errorCode) && Objects.equals(userName, indexResult.userName) && Objects.equals(batchName, indexResult.batchName) && Objects.equals(batchImage, indexResult.batchImage) && Objects.equals(returnMessage, indexResult.returnMessage) && Objects.equals(labelInformation, indexResult.labelInformation) && Objects.equals(itemValidationList, indexResult.itemValidationList);
    }

    @Override
    public int hashCode() {
        // Hashes the same 16 fields that equals compares, so two equal results always give the
        // same hash.
        return Objects.hash(errorCode, userName, batchName, batchID, batchImage, free, td, auto, autoType, indexButton, counting, exitID, signature, returnMessage, labelInformation, itemValidationList);
    }

    @Override
    public String toString() {
        // errorCode, userName, batchName, batchImage, returnMessage and labelInformation are
        // printed in single quotes and the other Strings are printed bare; the output starts with
        // the literal label written here, not the class name.
        return "Bdt{" +
                "errorCode='" + errorCode + '\'' +
                ", userName='" + userName + '\'' +
                ", batchName='" + batchName + '\'' +
                ", batchID=" + batchID +
                ", batchImage='" + batchImage + '\'' +
                ", free=" + free +
                ", td=" + td +
                ", auto=" + auto +
                ", autoType=" + autoType +
                ", indexButton=" + indexButton +
                ", counting=" + counting +
                ", exitID=" + exitID +
                ", signature=" + signature +
                ", returnMessage='" + returnMessage + '\'' +
                ", labelInformation='" + labelInformation + '\'' +
                ", itemValidationList=" + itemValidationList +
                '}';
    }


}
