package br.com.pelterix.smartshare.epson.data.mapper.base;

import java.util.List;

/**
 * Converts between a persistence entity and its domain object, either one at a time or as whole
 * lists.
 */
public interface BaseMapper<Entity, Domain> {

    Entity toEntity(Domain Domain);

    Domain toDomain(Entity entity);

    List<Entity> toEntity(List<Domain> DomainList);

    List<Domain> toDomain(List<Entity> entityList);

}
