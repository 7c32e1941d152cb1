/*
 * Checks Minecraft.setScreen as these tests run it, through the stub client's public fields. All
 * tests share the one Minecraft instance, so reset() clears its screen, level and player and
 * restores a pass-through opening listener before each test.
 */
package nws.mc.nekoui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.InputType;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ForgeEventFactoryClient;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MinecraftMixinTest {
    final Minecraft mc=Minecraft.getInstance();

    static class Probe extends Screen {
        int added, removed;
        Probe(){super(Component.literal("probe"));}
        @Override public void added(){added++;}
        @Override public void removed(){removed++;}
    }

    @BeforeEach
    void reset(){
        mc.screen=null;
        mc.level=null;
        mc.player=null;
        ForgeEventFactoryClient.opening=(old,screen)->screen;
    }

    @Test
    void openingAScreenFromTheGame(){
        mc.level=new ClientLevel(false);
        var key=new KeyMapping();
        key.setDown(true);
        int titles=mc.titleUpdates;
        var probe=new Probe();
        mc.setScreen(probe);
        assertSame(probe,mc.screen);
        // Opening a screen over a level with no screen before sets the input type to NONE, frees
        // the mouse and releases every held key.
        assertEquals(InputType.NONE,mc.lastInputType);
        assertFalse(mc.mouseHandler.isMouseGrabbed());
        assertFalse(key.isDown());
        assertEquals(1,probe.added);
        // The screen is initialised at the stub window's GUI-scaled size.
        assertEquals(List.of(427,240),List.of(probe.width,probe.height));
        assertFalse(mc.noRender);
        assertEquals(titles+1,mc.titleUpdates);
    }

    @Test
    void switchingScreensClosesTheOldOneOnly(){
        var closed=new ArrayList<Screen>();
        ForgeEventFactoryClient.closing=closed::add;
        var a=new Probe();
        var b=new Probe();
        mc.setScreen(a);
        mc.lastInputType=InputType.MOUSE;
        mc.setScreen(b);
        // Setting b again calls added() a second time, but it neither removes b nor fires the
        // closing event.
        mc.setScreen(b);
        assertEquals(List.of(a),closed);
        assertEquals(List.of(1,0,2),List.of(a.removed,b.removed,b.added));
        // Set after a opened, so this shows that moving from one screen to another keeps the input
        // type.
        assertEquals(InputType.MOUSE,mc.lastInputType);
    }

    @Test
    void nullReturnsToTheTitleTheDeathScreenOrTheGame(){
        mc.setScreen(null);
        assertInstanceOf(TitleScreen.class,mc.screen);
        mc.level=new ClientLevel(true);
        mc.player=new LocalPlayer();
        mc.player.dead=true;
        mc.setScreen(null);
        // With a level and a dead player whose death screen is on, null opens a DeathScreen
        // carrying the level's hardcore flag.
        assertTrue(((DeathScreen)mc.screen).hardcore);
        mc.player.showDeathScreen=false;
        mc.soundManager.paused=true;
        mc.mouseHandler.releaseMouse();
        // With the death screen off, null respawns the player and returns to the game, grabbing
        // the mouse and resuming sound.
        mc.setScreen(null);
        assertFalse(mc.player.dead);
        assertNull(mc.screen);
        assertTrue(mc.mouseHandler.isMouseGrabbed());
        assertFalse(mc.soundManager.paused);
        mc.clientLevelTeardownInProgress=true;
        assertThrows(IllegalStateException.class,()->mc.setScreen(null));
        // Cleared because the shared instance outlives this test.
        mc.clientLevelTeardownInProgress=false;
    }

    @Test
    void theOpeningEventSwapsOrCancels(){
        var a=new Probe();
        var b=new Probe();
        mc.setScreen(a);
        // A listener that returns null cancels the change: a stays open and is not removed.
        ForgeEventFactoryClient.opening=(old,screen)->null;
        mc.setScreen(new Probe());
        assertSame(a,mc.screen);
        assertEquals(0,a.removed);
        ForgeEventFactoryClient.opening=(old,screen)->b;
        mc.setScreen(new Probe());
        assertSame(b,mc.screen);
        assertEquals(1,b.added);
    }
}
