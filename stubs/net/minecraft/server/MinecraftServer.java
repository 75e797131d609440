// Stand-in for Minecraft's server; main plays the game's part, one step "dimension x z yaw" a tick.
package net.minecraft.server;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityTravelToDimensionEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import org.obrivia.lost_portals.Lost_portals;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();

    public PlayerList getPlayerList() { return playerList; }

    public static void main(String[] args) {
        new Lost_portals(BusBuilder.builder().build());
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = new ServerPlayer();
        server.playerList.getPlayers().add(player);
        for (int i = 0; i < args.length; i += 4) {
            ResourceKey dimension = new ResourceKey(args[i]);
            if (!dimension.equals(player.level.dimension())) {
                NeoForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(player, dimension));
                player.level = new Level(dimension);
            }
            // The height is always 64 in this stub, where the game's players can stand at any
            // height.
            player.position = new BlockPos(Integer.parseInt(args[i + 1]), 64, Integer.parseInt(args[i + 2]));
            player.yRot = Float.parseFloat(args[i + 3]);
            // Each step is one tick, and only the Post tick event is posted, where the game posts
            // Pre as well on every tick.
            NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(server));
            System.out.println(player.bossBars);
        }
    }
}
