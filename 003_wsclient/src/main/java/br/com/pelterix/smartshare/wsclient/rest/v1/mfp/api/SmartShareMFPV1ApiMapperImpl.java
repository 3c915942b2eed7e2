/*
 * Converts the MFP REST DTOs into domain objects, implementing the mapper interface field by
 * field. Each public method returns null for a null DTO and builds its result through setters or a
 * constructor. Nested objects and lists go to protected helpers that apply the same null rule.
 * List helpers create a new ArrayList of equal size and map elements in order. toProcessDomain
 * draws integration, FTP, device and process data from the one flat DTO.
 */
package br.com.pelterix.smartshare.wsclient.rest.v1.mfp.api;

import br.com.pelterix.smartshare.wsclient.domain.DocumentTypeList;
import br.com.pelterix.smartshare.wsclient.domain.FTPConfig;
import br.com.pelterix.smartshare.wsclient.domain.IndexResult;
import br.com.pelterix.smartshare.wsclient.domain.IndexValue;
import br.com.pelterix.smartshare.wsclient.domain.IndexValueType;
import br.com.pelterix.smartshare.wsclient.domain.IntegrationConfigMFP;
import br.com.pelterix.smartshare.wsclient.domain.IntegrationFTPConfig;
import br.com.pelterix.smartshare.wsclient.domain.ItemValidation;
import br.com.pelterix.smartshare.wsclient.domain.MFP;
import br.com.pelterix.smartshare.wsclient.domain.ProcessIndexListMFP;
import br.com.pelterix.smartshare.wsclient.domain.ProcessListMFP;
import br.com.pelterix.smartshare.wsclient.domain.ProcessMFP;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.BdtRestDTO;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.DocumentTypeListRestDTO;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.IndexValueRestDTO;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.IndexValueTypeRestDTO;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.ItemValidationRestDTO;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.ProcessIndexesRestDTO;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.ProcessListMFPRestDTO;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.ProcessRestDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so every result depends only on the argument passed in.
 */
public class SmartShareMFPV1ApiMapperImpl implements SmartShareMFPV1ApiMapper {

    @Override
    public ProcessListMFP toProcessDomain(ProcessListMFPRestDTO dto) {
        if ( dto == null ) {
            return null;
        }

        ProcessListMFP processListMFP = new ProcessListMFP();

        // Three separate helpers read from the same DTO. As a result, the integration FTP settings
        // and the top-level ftpConfig are distinct objects, even when their server values match.
        processListMFP.setIntegration( processListMFPRestDTOToIntegrationConfigMFP( dto ) );
        processListMFP.setFtpConfig( processListMFPRestDTOToFTPConfig( dto ) );
        processListMFP.setMfp( processListMFPRestDTOToMFP( dto ) );
        processListMFP.setIpWebService( dto.getIpWebservice() );
        processListMFP.setSessionID( dto.getSessionID() );
        // A null processList in the DTO leaves the domain list null rather than empty.
        processListMFP.setProcessList( processRestDTOListToProcessMFPList( dto.getProcessList() ) );

        return processListMFP;
    }

    @Override
    public ProcessIndexListMFP toProcessIndexes(ProcessIndexesRestDTO dto) {
        if ( dto == null ) {
            return null;
        }

        ProcessIndexListMFP processIndexListMFP = new ProcessIndexListMFP();

        // Only the index list is copied; a null lstIndex yields a null list, not an empty one.
        processIndexListMFP.setLstIndex( indexValueTypeRestDTOListToIndexValueTypeList( dto.getLstIndex() ) );

        return processIndexListMFP;
    }

