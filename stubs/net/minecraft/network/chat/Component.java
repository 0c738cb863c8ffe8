// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

public interface Component extends FormattedText {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }

    /**
     * Keeps the key as its text here; Minecraft's translatable component resolves it through the
     * language files.
     */
    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }
}
