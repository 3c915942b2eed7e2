package br.com.pelterix.smartshare.epson.data.mapper;

import br.com.pelterix.smartshare.epson.data.entity.SessionAttributeEntity;
import br.com.pelterix.smartshare.epson.data.mapper.base.BaseMapper;
import br.com.pelterix.smartshare.epson.domain.SessionAttribute;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface SessionAttributeMapper extends BaseMapper<SessionAttributeEntity, SessionAttribute> {

    SessionAttributeMapper instance = Mappers.getMapper(SessionAttributeMapper.class);
}
