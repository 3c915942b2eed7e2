/*
 * Declares the conversion contract between DeviceSessionEntity and DeviceSession, and exposes one
 * shared mapper instance.
 */
package br.com.pelterix.smartshare.epson.data.mapper;

import br.com.pelterix.smartshare.epson.data.entity.DeviceSessionEntity;
import br.com.pelterix.smartshare.epson.data.mapper.base.BaseMapper;
import br.com.pelterix.smartshare.epson.domain.DeviceSession;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface DeviceSessionMapper extends BaseMapper<DeviceSessionEntity, DeviceSession>{

    /**
     * Located at runtime through the DeviceSessionMapperImpl class name, so that class name must
     * not change.
     */
    DeviceSessionMapper instance = Mappers.getMapper(DeviceSessionMapper.class);
}
