/*
 * Holds the runtime remote configuration as a singleton bean and exposes read methods and a
 * copying setter over it. Spring proxies @Configuration classes, so each remoteConfig() call here
 * returns the same bean instead of a new RemoteConfig. That is what makes values written by
 * setRemoteConfig visible to later getWebServiceUrl and isDevMode calls.
 */
package br.com.pelterix.smartshare.epson.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.transaction.annotation.EnableTransactionManagement;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;

@Configuration
@EnableTransactionManagement
@EnableWebMvc

public class ApplicationConfig {

	@Bean
	public RemoteConfig remoteConfig() {
		return new RemoteConfig();
	}

	public String getWebServiceUrl() {
		return remoteConfig().getWebServiceUrl();
	}

	public boolean isDevMode() {
		return remoteConfig().isDevMode();
	}

	public void setRemoteConfig(RemoteConfig remotePram) {
		// The fields are copied into the shared bean instead of replacing it, so anything holding
		// that bean sees the change. A null argument throws NullPointerException.
		remoteConfig().setWebServiceUrl(remotePram.getWebServiceUrl());
		remoteConfig().setDevMode(remotePram.isDevMode());
	}

	

}
