/*
 * A plain holder for a web service URL and a development-mode flag. Lombok generates the
 * accessors, including isDevMode for the boolean, and both constructors.
 */
package br.com.pelterix.smartshare.epson.config;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class RemoteConfig {

	private String webServiceUrl;
	
	private boolean devMode;
	
	
}
