// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;
import net.minecraft.core.*;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class HopperBlockEntity extends BlockEntity implements Container {
    private final ItemStack[] items = new ItemStack[5];

    public HopperBlockEntity(BlockPos pos, BlockState state) {
        super(null, pos, state);
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public int m_6643_() { return items.length; }
    public ItemStack m_8020_(int slot) { return items[slot]; }
    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }

    /**
     * Ignores side and source and matches items only; Minecraft also checks sided faces, placement
     * rules and tags.
     */
    public static ItemStack m_59326_(Container from, Container to, ItemStack stack, Direction side) {
        for (int i = 0; i < to.m_6643_() && !stack.m_41619_(); i++) {
            ItemStack inSlot = to.m_8020_(i);
            if (inSlot.m_41619_()) {
                to.m_6836_(i, stack);
                return ItemStack.f_41583_;
            }
            if (inSlot.m_41720_() == stack.m_41720_()) {
                int moved = Math.min(stack.m_41613_(), inSlot.m_41741_() - inSlot.m_41613_());
                inSlot.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        return stack;
    }
}
