// Epson device stand-in: writes a scan job's PDF to its FTP destination.
package br.com.pelterix.epson.stub;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

/**
 * The file is named file_header_name + ".pdf" and stored in the destination folder
 * ("ftp://host[:port]/path" or "host/path"; ftp_port, when given, wins over the port of the URL).
 */
class ScanToFolder {

	static void write(JsonObject job, int pages, int jobId) throws IOException {
		JsonObject folder = job.getAsJsonObject("folder_parameters");
		String destination = Objects.requireNonNullElse(Device.string(folder, "destination"), "").replaceFirst("^ftp://", "");
		int slash = destination.indexOf('/');
		String host = slash < 0 ? destination : destination.substring(0, slash);
		String path = slash < 0 ? "" : destination.substring(slash + 1);
		int port = 21;
		if (host.contains(":")) {
			port = Integer.parseInt(host.substring(host.indexOf(':') + 1));
			host = host.substring(0, host.indexOf(':'));
		}
		if (folder.has("ftp_port") && !folder.get("ftp_port").isJsonNull()) {
			port = folder.get("ftp_port").getAsInt();
		}
		String name = Objects.requireNonNullElse(Device.string(job.getAsJsonObject("file_parameters"), "file_header_name"), "scan") + ".pdf";

		FTPClient ftp = new FTPClient();
		ftp.connect(host, port);
		try {
			if (!FTPReply.isPositiveCompletion(ftp.getReplyCode())
					|| !ftp.login(Device.string(folder, "account"), Device.string(folder, "password"))) {
				throw new IOException("FTP login refused: " + ftp.getReplyString());
			}
			if (!"active".equals(Device.string(folder, "ftp_transfer_mode"))) {
				ftp.enterLocalPassiveMode();
			}
			ftp.setFileType(FTP.BINARY_FILE_TYPE);
			if (!path.isEmpty() && !ftp.changeWorkingDirectory(path)) {
				throw new IOException("FTP folder not found: " + path);
			}
			if (!ftp.storeFile(name, new ByteArrayInputStream(pdf(pages, jobId)))) {
				throw new IOException("FTP store refused: " + ftp.getReplyString());
			}
			ftp.logout();
			EpsonDeviceStub.log("Arquivo " + name + " gravado em ftp://" + host + ":" + port + "/" + path);
		} finally {
			ftp.disconnect();
		}
	}

	/**
	 * One A4 page per scanned page, each with one line of text.
	 */
	private static byte[] pdf(int pages, int jobId) throws IOException {
		// Each page carries only generated text naming the job and the page number, so unlike a
		// real device's scan-to-folder output, the PDF holds no scanned image.
		try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
			PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
			for (int i = 1; i <= pages; i++) {
				PDPage page = new PDPage(PDRectangle.A4);
				document.addPage(page);
				try (PDPageContentStream content = new PDPageContentStream(document, page)) {
					content.beginText();
					content.setFont(font, 14);
					content.newLineAtOffset(72, 760);
					content.showText("Epson device stand-in - job " + jobId + " - page " + i + " of " + pages);
					content.endText();
				}
			}
			document.save(out);
			return out.toByteArray();
		}
	}
}
