package me.stevie212.DaltaNor.Util;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders names by their Elo value, highest first unless ascending is set.
 */
public class EloComparator implements Comparator<String> {
	private Map<String, Integer> elo;
	private boolean ascending;

	public EloComparator(Map<String, Integer> elo, boolean ascending) {
		this.elo = elo;
		this.ascending = ascending;
	}

	@Override
	public int compare(String o1, String o2) {
		// Equal ratings are ordered by name, so distinct names are not treated as equal; a name
		// missing from the map throws on unboxing.
		if (elo.get(o1).equals(elo.get(o2))) {
			return o1.compareTo(o2);
		}
		if ((!ascending && (elo.get(o1) < elo.get(o2))) || (ascending && (elo.get(o2) < elo.get(o1)))) {
			return 1;
		} else {
			return -1;
		}
	}
}
