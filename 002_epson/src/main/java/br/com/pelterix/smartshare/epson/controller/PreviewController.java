/*
 * Serves previews of scanned PDF documents held for a device session. Both endpoints resolve the
 * device IP and load its session. They parse the session's JSON fields into the FTP settings and
 * the scan file list, then map the DocTypeId header to a file name. getImage renders one page as a
 * base64 JPEG, adding the page count. removePage deletes the file from FTP, then clears its
 * document type's scan state and saves the session.
 */
package br.com.pelterix.smartshare.epson.controller;

import br.com.pelterix.smartshare.epson.annotation.SessionResource;
import br.com.pelterix.smartshare.epson.config.ApplicationConfig;
import br.com.pelterix.smartshare.epson.data.service.impl.DeviceSessionServiceImpl;
import br.com.pelterix.smartshare.epson.domain.DeviceSession;
import br.com.pelterix.smartshare.epson.domain.ScanFile;
import br.com.pelterix.smartshare.epson.domain.ScanFiles;
import br.com.pelterix.smartshare.epson.service.SessionService;
import br.com.pelterix.smartshare.epson.tool.FileTool;
import br.com.pelterix.smartshare.epson.tool.JsonTool;
import br.com.pelterix.smartshare.epson.tool.NetTool;
import br.com.pelterix.smartshare.wsclient.domain.DocumentTypeList;
import br.com.pelterix.smartshare.wsclient.domain.FTPConfig;
import br.com.pelterix.smartshare.wsclient.domain.ProcessListMFP;

import io.swagger.v3.core.util.Json;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.imageio.ImageIO;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.tomcat.util.codec.binary.Base64;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@SessionResource(module = "SmartShare", resource = "preview")
public class PreviewController {

	/**
	 * Looks up the stored DeviceSession for a device IP; both endpoints depend on it before
	 * touching any file.
	 */
	@Autowired
	private SessionService sessionService;

	@Autowired
    ApplicationConfig applicationConfig;
	
	/**
	 * Persists the DeviceSession after resetScanInfo has changed its JSON fields.
	 */
	@Autowired
    private DeviceSessionServiceImpl service;

