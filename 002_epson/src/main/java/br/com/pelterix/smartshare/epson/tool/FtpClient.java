/*
 * Wraps an Apache Commons Net FTPClient bound to one server, port, account and working directory
 * given at construction. open must be called before any other operation: it connects, checks the
 * greeting reply, enters passive mode, logs in and switches to binary transfers. close
 * disconnects. Name lookups list only regular files in the configured path and match by substring
 * in getOriginalFileName and by exact name elsewhere. Transfer methods change into that path
 * first. I/O failures inside operations are rethrown as RuntimeException.
 */
package br.com.pelterix.smartshare.epson.tool;

import br.com.pelterix.smartshare.wsclient.domain.FTPConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

import org.apache.commons.net.PrintCommandListener;
import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPFileFilter;
import org.apache.commons.net.ftp.FTPReply;

public class FtpClient {
	private String server;
	private String user;
	private String path;
	private String password;
	private int port;
	/**
	 * Null until open runs; each open replaces it with a new connection.
	 */
	private FTPClient ftp;

	public FtpClient(String server, String path, int port, String user, String pass) {
		this.server = server;
		this.path = path;
		this.port = port;
		this.user = user;
		this.password = pass;
	}

	public void open() throws IOException {
		ftp = new FTPClient();
		// Every FTP command and reply is echoed to standard output.
		ftp.addProtocolCommandListener(new PrintCommandListener(new PrintWriter(System.out), true));
		ftp.connect(server, port);

		int reply = ftp.getReplyCode();
		// A greeting that is not a 2xx reply closes the socket and fails open with IOException.
		if (!FTPReply.isPositiveCompletion(reply)) {
			ftp.disconnect();
			throw new IOException("Exception in connecting to FTP Server");
		}

		// Passive mode makes the client open each data connection to the server.
		ftp.enterLocalPassiveMode();
		ftp.login(user, password);
		ftp.setFileType(FTP.BINARY_FILE_TYPE);
	}

	/**
	 * Throws NullPointerException if open was never called.
	 */
	public void close() throws IOException {
		ftp.disconnect();
	}

	/**
	 * Returns the first listed file whose name contains the fragment, e.g. "scan01" matches
	 * "job_scan01.pdf". Returns an empty string when nothing matches.
	 */
	public String getOriginalFileName(String partialFileName) {
		String originalFileName = "";
		try {
			FTPFile[] files = listFiles();
			for (FTPFile file : files) {
				if (file.getName().contains(partialFileName)) {
					originalFileName =  file.getName();
					break;
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return originalFileName;
	}
	
	/**
	 * Deletes only when a file with exactly this name is listed; otherwise nothing happens.
	 */
	public void deleteFile(String fileName) {
		try {
			FTPFile[] files = listFiles();
			for (FTPFile file : files) {
				if (file.getName().compareTo(fileName) == 0) {
					ftp.setStrictReplyParsing(false);
					ftp.changeWorkingDirectory(this.path);
					ftp.deleteFile(fileName);
					break;
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	
	public long getFileSize(String fileName) {
		// Returned unchanged when no file with exactly this name is listed.
		long fileSize = 1024; //default file size
		try {
			FTPFile[] files = listFiles();
			for (FTPFile file : files) {
				if (file.getName().compareTo(fileName) == 0) {
					fileSize = file.getSize();
					break;
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return fileSize;
	}

	public InputStream getInputStreamToPreview(FTPConfig ftpConfig, String fileName) throws IOException {
		try {
			ftp.setStrictReplyParsing(false);
			ftp.changeWorkingDirectory(this.path);
			// O arquivo é lido por inteiro antes de a conexão ser fechada pelo chamador.
			ByteArrayOutputStream content = new ByteArrayOutputStream();
			return ftp.retrieveFile(fileName, content) ? new ByteArrayInputStream(content.toByteArray()) : null;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The returned stream writes over the open connection, so the connection must stay open until
	 * writing ends.
	 */
	public OutputStream getOutputStreamToPreview(FTPConfig ftpConfig, String fileName) throws IOException {
		try {
			ftp.setStrictReplyParsing(false);
			ftp.changeWorkingDirectory(this.path);
			return ftp.appendFileStream(fileName);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public boolean saveUpdatedFileToPreview(FTPConfig ftpConfig, InputStream updatedFile, String oldFileName) throws IOException {
		try {
			ftp.setStrictReplyParsing(false);
			ftp.changeWorkingDirectory(this.path);
			// The old copy is removed before the upload, so a failed store leaves no file under
			// that name.
			ftp.deleteFile(oldFileName);			
			return ftp.storeFile(oldFileName, updatedFile);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} 
	}

	/**
	 * The filter keeps regular files only, so directories and links in the path are never matched.
	 */
	private FTPFile[] listFiles() throws IOException {
		FTPFileFilter filter = new FTPFileFilter() {
			@Override
			public boolean accept(FTPFile ftpFile) {
				return (ftpFile.isFile());
			}
		};
		return ftp.listFiles(this.path, filter);
	}

	/**
	 * Reports false before open has ever been called.
	 */
	public boolean isOpen() {
		if (ftp != null) {
			return ftp.isConnected();
		}

		return false;
	}
}
