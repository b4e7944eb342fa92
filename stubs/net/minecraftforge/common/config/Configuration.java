// Stand-in for Forge 1.12.2's net.minecraftforge.common.config.Configuration: plain replacement so the mod builds and runs.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** A config file of "key=value" lines under a "~CONFIG_VERSION: v" line. */
public class Configuration {
    private static final String VERSION = "~CONFIG_VERSION: ";
    private final File file;
    private final String configVersion;
    private final List<String> entries = new ArrayList<>();
    private boolean changed;

    public Configuration(File file, String configVersion) {
        this.file = file;
        this.configVersion = configVersion;
    }

    /** Reads the file; a missing file or another version counts as changed, so that save writes it. */
    public void load() {
        entries.clear();
        String loadedVersion = null;
        try {
            for (String line : file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : List.<String>of()) {
                line = line.trim();
                if (line.startsWith(VERSION)) {
                    loadedVersion = line.substring(VERSION.length()).trim();
                } else if (line.contains("=") && !line.startsWith("#")) {
                    entries.add(line);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot read config " + file, e);
        }
        changed = !configVersion.equals(loadedVersion);
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        List<String> lines = new ArrayList<>(List.of("# Configuration file", VERSION + configVersion));
        lines.addAll(entries);
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException("Cannot write config " + file, e);
        }
        changed = false;
    }
}
