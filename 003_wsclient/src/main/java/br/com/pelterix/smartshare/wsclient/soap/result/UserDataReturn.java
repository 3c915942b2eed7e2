/*
 * Holds the result of a user request: an error code, user name, batch data, several flags and
 * labels kept as strings, and an array of ItemValidation. Unlike ProcessListReturn it is not
 * Serializable. The validation array starts empty rather than null and grows by one per
 * addItemValidation. The return message is never left null once its setter has run.
 */
package br.com.pelterix.smartshare.wsclient.soap.result;

public class UserDataReturn {

	private String ErrorCode;
	private String UserName;
	private String BatchName;
	private String BatchID;
	private String BatchImage;
	private String Free;
	private String TD;
	private String Auto;
	private String AutoType;
	private String IndexButton;
	private String Counting;
	private String ExitID;
	private String Signature;
	private String ReturnMessage;
	private String LabelInformation;

	/**
	 * Starting as a zero-length array lets callers loop over it without a null check, unless
	 * setItemValidationList stores null.
	 */
	private ItemValidation[] itemValidationList = new ItemValidation[0];
	
	/**
	 * Copies into an array one slot longer on each call. Example: from the initial empty array, a
	 * length-1 array is made, the copy loop runs zero times, and the item goes to index 0.
	 */
	public void addItemValidation(ItemValidation itemValidation) {
		// Reached only after setItemValidationList(null), since the field otherwise starts as an
		// empty array.
		if (itemValidationList == null) {
			itemValidationList = new ItemValidation[1];
		} else {
			ItemValidation[] temp = new ItemValidation[itemValidationList.length + 1];

			for (int i = 0; i < itemValidationList.length; i++) {
				temp[i] = itemValidationList[i];
			}

			itemValidationList = temp;
		}

		itemValidationList[itemValidationList.length - 1] = itemValidation;
	}

	public String getErrorCode() {
		return ErrorCode;
	}
	public void setErrorCode(String errorCode) {
		ErrorCode = errorCode;
	}
	public String getUserName() {
		return UserName;
	}
	public void setUserName(String userName) {
		UserName = userName;
	}
	public String getBatchName() {
		return BatchName;
	}
	public void setBatchName(String batchName) {
		BatchName = batchName;
	}
	public String getBatchID() {
		return BatchID;
	}
	public void setBatchID(String batchID) {
		BatchID = batchID;
	}
	public String getBatchImage() {
		return BatchImage;
	}
	public void setBatchImage(String batchImage) {
		BatchImage = batchImage;
	}
	public String getFree() {
		return Free;
	}
	public void setFree(String free) {
		Free = free;
	}
	public String getTD() {
		return TD;
	}
	public void setTD(String tD) {
		TD = tD;
	}
	public String getAuto() {
		return Auto;
	}
	public void setAuto(String auto) {
		Auto = auto;
	}
	public String getAutoType() {
		return AutoType;
	}
	public void setAutoType(String autoType) {
		AutoType = autoType;
	}
	public String getIndexButton() {
		return IndexButton;
	}
	public void setIndexButton(String indexButton) {
		IndexButton = indexButton;
	}
	public String getCounting() {
		return Counting;
	}
	public void setCounting(String counting) {
		Counting = counting;
	}
	public String getExitID() {
		return ExitID;
	}
	public void setExitID(String exitID) {
		ExitID = exitID;
	}
	public String getSignature() {
		return Signature;
	}
	public void setSignature(String signature) {
		Signature = signature;
	}
	public String getReturnMessage() {
		return ReturnMessage;
	}
	/**
	 * A null argument becomes "ERRO WS", whereas an empty string is kept as it is. Before any call
	 * the field is still null.
	 */
	public void setReturnMessage(String returnMessage) {
		ReturnMessage = returnMessage;
		
		if(returnMessage == null) {
			ReturnMessage = "ERRO WS";
		}
	}
	
	public String getLabelInformation(){
		return LabelInformation;
	}
	public void setLabelInformation(String labelInformation){
		LabelInformation = labelInformation;
	}
	
	
	public ItemValidation[] getItemValidationList() {
		return itemValidationList;
	}
	/**
	 * Stores the reference as given, including null, which sends the next addItemValidation into
	 * its null branch.
	 */
	public void setItemValidationList(ItemValidation[] itemValidationList) {
		this.itemValidationList = itemValidationList;
	}
}
