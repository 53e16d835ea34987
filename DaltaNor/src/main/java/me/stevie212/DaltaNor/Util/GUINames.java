package me.stevie212.DaltaNor.Util;

import me.stevie212.DaltaNor.Managers.MessagesManager;

import org.bukkit.entity.Player;

public class GUINames {

	private String name;

	public GUINames(String s) {
		name = s;
	}

	/**
	 * A name wrapped in parentheses is used as a message key with the parentheses stripped; so is
	 * one that opens one and never closes it, as the stored default "(DUELPLAYERS_GUI_ITEM" does.
	 * Any other name is returned as it is.
	 */
	public String getName(Player p) {
		String n = name;
		if (n.startsWith("(") && (n.endsWith(")") || !n.contains(")"))) {
			return MessagesManager.Message(n.replace("(", "").replace(")", ""), p);
		} else {
			return name;
		}
	}
}
