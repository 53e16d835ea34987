package me.stevie212.DaltaNor.Commands;

import java.util.UUID;

import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.GameManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Accept extends AbstractClass
{
	public Accept(DaltaNor plugin)
	{
		super(plugin);
	}

	@Override
	public void executeCommand(CommandSender sender, Command cmd,
			String[] args)
	{
		// The sender must be a player. Console input fails on this cast.
		Player p = (Player) sender;
		UUID uuidp = p.getUniqueId();

		if (args.length == 1)
		{
			if (!Permissions.Arena(p))
			{
				sender.sendMessage("§CYou do not have access to this command");
				return;
			}

			// Only records the acceptance. GameManager reads RequestPlayerAccept to act on it.
			if (GameManager.RequestPlayerCheck.contains(uuidp))
				GameManager.RequestPlayerAccept.add(uuidp);
			else
				sender.sendMessage("§cNo pending request");
		}
		else
		{
			sender.sendMessage("§cIncorrect Usuage!");
		}
	}
}
