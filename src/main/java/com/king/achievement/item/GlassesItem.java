/*
 * Armor item that keeps reapplying a mob effect to the wearer on the logical server while it is
 * worn. On the client it replaces the default head model with a GlassesModel baked from
 * GlassesModel.LAYER_LOCATION.
 */
package com.king.achievement.item;

import com.king.achievement.client.model.GlassesModel;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class GlassesItem extends ArmorItem {
    public GlassesItem(ArmorMaterial material, Type slot, Properties props) {
        super(material, slot, props);
    }

    @Override
    public void onArmorTick(ItemStack stack, Level level, Player player) {
        // The effect is applied only when level.f_46443_ is false. It lasts 220 ticks at amplifier
        // 0 with both flags false, and it is renewed on every armor tick, so it never runs out
        // while the item stays worn.
        if (!level.f_46443_) {

                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 220, 0, false, false));

        }
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entityLiving, ItemStack stack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
                // Only the HEAD slot gets the custom model. A new GlassesModel is built from the
                // baked layer on each call, and every other slot falls back to the supplied
                // default.
                if (armorSlot == EquipmentSlot.HEAD) {
                    ModelPart root = Minecraft.m_91087_().m_167973_().m_171103_(GlassesModel.LAYER_LOCATION);
                    return new GlassesModel<>(root);
                }
                return _default;
            }
        });
    }
}
