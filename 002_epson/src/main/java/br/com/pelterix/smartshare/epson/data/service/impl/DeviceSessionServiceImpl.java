package br.com.pelterix.smartshare.epson.data.service.impl;

import br.com.pelterix.smartshare.epson.data.repository.DeviceSessionRepository;
import br.com.pelterix.smartshare.epson.data.service.DeviceSessionService;
import br.com.pelterix.smartshare.epson.domain.DeviceSession;

import io.swagger.v3.core.util.Json;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * Implementação do serviço de sessão de dispositivo que contém ou delega as regras de negócio.
 */
@Service(value = "deviceSessionService")
public class DeviceSessionServiceImpl implements DeviceSessionService {

    /**
     * Logger.
     */
    private static final Logger LOG = LoggerFactory.getLogger(DeviceSessionServiceImpl.class);

    /**
     * Repositório de sessão de dispositivo.
     */
    @Autowired
    @Qualifier(value = "deviceSessionRepository")
    private DeviceSessionRepository repository;

    /**
     * Salva uma sessão de dispositivo.
     *
     * @param deviceSession A sessão de dispositivo a ser salvo.
     * @return {@link DeviceSession} salva.
     */
    @Override
    public Optional<DeviceSession> save(final DeviceSession deviceSession) {
        // Json.pretty runs before LOG.info is entered. The entity is therefore serialized to JSON
        // on every save, even when info logging is disabled.
        LOG.info("Persitindo DeviceSession: {}", Json.pretty(deviceSession));
        // A null from the repository becomes an empty Optional rather than a null return.
        return Optional.ofNullable(this.repository.save(deviceSession));
    }

    /**
     * Recuperando a sessão de dispositivo pelo id.
     *
     * @param id O id da sessão de dispositivo a ser resgatado.
     * @return Entidade {@link Optional<DeviceSession>}.
     */
    @Override
    public Optional<DeviceSession> retrieve(final Long id) {
        LOG.info("Recuperando DeviceSession id {}", id);
        return Optional.ofNullable(repository.retrieve(id));
    }

    /**
     * Deletar uma sessão de dispositivo com base em seu id.
     *
     * @param id O identificar da sessão de dispositivo a ser deletado.
     * @return Entidade {@link Optional<DeviceSession>}.
     */
    @Override
    public Optional<DeviceSession> delete(final Long id) {
        LOG.info("Apagando DeviceSession id {}", id);
        final DeviceSession deviceSession = repository.delete(id);
        // Logs whatever the repository handed back, printing null when nothing was deleted.
        LOG.info("Apagado DeviceSession {}", deviceSession);
        return Optional.ofNullable(deviceSession);
    }

    /**
     * Recuperando a sessão de dispositivo pelo endereço IPV4.
     *
     * @param ipv4 O endereço IPV4 da sessão de dispositivo a ser resgatado.
     * @return Entidade {@link Optional<DeviceSession>}.
     */
    @Override
    public Optional<DeviceSession> findByIpv4(final String ipv4) {
        LOG.info("Buscando DeviceSession pelo Ipv4 {}", ipv4);
        return Optional.ofNullable(repository.findByIpv4(ipv4));
    }

    /**
     * Método modificador para o repositório {@link DeviceSessionRepository}.
     *
     * @param repository the repository
     */
    public void setRepository(final DeviceSessionRepository repository) {
        // Replaces the field-injected repository without going through the container. Every later
        // call uses the new one.
        this.repository = repository;
    }
}
