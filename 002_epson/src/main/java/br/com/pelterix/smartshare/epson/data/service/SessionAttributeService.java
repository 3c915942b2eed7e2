/*
 * Session attribute operations with Optional results: single-attribute save, fetch and delete,
 * list lookup, lookup by key, and bulk deletes scoped by module or by resource and module.
 */
package br.com.pelterix.smartshare.epson.data.service;

import br.com.pelterix.smartshare.epson.domain.DeviceSession;
import br.com.pelterix.smartshare.epson.domain.SessionAttribute;

import java.util.List;
import java.util.Optional;

public interface SessionAttributeService {

    Optional<SessionAttribute> save(SessionAttribute entity);

    Optional<SessionAttribute> retrieve(Long id);

    Optional<SessionAttribute> delete(Long id);

    Optional<List<SessionAttribute>> findAttributes(DeviceSession deviceSession, String module, String resource);

    void delete(DeviceSession deviceSession, String module);

    /**
     * Resource comes before module here, the reverse of findAttributes.
     */
    void delete(DeviceSession deviceSession, String resource, String module);

    public Optional<SessionAttribute> getAttributeByKey(String key, String module, String resource, Long deviceSessionId);
}
