package br.com.pelterix.smartshare.epson.tool;

import br.com.pelterix.smartshare.epson.SmartShareConstants;
import br.com.pelterix.smartshare.epson.config.RemoteConfig;
import br.com.pelterix.smartshare.wsclient.domain.FTPConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static helpers for the local basic config file and for files on the scan FTP server. Each FTP
 * helper opens its own connection.
 */
public class FileTool {
	
	private static final Logger logger = LoggerFactory.getLogger(FileTool.class);
	
	/** 
	 * Lê arquivo como string
	 * @param inputStream
	 * @return
	 */
    private static String readFromInputStream(InputStream inputStream) throws IOException 
    {
        // readLine strips the line terminators and each line is re-added with a single \n, so \r\n
        // endings become \n. Bytes are decoded with the platform default charset.
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            while ((line = reader.readLine()) != null) {
            	sb.append(line).append("\n");
            }
        }
        return sb.toString();
    }

    /** 
	 * Obtem configurações do arquivo local de configuração básica;
	 * cria o arquivo vazio caso ele não exista
	 * @return
	 */
    public static RemoteConfig getRemoteConfig() {
    	// A missing file is created empty, together with its parent directories, and a default
    	// RemoteConfig is returned. Read or parse errors are logged and also give the default.
    	File file = new File(SmartShareConstants.BASICCONFIG_FILEPATH);
    	if (file.exists()) {
    		try {
    			String json = new String(Files.readAllBytes(file.toPath()));
    			RemoteConfig remoteConfig = JsonTool.toObject(json, RemoteConfig.class);
    			if (remoteConfig != null) return remoteConfig;
    		} catch (Exception e) {
    			logger.error(e.getMessage());
    			e.printStackTrace();
    		}
    	} else {
    		try {
    			Files.createDirectories(file.toPath().getParent());
    			file.createNewFile();
    		} catch (Exception e) {
    			logger.error(e.getMessage());
    			e.printStackTrace();
    		}
    	}

    	return new RemoteConfig();
    }

    /** 
     * Salva string em JSON
     * @param path
     * @param json
     */
    public static void saveJsonFile(String path, String json) {
    	// Only overwrites a file that already exists. For a missing path nothing is written and
    	// nothing is created.
    	try {
    		FileWriter fileWriter;
    		File file = new File(path);
    		if (file.exists()) {
    			fileWriter = new FileWriter (file);
    			fileWriter.write(json);
    			fileWriter.flush();
    			fileWriter.close();
    		}
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }
    
    /** 
     * Obtem o nome completo do arquivo digitalizado no Servidor FTP
     * @param ftpConfig
     * @param oldFileName
     * @return
     */
	public static String updateFileName(FTPConfig ftpConfig, String oldFileName) {
		// Returns the name of the first file in the FTP path that contains oldFileName. Returns an
		// empty string when no file matches or the connection fails.
		FtpClient client = new FtpClient(ftpConfig.getServer(), ftpConfig.getPath(), ftpConfig.getPort(), ftpConfig.getUsername(), ftpConfig.getPassword());
		try {
		  client.open();

		  return client.getOriginalFileName(oldFileName);

		} catch (Exception e) {
			logger.error(e.getMessage());
			e.printStackTrace();
		} finally {
			try {
				client.close();
			} catch (Exception e) {
				logger.error(e.getMessage());
				e.printStackTrace();
			}
		}
		return "";
	}

	/** 
	 * Exclui determinado arquivo digitalizado no servidor FTP
	 * @param ftpConfig
	 * @param fNameOriginal
	 */
	public static void deleteFileFromFtp (FTPConfig ftpConfig, String fNameOriginal) {
		// Errors are logged, not thrown, and the connection is closed in every case.
		FtpClient client = new FtpClient(ftpConfig.getServer(), ftpConfig.getPath(), ftpConfig.getPort(), ftpConfig.getUsername(), ftpConfig.getPassword());
		try {
			client.open();
			client.deleteFile(fNameOriginal);
		} catch (Exception  e) {
			logger.error(e.getMessage());
		}  finally {
	  		try {
	  			client.close();
	  		} catch (Exception e) {
	  			logger.error(e.getMessage());
	  			e.printStackTrace();
	  		}
	  	}
	}
	
	/** 
	 * Exclui lista de arquivos digitalizados no servidor FTP
	 * @param ftpConfig
	 * @param filesName
	 */
	public static void deleteFilesFromFtp (FTPConfig ftpConfig, String[] filesName) {
		FtpClient client = new FtpClient(ftpConfig.getServer(), ftpConfig.getPath(), ftpConfig.getPort(), ftpConfig.getUsername(), ftpConfig.getPassword());
		try {
			client.open();
			// All deletions share one connection. The first failure ends the loop, and the
			// remaining names are not deleted.
			for (String file : filesName) {
				client.deleteFile(file);
			}
		} catch (Exception  e) {
		 	logger.error(e.getMessage());
		 	e.printStackTrace();
		}  finally {
		   	try {
		   		client.close();
		   	} catch (Exception e) {
		   		logger.error(e.getMessage());
		   		e.printStackTrace();
		   	}
		}
	}
	
	/** 
	 * Salva inputStream do SmartShare no FTP de digitalização, substituindo o arquivo existente
	 * @param ftpConfig
	 * @param updatedFile
	 * @param oldFileName
	 */
	public static boolean saveUpdatedFileToPreview (FTPConfig ftpConfig, InputStream updatedFile, String oldFileName) {
		// Replaces the file named oldFileName with the stream's content. An IOException while
		// opening is rethrown as a RuntimeException.
		FtpClient client = new FtpClient(ftpConfig.getServer(), ftpConfig.getPath(), ftpConfig.getPort(), ftpConfig.getUsername(), ftpConfig.getPassword());
		try {
			client.open();
			return  client.saveUpdatedFileToPreview(ftpConfig, updatedFile, oldFileName);
		} catch (IOException  e) {
			throw new RuntimeException(e);
		} finally {
			try {
				client.close();
			} catch (Exception e) {
				logger.error(e.getMessage());
			}
		}
	}
	
	/** 
	 * Obtem stream do arquivo original enviado via digitalização
	 * @param ftpConfig
	 * @param fName
	 * @return
	 */
	public static InputStream getInputStreamToPreview(FTPConfig ftpConfig, String fName) {
		FtpClient client = new FtpClient(ftpConfig.getServer(), ftpConfig.getPath(), ftpConfig.getPort(), ftpConfig.getUsername(), ftpConfig.getPassword());
		InputStream inputStream = null;
		try {
			client.open();
			inputStream = client.getInputStreamToPreview(ftpConfig, fName);
			if (inputStream != null)
				return inputStream;
				
		} catch (Exception e) {
			logger.error(e.getMessage());
			e.printStackTrace();
		} finally {
			try {
			  	client.close();
			} catch (Exception e) {
			   	logger.error(e.getMessage());
			  	e.printStackTrace();
			}
		}
		return null;
	}
	
	/** 
	 * Obtem recurso de streaming FTP para acessar pasta de processo
	 * @param ftpConfig
	 * @param fName
	 * @return
	 */
	public static OutputStream getOutputStreamToPreview(FTPConfig ftpConfig, String fName) {
		FtpClient client = new FtpClient(ftpConfig.getServer(), ftpConfig.getPath(), ftpConfig.getPort(), ftpConfig.getUsername(), ftpConfig.getPassword());
		OutputStream outputStream = null;
		try {
			client.open();
			// appendFileStream appends to an existing file of that name rather than replacing it.
			// The connection stays open for the caller to write and is closed with the stream.
			outputStream = client.getOutputStreamToPreview(ftpConfig, fName);
			if (outputStream != null)
				return new FilterOutputStream(outputStream) {
					@Override
					public void close() throws IOException {
						super.close();
						client.close();
					}
				};
				
		} catch (Exception e) {
			logger.error(e.getMessage());
			e.printStackTrace();
		} 
		return null;
	}

	/** 
	 * Cria nome do arquivo de acordo com formato padrão SmartShare +  indice de referencia
	 * @param documentType
	 * @return
	 */
	public static String createFileName(String documentType) {
		// Local time as yyyyMMdd_HHmmss, then "_smartshare-epson_" and the type. Two calls in the
		// same second with the same type give the same name.
		return new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())
				.concat("_").concat("smartshare-epson").concat("_")
				.concat(documentType);
	}
}
