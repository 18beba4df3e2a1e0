// Stand-in for Minecraft's AbstractArrow, with only the members this mod, its start and its tests call.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Entity {
    private Entity owner;
    private double baseDamage = 2.0;
    private boolean critArrow;
    private final ItemStack firedFromWeapon;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickup,
            ItemStack weapon) {
        super(type, level);
        this.owner = owner;
        this.firedFromWeapon = weapon;
        // Ignores pickup and starts 1.5 above the owner's feet; the game keeps the pickup stack
        // and starts just under eye height.
        if (owner != null) setPos(owner.getX(), owner.getY() + 1.5, owner.getZ());
    }

    public Entity getOwner() {
        return owner;
    }

    public double getBaseDamage() {
        return baseDamage;
    }

    public void setBaseDamage(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    public boolean isCritArrow() {
        return critArrow;
    }

    public void setCritArrow(boolean critArrow) {
        this.critArrow = critArrow;
    }

    public ItemStack getWeaponItem() {
        return firedFromWeapon;
    }

    /** Sets the flight along the direction at the given speed; no spread is added here. */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        setDeltaMovement(new Vec3(x, y, z).normalize().scale(velocity));
    }

    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        float f = (float) Math.PI / 180F;
        double x = -Math.sin(yRot * f) * Math.cos(xRot * f);
        double y = -Math.sin((xRot + roll) * f);
        double z = Math.cos(yRot * f) * Math.cos(xRot * f);
        // Unlike the game, the shooter's own motion is not added.
        shoot(x, y, z, velocity, inaccuracy);
    }
}
