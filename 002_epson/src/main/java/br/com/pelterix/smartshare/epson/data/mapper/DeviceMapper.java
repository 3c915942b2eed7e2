/*
 * Declares the conversion contract between DeviceEntity and the Device domain type, and exposes
 * one shared mapper instance.
 */
package br.com.pelterix.smartshare.epson.data.mapper;

import br.com.pelterix.smartshare.epson.data.entity.DeviceEntity;
import br.com.pelterix.smartshare.epson.data.mapper.base.BaseMapper;
import br.com.pelterix.smartshare.epson.domain.Device;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface DeviceMapper extends BaseMapper<DeviceEntity, Device> {

    /**
     * Mappers.getMapper finds the implementation through its class name, so DeviceMapperImpl must
     * keep that name and stay in this package.
     */
    DeviceMapper instance = Mappers.getMapper(DeviceMapper.class);
}
