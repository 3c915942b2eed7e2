/*
 * Declares the MapStruct mappings from the MFP REST DTOs to the wsclient domain objects;
 * SmartShareMFPV1ApiMapperImpl implements them field by field.
 */
package br.com.pelterix.smartshare.wsclient.rest.v1.mfp.api;

import br.com.pelterix.smartshare.wsclient.domain.DocumentTypeList;
import br.com.pelterix.smartshare.wsclient.domain.IndexResult;
import br.com.pelterix.smartshare.wsclient.domain.ProcessIndexListMFP;
import br.com.pelterix.smartshare.wsclient.domain.ProcessListMFP;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.BdtRestDTO;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.DocumentTypeListRestDTO;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.ProcessIndexesRestDTO;
import br.com.pelterix.smartshare.wsclient.rest.v1.mfp.dto.ProcessListMFPRestDTO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper
public interface SmartShareMFPV1ApiMapper {

    /**
     * Mappers.getMapper finds the implementation class by MapStruct's naming convention, so
     * callers share this one instance instead of constructing their own.
     */
    SmartShareMFPV1ApiMapper mapper = Mappers.getMapper(SmartShareMFPV1ApiMapper.class);

    /**
     * The flat DTO is split into nested targets: the ...Integracao fields and the publisher fields
     * fill integration and its FTP settings, the plain FTP fields fill ftpConfig, and serialMFP
     * fills mfp. The integration FTP port and connection type are ignored, so they stay null. A
     * missing portFTP falls back to 0.
     */
    @Mappings({
            @Mapping(source = "urlIntegracao", target = "integration.url"),
            @Mapping(source = "tokenIntegracao", target = "integration.token"),
            @Mapping(source = "dsUsuarioPublicador", target = "integration.publisherUser"),
            @Mapping(source = "dsSenhaPublicador", target = "integration.publisherPassword"),
            @Mapping(source = "dsUserFTPIntegracao", target = "integration.ftpConfig.username"),
            @Mapping(source = "dsPasswordFTPIntegracao", target = "integration.ftpConfig.password"),
            @Mapping(source = "dsFileFolderFTPIntegracao", target = "integration.ftpConfig.path"),
            @Mapping(source = "dsConfigFolderFTPIntegracao", target = "integration.ftpConfig.configFolder"),
            @Mapping(source = "dsIpFTPIntegracao", target = "integration.ftpConfig.server"),
            @Mapping(target = "integration.ftpConfig.port", ignore = true),
            @Mapping(target = "integration.ftpConfig.connectionType", ignore = true),
            @Mapping(source = "ipWebservice", target = "ipWebService"),
            @Mapping(source = "sessionID", target = "sessionID"),
            @Mapping(source = "ipftp", target = "ftpConfig.server"),
            @Mapping(source = "portFTP", target = "ftpConfig.port", defaultValue = "0"),
            @Mapping(source = "userFTP", target = "ftpConfig.username"),
            @Mapping(source = "passwordFTP", target = "ftpConfig.password"),
            @Mapping(source = "folderFTP", target = "ftpConfig.path"),
            @Mapping(source = "ftppAth", target = "ftpConfig.ftppAth"),
            @Mapping(source = "serialMFP", target = "mfp.serialNumber")
    })
    ProcessListMFP toProcessDomain(ProcessListMFPRestDTO dto);

    /**
     * These three methods declare no Mapping entries, so only properties with matching names on
     * both sides are copied.
     */
    ProcessIndexListMFP toProcessIndexes(ProcessIndexesRestDTO dto);

    IndexResult toIndexResult(BdtRestDTO.Bdt dto);

    DocumentTypeList toDocumentTypeList(DocumentTypeListRestDTO dto);

}
