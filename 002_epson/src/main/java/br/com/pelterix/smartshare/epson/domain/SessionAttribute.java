package br.com.pelterix.smartshare.epson.domain;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.stereotype.Component;
import org.springframework.web.context.WebApplicationContext;

/**
 * A key/value pair of a device session, scoped by module and resource. Session scoped like
 * DeviceSession, so the List<SessionAttribute> injected into singletons resolves.
 */
@Component
@Scope(value = WebApplicationContext.SCOPE_SESSION, proxyMode = ScopedProxyMode.TARGET_CLASS)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class SessionAttribute {
    private DeviceSession deviceSession;
    private String module;
    private String resource;
    private String key;
    private String value;
}
