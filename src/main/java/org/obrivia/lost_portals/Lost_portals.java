/*
 * Mod entry point: the loader builds this class with the mod event bus, and the constructor logs a
 * startup message and registers one PortalTrackerEvents instance on the NeoForge game event bus,
 * so all its handlers share one bar map.
 */
package org.obrivia.lost_portals;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

@Mod(Lost_portals.MODID)
public class Lost_portals {

    public static final String MODID = "lost_portals";
    private static final Logger LOGGER = LogUtils.getLogger();

    public Lost_portals(IEventBus modEventBus) {
        LOGGER.info("Lost Portals inizializzata con successo!");
        // Registra il nostro tracker degli eventi per il gioco
        NeoForge.EVENT_BUS.register(new PortalTrackerEvents());
    }
}
