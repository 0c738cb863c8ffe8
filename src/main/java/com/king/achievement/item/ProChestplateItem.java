/*
 * Dyeable armor item whose colour is fixed and cannot be changed or cleared. When it is built as a
 * chestplate, it adds one extra attribute modifier whenever modifiers for the CHEST slot are
 * requested.
 */
package com.king.achievement.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.ItemStack;

public class ProChestplateItem extends ArmorItem implements DyeableLeatherItem {

    /**
     * Kept constant so that the health modifier carries the same UUID on every call and for every
     * stack.
     */
    private static final UUID HEALTH_UUID = UUID.fromString("f5f3e19f-3e6f-4f1b-9b7f-2d2a1c3a4b11");
    private final Multimap<Attribute, AttributeModifier> chestModifiers;

    public ProChestplateItem(ArmorMaterial material, Type slot, Properties props) {
        super(material, slot, props);

        // 갑옷 parts 체력 +20 하트 10개 추가!
        var builder = ImmutableMultimap.<Attribute, AttributeModifier>builder();
        // Only the CHESTPLATE type gets the modifier. For any other type chestModifiers stays
        // empty, and m_7167_ returns the inherited map unchanged.
        if (slot == Type.CHESTPLATE) {
            builder.put(Attributes.f_22276_,
                    new AttributeModifier(HEALTH_UUID, "king:pro_health", 20.0D, AttributeModifier.Operation.ADDITION));
        }
        this.chestModifiers = builder.build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        Multimap<Attribute, AttributeModifier> base = super.m_7167_(slot);
        // Builds a new immutable map on each call, copying the inherited entries first and then
        // the 20.0 ADDITION modifier. Any other slot returns the inherited map as it is.
        if (slot == EquipmentSlot.CHEST && !chestModifiers.isEmpty()) {
            var out = ImmutableMultimap.<Attribute, AttributeModifier>builder();
            out.putAll(base);
            out.putAll(chestModifiers);
            return out.build();
        }
        return base;
    }

    @Override
    public boolean m_41113_(ItemStack stack) {
        // 항상 커스텀 색상이 있는 것으로 처리
        return true;
    }

    /**
     * 3329330 is 0x32CD32, which is red 50, green 205, blue 50. The stack is ignored, so every
     * stack reports this same value.
     */
    @Override
    public int m_41121_(ItemStack stack) {
        // 고정 색상 (라임 그린)
        return 3329330;
    }


    // 염색으로 색상이 바뀌지 않도록 막음

    @Override
    public void m_41123_(ItemStack stack) {
        // 아무것도 하지 마! (색상 리셋 안 할 거임)
    }

    @Override
    public void m_41115_(ItemStack stack, int color) {
        // 아무것도 하지 마! (색상 변경 안 할 거임)
    }
}
