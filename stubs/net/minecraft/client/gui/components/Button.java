// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Button implements GuiEventListener {
    private final int x, y, width, height;
    private final OnPress onPress;

    private Button(int x, int y, int width, int height, OnPress onPress) { this.x = x; this.y = y; this.width = width; this.height = height; this.onPress = onPress; }

    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(onPress); }
    public int m_252754_() { return x; }
    public int m_252907_() { return y; }

    /**
     * Any mouse button inside the bounds presses it; the real widget also needs the left button
     * and an active, visible widget.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        onPress.m_93750_(this);
        return true;
    }

    public interface OnPress {
        void m_93750_(Button button);
    }

    public static class Builder {
        private final OnPress onPress;
        private int x, y, width, height;

        private Builder(OnPress onPress) { this.onPress = onPress; }
        public Builder m_252987_(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; return this; }
        public Button m_253136_() { return new Button(x, y, width, height, onPress); }
    }
}