    @Override
    public IndexResult toIndexResult(BdtRestDTO.Bdt dto) {
        if ( dto == null ) {
            return null;
        }

        // All values are gathered into locals first because IndexResult is built through its
        // constructor rather than through setters.
        String errorCode = null;
        String userName = null;
        String batchName = null;
        String batchID = null;
        String batchImage = null;
        String free = null;
        String td = null;
        String auto = null;
        String autoType = null;
        String indexButton = null;
        String counting = null;
        String exitID = null;
        String returnMessage = null;
        String labelInformation = null;
        List<ItemValidation> itemValidationList = null;
        String signature = null;

        errorCode = dto.getErrorCode();
        userName = dto.getUserName();
        batchName = dto.getBatchName();
        batchID = dto.getBatchID();
        batchImage = dto.getBatchImage();
        free = dto.getFree();
        td = dto.getTd();
        auto = dto.getAuto();
        autoType = dto.getAutoType();
        indexButton = dto.getIndexButton();
        counting = dto.getCounting();
        exitID = dto.getExitID();
        returnMessage = dto.getReturnMessage();
        labelInformation = dto.getLabelInformation();
        // Each validation item goes through its own helper, so a null entry in the DTO list stays
        // a null entry here.
        itemValidationList = itemValidationRestDTOListToItemValidationList( dto.getItemValidationList() );
        signature = dto.getSignature();

        // The constructor takes signature before returnMessage and labelInformation, which differs
        // from the order of the reads above. Every argument but the last is a String, so
        // reordering them would still compile and silently swap values.
        IndexResult indexResult = new IndexResult( errorCode, userName, batchName, batchID, batchImage, free, td, auto, autoType, indexButton, counting, exitID, signature, returnMessage, labelInformation, itemValidationList );

        return indexResult;
    }

    @Override
    public DocumentTypeList toDocumentTypeList(DocumentTypeListRestDTO dto) {
        if ( dto == null ) {
            return null;
        }

        List<DocumentTypeList.DocumentType> lstDocumentType = null;

        lstDocumentType = documentTypeRestDTOListToDocumentTypeList( dto.getLstDocumentType() );

        // DocumentTypeList is also built through its constructor; a null lstDocumentType is passed
        // through as null.
        DocumentTypeList documentTypeList = new DocumentTypeList( lstDocumentType );

        return documentTypeList;
    }

    /**
     * Builds the integration-level FTP settings, used by
     * processListMFPRestDTOToIntegrationConfigMFP, from the ...FTPIntegracao fields.
     */
    protected IntegrationFTPConfig processListMFPRestDTOToIntegrationFTPConfig(ProcessListMFPRestDTO processListMFPRestDTO) {
        if ( processListMFPRestDTO == null ) {
            return null;
        }

        String username = null;
        String password = null;
        String path = null;
        String configFolder = null;
        String server = null;

        username = processListMFPRestDTO.getDsUserFTPIntegracao();
        password = processListMFPRestDTO.getDsPasswordFTPIntegracao();
        path = processListMFPRestDTO.getDsFileFolderFTPIntegracao();
        configFolder = processListMFPRestDTO.getDsConfigFolderFTPIntegracao();
        server = processListMFPRestDTO.getDsIpFTPIntegracao();

        // Port and connectionType are ignored in the mapping, so they are always passed to the
        // constructor as null.
        Integer port = null;
        Double connectionType = null;

        // The constructor order is server, username, password, port, connectionType, path,
        // configFolder, which differs from the order of the reads above.
        IntegrationFTPConfig integrationFTPConfig = new IntegrationFTPConfig( server, username, password, port, connectionType, path, configFolder );

        return integrationFTPConfig;
    }

    protected IntegrationConfigMFP processListMFPRestDTOToIntegrationConfigMFP(ProcessListMFPRestDTO processListMFPRestDTO) {
        if ( processListMFPRestDTO == null ) {
            return null;
        }

        IntegrationConfigMFP integrationConfigMFP = new IntegrationConfigMFP();

        // The nested FTP config is built first through its own helper; the remaining fields are
        // plain copies of the DTO's integration and publisher values.
        integrationConfigMFP.setFtpConfig( processListMFPRestDTOToIntegrationFTPConfig( processListMFPRestDTO ) );
        integrationConfigMFP.setUrl( processListMFPRestDTO.getUrlIntegracao() );
        integrationConfigMFP.setToken( processListMFPRestDTO.getTokenIntegracao() );
        integrationConfigMFP.setPublisherUser( processListMFPRestDTO.getDsUsuarioPublicador() );
        integrationConfigMFP.setPublisherPassword( processListMFPRestDTO.getDsSenhaPublicador() );

        return integrationConfigMFP;
    }

