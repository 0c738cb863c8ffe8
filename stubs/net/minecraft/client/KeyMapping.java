// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraftforge.client.settings.IKeyConflictContext;

public class KeyMapping {
    private boolean isDown;

    /**
     * Every constructor argument is ignored; the real class keeps them.
     */
    public KeyMapping(String name, IKeyConflictContext keyConflictContext, InputConstants.Type inputType, int keyCode, String category) {}

    public boolean m_90857_() { return isDown; }
    public void m_7249_(boolean isDown) { this.isDown = isDown; }
}
