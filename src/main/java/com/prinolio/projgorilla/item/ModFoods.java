/*
 * Defines the banana's food values, with nutrition and saturation modifier both set to 2.
 */
package com.prinolio.projgorilla.item;

import net.minecraft.world.food.FoodProperties;

public class ModFoods {
    public static final FoodProperties BANANA = new FoodProperties.Builder().m_38760_(2)
            .m_38758_(2f).m_38767_();
}
