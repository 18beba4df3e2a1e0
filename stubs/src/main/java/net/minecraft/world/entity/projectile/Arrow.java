// Stand-in for Minecraft's Arrow, with only the members this mod, its start and its tests call.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
    public Arrow(Level level, LivingEntity owner, ItemStack pickup, ItemStack weapon) {
        super(EntityType.ARROW, owner, level, pickup, weapon);
    }
}
