// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

/**
 * Colors are never stored, unlike Minecraft's stack tag.
 */
public interface DyeableLeatherItem {
    default boolean m_41113_(ItemStack stack) { return false; }
    default int m_41121_(ItemStack stack) { return 10511680; }
    default void m_41123_(ItemStack stack) {}
    default void m_41115_(ItemStack stack, int color) {}
}
