// Part of the stand-in server: a plain Bukkit FileConfiguration (not Bukkit's code).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.Configuration;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.MemoryConfiguration;

/** A configuration read from and written to text files (UTF-8). */
public abstract class FileConfiguration extends MemoryConfiguration {

    public FileConfiguration() {
    }

    public FileConfiguration(Configuration defaults) {
        super(defaults);
    }

    /** Writes the configuration to the file, making its folders first. */
    public void save(File file) throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
    }

    public void save(String file) throws IOException {
        save(new File(file));
    }

    public abstract String saveToString();

    /** Replaces the contents with those of the file. */
    public void load(File file) throws FileNotFoundException, IOException, InvalidConfigurationException {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            load(reader);
        }
    }

    public void load(Reader reader) throws IOException, InvalidConfigurationException {
        StringWriter text = new StringWriter();
        // The text is copied as it is and the reader is left open, unlike Bukkit, which reads it
        // line by line, ends each line with "\n" and closes the reader.
        reader.transferTo(text);
        loadFromString(text.toString());
    }

    public void load(String file) throws FileNotFoundException, IOException, InvalidConfigurationException {
        load(new File(file));
    }

    public abstract void loadFromString(String contents) throws InvalidConfigurationException;

    @Override
    public FileConfigurationOptions options() {
        if (options == null) {
            options = new FileConfigurationOptions(this);
        }
        return (FileConfigurationOptions) options;
    }
}