    /**
     * Builds the top-level FTP settings from the plain FTP fields, separately from the integration
     * FTP settings.
     */
    protected FTPConfig processListMFPRestDTOToFTPConfig(ProcessListMFPRestDTO processListMFPRestDTO) {
        if ( processListMFPRestDTO == null ) {
            return null;
        }

        String server = null;
        Integer port = null;
        String username = null;
        String password = null;
        String path = null;

        server = processListMFPRestDTO.getIpftp();
        // portFTP arrives as a String. A present value is parsed with Integer.parseInt, so "21"
        // gives 21, while text such as "abc" or a value beyond the int range throws
        // NumberFormatException. A null value becomes the default 0.
        if ( processListMFPRestDTO.getPortFTP() != null ) {
            port = Integer.parseInt( processListMFPRestDTO.getPortFTP() );
        }
        else {
            port = 0;
        }
        username = processListMFPRestDTO.getUserFTP();
        password = processListMFPRestDTO.getPasswordFTP();
        path = processListMFPRestDTO.getFolderFTP();

        // connectionType has no source in the DTO and is always null here.
        Double connectionType = null;

        FTPConfig fTPConfig = new FTPConfig( server, username, password, port, connectionType, path );

        // ftppAth is not a constructor argument, so it is set after construction.
        fTPConfig.setFtppAth( processListMFPRestDTO.getFtppAth() );

        return fTPConfig;
    }

    protected MFP processListMFPRestDTOToMFP(ProcessListMFPRestDTO processListMFPRestDTO) {
        if ( processListMFPRestDTO == null ) {
            return null;
        }

        MFP mFP = new MFP();

        // Only the serial number is copied; every other MFP property keeps whatever the
        // no-argument constructor gives it.
        mFP.setSerialNumber( processListMFPRestDTO.getSerialMFP() );

        return mFP;
    }

    protected ProcessMFP processRestDTOToProcessMFP(ProcessRestDTO processRestDTO) {
        if ( processRestDTO == null ) {
            return null;
        }

        ProcessMFP processMFP = new ProcessMFP();

        processMFP.setCanChangeProfiles( processRestDTO.getCanChangeProfiles() );
        processMFP.setIndexingType( processRestDTO.getIndexingType() );
        // tdList is copied into a new ArrayList so the domain object does not share the DTO's
        // list. The elements themselves are not copied, and a null source leaves tdList unset.
        List<Object> list = processRestDTO.getTdList();
        if ( list != null ) {
            processMFP.setTdList( new ArrayList<Object>( list ) );
        }
        processMFP.setRequireIndexesSearch( processRestDTO.getRequireIndexesSearch() );
        processMFP.setProcessId( processRestDTO.getProcessId() );
        processMFP.setProcessName( processRestDTO.getProcessName() );
        processMFP.setLoginDisplay( processRestDTO.getLoginDisplay() );
        processMFP.setConnectionProtocol( processRestDTO.getConnectionProtocol() );

        return processMFP;
    }

    protected List<ProcessMFP> processRestDTOListToProcessMFPList(List<ProcessRestDTO> list) {
        if ( list == null ) {
            return null;
        }

        // Pre-sized to the source size and filled in order; each element goes through
        // processRestDTOToProcessMFP, so a null entry stays null.
        List<ProcessMFP> list1 = new ArrayList<ProcessMFP>( list.size() );
        for ( ProcessRestDTO processRestDTO : list ) {
            list1.add( processRestDTOToProcessMFP( processRestDTO ) );
        }

        return list1;
    }

