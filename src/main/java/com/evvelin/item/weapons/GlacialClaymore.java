/*
 * Claymore on the glacial melee base; its constructors only forward material, stats and settings.
 */
package com.evvelin.item.weapons;

import more_rpg_loot.item.weapons.GlacialMeleeWeapon;

import net.minecraft.class_1792;
import net.minecraft.class_1832;

public class GlacialClaymore extends GlacialMeleeWeapon {
    /**
     * Defaults attack damage to 1 and attack speed to 2.4 through the full constructor.
     */
    public GlacialClaymore(class_1832 material, class_1792.class_1793 settings) {
        this(material, 1, 2.4f, settings);
    }

    public GlacialClaymore(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, attackDamage, attackSpeed, settings);
    }
}
