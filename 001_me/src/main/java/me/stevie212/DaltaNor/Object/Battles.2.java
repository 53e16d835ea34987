package me.stevie212.DaltaNor.Object;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class Battles {
	private String arena;
	private HashMap<UUID, BattleUtil> redPlayers = new HashMap<UUID, BattleUtil>();
	private ArrayList<Spectators> Watchers = new ArrayList<Spectators>();
	private Kits kits;

	private HashMap<UUID, FFAPlayersUtil> FFAplayers = new HashMap<UUID, FFAPlayersUtil>();

	private HashMap<UUID, FFAPlayersUtil> FFAplayersDead = new HashMap<UUID, FFAPlayersUtil>();


	/**
	 * Spectators are collected and removed after the loop, because removing from Watchers while
	 * iterating it would throw ConcurrentModificationException.
	 */
	public void spectateGameCancel() {

		ArrayList<Spectators> removeList = new ArrayList<>();
		for (Spectators spectate : Watchers) {
			Player sb = spectate.getPlayer();
			// A dead player is respawned first, so the inventory restore and teleport act on a
			// living player.
			if (sb.isDead()) {
				DaltaNor.instance.nmsHandler.respawn(sb);
			}
			spectate.getInventory().restoreInventory();
			sb.teleport(spectate.getLocation());
			GameManager.removePlayerInGame(sb);
			sb.removePotionEffect(PotionEffectType.INVISIBILITY);
			sb.setGameMode(GameMode.SURVIVAL);
			sb.setHealth(sb.getMaxHealth());
			sb.setAllowFlight(false);
			sb.setFlying(false);
			sb.sendMessage(MessagesManager.Message("PREFIX", sb)
					+ MessagesManager.Message("SPECTATE_MESSAGE_CANCEL", sb));
			removeList.add(spectate);
			// Reverses any hiding of the spectator, and is done for every online player, not only
			// for those in this battle.
			for (Player p : Bukkit.getOnlinePlayers()) {
				p.showPlayer(sb);
			}
		}
		for (Spectators remove : removeList) {
			Watchers.remove(remove);
		}
		removeList.clear();
	}

	/**
	 * Anyone not in redPlayers counts as BLUE, including spectators, outsiders and red players
	 * moved to the death map.
	 */
	public TeamColor getColor(Player ff) {
		if (redPlayers.containsKey(ff.getUniqueId())) {
			return TeamColor.RED;
		}
		return TeamColor.BLUE;
	}

	public void kits(KitsOption kit, Kits duels) {
		setKitB(kit);
		setKits(duels);
	}

	public String getArena() {
		return arena;
	}

	public void setArena(String arena) {
		this.arena = arena;
	}


	/**
	 * A UUID found in more than one of these collections receives the message once for each
	 * collection.
	 */
	public void sendMessageN(String string) {
		for (UUID aa : getAllPlayers()) {
			if (Bukkit.getPlayer(aa) != null) {
				Bukkit.getPlayer(aa).sendMessage(string);
			}
		}
		for (UUID aa : getpSpectate()) {
			if (Bukkit.getPlayer(aa) != null) {
				Bukkit.getPlayer(aa).sendMessage(string);
			}
		}
		for (Map.Entry<UUID, FFAPlayersUtil> pp : getFFAplayers().entrySet()) {
			if (Bukkit.getPlayer(pp.getValue().getId()) != null) {
				Bukkit.getPlayer(pp.getValue().getId()).sendMessage(string);
			}
		}
		for (Spectators ss : Watchers) {
			if (ss.getPlayer() != null) {
				ss.getPlayer().sendMessage(string);
			}
		}
	}

	/**
	 * Placeholder_to_add is appended to the end, and substitutions apply only to the message text,
	 * never to the sent_message prefix.
	 */
	public void sendMessage(String sent_message, String message, String Placeholder_to_add, String Placeholder_to_check,
			String Placeholder_yes, String Placeholder, String Placeholder_no) {
		for (UUID aa : getAllPlayers()) {
			if (Bukkit.getPlayer(aa) != null) {
				if (Placeholder_to_add == null) {
					if (Placeholder_to_check == null) {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa)));
					} else {
						// replaceAll reads Placeholder_to_check and Placeholder as regular
						// expressions, and Placeholder_yes and Placeholder_no as replacement
						// strings, so characters such as $ { or a backslash must be escaped.
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
												.replaceAll(Placeholder_to_check, Placeholder_yes)
												.replaceAll(Placeholder, Placeholder_no));
					}
				} else if (Placeholder_to_check == null) {
					Bukkit.getPlayer(aa).sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
							+ MessagesManager.Message(message, Bukkit.getPlayer(aa)) + Placeholder_to_add);
				} else {
					// When Placeholder_to_add is set, only Placeholder_to_check is substituted,
					// and literally; Placeholder and Placeholder_no are not used here.
					Bukkit.getPlayer(aa)
							.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
									+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
											.replace(Placeholder_to_check, Placeholder_yes)
									+ Placeholder_to_add);
				}
			}
		}
		for (UUID aa : getpSpectate()) {
			if (Bukkit.getPlayer(aa) != null) {
				if (Placeholder_to_add == null) {
					if (Placeholder_to_check == null) {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa)));
					} else {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
												.replaceAll(Placeholder_to_check, Placeholder_yes)
												.replaceAll(Placeholder, Placeholder_no));
					}
				} else if (Placeholder_to_check == null) {
					Bukkit.getPlayer(aa).sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
							+ MessagesManager.Message(message, Bukkit.getPlayer(aa)) + Placeholder_to_add);
				} else {
					Bukkit.getPlayer(aa)
							.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
									+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
											.replace(Placeholder_to_check, Placeholder_yes)
									+ Placeholder_to_add);
				}
			}
		}
	}

	/**
	 * Same recipients as the seven argument overload, but every substitution is literal through
	 * replace.
	 */
	public void sendMessage(String sent_message, String message, String Placeholder_to_add, String Placeholder_to_check,
			String Placeholder_yes) {
		for (UUID aa : getAllPlayers()) {
			if (Bukkit.getPlayer(aa) != null) {
				if (Placeholder_to_add == null) {
					if (Placeholder_to_check == null) {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa)));
					} else {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
												.replace(Placeholder_to_check, Placeholder_yes));
					}
				} else if (Placeholder_to_check == null) {
					Bukkit.getPlayer(aa).sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
							+ MessagesManager.Message(message, Bukkit.getPlayer(aa)) + Placeholder_to_add);
				} else {
					Bukkit.getPlayer(aa)
							.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
									+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
											.replace(Placeholder_to_check, Placeholder_yes)
									+ Placeholder_to_add);
				}
			}
		}
		for (UUID aa : getpSpectate()) {
			if (Bukkit.getPlayer(aa) != null) {
				if (Placeholder_to_add == null) {
					if (Placeholder_to_check == null) {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa)));
					} else {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
												.replace(Placeholder_to_check, Placeholder_yes));
					}
				} else if (Placeholder_to_check == null) {
					Bukkit.getPlayer(aa).sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
							+ MessagesManager.Message(message, Bukkit.getPlayer(aa)) + Placeholder_to_add);
				} else {
					Bukkit.getPlayer(aa)
							.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
									+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
											.replace(Placeholder_to_check, Placeholder_yes)
									+ Placeholder_to_add);
				}
			}
		}
	}

	/**
	 * Reaches FFA players and getpSpectate only; getAllPlayers is not messaged.
	 */
	public void sendMessageFFA(String sent_message, String message, String Placeholder_to_add,
			String Placeholder_to_check, String Placeholder_yes) {
		for (UUID aa : FFAplayers.keySet()) {
			if (Bukkit.getPlayer(aa) != null) {
				if (Placeholder_to_add == null) {
					if (Placeholder_to_check == null) {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa)));
					} else {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
												.replace(Placeholder_to_check, Placeholder_yes));
					}
				} else if (Placeholder_to_check == null) {
					Bukkit.getPlayer(aa).sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
							+ MessagesManager.Message(message, Bukkit.getPlayer(aa)) + Placeholder_to_add);
				} else {
					Bukkit.getPlayer(aa)
							.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
									+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
											.replace(Placeholder_to_check, Placeholder_yes)
									+ Placeholder_to_add);
				}
			}
		}
		for (UUID aa : getpSpectate()) {
			if (Bukkit.getPlayer(aa) != null) {
				if (Placeholder_to_add == null) {
					if (Placeholder_to_check == null) {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa)));
					} else {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
												.replace(Placeholder_to_check, Placeholder_yes));
					}
				} else if (Placeholder_to_check == null) {
					Bukkit.getPlayer(aa).sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
							+ MessagesManager.Message(message, Bukkit.getPlayer(aa)) + Placeholder_to_add);
				} else {
					Bukkit.getPlayer(aa)
							.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
									+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
											.replace(Placeholder_to_check, Placeholder_yes)
									+ Placeholder_to_add);
				}
			}
		}
	}

	/**
	 * Reaches FFA players, then getAllPlayers, then getpSpectate; a UUID in several of these gets
	 * the message more than once.
	 */
	public void sendMessageEither(String sent_message, String message, String Placeholder_to_add,
			String Placeholder_to_check, String Placeholder_yes) {
		for (UUID aa : FFAplayers.keySet()) {
			if (Bukkit.getPlayer(aa) != null) {
				if (Placeholder_to_add == null) {
					if (Placeholder_to_check == null) {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa)));
					} else {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
												.replace(Placeholder_to_check, Placeholder_yes));
					}
				} else if (Placeholder_to_check == null) {
					Bukkit.getPlayer(aa).sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
							+ MessagesManager.Message(message, Bukkit.getPlayer(aa)) + Placeholder_to_add);
				} else {
					Bukkit.getPlayer(aa)
							.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
									+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
											.replace(Placeholder_to_check, Placeholder_yes)
									+ Placeholder_to_add);
				}
			}
		}
		for (UUID aa : getAllPlayers()) {
			if (Bukkit.getPlayer(aa) != null) {
				if (Placeholder_to_add == null) {
					if (Placeholder_to_check == null) {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa)));
					} else {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
												.replace(Placeholder_to_check, Placeholder_yes));
					}
				} else if (Placeholder_to_check == null) {
					Bukkit.getPlayer(aa).sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
							+ MessagesManager.Message(message, Bukkit.getPlayer(aa)) + Placeholder_to_add);
				} else {
					Bukkit.getPlayer(aa)
							.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
									+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
											.replace(Placeholder_to_check, Placeholder_yes)
									+ Placeholder_to_add);
				}
			}
		}
		for (UUID aa : getpSpectate()) {
			if (Bukkit.getPlayer(aa) != null) {
				if (Placeholder_to_add == null) {
					if (Placeholder_to_check == null) {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa)));
					} else {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
												.replace(Placeholder_to_check, Placeholder_yes));
					}
				} else if (Placeholder_to_check == null) {
					Bukkit.getPlayer(aa).sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
							+ MessagesManager.Message(message, Bukkit.getPlayer(aa)) + Placeholder_to_add);
				} else {
					Bukkit.getPlayer(aa)
							.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
									+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
											.replace(Placeholder_to_check, Placeholder_yes)
									+ Placeholder_to_add);
				}
			}
		}
	}

	/**
	 * Alive is checked before Dead, so a UUID in both a live and a death map counts as Alive. This
	 * returns Spectator, a different constant from the SPECTATOR that teamColor returns.
	 */
	public TeamColor aliveOrDead(Player p) {
		if (getRedPlayers().containsKey(p.getUniqueId()) || getBluePlayers().containsKey(p.getUniqueId())
				|| FFAplayers.containsKey(p.getUniqueId())) {
			return TeamColor.Alive;
		} else if (getRedPlayersDeaths().containsKey(p.getUniqueId())
				|| getBluePlayersDeaths().containsKey(p.getUniqueId())
				|| FFAplayersDead.containsKey(p.getUniqueId())) {

			return TeamColor.Dead;
		} else if (isPlayerSpectating(p)) {
			return TeamColor.Spectator;
		} else {
			// A player in no map and not spectating is reported as Dead.
			return TeamColor.Dead;
		}
	}

	/**
	 * p's team decides who hears the sound: a blue p plays it for red players, a red p for blue
	 * players. The death maps count in teamColor, so this still works after p has moved to a death
	 * map. A SPECTATOR result plays nothing.
	 */
	public void playKillSound(Player p) {
		TeamColor color = teamColor(p);
		if (color == TeamColor.BLUE) {
			for (UUID ids : getRedPlayers().keySet()) {
				Player pls = Bukkit.getPlayer(ids);
				if (pls != null) {
					DaltaNor.KillSound(pls);
				}
			}
		}
		if (color == TeamColor.RED) {
			for (UUID ids : getBluePlayers().keySet()) {
				Player pls = Bukkit.getPlayer(ids);
				if (pls != null) {
					DaltaNor.KillSound(pls);
				}
			}
			return;
		}
	}

	/**
	 * Looks the name up with getOfflinePlayer and compares that UUID against the live and death
	 * maps of each team.
	 */
	public String getPlayerWithColor(String player) {
		if (player == null) {
			// A null name gives an empty string rather than null.
			return "";
		}
		Bukkit.getOfflinePlayer(player).getUniqueId();
		if (getRedPlayers().containsKey(Bukkit.getOfflinePlayer(player).getUniqueId())
				|| getRedPlayersDeaths().containsKey(Bukkit.getOfflinePlayer(player).getUniqueId())) {
			// Red is checked before blue, so a UUID in both gets red.
			return ChatColor.RED + player;
		} else if (getBluePlayers().containsKey(Bukkit.getOfflinePlayer(player).getUniqueId())
				|| getBluePlayersDeaths().containsKey(Bukkit.getOfflinePlayer(player).getUniqueId())) {
			return ChatColor.AQUA + player;
		}
		// A name on neither team is returned uncoloured, unlike the Player overload, which returns
		// an empty string.
		return player;
	}

	/**
	 * Live and death maps both count, so a player keeps their team colour after dying.
	 */
	public String getPlayerWithColor(Player player) {
		if (player == null) {
			return "";
		}
		if ((getRedPlayers().containsKey(player.getUniqueId()))
				|| getRedPlayersDeaths().containsKey(player.getUniqueId())) {
			return ChatColor.RED + player.getName();
		} else if (getBluePlayers().containsKey(player.getUniqueId())
				|| getBluePlayersDeaths().containsKey(player.getUniqueId())) {
			return ChatColor.AQUA + player.getName();
		} else {
			return "";
		}
	}

	/**
	 * Red is checked before blue. Anyone on neither team is SPECTATOR, whatever isPlayerSpectating
	 * returns.
	 */
	public TeamColor teamColor(Player p) {
		if (getRedPlayers().containsKey(p.getUniqueId()) || getRedPlayersDeaths().containsKey(p.getUniqueId())) {
			return TeamColor.RED;
		} else if (getBluePlayers().containsKey(p.getUniqueId())
				|| getBluePlayersDeaths().containsKey(p.getUniqueId())) {
			return TeamColor.BLUE;
		} else if (isPlayerSpectating(p)) {
			return TeamColor.SPECTATOR;
		}
		return TeamColor.SPECTATOR;
	}

	/**
	 * Matches by the name stored in BattleUtil, ignoring case, and checks red live, red dead, blue
	 * live, then blue dead.
	 */
	public TeamColor teamColor(String playername) {
		for (Map.Entry<UUID, BattleUtil> n : getRedPlayers().entrySet()) {
			if (n.getValue().getName().equalsIgnoreCase(playername)) {
				return TeamColor.RED;
			}
		}
		for (Map.Entry<UUID, BattleUtil> n : getRedPlayersDeaths().entrySet()) {
			if (n.getValue().getName().equalsIgnoreCase(playername)) {
				return TeamColor.RED;
			}
		}

		for (Map.Entry<UUID, BattleUtil> n : getBluePlayers().entrySet()) {
			if (n.getValue().getName().equalsIgnoreCase(playername)) {
				return TeamColor.BLUE;
			}
		}
		for (Map.Entry<UUID, BattleUtil> n : getBluePlayersDeaths().entrySet()) {
			if (n.getValue().getName().equalsIgnoreCase(playername)) {
				return TeamColor.BLUE;
			}
		}

		// Returns null when no name matches, also for a null playername, since
		// equalsIgnoreCase(null) is false. Callers must handle null here, unlike the other
		// overloads.
		return null;

	}

	/**
	 * Same rule as teamColor(Player), without the spectate check; any unknown UUID is SPECTATOR.
	 */
	public TeamColor teamColor(UUID uuid) {
		if (getRedPlayers().containsKey(uuid) || getRedPlayersDeaths().containsKey(uuid)) {
			return TeamColor.RED;
		} else if (getBluePlayers().containsKey(uuid) || getBluePlayersDeaths().containsKey(uuid)) {
			return TeamColor.BLUE;
		} else {
			return TeamColor.SPECTATOR;
		}
	}
}
