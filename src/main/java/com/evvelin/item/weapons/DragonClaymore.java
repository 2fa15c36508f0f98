/*
 * Claymore on the dragon melee base; its constructors only pass stats through.
 */
package com.evvelin.item.weapons;

import more_rpg_loot.item.weapons.DragonMeeleeWeapon;

import net.minecraft.class_1792;
import net.minecraft.class_1832;

public class DragonClaymore extends DragonMeeleeWeapon {
    /**
     * Uses attack damage 1 and speed 2.4 when only material and settings are given.
     */
    public DragonClaymore(class_1832 material, class_1792.class_1793 settings) {
        this(material, 1, 2.4f, settings);
    }

    public DragonClaymore(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, attackDamage, attackSpeed, settings);
    }
}
