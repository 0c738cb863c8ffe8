/*
 * Container screen for a CasinoMenu: it draws the casino texture, shows the menu's three slot
 * values as numbers and offers a Roll button. Pressing Roll only sends a CasinoRollPacket carrying
 * the menu block entity's m_58899_() to the server. The numbers come from getSlotValue(0..2) on
 * each background pass, so they follow whatever values the menu holds at draw time.
 */
package com.king.achievement.client.gui.screens;

import com.king.achievement.menu.CasinoMenu;
import com.king.achievement.network.CasinoRollPacket;
import com.king.achievement.network.ModMessages;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class CasinoScreen extends AbstractContainerScreen<CasinoMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("king", "textures/gui/casino_gui.png");

    public CasinoScreen(CasinoMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        // Fixed 176 by 166 size. The centering maths in m_7856_ and m_7286_ both depend on these
        // two values.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Centers the title: with f_97726_ at 176 and m_92852_ of the title returning 60, f_97728_
        // becomes (176 - 60) / 2 = 58.
        this.f_97728_ = (this.f_97726_ - this.f_96547_.m_92852_(this.f_96539_)) / 2;
        
        // Roll Button
        this.m_142416_(Button.m_253074_(Component.m_237113_("Roll"), button -> {
            // Runs on each click. The packet carries only this position, and the screen changes
            // nothing locally.
            ModMessages.sendToServer(new CasinoRollPacket(this.f_97732_.blockEntity.m_58899_()));
        }).m_252987_(this.f_97735_ + this.f_97726_ / 2 - 25, this.f_97736_ + 20, 50, 20).m_253136_());
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        // Resets the shader color to opaque white so the texture is not tinted by an earlier draw.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Centers the texture in the window. The same x and y also anchor the three numbers drawn
        // below.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        pGuiGraphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);
        
        // Render result numbers
        for (int i = 0; i < 3; i++) {
            // Numbers land at x+40, x+70 and x+100, all at y+50, 30 pixels apart.
            int val = this.f_97732_.getSlotValue(i);
            pGuiGraphics.m_280137_(this.f_96547_, String.valueOf(val), x + 40 + i * 30, y + 50, 0xFFFFFF);
        }
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Order matters because later draws cover earlier ones: m_280273_ goes first, super's
        // rendering next and m_280072_ on top.
        this.m_280273_(pGuiGraphics);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        this.m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }
}
