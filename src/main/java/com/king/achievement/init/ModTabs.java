/*
 * Registers three creative-mode tabs under the "king" namespace through one DeferredRegister: one
 * lists the mod's items, one lists its blocks, and one combines both lists and adds a search bar.
 * Each tab is built lazily by a supplier. Its contents lambda fetches entries with .get() on
 * ModItems and ModBlocks registry objects, so those registers must already be filled when the
 * contents are requested. Nothing is registered until register is called with the mod event bus.
 */
package com.king.achievement.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModTabs {

    /**
     * Holds the three tab suppliers below, keyed by the ids passed to register, so each id must be
     * unique within the "king" namespace.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "king");

    /**
     * Items-only tab. Its icon supplier builds a fresh ItemStack of BLUEPRINT each time it is
     * asked, and the contents lambda adds thirteen item entries in the order written.
     */
    public static final RegistryObject<CreativeModeTab> KING_ITEMS_AND_MORE_ITEMS =
            CREATIVE_MODE_TABS.register("king_items_and_more_items",
                    () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.BLUEPRINT.get()))
                            .m_257941_(Component.m_237115_("creativetab.king_items_and_more_items"))
                            .m_257501_((pParameters, pOutput) -> {
                                pOutput.m_246326_(ModItems.BLUEPRINT.get());
                                pOutput.m_246326_(ModItems.GLASSES.get());
                                pOutput.m_246326_(ModItems.PRO_CHESTPLATE.get());
                                pOutput.m_246326_(ModItems.S_FILLER.get());
                                pOutput.m_246326_(ModItems.DAY_CLOCK.get());
                                pOutput.m_246326_(ModItems.USB_STICK.get());
                                pOutput.m_246326_(ModItems.RAW_BEDROCK.get());
                                pOutput.m_246326_(ModItems.BEDROCK_INGOT.get());
                                pOutput.m_246326_(ModItems.SPAWN_EGG.get());
                                pOutput.m_246326_(ModItems.CAR_SPAWN_EGG.get());                // CAR SPAWN EGG
                                pOutput.m_246326_(ModItems.SUPER_ARMOR.get());                  // SUPER  ARMOR
                                pOutput.m_246326_(ModItems.FNAK_MUSIC_DISC.get());              // FNAK MUSIC DISC
                                pOutput.m_246326_(ModItems.WOO_MUSIC_DISC.get());
                            }).m_257652_());

    /**
     * Blocks tab, with USB_BLOCK as its icon, listing six entries.
     */
    public static final RegistryObject<CreativeModeTab> KING_ITEMS_AND_MORE_BLOCKS =
            CREATIVE_MODE_TABS.register("king_items_and_more_blocks",
                    () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModBlocks.USB_BLOCK.get()))
                            .m_257941_(Component.m_237115_("creativetab.king_items_and_more_blocks"))
                            .m_257501_((pParameters, pOutput) -> {
                                pOutput.m_246326_(ModBlocks.USB_BLOCK.get());
                                pOutput.m_246326_(ModBlocks.ERROR_BLOCK.get());
                                pOutput.m_246326_(ModBlocks.NOT_TNT_BLOCK.get());            // not TNT BLOCK!!!
                                pOutput.m_246326_(ModBlocks.RAINBOW_LUCKY_BLOCK.get());            // RAINBOW LUCKY BLOCK!!!
                                pOutput.m_246326_(ModBlocks.BEDROCK_ORE.get());            // BEDROCK ORE
                                // Unlike the five entries above it, the casino entry is taken from
                                // ModItems instead of ModBlocks.
                                pOutput.m_246326_(ModItems.CASINO_BLOCK_ITEM.get());
                            }).m_257652_());

    /**
     * Combined tab holding nineteen entries: the thirteen items in the same order as the items
     * tab, then the six block entries. It adds withSearchBar before building. Nothing links it to
     * the two tabs above, so an entry added to either of them must also be added here to appear in
     * the combined tab.
     */
    public static final RegistryObject<CreativeModeTab> KING_ITEMS_AND_MORE_ALL =
            CREATIVE_MODE_TABS.register("king_items_and_more_all",
                    () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.BLUEPRINT.get()))
                            .m_257941_(Component.m_237115_("creativetab.king_items_and_more_all")).m_257501_((pParameters, pOutput) -> {
                                pOutput.m_246326_(ModItems.BLUEPRINT.get());
                                pOutput.m_246326_(ModItems.GLASSES.get());
                                pOutput.m_246326_(ModItems.PRO_CHESTPLATE.get());
                                pOutput.m_246326_(ModItems.S_FILLER.get());
                                pOutput.m_246326_(ModItems.DAY_CLOCK.get());
                                pOutput.m_246326_(ModItems.USB_STICK.get());
                                pOutput.m_246326_(ModItems.RAW_BEDROCK.get());
                                pOutput.m_246326_(ModItems.BEDROCK_INGOT.get());
                                pOutput.m_246326_(ModItems.SPAWN_EGG.get());
                                pOutput.m_246326_(ModItems.CAR_SPAWN_EGG.get());                 //CAR SPAWN EGG
                                pOutput.m_246326_(ModItems.SUPER_ARMOR.get());                 //SUPER ARMOR
                                pOutput.m_246326_(ModItems.FNAK_MUSIC_DISC.get());            //FNAK MUSIC DISC
                                pOutput.m_246326_(ModItems.WOO_MUSIC_DISC.get());

                                pOutput.m_246326_(ModBlocks.USB_BLOCK.get());
                                pOutput.m_246326_(ModBlocks.ERROR_BLOCK.get());
                                pOutput.m_246326_(ModBlocks.NOT_TNT_BLOCK.get());            // not TNT BLOCK!!!
                                pOutput.m_246326_(ModBlocks.RAINBOW_LUCKY_BLOCK.get());            // RAINBOW LUCKY BLOCK!!!
                                pOutput.m_246326_(ModBlocks.BEDROCK_ORE.get());            // BEDROCK ORE
                                pOutput.m_246326_(ModItems.CASINO_BLOCK_ITEM.get());
                            }).withSearchBar().m_257652_());

    /**
     * Attaches the deferred register to the given bus. Until this runs, none of the three tabs is
     * registered, and the RegistryObject fields above stay empty.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
