// Stand-in for Minecraft's server boss bar; toString() is what a screen shows of it.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private Component name;
    private float progress;

    /**
     * Colour and overlay are ignored here, where the game's boss bar keeps them.
     */
    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { this.name = name; }

    public void setName(Component name) { this.name = name; }
    public void setProgress(float progress) { this.progress = progress; }
    public void addPlayer(ServerPlayer player) { player.bossBars.add(this); }
    public void removePlayer(ServerPlayer player) { player.bossBars.remove(this); }
    public String toString() { return name.getString() + " " + progress; }
}
