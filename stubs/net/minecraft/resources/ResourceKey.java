// Stand-in for Minecraft's resource key: its id, such as minecraft:the_nether.
package net.minecraft.resources;

public record ResourceKey(String location) {
}
