// Stand-in of Forge for the bookworm build (not the real code): a small config file of "category.name=value" lines, each after its "# comment".
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores flat category.name=value lines with one comment each, unlike Forge's braced category
 * blocks with typed entries. Getters add missing keys with their defaults, and save writes the
 * keys back in the order they were first met.
 */
public class Configuration {
    private final File file;
    private final Map<String, String> values = new LinkedHashMap<String, String>();
    private final Map<String, String> comments = new LinkedHashMap<String, String>();

    public Configuration(File file) {
        this.file = file;
        load();
    }

    public void load() {
        if (!file.isFile()) return;
        try {
            String comment = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                int eq = line.indexOf('=');
                if (line.startsWith("#")) comment = line.substring(1).trim();
                else if (eq > 0) {
                    String key = line.substring(0, eq).trim();
                    values.put(key, line.substring(eq + 1));
                    if (comment != null) comments.put(key, comment);
                    comment = null;
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        String key = category + "." + name;
        comments.put(key, comment);
        if (!values.containsKey(key)) values.put(key, defaultValue);
        return values.get(key);
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        String key = category + "." + name;
        int value = defaultValue;
        try {
            value = Integer.parseInt(getString(name, category, Integer.toString(defaultValue), comment).trim());
        } catch (NumberFormatException e) {
            values.put(key, Integer.toString(defaultValue));
        }
        return Math.max(minValue, Math.min(maxValue, value));
    }

    public void save() {
        List<String> lines = new ArrayList<String>();
        for (Map.Entry<String, String> e : values.entrySet()) {
            String comment = comments.get(e.getKey());
            if (comment != null && !comment.isEmpty()) lines.add("# " + comment.replace('\n', ' '));
            lines.add(e.getKey() + "=" + e.getValue());
        }
        try {
            if (file.getAbsoluteFile().getParentFile() != null) file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public File getConfigFile() { return file; }
}
