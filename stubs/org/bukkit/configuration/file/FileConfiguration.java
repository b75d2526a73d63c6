// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import org.yaml.snakeyaml.Yaml;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.Objects;

public abstract class FileConfiguration {
    private Map<String, Object> values = Map.of();

    public String getString(String path) {
        // Dotted paths aren't split into sections, unlike Bukkit.
        return Objects.toString(values.get(path), null);
    }

    public void load(File file) throws IOException {
        values = new Yaml().load(Files.readString(file.toPath()));
    }
}
