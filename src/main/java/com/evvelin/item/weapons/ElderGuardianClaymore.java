/*
 * Claymore on the elder guardian melee base whose constructors only forward stats upward.
 */
package com.evvelin.item.weapons;

import more_rpg_loot.item.weapons.ElderGuardianMeleeWeapon;

import net.minecraft.class_1792;
import net.minecraft.class_1832;

public class ElderGuardianClaymore extends ElderGuardianMeleeWeapon {
    /**
     * Delegates to the full constructor with damage 1 and speed 2.4.
     */
    public ElderGuardianClaymore(class_1832 material, class_1792.class_1793 settings) {
        this(material, 1, 2.4f, settings);
    }

    public ElderGuardianClaymore(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, attackDamage, attackSpeed, settings);
    }
}
