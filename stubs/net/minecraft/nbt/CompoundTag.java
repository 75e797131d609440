// Stand-in for Minecraft's NBT compound tag, holding ints by key.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Integer> {
    public boolean contains(String key) { return containsKey(key); }
    public int getInt(String key) { return getOrDefault(key, 0); }
    public void putInt(String key, int value) { put(key, value); }
}
