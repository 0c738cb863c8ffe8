/*
 * After one shared setup call, checks through the registries and the client singleton that each
 * kind of mod content was registered in the expected amount and, where lists are compared, in the
 * expected order. The first test covers game content, packets and client parts. The second test
 * checks what each creative tab displays and which tab has a search bar.
 */
package com.king.achievement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.king.achievement.block.entity.CasinoBlockEntity;
import com.king.achievement.client.ModKeyBindings;
import com.king.achievement.client.model.GlassesModel;
import com.king.achievement.effect.DamagedHeartEffect;
import com.king.achievement.entity.Car;
import com.king.achievement.entity.CarRenderer;
import com.king.achievement.init.*;
import com.king.achievement.network.CarExplodePacket;
import com.king.achievement.network.CasinoRollPacket;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
    /**
     * Runs once before both tests, which read static registries and the Minecraft singleton, so
     * that state is shared rather than rebuilt for each test.
     */
    @BeforeAll
    static void start() {
        Host.steve();
    }

    @Test
    void everyRegisterFillsAndTheClientPartsAreRegistered() {
        assertEquals(6, ForgeRegistries.BLOCKS.getValues().size());
        // 19 is the 13 plain items plus the 6 block items listed in the second test, so adding an
        // item or a block means changing both tests.
        assertEquals(19, ForgeRegistries.ITEMS.getValues().size());
        assertEquals(3, ModTabs.CREATIVE_MODE_TABS.getEntries().stream().map(RegistryObject::get).count());
        assertEquals(2, ForgeRegistries.SOUND_EVENTS.getValues().size());
        // The car's registered attribute supplier must give 20.0 for the attribute queried here.
        assertEquals(20.0, ModLoader.ATTRIBUTES.get(ModEntities.CAR.get()).m_22245_(Attributes.f_22276_));
        BlockPos pos = new BlockPos(0, 0, 0);
        // Asks the block entity type to create an entity at the origin with the casino block's
        // state, and checks only the class of the result.
        assertInstanceOf(CasinoBlockEntity.class, ModBlockEntities.CASINO_BLOCK_ENTITY.get().m_155264_(pos, ModBlocks.CASINO_BLOCK.get().m_49966_()));
        // Copying the values into a list makes this fail if any other menu type is registered, not
        // only if this one is missing.
        assertEquals(List.of(ModMenus.CASINO_MENU.get()), List.copyOf(ForgeRegistries.MENU_TYPES.getValues()));
        assertInstanceOf(DamagedHeartEffect.class, ModEffects.DAMAGED_HEART.get());
        // Compared as lists, so the channel's message keys must iterate in exactly this order,
        // with the roll packet first.
        assertEquals(List.of(CasinoRollPacket.class, CarExplodePacket.class),
                List.copyOf(NetworkRegistry.CHANNELS.get(new ResourceLocation("king", "messages")).messages.keySet()));

        Minecraft minecraft = Minecraft.m_91087_();
        assertInstanceOf(CarRenderer.class, minecraft.renderers.get(ModEntities.CAR.get()));
        assertTrue(minecraft.m_167973_().roots.keySet().containsAll(List.of(Car.LAYER_LOCATION, GlassesModel.LAYER_LOCATION)));
        // Equality with a one-element list means no other key mapping may be added.
        assertEquals(List.of(ModKeyBindings.EXPLODE_KEY), minecraft.keyMappings);
    }

    @Test
    void creativeTabsListTheirEntriesInOrder() {
        // Order matters: each tab's display list is compared element by element with these lists.
        List<Item> items = List.of(ModItems.BLUEPRINT.get(), ModItems.GLASSES.get(), ModItems.PRO_CHESTPLATE.get(), ModItems.S_FILLER.get(),
                ModItems.DAY_CLOCK.get(), ModItems.USB_STICK.get(), ModItems.RAW_BEDROCK.get(), ModItems.BEDROCK_INGOT.get(), ModItems.SPAWN_EGG.get(),
                ModItems.CAR_SPAWN_EGG.get(), ModItems.SUPER_ARMOR.get(), ModItems.FNAK_MUSIC_DISC.get(), ModItems.WOO_MUSIC_DISC.get());
        List<Item> blocks = List.of(ModItems.USB_BLOCK_ITEM.get(), ModItems.ERROR_BLOCK_ITEM.get(), ModItems.NOT_TNT_BLOCK_ITEM.get(),
                ModItems.RAINBOW_LUCKY_BLOCK_ITEM.get(), ModItems.BEDROCK_ORE_BLOCK_ITEM.get(), ModItems.CASINO_BLOCK_ITEM.get());
        // The combined tab is expected to show every plain item first and then every block item.
        List<Item> all = new java.util.ArrayList<>(items);
        all.addAll(blocks);

        assertEquals(items, contents(ModTabs.KING_ITEMS_AND_MORE_ITEMS.get()));
        assertEquals(blocks, contents(ModTabs.KING_ITEMS_AND_MORE_BLOCKS.get()));
        assertEquals(all, contents(ModTabs.KING_ITEMS_AND_MORE_ALL.get()));
        assertTrue(ModTabs.KING_ITEMS_AND_MORE_ALL.get().hasSearchBar());
        assertFalse(ModTabs.KING_ITEMS_AND_MORE_ITEMS.get().hasSearchBar());
    }

    /**
     * Maps each displayed stack to its item, so tabs are compared as item lists and stack counts
     * are not checked.
     */
    private static List<Item> contents(CreativeModeTab tab) {
        return tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList();
    }
}