    protected IndexValue indexValueRestDTOToIndexValue(IndexValueRestDTO indexValueRestDTO) {
        if ( indexValueRestDTO == null ) {
            return null;
        }

        int cdIndexValue = 0;
        String value = null;

        cdIndexValue = indexValueRestDTO.getCdIndexValue();
        value = indexValueRestDTO.getValue();

        // isSelected starts false only to satisfy the constructor; the DTO's real flag is applied
        // by setSelected right after.
        boolean isSelected = false;

        IndexValue indexValue = new IndexValue( cdIndexValue, value, isSelected );

        indexValue.setSelected( indexValueRestDTO.isSelected() );

        return indexValue;
    }

    protected List<IndexValue> indexValueRestDTOListToIndexValueList(List<IndexValueRestDTO> list) {
        if ( list == null ) {
            return null;
        }

        // Same list pattern as above: new list of equal capacity, elements mapped one by one in
        // source order.
        List<IndexValue> list1 = new ArrayList<IndexValue>( list.size() );
        for ( IndexValueRestDTO indexValueRestDTO : list ) {
            list1.add( indexValueRestDTOToIndexValue( indexValueRestDTO ) );
        }

        return list1;
    }

    /**
     * Copies every index attribute through setters. The nested option values are mapped by
     * indexValueRestDTOListToIndexValueList, so a null option list stays null.
     */
    protected IndexValueType indexValueTypeRestDTOToIndexValueType(IndexValueTypeRestDTO indexValueTypeRestDTO) {
        if ( indexValueTypeRestDTO == null ) {
            return null;
        }

        IndexValueType indexValueType = new IndexValueType();

        indexValueType.setCdIndex( indexValueTypeRestDTO.getCdIndex() );
        indexValueType.setDsIndex( indexValueTypeRestDTO.getDsIndex() );
        indexValueType.setRegEx( indexValueTypeRestDTO.getRegEx() );
        indexValueType.setSql( indexValueTypeRestDTO.getSql() );
        indexValueType.setCdSqlConnection( indexValueTypeRestDTO.getCdSqlConnection() );
        indexValueType.setLocalType( indexValueTypeRestDTO.getLocalType() );
        indexValueType.setValueType( indexValueTypeRestDTO.getValueType() );
        indexValueType.setMultipleChoice( indexValueTypeRestDTO.isMultipleChoice() );
        indexValueType.setOrder( indexValueTypeRestDTO.getOrder() );
        indexValueType.setRequired( indexValueTypeRestDTO.isRequired() );
        indexValueType.setMask( indexValueTypeRestDTO.getMask() );
        indexValueType.setIndexesValue( indexValueRestDTOListToIndexValueList( indexValueTypeRestDTO.getIndexesValue() ) );
        indexValueType.setHelp( indexValueTypeRestDTO.getHelp() );
        indexValueType.setValue( indexValueTypeRestDTO.getValue() );
        indexValueType.setDefaultValue( indexValueTypeRestDTO.getDefaultValue() );

        return indexValueType;
    }

    protected List<IndexValueType> indexValueTypeRestDTOListToIndexValueTypeList(List<IndexValueTypeRestDTO> list) {
        if ( list == null ) {
            return null;
        }

        // Each index definition is converted in order, keeping the position it had in the DTO
        // list.
        List<IndexValueType> list1 = new ArrayList<IndexValueType>( list.size() );
        for ( IndexValueTypeRestDTO indexValueTypeRestDTO : list ) {
            list1.add( indexValueTypeRestDTOToIndexValueType( indexValueTypeRestDTO ) );
        }

        return list1;
    }

    /**
     * ItemValidation is built through its constructor from id and text only.
     */
    protected ItemValidation itemValidationRestDTOToItemValidation(ItemValidationRestDTO itemValidationRestDTO) {
        if ( itemValidationRestDTO == null ) {
            return null;
        }

        String id = null;
        String text = null;

        id = itemValidationRestDTO.getId();
        text = itemValidationRestDTO.getText();

        ItemValidation itemValidation = new ItemValidation( id, text );

        return itemValidation;
    }

