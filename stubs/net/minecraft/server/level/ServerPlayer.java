// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    /**
     * The game takes this from the server's operator list instead.
     */
    public int permissionLevel;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) { super(level, profile); }

    public PlayerAdvancements m_8960_() { return advancements; }
    public CommandSourceStack m_20203_() { return new CommandSourceStack(m_20194_(), this, permissionLevel); }
}
