/*
 * Registers the structure chest block entity type and widens the game's bed block entity type to
 * accept the octarine bed. register must receive the mod event bus, which both adds the deferred
 * entries and subscribes addBlocks to the event that extends block lists of existing types.
 */
package com.fenrovio.rubysmod.registry;

import com.fenrovio.rubysmod.block.StructureChestBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlockEntities {
    private ModBlockEntities() {}

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "rubysmod");

    public static final Supplier<BlockEntityType<StructureChestBlockEntity>> STRUCTURE_CHEST =
            BLOCK_ENTITIES.register("structure_chest",
                    () -> BlockEntityType.Builder.of(StructureChestBlockEntity::new, ModBlocks.STRUCTURE_CHEST.get()).build(null));

    public static void register(IEventBus modEventBus) {
        BLOCK_ENTITIES.register(modEventBus);
        modEventBus.addListener(ModBlockEntities::addBlocks);
    }

    /** The octarine bed makes the game's bed block entity, whose type holds only the game's beds. */
    private static void addBlocks(BlockEntityTypeAddBlocksEvent event) {
        event.modify(BlockEntityType.BED, ModBlocks.OCTARINE_BED.get());
    }
}
