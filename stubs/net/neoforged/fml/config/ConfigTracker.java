// NeoForge stand-in for DeadyPooly.
package net.neoforged.fml.config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public final class ConfigTracker {
    public static final ConfigTracker INSTANCE = new ConfigTracker();
    private final List<ModConfig> configs = new ArrayList<>();
    public void trackConfig(ModConfig config) { configs.add(config); }

    public void loadConfigs(ModConfig.Type type, Path dir) {
        for (ModConfig modConfig : configs) {
            if (modConfig.type() != type) { continue; }
            Path file = dir.resolve(modConfig.fileName());
            // No file watching here, so edits on disk are not reloaded during play, unlike
            // NeoForge.
            CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
            if (Files.exists(file)) { config.load(); }
            modConfig.spec().correct(config);
            try {
                Files.createDirectories(dir);
            } catch (java.io.IOException exception) {
                throw new java.io.UncheckedIOException(exception);
            }
            config.save();
            // No ModConfigEvent.Loading is posted here, unlike NeoForge.
            modConfig.spec().acceptConfig(config);
        }
    }
}
