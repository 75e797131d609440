// Stand-in for Minecraft's level: the dimension it is.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

public record Level(ResourceKey dimension) {
}
