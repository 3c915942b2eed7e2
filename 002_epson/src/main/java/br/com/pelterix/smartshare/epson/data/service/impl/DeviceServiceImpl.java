package br.com.pelterix.smartshare.epson.data.service.impl;

import br.com.pelterix.smartshare.epson.data.repository.DeviceRepository;
import br.com.pelterix.smartshare.epson.data.service.DeviceService;
import br.com.pelterix.smartshare.epson.domain.Device;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Implementação do serviço de dispositivo que contém ou delega as regras de negócio.
 */
@Service
public class DeviceServiceImpl implements DeviceService {

    /**
     * The repository is field-injected, so it is present only when Spring builds this bean.
     * Creating the class with new leaves it null.
     */
    @Autowired
    private DeviceRepository repository;

    /**
     * Salva um dispositivo.
     *
     * @param device O dispositivo a ser salvo.
     * @return Entidade {@link Device} salva.
     */
    @Override
    public Device save(final Device device) {
        // Results pass straight through without the Optional wrapping used by the session
        // services, so a null from the repository reaches the caller unchanged.
        return repository.save(device);
    }

    /**
     * Recuperando o dispositivo pelo id.
     *
     * @param id O id dispositivo a ser resgatado.
     * @return Entidade {@link Device}.
     */
    @Override
    public Device retrieve(final Long id) {
        return repository.retrieve(id);
    }

    /**
     * Recuperando o dispositivo pelo endereço IPV4.
     *
     * @param ipv4 O IPV4 dispositivo a ser resgatado.
     * @return Entidade {@link Device}.
     */
    @Override
    public Device findDeviceByIpv4(final String ipv4) {
        return repository.findDeviceByIpv4(ipv4);
    }

    /**
     * Deletar o dispositivo.
     *
     * @param id O id que representa o dispositivo.
     * @return Entidade {@link Device}.
     */
    @Override
    public Device delete(final Long id) {
        return repository.delete(id);
    }
}
