/*
 * Registers three mob types in the entity-type registry and supplies each one's attribute set.
 * register hooks both the deferred register and the attribute listener onto the mod bus. The
 * listener then builds each type's attributes from that entity class's own static builder and
 * pairs them with the type's holder.
 */
package com.fenrovio.rubysmod.registry;

import com.fenrovio.rubysmod.entity.BronzeGuardian;
import com.fenrovio.rubysmod.entity.Moa;
import com.fenrovio.rubysmod.entity.SaplingSprite;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The mod's mobs. Each type gets its attributes when NeoForge asks for them; a type without attributes
 * cannot be spawned.
 */
public final class ModEntities {
    private ModEntities() {}

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "rubysmod");

    /**
     * The hitbox is 0.5 blocks wide and 0.9 tall, in the CREATURE spawn category.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SaplingSprite>> SAPLING_SPRITE =
            ENTITY_TYPES.register("sapling_sprite", () -> EntityType.Builder.of(SaplingSprite::new, MobCategory.CREATURE)
                    .sized(0.5F, 0.9F).build("sapling_sprite"));

    /**
     * The hitbox is 0.9 blocks wide and 1.8 tall, in the CREATURE category.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<Moa>> MOA =
            ENTITY_TYPES.register("moa", () -> EntityType.Builder.of(Moa::new, MobCategory.CREATURE)
                    .sized(0.9F, 1.8F).build("moa"));

    /**
     * In the MONSTER category, so this type counts toward hostile spawning; its hitbox is 1.2 by
     * 2.4 blocks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BronzeGuardian>> BRONZE_GUARDIAN =
            ENTITY_TYPES.register("bronze_guardian", () -> EntityType.Builder.of(BronzeGuardian::new, MobCategory.MONSTER)
                    .sized(1.2F, 2.4F).build("bronze_guardian"));

    public static void register(IEventBus modEventBus) {
        ENTITY_TYPES.register(modEventBus);
        // The listener is added in the same call as the register, so neither can be wired onto the
        // bus without the other.
        modEventBus.addListener(ModEntities::createAttributes);
    }

    /**
     * Runs when the attribute event fires after registration, when each holder's get() has a
     * value. Each type is paired with the builder of its own class, so a new mob type needs a line
     * here too.
     */
    private static void createAttributes(EntityAttributeCreationEvent event) {
        event.put(SAPLING_SPRITE.get(), SaplingSprite.createAttributes().build());
        event.put(MOA.get(), Moa.createAttributes().build());
        event.put(BRONZE_GUARDIAN.get(), BronzeGuardian.createAttributes().build());
    }
}
