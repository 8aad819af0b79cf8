/*
 * A toast that shows a fixed message in white on the standard toast background, for a time that
 * grows with the message length.
 */
package net.zalvaza.bookworm.client.gui;

import net.minecraft.client.gui.toasts.GuiToast;
import net.minecraft.client.gui.toasts.IToast;
import net.minecraft.client.renderer.GlStateManager;

public class ToastMessage implements IToast {

    private String message;

    public ToastMessage(String message){
        this.message = message;
    }

    @Override
    public IToast.Visibility func_193653_a(GuiToast toastGui, long delta) {
        toastGui.func_192989_b().func_110434_K().func_110577_a(field_193654_a);
        GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
        toastGui.func_73729_b(0, 0, 0, 0, 160, 32);
        // Messages of 27 or more characters are split at index 27 into two lines, drawn at y 7 and
        // y 17.
        if (message.length() >= 27){
            toastGui.func_192989_b().field_71466_p.func_78276_b(message.substring(0, 27), 7, 7, 16777215);
            toastGui.func_192989_b().field_71466_p.func_78276_b(message.substring(27), 7, 17, 16777215);
        } else {
            toastGui.func_192989_b().field_71466_p.func_78276_b(message, 7, 7, 16777215);
        }
        // Stays visible for 1000 plus 7 per character, so a 20-character message hides once delta
        // reaches 1140.
        return delta >= 1000L + message.length()*7? IToast.Visibility.HIDE : IToast.Visibility.SHOW;
    }
}