	@RequestMapping(value = "preview/getImage", method = RequestMethod.GET, consumes = { "*/*" }, produces = {
			"image/jpeg" })
	public ResponseEntity<String> getImage(HttpServletRequest request, @RequestHeader("PageNumber") String pageNumber,
			@RequestHeader("DocTypeId") String docTypeId,
			@RequestHeader(value = "Custom-DeviceIP") Optional<String> customDeviceIP) throws Exception {
		try {
			// The IP is derived by NetTool from the optional Custom-DeviceIP header, the caller's
			// remote address and the dev mode flag, so the same device always maps to the same
			// session.
			String deviceIP = NetTool.getDeviceIP(customDeviceIP, request.getRemoteAddr(), applicationConfig.isDevMode());
			DeviceSession session = sessionService.getSession(deviceIP);
			ProcessListMFP processListMFP = JsonTool.toObject(session.getProcessListMFP(),
					ProcessListMFP.class);
			FTPConfig ftpConfig = processListMFP.getFtpConfig();
			ScanFiles scanFiles = JsonTool.toObject(session.getScanFiles(), ScanFiles.class);
			// PageNumber goes to PDFBox as a zero-based page index, so "0" renders the first page.
			byte[] result = pdfToImage(getDocumentNameById(Integer.parseInt(docTypeId), scanFiles),
					Integer.parseInt(pageNumber), ftpConfig);
			// Passing false asks for unchunked base64, so the output has no line breaks and fits
			// inside the hand-built JSON string.
			byte[] encoded = Base64.encodeBase64(result, false);
			// The page count downloads and parses the PDF a second time, separately from the
			// render above.
			int totalPages = getNumberOfPages(getDocumentNameById(Integer.parseInt(docTypeId), scanFiles), ftpConfig);
			String jsonResponse = String.format("{\"image\":\"%s\",\"totalPages\":%d}", new String(encoded),
					totalPages);
			return new ResponseEntity<String>(jsonResponse, HttpStatus.OK);
		} catch (Exception e) {
			// Any failure, such as a non-numeric header or a missing session, becomes a 500 with a
			// null body.
			return new ResponseEntity<String>((String) null, HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@RequestMapping(value = "preview/removePage", method = RequestMethod.POST, produces = { "*/*" })
	public ResponseEntity<String> removePage(HttpServletRequest request, HttpServletResponse response,
			@RequestHeader("PageNumber") String pageNumber, @RequestHeader("DocTypeId") String docTypeId,
			@RequestHeader(value = "Custom-DeviceIP") Optional<String> customDeviceIP) throws Exception {
		try {
			String deviceIP = NetTool.getDeviceIP(customDeviceIP, request.getRemoteAddr(), applicationConfig.isDevMode());
			DeviceSession session = sessionService.getSession(deviceIP);
			ProcessListMFP processListMFP = JsonTool.toObject(session.getProcessListMFP(),
					ProcessListMFP.class);
			FTPConfig ftpConfig = processListMFP.getFtpConfig();
			ScanFiles scanFiles = JsonTool.toObject(session.getScanFiles(), ScanFiles.class);
			// The format arguments are evaluated left to right, so the file name is read from the
			// scan list before deleteFile removes that entry.
			String jsonResponse = String.format("{\"fileName\":\"%s\",\"deleted\":%b}",
					getDocumentNameById(Integer.parseInt(docTypeId), scanFiles),
					deleteFile(getDocumentNameById(Integer.parseInt(docTypeId), scanFiles), ftpConfig, scanFiles,
							session));
			return new ResponseEntity<String>(jsonResponse, HttpStatus.OK);
		} catch (Exception e) {
			return new ResponseEntity<String>((String) null, HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	/**
	 * Yields 0 both when FTP returns no stream and when loading fails, so callers cannot tell a
	 * missing file from a broken one.
	 */
	private int getNumberOfPages(String pdfFile, FTPConfig ftpConfig) throws IOException {
		InputStream inputStream = null;
		PDDocument document = null;
		try {
			inputStream = FileTool.getInputStreamToPreview(ftpConfig, pdfFile);
			if (inputStream == null)
				return 0;
			// The whole file is read into memory before PDFBox parses it.
			document = Loader.loadPDF(inputStream.readAllBytes());
			return document.getNumberOfPages();
		} catch (Exception ex) {
			ex.printStackTrace();
			return 0;
		} finally {
			if (inputStream != null) {
				inputStream.close();
			}
			if (document != null) {
				document.close();
			}
		}
	}

	private byte[] pdfToImage(String pdfFile, int page, FTPConfig ftpConfig) throws IOException {
		InputStream iStream = null;
		PDDocument document = null;
		try {
			iStream = FileTool.getInputStreamToPreview(ftpConfig, pdfFile);
			if (iStream != null) {
				document = Loader.loadPDF(iStream.readAllBytes());
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				PDFRenderer pdfRenderer = new PDFRenderer(document);
				// At 100 DPI an A4 page, 8.27 inches wide, renders about 827 pixels wide.
				BufferedImage bim = pdfRenderer.renderImageWithDPI(page, 100, ImageType.RGB);
				ImageIO.write(bim, "jpeg", baos);
				iStream.close();
				baos.close();
				document.close();
				return baos.toByteArray();
			} else {
				return null;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		} finally {
			if (iStream != null) {
				iStream.close();
			}
			if (document != null) {
				document.close();
			}
		}
	}

	/**
	 * Deletes only the scan file named pdfFile. Returns true only if its deletion and reset
	 * complete; an exception yields false.
	 */
	private boolean deleteFile(String pdfFile, FTPConfig ftpConfig, ScanFiles scanFiles, DeviceSession session) {
		try {
			List<String> fileNames = new ArrayList<String>();
			// Only the first entry whose name matches is handled, because of the break.
			for (ScanFile scanFile : scanFiles.getScanFiles()) {
				if (scanFile.getFileName().equals(pdfFile)) {
					fileNames.add(scanFile.getFileName());
					// The FTP delete runs before the session update, so if it throws, the session
					// is left unchanged and false is returned.
					FileTool.deleteFileFromFtp(ftpConfig, scanFile.getFileName());
					// Failures in resetScanInfo, including its wrapped exceptions, also reach the
					// catch below and yield false.
					resetScanInfo(session, scanFiles, scanFile);
					break;
				}
			}
			return true;
		} catch (Exception e) {
			e.getMessage();
			return false;
		}
	}
	
	/**
	 * Resets scan counters for the removed file's document type and saves the updated session.
	 */
	private void resetScanInfo(DeviceSession session, ScanFiles scanFiles, ScanFile scanFile) {
		// This parse sits outside the try, so a failure here propagates unwrapped to deleteFile.
		DocumentTypeList documentTypeList = JsonTool.toObject(session.getDocTypelist(), DocumentTypeList.class);

		try {
			for (DocumentTypeList.DocumentType documentType : documentTypeList.getLstDocumentType()) {
				// Ids are compared as strings; a scan file with document type 3 matches an entry
				// whose idtd is "3". Every matching entry is reset, not just the first.
				if (String.valueOf(scanFile.getIdDocumentType()).equals(documentType.getIdtd())) {
					documentType.setVlPagesScanned(0);
					documentType.setScanned(false);
				}
			}
			// The updated types are written back as JSON and the removed file leaves the scan file
			// list before the session is saved; an empty list is stored as "".
			session.setDocTypelist(Json.pretty(documentTypeList));
			scanFiles.getScanFiles().remove(scanFile);
			session.setScanFiles(scanFiles.getScanFiles().isEmpty() ? "" : Json.pretty(scanFiles));
			service.save(session);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private byte[] convertPageToJPEG(PDDocument document, int page) throws IOException {
		PDFRenderer pdfRenderer = new PDFRenderer(document);
		BufferedImage image = pdfRenderer.renderImageWithDPI(page, 100, ImageType.RGB);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ImageIO.write(image, "jpeg", baos);
		baos.flush();
		byte[] jpegBytes = baos.toByteArray();
		baos.close();
		return jpegBytes;
	}

	/**
	 * Returns the name of the first scan file with the given document type id, or null if none
	 * matches.
	 */
	private String getDocumentNameById(int id, ScanFiles scanFiles) {
		for (ScanFile scanFile : scanFiles.getScanFiles())
			if (scanFile.getIdDocumentType() == id)
				return scanFile.getFileName();
		return null;
	}

	private void ftpConnect(FTPConfig ftpConfig) throws IOException {
		FTPClient ftpClient = new FTPClient();
		ftpClient.connect(ftpConfig.getServer(), ftpConfig.getPort());
		ftpClient.setSoTimeout(30000);
		ftpClient.enterLocalPassiveMode();
	}

	private void ftpDisconnect() throws IOException {
		FTPClient ftpClient = new FTPClient();
		ftpClient.disconnect();
	}
}
