/*
 * Builds SOAP 1.2 requests with ksoap2 for the transfer service endpoint, sends each one through
 * the inherited call method and turns the reply into result objects. Index definitions fetched by
 * getProcessData come back as IndexData lists. Callers fill those lists and pass them back inside
 * the parameter objects of getDocumentTypeList, getUserData, initTransfer and the two end-transfer
 * methods, which serialize them as IndexType elements. Selected options are serialized by one
 * shared helper, createIndexesValues. All requests share the single instance from getInstance and
 * the same envelope version.
 */
package br.com.pelterix.smartshare.wsclient.soap.client;

import br.com.pelterix.smartshare.wsclient.soap.exception.SmartShareException;
import br.com.pelterix.smartshare.wsclient.soap.param.UserDataParam;
import br.com.pelterix.smartshare.wsclient.soap.param.UserDataTransferParam;
import br.com.pelterix.smartshare.wsclient.soap.result.DocumentType;
import br.com.pelterix.smartshare.wsclient.soap.result.DocumentTypeListReturn;
import br.com.pelterix.smartshare.wsclient.soap.result.IndexData;
import br.com.pelterix.smartshare.wsclient.soap.result.IndexOption;
import br.com.pelterix.smartshare.wsclient.soap.result.ItemValidation;
import br.com.pelterix.smartshare.wsclient.soap.result.ProcessIndexesDataReturn;
import br.com.pelterix.smartshare.wsclient.soap.result.UserDataReturn;
import br.com.pelterix.smartshare.wsclient.soap.utils.SoapObjectUtils;

import java.io.File;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Singleton client; every operation builds a fresh request and envelope, so the only state kept
 * between calls is the cached instance.
 */
public class TransferServiceWS extends AbstractWS {

	private static final String METHOD_INIT_TRANSFER = "InitTransfer";
	private static final String METHOD_END_TRANSFER_BY_INDEXES = "EndTransferByIndexes";
	private static final String METHOD_END_TRANSFER_CONCATENATE_BY_INDEXES = "EndTransferConcatenateByIndexes";

	private static final String METHOD_GET_PROCESS_DATA_BY_INDEXES = "GetProcessIndexesData";
	private static final String METHOD_GET_USER_DATA_BY_INDEXES = "GetUserDataByIndexes";
	/**
	 * Envelope version passed to every SoapSerializationEnvelope this class creates, so all
	 * operations speak SOAP 1.2.
	 */
	private final int SOAP_VERS = SoapEnvelope.VER12;

	/**
	 * Created lazily on the first getInstance call and reused afterwards.
	 */
	private static TransferServiceWS _instance;
	private final static String METHOD_GET_DOCUMENT_TYPE = "GetDocumentTypeList";

	private TransferServiceWS() {
	}

	/**
	 * Returns the cached instance, creating it the first time through; the private constructor
	 * leaves this as the only way to obtain one.
	 */
	public static TransferServiceWS getInstance() {
		if (_instance == null) {
			_instance = new TransferServiceWS();
		}
		return _instance;
	}

	/**
	 * Sends the session and process identifiers and parses the reply into index definitions via
	 * createProcessIndexesDataReturn. The cast assumes the reply body is a complex SoapObject
	 * rather than a primitive.
	 */
	public ProcessIndexesDataReturn getProcessData(String sessionID, String idProcess) throws SmartShareException
	{
		final SoapObject rpc = new SoapObject("http://ws.example/", METHOD_GET_PROCESS_DATA_BY_INDEXES);
		rpc.addProperty(createPropertyInfo("http://ws.example/", "sessionID", PropertyInfo.STRING_CLASS, sessionID));
		rpc.addProperty(createPropertyInfo("http://ws.example/", "idProcess", PropertyInfo.STRING_CLASS, idProcess));

		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SOAP_VERS);
		envelope.bodyOut = rpc;

		// The method name is passed alongside the envelope so the inherited call can address the
		// matching service operation.
		final SoapObject response = (SoapObject) call(METHOD_GET_PROCESS_DATA_BY_INDEXES, envelope);

