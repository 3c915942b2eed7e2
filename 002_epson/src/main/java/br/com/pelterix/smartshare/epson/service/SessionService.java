package br.com.pelterix.smartshare.epson.service;

import br.com.pelterix.smartshare.epson.domain.DeviceSession;
import br.com.pelterix.smartshare.epson.domain.SessionAttribute;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public interface SessionService {
    DeviceSession getSession(String sessionAlias);
    /**
     * Either filter may narrow the result by attribute name or type.
     */
    List<SessionAttribute> findSessionAttributes(DeviceSession deviceSession, String filterName, String filterType);
    void addAttribute(DeviceSession session, String type, String name, String jsonValue, String description);
    void deleteAttribute(Long id);
    /**
     * Clears the session's attributes that match both type and name.
     */
    void clearAttributes(DeviceSession session, String type, String name);
    /**
     * Clears every session attribute of the given type.
     */
    void clearAttributes(DeviceSession session, String type);
    SessionAttribute getAttributeValue(String type, String name, String description, Long id);
}
