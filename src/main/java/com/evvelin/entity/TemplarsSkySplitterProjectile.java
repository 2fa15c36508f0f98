/*
 * Defines an entity with nothing beyond the base Entity, plus the one EntityType that registration
 * and the tests compare by identity, so ENTITY_TYPE must stay a single shared object.
 */
package com.evvelin.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * The projectile entity. Its type creates instances through this class's constructor.
 */
public class TemplarsSkySplitterProjectile extends Entity {
    public static final EntityType<TemplarsSkySplitterProjectile> ENTITY_TYPE = new EntityType<>(TemplarsSkySplitterProjectile::new);

    public TemplarsSkySplitterProjectile(EntityType<? extends TemplarsSkySplitterProjectile> type, Level level) {
        super(type, level);
    }
}
