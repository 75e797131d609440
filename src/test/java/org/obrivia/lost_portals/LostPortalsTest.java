/*
 * Runs the stub server's main over seven "dimension x z yaw" steps while capturing standard
 * output, then checks the boss bars printed after each tick: the distance and arrow back to the
 * latest nether arrival, and an empty set in the overworld.
 */
package org.obrivia.lost_portals;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class LostPortalsTest {
    @Test
    public void tripShowsTheWayBackToTheLastArrival() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, UTF_8));
        String nether = "minecraft:the_nether ";
        MinecraftServer.main((nether + "10 20 0 " + nether + "10 120 0 " + nether + "10 120 180 " + nether + "10 520 0 minecraft:overworld 0 0 0 "
                + nether + "-30 40 90 " + nether + "-30 0 90").split(" "));
        // The expected output treats the return from the overworld as a new arrival, so (-30, 40)
        // shows 0 blocks and (-30, 0) then shows 40 blocks.
        assertEquals("[Nether Portal: ← 0 blocks 1.0]\n[Nether Portal: ↓ 100 blocks 0.75]\n[Nether Portal: ↑ 100 blocks 0.75]\n"
                + "[Nether Portal: ↓ 500 blocks 0.0]\n[]\n[Nether Portal: ↓ 0 blocks 1.0]\n[Nether Portal: ← 40 blocks 0.9]\n", out.toString(UTF_8));
    }
}
