/*
 * Contract for converting between persistence entities and domain objects, one at a time or as
 * whole lists.
 */
package br.com.pelterix.smartshare.epson.data.mapper.base;

import java.util.List;

public interface BaseMapper<Entity, Domain> {

    Entity toEntity(Domain domain);

    Domain toDomain(Entity entity);

    List<Entity> toEntity(List<Domain> domainList);

    List<Domain> toDomain(List<Entity> entityList);

}
