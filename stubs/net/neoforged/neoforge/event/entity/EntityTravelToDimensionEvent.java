// Stand-in for NeoForge's event posted before an entity changes dimension.
package net.neoforged.neoforge.event.entity;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

/**
 * Unlike NeoForge's event, this one cannot be cancelled.
 */
public class EntityTravelToDimensionEvent extends Event {
    private final Entity entity;
    private final ResourceKey dimension;

    public EntityTravelToDimensionEvent(Entity entity, ResourceKey dimension) { this.entity = entity; this.dimension = dimension; }

    public Entity getEntity() { return entity; }
    public ResourceKey getDimension() { return dimension; }
}