		return createProcessIndexesDataReturn(response);
	}

	/**
	 * Serializes the caller's filled-in indexes together with the session, valorItem1 and
	 * processID, then maps the reply to document types. Unlike getUserData, every index in the
	 * list is sent, with no cap on the count.
	 */
	public DocumentTypeListReturn getDocumentTypeList(UserDataTransferParam params) throws SmartShareException
	{
		System.out.println("#### TransferServiceWS.getDocumentTypeList()");
		final SoapObject rpc = new SoapObject("http://ws.example/", METHOD_GET_DOCUMENT_TYPE);
		rpc.addProperty(createPropertyInfo("http://ws.example/", "sessionID", PropertyInfo.STRING_CLASS, params.getSessionID()));

		final SoapObject indexes = new SoapObject("http://ws.example/", "indexes");

		// Raw List is cast element by element to IndexData, so any other element type fails with a
		// ClassCastException before the request is sent.
		final List list = params.getIndexData();
		if (list.size() > 0)
		{
			for (int i = 0; i < list.size(); i++) {
				final IndexData item = (IndexData) list.get(i);
				final SoapObject indexType = new SoapObject("http://ws.example/", "IndexType");

				indexType.addProperty(createPropertyInfo("http://ws.example/", "CdIndex", PropertyInfo.STRING_CLASS, item.getCdIndex()));
				indexType.addProperty(createPropertyInfo("http://ws.example/", "DsIndex", PropertyInfo.STRING_CLASS, item.getDsIndex()));
				indexType.addProperty(createPropertyInfo("http://ws.example/", "RegEx", PropertyInfo.STRING_CLASS, item.getRegEx()));
				indexType.addProperty(createPropertyInfo("http://ws.example/", "Sql", PropertyInfo.STRING_CLASS, item.getSql()));
				indexType.addProperty(createPropertyInfo("http://ws.example/", "CdSqlConnection", PropertyInfo.STRING_CLASS, item.getCdSqlConnection()));
				indexType.addProperty(createPropertyInfo("http://ws.example/", "LocalType", PropertyInfo.STRING_CLASS, item.getLocalType()));
				indexType.addProperty(createPropertyInfo("http://ws.example/", "ValueType", PropertyInfo.STRING_CLASS, item.getValueType()));
				indexType.addProperty(createPropertyInfo("http://ws.example/", "IsMultipleChoice", PropertyInfo.STRING_CLASS, item.getIsMultipleChoice()));
				indexType.addProperty(createPropertyInfo("http://ws.example/", "Order", PropertyInfo.STRING_CLASS, item.getOrder()));
				indexType.addProperty(createPropertyInfo("http://ws.example/", "IsRequired", PropertyInfo.STRING_CLASS, item.getIsRequired()));
				indexType.addProperty(createPropertyInfo("http://ws.example/", "Mask", PropertyInfo.STRING_CLASS, item.getMask()));
				indexType.addProperty(createPropertyInfo("http://ws.example/", "Value", PropertyInfo.STRING_CLASS, item.getValue()));

				// Option values are nested only for selection-type indexes that have at least one
				// selected option; every other index gets an explicit null IndexesValue property,
				// so the element is always present in the request.
				if ((item.isSimpleSelection() || item.isMultipleSelection()) && item.getTotalSelected() > 0) {
					indexType.addSoapObject(createIndexesValues(item));
				}
				else {
					indexType.addProperty(createPropertyInfo("http://ws.example/", "IndexesValue", PropertyInfo.OBJECT_CLASS, null));
				}
				indexes.addSoapObject(indexType);
			}
		}

		// The indexes element is added even when the list is empty, so the request then carries an
		// empty indexes wrapper.
		rpc.addSoapObject(indexes);
		rpc.addProperty(createPropertyInfo("http://ws.example/", "valorItem1", PropertyInfo.STRING_CLASS, params.getValorItem1()));
		rpc.addProperty(createPropertyInfo("http://ws.example/", "processID", PropertyInfo.STRING_CLASS, params.getProcessID()));

		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SOAP_VERS);
		envelope.bodyOut = rpc;

		final SoapObject response = (SoapObject) call(METHOD_GET_DOCUMENT_TYPE, envelope);

		return createDocumentTypeListReturn(response);
	}

	/**
	 * Turns each child of the reply into a DocumentType by reading its named fields as strings.
	 */
	private DocumentTypeListReturn createDocumentTypeListReturn(SoapObject response) throws SmartShareException {
		System.out.println("#### TransferServiceWS.createDocumentTypeListReturn()");

		// A reply with no children is treated as "nothing found" and raises a SmartShareException.
		// This check sits outside the try block, so that message is not replaced by the generic
		// wrapping below.
		if (response.getPropertyCount() == 0) {
			throw new SmartShareException("Não foram encontrados documentos para a busca informada.");
		}

		final DocumentTypeListReturn result = new DocumentTypeListReturn();

		// Any failure while mapping, such as a child that is not a SoapObject, is caught and
		// rethrown as a SmartShareException carrying the reply's Message property.
		try {
			for (int i = 0; i < response.getPropertyCount(); i++)
			{
				final SoapObject item = (SoapObject) response.getProperty(i);

				final DocumentType document = new DocumentType();
				document.setIdTD(SoapObjectUtils.getPropertyAsString(item,"IdTD"));
				document.setNameTD(SoapObjectUtils.getPropertyAsString(item,"NameTD"));
				document.setCanChangeAll(SoapObjectUtils.getPropertyAsString(item,"CanChangeAll"));
				document.setCanChangeDuplex(SoapObjectUtils.getPropertyAsString(item,"CanChangeDuplex"));
				document.setTipo(SoapObjectUtils.getPropertyAsString(item,"Tipo"));
				document.setDensidade(SoapObjectUtils.getPropertyAsString(item,"Densidade"));
				document.setTamanho(SoapObjectUtils.getPropertyAsString(item,"Tamanho"));
				document.setResolucao(SoapObjectUtils.getPropertyAsString(item,"Resolucao"));
				document.setLados(SoapObjectUtils.getPropertyAsString(item,"Lados"));
				document.setRotacao(SoapObjectUtils.getPropertyAsString(item,"Rotacao"));
				document.setZoom(SoapObjectUtils.getPropertyAsString(item,"Zoom"));
				document.setRequired(SoapObjectUtils.getPropertyAsString(item,"Required"));
				document.setVlMinPaginas(SoapObjectUtils.getPropertyAsString(item,"VlMinPaginas"));
				document.setDrawBorderDoc(SoapObjectUtils.getPropertyAsString(item,"DrawBorderDoc"));
				document.setDsTokenIntegracao(SoapObjectUtils.getPropertyAsString(item,"DsTokenIntegracao"));
				document.setCustomConfig(SoapObjectUtils.getPropertyAsString(item,"CustomConfig"));

				result.addDocumentType(document);
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			throw new SmartShareException(SoapObjectUtils.getPropertyAsString(response,"Message"));
		}

	}

	/**
	 * Maps each reply child to an IndexData and nests its selectable options. Fields that are
	 * always expected are read directly, while DefaultValue, Value, IndexesValue and IsSelected
	 * are read only when present. An empty reply yields an empty result, not an error.
	 */
	private ProcessIndexesDataReturn createProcessIndexesDataReturn(SoapObject response) throws SmartShareException
	{
		SoapObject item;
		IndexData index;
		IndexOption option;

		final ProcessIndexesDataReturn result = new ProcessIndexesDataReturn();

		try {
			for (int i = 0; i < response.getPropertyCount(); i++)
			{
				item = (SoapObject) response.getProperty(i);
				index = new IndexData();
				// Positions are 1-based in reply order; for example, the third child gets index 3.
				index.setIndex(i + 1);
				index.setCdIndex(SoapObjectUtils.getPropertyAsString(item, "CdIndex"));
				index.setDsIndex(SoapObjectUtils.getPropertyAsString(item, "DsIndex"));
				index.setRegEx(SoapObjectUtils.getPropertyAsString(item, "RegEx"));
				index.setSql(SoapObjectUtils.getPropertyAsString(item, "Sql"));
				index.setCdSqlConnection(SoapObjectUtils.getPropertyAsString(item, "CdSqlConnection"));
				index.setLocalType(SoapObjectUtils.getPropertyAsString(item, "LocalType"));
				index.setValueType(SoapObjectUtils.getPropertyAsString(item, "ValueType"));
				index.setIsMultipleChoice(SoapObjectUtils.getPropertyAsString(item, "IsMultipleChoice"));
				index.setOrder(SoapObjectUtils.getPropertyAsString(item, "Order"));
				index.setIsRequired(SoapObjectUtils.getPropertyAsString(item, "IsRequired"));
				index.setMask(SoapObjectUtils.getPropertyAsString(item, "Mask"));
				// Optional fields are guarded with hasProperty, so an absent DefaultValue or Value
				// leaves the IndexData setter uncalled rather than setting a missing value.
				if (item.hasProperty("DefaultValue")) {
					index.setDefaultValue(SoapObjectUtils.getPropertyAsString(item, "DefaultValue"));
				}
				if (item.hasProperty("Value")) {
					index.setValue(SoapObjectUtils.getPropertyAsString(item, "Value"));
				}

				// Each child of IndexesValue becomes one IndexOption, in reply order, with its
				// code read as an integer.
				if (item.hasProperty("IndexesValue")) {
					final SoapObject indexesValue = (SoapObject) item.getProperty("IndexesValue");
					for (int j = 0; j < indexesValue.getPropertyCount(); j++) {
						final SoapObject idxValue = (SoapObject) indexesValue.getProperty(j);
						option = new IndexOption();
						option.setCdIndexValue(SoapObjectUtils.getPropertyAsInteger(idxValue, "CdIndexValue"));
						option.setValue(SoapObjectUtils.getPropertyAsString(idxValue, "Value"));
						// When IsSelected is absent, setSelected is never called and the option
						// keeps whatever default IndexOption starts with.
						if (idxValue.hasProperty("IsSelected")) {
							option.setSelected(SoapObjectUtils.getPropertyAsBoolean(idxValue, "IsSelected"));
						}
						index.addOption(option);
					}
				}
				result.addIndex(index);
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			throw new SmartShareException(SoapObjectUtils.getPropertyAsString(response,"Message"));
		}

	}

	/**
	 * Serializes the caller's indexes and asks the service for user and batch data, mapped by
	 * createUserDataReturn.
	 */
	@SuppressWarnings("unchecked")
	public UserDataReturn getUserData(UserDataParam params) throws SmartShareException
	{
		IndexData item;
		SoapObject indexType;

		final SoapObject rpc = new SoapObject("http://ws.example/", METHOD_GET_USER_DATA_BY_INDEXES);
		rpc.addProperty(createPropertyInfo("http://ws.example/", "sessionID", PropertyInfo.STRING_CLASS, params.getSessionID()));

		final SoapObject indexes = new SoapObject("http://ws.example/", "indexes");

		final List<IndexData> list = params.getIndexData();
		// At most the first five indexes are sent; a list of seven sends only items 0 through 4
		// and silently drops the rest.
		for (int i = 0; i < list.size() && i < 5; i++)
		{
			item = list.get(i);
			indexType = new SoapObject("http://ws.example/", "IndexType");

			indexType.addProperty(createPropertyInfo("http://ws.example/", "CdIndex", PropertyInfo.STRING_CLASS, item.getCdIndex()));
			indexType.addProperty(createPropertyInfo("http://ws.example/", "DsIndex", PropertyInfo.STRING_CLASS, item.getDsIndex()));
			indexType.addProperty(createPropertyInfo("http://ws.example/", "RegEx", PropertyInfo.STRING_CLASS, item.getRegEx()));
			indexType.addProperty(createPropertyInfo("http://ws.example/", "Sql", PropertyInfo.STRING_CLASS, item.getSql()));
			indexType.addProperty(createPropertyInfo("http://ws.example/", "CdSqlConnection", PropertyInfo.STRING_CLASS, item.getCdSqlConnection()));
			indexType.addProperty(createPropertyInfo("http://ws.example/", "LocalType", PropertyInfo.STRING_CLASS, item.getLocalType()));
			indexType.addProperty(createPropertyInfo("http://ws.example/", "ValueType", PropertyInfo.STRING_CLASS, item.getValueType()));
			indexType.addProperty(createPropertyInfo("http://ws.example/", "IsMultipleChoice", PropertyInfo.STRING_CLASS, item.getIsMultipleChoice()));
			indexType.addProperty(createPropertyInfo("http://ws.example/", "Order", PropertyInfo.STRING_CLASS, item.getOrder()));
			indexType.addProperty(createPropertyInfo("http://ws.example/", "IsRequired", PropertyInfo.STRING_CLASS, item.getIsRequired()));
			indexType.addProperty(createPropertyInfo("http://ws.example/", "Mask", PropertyInfo.STRING_CLASS, item.getMask()));
			indexType.addProperty(createPropertyInfo("http://ws.example/", "Value", PropertyInfo.STRING_CLASS, item.getValue()));

			// Same rule as in getDocumentTypeList: option values are nested only for a selection
			// index with a positive selected count; otherwise an explicit null IndexesValue is
			// sent.
			if ((item.isSimpleSelection() || item.isMultipleSelection()) && item.getTotalSelected() > 0) {
				indexType.addSoapObject(createIndexesValues(item));
			}
			else {
				indexType.addProperty(createPropertyInfo("http://ws.example/", "IndexesValue", PropertyInfo.OBJECT_CLASS, null));
			}
			indexes.addSoapObject(indexType);
		}

		rpc.addSoapObject(indexes);

		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SOAP_VERS);
		envelope.bodyOut = rpc;

		final SoapObject response = (SoapObject) call(METHOD_GET_USER_DATA_BY_INDEXES, envelope);

		return createUserDataReturn(response);
	}

	/**
	 * Builds the IndexesValue element from only the options whose isSelected is true, in array
	 * order.
	 */
	private SoapObject createIndexesValues(IndexData item)
	{
		final SoapObject indexesValues = new SoapObject("http://ws.example/", "IndexesValue");
		final IndexOption[] options = item.getOptions();
		SoapObject ivt;
		for (int i = 0; i < options.length; i++) {
			// Unselected options are skipped. For example, with three options where only the
			// second is selected, the element holds a single IndexValueType.
			if (options[i].isSelected()) {
				ivt = new SoapObject("http://ws.example/", "IndexValueType");
				// The integer code is sent as text; for example, 7 becomes "7".
				ivt.addProperty(createPropertyInfo("http://ws.example/", "CdIndexValue", PropertyInfo.STRING_CLASS, String.valueOf(options[i].getCdIndexValue())));
				ivt.addProperty(createPropertyInfo("http://ws.example/", "Value", PropertyInfo.STRING_CLASS, options[i].getValue()));
				indexesValues.addSoapObject(ivt);
			}
		}
		return indexesValues;
	}

	/**
	 * Copies the reply's scalar fields into a UserDataReturn and then reads its validation list.
	 * Unlike the other parsers, it does not wrap failures in a SmartShareException.
	 */
	private UserDataReturn createUserDataReturn(SoapObject response)
	{
		System.out.println("#### TransferServiceWS.createUserDataReturn() - initial");

		SoapObject item;
		SoapObject itemValidationList;

		final UserDataReturn result = new UserDataReturn();

		// A missing ErrorCode is recorded as "0", so callers always get a non-null code to check.
		if (response.hasProperty("ErrorCode")) {
			result.setErrorCode(SoapObjectUtils.getPropertyAsString(response, "ErrorCode"));
		} else {
			result.setErrorCode("0");
		}
		result.setUserName(SoapObjectUtils.getPropertyAsString(response, "UserName"));
		result.setBatchName(SoapObjectUtils.getPropertyAsString(response, "BatchName"));
		result.setBatchID(SoapObjectUtils.getPropertyAsString(response, "BatchID"));
		result.setBatchImage(SoapObjectUtils.getPropertyAsString(response, "BatchImage"));
		result.setFree(SoapObjectUtils.getPropertyAsString(response, "Free"));
		result.setTD(SoapObjectUtils.getPropertyAsString(response, "TD"));
		result.setAuto(SoapObjectUtils.getPropertyAsString(response, "Auto"));
		result.setAutoType(SoapObjectUtils.getPropertyAsString(response, "AutoType"));
		result.setIndexButton(SoapObjectUtils.getPropertyAsString(response, "IndexButton"));
		result.setCounting(SoapObjectUtils.getPropertyAsString(response, "Counting"));
		result.setExitID(SoapObjectUtils.getPropertyAsString(response, "ExitID"));
		result.setSignature(SoapObjectUtils.getPropertyAsString(response, "Signature"));
		result.setReturnMessage(SoapObjectUtils.getPropertyAsString(response, "ReturnMessage"));
		result.setLabelInformation(SoapObjectUtils.getPropertyAsString(response, "LabelInformation"));

		// ItemValidationList is read without a hasProperty check; each child's Id and Text become
		// one ItemValidation, in order.
		itemValidationList = (SoapObject) response.getProperty("ItemValidationList");
		ItemValidation itemValidation;
		for (int i = 0; i < itemValidationList.getPropertyCount(); i++) {
			item = (SoapObject) itemValidationList.getProperty(i);

			itemValidation = new ItemValidation();
			itemValidation.setId(SoapObjectUtils.getPropertyAsString(item, "Id"));
			itemValidation.setText(SoapObjectUtils.getPropertyAsString(item, "Text"));
			result.addItemValidation(itemValidation);
		}

		return result;
	}

	@Override
	public String getEndPointName() {
		return "transferservice.asmx";
	}

	/**
	 * Starts a transfer by sending the session, the values of up to five indexes, the file count
	 * and the FTP path. Its reply is a single primitive value.
	 */
	public final void initTransfer(UserDataTransferParam params) throws SmartShareException
	{
		final SoapObject rpc = new SoapObject("http://ws.example/", METHOD_INIT_TRANSFER);
		rpc.addProperty(createPropertyInfo("http://ws.example/", "sessionID", PropertyInfo.STRING_CLASS, params.getSessionID()));
		final List list = params.getIndexData();
		// Index values are flattened into numbered parameters; for example, three indexes produce
		// valorIndice1, valorIndice2 and valorIndice3, and any index past the fifth is ignored.
		for (int i = 0; i < list.size() && i < 5; i++) {
			rpc.addProperty(createPropertyInfo("http://ws.example/", "valorIndice" + (i + 1), PropertyInfo.STRING_CLASS, ( (IndexData) list.get(i)).getValue()));
		}
		rpc.addProperty(createPropertyInfo("http://ws.example/", "numberOfFiles", PropertyInfo.STRING_CLASS, params.getNumberOfFiles()));
		rpc.addProperty(createPropertyInfo("http://ws.example/", "pathFtp", PropertyInfo.STRING_CLASS, params.getPathFtp()));
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SOAP_VERS);
		envelope.bodyOut = rpc;
		// The cast assumes a primitive reply; a complex body would fail here with a
		// ClassCastException.
		SoapPrimitive response = (SoapPrimitive) call(METHOD_INIT_TRANSFER, envelope);
		// Only a reply value of exactly "-1" raises an error. A null reply, a null value or any
		// other value returns normally.
		if (response != null && response.getValue() != null) {
			if ("-1".equals(response.getValue())) {
				System.out.println("#### throws an error in initTransfer");
				throw new SmartShareException("Erro ao realizar transferência. [1]");
			}
		}
	}

	/**
	 * Finishes a transfer through the EndTransferByIndexes operation; all request building is
	 * shared in endTransferBase.
	 */
	public final void endTransfer(UserDataTransferParam params, File[] files) throws SmartShareException
	{
		endTransferBase(params, files, METHOD_END_TRANSFER_BY_INDEXES);
	}

	/**
	 * Same as endTransfer but targets the EndTransferConcatenateByIndexes operation, with an
	 * identical request body.
	 */
	public final void endTransferConcatenate(UserDataTransferParam params, File[] files) throws SmartShareException
	{
		endTransferBase(params, files, METHOD_END_TRANSFER_CONCATENATE_BY_INDEXES);
	}

	/**
	 * Builds the shared end-transfer request. The operation name is used both as the body element
	 * and for the call, so both public wrappers differ only in that name.
	 */
	@SuppressWarnings("unchecked")
	private void endTransferBase(UserDataTransferParam params, File[] files, String Method) throws SmartShareException
	{
		final SoapObject rpc = new SoapObject("http://ws.example/", Method);
		rpc.addProperty(createPropertyInfo("http://ws.example/", "sessionID", PropertyInfo.STRING_CLASS, params.getSessionID()));
		List indexes = params.getIndexData();
		SoapObject indexesSoap = new SoapObject("http://ws.example/", "indexes");
		// Unlike getUserData and initTransfer, every index is sent here, with no five-item cap.
		for (int i = 0; i < indexes.size(); i++) {
			indexesSoap.addSoapObject(createIndexType((IndexData) indexes.get(i)));
		}
		rpc.addSoapObject(indexesSoap);
		rpc.addProperty(createPropertyInfo("http://ws.example/", "valorItem1", PropertyInfo.STRING_CLASS, params.getValorItem1()));
		rpc.addProperty(createPropertyInfo("http://ws.example/", "numberOfFiles", PropertyInfo.STRING_CLASS, params.getNumberOfFiles()));
		rpc.addProperty(createPropertyInfo("http://ws.example/", "pathFtp", PropertyInfo.STRING_CLASS, params.getPathFtp()));
		// The di element lists one item per file, in array order. An empty array still sends an
		// empty di element.
		SoapObject di = new SoapObject("http://ws.example/", "di");
		for (int i = 0; i < files.length; i++) {
			// Paths are formed by plain concatenation with no separator added; for example,
			// pathFtp "in/" and file "a.pdf" give "in/a.pdf", but pathFtp "in" would give
			// "ina.pdf".
			di.addProperty(createPropertyInfo("http://ws.example/", "item", PropertyInfo.STRING_CLASS, params.getPathFtp() + files[i].getName()));
		}
		rpc.addSoapObject(di);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SOAP_VERS);
		envelope.bodyOut = rpc;
		// Reply handling matches initTransfer: only a "-1" value is treated as failure.
		SoapPrimitive response = (SoapPrimitive) call(Method, envelope);
		if (response != null && response.getValue() != null) {
			if ("-1".equals(response.getValue())) {
				System.out.println("#### throws an error in endTransfer");
				throw new SmartShareException("Erro ao realizar transferência. [2]");
			}
		}
	}

	/**
	 * Builds the IndexType element for end-transfer requests. It sends fewer fields than the
	 * inline builders in getDocumentTypeList and getUserData, leaving out DsIndex, RegEx, Sql and
	 * Mask.
	 */
	private SoapObject createIndexType(IndexData index)
	{
		final SoapObject indexType = new SoapObject("http://ws.example/", "IndexType");
		indexType.addProperty(createPropertyInfo("http://ws.example/", "CdIndex", PropertyInfo.STRING_CLASS, index.getCdIndex()));
		indexType.addProperty(createPropertyInfo("http://ws.example/", "CdSqlConnection", PropertyInfo.STRING_CLASS, index.getCdSqlConnection()));
		indexType.addProperty(createPropertyInfo("http://ws.example/", "LocalType", PropertyInfo.STRING_CLASS, index.getLocalType()));
		indexType.addProperty(createPropertyInfo("http://ws.example/", "ValueType", PropertyInfo.STRING_CLASS, index.getValueType()));
		indexType.addProperty(createPropertyInfo("http://ws.example/", "IsMultipleChoice", PropertyInfo.STRING_CLASS, index.getIsMultipleChoice()));
		indexType.addProperty(createPropertyInfo("http://ws.example/", "Order", PropertyInfo.STRING_CLASS, index.getOrder()));
		indexType.addProperty(createPropertyInfo("http://ws.example/", "IsRequired", PropertyInfo.STRING_CLASS, index.getIsRequired()));
		indexType.addProperty(createPropertyInfo("http://ws.example/", "Value", PropertyInfo.STRING_CLASS, index.getValue()));

		// Same selection rule as the other builders, so the IndexesValue element is always
		// present, either as the selected options or as an explicit null.
		if ((index.isSimpleSelection() || index.isMultipleSelection()) && index.getTotalSelected() > 0) {
			indexType.addSoapObject(createIndexesValues(index));
		}
		else {
			indexType.addProperty(createPropertyInfo("http://ws.example/", "IndexesValue", PropertyInfo.OBJECT_CLASS, null));
		}
		return indexType;
	}

}
