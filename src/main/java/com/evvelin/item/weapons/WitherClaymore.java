/*
 * Claymore on the wither melee base, adding no behaviour beyond its constructors.
 */
package com.evvelin.item.weapons;

import more_rpg_loot.item.weapons.WitherMeleeWeapon;

import net.minecraft.class_1792;
import net.minecraft.class_1832;

public class WitherClaymore extends WitherMeleeWeapon {
    public WitherClaymore(class_1832 material, class_1792.class_1793 settings ) {
        this(material, 1, 2.4f, settings);
    }

    /**
     * Passes the given stats on unchanged; the short constructor reaches here with damage 1 and
     * speed 2.4.
     */
    public WitherClaymore(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, attackDamage, attackSpeed, settings);
    }
}
