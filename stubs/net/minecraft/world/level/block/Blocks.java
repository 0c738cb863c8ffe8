// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block f_50069_ = new Block(new Properties());
    public static final Block f_50752_ = new Block(new Properties());
    public static final Block f_49992_ = new Block(new Properties());
    public static final Block f_50080_ = new Block(new Properties());
}
