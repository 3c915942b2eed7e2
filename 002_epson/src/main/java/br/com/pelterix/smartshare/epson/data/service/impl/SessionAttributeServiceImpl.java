package br.com.pelterix.smartshare.epson.data.service.impl;

import br.com.pelterix.smartshare.epson.data.repository.SessionAttributeRepository;
import br.com.pelterix.smartshare.epson.data.service.SessionAttributeService;
import br.com.pelterix.smartshare.epson.domain.DeviceSession;
import br.com.pelterix.smartshare.epson.domain.SessionAttribute;

import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Implementação do serviço de atributo de sessão que contém ou delega as regras de negócio.
 */
@Service
public class SessionAttributeServiceImpl implements SessionAttributeService {

    /**
     * The logger is named after the SessionAttributeService interface, not this class. Log level
     * settings must target that name to affect these lines.
     */
    private static final Logger LOG = LoggerFactory.getLogger(SessionAttributeService.class);

    /**
     * Repositório contendo os atributos de sessão.
     */
    @Autowired
    private SessionAttributeRepository repository;

    /**
     * Salvar o atributo de sessão na sessão de dispositivo.
     *
     * @param sessionAttribute O conjunto entre chave e valor a ser salvo e associado com a sessão de dispositivo.
     */
    @Override
    public Optional<SessionAttribute> save(final SessionAttribute sessionAttribute) {
        LOG.info("Salvando o sessionAttribute {}", sessionAttribute);
        // Optional.ofNullable turns a null repository result into an empty Optional instead of a
        // null return.
        return Optional.ofNullable(repository.save(sessionAttribute));
    }

    /**
     * Recuperar o atributo associado com a sessão de dispositivo.
     *
     * @param id O identificador do atributo a ser recuperado.
     * @return Entidade {@link Optional<SessionAttribute>}.
     */
    @Override
    public Optional<SessionAttribute> retrieve(final Long id) {
        LOG.info("Recuperando sessionAttribute id {}", id);
        return Optional.ofNullable(repository.retrieve(id));
    }

    /**
     * Deletando o atributo associado com a sessão de dispositivo.
     *
     * @param id O identificador do atributo a ser deletados.
     * @return Entidade {@link Optional<SessionAttribute>}.
     */
    @Override
    public Optional<SessionAttribute> delete(final Long id) {
        LOG.info("Deletando sessionAttribute id {}", id);
        return Optional.ofNullable(repository.delete(id));
    }

    /**
     * Encontrar atributos ligados a sessão de dispositivo a qual o módulo e o recurso solicitado.
     *
     * @param deviceSession A sessão de dispositivo que contém os atributos.
     * @param module        Nome do módulo.
     * @param resource      Nome do recurso.
     * @return Lista de entidades {@link Optional<List>} de {@link SessionAttribute}.
     */
    @Override
    public Optional<List<SessionAttribute>> findAttributes(DeviceSession deviceSession, final String module, final String resource) {
        LOG.info("Encontrando Atribucos com deviceSessionEntity {}, module {}, resource {}", deviceSession, module, resource);
        // Only a null list gives an empty Optional. An empty list comes back present, so callers
        // that mean "no attributes" must check both cases.
        return Optional.ofNullable(repository.findAttributes(deviceSession, module, resource));
    }

    /**
     * Deletar atributos ligados a sessão de dispositivo a qual o módulo requisitado.
     *
     * @param deviceSession A sessão de dispositivo que contém os atributos.
     * @param module        Nome do módulo.
     */
    @Override
    public void delete(DeviceSession deviceSession, String module) {
        LOG.info("Delentando DeviceSession com deviceSessionEntity {}, module {}", deviceSession, module);
        // Nothing is returned, so callers cannot tell from here whether any attribute was removed.
        repository.delete(deviceSession, module);
    }

    /**
     * Deletar atributos ligados a sessão de dispositivo a qual o módulo e o recurso requisitado.
     *
     * @param deviceSession A sessão de dispositivo que contém os atributos.
     * @param module        Nome do módulo.
     * @param resource      Nome do recurso.
     */
    @Override
    public void delete(DeviceSession deviceSession, String resource, String module) {
        // The argument order is resource then module, the reverse of findAttributes and
        // getAttributeByKey. Both are Strings, so swapping them compiles and runs without any
        // error.
        LOG.info("Delentando DeviceSession com deviceSessionEntity {}, resource {}, module {}", deviceSession, resource, module);
        // Forwarded to the repository in the same resource, module order received here.
        repository.delete(deviceSession, resource, module);
    }

    /**
     * Obtém o atributo pela chave, devido recurso e o module.
     *
     * @param key             Chave do atributo em questão.
     * @param module          Módulo em que o atributo faz parte.
     * @param resource        Recurso em que o atributo está ligado.
     * @param deviceSessionId Identificador da sessão de dispositivo que o atributo faz parte.
     * @return Entidade {@link Optional<SessionAttribute>} de {@link SessionAttribute}.
     */
    @Override
    public Optional<SessionAttribute> getAttributeByKey(String key, String module, String resource, Long deviceSessionId) {
        // deviceSessionId goes to the repository but is not logged, so these lines alone do not
        // show which session was queried.
        LOG.info("Recuperar SessionAtribute com key {}, module {} e resource {}", key, module, resource);
        return Optional.ofNullable(repository.getAttributeByKey(key, module, resource, deviceSessionId));
    }
}
