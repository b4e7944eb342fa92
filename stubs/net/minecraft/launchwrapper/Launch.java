// Stand-in for LaunchWrapper's net.minecraft.launchwrapper.Launch: plain replacement so the mod builds and runs.
package net.minecraft.launchwrapper;

import java.util.HashMap;
import java.util.Map;

public class Launch {
    public static Map<String, Object> blackboard = new HashMap<>();
}
