/*
 * Declares the mod's six blocks in a deferred register under the "king" namespace. Each supplier
 * builds its block only when the registry fires, copying properties from a vanilla block. ModItems
 * wraps every one of them in a BlockItem with the same name, and ModBlockEntities binds
 * CASINO_BLOCK to its block entity type.
 */
package com.king.achievement.init;

import com.king.achievement.block.CasinoBlock;
import com.king.achievement.block.RainbowLuckyBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    /**
     * Declared above the entries because Java runs static initialisers in text order. Moving it
     * below them would make register calls on a null field.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "king");

    /**
     * m_60926_ copies the properties of the given vanilla block. Three of the six blocks here copy
     * from Blocks.f_50069_.
     */
    public static final RegistryObject<Block> USB_BLOCK = BLOCKS.register("usb_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));

    public static final RegistryObject<Block> ERROR_BLOCK = BLOCKS.register("error_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50752_)));

    public static final RegistryObject<Block> NOT_TNT_BLOCK = BLOCKS.register("not_tnt",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));

    public static final RegistryObject<Block> RAINBOW_LUCKY_BLOCK = BLOCKS.register("rainbow_lucky_block",
            () -> new RainbowLuckyBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49992_)));

    public static final RegistryObject<Block> BEDROCK_ORE = BLOCKS.register("bedrock_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_)));

    /**
     * Adds m_60955_ on top of the copied properties, unlike the plain blocks above.
     */
    public static final RegistryObject<Block> CASINO_BLOCK = BLOCKS.register("casino_block",
            () -> new CasinoBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60955_()));

    /**
     * Call this once with the mod event bus before any RegistryObject here is read.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
