/*
 * Takes over the game's setScreen: the injection runs at the head of that method and cancels on
 * every path, so the target's own body never runs. A null request is first resolved into a title
 * screen, a death screen or a respawn. Forge may then swap or veto the new screen, the previous
 * one is closed, and the new one is added and initialised. When no screen remains, the mouse is
 * grabbed and sound resumed. All state read and written is the shadowed client fields, and the
 * window title is refreshed last.
 */
package nws.mc.nekoui.mixin;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.logging.LogUtils;

import javax.annotation.Nullable;

import net.minecraft.SharedConstants;
import net.minecraft.client.InputType;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.ForgeEventFactoryClient;

import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public abstract class MinecraftMixin {


    /**
     * Shadowed client fields; assignments below go straight to the running Minecraft instance's
     * state.
     */
    @Nullable
    @Shadow
    public ClientLevel level;
    @Nullable
    @Shadow
    public LocalPlayer player;
    @Nullable
    @Shadow
    public Screen screen;
    @Shadow
    private Thread gameThread;
    @Shadow
    private boolean clientLevelTeardownInProgress;
    @Shadow
    private InputType lastInputType;
    @Final
    @Shadow
    public MouseHandler mouseHandler;
    @Final
    @Shadow
    private Window window;
    @Shadow
    public boolean noRender;
    @Final
    @Shadow
    private SoundManager soundManager;
    /**
     * Logger added by this mixin, used only for the wrong-thread message.
     */
    @Unique
    private static final Logger nekoUI$LOGGER = LogUtils.getLogger();

    @Shadow
    public abstract void updateTitle();


    /**
     * Handles a request to show guiScreen, where null means return to gameplay; the local copy is
     * what gets resolved and swapped along the way.
     */
    @Inject(method = "setScreen",at = @At("HEAD"),cancellable = true)
    public void nekoui$setScreen$ban(Screen guiScreen,CallbackInfo ci){
        Screen screen=guiScreen;
        // Only logs, and only in development runs; the call carries on regardless.
        if (SharedConstants.IS_RUNNING_IN_IDE && Thread.currentThread() != this.gameThread) {
            nekoUI$LOGGER.error("setScreen called from non-game thread");
        }

        if (screen == null) {
            if (this.clientLevelTeardownInProgress) {
                // Returning to gameplay while the level is being torn down is refused with an
                // exception.
                throw new IllegalStateException("Trying to return to in-game GUI during disconnection");
            }
            // With no level loaded, null becomes the title screen; with a dead player it becomes a
            // death screen, or, when the player should not see one, an immediate respawn that
            // leaves the screen null.
            if(this.level == null) {
                screen = new TitleScreen();
            } else if (this.player != null) {
                if (this.player.isDeadOrDying()) {
                    if (this.player.shouldShowDeathScreen()) {
                        screen = new DeathScreen(null, this.level.getLevelData().isHardcore());
                    } else {
                        this.player.respawn();
                    }
                }
            }
        }

        // Forge GUI layers are cleared before any switch, even one the opening event then vetoes.
        ForgeHooksClient.clearGuiLayers(Minecraft.getInstance());
        Screen old = this.screen;
        if (screen != null) {
            // A null result from the Forge opening event vetoes the change: the current screen
            // stays and nothing below runs.
            Screen newScreen = ForgeEventFactoryClient.onScreenOpening(old, screen);
            if (newScreen == null) {
                ci.cancel();
                return;
            } else {
                screen = newScreen;
            }
        }
        // Reopening the same instance skips the close step, but added and init still run on it
        // again.
        if (screen != old) {
            if (old != null) {
                ForgeEventFactoryClient.onScreenClose(old);
                old.removed();
            } else {
                // Coming from no screen resets the recorded input type to NONE.
                this.lastInputType = InputType.NONE;
            }
        }
        this.screen = screen;
        if (this.screen != null) {
            this.screen.added();
        }

        BufferUploader.reset();
        if (screen != null) {
            // Opening a screen frees the cursor and releases held keys, then sizes the screen to
            // the GUI-scaled window.
            this.mouseHandler.releaseMouse();
            KeyMapping.releaseAll();
            screen.init(Minecraft.getInstance(), this.window.getGuiScaledWidth(), this.window.getGuiScaledHeight());
            this.noRender = false;
        } else {
            // Back in gameplay, sound resumes and the mouse is captured again.
            this.soundManager.resume();
            this.mouseHandler.grabMouse();
        }
        this.updateTitle();
        // Cancels the target so its own code does not run after this one.
        ci.cancel();
    }
}
