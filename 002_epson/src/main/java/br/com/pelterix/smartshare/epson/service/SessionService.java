package br.com.pelterix.smartshare.epson.service;

import br.com.pelterix.smartshare.epson.domain.DeviceSession;
import br.com.pelterix.smartshare.epson.domain.SessionAttribute;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public interface SessionService {
    DeviceSession getSession(String ipv4);
    /**
     * The session's attributes of one module and resource.
     */
    List<SessionAttribute> findSessionAttributes(DeviceSession deviceSession, String module, String resource);
    void addAttribute(DeviceSession session, String module, String resource, String key, String value);
    void deleteAttribute(Long id);
    /**
     * Clears the session's attributes that match both module and resource.
     */
    void clearAttributes(DeviceSession session, String module, String resource);
    /**
     * Clears every session attribute of the given module.
     */
    void clearAttributes(DeviceSession session, String module);
    SessionAttribute getAttributeValue(String key, String module, String resource, Long deviceSessionId);
}
