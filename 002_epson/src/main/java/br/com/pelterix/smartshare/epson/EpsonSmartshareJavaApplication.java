/*
 * Boots the Spring web application, adds CORS rules and an HTTP interceptor to Spring MVC, and
 * after startup loads the remote configuration from disk into the shared ApplicationConfig. main
 * builds a PathTool before Spring starts. The CommandLineRunner runs only once the context is
 * ready. The web service URL it logs is the one FileTool returns, and a later POST to the config
 * endpoint can replace it.
 */
package br.com.pelterix.smartshare.epson;

import br.com.pelterix.smartshare.epson.config.ApplicationConfig;
import br.com.pelterix.smartshare.epson.interceptor.HttpInterceptor;
import br.com.pelterix.smartshare.epson.tool.FileTool;
import br.com.pelterix.smartshare.epson.tool.PathTool;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.web.servlet.config.annotation.CorsRegistry;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@SpringBootApplication
@EnableAsync
@ComponentScan("br.com.pelterix.smartshare.epson.*")
public class EpsonSmartshareJavaApplication extends SpringBootServletInitializer {

	@Autowired
	ApplicationConfig config;

	@Autowired
	HttpInterceptor httpInterceptor;

	private static final Logger logger = LoggerFactory.getLogger(EpsonSmartshareJavaApplication.class);

	public static void main(String[] args) {
		// The instance is thrown away, so only the constructor's side effects matter, and they run
		// before the Spring context exists.
		new PathTool();
		logger.info("Application SmartShare Epson initializing...");
		SpringApplication.run(EpsonSmartshareJavaApplication.class, args);
		// SpringApplication.run returns only after the context has started and its runners have
		// run, so this line is logged after the runner's URL message.
		logger.info("Application SmartShare Epson initialized!");
	}
	
    @Bean
    public WebMvcConfigurer corsConfigurer() {
        return new WebMvcConfigurer() {
            @Override
            public void addCorsMappings(CorsRegistry registry) {
                // Any origin is accepted on every path. allowCredentials stays false because
                // Spring rejects a wildcard origin combined with credentials. The custom headers
                // are both allowed and exposed, so browsers can send them and also read them. A
                // maxAge of 36000 seconds lets a browser cache a preflight result for ten hours.
                registry.addMapping("/**")
                        .allowedOrigins("*")
                        .allowedMethods("GET", "POST", "PUT", "DELETE", "OPTIONS")
                        .exposedHeaders("Content-Type", "Custom-DeviceIP", "DocTypeId", "PageNumber")
                        .allowedHeaders("Content-Type", "Custom-DeviceIP", "DocTypeId", "PageNumber")
                        .allowCredentials(false)
                        .maxAge(36000);
            }

            @Override
            public void addInterceptors(InterceptorRegistry registry) {
                // No path patterns are given, so the interceptor applies to every handler that MVC
                // maps.
                registry.addInterceptor(httpInterceptor);
            }
        };
    }
    
    
    @Bean
    CommandLineRunner runner() {
        return args -> {
        	// The values are copied into the RemoteConfig bean, which replaces its defaults of a
        	// null URL and devMode false.
        	config.setRemoteConfig(FileTool.getRemoteConfig());
            logger.info("[SMARTSHARE][EPSON] - Url de comunicação configurada: " + config.getWebServiceUrl());
        };
    }
}
