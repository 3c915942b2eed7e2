/*
 * Holds a JSON payload for Gson: an outer wrapper whose single key "bdt" carries a nested record
 * of string fields plus a list of item validation entries. Gson fills the fields by reflection
 * through the @SerializedName keys, and the accessors then read or replace them with no checks.
 * Both classes define value equality over every field. Two payloads compare equal only when all
 * their fields do, with the list compared element by element in order.
 */
package br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class BdtRestDTO implements Serializable {

	private static final long serialVersionUID = -2849689833420923091L;

	/**
	 * Serialized under the key "bdt". When the JSON has no such key the field stays null, so
	 * getBdt can return null and callers reading nested fields must check it first.
	 */
	@SerializedName("bdt")
	@Expose
	private Bdt bdt;

	public BdtRestDTO() {
		System.out.println("Pai da Banana");
	}

	/**
	 * Stores the given record as is. With a null argument, Gson's default null handling writes the
	 * wrapper without a bdt key.
	 */
	public BdtRestDTO(Bdt bdt) {
		this.bdt = bdt;
	}

	public Bdt getBdt() {
		return bdt;
	}

	public void setBdt(Bdt bdt) {
		this.bdt = bdt;
	}

	/**
	 * Two wrappers are equal when their records are, which delegates to Bdt.equals. Two wrappers
	 * that both hold null records are equal, since Objects.equals treats null as matching null.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		BdtRestDTO that = (BdtRestDTO) o;
		return Objects.equals(bdt, that.bdt);
	}

	@Override
	public int hashCode() {
		// Hashes the one field that equals compares, so equal wrappers hash alike. A null record
		// hashes to 31 * 1 + 0 = 31.
		return Objects.hash(bdt);
	}

	@Override
	public String toString() {
		return "BdtRestDTO{" +
				"bdt=" + bdt +
				'}';
	}

	/**
	 * Every value is kept as the string received, even ones such as counting or batchID, so no
	 * parsing or range check happens in this class.
	 */
	public static class Bdt implements Serializable {

		private static final long serialVersionUID = -5388482415713229599L;

		@SerializedName("errorCode")
		@Expose
		private String errorCode;

		@SerializedName("userName")
		@Expose
		private String userName;

		@SerializedName("batchName")
		@Expose
		private String batchName;

		@SerializedName("batchID")
		@Expose
		private String batchID;

		@SerializedName("batchImage")
		@Expose
		private String batchImage;

		@SerializedName("free")
		@Expose
		private String free;

		@SerializedName("td")
		@Expose
		private String td;

		@SerializedName("auto")
		@Expose
		private String auto;

		@SerializedName("autoType")
		@Expose
		private String autoType;

		@SerializedName("indexButton")
		@Expose
		private String indexButton;

		@SerializedName("counting")
		@Expose
		private String counting;

		@SerializedName("exitID")
		@Expose
		private String exitID;

		@SerializedName("signature")
		@Expose
		private String signature;

		@SerializedName("returnMessage")
		@Expose
		private String returnMessage;

		@SerializedName("labelInformation")
		@Expose
		private String labelInformation;

		/**
		 * Gson builds this list from a JSON array using the declared generic type. A missing key
		 * leaves it null rather than empty.
		 */
		@SerializedName("itemValidationList")
		@Expose
		private List<ItemValidationRestDTO> itemValidationList;

		public Bdt ()
		{
			System.out.println("Banana");

		}

		/**
		 * Assigns each argument directly and stores the list by reference. Later changes to the
		 * caller's list therefore show through getItemValidationList and change the results of
		 * equals and hashCode.
		 */
		public Bdt(String errorCode, String userName, String batchName, String batchID, String batchImage, String free,
				   String td, String auto, String autoType, String indexButton, String counting, String exitID,
				   String signature, String returnMessage, String labelInformation, List<ItemValidationRestDTO> itemValidationList) {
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

		public String getUserName() {
			return userName;
		}

		public String getBatchName() {
			return batchName;
		}

		public String getBatchID() {
			return batchID;
		}

		public String getBatchImage() {
			return batchImage;
		}

		public String getFree() {
			return free;
		}

		public String getTd() {
			return td;
		}

		public String getAuto() {
			return auto;
		}

		public String getAutoType() {
			return autoType;
		}

		public String getIndexButton() {
			return indexButton;
		}

		public String getCounting() {
			return counting;
		}

		public String getExitID() {
			return exitID;
		}

		public String getSignature() {
			return signature;
		}

		public String getReturnMessage() {
			return returnMessage;
		}

		public String getLabelInformation() {
			return labelInformation;
		}

		/**
		 * Returns the stored list itself, not a copy, so changes made through it alter this
		 * record.
		 */
		public List<ItemValidationRestDTO> getItemValidationList() {
			return itemValidationList;
		}

		public void setErrorCode(String errorCode) {
			this.errorCode = errorCode;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public void setBatchName(String batchName) {
			this.batchName = batchName;
		}

		public void setBatchID(String batchID) {
			this.batchID = batchID;
		}

		public void setBatchImage(String batchImage) {
			this.batchImage = batchImage;
		}

		public void setFree(String free) {
			this.free = free;
		}

		public void setTd(String td) {
			this.td = td;
		}

		public void setAuto(String auto) {
			this.auto = auto;
		}

		public void setAutoType(String autoType) {
			this.autoType = autoType;
		}

		public void setIndexButton(String indexButton) {
			this.indexButton = indexButton;
		}

		public void setCounting(String counting) {
			this.counting = counting;
		}

		public void setExitID(String exitID) {
			this.exitID = exitID;
		}

		public void setSignature(String signature) {
			this.signature = signature;
		}

		public void setReturnMessage(String returnMessage) {
			this.returnMessage = returnMessage;
		}

		public void setLabelInformation(String labelInformation) {
			this.labelInformation = labelInformation;
		}

		public void setItemValidationList(List<ItemValidationRestDTO> itemValidationList) {
			this.itemValidationList = itemValidationList;
		}

		/**
		 * Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
		 * Bdt.
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;
			if (o == null || getClass() != o.getClass())
				return false;
			Bdt bdt = (Bdt) o;
			// All sixteen fields must match through Objects.equals, where null matches only null.
			// The list compares element by element in order, using its elements' own equals.
			return Objects.equals(batchID, bdt.batchID) && Objects.equals(free, bdt.free) && Objects.equals(td, bdt.td) && Objects.equals(auto, bdt.auto) && Objects.equals(autoType, bdt.autoType) && Objects.equals(indexButton, bdt.indexButton) && Objects.equals(counting, bdt.counting) && Objects.equals(exitID, bdt.exitID) && Objects.equals(signature, bdt.signature) && Objects.equals(errorCode, bdt.errorCode) && Objects.equals(userName, bdt.userName) && Objects.equals(batchName, bdt.batchName) && Objects.equals(batchImage, bdt.batchImage) && Objects.equals(returnMessage, bdt.returnMessage) && Objects.equals(labelInformation, bdt.labelInformation) && Objects.equals(itemValidationList, bdt.itemValidationList);
		}

		@Override
		public int hashCode() {
			// Hashes the same sixteen fields that equals compares, in a different order, which
			// still keeps equal objects hashing alike. Every field is mutable, so changing one
			// after the object is placed in a hash-based collection means it can no longer be
			// found there.
			return Objects.hash(errorCode, userName, batchName, batchID, batchImage, free, td, auto, autoType, indexButton, counting, exitID, signature, returnMessage, labelInformation, itemValidationList);
		}

		@Override
		public String toString() {
			// Wraps only some values in single quotes. For those fields a null prints as 'null',
			// and for the others it prints bare.
			return "BdtRestDTO{" +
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

}
