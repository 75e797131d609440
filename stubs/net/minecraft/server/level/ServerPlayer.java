// Stand-in for Minecraft's player on the server; the game's part sets its public fields.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Entity {
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    public Level level = new Level(new ResourceKey("minecraft:overworld"));
    public BlockPos position;
    public float yRot;
    /**
     * The game's player has no such set; stub boss bars add themselves to it.
     */
    public final Set<ServerBossEvent> bossBars = new HashSet<>();

    public UUID getUUID() { return uuid; }
    public CompoundTag getPersistentData() { return persistentData; }
    public Level level() { return level; }
    public BlockPos blockPosition() { return position; }
    public float getYRot() { return yRot; }
}
