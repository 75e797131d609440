/*
 * Shows each player in the Nether a purple boss bar pointing toward where they first stood there.
 * Travelling to the Nether clears the stored X and Z in the player's persistent data, so the next
 * server tick in the Nether records the current block position as the portal spot. On every tick
 * after that, the bar title gets an arrow and the horizontal distance, and its fill grows as the
 * player gets closer. A tick outside the Nether removes the player's bar.
 */
package org.obrivia.lost_portals;

import com.mojang.logging.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityTravelToDimensionEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import org.slf4j.Logger;

public class PortalTrackerEvents {
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * One bar per player UUID, created on the first Nether tick and removed on the first tick the
     * player is seen outside the Nether.
     */
    private final Map<UUID, ServerBossEvent> portalBars = new HashMap<>();

    @SubscribeEvent
    public void onDimensionChange(EntityTravelToDimensionEvent event) {
        // Clearing the keys on each trip to the Nether makes the arrival position replace any
        // older one.
        if (event.getEntity() instanceof ServerPlayer player) {
            String destinazioneDim = event.getDimension().location().toString();
            if (destinazioneDim.equals("minecraft:the_nether")) {
                CompoundTag persistentData = player.getPersistentData();
                persistentData.remove("NetherPortalX");
                persistentData.remove("NetherPortalZ");
            }
        }
    }

    @SubscribeEvent
    public void onServerTick(ServerTickEvent.Post event) {
        if (event.getServer() == null) return;

        for (ServerPlayer player : event.getServer().getPlayerList().getPlayers()) {
            String playerDim = player.level().dimension().location().toString();

            // Any other dimension, the End included, hides and forgets the bar.
            if (!playerDim.equals("minecraft:the_nether")) {
                rimuoviBossBar(player);
                continue;
            }

            CompoundTag data = player.getPersistentData();
            BlockPos playerPos = player.blockPosition();

            // Only the X key is checked, because both keys are always written and removed
            // together.
            if (!data.contains("NetherPortalX")) {
                data.putInt("NetherPortalX", playerPos.getX());
                data.putInt("NetherPortalZ", playerPos.getZ());
                LOGGER.info(">>> Portale Nether registrato a X:{} Z:{}", playerPos.getX(), playerPos.getZ());
            }

            int pX = data.getInt("NetherPortalX");
            int pZ = data.getInt("NetherPortalZ");
            // The player's own Y is used, so Y plays no part in the arrow or the distance.
            BlockPos portalPos = new BlockPos(pX, playerPos.getY(), pZ);

            ServerBossEvent bar = portalBars.computeIfAbsent(player.getUUID(),
                    uuid -> new ServerBossEvent(
                            Component.literal("Lost Portal"),
                            BossEvent.BossBarColor.PURPLE,
                            BossEvent.BossBarOverlay.PROGRESS
                    )
            );

            // Runs every tick, so a newly created bar is shown to the player.
            bar.addPlayer(player);

            String freccia = calcolaFrecciaDirezione(player, playerPos, portalPos);
            double dx = playerPos.getX() - pX;
            double dz = playerPos.getZ() - pZ;
            // Horizontal distance, truncated: dx=30 and dz=40 give 50.
            int distanza = (int) Math.sqrt(dx * dx + dz * dz);

            bar.setName(Component.literal("Nether Portal: " + freccia + " " + distanza + " blocks"));

            float maxDistanza = 400f;
            // The fill is 1 minus distance/400, floored at 0: 50 blocks gives 0.875, and 400 or
            // more gives 0.
            float progresso = (float) (1.0 - Math.min(distanza / maxDistanza, 1.0));
            bar.setProgress(progresso);
        }
    }

    /**
     * The entry is removed first, so later ticks outside the Nether find no bar and do nothing.
     */
    private void rimuoviBossBar(ServerPlayer player) {
        ServerBossEvent bar = portalBars.remove(player.getUUID());
        if (bar != null) {
            bar.removePlayer(player);
        }
    }

    private String calcolaFrecciaDirezione(ServerPlayer player, BlockPos pPos, BlockPos targetPos) {
        double dx = targetPos.getX() - pPos.getX();
        double dz = targetPos.getZ() - pPos.getZ();

        // atan2 measures from +X toward +Z; subtracting 90 aligns it with Minecraft yaw, where 0
        // faces +Z. A target due south (dx=0, dz=10) gives 90-90=0.
        double angoloPortale = Math.toDegrees(Math.atan2(dz, dx)) - 90;
        double yaw = player.getYRot();
        // Java's % keeps the sign, so the result lies in (-360,360), and the two checks below fold
        // it into [-180,180].
        double angoloRelativo = (angoloPortale - yaw) % 360;
        
        if (angoloRelativo < -180) angoloRelativo += 360;
        if (angoloRelativo > 180) angoloRelativo -= 360;

        // Eight 45-degree sectors centred on the facing direction, where positive angles are to
        // the player's right: facing +Z (yaw 0) with the target at +Z gives 0 and "↑".
        if (angoloRelativo >= -22.5 && angoloRelativo < 22.5) return "↑"; 
        if (angoloRelativo >= 22.5 && angoloRelativo < 67.5) return "↗";
        if (angoloRelativo >= 67.5 && angoloRelativo < 112.5) return "→";
        if (angoloRelativo >= 112.5 && angoloRelativo < 157.5) return "↘";
        if (angoloRelativo >= 157.5 || angoloRelativo < -157.5) return "↓";
        if (angoloRelativo >= -157.5 && angoloRelativo < -112.5) return "↙";
        if (angoloRelativo >= -112.5 && angoloRelativo < -67.5) return "←";
        
        // The only range left here is [-67.5,-22.5).
        return "↖";
    }
}
