/*
 * Creates the configured config and image directories under a base directory found at runtime from
 * the permissions of the upload library's code source. A boolean bean runs this creation when the
 * Spring context starts. Both relative paths come from the nested EpsonConfig component, which is
 * filled from the epson.configPath and epson.imagePath properties.
 */
package br.com.pelterix.smartshare.epson.tool;

import java.io.FilePermission;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import org.apache.tomcat.util.http.fileupload.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.stereotype.Component;

@Component
public class PathTool {
    private static Logger logger = LoggerFactory.getLogger(PathTool.class);

    public String getApplicationPath(){
        return getEnclosingDirectory();
    }

    public boolean createDefaultApplicationPath(EpsonConfig epsonConfig){
        try {
            logger.debug("creating default paths");
            // Paths are joined by plain string concatenation, so a base of /opt/app and a
            // configPath of /conf gives /opt/app/conf. createDirectories also makes missing
            // parents and does not fail when the directory already exists.
            Files.createDirectories(Paths.get(getEnclosingDirectory() + epsonConfig.getConfigPath()));
            logger.debug("path: " + Paths.get(getEnclosingDirectory() + epsonConfig.getConfigPath()) + " created");
            Files.createDirectories(Paths.get(getEnclosingDirectory() + epsonConfig.getImagePath()));
            logger.debug("path: " + Paths.get(getEnclosingDirectory() + epsonConfig.getImagePath()) + " created");
            return true;
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
            // Any IOException is logged and reported as false; the image directory is not
            // attempted if creating the config directory failed.
            return false;
        }
    }

    /**
     * Exposing the result as a bean makes directory creation run during context startup.
     */
    @Bean
    public boolean createDefaultApplicationPathFromStart(ApplicationContext context){
        EpsonConfig bean = context.getBean(EpsonConfig.class);
        return createDefaultApplicationPath(bean);
    }

    // Parent directory of the path named by the first file permission of the library's protection domain
    private String getEnclosingDirectory(){
        // Throws NoSuchElementException if the domain holds no FilePermission.
        return Paths.get(Collections.list(FileUtils.class.getProtectionDomain().getPermissions().elements()).stream()
                .filter(FilePermission.class::isInstance).findFirst().orElseThrow().getName())
                .getParent().toString();
    }

    @Component
    static class EpsonConfig{
        @Value("${epson.imagePath}")
        private String imagePath;

        @Value("${epson.configPath}")
        private String configPath;

        public String getImagePath() {
            return imagePath;
        }

        public String getConfigPath() {
            return configPath;
        }

        public void setImagePath(final String imagePath) {
            this.imagePath = imagePath;
        }

        public void setConfigPath(final String configPath) {
            this.configPath = configPath;
        }
    }
}
