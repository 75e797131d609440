// Stand-in for Minecraft's boss bar, with its colours and overlays.
package net.minecraft.world;

public class BossEvent {
    public enum BossBarColor { PURPLE }
    public enum BossBarOverlay { PROGRESS }
}
