/*
 * Stores per-session attributes that are looked up by session, module, resource and key,
 * converting between SessionAttribute and its entity with SessionAttributeMapper. Besides
 * single-row save, fetch and delete, it finds attribute lists or one attribute by key. It also
 * bulk-deletes a session's attributes for a module, or for a module and resource, mapping the
 * DeviceSession back to an entity for those deletes.
 */
package br.com.pelterix.smartshare.epson.data.repository;

import br.com.pelterix.smartshare.epson.data.dao.SessionAttributeDao;
import br.com.pelterix.smartshare.epson.data.entity.SessionAttributeEntity;
import br.com.pelterix.smartshare.epson.data.mapper.DeviceSessionMapper;
import br.com.pelterix.smartshare.epson.data.mapper.SessionAttributeMapper;
import br.com.pelterix.smartshare.epson.data.repository.base.AbstractBaseRepository;
import br.com.pelterix.smartshare.epson.domain.DeviceSession;
import br.com.pelterix.smartshare.epson.domain.SessionAttribute;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class SessionAttributeRepository extends AbstractBaseRepository<SessionAttribute, Long> {

    @Autowired
    private SessionAttributeDao sessionAttributeDao;

    @Override
    public SessionAttribute save(SessionAttribute entity) {
        return SessionAttributeMapper.instance.toDomain(sessionAttributeDao.save(SessionAttributeMapper.instance.toEntity(entity)));
    }

    @Override
    public SessionAttribute retrieve(Long id) {
        return SessionAttributeMapper.instance.toDomain(sessionAttributeDao.getReferenceById(id));
    }

    @Override
    public SessionAttribute delete(Long id) {
        SessionAttributeEntity sessionAttributeEntity = sessionAttributeDao.getReferenceById(id);
        sessionAttributeDao.delete(sessionAttributeEntity);
        return SessionAttributeMapper.instance.toDomain(sessionAttributeEntity);
    }

    public List<SessionAttribute> findAttributes(DeviceSession deviceSession, String module, String resource) {
        // Only the session id reaches the query, and a null deviceSession throws
        // NullPointerException here.
        Long id = deviceSession.getId();
        // The dao receives resource before module, the reverse of this method's own parameter
        // order.
        return SessionAttributeMapper.instance.toDomain(sessionAttributeDao.findAttributes(id, resource, module));
    }

    public void delete(DeviceSession deviceSession, String module){
        sessionAttributeDao.delete(DeviceSessionMapper.instance.toEntity(deviceSession), module);
    }

    /**
     * This overload takes resource before module, unlike findAttributes and getAttributeByKey,
     * which take module first; the arguments pass through in that order.
     */
    public void delete(DeviceSession deviceSession, String resource,  String module){
        sessionAttributeDao.delete(DeviceSessionMapper.instance.toEntity(deviceSession), resource, module);
    }

    public SessionAttribute getAttributeByKey(String key, String module, String resource, Long deviceSessionId){
        return SessionAttributeMapper.instance.toDomain(sessionAttributeDao.getAttributeValue(key, module, resource, deviceSessionId));
    }

}
