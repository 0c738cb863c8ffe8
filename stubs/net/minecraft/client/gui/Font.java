// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui;

import net.minecraft.network.chat.FormattedText;

public class Font {
    /**
     * Charges a fixed 6 per character; the real font measures each glyph.
     */
    public int m_92852_(FormattedText text) { return text.getString().length() * 6; }
}
