/*
 * Assembles a chat message piece by piece in one BungeeCord ComponentBuilder. Each add call
 * appends a text piece, optionally with a click event, a hover event or both, and send passes the
 * built components to the plugin's nmsHandler for one player. Pieces appear in call order and are
 * never cleared, so a second send repeats them.
 */
package me.stevie212.DaltaNor.Util.Creators;

import me.stevie212.DaltaNor.DaltaNor;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class TextBuilderSpigot {
	private ComponentBuilder componentBuilder;

	public TextBuilderSpigot(){
		componentBuilder = new ComponentBuilder("");
	}

	public void add(String text) {
		if(text != null) {
			componentBuilder.append(text);
			// The builder's append copies formatting and events from the previous piece, and reset
			// clears them so this piece starts plain.
			componentBuilder.reset();
		}
	}

	public void add(String text, ClickEvent.Action action, String value) {
		// A null text or event value skips the whole piece silently rather than appending text
		// without its event.
		if(text == null) return;
		if(value == null) return;
		componentBuilder.append(text);
		componentBuilder.reset();
		componentBuilder.event(new ClickEvent(action, value));
	}

	public void add(String text, net.md_5.bungee.api.chat.HoverEvent.Action action, String hoverText) {
		if(text == null) return;
		if(hoverText == null) return;
		componentBuilder.append(text);
		componentBuilder.reset();
		componentBuilder.event(new HoverEvent(action, TextComponent.fromLegacyText(hoverText)));
	}

	public void add(String text, net.md_5.bungee.api.chat.HoverEvent.Action hoverAction, String hoverText, ClickEvent.Action clickAction, String clickValue) {
		if(text == null) return;
		if(hoverText == null) return;
		// No reset happens here, so formatting from the previous piece carries over. Both events
		// are replaced explicitly.
		componentBuilder.append(text);
		componentBuilder.event(new HoverEvent(hoverAction, TextComponent.fromLegacyText(hoverText)));
		componentBuilder.event(new ClickEvent(clickAction, clickValue));
	}

	public void add(String text, ClickEvent.Action clickAction, String clickValue, net.md_5.bungee.api.chat.HoverEvent.Action hoverAction, String hoverText) {
		if(text == null) return;
		if(hoverText == null) return;
		componentBuilder.append(text);
		componentBuilder.event(new HoverEvent(hoverAction, TextComponent.fromLegacyText(hoverText)));
		componentBuilder.event(new ClickEvent(clickAction, clickValue));
	}

	public void send(Player player){
		// create turns every appended piece into a component array in order.
		DaltaNor.instance.nmsHandler.ComponentSendMessage(player, componentBuilder.create());
	}
}
