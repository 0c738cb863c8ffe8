/*
 * Registers one block entity type under the "king" namespace, binding CasinoBlockEntity's
 * constructor to ModBlocks.CASINO_BLOCK.
 */
package com.king.achievement.init;

import com.king.achievement.block.entity.CasinoBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "king");

    /**
     * The supplier calls ModBlocks.CASINO_BLOCK.get() only when the registry fires, so the block
     * must already be registered by then. m_58966_ is given null.
     */
    public static final RegistryObject<BlockEntityType<CasinoBlockEntity>> CASINO_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("casino_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(CasinoBlockEntity::new, ModBlocks.CASINO_BLOCK.get())
                            .m_58966_(null));

    /**
     * Must be handed the mod event bus. Until then, CASINO_BLOCK_ENTITY holds no value.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