    protected List<ItemValidation> itemValidationRestDTOListToItemValidationList(List<ItemValidationRestDTO> list) {
        if ( list == null ) {
            return null;
        }

        // Pre-sized to the source list; each entry is converted by
        // itemValidationRestDTOToItemValidation.
        List<ItemValidation> list1 = new ArrayList<ItemValidation>( list.size() );
        for ( ItemValidationRestDTO itemValidationRestDTO : list ) {
            list1.add( itemValidationRestDTOToItemValidation( itemValidationRestDTO ) );
        }

        return list1;
    }

    /**
     * Reads every attribute into locals, then calls the eighteen-argument DocumentType
     * constructor. ordenacao, drawBorderDoc, required and vlMinPaginas are held in primitive
     * locals that start at 0 or false.
     */
    protected DocumentTypeList.DocumentType documentTypeRestDTOToDocumentType(DocumentTypeListRestDTO.DocumentTypeRestDTO documentTypeRestDTO) {
        if ( documentTypeRestDTO == null ) {
            return null;
        }

        String dsTokenIntegracao = null;
        String customConfig = null;
        String help = null;
        int ordenacao = 0;
        int drawBorderDoc = 0;
        boolean required = false;
        int vlMinPaginas = 0;
        String idtd = null;
        String nameTD = null;
        String canChangeAll = null;
        String canChangeDuplex = null;
        String tipo = null;
        String densidade = null;
        String tamanho = null;
        String resolucao = null;
        String lados = null;
        String rotacao = null;
        String zoom = null;

        dsTokenIntegracao = documentTypeRestDTO.getDsTokenIntegracao();
        customConfig = documentTypeRestDTO.getCustomConfig();
        help = documentTypeRestDTO.getHelp();
        ordenacao = documentTypeRestDTO.getOrdenacao();
        drawBorderDoc = documentTypeRestDTO.getDrawBorderDoc();
        required = documentTypeRestDTO.isRequired();
        vlMinPaginas = documentTypeRestDTO.getVlMinPaginas();
        idtd = documentTypeRestDTO.getIdtd();
        nameTD = documentTypeRestDTO.getNameTD();
        canChangeAll = documentTypeRestDTO.getCanChangeAll();
        canChangeDuplex = documentTypeRestDTO.getCanChangeDuplex();
        tipo = documentTypeRestDTO.getTipo();
        densidade = documentTypeRestDTO.getDensidade();
        tamanho = documentTypeRestDTO.getTamanho();
        resolucao = documentTypeRestDTO.getResolucao();
        lados = documentTypeRestDTO.getLados();
        rotacao = documentTypeRestDTO.getRotacao();
        zoom = documentTypeRestDTO.getZoom();

        // The argument order must match the constructor's parameter order. Most parameters are
        // Strings, so a swap would compile and misplace values without any error.
        DocumentTypeList.DocumentType documentType = new DocumentTypeList.DocumentType( dsTokenIntegracao, customConfig, help, ordenacao, drawBorderDoc, required, vlMinPaginas, idtd, nameTD, canChangeAll, canChangeDuplex, tipo, densidade, tamanho, resolucao, lados, rotacao, zoom );

        return documentType;
    }

    protected List<DocumentTypeList.DocumentType> documentTypeRestDTOListToDocumentTypeList(List<DocumentTypeListRestDTO.DocumentTypeRestDTO> list) {
        if ( list == null ) {
            return null;
        }

        // Pre-sized to the source list; each document type is converted in order by
        // documentTypeRestDTOToDocumentType.
        List<DocumentTypeList.DocumentType> list1 = new ArrayList<DocumentTypeList.DocumentType>( list.size() );
        for ( DocumentTypeListRestDTO.DocumentTypeRestDTO documentTypeRestDTO : list ) {
            list1.add( documentTypeRestDTOToDocumentType( documentTypeRestDTO ) );
        }

        return list1;
    }
}
