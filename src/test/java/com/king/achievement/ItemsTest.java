/*
 * Covers several items and one block. It checks the glasses' night vision and head model, the
 * chestplate and boots modifiers and the chestplate's dye, food values, the two music discs and
 * their sound files, and the rainbow lucky block's drops. Items are read through the ModItems and
 * ModBlocks holders, so the registration started by Host must already have run.
 */
package com.king.achievement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.king.achievement.client.model.GlassesModel;
import com.king.achievement.init.ModBlocks;
import com.king.achievement.init.ModItems;
import com.king.achievement.item.ProChestplateItem;

import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ItemsTest {
    @Test
    void glassesGiveHiddenNightVisionOnTheServerAndTheirModelOnTheHead() {
        ServerPlayer steve = Host.steve();
        ItemStack glasses = new ItemStack(ModItems.GLASSES.get());
        // An armor tick on the client level adds no effect. On the server it gives night vision
        // for 220 ticks at amplifier 0, with both flags false.
        glasses.m_41720_().onArmorTick(glasses, Host.CLIENT, steve);
        assertNull(steve.m_21124_(MobEffects.f_19611_));
        glasses.m_41720_().onArmorTick(glasses, Host.level(), steve);
        MobEffectInstance vision = steve.m_21124_(MobEffects.f_19611_);
        assertEquals(List.of(220, 0, false, false), List.of(vision.m_19557_(), vision.m_19564_(), vision.m_19571_(), vision.m_19572_()));

        IClientItemExtensions client = IClientItemExtensions.of(glasses.m_41720_());
        GlassesModel<?> other = new GlassesModel<>(Minecraft.m_91087_().m_167973_().m_171103_(GlassesModel.LAYER_LOCATION));
        // For the head slot the item returns its own glasses model, whose head part has one
        // "king_glasses" cube. For the chest slot it returns the model it was given, unchanged.
        GlassesModel<?> head = assertInstanceOf(GlassesModel.class, client.getHumanoidArmorModel(steve, glasses, EquipmentSlot.HEAD, other));
        assertEquals(1, head.f_102808_.m_171324_("king_glasses").cubes.size());
        assertSame(other, client.getHumanoidArmorModel(steve, glasses, EquipmentSlot.CHEST, other));
    }

    @Test
    void armorStats() {
        ArmorItem chestplate = (ArmorItem) ModItems.PRO_CHESTPLATE.get();
        var chest = chestplate.m_7167_(EquipmentSlot.CHEST);
        // The chest slot gives modifiers for three attributes in this order. The max-health one
        // adds 20 by ADDITION, and the head slot gives none.
        assertEquals(List.of(Attributes.f_22284_, Attributes.f_22285_, Attributes.f_22276_), List.copyOf(chest.keySet()));
        AttributeModifier health = chest.get(Attributes.f_22276_).iterator().next();
        assertEquals(List.of(20.0, AttributeModifier.Operation.ADDITION), List.of(health.m_22218_(), health.m_22217_()));
        assertTrue(chestplate.m_7167_(EquipmentSlot.HEAD).isEmpty());

        var dyeable = (ProChestplateItem) chestplate;
        ItemStack stack = new ItemStack(chestplate);
        // After setting the colour and then clearing it, the item reports 3329330 and the last
        // check still returns true.
        dyeable.m_41115_(stack, 0xFF0000);
        dyeable.m_41123_(stack);
        assertEquals(3329330, dyeable.m_41121_(stack));
        assertTrue(dyeable.m_41113_(stack));

        var feet = ((ArmorItem) ModItems.SUPER_ARMOR.get()).m_7167_(EquipmentSlot.FEET);
        // The boots' first armor modifier is 10000.
        assertEquals(10000.0, feet.get(Attributes.f_22284_).iterator().next().m_22218_());
    }

    @Test
    void foodAndDiscs() throws Exception {
        // Expects nutrition 20 and saturation modifier 1.0.
        var food = ModItems.S_FILLER.get().m_41473_();
        assertEquals(List.of(20, 1.0F), List.of(food.m_38744_(), food.m_38745_()));

        JsonObject sounds = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/king/sounds.json"))).getAsJsonObject();
        for (var disc : List.of(ModItems.FNAK_MUSIC_DISC, ModItems.WOO_MUSIC_DISC)) {
            RecordItem record = (RecordItem) disc.get();
            // Each disc's sound id is its item id without "_disc". That id must match the record's
            // sound event and the first name under its path in sounds.json, and an .ogg file must
            // exist under sounds. Both discs expect 6, 240 ticks and a stack size of 1.
            String sound = disc.getId().toString().replace("_disc", "");
            assertEquals(sound, record.m_43051_().m_11660_().toString());
            assertEquals(List.of(6, 240, 1), List.of(record.m_43049_(), record.getLengthInTicks(), record.m_41459_()));
            String path = sound.substring("king:".length());
            assertEquals(sound, sounds.getAsJsonObject(path).getAsJsonArray("sounds").get(0).getAsJsonObject().get("name").getAsString());
            assertNotNull(getClass().getResource("/assets/king/sounds/" + path + ".ogg"));
        }
    }

    @Test
    void theRainbowLuckyBlockDropsSixRegisteredItemsOnTheServer() {
        BlockState state = ModBlocks.RAINBOW_LUCKY_BLOCK.get().m_49966_();
        BlockPos pos = new BlockPos(600, 64, 600);
        // The same break runs on both levels. The client gets no entities, while the server gets
        // exactly six item entities at x 600.5, each a registered item.
        for (Level level : List.of(Host.CLIENT, Host.level())) {
            state.m_60734_().m_6240_(level, Host.steve(), pos, state, null, ItemStack.f_41583_);
        }
        assertTrue(Host.CLIENT.entities.isEmpty());
        List<ItemEntity> drops = Host.level().entities.stream().filter(e -> e.m_20185_() == 600.5).map(e -> (ItemEntity) e).toList();
        assertEquals(6, drops.size());
        assertTrue(drops.stream().allMatch(drop -> ForgeRegistries.ITEMS.getValues().contains(drop.m_32055_().m_41720_())));
    }
}
