// Stand-in for the Bukkit API's FileConfiguration: YAML values over defaults, by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) {
		try (InputStream stream = file.exists() ? Files.newInputStream(file.toPath()) : InputStream.nullInputStream()) {
			Map<String, Object> values = new Yaml().load(stream);
			this.values = values == null ? new LinkedHashMap<>() : values;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		this.defaults = new Yaml().load(defaults);
	}

	/**
	 * Returns the configuration itself, while Bukkit returns a separate options object whose
	 * copyDefaults returns that object for chaining.
	 */
	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		copyDefaults = value;
	}

	public String getString(String path) {
		Object value = find(values, path);
		value = value == null ? find(defaults, path) : value;
		return value == null ? null : value.toString();
	}

	private static Object find(Object section, String path) {
		for (String key : path.split("\\.")) {
			section = section instanceof Map ? ((Map<?, ?>) section).get(key) : null;
		}
		return section;
	}

	public void save(File file) {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		// Failures surface as UncheckedIOException, while Bukkit's save declares the checked
		// IOException.
		try (Writer writer = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(copyDefaults ? merge(defaults, values) : values, writer);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static Object merge(Object under, Object over) {
		if (!(under instanceof Map && over instanceof Map)) {
			return over;
		}
		Map<String, Object> merged = new LinkedHashMap<>((Map<String, Object>) under);
		((Map<String, Object>) over).forEach((key, value) -> merged.merge(key, value, FileConfiguration::merge));
		return merged;
	}
}
