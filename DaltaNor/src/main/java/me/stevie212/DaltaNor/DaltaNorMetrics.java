package me.stevie212.DaltaNor;

import java.util.Map;
import java.util.concurrent.Callable;

import org.bstats.bukkit.Metrics;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * bStats' Metrics under the plug-in's name, with the chart the plug-in adds.
 */
public class DaltaNorMetrics extends Metrics {

	public DaltaNorMetrics(JavaPlugin plugin, int serviceId) {
		super(plugin, serviceId);
	}

	public static class MultiLineChart extends org.bstats.charts.MultiLineChart {
		public MultiLineChart(String chartId, Callable<Map<String, Integer>> callable) {
			super(chartId, callable);
		}
	}
}
