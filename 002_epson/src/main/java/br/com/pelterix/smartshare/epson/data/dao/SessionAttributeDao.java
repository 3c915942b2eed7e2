/*
 * Spring Data repository for SessionAttributeEntity rows, which are scoped by device session,
 * module and resource; it reads them as a list or as one value by key, and bulk-deletes them per
 * resource or per whole module.
 */
package br.com.pelterix.smartshare.epson.data.dao;

import br.com.pelterix.smartshare.epson.data.entity.DeviceSessionEntity;
import br.com.pelterix.smartshare.epson.data.entity.SessionAttributeEntity;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.transaction.annotation.Transactional;

public interface SessionAttributeDao extends JpaRepository<SessionAttributeEntity, Long> {

    @Query("select s from SessionAttribute s where s.deviceSession.id = ?1 and s.resource = ?2 and s.module = ?3")
    List<SessionAttributeEntity> findAttributes(Long deviceSessionId, String resource, String module);

    /**
     * Parameters are positional and ordered differently from findAttributes, with module before
     * resource, so swapping the two strings silently matches nothing.
     */
    @Query("select s from SessionAttribute s where s.key = ?1 and s.module = ?2 and s.resource = ?3 and s.deviceSession.id = ?4")
    SessionAttributeEntity getAttributeValue(final String key, final String module, final String resource, final Long deviceSessionId);

    @Transactional
    @Modifying
    @Query("delete from SessionAttribute s where s.deviceSession = ?1 and s.resource = ?2 and s.module = ?3")
    void delete(DeviceSessionEntity deviceSession, String resource, String module);

    /**
     * With no resource filter, this clears every attribute the session holds for the module.
     */
    @Transactional
    @Modifying
    @Query("delete from SessionAttribute s where s.deviceSession = ?1 and s.module = ?2")
    void delete(DeviceSessionEntity deviceSession, String module);
}
