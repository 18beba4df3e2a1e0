// Stand-in for Minecraft's LivingEntity: health, attributes, effects, armor and hand slots, sleeping,
// with only the members this mod, its start and its tests call.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
    private final EnumMap<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private boolean dead;
    private BlockPos sleepingPos;
    private int fallFlyTicks;
    public float xxa;
    public float yya;
    public float zza;

    /** Fails, as in the game, when no attributes were registered for the type. */
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        this.health = getMaxHealth();
    }

    /** A glide goes on only while the chest item can fly and its flight tick holds; the flight ticks are counted. */
    @Override
    public void tick() {
        // Effects never wear off, and no movement, healing or AI runs here, unlike Minecraft's
        // living tick.
        super.tick();
        if (isFallFlying()) {
            ItemStack chest = getItemBySlot(EquipmentSlot.CHEST);
            setFallFlying(!onGround() && chest.canElytraFly(this) && chest.elytraFlightTick(this, fallFlyTicks));
        }
        fallFlyTicks = isFallFlying() ? fallFlyTicks + 1 : 0;
    }

    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder createLivingAttributes() {
        return net.minecraft.world.entity.ai.attributes.AttributeSupplier.builder().add(Attributes.MAX_HEALTH)
                .add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR)
                .add(Attributes.ARMOR_TOUGHNESS);
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        return attributes.getValue(attribute);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }

    public float getMaxHealth() {
        return (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public boolean isDeadOrDying() {
        return health <= 0.0F;
    }

    @Override
    public boolean isAlive() {
        return super.isAlive() && !isDeadOrDying();
    }

    public RandomSource getRandom() {
        return level().getRandom();
    }

    public boolean isInvulnerableTo(DamageSource source) {
        // Always false in this stub, whereas Minecraft answers true for removed or invulnerable
        // entities and for fire-immune ones hit by fire.
        return false;
    }

    /** Asks NeoForge's incoming-damage event first; a cancelled event or an invulnerable entity takes nothing. */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide() || isInvulnerableTo(source) || isDeadOrDying()) return false;
        LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (event.isCanceled()) return false;
        // The event's amount comes straight off health, with no armor or absorption reduction and
        // no hurt cooldown, unlike Minecraft.
        setHealth(health - event.getAmount());
        if (isDeadOrDying()) die(source);
        return true;
    }

    public void die(DamageSource source) {
        if (dead) return;
        dead = true;
        if (level() instanceof ServerLevel server) dropAllDeathLoot(server, source);
    }

    protected void dropAllDeathLoot(ServerLevel level, DamageSource source) {
        // Only custom loot runs, and a hit counts as recent only when a player is the source's
        // entity, whereas Minecraft also rolls the loot table and drops experience.
        dropCustomDeathLoot(level, source, source.getEntity() instanceof net.minecraft.world.entity.player.Player);
    }

    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
    }

    // ------------------------------------------------------------- effects

    public boolean addEffect(MobEffectInstance effect) {
        MobEffectInstance old = activeEffects.get(effect.getEffect());
        // A weaker effect is dropped here, whereas Minecraft keeps a longer, weaker one hidden so
        // it can resume later.
        if (old == null || effect.getAmplifier() > old.getAmplifier()
                || (effect.getAmplifier() == old.getAmplifier() && effect.getDuration() >= old.getDuration())) {
            activeEffects.put(effect.getEffect(), effect);
            return true;
        }
        return false;
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return activeEffects.get(effect);
    }

    // --------------------------------------------------------------- slots

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    /** Feet, legs, chest, head. */
    public Iterable<ItemStack> getArmorSlots() {
        return List.of(getItemBySlot(EquipmentSlot.FEET), getItemBySlot(EquipmentSlot.LEGS),
                getItemBySlot(EquipmentSlot.CHEST), getItemBySlot(EquipmentSlot.HEAD));
    }

    public ItemStack getMainHandItem() {
        return getItemBySlot(EquipmentSlot.MAINHAND);
    }

    public ItemStack getOffhandItem() {
        return getItemBySlot(EquipmentSlot.OFFHAND);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : getOffhandItem();
    }

    public static EquipmentSlot getSlotForHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(getSlotForHand(hand), stack);
    }

    public boolean hasInfiniteMaterials() {
        return false;
    }

    // ------------------------------------------------------- using, eating

    /** Using lasts until the host ends it with finishUsingItem or releaseUsing. */
    public void startUsingItem(InteractionHand hand) {
    }

    public ItemStack eat(Level level, ItemStack stack, FoodProperties food) {
        stack.consume(1, this);
        return stack;
    }

    // ------------------------------------------------------------- sleeping

    public void startSleeping(BlockPos pos) {
        sleepingPos = pos.immutable();
        // The bed is not marked occupied here, though Minecraft sets that flag when sleep starts,
        // and stopSleeping still clears it.
        setPos(pos.getX() + 0.5, pos.getY() + 0.6875, pos.getZ() + 0.5);
        setDeltaMovement(0, 0, 0);
    }

    public Optional<BlockPos> getSleepingPos() {
        return Optional.ofNullable(sleepingPos);
    }

    /** Wakes, leaving the bed free. */
    public void stopSleeping() {
        getSleepingPos().filter(p -> level().getBlockState(p).getBlock() instanceof BedBlock)
                .ifPresent(p -> level().setBlock(p, level().getBlockState(p).setValue(BedBlock.OCCUPIED, false), 3));
        sleepingPos = null;
    }
}
