// Stand-in for Minecraft 1.12.2's net.minecraft.client.resources.I18n: plain replacement so the mod builds and runs (reads assets/<domain>/lang/en_us.lang from the classpath).
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarFile;

/**
 * Loads every en_us.lang file found under any assets domain on the classpath once, on the first
 * lookup, and formats entries from that map; Minecraft reads the selected language through its
 * resource manager and reloads it with resource packs, while here the language is always en_us and
 * is never reloaded.
 */
public class I18n {
    private static Map<String, String> entries;

    public static String func_135052_a(String key, Object... args) {
        String value = load().get(key);
        if (value == null) return key;
        try {
            return String.format(value, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + value;
        }
    }

    private static synchronized Map<String, String> load() {
        if (entries != null) return entries;
        entries = new HashMap<>();
        ClassLoader loader = I18n.class.getClassLoader();
        try {
            TreeSet<String> domains = new TreeSet<>();
            Enumeration<URL> roots = loader.getResources("assets");
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if (url.getProtocol().equals("file")) {
                    try (DirectoryStream<Path> dirs = Files.newDirectoryStream(Paths.get(url.toURI()))) {
                        for (Path dir : dirs) domains.add(dir.getFileName().toString());
                    }
                } else if (url.getProtocol().equals("jar")) {
                    JarURLConnection connection = (JarURLConnection) url.openConnection();
                    connection.setUseCaches(false);
                    try (JarFile jar = connection.getJarFile()) {
                        jar.stream().map(e -> e.getName().split("/")).filter(p -> p.length > 2 && p[0].equals("assets")).forEach(p -> domains.add(p[1]));
                    }
                }
            }
            for (String domain : domains) {
                Enumeration<URL> files = loader.getResources("assets/" + domain + "/lang/en_us.lang");
                while (files.hasMoreElements()) read(files.nextElement());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return entries;
    }

    private static void read(URL url) throws IOException {
        try (InputStream in = url.openStream();
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                if (line.startsWith("#") || eq <= 0) continue;
                entries.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
    }
}
