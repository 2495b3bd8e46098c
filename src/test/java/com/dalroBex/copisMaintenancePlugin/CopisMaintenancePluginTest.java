/*
 * Runs a scripted server session through the Bukkit stub and checks who stays online while
 * maintenance is switched on, bypassed and switched off.
 */
package com.dalroBex.copisMaintenancePlugin;

import org.bukkit.Bukkit;

public class CopisMaintenancePluginTest {

    public void testMaintenanceGatesLogins() throws Exception {
        Bukkit.main(new String[] {"login eve", "login op copismaintenance.toggle", "op maintenance",
            "op maintenance ON", "login carl", "login dan copismaintenance.bypass", "op maintenance off",
            "eve maintenance on", "login fay"});
        // Carl, who logs in during maintenance without the bypass permission, must be missing.
        if (!Bukkit.players.keySet().equals(java.util.Set.of("eve", "op", "dan", "fay"))) {
            throw new AssertionError(Bukkit.players.keySet());
        }
    }
}
